/*
 * Receives the clicked view from a SingeTapButton tap that passes its throttle.
 */
package ppm.ctr.cctv.ctr.ui.commonview.singletap;

import android.view.View;

/**
 * 防止快速点击
 */
public interface SingleTapListener {
    public void onSingleTap(View view);
}
