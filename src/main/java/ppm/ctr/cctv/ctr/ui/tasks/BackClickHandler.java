/*
 * Contract for handling a back action, receiving the view that was clicked.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import android.view.View;

public interface BackClickHandler {
    void onBackClick(View view);
}
