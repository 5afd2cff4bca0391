/*
 * Contract for the issue screen; adds nothing beyond the back-click listener.
 */
package ppm.ctr.cctv.ctr.ui.personal.normalIssue;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface NormalIssueView extends OnBackClickListener {
}
