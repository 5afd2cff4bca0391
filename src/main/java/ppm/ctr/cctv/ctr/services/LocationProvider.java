/*
 * Wraps a Baidu LocationClient as an RxJava Observable of BDLocation fixes. The first
 * locationStream call creates the Observable and starts the client. Subscribing stores that
 * subscriber's emitter in a shared field, and the listener forwards each fix to whatever emitter
 * the field holds at that moment. stopLocating stops and unregisters the client and completes the
 * stream.
 */
package ppm.ctr.cctv.ctr.services;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import ppm.ctr.cctv.ctr.common.AppLog;

public class LocationProvider {
    Context context = null;

    ObservableEmitter emitter;

    Observable observable = null;

    LocationClient locationClient;

    /**
     * Fixes that arrive before anyone subscribes are dropped because emitter is still null. The
     * field is read into a local so the null check and the call use the same emitter.
     */
    BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            ObservableEmitter current = emitter;
            if (current != null) {
                current.onNext(bdLocation);
            }
        }
    };

    public LocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Creates a new client on each call; locationStream calls it only while no observable is
     * cached, so once per instance.
     */
    private void configureAndStart() {
        locationClient = new LocationClient(context);
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        //设置定位模式：高精度

        option.setCoorType("gcj02");
        //设置返回经纬度坐标类型
        //gcj02：国测局坐标；

        option.setScanSpan(3000);
        //设置发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        //设置使用gps

        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);

        option.setIsNeedLocationPoiList(true);

        option.setIgnoreKillProcess(false);

        option.setEnableSimulateGps(false);
        //设置是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
        locationClient.start();
        //启动连续扫描
    }

    /**
     * Does nothing unless a client was started. Afterwards context is null and the cached
     * observable stays, so a later locationStream call returns that observable without starting a
     * new client. onComplete expects a subscriber to have set emitter.
     */
    public void stopLocating() {
        if (locationClient != null) {
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient = null;
            context = null;
            emitter.onComplete();
        }
    }

    public Observable locationStream() {
        AppLog.logInfo("1");
        if (observable == null) {
            // Observable.create runs this lambda once per subscription, so each new subscriber
            // replaces emitter and only the latest one receives fixes.
            observable = Observable.create(e -> {
                emitter = e;
            });
            // The client starts as soon as the stream is requested, before anyone subscribes.
            configureAndStart();
        }
        return observable;
    }


}
