/*
 * Customer service view contract, adding nothing beyond the inherited back-click callback.
 */
package ppm.ctr.cctv.ctr.ui.personal.customerService;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface CustomerServiceView extends OnBackClickListener {
}
