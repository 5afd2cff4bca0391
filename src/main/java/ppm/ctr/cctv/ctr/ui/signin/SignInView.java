/*
 * Callbacks SignInActivity implements for month paging and signing in.
 */
package ppm.ctr.cctv.ctr.ui.signin;

public interface SignInView {
    void onPreviousMonthClick();

    void onNextMonthClick();

    void onSignClick();
}
