/*
 * Runs the app's login, wallet, task, sign-in and invite screens under Robolectric against the
 * test server and helpers that AppTest provides. Each test logs in, opens one screen, clicks
 * through it, and waits for the row label, overlay, toast, broadcast or next activity that marks
 * each step. Checks go through waitFor conditions rather than asserting at once, so a step only
 * proceeds after its awaited view or state exists. WeChat steps share one pattern: sentToWechat
 * waits for the outgoing intent, then wechatAnswers plays the WeChat reply.
 */
package ppm.ctr.cctv.ctr;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksAdapter;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;
import ppm.ctr.cctv.ctr.wxapi.WXEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TasksTest extends AppTest {
    /** The seeded invitee: a newcomer whose tasks are still to do. */
    private static final String INVITEE = "13900139000";

    /**
     * Runs before every test: the camera and storage grants and the mounted card let the photo
     * task write its picture, and installWechat gives the WeChat steps an app to send to.
     */
    @Before
    public void device() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        installWechat();
    }

    /** Waits for the app to send its request to the WeChat app. */
    private static void sentToWechat() {
        // A one-element array lets the lambda keep the intent it pulled. Each poll takes the next
        // started activity off the queue, so intents for other packages are consumed and skipped
        // until one addressed to com.tencent.mm turns up.
        Intent[] sent = new Intent[1];
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && sent[0].getComponent() != null && sent[0].getComponent().getPackageName().equals("com.tencent.mm"));
    }

    /** The seeded invitee binds the WeChat account that answers the given code. */
    private static void inviteeBindsWechat(String code) {
        // The bind SMS comes first so the server holds a code for the invitee that lastCode can
        // read back for the wxLogin call.
        post("LoginMobileCBS_sendSMS", "rPhone", INVITEE, "smsType", "bind");
        // The unionid depends only on the code text; for example, a code whose hashCode is 255
        // gives "uff".
        post("LoginMobileCBS_wxLogin", "unionid", "u" + Integer.toHexString(code.hashCode()), "rPhone", INVITEE,
                "checkCode", server.lastCode(INVITEE));
    }

    /** The action button of a task's row, once it shows the given text. */
    private static Button taskButton(TasksActivity tasks, String id, String text) {
        RecyclerView list = tasks.requireBinding().recyclerTasks;
        Button[] button = new Button[1];
        // Each poll rereads the adapter's rows and looks the task up by id, not by position.
        waitFor(() -> {
            List<TasksEntity.DataBean> rows = ((TasksAdapter) list.getAdapter()).getData();
            for (int i = 0; i < rows.size(); i++)
                if (rows.get(i).getId().equals(id)) {
                    // Scrolling first matters because findViewHolderForAdapterPosition gives null
                    // for a row that has no bound view.
                    list.scrollToPosition(i);
                    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                    // A null holder leaves the button null so the poll retries.
                    button[0] = row == null ? null : (Button) find(row.itemView, v -> v instanceof Button);
                }
            // The poll only ends once the button shows the wanted text, so callers can wait on a
            // label change such as 去完成 turning into 领取奖励.
            return button[0] != null && text.equals(button[0].getText().toString());
        });
        return button[0];
    }

    /** The started activity has finished: the one below is the top of the task again and gets its result. */
    private static void backTo(Activity below, Activity finished) {
        // The tasks screen is made the top of the task again before the result arrives; the result
        // is cancelled and has no data.
        topOfTask(below, below.getComponentName());
        shadowOf(below).receiveResult(finished.getIntent(), Activity.RESULT_CANCELED, null);
    }

    /** The message of the success or state overlay. */
    private static void overlay(Activity activity, String text) {
        waitFor(() -> {
            // The overlay is found by its showState tag and read through its msg view; the poll
            // goes on while it is absent or shows another message.
            View shown = activity.getWindow().getDecorView().findViewWithTag("showState");
            return shown != null && text.equals(((TextView) shown.findViewById(R.id.msg)).getText().toString());
        });
    }

    @Test
    public void wechatLoginOfKnownUserLandsOnHome() throws Exception {
        // Binding the account that answers wxlogin to the invitee makes the later WeChat login
        // land on a known user.
        inviteeBindsWechat("wxlogin");
        LoginActivity login = next(launch(), LoginActivity.class);
        View wechatButton = withText(login, login.getString(R.string.lbl_wechat_login));
        wechatButton.performClick();
        sentToWechat();
        // The first answer, -2 with no code, must finish the entry screen and leave a toast while
        // login stays. The button is then clicked again for a second attempt.
        assertTrue(wechatAnswers(1, -2, null).isFinishing());
        assertEquals("取消了微信登录", ShadowToast.getTextOfLatestToast());
        wechatButton.performClick();
        sentToWechat();
        // Answering 0 with the bound code must lead from the entry screen to home and finish it,
        // and login is then awaited until it finishes too.
        WXEntryActivity wx = wechatAnswers(1, 0, "wxlogin");
        next(wx, HomeActivity.class);
        assertTrue(wx.isFinishing());
        waitFor(login::isFinishing);
    }

    @Test
    public void walletRefusesBindingWechatOfAnotherAccount() throws Exception {
        // The wxtaken account is bound to the invitee first, so the user of loginToHome() without
        // an argument asks to bind an account that is already taken.
        inviteeBindsWechat("wxtaken");
        WalletActivity wallet = open(loginToHome(), R.string.lbl_wallet, WalletActivity.class);
        shown(wallet, wallet.getString(R.string.lbl_extract)).performClick();
        // dialogAfter(null) waits for the amount form. After 10 is submitted, the dialog after the
        // form is the one whose positive button leads to the WeChat request.
        MaterialDialog extract = dialogAfter(null);
        submit(extract, "10");
        dialogAfter(extract).getActionButton(DialogAction.POSITIVE).performClick();
        sentToWechat();
        WXEntryActivity wx = wechatAnswers(1, 0, "wxtaken");
        toast("绑定微信失败");
        assertTrue(wx.isFinishing());
        // With a default of true, a missing isBindSuccess extra fails the check, so the
        // wallet.extract broadcast must carry false explicitly.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "wallet.extract".equals(i.getAction()) && !i.getBooleanExtra("isBindSuccess", true)));
    }

    @Test
    public void photoTaskUploadsAndEarnsItsReward() throws Exception {
        // This test uses the invitee, whose task T1 is still to do.
        TasksActivity tasks = open(loginToHome(INVITEE), R.string.lbl_tasks, TasksActivity.class);
        taskButton(tasks, "T1", "去完成").performClick();
        ShadowActivity.IntentForResult camera = shadowOf(tasks).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera app writes the picture where the app's content URI points
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test plays the camera app's part by writing a small JPEG to the image dir under the
        // URI's last segment, so the upload has a real file.
        try (OutputStream out = new FileOutputStream(StorageUtils.getImageDir() + photo.getLastPathSegment())) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK makes the screen upload; T1's button must then turn to its reward
        // label.
        shadowOf(tasks).receiveResult(camera.intent, Activity.RESULT_OK, null);
        overlay(tasks, "上传成功");
        Button reward = taskButton(tasks, "T1", "领取奖励");
        reward.performClick();
        overlay(tasks, "领取成功20拍米");
        // A second click on the same button must not pay again: the overlay reports the reward as
        // taken, and the row ends on 已领取.
        reward.performClick();
        overlay(tasks, "奖励已领取");
        taskButton(tasks, "T1", "已领取");
    }

    @Test
    public void shareTaskThroughWechatEarnsItsReward() {
        TasksActivity tasks = open(loginToHome(INVITEE), R.string.lbl_tasks, TasksActivity.class);
        taskButton(tasks, "T3", "去分享").performClick();
        // The share sheet is an AlertDialog of platform names. Picking the Wechat item by its
        // name, not its position, ties the test to the name rather than to the list order.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(sheet).clickOnItem(Arrays.asList(shadowOf(sheet).getItems()).indexOf(Wechat.NAME));
        // The toast is checked right after the click with no wait, so this only passes if the
        // share result is reported during the click itself.
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The WeChat answer must finish its entry screen, and a task.refresh broadcast must have
        // been sent before T3's reward button is awaited.
        assertTrue(wechatAnswers(2, 0, null).isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i -> "task.refresh".equals(i.getAction())));
        taskButton(tasks, "T3", "领取奖励").performClick();
        overlay(tasks, "领取成功1红包");
    }

    @Test
    public void questionnaireTaskEarnsItsReward() throws Exception {
        TasksActivity tasks = open(loginToHome(), R.string.lbl_tasks, TasksActivity.class);
        taskButton(tasks, "T4", "去完成").performClick();
        WebActivity page = next(tasks, WebActivity.class);
        // The page's JavaScript interface is registered as ctr, and the test calls finishQuestion
        // by reflection with 60. setAccessible allows the call even when the bridge class is not
        // public.
        Object bridge = shadowOf(page.requireBinding().webView).getJavascriptInterface("ctr");
        Method answer = bridge.getClass().getMethod("finishQuestion", String.class);
        answer.setAccessible(true);
        answer.invoke(bridge, "60");
        waitFor(page::isFinishing);
        // Once the page has finished, the tasks screen is put back on top and given its result
        // before T4's reward is awaited.
        backTo(tasks, page);
        taskButton(tasks, "T4", "领取奖励").performClick();
        overlay(tasks, "领取成功30拍米");
    }

    @Test
    public void signInThenTakeTheGift() {
        SignInActivity sign = open(loginToHome(), R.string.lbl_sign_in, SignInActivity.class);
        shown(sign, "累计签到6天");
        find(sign.getWindow().getDecorView(), v -> v instanceof pl.droidsonroids.gif.GifImageView).performClick();
        overlay(sign, "签到成功,获得10拍米");
        // Signing in must both raise the count and make a view tagged 3 appear. That view is
        // clicked for the gift, after which a view tagged 4 is awaited.
        waitFor(() -> withText(sign, "累计签到7天") != null && find(sign.getWindow().getDecorView(), v -> "3".equals(v.getTag())) != null);
        find(sign.getWindow().getDecorView(), v -> "3".equals(v.getTag())).performClick();
        overlay(sign, "领取成功,获取50拍米");
        waitFor(() -> find(sign.getWindow().getDecorView(), v -> "4".equals(v.getTag())) != null);
        // The expected title is computed from the clock so the test holds in any month;
        // Calendar.add rolls a January run back to December of the year before.
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        described(sign, R.string.lbl_prev_month).performClick();
        shown(sign, new SimpleDateFormat("yyyy年MM月").format(month.getTime()));
    }

    @Test
    public void inviteesShownAndEveryShareButtonShares() throws Exception {
        InviteFriendActivity invite = open(loginToHome(), R.string.lbl_invite_friend, InviteFriendActivity.class);
        shown(invite, "已成功邀请1人,获得1.00元红包");
        // Exactly one invitee row must be shown, matching the count in the summary text.
        assertEquals(1, invite.requireBinding().friends.getChildCount());
        int[] buttons = {R.string.lbl_share_wechat, R.string.lbl_share_weibo, R.string.lbl_share_qq, R.string.lbl_share_qzone, R.string.lbl_share_moments};
        for (int label : buttons) {
            // Resetting before each click makes each assertion see the toast of that click, not
            // one left by the previous share.
            ShadowToast.reset();
            described(invite, label).performClick();
            assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        }
        assertTrue(wechatAnswers(2, 0, null).isFinishing());
        String token = token();
        // The token is read once outside the lambda; the poll repeats until the account log of
        // type 01, page 1, holds an entry containing 分享邀请.
        waitFor(() -> post("MobileAccountService_getAccount", "token", token, "type", "01", "pageNum", "1").contains("分享邀请"));
    }
}
