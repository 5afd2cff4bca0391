/*
 * Three-button callback set. SpCameraFragment uses the first button to shoot, the second to
 * refresh when a receipt exists, and the third for the back prompt.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.view.View;

public interface ThreeButtonClickListener {
    void onFirstClick(View v);
    void onSecondClick(View v);
    void onThirdClick(View v);
}
