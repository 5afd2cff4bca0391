/*
 * Turns the saved UserInfo and the location permissions into a decision for the home screen: show
 * the guide, start a location job, show a city list, or reuse the last city. Each decision goes
 * out as a State on the given emitter. Construction first checks permissions; if all three are
 * granted, locating starts at once, otherwise the system is asked and the caller forwards the
 * answer to onRequestPermissionsResult. Locating runs only when the last login was not today. Each
 * fix from LocationProvider either stores city, address and coordinates in UserInfo and hands the
 * city to cityCallback, or falls back to the saved city or the city list.
 */
package ppm.ctr.cctv.ctr.services;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.baidu.location.BDLocation;

import io.reactivex.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.Date;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.ui.event.State;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

public class LocationLogin {


    /**
     * Sent with the permission request, so the activity's result handler can match it and route
     * the answer to onRequestPermissionsResult.
     */
    public static int permissionRequestCode = 0x0361;
    private HomeActivity activity;
    private LocationProvider locationProvider;
    private UserInfo userInfo = null;
    private ObservableEmitter stateEmitter;
    ValueCallback<String> cityCallback;

    public LocationLogin(HomeActivity activity, UserInfo userInfo, ObservableEmitter stateEmitter) {
        this.stateEmitter = stateEmitter;
        this.activity = activity;
        this.userInfo = userInfo;
        locationProvider = new LocationProvider(activity);

        // This runs before the state checks below, so when permissions are already granted,
        // startLocating's own hasLoggedInToday call can emit STATE_USER_TODAY_HAVE_LOGIN before
        // anything the constructor emits.
        checkPermissions();

        if (stateEmitter != null) {
            // userInfo must be non-null here. The first-login check wins, so a first-time user
            // gets the guide even if they have also not logged in today.
            if (userInfo.getIsFirst()) {
                AppLog.logInfo("首次登录。。显示引导图");
                stateEmitter.onNext(State.STATE_SHOW_LOADVIEW);
            } else if (!hasLoggedInToday()) {
                AppLog.logInfo("当天未上传过位置");
                stateEmitter.onNext(State.STATE_BEGIN_JOB_LOCATION);
            }
        }
    }

    private void describeLocation(BDLocation bdLocation) {
        String addressInfo =
                bdLocation.getAddrStr()
                        + "\n"
                        +
                        bdLocation.getBuildingID()
                        + "\n"
                        + bdLocation.getCity()
                        + "\n"
                        + bdLocation.getLocationDescribe()
                        + "\n"
                        + bdLocation.getLatitude()
                        + "\n"
                        + bdLocation.getAltitude()
                        + "\n";
    }

    /**
     * If any one of the three permissions is missing, all three are requested together and
     * locating waits for the answer; otherwise locating starts immediately.
     */
    public void checkPermissions() {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //请求权限
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_NETWORK_STATE
            }, permissionRequestCode);
        } else {
            startLocating();
        }
    }

    public void setCityCallback(ValueCallback<String> cityCallback) {
        this.cityCallback = cityCallback;
    }

    /**
     * Starts locating if at least one result is granted; for example {DENIED, GRANTED, DENIED}
     * starts it. The break stops it from starting a second time. An empty array, as from a
     * cancelled request, starts nothing.
     */
    public void onRequestPermissionsResult(int[] grantResults) {
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                startLocating();
                break;
            }
        }
    }

    /**
     * Compares calendar-day strings in the device's default time zone. For example, a last login
     * at 23:59 and a check at 00:01 the next day give different strings, so the result is false. A
     * true result also emits STATE_USER_TODAY_HAVE_LOGIN.
     */
    public boolean hasLoggedInToday() {
        if (userInfo.getLastLoginTime() == null) {
            return false;
        } else {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = df.format(new Date());// new Date()为获取当前系统时间
            String lastDateString = df.format(userInfo.getLastLoginTime());

            if (currentDate.equals(lastDateString)) {
                if (stateEmitter != null) {
                    stateEmitter.onNext(State.STATE_USER_TODAY_HAVE_LOGIN);
                }
                return true;
            } else {
                return false;
            }
        }
    }

    public void stopLocating() {
        locationProvider.stopLocating();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Applies the same fallback as a failed fix in startLocating. A first-time user, or one with
     * no saved city, gets the city list; otherwise, if a callback is set, the saved city goes to
     * it and an upload state follows. Requires a non-null stateEmitter.
     */
    public void resolveCity() {
        AppLog.logInfo("进来咯 ？？？");
        if (userInfo.isFirst || userInfo.getCity() == null) {
            AppLog.logInfo("首次登录，定位失败，显示城市列表");
            stateEmitter.onNext(State.STATE_SHOW_CITYLIST);
        } else if (cityCallback != null && userInfo.getCity() != null) {
            // The history state is emitted before the callback gets the city, and the upload state
            // after it.
            stateEmitter.onNext(State.STATE_HAVE_HISTORY_LOGIN_ADDRESS);
            AppLog.logInfo("非首次登录，定位失败,返回上次登录地址，提交也是按上次");
            cityCallback.onResult(userInfo.city);
            stateEmitter.onNext(State.STATE_UPLOAD_LOCATION);
        }
    }

    public void startLocating() {
        // A user who already logged in today never requests the stream, so the location client is
        // never started; locationStream is what starts it.
        if (!hasLoggedInToday()) {
            // This lambda runs for every fix in the repeating stream. Subscribing is also what
            // hands the emitter to LocationProvider.
            locationProvider.locationStream().subscribe(value -> {

                BDLocation bdLocation = (BDLocation) value;
                describeLocation(bdLocation);
                // A fix counts as failed only when both city and address are null; if either is
                // present, it is treated as a success.
                if (bdLocation.getCity() == null && bdLocation.getAddrStr() == null) {
                    if (userInfo.isFirst || userInfo.getCity() == null) {
                        AppLog.logInfo("首次登录，定位失败，显示城市列表");
                        if (stateEmitter != null) stateEmitter.onNext(State.STATE_SHOW_CITYLIST);
                    } else if (cityCallback != null && userInfo.getCity() != null) {
                        if (stateEmitter != null) stateEmitter.onNext(State.STATE_HAVE_HISTORY_LOGIN_ADDRESS);
                        AppLog.logInfo("非首次登录，定位失败,返回上次登录地址，提交也是按上次");
                        cityCallback.onResult(userInfo.city);
                        if (stateEmitter != null) stateEmitter.onNext(State.STATE_UPLOAD_LOCATION);
                    }
                } else {
                    // UserInfo is updated only when a callback is set; otherwise a successful fix
                    // is dropped. The fields are written before the upload state is emitted, and
                    // the callback gets the city last.
                    if (cityCallback != null) {
                        AppLog.logInfo("定位成功");
                        userInfo.setCity(bdLocation.getCity());
                        userInfo.setLastAddress(bdLocation.getAddrStr());
                        // The longitude is stored through setJd and the latitude through setWd,
                        // both as decimal strings from String.valueOf.
                        userInfo.setJd(String.valueOf(bdLocation.getLongitude()));
                        userInfo.setWd(String.valueOf(bdLocation.getLatitude()));
                        if (stateEmitter != null) stateEmitter.onNext(State.STATE_UPLOAD_LOCATION);
                        cityCallback.onResult(bdLocation.getCity());
                    }
                }
            });
        }
    }
}
