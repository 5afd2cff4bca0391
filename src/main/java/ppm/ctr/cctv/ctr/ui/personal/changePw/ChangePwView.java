/*
 * Click contract reached through the layout's presenter variable: back, confirm and request-code
 * taps, each passed the tapped view.
 */
package ppm.ctr.cctv.ctr.ui.personal.changePw;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface ChangePwView extends OnBackClickListener {

    void onDetermineClickLisntener(View view);

    void onGetVerificationCodeClick(View view);
}
