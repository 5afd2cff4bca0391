/*
 * Gates HomeActivity's camera and location features behind Android runtime permissions. Each
 * WithPermissionCheck method calls the feature directly when every permission is already held, and
 * otherwise requests them with its own request code. onRequestPermissionsResult then uses that
 * code to choose the granted or denied callback. A camera request can first pass through a
 * rationale step, whose CameraPermissionRequest issues the request again when the user proceeds.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.support.v4.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class HomeActivityPermissionsDispatcher {

  private static final int REQUEST_CAMERA = 0;

  /**
   * The camera feature needs all three of these; one missing grant triggers a request for the
   * whole set.
   */
  private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA",
      "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

  private static final int REQUEST_LOCATION = 1;

  private static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_FINE_LOCATION",
      "android.permission.ACCESS_COARSE_LOCATION"};

  private HomeActivityPermissionsDispatcher() {
  }

  static void showLocationWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, LOCATION_PERMISSIONS)) {
      target.showLocation();
    } else {
      ActivityCompat.requestPermissions(target, LOCATION_PERMISSIONS, REQUEST_LOCATION);
    }
  }

  static void onRequestPermissionsResult(HomeActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_CAMERA:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showCamera();
        } else {
          // After a denial, having no rationale to show means the user chose not to be asked
          // again, so only then is onCameraNeverAskAgain called; a plain denial does nothing.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
            target.onCameraNeverAskAgain();
          }
        }
        break;
      case REQUEST_LOCATION:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showLocation();
        } else {

          target.onLocationDenied();
        }
        break;
      // Request codes other than 0 and 1 are ignored.
      default:
        break;
    }

  }

  static void showCameraWithPermissionCheck(HomeActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, CAMERA_PERMISSIONS)) {
      target.showCamera();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, CAMERA_PERMISSIONS)) {
        target.onCameraRationale(new CameraPermissionRequest (target));
      } else {
        ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
      }
    }
  }

  private static final class CameraPermissionRequest implements PermissionRequest {

    /**
     * Held weakly so a pending rationale does not keep a destroyed activity alive; once the
     * activity is collected, proceed does nothing.
     */
    private final WeakReference<HomeActivity> weakTarget;

    private CameraPermissionRequest(HomeActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      HomeActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, CAMERA_PERMISSIONS, REQUEST_CAMERA);
    }

    @Override
    public void cancel() {
    }
  }
}
