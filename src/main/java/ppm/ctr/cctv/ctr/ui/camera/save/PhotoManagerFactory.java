/*
 * Builds a PhotoManager for Dagger by resolving three DAO providers on each get() and handing the
 * results to its constructor, creating a new instance every call.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

public final class PhotoManagerFactory implements Factory<PhotoManager> {
    private final Provider<PhotoSaverDao> photoSaverDao;
    private final Provider<UserInfoDao> userInfoDao;
    private final Provider<WgPhotoDao> wgPhotoDao;


    public PhotoManagerFactory(Provider<PhotoSaverDao> photoSaverDao, Provider<UserInfoDao> userInfoDao, Provider<WgPhotoDao> wgPhotoDao) {
        // The null checks here run only when JVM assertions are enabled.
        assert photoSaverDao != null;
        this.photoSaverDao = photoSaverDao;
        assert userInfoDao != null;
        this.userInfoDao = userInfoDao;
        assert wgPhotoDao != null;
        this.wgPhotoDao = wgPhotoDao;
    }

    public static Factory<PhotoManager> create(Provider<PhotoSaverDao> photoSaverDao, Provider<UserInfoDao> userInfoDao, Provider<WgPhotoDao> wgPhotoDao) {
        return new PhotoManagerFactory(photoSaverDao, userInfoDao, wgPhotoDao);
    }

    @Override
    public PhotoManager get() {
        // Providers are resolved in constructor order: PhotoSaverDao, UserInfoDao, then
        // WgPhotoDao.
        return new PhotoManager(photoSaverDao.get(), userInfoDao.get(), wgPhotoDao.get());
    }
}
