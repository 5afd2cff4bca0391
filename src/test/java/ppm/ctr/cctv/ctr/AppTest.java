package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.network.HttpConfig;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.splash.SplashActivity;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;
import stubserver.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android starts it (CtrAppImpl from the manifest) against the server replacement on this machine. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    /** Each test is a fresh start of the app's process (Robolectric keeps static fields) and of the server. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port.
        server = StubServer.start(0);
        // Both addresses are set before launch() builds the first activity of the test.
        System.setProperty("ctr.api.baseUrl", server.baseUrl());
        System.setProperty("ctr.wx.baseUrl", server.baseUrl());
        // Robolectric keeps static fields, so leftover click times, HTTP clients, the event bus
        // and the file provider cache would carry over from the previous test.
        reset(ClickGuard.class, "lastClickTime", 0L);
        // The cached HTTP clients are dropped so new ones get built in this test.
        reset(HttpConfig.class, "okHttpClient", null);
        reset(HttpConfig.class, "okHttpClient_noLog", null);
        reset(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        reset(android.support.v4.content.FileProvider.class, "sCache", new java.util.HashMap<>());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void reset(Class<?> type, String field, Object value) throws Exception {
        // Only static fields can be reset this way. A renamed field throws NoSuchFieldException.
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Runs the main looper until the condition holds: network calls answer on background threads. */
    protected static void waitFor(BooleanSupplier condition) {
        // Gives up after 15 s. The condition is checked before each round of looper work.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping lets background threads progress between looper runs.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next screen the activity started, passing over the platform's permission requests. */
    protected static Intent started(Activity from) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component,
        // such as permission requests, are consumed and skipped.
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** A second passes, with the main looper running what arrives in it (answers that may or may not come). */
    protected static void aSecondPasses() {
        long later = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > later);
    }

    /** Home keeps the user: once its answers have come (a second), it has sent nobody to profile completion. */
    protected static void staysHome(HomeActivity home) {
        aSecondPasses();
        // Drains every activity started so far; none may be profile completion.
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(i.getComponent()).contains(ColletInfoActivity.class.getName()));
        }
    }

    /** Waits for the activity to start another one, and starts that one as Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = started(from);
        // The class name is the assertion message, so a failure shows which screen started
        // instead.
        assertTrue(started.getComponent().getClassName(), started.getComponent().getClassName().equals(type.getName()));
        // The task is marked first so the new activity sees itself on top while it is set up.
        topOfTask(from, started.getComponent());
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The activity is the top of the task, as Android's activity manager reports it. */
    protected static void topOfTask(Context context, ComponentName top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = top;
        // Replaces the whole task list with this one entry.
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(java.util.Collections.singletonList(task));
    }

    /** Clicks the control that shows the label and starts the screen it opens. */
    protected static <T extends Activity> T open(Activity from, int label, Class<T> type) {
        ((View) withText(from, from.getString(label)).getParent()).performClick();
        return next(from, type);
    }

    /** The server's seeded account. */
    protected static final String PHONE = "13800138000", PASSWORD = "abc123";

    /** Starts the app at its launcher activity, as Android does. */
    protected static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /** Logs the seeded user in on the login screen and lands on Home. */
    protected static HomeActivity loginToHome() {
        return loginToHome(PHONE);
    }

    /** Logs the user with the phone (and the seeded password) in on the login screen and lands on Home. */
    protected static HomeActivity loginToHome(String phone) {
        LoginActivity login = next(launch(), LoginActivity.class);
        type(login, R.string.lbl_phone, phone);
        type(login, R.string.lbl_password, PASSWORD);
        withText(login, login.getString(R.string.lbl_login)).performClick();
        return next(login, HomeActivity.class);
    }

    /** The view whose hint is the given string, as a person finds a field. */
    protected static View withHint(Activity activity, int hint) {
        // String.valueOf turns a missing hint into "null", so views without a hint never match a
        // real one.
        return find(activity.getWindow().getDecorView(), v -> v instanceof TextView
                && activity.getString(hint).equals(String.valueOf(((TextView) v).getHint())));
    }

    protected static void type(Activity activity, int hint, String text) {
        ((TextView) withHint(activity, hint)).setText(text);
    }

    /** The text of the field with the hint. */
    protected static String text(Activity activity, int hint) {
        return ((TextView) withHint(activity, hint)).getText().toString();
    }

    /** The view that shows the given text, as a person finds a button. */
    protected static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    protected static View withText(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The view that shows the text, once it has arrived. */
    protected static View shown(Activity activity, String text) {
        waitFor(() -> withText(activity, text) != null);
        return withText(activity, text);
    }

    /** The control a person finds by its description (an icon without text). */
    protected static View described(Activity activity, int description) {
        return find(activity.getWindow().getDecorView(), v -> activity.getString(description).equals(String.valueOf(v.getContentDescription())));
    }

    /**
     * Depth-first in child order; it returns the first match, or null when nothing matches.
     */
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

    protected static void toast(String text) {
        // Only the latest toast counts; an earlier matching toast followed by another is missed.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits for a dialog other than the given one to show. */
    protected static MaterialDialog dialogAfter(MaterialDialog before) {
        // Dialogs are compared by identity, so a new dialog with the same content still counts.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Types into the dialog's field and presses its positive button. */
    protected static void submit(MaterialDialog dialog, String text) {
        ((TextView) find(dialog.getCustomView(), v -> v instanceof EditText)).setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The server's answer to a request of the app's API, sent with the given form fields. */
    protected static String post(String tid, String... kv) {
        FormBody.Builder body = new FormBody.Builder();
        // The arguments are name and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            body.add(kv[i], kv[i + 1]);
        }
        // Uses its own OkHttpClient, not the app's, and names the API call by the tid parameter.
        Request req = new Request.Builder().url(server.baseUrl() + "ajax.mobileSword?tid=" + tid).post(body.build()).build();
        try {
            return new OkHttpClient().newCall(req).execute().body().string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new login token of the seeded user. */
    protected static String token() throws JSONException {
        // Logs in again on every call, so each call gets a new token.
        return new JSONObject(post("LoginMobileCBS_login", "rPhone", PHONE, "rPwd", PASSWORD)).getString("token");
    }

    /** The WeChat app is installed: the SDK's isWXAppInstalled asks the package manager for it (checkSignature is false). */
    protected static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** The WeChat app answers WXEntryActivity (type 1 auth, 2 share) in the Intent form that WeChat's SDK 6.8.0 reads. */
    protected static WXEntryActivity wechatAnswers(int type, int errCode, String code) {
        // The same version value goes into both the version extra and the checksum, so they must
        // stay in step.
        int version = 0x28000000;
        Intent answer = new Intent().setClassName(BuildConfig.APPLICATION_ID, WXEntryActivity.class.getName())
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", version)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, version, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", type)
                .putExtra("_wxapi_baseresp_errcode", errCode)
                .putExtra("_wxapi_sendauth_resp_token", code)
                .putExtra("_wxapi_sendauth_resp_state", "diandi_wx_login");
        return Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
    }
}
