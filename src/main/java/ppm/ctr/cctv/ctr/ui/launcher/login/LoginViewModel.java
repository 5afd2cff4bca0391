/*
 * Builds the login request from device and location data, validates it and sends it through
 * LoginRepository. The constructor starts location updates, and each update writes its coordinates
 * and address into the current request. A successful login sets the push alias, adds the phone to
 * the login history and saves the token before reporting success. Saved phone numbers reach the
 * view through the callback given to bindListCallback, which has to be set before loadList runs.
 */
package ppm.ctr.cctv.ctr.ui.launcher.login;

import android.content.Context;
import android.databinding.ObservableField;

import com.baidu.location.BDLocation;

import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.DeviceInfo;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.req.LoginReq;
import ppm.ctr.cctv.ctr.services.LocationProvider;
import ppm.ctr.cctv.ctr.services.pushservice.PushAliasHelper;
import ppm.ctr.cctv.ctr.ui.launcher.LoginRepository;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class LoginViewModel extends CheckViewModel {
    /**
     * Set once in the constructor, then changed in place by location updates and by the activity
     * after a permission grant.
     */
    public ObservableField<LoginReq> loginReq = new ObservableField<>();
    private Context context;
    private LoginRepository repository;
    private LocationProvider locationService;
    private BDLocation location;
    private ValueCallback<List<String>> listCallback;

    @Inject
    public LoginViewModel(final CtrAppImpl app, LoginRepository repository) {
        this.context = app;
        this.repository = repository;

        locationService = new LocationProvider(app);
        // Updates set the field and the request's location fields. buildLoginRequest runs right
        // after subscribing, so location is probably still null and the coordinate fields start
        // empty until the first update.
        startLocationUpdates();

        loginReq.set(buildLoginRequest());
    }

    private LoginReq buildLoginRequest() {
        LoginReq req = new LoginReq();
        // Missing values become empty strings, not null. With no location fix yet, longitude,
        // latitude and address are all "".
        req.setLoginJd(location == null ? "" : String.valueOf(location.getLongitude()));
        req.setLoginWd(location == null ? "" : String.valueOf(location.getLatitude()));
        req.setLoginDz(location == null || location.getAddrStr() == null ? "" : location.getAddrStr());
        req.setImeicode(DeviceInfo.getDeviceId(context) == null ? "" : DeviceInfo.getDeviceId(context));
        req.setsJx(DeviceInfo.getModel() == null ? "" : DeviceInfo.getModel());
        // The OS version is joined directly to the fixed prefix, with no separator.
        req.setsVersion("Android" + DeviceInfo.getOsVersion());

        return req;
    }

    private void refreshAccount() {
        // Tracked with addDisposable. When the history write emits, the phone list is reloaded so
        // the dropdown includes the new number.
        addDisposable(
                repository.addLoginHistory(loginReq.get().rPhone)
                    .subscribe(o -> {loadList();})
        );
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Stops the location provider that startLocationUpdates subscribed to.
        locationService.stopLocating();
    }

    public void startLocationUpdates() {
        // Runs for every update. The null check covers updates that arrive before the constructor
        // has set the request.
        locationService.locationStream().subscribe(o -> {
            location = (BDLocation) o;
            LoginReq req = loginReq.get();
            if (req != null) {
                req.setLoginJd(String.valueOf(location.getLongitude()));
                req.setLoginWd(String.valueOf(location.getLatitude()));
                req.setLoginDz(location.getAddrStr() == null ? "" : location.getAddrStr());
            }
        });
    }

    public void login(DualCallback<String, String> callback) {
        //参数检查
        if (loginReq.get().strictCheck()) {
            // A failed strict check reports an empty message.
            callback.onFailure("");
            return;
        }

        // When isNetworkAvailable is false, the error reported is a network error.
        if (isNetworkAvailable()) {
            repository.login(loginReq.get())
                    .subscribe(response -> {
                        AppLog.logInfo(response.toString());
                        // Success needs a non-empty OK response with a non-empty body whose code
                        // is "200".
                        if (EmptyUtils.isNotEmpty(response) && response.isOk() && EmptyUtils.isNotEmpty(response.body)
                                && response.body.getCode().equals("200")) {
                            PushAliasHelper.setAlias(context, response.body.getPush());
                            // refreshAccount runs separately; the success callback waits only for
                            // saveLoginState.
                            refreshAccount();
                            repository.saveLoginState(loginReq.get().getRphone(), response.body.getToken())
                                    .subscribe(o -> {
                                        // onSuccess is reported only once saveLoginState emits.
                                        callback.onSuccess("登录成功");
                                    });
                        } else {
                            callback.onFailure(response.body != null ? response.body.getMessage() : response.errorMessage);
                        }
                    });
        } else {
            callback.onFailure("网络连接错误");
        }
    }

    public void bindListCallback(ValueCallback<List<String>> listCallback) {
        // Stored before loading, because loadList hands its result to this callback.
        this.listCallback = listCallback;
        loadList();

    }

    public void loadList() {
        // listCallback is used without a null check, so bindListCallback must run before any call
        // here.
        addDisposable(repository.getLoginPhoneList().subscribe(list -> listCallback.onResult(list)));
    }
}
