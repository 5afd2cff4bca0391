/*
 * Click callbacks that the registration layout calls, plus the back click inherited from
 * OnBackClickListener; RegistrationActivity implements all of them.
 */
package ppm.ctr.cctv.ctr.ui.launcher.registration;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface RegistrationHandler extends OnBackClickListener {
    void onGetVerificationCodeClick(View view);

    void onLoginClick(View view);

    void onRegistrationClick(View view);
}
