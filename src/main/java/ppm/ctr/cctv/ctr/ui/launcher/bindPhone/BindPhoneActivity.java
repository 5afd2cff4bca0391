/*
 * Drives the bind-phone screen: the layout calls the BindPhoneListener methods, which hand field
 * checks and the SMS request to BindPhoneViewModel and react through DualCallback. Once the view
 * model accepts the phone, the screen passes the WeChat user from its own intent, the phone, a
 * generated password, the entered code and the invite code to ColletInfoActivity, then closes. No
 * account is created here.
 */
package ppm.ctr.cctv.ctr.ui.launcher.bindPhone;

import android.content.Intent;
import android.view.View;

import java.security.SecureRandom;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityBindPhoneBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;

/**
 * After a WeChat login with no account behind it: the user gives a phone, its SMS code and an
 * invite code, and goes on with the WeChat user (extra wxUser) to complete the profile.
 */
@Order(R.layout.activity_bind_phone)
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneViewModel>
        implements BindPhoneListener {

    @Override
    public void initData() {
        super.initData();
        // The layout reaches the view model's fields and these click handlers through these two
        // variables.
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
    }

    /**
     * Returns 7 characters, four lowercase a–z then three digits 0–9, so each call yields one of
     * 26^4 × 10^3 = 456,976,000 values.
     */
    private static String randomPwd() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(7);
        // letters then digits, so the password is neither all letters nor all digits
        for (int i = 0; i < 7; i++)
            sb.append(i < 4 ? (char) ('a' + random.nextInt(26)) : (char) ('0' + random.nextInt(10)));
        return sb.toString();
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onGetVerificationCodeClick(View view) {
        // Repeated taps on the same view that ClickGuard reports as rapid are dropped, so one tap
        // sends one SMS request.
        if (ClickGuard.isRapidClickById(view.getId()))
            return;
        // The loading indicator is hidden in both callbacks, so it depends on each outcome calling
        // back exactly once.
        showLoading();
        requireViewModel().sendVerificationCode(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });
    }

    @Override
    public void onBindPhoneClick(View view) {
        // bindPhone checks the fields locally and answers synchronously, so no click guard or
        // loading state is used here.
        requireViewModel().bindPhone(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String phone) {
                Intent intent = new Intent(BindPhoneActivity.this, ColletInfoActivity.class);
                // wxUser is copied from this screen's own intent; if that extra was absent, it is
                // null in the next screen too.
                intent.putExtra("wxUser", getIntent().getSerializableExtra("wxUser"));
                intent.putExtra("rPhone", phone);
                // 初始密码,注册成功后的提示中告知用户
                intent.putExtra("rPwd", randomPwd());
                // The code and the invite code are read from the view model at the moment of
                // success, so they reflect what the fields hold now.
                intent.putExtra("checkCode", requireViewModel().verificationCode.get());
                intent.putExtra("yByqm", requireViewModel().inviteCode.get());
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from profile
                // completion does not return here.
                finish();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(message);
            }
        });
    }
}
