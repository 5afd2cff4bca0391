/*
 * Holds the bind-phone form as observable fields for data binding and decides when the SMS button
 * may be pressed. The text watcher enables the button only for a valid mobile number while it
 * shows its idle label. A successful SMS request disables it and starts a countdown that rewrites
 * the label each second, then restores the label and the enabled state. bindPhone only validates
 * locally and passes the phone back.
 */
package ppm.ctr.cctv.ctr.ui.launcher.bindPhone;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.FieldBinding;
import ppm.ctr.cctv.ctr.common.util.PhoneNumberValidator;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

/**
 * Phone number, SMS code and invite code with which a WeChat user registers.
 */
public class BindPhoneViewModel extends CheckViewModel {
    /**
     * The FieldBinding keys rPhone and checkCode are the names that checkRequiredFields is called
     * with below.
     */
    @FieldBinding(value = "rPhone", description = "请输入手机号！")
    public ObservableField<String> phoneNumber = new ObservableField<>();
    @FieldBinding(value = "checkCode", description = "请输入验证码！")
    public ObservableField<String> verificationCode = new ObservableField<>();
    public ObservableField<String> inviteCode = new ObservableField<>();
    public ObservableField<ButtonState> buttonState = new ObservableField<>(new ButtonState());
    private LoginRepository repository;

    @Inject
    public BindPhoneViewModel(LoginRepository repository, CtrAppImpl app) {
        this.repository = repository;
    }

    public TextViewBindingAdapter.AfterTextChanged createTextWatcher() {
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // Comparing with the idle label keeps the button disabled during the countdown.
                // While it reads, say, 42s 后重发, typing a valid number does not enable it.
                buttonState.get().enabled.set(PhoneNumberValidator.isMobileNumber(s.toString())
                        && buttonState.get().buttonText.get().equals("获取验证码"));
            }
        };
    }

    public void sendVerificationCode(DualCallback<String, String> callback) {
        // A true result from checkRequiredFields means the check failed, and the callback then
        // gets a null message.
        if (checkRequiredFields("rPhone")) {
            callback.onFailure(null);
            return;
        }
        repository.sendVerificationCode(phoneNumber.get(), "bindPhone").subscribe(response -> {
            // Success needs an ok response, a body, and a body message of exactly 发送成功; any other
            // message is reported as a failure with that message.
            if (response.isOk() && response.body != null && "发送成功".equals(response.body.getMessage())) {
                buttonState.get().enabled.set(false);
                startCountdown();
                callback.onSuccess("验证码发送成功");
            } else {
                callback.onFailure(response.body != null ? response.body.getMessage() : response.errorMessage);
            }
        });
    }

    public void bindPhone(DualCallback<String, String> callback) {
        if (checkRequiredFields("rPhone") || checkRequiredFields("checkCode")) {
            callback.onFailure(null);
            return;
        }
        // The required-field checks run first, so an empty phone never reaches this format
        // message.
        if (!PhoneNumberValidator.isMobileNumber(phoneNumber.get())) {
            callback.onFailure("手机号格式不正确");
            return;
        }
        callback.onSuccess(phoneNumber.get());
    }

    @Override
    public void showMessage(String s) {
        ToastUtils.showShort(s);
    }

    public void startCountdown() {
        // interval emits 0 at once, then one more number each second; take(61) stops after 60, and
        // 60 − n maps this to 60 down to 0. The label runs from 60s 后重发 to 0s 后重发 over about 60
        // seconds. The subscription goes to addDisposable, and errors are ignored.
        addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(seconds -> 60 - seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seconds -> buttonState.get().buttonText.set(seconds + "s 后重发"), e -> {
                }, () -> {
                    buttonState.get().buttonText.set("获取验证码");
                    buttonState.get().enabled.set(true);
                }));
    }

    /**
     * The code button starts disabled with its idle text until a valid phone number is typed.
     */
    public static class ButtonState {
        public final ObservableField<Boolean> enabled = new ObservableField<>(false);
        public final ObservableField<String> buttonText = new ObservableField<>("获取验证码");
    }
}
