/*
 * Drives the login, registration, password reset, profile and WeChat sign-in screens through
 * Robolectric against the test server. It checks toasts, dialogs, which screen follows and what
 * the server stores. SMS codes are read from the server after a screen asks for one. WeChat's
 * reply reaches WXEntryActivity through wechatAnswers after installWechat. register and
 * bindAndSubmit chain several screens so tests can start at the profile screen.
 */
package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherTest extends AppTest {
    /**
     * Taps the view showing the string, then idles the main looper so posted work runs before the
     * next assertion.
     */
    private static void click(Activity a, int text) {
        withText(a, a.getString(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code on the screen and types the code the server sent. */
    private static void typeCode(Activity a, String phone) {
        click(a, R.string.lbl_get_code);
        // The code is sent asynchronously, so this waits until the server has one for this phone.
        waitFor(() -> server.lastCode(phone) != null);
        type(a, R.string.lbl_check_code, server.lastCode(phone));
    }

    /** Taps the row showing the text in the latest dialog's list. */
    private static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // Measures at 1080 px wide, exactly, and at most 1920 px high, then lays out, so the list
        // rows exist before a row is looked up by its text.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ((View) withText(root, text).getParent()).performClick();
    }

    /**
     * Registers a new nickname and phone with an SMS code and a fixed password, then returns the
     * profile screen that follows.
     */
    private static ColletInfoActivity register(String phone) {
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_register);
        RegistrationActivity reg = next(login, RegistrationActivity.class);
        type(reg, R.string.lbl_nickname, "新拍客");
        type(reg, R.string.lbl_phone, phone);
        typeCode(reg, phone);
        type(reg, R.string.lbl_password, "pass123");
        click(reg, R.string.lbl_register);
        return next(reg, ColletInfoActivity.class);
    }

    @Test
    public void loginWithPhoneAndPassword() {
        LoginActivity login = next(launch(), LoginActivity.class);
        type(login, R.string.lbl_phone, PHONE);
        type(login, R.string.lbl_password, PASSWORD);
        click(login, R.string.lbl_login);
        next(login, HomeActivity.class);
        assertTrue(login.isFinishing());
        // the phone is remembered for the dropdown of earlier phones
        assertEquals(PHONE, ((AutoCompleteTextView) withHint(login, R.string.lbl_phone)).getAdapter().getItem(0));
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndUnreachableServer() {
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_login);
        // An empty phone is refused before the password is checked.
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(login, R.string.lbl_phone, PHONE);
        click(login, R.string.lbl_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(login, R.string.lbl_password, "wrong1");
        click(login, R.string.lbl_login);
        toast("用户名或密码错误");
        server.stop();
        click(login, R.string.lbl_login);
        // String.valueOf turns a missing toast into "null", so the wait keeps going instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Failed to connect"));
        // After each refusal the login screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationWithSmsCodeLogsInAndOpensProfile() {
        ColletInfoActivity info = register("13911110000");
        // A plain registration opens the profile in mode 0; a WeChat binding opens it in mode 1.
        assertEquals(0, info.mode);
        // left with Back: the next start's Home sends the user back to complete the profile
        next(next(launch(), HomeActivity.class), ColletInfoActivity.class);
    }

    @Test
    public void passwordResetWithSmsCode() {
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_forget_password);
        ForgetPwActivity reset = next(login, ForgetPwActivity.class);
        type(reset, R.string.lbl_phone, PHONE);
        typeCode(reset, PHONE);
        type(reset, R.string.lbl_new_password, "new456");
        click(reset, R.string.lbl_submit);
        LoginActivity again = next(reset, LoginActivity.class);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());
        type(again, R.string.lbl_phone, PHONE);
        type(again, R.string.lbl_password, "new456");
        click(again, R.string.lbl_login);
        next(again, HomeActivity.class);
    }

    @Test
    public void completingTheProfile() {
        ColletInfoActivity info = register("13911110001");
        click(info, R.string.lbl_submit);
        // Submitting without a city is refused first.
        toast("请选择常居地！");
        click(info, R.string.lbl_female);
        WheelView year = (WheelView) find(info.getWindow().getDecorView(), v -> v instanceof WheelView);
        // Selects year index 40; the later check expects a birthday in 1990.
        year.setCurrentItem(40);
        withHint(info, R.string.lbl_choose_province).performClick();
        pick("河北省");
        pick("唐山市");
        click(info, R.string.lbl_submit);
        HomeActivity home = next(info, HomeActivity.class);
        staysHome(home);
        // the profile as the server keeps it, on the personal info screen
        described(home, R.string.lbl_personal).performClick();
        PersonalActivity personal = next(home, PersonalActivity.class);
        InfoActivity shown = open(personal, R.string.lbl_info, InfoActivity.class);
        // Waits because the info screen loads the profile from the server.
        waitFor(() -> "女".equals(text(shown, R.string.lbl_gender)));
        assertTrue(text(shown, R.string.lbl_birthday).startsWith("1990-"));
        assertEquals("河北省唐山市", text(shown, R.string.lbl_city));
    }

    /** Binds the phone to the WeChat user, submits the profile with a city, and waits for the 注册成功 dialog. */
    private static ColletInfoActivity bindAndSubmit(WXEntryActivity entry, String phone) {
        BindPhoneActivity bind = next(entry, BindPhoneActivity.class);
        type(bind, R.string.lbl_phone, phone);
        typeCode(bind, phone);
        click(bind, R.string.lbl_bind);
        ColletInfoActivity info = next(bind, ColletInfoActivity.class);
        withHint(info, R.string.lbl_choose_province).performClick();
        pick("河北省");
        pick("唐山市");
        click(info, R.string.lbl_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "注册成功".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        return info;
    }

    @Test
    public void weChatLoginThenBindingAPhone() throws Exception {
        installWechat();
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_wechat_login);
        // The login tap records the WeChat action as LOGIN.
        assertEquals("LOGIN", WxConfig.action);
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", auth.getComponent().getPackageName());
        // The authorization request is rebuilt from the intent's extras to check its scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(auth.getExtras()).scope);

        // WeChat answers the app's WXEntryActivity with the user's authorization code
        WXEntryActivity entry = wechatAnswers(1, 0, "wx-code-1");

        // a phone that already has an account gets its code, and the account takes the WeChat user
        ColletInfoActivity info = bindAndSubmit(entry, "13900139000");
        // Binding through WeChat opens the profile in mode 1.
        assertEquals(1, info.mode);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        next(info, HomeActivity.class);
        // A fresh token for the bound phone lets the test read back the account's WeChat binding
        // flag.
        String token = new JSONObject(post("LoginMobileCBS_login", "rPhone", "13900139000", "rPwd", PASSWORD)).getString("token");
        assertEquals("2", new JSONObject(post("MobileUserService_isBindWechat", "token", token)).getJSONObject("data").getString("flag"));
        // a later WeChat login of that account lands on Home
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again, R.string.lbl_wechat_login);
        assertEquals("com.tencent.mm", started(again).getComponent().getPackageName());
        next(wechatAnswers(1, 0, "wx-code-1"), HomeActivity.class);
    }

    @Test
    public void weChatLoginEndsWhenTheAppServerDoesNotAnswer() {
        // Nothing listens on port 1 of the loopback address, so every app server request fails.
        System.setProperty("ctr.api.baseUrl", "http://127.0.0.1:1/");
        installWechat();
        // The action is set directly because no login screen is used here.
        WxConfig.action = "LOGIN";
        wechatAnswers(1, 0, "wx-code-3");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog shown for the login must close once the request fails.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aNewPhoneBoundThroughWeChatGetsAPasswordOfItsOwn() throws Exception {
        installWechat();
        click(next(launch(), LoginActivity.class), R.string.lbl_wechat_login);
        // Consumes WeChat's authorization intent so it does not remain as the next started
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // WeChat's authorization
        bindAndSubmit(wechatAnswers(1, 0, "wx-code-2"), "13911112222");
        // Takes the initial password from the dialog text after 初始密码为 and before the comma.
        Matcher told = Pattern.compile("初始密码为(\\w+),").matcher(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText());
        assertTrue(told.find());
        // the password the user is told opens the account; the one written in the code does not
        assertEquals("200", new JSONObject(post("LoginMobileCBS_login", "rPhone", "13911112222", "rPwd", told.group(1))).getString("code"));
        assertNotEquals("200", new JSONObject(post("LoginMobileCBS_login", "rPhone", "13911112222", "rPwd", "4quyk37")).getString("code"));
    }
}
