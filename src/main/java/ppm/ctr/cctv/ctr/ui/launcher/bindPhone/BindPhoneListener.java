package ppm.ctr.cctv.ctr.ui.launcher.bindPhone;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

/**
 * Click handlers that the bind-phone layout binds to through its presenter variable.
 */
public interface BindPhoneListener extends OnBackClickListener {
    /**
     * The activity validates the form and moves on to profile completion.
     */
    void onBindPhoneClick(View view);

    /**
     * Asks for an SMS code for the typed phone.
     */
    void onGetVerificationCodeClick(View view);
}
