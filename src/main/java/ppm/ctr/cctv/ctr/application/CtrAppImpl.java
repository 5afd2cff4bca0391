/*
 * An application class that, on creation, initializes app services, storage directories, the
 * activity injector and a StrictMode VM policy, then registers with the WeChat API and publishes
 * itself as the static app context. It also serves activity injection through a field that
 * CtrAppImplMembersInjector fills.
 */
package ppm.ctr.cctv.ctr.application;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.di.ActivityInjector;
import ppm.ctr.cctv.ctr.services.AppServices;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

public class CtrAppImpl extends MultiDexApplication implements HasActivityInjector, AppInitializer {

    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * Null until onCreate reaches its last step, so getAppContext returns null if called earlier.
     */
    static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }


    private void initExtras() {

    }

    /**
     * Created and registered in onCreate, so it is null before the application has been created.
     */
    public static IWXAPI wxApi;
    private void registerWechat() {
        wxApi = WXAPIFactory.createWXAPI(this, WxConfig.appId,false);
        wxApi.registerApp(WxConfig.appId);
    }

    @Override
    protected void attachBaseContext(Context base) {
        MultiDex.install(this);
        super.attachBaseContext(base);
    }


    @Override
    public void initEnvironment() {
        StorageUtils.initStorageDirs(this);
        ActivityInjector.install(this);
        // Installing an empty VM policy lifts the file URI exposure check
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            builder.detectFileUriExposure();
        }
    }

    @Override
    public void initNetwork() {

    }

    @Override
    public void initHooks() {
        initExtras();
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the environment setup, so AppServices initializes before the storage
        // directories are prepared and before ActivityInjector.install.
        AppServices.getInstance().init(this);
        initEnvironment();
        initNetwork();
        initHooks();
        // Runs after the setup steps but before appContext is assigned, so code reached from here
        // cannot yet rely on getAppContext.
        registerWechat();
        appContext = this;
    }
}
