/*
 * Builds a PhotoRepository for Dagger, storing three DAO providers and resolving all of them on
 * each get() to construct a new repository.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

public final class PhotoRepositoryFactory implements Factory<PhotoRepository> {
    private final Provider<PhotoSaverDao> photoSaverDao;
    private final Provider<UserInfoDao> userInfoDao;
    private final Provider<WgPhotoDao> wgPhotoDao;


    public PhotoRepositoryFactory(Provider<PhotoSaverDao> photoSaverDao, Provider<UserInfoDao> userInfoDao, Provider<WgPhotoDao> wgPhotoDao) {
        // These asserts reject null providers only when the JVM runs with assertions enabled.
        assert photoSaverDao != null;
        this.photoSaverDao = photoSaverDao;
        assert userInfoDao != null;
        this.userInfoDao = userInfoDao;
        assert wgPhotoDao != null;
        this.wgPhotoDao = wgPhotoDao;
    }

    public static Factory<PhotoRepository> create(Provider<PhotoSaverDao> photoSaverDao, Provider<UserInfoDao> userInfoDao, Provider<WgPhotoDao> wgPhotoDao) {
        return new PhotoRepositoryFactory(photoSaverDao, userInfoDao, wgPhotoDao);
    }

    @Override
    public PhotoRepository get() {
        // Provider order matches the repository constructor: PhotoSaverDao, UserInfoDao,
        // WgPhotoDao.
        return new PhotoRepository(photoSaverDao.get(), userInfoDao.get(), wgPhotoDao.get());
    }
}
