package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.network.HttpConfig;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android starts it (CtrAppImpl from the manifest) against the server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    /** Each test is a fresh start of the app's process (Robolectric keeps static fields) and of the server. */
    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("ctr.api.baseUrl", server.baseUrl());
        System.setProperty("ctr.wx.baseUrl", server.baseUrl());
        reset(ClickGuard.class, "lastClickTime", 0L);
        reset(HttpConfig.class, "okHttpClient", null);
        reset(HttpConfig.class, "okHttpClient_noLog", null);
        reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        reset(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void reset(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds: network calls answer on background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the activity to start another one, and starts that one as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // intents with no component (the platform's permission request) are passed over
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null);
        assertTrue(started[0].getComponent().getClassName(), started[0].getComponent().getClassName().equals(type.getName()));
        // the started activity is the top of the task, as Android's activity manager reports it
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = started[0].getComponent();
        shadowOf((ActivityManager) from.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The server's seeded account. */
    protected static final String PHONE = "13800138000", PASSWORD = "abc123";

    /** Starts the app at its launcher activity, as Android does. */
    protected static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Logs the seeded user in on the login screen and lands on Home. */
    protected static HomeActivity loginToHome() {
        LoginActivity login = next(launch(), LoginActivity.class);
        ((TextView) withHint(login, R.string.lbl_phone)).setText(PHONE);
        ((TextView) withHint(login, R.string.lbl_password)).setText(PASSWORD);
        withText(login, login.getString(R.string.lbl_login)).performClick();
        return next(login, HomeActivity.class);
    }

    /** The view whose hint is the given string, as a person finds a field. */
    protected static View withHint(Activity activity, int hint) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && activity.getString(hint).equals(String.valueOf(((TextView) v).getHint())));
    }

    /** The view that shows the given text, as a person finds a button. */
    protected static View withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && text.equals(((TextView) v).getText().toString()));
    }

    protected static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
