// Stand-in for Android-Image-Cropper 2.x (not served): the crop options' shapes and guideline modes.
// CropImageActivity shows the crop as a plain image, so neither changes what it draws or saves.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum CropShape {
        RECTANGLE, OVAL
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * Cannot be built here, unlike the library's view, which has public constructors.
     */
    private CropImageView() {
    }
}
