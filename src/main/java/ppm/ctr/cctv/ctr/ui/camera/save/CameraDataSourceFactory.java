/*
 * Supplies CameraDataSource instances to Dagger: it stores six DAO providers and, on each get(),
 * resolves them and passes them to the data source's constructor in its declared order, user DAO
 * first and picture DAO last.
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

public final class CameraDataSourceFactory implements Factory<CameraDataSource> {
    private final Provider<UserInfoDao> userInfoDao;
    private final Provider<ShpEntityDao> shpDao;
    private final Provider<FormEntityDao> formDao;
    private final Provider<BusinessEntityDao> businessDao;
    private final Provider<WgEntityDao> wgDao;
    private final Provider<NormalPictureEntityDao> normalPictureDao;


    public CameraDataSourceFactory(Provider<UserInfoDao> userInfoDao, Provider<ShpEntityDao> shpDao, Provider<FormEntityDao> formDao,
                                   Provider<BusinessEntityDao> businessDao, Provider<WgEntityDao> wgDao, Provider<NormalPictureEntityDao> normalPictureDao) {
        // These asserts take effect only with JVM assertions enabled; without them a null provider
        // is kept and surfaces as a NullPointerException when get() runs.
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

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static Factory<CameraDataSource> create(Provider<UserInfoDao> userInfoDao, Provider<ShpEntityDao> shpDao, Provider<FormEntityDao> formDao,
                                             Provider<BusinessEntityDao> businessDao, Provider<WgEntityDao> wgDao, Provider<NormalPictureEntityDao> normalPictureDao) {
        return new CameraDataSourceFactory(userInfoDao, shpDao, formDao, businessDao, wgDao, normalPictureDao);
    }

    @Override
    public CameraDataSource get() {
        // No caching: each call builds a new CameraDataSource from whatever the providers return
        // at that moment, so any scoping is up to the providers.
        return new CameraDataSource(userInfoDao.get(), shpDao.get(), formDao.get(), businessDao.get(), wgDao.get(), normalPictureDao.get());
    }
}
