/*
 * Drives the home screen's location and banner flow. attach binds a HomeActivity, opens a State
 * stream whose emitter is kept in stateEmitter, and loads the logged-in user to build a
 * LocationLogin that feeds states into that emitter. handleState reacts on the main thread: it
 * shows the loading view, asks for location permission, uploads the location, opens the city list
 * or stops locating. Banner, small-banner and offline-record queries call BannerRepository
 * directly and report through callbacks. locationService exists only after the user load in attach
 * has finished, so startLocating, resolveCity, saveCity and reset depend on that.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import android.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import entity.SmallBanner;
import home.BannerRepository;
import ppm.ctr.cctv.ctr.network.entity.HomeBannerEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.services.LocationLogin;
import ppm.ctr.cctv.ctr.ui.event.State;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

/**
 * 主界面获取地区名称viewmodel
 */
public class HomeActivityViewModel extends CheckViewModel {

    private BannerRepository repository;
    /**
     * Initial placeholder text, replaced first by the stored user's city and later by any located
     * city.
     */
    public ObservableField<String> address = new ObservableField<>("\u6b63\u5728\u5b9a\u4f4d\u5730\u5740...");
    private ValueCallback<Boolean> loadingCallback;
    private ValueCallback<Boolean> cityListCallback;
    private ValueCallback<Boolean> bannerCallback;
    private HomeActivity activity;
    public LocationLogin locationService;
    /**
     * Set inside attach's Observable.create, before the user is loaded.
     */
    public ObservableEmitter stateEmitter;
    public ObservableEmitter scheduler;
    /**
     * Holds the current State subscription; attach disposes the old one before subscribing again,
     * so repeated attach calls leave only one live subscription.
     */
    private Disposable stateDisposable;


    @Inject
    public HomeActivityViewModel(BannerRepository repository) {
        this.repository = repository;
    }

    /**
     * 处理当前Views状态并显示相应View
     */
    private void handleState(State currentState) {
        // loadingCallback and cityListCallback are read without null checks, so their setters must
        // run before STATE_SHOW_LOADVIEW or STATE_SHOW_CITYLIST is emitted.
        switch (currentState) {
            case STATE_SHOW_LOADVIEW:
                AppLog.logInfo("\u663e\u793a\u5f15\u5bfc\u9875");
                loadingCallback.onResult(true);
                break;
            case STATE_BEGIN_JOB_LOCATION:
                AppLog.logInfo("\u5f00\u59cb\u5b9a\u4f4d\u64cd\u4f5c");
                activity.requestLocationPermission();
                break;
            case STATE_USER_FIRST_LOGIN:
                // This state and STATE_HAVE_HISTORY_LOGIN_ADDRESS only log.
                AppLog.logInfo("\u5f53\u5929\u672a\u4e0a\u4f20\u4f4d\u7f6e");
                break;
            case STATE_USER_SECOND_LOGIN:
                AppLog.logInfo("\u5f53\u5929\u4e0a\u4f20\u8fc7\u4f4d\u7f6e\u4e86---\u4e0d\u505a\u64cd\u4f5c");
                locationService.stopLocating();
                break;
            case STATE_HAVE_HISTORY_LOGIN_ADDRESS:
                AppLog.logInfo("\u6709\u5386\u53f2\u8bb0\u5f55");
                break;
            case STATE_UPLOAD_LOCATION:
                AppLog.logInfo("\u80fd\u591f\u83b7\u53d6\u5730\u7406\u4f4d\u7f6e \u53ef\u4ee5\u4e0a\u4f20");
                // Uploads the UserInfo that LocationLogin holds, which includes any city and code
                // written by saveCity; locating is stopped right after the call.
                repository.uploadUserLocation(locationService.getUserInfo());
                AppLog.logInfo("\u4e0a\u4f20\u6210\u529f\u3002\u3002\u3002\u4fdd\u5b58\u672c\u5730");
                locationService.stopLocating();
                break;
            case STATE_SHOW_CITYLIST:
                cityListCallback.onResult(true);
                locationService.stopLocating();
                break;
            case STATE_ERROR_REQUEST_LOCATION:
                AppLog.logInfo("\u5b9a\u4f4d\u5931\u8d25");
                locationService.stopLocating();
                break;
            default:
                break;
        }
    }

    /**
     * 请求定位
     */
    private void requestLocation() {
        // The stored city is shown first. stateEmitter is already set at this point, because
        // attach subscribes to the create block before calling this method.
        repository.loadLoginUser()
                .subscribe(data -> {
                    address.set(data.city);
                    locationService = new LocationLogin(activity, data, stateEmitter);
                    locationService.setCityCallback(city -> {
                        // A null city is ignored, so the last shown address stays.
                        if (city != null) {
                            address.set(city);
                        }
                    });
                });
    }

    /**
     * 查询banner开关，请求失败时默认开启
     */
    public Observable<Boolean> isBannerEnabled() {
        return repository.loadBanners()
                .flatMap(data -> {
                    if (data.isOk()) {
                        // An xb of "0" yields false and any other value, such as "1", yields true;
                        // a reply that is not ok counts as enabled.
                        return Observable.just(!data.body.getXb().equals("0"));
                    } else {
                        return Observable.just(true);
                    }
                });
    }

    /**
     * 是否第一次打开
     */
    public Observable<Boolean> isFirstLogin(UserInfo user) {
        // Wraps the user's isFirst flag in a one-item Observable; no request is made.
        return Observable.just(user.isFirst);
    }

    /**
     * 保存城市名称
     */
    public void saveCity(String name, String code) {
        AppLog.logInfo("ssss:" + name + "--" + code);
        // Writes the chosen city and code into the UserInfo returned by locationService, which
        // handleState then uploads after the STATE_UPLOAD_LOCATION emission below.
        locationService.getUserInfo().setCity(name);
        locationService.getUserInfo().setCityCode(code);

        address.set(name);
        stateEmitter.onNext(State.STATE_UPLOAD_LOCATION);
    }

    /**
     * 保存推送的小banner,返回当前用户的小banner
     */
    public void addSmallBanner(String info, final ValueCallback<List<SmallBanner>> callback) {
        repository.insertBannerHistory(info)
                .subscribe(data -> callback.onResult(data));
    }

    public void setLoadingCallback(ValueCallback<Boolean> loadingCallback) {
        this.loadingCallback = loadingCallback;
    }

    public void attach(HomeActivity activity) {
        this.activity = activity;
        // Re-attaching tears down the previous state stream and stops any running location before
        // requestLocation builds a new LocationLogin.
        if (stateDisposable != null) {
            stateDisposable.dispose();
        }
        if (locationService != null) {
            locationService.stopLocating();
        }
        // The emitter is captured during subscribe, which happens synchronously here; observeOn
        // moves each handleState call onto the main thread.
        stateDisposable = Observable.create((ObservableEmitter<State> listener) -> {
            stateEmitter = listener;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    handleState(value);
                });
        requestLocation();
    }

    /**
     * 记录banner点击次数
     */
    public void recordBannerCount(String ggid) {
        repository.recordBannerCount(ggid);
    }

    public void setBannerCallback(ValueCallback<Boolean> callback) {
        this.bannerCallback = callback;
    }


    /**
     * 加载banner(弹窗)
     */
    public void loadBanners(final ValueCallback<List<HomeBannerEntity.DataBean>> callback) {
        repository.loadBanners()
                .filter(data -> data != null && data.isOk() && data.body.getCode().equals("200"))
                .subscribe(data -> {
                    // An xb of "0" also sends false to bannerCallback, but the list is still
                    // delivered afterwards; bannerCallback must be set before this point.
                    if (data.body.getXb().equals("0")) {
                        bannerCallback.onResult(false);
                    }
                    callback.onResult(data.body.getData());
                });
    }

    public void startLocating() {
        locationService.startLocating();
    }

    public void setCityListCallback(ValueCallback<Boolean> callback) {
        cityListCallback = callback;
    }

    public void resolveCity() {
        locationService.resolveCity();
    }

    public void checkOfflineEntities(ValueCallback<Boolean> hasPending) {
        // Forwards whether offline records wait for upload to the caller.
        repository.hasOfflineEntity().subscribe(aBoolean -> {
            hasPending.onResult(aBoolean);
        });
    }

    /**
     * 再次定位
     */
    public void reset() {
        // Clears the first-login mark before restarting location.
        repository.markNotFirstLogin();
        //再次启动定位
        locationService.startLocating();
    }


    public void loadSmallBanners(final ValueCallback<List<SmallBanner>> callback) {
        repository.queryCachedBanners()
                .subscribe(banners -> callback.onResult(banners));
    }
}
