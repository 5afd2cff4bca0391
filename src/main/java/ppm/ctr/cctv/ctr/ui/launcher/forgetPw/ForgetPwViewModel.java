/*
 * Holds the forgot-password form and talks to LoginRepository. The layout binds the text fields,
 * and ButtonState drives the verification-code button. Its label doubles as a lock: while the
 * countdown shows, requestVerificationCode does nothing and the phone watcher keeps the button
 * disabled. A sent code starts a countdown of about 60 seconds, which then restores the idle label
 * and enables the button again. resetPassword checks the required fields, then the phone format
 * and password pattern, and only then calls the repository.
 */
package ppm.ctr.cctv.ctr.ui.launcher.forgetPw;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.FieldBinding;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.PhoneNumberValidator;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class ForgetPwViewModel extends CheckViewModel {
    /**
     * Each FieldBinding value is the key that resetPassword passes to checkRequiredFields.
     */
    @FieldBinding(value = "rPhone", description = "请输入手机号！")
    public ObservableField<String> phone = new ObservableField<>();
    @FieldBinding(value = "checkCode", description = "请输入验证码！")
    public ObservableField<String> checkCode = new ObservableField<>();
    @FieldBinding(value = "rPwd", description = "请输入密码！")
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Starts disabled and showing the idle label, from the ButtonState defaults.
     */
    public ObservableField<ButtonState> buttonState = new ObservableField<>(new ButtonState());
    /**
     * 字母、数字(6,20)
     */
    private String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    private LoginRepository repository;

    @Inject
    public ForgetPwViewModel(LoginRepository repository, CtrAppImpl app) {
        this.repository = repository;
    }

    /**
     * Given to the layout as the after-text-changed hook for the phone input.
     */
    public TextViewBindingAdapter.AfterTextChanged createPhoneWatcher() {
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only for a valid mobile number while the label is idle, so
                // typing during the countdown cannot turn it back on.
                if (PhoneNumberValidator.isMobileNumber(s.toString()) && buttonState.get().text.get().toString().equals("获取验证码")) {
                    buttonState.get().enabled.set(true);
                } else {
                    buttonState.get().enabled.set(false);
                }
            }
        };
    }

    public void requestVerificationCode(DualCallback<Boolean, String> callback) {
        // While a countdown is running this idle-label check skips the request, and the callback
        // is never called.
        if (buttonState.get().text.get().toString().equals("获取验证码")) {
            repository.sendVerificationCode(phone.get(), "forgetPwd").subscribe(response -> {
                // Success needs a non-null OK response whose body message equals the fixed success
                // text. Any other message counts as a failure.
                if (response != null && response.isOk() && response.body.getMessage().equals("发送成功")) {
                    callback.onSuccess(true);
                    // The button is disabled before the countdown starts, and only onComplete
                    // enables it again.
                    buttonState.get().enabled.set(false);
                    startCountdown();
                } else {
                    buttonState.get().enabled.set(true);
                    // Uses the server's message when there is a body, otherwise the response's
                    // error message.
                    callback.onFailure(response.body != null ? response.body.getMessage() : response.errorMessage);
                }
            });
        }
    }

    public void resetPassword(DualCallback<String, String> callback) {
        // Whenever a check returns true the flow stops with a null message. The checks run phone,
        // then code, then password, so only the first failing field ends the flow.
        if (checkRequiredFields("rPhone")) {
            callback.onFailure(null);
            return;
        }
        if (checkRequiredFields("checkCode")) {
            callback.onFailure(null);
            return;
        }
        if (checkRequiredFields("rPwd")) {
            callback.onFailure(null);
            return;
        }
        // Format checks run only after all three presence checks pass.
        if (!PhoneNumberValidator.isMobileNumber(phone.get())) {
            callback.onFailure("手机号格式不正确");
            return;
        }

        if (!password.get().matches(passwordPattern)) {
            callback.onFailure("密码格式不正确！");
            return;
        }

        repository.forgetPassword(phone.get(), checkCode.get(), password.get()).subscribe(response -> {
            // Success needs an OK response with a non-empty body whose code is "200". Anything
            // else reports the response's error message.
            if (response.isOk() && EmptyUtils.isNotEmpty(response.body) && response.body.getCode().equals("200")) {
                callback.onSuccess("密码修改成功！");
            } else {
                callback.onFailure(response.errorMessage);
            }
        });

    }

    @Override
    public void showMessage(String s) {
        ToastUtils.showShort(s);
    }

    public void startCountdown() {
        // interval emits 0, 1, 2 … one per second, starting at once. take(61) keeps the first 61
        // values, and map turns them into 60, 59, …, 0. The label therefore ticks down to 0 before
        // onComplete restores it.
        Observable.interval(0, 1, TimeUnit.SECONDS) // 0 to 60 seconds
                .take(61)
                .map(seconds -> 60 - seconds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        updateCountdown(aLong);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After countdown finishes, reset the text and enable the button
                        buttonState.get().text.set("获取验证码");
                        buttonState.get().enabled.set(true);
                    }
                });
    }

    private void updateCountdown(Long seconds) {
        // Update the button text to show the countdown
        buttonState.get().text.set(seconds + "s 后重发");
    }


    /**
     * The observable pair the layout binds to. Both fields are final, so callers change their
     * values with set instead of replacing them.
     */
    public static class ButtonState {
        public final ObservableField<Boolean> enabled = new ObservableField<>(false);
        public final ObservableField<String> text = new ObservableField<>("获取验证码");
    }
}
