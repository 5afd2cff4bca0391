/*
 * Click callbacks that the login layout binds to. LoginActivity implements all four.
 */
package ppm.ctr.cctv.ctr.ui.launcher.login;

import android.view.View;

public interface LoginView {
    void onForgetPasswordClick(View view);

    void onLoginClick(View view);

    void onRegistrationClick(View view);

    void onWeChatClick(View view);
}
