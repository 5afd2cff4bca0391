/*
 * Holds the registration form state and runs the sign-up flow: validate the form, send the SMS
 * code, register, then log in with the same phone and password and save the session. Each request
 * goes through LoginRepository as an observable, and each result reaches the UI as a message
 * through a DualCallback. A location stream, started in the constructor, fills a shared field that
 * the later login request reads. A 60-second countdown drives the code button's label and enabled
 * flag, and the phone-input watcher checks that label too.
 */
package ppm.ctr.cctv.ctr.ui.launcher.registration;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;

import com.baidu.location.BDLocation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.util.DeviceInfo;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.PhoneNumberValidator;
import ppm.ctr.cctv.ctr.network.req.LoginReq;
import ppm.ctr.cctv.ctr.network.req.RegistrationReq;
import ppm.ctr.cctv.ctr.services.LocationProvider;
import ppm.ctr.cctv.ctr.services.pushservice.PushAliasHelper;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class RegistrationViewModel extends CheckViewModel {
    /**
     * The form's values live in this request object; the methods below read phone, password,
     * nickname and code from it, not from arguments.
     */
    public ObservableField<RegistrationReq> registrationReq = new ObservableField<>(new RegistrationReq());
    public ObservableField<CodeButtonState> buttonState = new ObservableField<>(new CodeButtonState());
    private LoginRepository launcherRepository;
    private Application application;
    private LocationProvider locationService;
    /**
     * Last fix from the location stream. It stays null until one arrives, and while null the login
     * request sends empty location fields.
     */
    private BDLocation location;
    public ObservableField<LoginReq> loginReq = new ObservableField<>();
    /**
     * Password rule: 6 to 20 ASCII letters or digits, not all digits and not all letters. For
     * example, abc123 passes, while 123456 and abcdef fail.
     */
    private String passwordPattern = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
    /**
     * Nickname rule: CJK ideographs from U+4E00 to U+9FA5, ASCII letters, digits and underscore.
     * The * quantifier also lets an empty nickname pass.
     */
    private String nicknamePattern = "^[\\u4E00-\\u9FA5a-zA-Z0-9_]*$";

    @Inject
    public RegistrationViewModel(LoginRepository launcherRepository, CtrAppImpl app) {
        this.launcherRepository = launcherRepository;
        this.application = app;
        this.locationService = new LocationProvider(app);
        // Started here so a fix can arrive while the user fills in the form, before buildLoginReq
        // reads it.
        subscribeLocation();
    }

    /**
     * Builds the login from the phone and password just registered, plus location and device
     * details. Null device and location values become empty strings.
     */
    private LoginReq buildLoginReq() {
        LoginReq req = new LoginReq();
        req.setRphone(registrationReq.get().getrPhone());
        req.setrPwd(registrationReq.get().getrPwd());
        req.setLoginJd(location == null ? "" : String.valueOf(location.getLongitude()));
        req.setLoginWd(location == null ? "" : String.valueOf(location.getLatitude()));
        req.setLoginDz(location == null ? "" : location.getAddrStr() == null ? "" : location.getAddrStr());
        req.setImeicode(DeviceInfo.getDeviceId(application) == null ? "" : DeviceInfo.getDeviceId(application));
        req.setsJx(DeviceInfo.getModel() == null ? "" : DeviceInfo.getModel());
        req.setsVersion("Android" + DeviceInfo.getOsVersion());
        return req;
    }

    public TextViewBindingAdapter.AfterTextChanged onPhoneInput() {
        return new TextViewBindingAdapter.AfterTextChanged() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button turns on only for a valid mobile number while the label still equals
                // its initial text. So typing during the countdown cannot turn it on early.
                if (PhoneNumberValidator.isMobileNumber(editable.toString())
                        && buttonState.get().text.get().toString().equals("获取验证码")) {
                    buttonState.get().enabled.set(true);
                } else {
                    buttonState.get().enabled.set(false);
                }
            }
        };
    }

    public void sendVerificationCode(DualCallback<String, String> callback) {
        if (EmptyUtils.isNotEmpty(registrationReq.get().getrPhone())) {
            // The code counts as sent only when the response exists, is ok, has a body, and that
            // body's message equals the expected success text. Otherwise the body's message is
            // passed on, or the response's error message when the body is null.
            launcherRepository.sendVerificationCode(registrationReq.get().getrPhone(), "register").subscribe(res -> {
                if (EmptyUtils.isNotEmpty(res) && res.isOk() && EmptyUtils.isNotEmpty(res.body)
                        && res.body.getMessage().equals("发送成功")) {
                    buttonState.get().enabled.set(false);
                    startCountdown();
                    callback.onSuccess("验证码发送成功");
                } else {
                    callback.onFailure(res.body != null ? res.body.getMessage() : res.errorMessage);
                }
            });
        } else {
            callback.onFailure("请输入手机号");
        }

    }

    public void register(DualCallback<String, String> callback) {
        // Checks run in order and stop at the first failure: required fields, then nickname,
        // password and phone format. The phone check has to come before the substring calls below,
        // which need at least 11 characters.
        if(registrationReq.get().strictCheck()){
            callback.onFailure("");
        } else if (!registrationReq.get().getrNc().matches(nicknamePattern)) {
            callback.onFailure("昵称格式不正确");
        } else if (!registrationReq.get().getrPwd().matches(passwordPattern)) {
            callback.onFailure("密码格式不正确");
        } else if (!PhoneNumberValidator.isMobileNumber(registrationReq.get().getrPhone())) {
            callback.onFailure("手机号格式不正确");
        } else {
            registrationReq.get().setrUsername(registrationReq.get().getrPhone());
            // App key: first three phone digits, the verification code, then phone digits 10-11
            String appKey = registrationReq.get().rPhone.substring(0, 3) + registrationReq.get().getCheckCode()
                    + registrationReq.get().getrPhone().substring(9, 11);
            // Example: phone 13812345678 and code 1234 give "138" + "1234" + "78" = "138123478".
            registrationReq.get().setAppkey(appKey);
            launcherRepository.register(registrationReq.get()).subscribe(res -> {
                // A successful registration alone is not reported. Only the expected success
                // message leads on to loginAfterRegistration, and the caller gets that login's
                // result.
                if (EmptyUtils.isNotEmpty(res) && res.isOk()) {
                    if (EmptyUtils.isNotEmpty(res.body) && res.body.getMessage().equals("注册成功")) {
                        loginAfterRegistration(callback);
                    } else {
                        callback.onFailure(res.body != null ? res.body.getMessage() : "注册失败");
                    }
                } else {
                    callback.onFailure("注册失败");
                }
            });
        }
    }


    public void loginAfterRegistration(DualCallback<String, String> callback) {
        // Without a network the callback fails at once and no request is made.
        if (isNetworkAvailable()) {
            loginReq.set(buildLoginReq());
            launcherRepository.login(loginReq.get()).subscribe(res -> {
                if (EmptyUtils.isNotEmpty(res) && res.isOk() && EmptyUtils.isNotEmpty(res.body)
                        && res.body.getCode().equals("200")) {
                    PushAliasHelper.setAlias(application, res.body.getPush());
                    // The phone and token are saved without waiting: onSuccess fires right away,
                    // before this save emits anything.
                    launcherRepository.saveLoginState(loginReq.get().getRphone(), res.body.getToken()).subscribe(o -> {

                    });
                    callback.onSuccess("注册成功");
                } else {
                    callback.onFailure(res.body != null ? res.body.getMessage() : res.errorMessage);
                }
            });
        } else {
            callback.onFailure("网络连接错误");
        }
    }

    public void subscribeLocation() {
        // Each emission replaces the stored location, so buildLoginReq uses the latest fix.
        locationService.locationStream().subscribe(re -> location = (BDLocation) re);
    }

    // Counts down from 60 to 0 once per second, then re-enables the code button
    public void startCountdown() {
        // interval(0, 1) emits 0 at once; take(61) keeps 0 to 60, and 60 - l maps them to 60, 59,
        // ..., 0, each handled on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .map(l -> 60 - l)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        onTick(aLong);
                    }

                    public void onTick(Long time) {
                        buttonState.get().text.set(time + "s 后重发");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Restoring the initial label is what lets onPhoneInput turn the button on
                        // again at the next edit.
                        buttonState.get().text.set("获取验证码");
                        buttonState.get().enabled.set(true);
                    }
                });
    }

    /**
     * The enabled flag starts false and stays so until a valid phone number is typed.
     */
    public class CodeButtonState {
        public final ObservableField<Boolean> enabled = new ObservableField<>(false);
        public final ObservableField<String> text = new ObservableField<>("获取验证码");

    }
}
