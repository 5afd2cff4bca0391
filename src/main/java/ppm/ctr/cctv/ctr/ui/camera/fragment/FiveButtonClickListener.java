/*
 * Callback set for a five-button view, with one method per button, each given the View that was
 * clicked.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.view.View;

public interface FiveButtonClickListener {
    void onFirstClick(View v);

    void onSecondClick(View v);

    void onThirdClick(View v);

    void onFourthClick(View v);

    void onFifthClick(View v);


}
