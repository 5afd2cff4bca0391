package ppm.ctr.cctv.ctr.ui.camera.fragment;

/**
 * Click handlers of the no-receipt form.
 */
public interface CameraControl {

    void onBackClick();

    void onSubmitClick();

    void onImageClick();

    void onNextClick();
}
