/*
 * Builds an OfflineUploader from eight providers: one API service and seven DAOs. The constructor
 * only stores the providers, asserting that each is non-null. Nothing is resolved until get or
 * createInstance, which call every provider's get and pass the results to a new OfflineUploader on
 * each call, so this class never caches an instance. create returns the factory typed as
 * Factory<OfflineUploader>.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;

public final class RepositoryFactory implements Factory {
    private final Provider<ApiServiceNoLog> apiService;

    private final Provider<UserInfoDao> userInfoDao;

    private final Provider<PhotoSaverDao> photoSaverDao;

    private final Provider<ShpEntityDao> shpEntityDao;

    private final Provider<FormEntityDao> formEntityDao;

    private final Provider<BusinessEntityDao> businessEntityDao;

    private final Provider<WgEntityDao> wgEntityDao;

    private final Provider<NormalPictureEntityDao> normalPictureEntityDao;

    public RepositoryFactory(Provider<ApiServiceNoLog> apiService, Provider<UserInfoDao> userInfoDao, Provider<PhotoSaverDao> photoSaverDao, Provider<ShpEntityDao> shpEntityDao, Provider<FormEntityDao> formEntityDao, Provider<BusinessEntityDao> businessEntityDao, Provider<WgEntityDao> wgEntityDao, Provider<NormalPictureEntityDao> normalPictureEntityDao) {
        assert apiService != null;
        this.apiService = apiService;
        assert userInfoDao != null;
        this.userInfoDao = userInfoDao;
        assert photoSaverDao != null;
        this.photoSaverDao = photoSaverDao;
        assert shpEntityDao != null;
        this.shpEntityDao = shpEntityDao;
        assert formEntityDao != null;
        this.formEntityDao = formEntityDao;
        assert businessEntityDao != null;
        this.businessEntityDao = businessEntityDao;
        assert wgEntityDao != null;
        this.wgEntityDao = wgEntityDao;
        assert normalPictureEntityDao != null;
        this.normalPictureEntityDao = normalPictureEntityDao;
    }

    public static Factory<OfflineUploader> create(Provider<ApiServiceNoLog> apiService, Provider<UserInfoDao> userInfoDao, Provider<PhotoSaverDao> photoSaverDao, Provider<ShpEntityDao> shpEntityDao, Provider<FormEntityDao> formEntityDao, Provider<BusinessEntityDao> businessEntityDao, Provider<WgEntityDao> wgEntityDao, Provider<NormalPictureEntityDao> normalPictureEntityDao) {
        return new RepositoryFactory(apiService, userInfoDao, photoSaverDao, shpEntityDao, formEntityDao, businessEntityDao, wgEntityDao, normalPictureEntityDao);
    }

    @Override
    public Object get() {
        // get returns Object because the class implements the raw Factory type.
        return createInstance();
    }

    public OfflineUploader createInstance() {
        // All eight argument types differ, so swapping two arguments fails to compile.
        return new OfflineUploader(apiService.get(), userInfoDao.get(), photoSaverDao.get(), shpEntityDao.get(), formEntityDao.get(), businessEntityDao.get(), wgEntityDao.get(), normalPictureEntityDao.get());
    }
}
