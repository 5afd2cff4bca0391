/*
 * Loading dialog that spins the image with id loading while shown. The view lookup and animator
 * are created in onShown each time the dialog appears, and both are released in onDismissed.
 * Touches outside do not cancel it.
 */
package ppm.ctr.cctv.ctr.ui.commonview.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import ppm.ctr.cctv.ctr.R;

public class LoadingDialog extends BaseDialog {
    private ImageView loadingView;
    private ObjectAnimator rotateAnimator = null;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_black_load_dialog;
    }

    /**
     * Ends the spin and drops both references; the next show builds a new animator.
     */
    @Override
    public void onDismissed() {
        super.onDismissed();
        rotateAnimator.end();
        rotateAnimator = null;
        loadingView = null;

    }

    /**
     * Runs after super.show(), so the layout from getLayoutId has been inflated and the lookup can
     * find the image.
     */
    @Override
    public void onShown() {
        setCanceledOnTouchOutside(false);
        loadingView = (ImageView) findViewById(R.id.loading);
        rotateAnimator = ObjectAnimator.ofFloat(loadingView, "rotation", 0.0f, 360f);
        // One full turn every 2000 ms, repeated until dismissal.
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        rotateAnimator.start();


    }
}
