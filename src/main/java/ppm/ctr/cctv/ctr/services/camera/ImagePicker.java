/*
 * Wraps a CaptureManager set up through Builder. The picker registers itself as the manager's
 * callback and forwards each picked file to the caller's callback. A configurator receives the
 * manager during construction so it can act on it before use.
 */
package ppm.ctr.cctv.ctr.services.camera;

import java.io.File;

import ppm.ctr.cctv.ctr.common.ValueCallback;

public class ImagePicker implements ValueCallback<File> {

    CaptureManager manager = new CaptureManager();
    private ValueCallback<File> resultCallback;

    private ImagePicker(int mode, ValueCallback<File> callback, ValueCallback<CaptureManager> configurator) {
        this.manager.mode = mode;
        this.manager.setCallback(this);
        this.resultCallback = callback;
        // The configurator runs after mode and callback are set, so it sees a fully wired manager.
        configurator.onResult(manager);
    }

    @Override
    public void onResult(File result) {
        // When no result callback was given, the file is dropped.
        if(resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    public static class Builder {
        int mode = CaptureManager.MODE_GALLERY;
        ValueCallback<File> callback;
        ValueCallback<CaptureManager> configurator;

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setConfigurator(ValueCallback<CaptureManager> configurator) {
            this.configurator = configurator;
            return this;
        }

        public ImagePicker build() {
            return new ImagePicker(mode, callback, configurator);
        }

        public Builder setCallback(ValueCallback<File> callback) {
            this.callback = callback;
            return this;
        }
    }

}
