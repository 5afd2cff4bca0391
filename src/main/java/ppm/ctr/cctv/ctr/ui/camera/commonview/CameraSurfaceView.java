/*
 * SurfaceView that shows a camera preview through a CameraController. Each surfaceChanged stops
 * the running preview, configures the controller with the holder and the new size, and starts it
 * again, while surfaceDestroyed clears the controller. Taps request autofocus, and onMeasure
 * resizes the view from the controller's preview size, recording the scale it used in
 * previewScale.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraSize;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CameraSurfaceView extends SurfaceView implements View.OnClickListener {

    private static final String TAG = CameraSurfaceView.class.getSimpleName();
    private SurfaceHolder surfaceHolder;
    private CameraController cameraController;
    /**
     * Factor by which the preview size was scaled up in the last measure; 1 until that happens.
     */
    private float previewScale = 1;

    public CameraSurfaceView(Context context, CameraController cameraController) {
        super(context);
        this.cameraController = cameraController;
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(createCallback());
        setOnClickListener(this);
    }

    private SurfaceHolder.Callback createCallback() {
        return new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // Skips reconfiguring while the holder has no surface.
                if (surfaceHolder.getSurface() == null) {
                    return;
                }
                // The preview is stopped first, so configure is applied to an idle preview.
                configureCamera();
                startPreview(holder, width, height);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                cameraController.clear();
            }
        };
    }

    private void startPreview(SurfaceHolder holder, int width, int height) {
        try {
            cameraController.configure(holder, width, height);
            cameraController.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "Error starting camera preview", e);
        }
    }

    private void configureCamera() {
        try {
            cameraController.stopPreview();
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
            // The preview height becomes the view width and the preview width the view height.
            // Example: a 1920 x 1080 preview in a 1440-wide spec gives scale 1440 / 1080 ≈ 1.333
            // and a size of 1440 x 2560.
            if (previewSize.height < width) {
                previewScale = (float) width / previewSize.height;
                setMeasuredDimension((int) (previewSize.height * previewScale),
                        (int) (previewSize.width * previewScale));
            } else {
                // Otherwise the swapped preview size is used unscaled, even when it is larger than
                // the spec, e.g. 1080 x 1920 in a 720-wide spec; previewScale keeps its earlier
                // value.
                setMeasuredDimension(previewSize.height, previewSize.width);
            }
        }
    }
}
