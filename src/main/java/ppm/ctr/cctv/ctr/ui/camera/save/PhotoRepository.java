/*
 * Injectable holder whose constructor accepts three DAOs and keeps only the user-info DAO in a
 * field; it exposes no methods.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

public class PhotoRepository {
    private UserInfoDao userInfoDao;

    @Inject
    public PhotoRepository(PhotoSaverDao photoSaverDao, UserInfoDao userInfoDao, WgPhotoDao wgPhotoDao) {
        this.userInfoDao = userInfoDao;
    }

}
