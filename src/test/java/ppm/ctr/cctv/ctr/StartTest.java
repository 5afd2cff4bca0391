/*
 * Checks where a launch leads: to the login screen when no user is stored, and to home once a user
 * has logged in.
 */
package ppm.ctr.cctv.ctr;

import org.junit.Test;

import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;

public class StartTest extends AppTest {
    @Test
    public void noStoredUserLandsOnLogin() {
        next(launch(), LoginActivity.class);
    }

    @Test
    public void loggedInUserLandsOnHome() {
        loginToHome();
        next(launch(), HomeActivity.class);
    }
}
