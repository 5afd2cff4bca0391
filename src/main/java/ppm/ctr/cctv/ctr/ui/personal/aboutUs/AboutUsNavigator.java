/*
 * Navigation callbacks for the about screen: only the inherited back click.
 */
package ppm.ctr.cctv.ctr.ui.personal.aboutUs;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface AboutUsNavigator extends OnBackClickListener {
}
