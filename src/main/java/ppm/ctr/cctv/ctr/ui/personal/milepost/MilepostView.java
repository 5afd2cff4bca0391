/*
 * Milepost screen contract; adds nothing beyond the inherited back-click listener.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface MilepostView extends OnBackClickListener {
}
