package ppm.ctr.cctv.ctr;

import org.junit.Test;
import org.robolectric.Robolectric;

import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;

public class StartTest extends AppTest {
    @Test
    public void noStoredUserLandsOnLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next(splash, LoginActivity.class);
    }
}
