/*
 * Drives the back camera through the android.hardware.Camera API. The expected order is open or
 * acquire, then configure with the surface and its size, then startPreview. configureCamera picks
 * and caches preview and picture sizes, sets focus, flash and rotation, and applies them.
 * takePicture saves each shot as a portrait JPEG in the image directory and posts a ReceiptParams
 * holding the file on the default EventBus. pause stops the preview and releases the camera, and
 * clear drops the surface and the cached preview and surface sizes.
 */
package ppm.ctr.cctv.ctr.ui.camera.controller;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.ReceiptParams;

public class Camera1Controller implements CameraController {

    private static final String TAG = Camera1Controller.class.getSimpleName();
    /**
     * The preview tolerance is kept tight around a 1.33 target so that only roughly 4:3 sizes
     * qualify: 1.333 differs by 0.003, while 16:9 (1.778) is rejected.
     */
    private static final float ASPECT_TOLERANCE = 0.02f;
    private static final float TARGET_ASPECT = 1.33f;
    private Camera camera;
    private Display display;
    private SurfaceHolder surfaceHolder;

    private CameraSize pictureSize;
    private CameraSize previewSize;
    private CameraSize surfaceSize;

    /**
     * Used for every JPEG that takePicture writes, on the 0–100 Bitmap.compress scale.
     */
    private int jpegQuality = 70;


    /**
     * Gets optimal orientation for current device orientation
     */

    private int computeDisplayOrientation(Camera.CameraInfo cameraInfo) {
        // A rotation value outside the four cases leaves the angle at 0.
        int screenAngle = 0; // Default display orientation

        // Lets compute orientation...
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                screenAngle = 0;
                break;
            case Surface.ROTATION_90:
                screenAngle = 90;
                break;
            case Surface.ROTATION_180:
                screenAngle = 180;
                break;
            case Surface.ROTATION_270:
                screenAngle = 270;
                break;
        }

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras mirror the image, so the sum is subtracted from 360. For example,
            // sensor 270 and screen 0 give (360 − 270) % 360 = 90.
            return (360 - (screenAngle + cameraInfo.orientation) % 360) % 360;
        } else { // back-facing
            // Adding 360 keeps the result non-negative. For example, sensor 90 and screen 90 give
            // 0, and sensor 90 and screen 0 give 90.
            return (cameraInfo.orientation - screenAngle + 360) % 360;
        }
    }

    /**
     * Sizes are sorted by height ascending, so this returns the smallest-height size that is
     * within 0.2 of the target aspect and has at least 1.5× the given area. The local tolerance
     * hides the 0.02 field here.
     */
    private CameraSize choosePictureSize(List<Camera.Size> supportedSizes, int width, int height, double targetAspect) {
        CameraSize optimalSize = null;

        final double ASPECT_TOLERANCE = 0.2;

        Collections.sort(supportedSizes, new SizeComparator());
        // Calculating minimum resolution required for camera
        int filterMinResolution = (int) ((height * width) * 1.5f);

        // This is the fallback when no size passes both filters: after sorting it is the one with
        // the smallest height. An empty list throws here.
        Camera.Size result = supportedSizes.get(0);

        for (Camera.Size size : supportedSizes) {
            double ratio = (double) size.width / size.height;
            int minSize = size.width * size.height;
            if (Math.abs(ratio - targetAspect) > ASPECT_TOLERANCE) continue;
            if (minSize < filterMinResolution) continue;

            result = size;
            break;
        }

        optimalSize = new CameraSize(result.width, result.height);

        return optimalSize;
    }

    /**
     * Configures Camera properties such as preview and picture size, focus and flash mode.
     */
    private void configureCamera() {
        // configure() must run first, because surfaceSize is read below without a null check.
        if (camera == null) {
            return;
        }

        Log.w(TAG, "Configure camera");

        Camera.CameraInfo cameraInfo = findCameraInfo();

        Camera.Parameters parameters = camera.getParameters();

        int height = surfaceSize.height;
        int width = surfaceSize.width;

        // Preview and picture sizes are cached until clear(). clear() resets previewSize but not
        // pictureSize, so a later configure keeps the earlier picture size.
        if (previewSize == null) {
            previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes(), height, width);
        }

        // The picture size is matched to the preview's aspect ratio and must be larger than the
        // preview, so a photo is framed like the preview.
        if (pictureSize == null) {
            pictureSize = choosePictureSize(parameters.getSupportedPictureSizes(), previewSize.width, previewSize.height, previewSize.getAspectRatio());
        }


        final List<String> supportedFocusMode = parameters.getSupportedFocusModes();
        final boolean autoFocus = (supportedFocusMode != null) && (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_AUTO));
        final boolean continuousPictureFocus = (supportedFocusMode != null) && (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE));

        // Continuous-picture focus takes priority over auto focus. If neither is supported, the
        // device's current mode is left as it is.
        if (continuousPictureFocus) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (autoFocus) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        Log.v(TAG, String.format("Picked camera preview size [w=%d, h=%d, aspect=%f]", previewSize.width, previewSize.height, previewSize.getAspectRatio()));
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        Log.v(TAG, String.format("Picked picture size [w=%d, h=%d, aspect=%f]", pictureSize.width, pictureSize.height, pictureSize.getAspectRatio()));
        parameters.setPictureSize(pictureSize.width, pictureSize.height);

        // FLASH_MODE_AUTO counts as on in isFlashOn(), so a toggleFlash() right after configuring
        // switches the flash off.
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);

        // The same angle is used for the JPEG rotation parameter and the preview display
        // orientation.
        int rotation = computeDisplayOrientation(cameraInfo);

        Log.d(TAG, String.format("Setting display orientation [%d]", rotation));
        parameters.setRotation(rotation);

        camera.setParameters(parameters);
        // Display rotation
        camera.setDisplayOrientation(rotation);


        camera.setParameters(parameters);
    }

    private Camera.CameraInfo findCameraInfo() {
        Camera.CameraInfo camera = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            // A new CameraInfo's facing field starts at 0, the value of CAMERA_FACING_BACK, so the
            // check passes on the first index; with no cameras the loop never runs and null is
            // returned.
            if (camera.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                Camera.getCameraInfo(i, camera);
                return camera;
            }
        }
        return null;
    }


    // Camera sizes are landscape, so their width is compared with the surface height
    protected CameraSize choosePreviewSize(List<Camera.Size> picSize, int height, int width) {
        CameraSize previewSize = null;
        // Zero surface dimensions and a null or empty size list are rejected with a
        // RuntimeException before any sorting.
        if (width == 0 || height == 0) {
            throw new RuntimeException("surface width and height must be > 0");
        } else if (picSize == null || picSize.size() == 0) {
            throw new RuntimeException("Missing available preview sizes");
        }

        Collections.sort(picSize, new SizeComparator());

        Camera.Size selectedSize = null;

        for (Camera.Size size : picSize) {
            float ratio = (float) size.width / (float) size.height;
            if (Math.abs(ratio - TARGET_ASPECT) > ASPECT_TOLERANCE) continue;
            // Sizes are in ascending height order, so the first near-4:3 size that covers the
            // surface is taken. For a 1080×1920 portrait surface, 1920×1440 qualifies and 1280×960
            // does not. If none covers it, the last near-4:3 size, the largest, is kept.
            if (size.width >= height && size.height >= width) {
                selectedSize = size;
                break;
            } else {
                selectedSize = size;
            }
        }

        // With no near-4:3 size at all, the largest-height size in the sorted list is used.
        if (selectedSize == null) {
            selectedSize = picSize.get(picSize.size() - 1);
        }

        previewSize = new CameraSize(selectedSize.width, selectedSize.height);
        return previewSize;
    }


    @Override
    public void pause() {
        // If stopPreview throws, release is skipped. Any failure, including pausing a camera that
        // was never acquired, is only logged.
        try {
            stopPreview();
            release();
        }
        catch (Exception e) {
            Log.e(TAG, "onPause() - Error releasing camera", e);
        }
    }

    @Override
    public void open(Display display) throws Exception {
        acquire(display);
    }

    @Override
    public void configure(SurfaceHolder holder, int width, int height) {
        this.surfaceHolder = holder;
        this.surfaceSize = new CameraSize(width, height);

        configureCamera();
    }

    @Override
    public void configureTexture(TextureView textureView, int width, int height) {

    }

    @Override
    public void release() throws Exception {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        else {
            // Releasing twice throws, because the first release sets camera to null.
            throw new Exception("Camera was not acquired in attempt to release it");
        }
    }

    @Override
    public void acquire(Display display) throws Exception {
        // A second acquire while the camera is held does nothing and keeps the first display. The
        // display is only stored when opening succeeds.
        if (camera == null) {
            try {
                camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
                this.display = display;
            } catch (Exception e) {
                throw new Exception("Error while acquiring Camera", e);
            }
        }
    }

    @Override
    public void startPreview() throws Exception {
        if (camera == null) {
            throw new Exception("Camera was not acquired in attempt to start preview");
        }

        // configure() must have supplied the holder; clear() sets it back to null, so configure
        // has to run again before the next preview.
        if (surfaceHolder == null) {
            throw new Exception("Surface holder was not set in attempt to start preview");
        }

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        }
        catch (IOException e) {
            throw new Exception(e);
        }
    }

    @Override
    public void stopPreview() throws Exception {
        if (camera == null) {
            throw new Exception("Camera was not acquired in attempt to stop preview");
        }

        camera.stopPreview();
    }

    @Override
    public void restartPreview() throws Exception {
        stopPreview();
        startPreview();
    }

    @Override
    public void takePicture() {
        if (camera != null) {
            // The camera stops its preview after a capture, so the callback restarts it at the
            // end. That restart runs even when decoding or saving failed, because the inner catch
            // absorbs those errors.
            camera.takePicture(null, null, (data, camera1) -> {
                try {
                    ReceiptParams receiptParams = new ReceiptParams();
                    Long tsLong = System.currentTimeMillis();
                    String fileName = tsLong.toString() + ".jpg";
                    File rImage = StorageUtils.createFile(StorageUtils.getImageDir() + fileName);
                    FileOutputStream fos = null;
                    //convert to bitmap:
                    Bitmap bm = null;

                    try {
                        bm = BitmapFactory.decodeByteArray(data, 0, data.length);
                        int width = bm.getWidth();
                        int height = bm.getHeight();
                        fos = new FileOutputStream(rImage);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        // Landscape frames are rotated 90° so the saved file is always portrait;
                        // for example, 1600×1200 is written as 1200×1600.
                        if (width > height) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(90);
                            Bitmap retatedBitmap = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),
                                    bm.getHeight(), matrix, true);
                            retatedBitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bos);
                            bos.flush();
                            bos.close();
                            bm.recycle();
                            retatedBitmap.recycle();
                        }
                        else {
                            bm.compress(Bitmap.CompressFormat.JPEG, jpegQuality, bos);
                            bos.flush();
                            bos.close();
                            bm.recycle();
                        }
                        receiptParams.file = rImage;

                        // Subscribers receive the ReceiptParams only after the stream is closed,
                        // so the file is complete when they read it.
                        EventBus.getDefault().post(receiptParams);
                    }
                    catch (Exception e) {
                        com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                    }
                    this.startPreview();

                }
                catch (Exception e) {
                    com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
                }
            });
        }
    }

    @Override
    public void autoFocus() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            String originalFocusMode = parameters.getFocusMode();

            final List<String> supportedFocusMode = parameters.getSupportedFocusModes();
            final boolean autoFocus = (supportedFocusMode != null) && (supportedFocusMode.contains(Camera.Parameters.FOCUS_MODE_AUTO));

            // Focusing is skipped while the surface is still being created or when AUTO focus is
            // unsupported. Any running focus is cancelled before AUTO is forced.
            if (autoFocus && surfaceHolder != null && !surfaceHolder.isCreating()) {
                camera.cancelAutoFocus();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                camera.setParameters(parameters);
                camera.autoFocus((success, focusedCamera) -> {
                    // The captured parameters are reused to put back the previous mode, such as
                    // continuous-picture, once the single focus pass reports back.
                    if (!Camera.Parameters.FOCUS_MODE_AUTO.equals(originalFocusMode)) {
                        parameters.setFocusMode(originalFocusMode);
                        camera.setParameters(parameters);
                    }
                });
            }
        }
    }

    @Override
    public void clear() {
        // pictureSize is not reset here, so it survives until the controller is replaced.
        surfaceHolder = null;
        previewSize = null;
        surfaceSize = null;
    }

    @Override
    public boolean isSupported() {
        // Returns the interface constant, which is always true.
        return enabled;
    }

    @Override
    public boolean isFlashOn() {
        // Any mode other than OFF counts as on, including AUTO and TORCH.
        return camera != null && !Camera.Parameters.FLASH_MODE_OFF.equals(camera.getParameters().getFlashMode());
    }

    @Override
    public void flashOff() {
        if (camera != null) {
            Camera.Parameters camParams = camera.getParameters();
            camParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(camParams);
        }
    }

    @Override
    public void torchOn() {
        if (camera != null) {
            Camera.Parameters camParams = camera.getParameters();
            camParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(camParams);
        }
    }

    /**
     * The toggle only switches between OFF and TORCH. From AUTO it goes to OFF, because AUTO
     * counts as on.
     */
    @Override
    public void toggleFlash() {
        if (camera != null) {
            Camera.Parameters camParams = camera.getParameters();
            if (isFlashOn()) {
                camParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            } else {
                camParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            camera.setParameters(camParams);
        }
    }

    @Override
    public CameraSize getPreviewSize() {
        return previewSize;
    }

    @Override
    public CameraSize getSurfaceSize() {
        return surfaceSize;
    }

    @Override
    public CameraSize getPictureSize() {
        return pictureSize;
    }

    /**
     * Orders sizes by height and breaks ties by area. Both choose methods depend on this ascending
     * order.
     */
    private class SizeComparator implements Comparator {

        public int compareSizes(Camera.Size size1, Camera.Size size2) {
            if (size1.height < size2.height) {
                return -1;
            }
            if (size1.height > size2.height) {
                return 1;
            }
            // When the heights are equal, comparing areas amounts to comparing widths.
            return (Integer.valueOf(size1.height * size1.width).compareTo(Integer.valueOf(size2.height * size2.width)));
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareSizes((Camera.Size) o1, (Camera.Size) o2);
        }
    }
}
