/*
 * Registration screen: its layout sends clicks to this activity, as the RegistrationHandler, and
 * keeps form fields in RegistrationViewModel. Each action shows a loading indicator and hands the
 * work to the view model through a DualCallback. It then hides the indicator and either shows a
 * toast or moves to the next screen.
 */
package ppm.ctr.cctv.ctr.ui.launcher.registration;

import android.content.Intent;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityRegistrationBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

@Order(value = R.layout.activity_registration)
public class RegistrationActivity extends BaseActivity<ActivityRegistrationBinding, RegistrationViewModel>
        implements RegistrationHandler {
    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void onGetVerificationCodeClick(View view) {
        // Repeated taps on the same view id are dropped, so a burst of clicks sends only one code
        // request.
        if (ClickGuard.isRapidClickById(view.getId()))
            return;
        showLoading();
        // Both outcomes show the view model's message as a toast and clear the loading indicator.
        // On success the view model has already disabled the button and started the resend
        // countdown.
        requireViewModel().sendVerificationCode(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String message) {
                ToastUtils.showShort(message);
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
    public void onLoginClick(View view) {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onRegistrationClick(View view) {
        showLoading();
        requireViewModel().register(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String s) {
                hideLoading();
                // Success means both registration and the login that follows it passed. Finishing
                // means back navigation does not return to this form.
                startActivity(new Intent(RegistrationActivity.this, ColletInfoActivity.class));
                finish();
            }

            @Override
            public void onFailure(String msg) {

                hideLoading();
                ToastUtils.showShort(msg);

            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Hands the view model and this handler to the layout, so its fields and click attributes
        // reach them.
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
    }

}
