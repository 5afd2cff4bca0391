// Stand-in for Android-Image-Cropper 2.x (not served): starts CropImageActivity for a result
// (request code 203) and reads the cropped file's Uri back from the result Intent.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    static final String EXTRA_TITLE = "title", EXTRA_BUTTON = "button", EXTRA_PADDING = "padding",
            EXTRA_FIX_RATIO = "fixRatio", EXTRA_RATIO_X = "ratioX", EXTRA_RATIO_Y = "ratioY";

    private CropImage() {
    }

    /** Crops an image that the user first picks in the platform's picker. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data != null && data.hasExtra(CROP_IMAGE_EXTRA_RESULT)
                ? new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)) : null;
    }

    public static final class ActivityBuilder {
        private final Bundle options = new Bundle();

        private ActivityBuilder() {
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            options.putCharSequence(EXTRA_TITLE, title);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            options.putCharSequence(EXTRA_BUTTON, title);
            return this;
        }

        /** The part of each side left outside the crop, 0 to 0.5. */
        public ActivityBuilder setInitialCropWindowPaddingRatio(float ratio) {
            // Stores any value, and the activity clamps it to 0 to 0.5, where the library rejects
            // a ratio outside [0, 0.5).
            options.putFloat(EXTRA_PADDING, ratio);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            options.putBoolean(EXTRA_FIX_RATIO, fixAspectRatio);
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            options.putInt(EXTRA_RATIO_X, aspectRatioX);
            options.putInt(EXTRA_RATIO_Y, aspectRatioY);
            options.putBoolean(EXTRA_FIX_RATIO, true);
            return this;
        }

        /**
         * Ignored, so the crop is always a rectangle, where the library can also crop an oval.
         */
        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** The activity offers no flipping, so this changes nothing. */
        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtras(options);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The file Uri of the cropped image. */
        public Uri getUri() {
            return uri;
        }
    }
}
