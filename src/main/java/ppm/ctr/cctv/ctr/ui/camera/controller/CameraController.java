package ppm.ctr.cctv.ctr.ui.camera.controller;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.TextureView;

/**
 * Contract for all supported camera controllers
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public interface CameraController {
    /**
     * Returned by the Camera1 isSupported() implementation.
     */
    boolean enabled = true;

    /**
     * Opens connection to Camera and acquires control over it
     */
    void open(Display display) throws Exception;

    /**
     * Configures Camera parameters
     */
    void configure(SurfaceHolder surfaceHolder, int width, int height);

    /**
     * Configures a texture surface. Has no effect in the Camera1 implementation
     */
    void configureTexture(TextureView textureView, int width, int height);

    /**
     * Pauses wraps pause functionality, called from onPause()
     */
    void pause();

    /**
     * Closes connection to Camera and release control over it
     */
    void release() throws Exception;

    /**
     * Acquire camera but do not start preview
     */
    void acquire(Display display) throws Exception;

    /**
     * Starts camera preview
     */
    void startPreview() throws Exception;

    /**
     * Stops camera preview
     */
    void stopPreview() throws Exception;

    /**
     * Restarts camera preview
     */
    void restartPreview() throws Exception;

    /**
     * Takes pictures and stores to file
     */
    void takePicture();

    /**
     * Focuses camera when AUTO focusing mode
     */
    void autoFocus();

    /**
     * Clears the surface holder and the cached sizes
     */
    void clear();

    /**
     * Reports whether this controller can be used.
     */
    boolean isSupported();

    /**
     * Checks if flash is on
     */
    boolean isFlashOn();

    /**
     * Switches flash off
     */
    void flashOff();

    /**
     * Switches flash on
     */
    void torchOn();

    /**
     * Toggles torch on/off
     */
    void toggleFlash();

    /**
     * The preview size can be null before configure has run or after clear.
     */
    CameraSize getPreviewSize();

    CameraSize getSurfaceSize();

    CameraSize getPictureSize();
}
