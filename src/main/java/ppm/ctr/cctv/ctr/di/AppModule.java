/*
 * Supplies the application-wide singletons: an encrypted greenDAO session, three Retrofit service
 * interfaces and the camera controller. The session feeds DaoModule's DAO bindings, and the
 * UserInfoDao taken from it is passed into each service's HTTP client, so building any service
 * first opens the database. ViewModelModule's bindings are pulled in through includes.
 */
package ppm.ctr.cctv.ctr.di;

import org.greenrobot.greendao.database.Database;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.gen.DaoMaster;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiCallAdapterFactory;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.HttpConfig;
import ppm.ctr.cctv.ctr.network.WxService;
import ppm.ctr.cctv.ctr.ui.camera.controller.Camera1Controller;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 应用级依赖提供模块。
 */
@Module(
        includes = ViewModelModule.class
)
class AppModule {

    /**
     * Supply database session for application scope.
     */
    @Provides
    @Singleton
    DaoSession provideDatabase(CtrAppImpl application) {
        // The cipher key comes from AppConfig.buildCipherKey, so that call has to yield the same
        // key on every launch for an existing database file to be read.
        Database database = new DaoMaster.DropAllOpenHelper(
                application, "greendao-unittest-db.temp").getEncryptedReadableDb(
                AppConfig.buildCipherKey(application));
        DaoMaster daoMaster = new DaoMaster(database);
        // Each call makes a new DaoMaster and session; the single shared session comes only from
        // the Singleton scope.
        return daoMaster.newSession();
    }

    @Provides
    @Singleton
    ApiService provideApiService(UserInfoDao userInfoDao) {
        // When the ctr.api.baseUrl system property is unset the built-in default is used. Retrofit
        // rejects a base URL whose path lacks a trailing slash, so an override has to keep it.
        Retrofit retrofit = new Retrofit.Builder()
                .client(HttpConfig.getNormalClient(userInfoDao))
                .baseUrl(System.getProperty("ctr.api.baseUrl", "https://api.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build();

        ApiService apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    @Provides
    @Singleton
    ApiServiceNoLog provideApiServiceNoLog(UserInfoDao userInfoDao) {
        // Same setup as provideApiService except for the client from getNologlClient and the
        // ApiServiceNoLog interface.
        Retrofit retrofit = new Retrofit.Builder()
                .client(HttpConfig.getNologlClient(userInfoDao))
                .baseUrl(System.getProperty("ctr.api.baseUrl", "https://api.service.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build();

        ApiServiceNoLog apiService = retrofit.create(ApiServiceNoLog.class);
        return apiService;
    }

    @Provides
    @Singleton
    WxService provideWxService(UserInfoDao userInfoDao) {
        // Reads its own property, ctr.wx.baseUrl, but uses the same normal client, built from
        // UserInfoDao, as ApiService.
        Retrofit retrofit = new Retrofit.Builder()
                .client(HttpConfig.getNormalClient(userInfoDao))
                .baseUrl(System.getProperty("ctr.wx.baseUrl", "https://api.weixin.qq.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .build();

        WxService wxService = retrofit.create(WxService.class);
        return wxService;
    }

    @Provides
    @Singleton
    CameraController provideCameraHelper() {
        // Callers receive the CameraController interface, so a different implementation can be
        // swapped in here alone.
        CameraController cameraHelper = new Camera1Controller();

        return cameraHelper;
    }
}
