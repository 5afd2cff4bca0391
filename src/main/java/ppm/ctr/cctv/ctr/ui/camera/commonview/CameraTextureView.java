/*
 * TextureView version of the camera preview, whose SurfaceTextureListener callbacks drive a
 * CameraController. onSurfaceTextureAvailable only records the texture. Each size change stops the
 * preview, configures the controller with this view and the new size and starts it again, and
 * destruction clears the controller. Taps request autofocus, and onMeasure sizes the view from the
 * controller's preview size, storing the scale factor.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;
import android.view.TextureView;
import android.view.View;

import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraSize;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraTextureView extends TextureView
        implements TextureView.SurfaceTextureListener, View.OnClickListener {


    private static final String TAG = CameraTextureView.class.getSimpleName();
    /**
     * Latest texture passed to the callbacks; null after destruction.
     */
    private SurfaceTexture surfaceTexture;
    private CameraController cameraController;
    /**
     * Scale applied in the last scale-up measure; 1 until that happens.
     */
    private float previewScale = 1;

    public CameraTextureView(Context context, CameraController cameraController) {
        super(context);
        this.cameraController = cameraController;
        setOnClickListener(this);
    }

    private void configureCamera() {
        try {
            cameraController.stopPreview();
        } catch (Exception e) {
            Log.e(TAG, "Error starting camera preview", e);
        }
    }

    private void startPreview(int w, int h) {
        try {
            // The controller receives this view itself rather than the texture.
            cameraController.configureTexture(this, w, h);
            cameraController.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Error starting camera preview", e);
        }
    }

    public float getPreviewScale() {
        return previewScale;
    }

    @Override
    public void onClick(View v) {
        cameraController.autoFocus();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CameraSize previewSize = cameraController.getPreviewSize();
        if (previewSize != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Preview dimensions are swapped, with the width taken from the preview height.
            // Example: a 1280 x 720 preview in a 1080-wide spec gives scale 1.5 and 1080 x 1920,
            // while a spec 720 wide or less keeps 720 x 1280 unscaled and leaves previewScale
            // unchanged.
            if (previewSize.height < width) {
                previewScale = (float) width / previewSize.height;
                setMeasuredDimension((int) (previewSize.height * previewScale),
                        (int) (previewSize.width * previewScale));
            } else {
                setMeasuredDimension(previewSize.height, previewSize.width);
            }
        }
    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // No preview is started here; it starts on the first size change.
        Log.d(TAG, "onSurfaceTextureAvailable()");
        surfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.d(TAG, "onSurfaceTextureSizeChanged()");
        surfaceTexture = surface;
        configureCamera();
        startPreview(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        Log.d(TAG, "onSurfaceTextureDestroyed()");
        cameraController.clear();
        surfaceTexture = null;
        // Returning true tells the TextureView that it releases the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

}
