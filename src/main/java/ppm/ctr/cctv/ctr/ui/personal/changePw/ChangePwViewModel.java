/*
 * Holds the password change form and the state of its request-code button, and runs the two
 * network steps through PersonalRepository. The constructor prefills the phone from the stored
 * login phone. The text watcher and the SMS flow both toggle ButtonState, and a successful SMS
 * starts a countdown whose completion restores the idle label and re-enables the button.
 * changePassword validates fields in a fixed order before calling the repository, and reports
 * every result through the caller's DualCallback.
 */
package ppm.ctr.cctv.ctr.ui.personal.changePw;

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
import ppm.ctr.cctv.ctr.ui.personal.PersonalRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class ChangePwViewModel extends CheckViewModel {
    /**
     * The value keys here are the names changePassword passes to checkRequiredFields.
     */
    @FieldBinding(value = "rPhone", description = "请输入手机号！")
    public ObservableField<String> phone = new ObservableField<>();
    @FieldBinding(value = "checkCode", description = "请输入验证码！")
    public ObservableField<String> checkCode = new ObservableField<>();
    @FieldBinding(value = "rPwd", description = "请输入密码！")
    public ObservableField<String> password = new ObservableField<>();
    /**
     * Shared by the text watcher, requestCode and the countdown; the button label doubles as the
     * idle flag, since each compares it to the initial text from ButtonState.
     */
    public ObservableField<ButtonState> buttonState = new ObservableField<>(new ButtonState());

    private PersonalRepository repository;
    /**
     * Six to twenty ASCII letters or digits, not all digits and not all letters: "abc123" passes,
     * "123456" and "abcdef" fail, and "ab1" is too short.
     */
    private String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";

    @Inject
    public ChangePwViewModel(PersonalRepository repository, CtrAppImpl mApp) {
        this.repository = repository;
        // Errors from the lookup are ignored, leaving phone unset for the user to type.
        repository.getLoginPhone()
                .subscribe(s -> phone.set(s), de -> {
                });
    }

    public TextViewBindingAdapter.AfterTextChanged createTextWatcher() {
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Enabled only for a valid mobile number while no countdown runs; during the
                // countdown the label differs, so typing keeps the button disabled.
                if (PhoneNumberValidator.isMobileNumber(editable.toString())
                        && buttonState.get().buttonText.get().toString().equals("获取验证码")) {
                    buttonState.get().enabled.set(true);
                } else {
                    buttonState.get().enabled.set(false);
                }
            }
        };
    }

    public void requestCode(DualCallback<Boolean, String> callback) {
        // Taps while the countdown label shows do nothing and invoke neither callback.
        if (buttonState.get().buttonText.get().toString().equals("获取验证码")) {
            repository.sendSms(phone.get(), "forgetPwd")
                    .subscribe(response -> {
                        // Success needs an OK response whose body message equals the exact success
                        // text; otherwise the button is re-enabled and the body message is
                        // reported, or errorMessage when there is no body.
                        if (response == null || !response.isOk() || !response.body.getMessage().equals("发送成功")) {
                            buttonState.get().enabled.set(true);
                            callback.onFailure(response.body != null ? response.body.getMessage() : response.errorMessage);
                            return;
                        }

                        callback.onSuccess(true);
                        // The button stays disabled for the whole countdown; only onComplete turns
                        // it back on.
                        buttonState.get().enabled.set(false);
                        startCountdown();
                    });
        }

    }

    public void changePassword(DualCallback<String,String> callback) {

        // Checks run in this order and stop at the first failure; the three empty-field cases pass
        // a null message, while the format checks pass their own text.
        if (checkRequiredFields("rPhone"))
            callback.onFailure(null);
        else if (checkRequiredFields("checkCode"))
            callback.onFailure(null);
        else if (checkRequiredFields("rPwd"))
            callback.onFailure(null);
        else if (!PhoneNumberValidator.isMobileNumber(phone.get()))
            callback.onFailure("手机号格式不正确");
        else if (!password.get().matches(passwordPattern))
            callback.onFailure("密码格式不正确！");
        else {
            repository.changePassword(phone.get(), checkCode.get(), password.get())
                    .subscribe(response ->{
                        // Only a non-empty, OK response whose body code is "200" counts as
                        // success; every other case reports errorMessage.
                        if (!EmptyUtils.isNotEmpty(response) || !response.isOk() || !response.body.getCode().equals("200"))
                            callback.onFailure(response.errorMessage);
                        else
                            callback.onSuccess("密码修改成功");
                            });
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Inner class, so each instance belongs to one view model; enabled starts true and the label
     * starts at the idle text.
     */
    public class ButtonState {
        public final ObservableField<Boolean> enabled = new ObservableField<>(true);
        public final ObservableField<String> buttonText = new ObservableField<>("获取验证码");
    }

    public void startCountdown() {

        // interval emits 0, 1, 2 and so on, starting at once and then once a second; take(61) with
        // 60 - n turns that into 60, 59 ... 0, so the label counts down over sixty seconds before
        // onComplete.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(aLong -> 60 - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        buttonState.get().buttonText.set( aLong + "s 后重发");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        buttonState.get().buttonText.set("获取验证码");
                        buttonState.get().enabled.set(true);
                    }
                });
    }
}
