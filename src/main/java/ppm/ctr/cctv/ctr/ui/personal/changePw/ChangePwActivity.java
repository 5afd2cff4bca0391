/*
 * Drives the password change screen. initData binds the ChangePwViewModel and this activity as
 * presenter into the layout, and the two click handlers forward to the view model and get their
 * results back through DualCallback. Both handlers drop repeated taps using ClickGuard, keyed on
 * the view id. A successful change toasts the message and closes the screen; a failed one toasts
 * and keeps it open.
 */
package ppm.ctr.cctv.ctr.ui.personal.changePw;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityChangePwBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;

@Order(value = R.layout.activity_change_pw)
public class ChangePwActivity extends BaseActivity<ActivityChangePwBinding,ChangePwViewModel> implements ChangePwView {
    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // Both binding variables must be set before any tap arrives, because the layout's fields
        // and click handlers read them.
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
    }

    @Override
    public void onDetermineClickLisntener(View view) {
        if (ClickGuard.isRapidClickById(view.getId()))
            return;
        requireViewModel().changePassword(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtils.showShort(s);
                finish();
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShort(e);
            }
        });
    }

    @Override
    public void onGetVerificationCodeClick(View view) {
        if (ClickGuard.isRapidClickById(view.getId()))
            return;
        // The loading indicator is hidden in both callback branches, so each reported outcome of
        // requestCode clears it.
        showLoading();
        requireViewModel().requestCode(new DualCallback<Boolean, String>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                ToastUtils.showShort("验证码发送成功");
                hideLoading();
            }

            @Override
            public void onFailure(String e) {
                ToastUtils.showShort(e);
                hideLoading();
            }
        });
    }
}
