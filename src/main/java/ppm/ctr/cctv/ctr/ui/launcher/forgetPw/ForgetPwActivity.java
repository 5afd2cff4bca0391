/*
 * Drives the forgot-password screen. initData binds the layout to ForgetPwViewModel and registers
 * this activity as the click listener, so the layout's buttons call the methods below. Those
 * methods pass work to the view model and react through its callbacks. A code request shows a
 * loading indicator that either outcome hides. A successful reset opens the login screen and
 * closes this one.
 */
package ppm.ctr.cctv.ctr.ui.launcher.forgetPw;

import android.content.Intent;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityForgetPwBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

@Order(R.layout.activity_forget_pw)
public class ForgetPwActivity
        extends BaseActivity<ActivityForgetPwBinding, ForgetPwViewModel>
        implements ForgetPwView {
    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onForgetPwCommitClick(View view) {
        // On failure the activity only shows a toast and stays open, so the user can correct the
        // form. The view model passes a null message when a required field is empty.
        viewModel().resetPassword(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(result);

                Intent intent = new Intent(ForgetPwActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(message);
            }
        });

    }

    @Override
    public void onGetVerificationCodeClick(View view) {

        // 点击过快时忽略
        if (ClickGuard.isRapidClickById(view.getId())) {
            return;
        }

        showLoading();
        viewModel().requestVerificationCode(new DualCallback<Boolean, String>() {
            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showShort("验证码发送成功");
                hideLoading();
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(message);
                hideLoading();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        /**
         * 调用该方法实现从XML文件布局与ViewModel对象内部数据的绑定功能
         */
        requireBinding().setViewModel(viewModel());
        // Without the listener, the layout's click bindings have no ForgetPwView to call.
        requireBinding().setListener(this);
    }
}
