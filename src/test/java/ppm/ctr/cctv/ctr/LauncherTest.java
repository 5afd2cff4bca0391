package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.channel.a.a; // the SDK's message checksum
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LauncherTest extends AppTest {
    /**
     * Each test is a fresh start of the process: the server's seeded state, no click remembered and
     * no HTTP client holding an earlier test's database (Robolectric keeps static fields).
     */
    private static void type(Activity a, int hint, String text) {
        ((TextView) withHint(a, hint)).setText(text);
    }

    private static void click(Activity a, int text) {
        withText(a, a.getString(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Asks for an SMS code on the screen and types the code the server sent. */
    private static void typeCode(Activity a, String phone) {
        click(a, R.string.lbl_get_code);
        waitFor(() -> server.lastCode(phone) != null);
        type(a, R.string.lbl_check_code, server.lastCode(phone));
    }

    /** Taps the row showing the text in the latest dialog's list. */
    private static void pick(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ((View) find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())).getParent()).performClick();
    }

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
    public void loginRefusesEmptyFieldsAndWrongPassword() {
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_login);
        assertEquals("请输入手机号!", ShadowToast.getTextOfLatestToast());
        type(login, R.string.lbl_phone, PHONE);
        click(login, R.string.lbl_login);
        assertEquals("请输入密码!", ShadowToast.getTextOfLatestToast());
        type(login, R.string.lbl_password, "wrong1");
        click(login, R.string.lbl_login);
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationWithSmsCodeLogsInAndOpensProfile() {
        ColletInfoActivity info = register("13911110000");
        assertEquals(0, info.mode);
        next(launch(), HomeActivity.class);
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
        waitFor(() -> "请选择常居地！".equals(ShadowToast.getTextOfLatestToast()));
        click(info, R.string.lbl_female);
        WheelView year = (WheelView) find(info.getWindow().getDecorView(), v -> v instanceof WheelView);
        year.setCurrentItem(40);
        withHint(info, R.string.lbl_choose_province).performClick();
        pick("河北省");
        pick("唐山市");
        click(info, R.string.lbl_submit);
        HomeActivity home = next(info, HomeActivity.class);
        // the profile as the server keeps it, on the personal info screen
        find(home.getWindow().getDecorView(), v -> home.getString(R.string.lbl_personal).equals(v.getContentDescription())).performClick();
        PersonalActivity personal = next(home, PersonalActivity.class);
        ((View) withText(personal, personal.getString(R.string.lbl_info)).getParent()).performClick();
        InfoActivity shown = next(personal, InfoActivity.class);
        waitFor(() -> "女".equals(((TextView) withHint(shown, R.string.lbl_gender)).getText().toString()));
        assertTrue(((TextView) withHint(shown, R.string.lbl_birthday)).getText().toString().startsWith("1990-"));
        assertEquals("河北省唐山市", ((TextView) withHint(shown, R.string.lbl_city)).getText().toString());
    }

    @Test
    public void weChatLoginThenBindingAPhone() {
        // the SDK's isWXAppInstalled asks the package manager for com.tencent.mm (no signature check: checkSignature is false)
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        LoginActivity login = next(launch(), LoginActivity.class);
        click(login, R.string.lbl_wechat_login);
        assertEquals("LOGIN", WxConfig.action);
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", auth.getComponent().getPackageName());
        assertEquals("snsapi_userinfo", new SendAuth.Req(auth.getExtras()).scope);

        // WeChat answers the app's WXEntryActivity with the user's authorization code, as the SDK's handleIntent reads it
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WxConfig.appId;
        Intent answer = new Intent(login, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 638058496)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 638058496, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();

        BindPhoneActivity bind = next(entry, BindPhoneActivity.class);
        type(bind, R.string.lbl_phone, "13911110002");
        typeCode(bind, "13911110002");
        click(bind, R.string.lbl_bind);
        ColletInfoActivity info = next(bind, ColletInfoActivity.class);
        assertEquals(1, info.mode);
        withHint(info, R.string.lbl_choose_province).performClick();
        pick("河北省");
        pick("唐山市");
        click(info, R.string.lbl_submit);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "注册成功".contentEquals(((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText()));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        next(info, HomeActivity.class);
    }
}
