/*
 * Button whose label and click callback depend on a camera mode: MODE_STITCH sends clicks to
 * onStitchClick, and any other mode, including the initial -1, sends them to onCaptureClick.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class SwitchButton extends AppCompatButton {

    ModeClickListener listener;
    /**
     * -1 matches no camera mode, so clicks go to onCaptureClick until setMode is called.
     */
    int mode = -1;

    public SwitchButton(Context context) {
        super(context);
        setupClick();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClick();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClick();
    }

    private void setupClick() {
        this.setOnClickListener(v -> {
            // Clicks are ignored while no listener is set.
            if (listener != null) {
                if (mode == CameraGuideView.MODE_STITCH) {
                    listener.onStitchClick();
                } else {
                    listener.onCaptureClick();
                }

            }
        });
    }

    public void setMode(int mode) {
        this.mode = mode;
        // The label follows the same split: one text for stitching and another for every other
        // mode.
        if (mode == CameraGuideView.MODE_STITCH) {
            setText("长小票拼接");
        } else {
            setText("拍照须知");
        }
    }

    public void setListener(ModeClickListener listener) {
        this.listener = listener;
    }

    public interface ModeClickListener {
        void onStitchClick();

        void onCaptureClick();
    }
}
