/*
 * Injectable class whose constructor accepts three DAOs without storing them; it has no fields or
 * methods.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgPhotoDao;

public class PhotoManager {
    @Inject
    public PhotoManager(PhotoSaverDao photoSaverDao, UserInfoDao userInfoDao, WgPhotoDao wgPhotoDao) {
    }

}
