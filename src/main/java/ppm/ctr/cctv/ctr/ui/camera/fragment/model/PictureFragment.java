package ppm.ctr.cctv.ctr.ui.camera.fragment.model;

import ppm.ctr.cctv.ctr.common.back.BackAware;

/**
 * BackAware extension whose back-press default forwards to handleBackPress, while cancelPreview
 * and onTakePhoto default to doing nothing.
 */
public interface PictureFragment extends BackAware {
    default void onBackPressed() {
        handleBackPress();
    }

    default void cancelPreview() {
    }

    default void onTakePhoto() {
    }
}
