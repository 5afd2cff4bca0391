package ppm.ctr.cctv.ctr.ui.camera.fragment;

/**
 * Camera lifecycle hooks for a screen.
 */
public interface CameraControl {

    void openCamera();

    void closeCamera();

    void resetPreview();

    void refreshView();
}
