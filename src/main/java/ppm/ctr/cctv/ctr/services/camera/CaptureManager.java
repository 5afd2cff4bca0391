/*
 * Starts either the camera or the gallery picker for an image and turns the result handed back to
 * the activity into a File passed to the callback. The caller sets mode and callback, calls start
 * with an activity, and must forward that activity's onActivityResult here. start stores the
 * activity, which the gallery branch later needs to resolve the picked URI.
 */
package ppm.ctr.cctv.ctr.services.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Date;

import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.services.storage.UriPathResolver;

public class CaptureManager {

    public static int MODE_GALLERY = 0;
    public static int MODE_CAMERA = 1;
    public int mode = MODE_GALLERY;
    private ValueCallback<File> callback;
    private File capturedFile;
    /**
     * The two request codes let onActivityResult tell this class's camera and gallery results
     * apart from the activity's other results.
     */
    private int cameraRequestCode = 125;
    private int galleryRequestCode = 235;
    private Activity activity;
    Uri imageUri = null;

    private void launchCamera(Activity activity) {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file is named after the current time in milliseconds with a .jpg extension, and the
        // camera app writes the photo into it.
        capturedFile = StorageUtils.getSaasFile(new Date().getTime() + ".jpg");
        // Below Android 6.0 a plain file URI is passed. From 6.0 on, a FileProvider content URI
        // with authority <package>.provider is used, which needs a provider declared for that
        // authority.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            imageUri = Uri.fromFile(capturedFile);
        } else {
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", capturedFile);
        }
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(imageCaptureIntent, cameraRequestCode);
    }

    private void launchGallery(Activity activity) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(pickIntent, galleryRequestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so the activity can forward all of its
        // results here.
        if (requestCode == galleryRequestCode || requestCode == cameraRequestCode) {
            // A cancelled or failed result reaches no callback.
            if(resultCode == Activity.RESULT_OK) {

                // In camera mode the photo is already in capturedFile, so the intent data is not
                // read. Otherwise the picked content URI is resolved to a filesystem path through
                // the activity stored by start.
                if (capturedFile != null && mode == MODE_CAMERA) {
                    callback.onResult(capturedFile);
                } else if (data.getData() != null) {
                    File file = new File(UriPathResolver.resolve(data.getData(), activity));
                    callback.onResult(file);
                }

            }
        }
    }

    public void start(Activity activity) {
        this.activity = activity;
        if(mode == MODE_CAMERA) {
            launchCamera(activity);
        } else {
            launchGallery(activity);
        }
    }

    public void setCallback(ValueCallback<File> callback) {
        this.callback = callback;
    }

}
