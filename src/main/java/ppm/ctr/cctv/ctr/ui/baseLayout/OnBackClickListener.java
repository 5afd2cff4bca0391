/*
 * Single-method callback that receives the view which triggered a back click.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

import android.view.View;

public interface OnBackClickListener {
    void onBackClick(View view);
}
