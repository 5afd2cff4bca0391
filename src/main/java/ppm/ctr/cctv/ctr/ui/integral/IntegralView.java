/*
 * Contract the integral screen's layout binds to; it adds only back-click handling.
 */
package ppm.ctr.cctv.ctr.ui.integral;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface IntegralView extends OnBackClickListener {
}
