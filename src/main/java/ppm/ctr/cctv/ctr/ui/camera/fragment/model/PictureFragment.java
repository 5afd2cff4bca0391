package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

/**
 * Implemented by picture fragments that can return to the camera.
 */
public interface PictureFragment {
    void backToCamera();
}
