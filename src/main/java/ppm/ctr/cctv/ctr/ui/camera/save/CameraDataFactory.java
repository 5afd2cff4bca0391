/*
 * Supplies UploadPresenter instances to Dagger by holding one Provider per dependency and, on each
 * get(), pulling an API service and six DAOs from them and passing them to the UploadPresenter
 * constructor. The static create method and the constructor only store the providers, so no
 * dependency is resolved until get() runs.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;

public final class CameraDataFactory implements Factory<UploadPresenter> {
    private final Provider<ApiServiceNoLog> apiService;
    private final Provider<UserInfoDao> userInfoDao;
    private final Provider<ShpEntityDao> shpDao;
    private final Provider<FormEntityDao> formDao;
    private final Provider<BusinessEntityDao> businessDao;
    private final Provider<WgEntityDao> wgDao;
    private final Provider<NormalPictureEntityDao> normalPictureDao;


    public CameraDataFactory(Provider<ApiServiceNoLog> apiService, Provider<UserInfoDao> userInfoDao, Provider<ShpEntityDao> shpDao
            , Provider<FormEntityDao> formDao, Provider<BusinessEntityDao> businessDao, Provider<WgEntityDao> wgDao, Provider<NormalPictureEntityDao> normalPictureDao) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails later with a NullPointerException inside get().
        assert apiService != null;
        this.apiService = apiService;
        assert userInfoDao != null;
        this.userInfoDao = userInfoDao;
        assert shpDao != null;
        this.shpDao = shpDao;
        assert formDao != null;
        this.formDao = formDao;
        assert businessDao != null;
        this.businessDao = businessDao;
        assert wgDao != null;
        this.wgDao = wgDao;
        assert normalPictureDao != null;
        this.normalPictureDao = normalPictureDao;
    }

    public static Factory<UploadPresenter> create(Provider<ApiServiceNoLog> apiService, Provider<UserInfoDao> userInfoDao, Provider<ShpEntityDao> shpDao,
                                            Provider<FormEntityDao> formDao, Provider<BusinessEntityDao> businessDao, Provider<WgEntityDao> wgDao, Provider<NormalPictureEntityDao> normalPictureDao) {
        // Static entry point that does the same as calling the constructor with the same seven
        // providers.
        return new CameraDataFactory(apiService, userInfoDao, shpDao, formDao, businessDao, wgDao, normalPictureDao);
    }

    @Override
    public UploadPresenter get() {
        // Each call asks every provider again and builds a new presenter, so this factory caches
        // nothing; the arguments follow the presenter constructor's order, API service first and
        // picture DAO last.
        return new UploadPresenter(apiService.get(), userInfoDao.get(), shpDao.get(), formDao.get(), businessDao.get(), wgDao.get(),normalPictureDao.get());
    }
}
