/*
 * Click callbacks that the forgot-password layout binds to, plus the back click inherited from
 * OnBackClickListener.
 */
package ppm.ctr.cctv.ctr.ui.launcher.forgetPw;

import android.view.View;

import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface ForgetPwView extends OnBackClickListener {

    void onForgetPwCommitClick(View view);

    void onGetVerificationCodeClick(View view);
}
