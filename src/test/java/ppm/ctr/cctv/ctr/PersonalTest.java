/*
 * Tests the personal page and the screens it leads to: profile display, avatar upload, version
 * update with download and install, logout, profile editing, password change, about and privacy
 * pages, customer service, milestones, help and the offline receipt list. Each test enters through
 * Home's avatar via personal(), then drives views by text or hint. Wheel dialogs are turned with
 * turn(), so their listeners see the change a finger would make. Offline receipts are written
 * straight into the app's encrypted database before the offline screen opens, and their status
 * values are read back to follow uploads and deletions.
 */
package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.lib.WheelView;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import entity.BusinessEntity;
import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.common.util.ClickGuard;
import ppm.ctr.cctv.ctr.gen.DaoMaster;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsActivity;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwActivity;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceActivity;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoActivity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.ProgressButton;
import ppm.ctr.cctv.ctr.ui.personal.state.PrivacyStatementActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends AppTest {
    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }

    /** Home's avatar opens the personal page. */
    private static PersonalActivity personal() {
        HomeActivity home = loginToHome();
        // The avatar entry is found by content description, not by text.
        described(home, R.string.lbl_personal).performClick();
        return next(home, PersonalActivity.class);
    }

    private static boolean shows(Activity a, String text) {
        return withText(a, text) != null;
    }

    /** The view showing the text in the latest dialog. */
    private static View inDialog(String text) {
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Turns the dialog's n-th wheel to the item showing the text, as a finger does. */
    private static void turn(int n, String text) {
        List<View> wheels = new ArrayList<>();
        // find serves only for its walk: add returns true, so the predicate is always false, the
        // search never stops early, and every visible wheel is collected in tree order.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof WheelView && v.getVisibility() == View.VISIBLE && !wheels.add(v));
        WheelView wheel = (WheelView) wheels.get(n);
        // indexOf yields -1 when no item shows the text.
        int from = wheel.getCurrentItem(), to = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        wheel.setCurrentItem(to);
        // The listener is called by hand with the old and new index, as a scroll would report
        // them, so that whatever the dialog ties to this wheel follows the change.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, from, to);
    }

    /** Lets the 3 s guard against repeated taps pass, as a person typing between taps does. */
    private static void pause() throws Exception {
        // Sets the guard's static last-tap time to 0 so the next tap counts as the first.
        reset(ClickGuard.class, "lastClickTime", 0L);
    }

    @Test
    public void personalPageShowsProfile() {
        PersonalActivity p = personal();
        // nickname, points and red-packet money of the seeded user
        waitFor(() -> shows(p, "演示用户") && shows(p, "30") && shows(p, "27.00"));
        // Picasso hands its results over after 200 ms on the clock that the looper keeps
        waitFor(() -> {
            // Each poll moves the looper clock on by 300 ms, past that 200 ms delay, so any
            // pending hand-over runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return p.getBinding().avatar.getDrawable() instanceof BitmapDrawable;
        });
        // the server's head image, not a drawable of the app's own
        assertFalse(shadowOf(((BitmapDrawable) p.getBinding().avatar.getDrawable()).getBitmap()).getDescription().contains("resource"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsCroppedAndUploaded() throws Exception {
        PersonalActivity p = personal();
        p.getBinding().avatar.performClick();
        // The avatar tap starts a crop screen for a result, and only its intent is needed to
        // answer it.
        Intent crop = shadowOf(p).getNextStartedActivityForResult().intent;
        File cropped = new File(p.getCacheDir(), "cropped.png");
        // The cropped file is the server's own head.png, so a real image is decoded under native
        // graphics.
        try (InputStream in = new URL(server.baseUrl() + "files/head.png").openStream()) {
            write(cropped, in.readAllBytes());
        }
        // The crop result names the file under the extra key the page reads.
        shadowOf(p).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(cropped)));
        toast("上传头像成功!");
        // the server now answers with the uploaded head image
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        waitFor(() -> again.getViewModel().userInfo.get() != null);
        assertTrue(again.getViewModel().userInfo.get().getData().getHead().endsWith("cropped.png"));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        PersonalActivity current = personal();
        // the click reads the version that the page's other check fetches
        waitFor(() -> shows(current, "已最新版本2.0.6") && current.getViewModel().latestVersion.get() != null);
        ((View) withText(current, current.getString(R.string.lbl_check_update)).getParent()).performClick();
        // With nothing newer on the server, the click only reports the current version.
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());
        // release publishes 2.0.7 with its file on the test server, which is newer than the
        // installed 2.0.6.
        server.release("2.0.7", "apk 2.0.7".getBytes());
        PersonalActivity p = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // the two version checks of the page race; both name the newer version
        waitFor(() -> shows(p, "检测到新版本2.0.7") || shows(p, "发现新版本2.0.7"));
        ((View) withText(p, p.getString(R.string.lbl_check_update)).getParent()).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // the platform's DownloadManager fetches the file and reports it done
        DownloadManager dm = p.getSystemService(DownloadManager.class);
        Cursor c = dm.query(new DownloadManager.Query());
        // One download is expected, so the first row is taken.
        assertTrue(c.moveToFirst());
        long id = c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        File dest = new File(shadowOf(request).getDestination().getPath());
        // The shadow records the request without fetching anything, so the file is copied here
        // from the request's URI to its destination.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            write(dest, in.readAllBytes());
        }
        // The successful status, plus a cursor that gives the file path under _data for the
        // download's URI, are what the app reads when the completion broadcast arrives.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RoboCursor data = new RoboCursor();
        data.setColumnNames(Collections.singletonList("_data"));
        data.setResults(new Object[][]{{dest.getPath()}});
        shadowOf(p.getContentResolver()).setCursor(dm.getUriForDownloadedFile(id), data);
        p.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
        // The install intent must carry the package-archive type and point at the downloaded file
        // through the app's provider authority.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("ppm.ctr.cctv.ctr.provider", install.getData().getAuthority());
        assertEquals(dest.getName(), install.getData().getLastPathSegment());
    }

    @Test
    public void logoutReturnsToLogin() {
        PersonalActivity p = personal();
        ((View) withText(p, p.getString(R.string.lbl_exit)).getParent()).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Logout opens login at once, and a relaunch also lands on login, which shows the logout
        // was stored.
        next(p, LoginActivity.class);
        next(launch(), LoginActivity.class);
    }

    @Test
    public void infoEditsNicknameSexBirthdayAndRegion() {
        PersonalActivity p = personal();
        InfoActivity info = open(p, R.string.lbl_info, InfoActivity.class);
        waitFor(() -> "演示用户".equals(text(info, R.string.lbl_nickname)));
        // The space and exclamation mark make this nickname invalid, so saving is refused with a
        // toast.
        type(info, R.string.lbl_nickname, "坏 名字!");
        withText(info, info.getString(R.string.lbl_save)).performClick();
        assertEquals("昵称格式不正确", ShadowToast.getTextOfLatestToast());
        type(info, R.string.lbl_nickname, "新昵称");
        withHint(info, R.string.lbl_gender).performClick();
        // Wheel 0 is the first visible wheel of the gender dialog.
        turn(0, "女");
        inDialog(info.getString(R.string.lbl_finish)).performClick();
        withHint(info, R.string.lbl_birthday).performClick();
        turn(0, "1990年");
        inDialog("确定").performClick();
        withHint(info, R.string.lbl_city).performClick();
        // The province wheel is turned before the city wheel, since its choice decides which
        // cities the second wheel offers.
        turn(0, "河北省");
        turn(1, "唐山市");
        inDialog("确定").performClick();
        withText(info, info.getString(R.string.lbl_save)).performClick();
        toast("修改成功");
        assertTrue(info.isFinishing());
        // Robolectric does not deliver results, so the info screen's result code is handed to the
        // personal page, which then shows the new nickname.
        shadowOf(p).receiveResult(new Intent(p, InfoActivity.class), shadowOf(info).getResultCode(), null);
        waitFor(() -> shows(p, "新昵称"));
        // the profile as the server now keeps it
        InfoActivity shown = open(p, R.string.lbl_info, InfoActivity.class);
        waitFor(() -> "女".equals(text(shown, R.string.lbl_gender)));
        assertEquals("新昵称", text(shown, R.string.lbl_nickname));
        // Only the year was turned; month and day stay at the picker's defaults, so only the
        // prefix is checked.
        assertTrue(text(shown, R.string.lbl_birthday).startsWith("1990-"));
        assertEquals("河北省唐山市", text(shown, R.string.lbl_city));
    }

    @Test
    public void passwordChangeWithSmsCode() throws Exception {
        ChangePwActivity pw = open(personal(), R.string.lbl_change_password, ChangePwActivity.class);
        assertEquals(PHONE, text(pw, R.string.lbl_phone));
        withText(pw, pw.getString(R.string.lbl_get_code)).performClick();
        toast("验证码发送成功");
        // The code is read from the test server for this phone.
        type(pw, R.string.lbl_check_code, server.lastCode(PHONE));
        type(pw, R.string.lbl_new_password, "new456");
        // The code request was a tap moments earlier, and without resetting the guard the confirm
        // tap would be ignored.
        pause();
        withText(pw, pw.getString(R.string.lbl_confirm)).performClick();
        toast("密码修改成功");
        assertTrue(pw.isFinishing());
        // A new login screen reaching Home with the new password shows that the server took the
        // change.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.string.lbl_phone, PHONE);
        type(login, R.string.lbl_password, "new456");
        withText(login, login.getString(R.string.lbl_login)).performClick();
        next(login, HomeActivity.class);
    }

    @Test
    public void passwordChangeRefusesBadPhoneAndPassword() throws Exception {
        ChangePwActivity pw = open(personal(), R.string.lbl_change_password, ChangePwActivity.class);
        type(pw, R.string.lbl_check_code, "123456");
        type(pw, R.string.lbl_new_password, "abc123");
        // Ten digits is one short of a phone number while the code and password are filled in, so
        // the phone check is the one that fails.
        type(pw, R.string.lbl_phone, "1380013800");
        withText(pw, pw.getString(R.string.lbl_confirm)).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        type(pw, R.string.lbl_phone, PHONE);
        // A password of digits only is refused by the format check.
        type(pw, R.string.lbl_new_password, "123456");
        // The earlier confirm tap falls within the guard's window.
        pause();
        withText(pw, pw.getString(R.string.lbl_confirm)).performClick();
        assertEquals("密码格式不正确！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsAndPrivacyPageShow() {
        AboutUsActivity about = open(personal(), R.string.lbl_about_us, AboutUsActivity.class);
        // The page shows the company name and the app version.
        assertTrue(shows(about, "星河数据顾问集团") && shows(about, "2.0.6"));
        withText(about, about.getString(R.string.lbl_private_statement)).performClick();
        PrivacyStatementActivity privacy = next(about, PrivacyStatementActivity.class);
        // The privacy page loads a URL that ends with the privacy route fragment.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("#/privacyStatement"));
    }

    @Test
    public void customerServiceAnswersAndTakesMessages() {
        CustomerServiceActivity cs = open(personal(), R.string.lbl_contact_service, CustomerServiceActivity.class);
        View send = withText(cs, cs.getString(R.string.lbl_send));
        send.performClick();
        // An empty input is refused with a toast.
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        type(cs, R.string.lbl_input_question, "拍米有什么用");
        send.performClick();
        // The automatic answer appears and the input field is cleared.
        waitFor(() -> shows(cs, "拍米可以在积分商城兑换礼品。") && ((TextView) withHint(cs, R.string.lbl_input_question)).length() == 0);
        // switched to messages for the staff
        withText(cs, cs.getString(R.string.lbl_switch)).performClick();
        // Switching first shows earlier staff replies.
        waitFor(() -> shows(cs, "提现一般在1个工作日内到账。"));
        type(cs, R.string.lbl_input_question, "请尽快审核我的小票");
        send.performClick();
        waitFor(() -> shows(cs, "留言成功，客服会尽快回复您"));
    }

    @Test
    public void milestonesLoad() {
        PersonalActivity p = personal();
        described(p, R.string.lbl_milepost).performClick();
        MilepostActivity m = next(p, MilepostActivity.class);
        waitFor(() -> shows(m, "高级拍客"));
    }

    @Test
    public void helpListLoads() {
        NormalIssueActivity help = open(personal(), R.string.lbl_normal_issue, NormalIssueActivity.class);
        // Both questions load before the first group is expanded to show its answer.
        waitFor(() -> shows(help, "如何上传小票？") && shows(help, "红包如何提现？"));
        ((ExpandableListView) help.findViewById(R.id.evl_normal_error)).expandGroup(0);
        waitFor(() -> shows(help, "在首页点击拍照，拍下小票和商品照片后上传即可。"));
    }

    /** Saves a receipt with one goods photo offline, as the camera screens do without network. */
    private static void saveOffline(DaoSession db, String xpid) throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        // Files named after the xpid give each receipt its own pair, so repeated calls do not
        // overwrite each other.
        File ticket = new File(dir, xpid + ".jpg"), goods = new File(dir, xpid + "-sp.jpg");
        write(ticket, new byte[]{1, 2, 3});
        write(goods, new byte[]{4, 5, 6});
        BusinessEntity business = new BusinessEntity();
        business.xpid = xpid;
        CameraDataSource camera = new CameraDataSource(db.getUserInfoDao(), db.getShpEntityDao(), db.getFormEntityDao(),
                db.getBusinessEntityDao(), db.getWgEntityDao(), db.getNormalPictureEntityDao());
        // The ticket is saved before the goods photo, and then the upload presenter marks the
        // receipt offline.
        camera.saveSmallTicket(ticket, business).blockingGet();
        camera.saveGoods(goods, business).blockingGet();
        new UploadPresenter(null, db.getUserInfoDao(), db.getShpEntityDao(), db.getFormEntityDao(), db.getBusinessEntityDao(),
                db.getWgEntityDao(), db.getNormalPictureEntityDao()).saveOffline(business).blockingFirst();
    }

    /** The statuses of the stored receipts (3: uploaded). */
    private static List<Integer> statuses(DaoSession db) {
        List<Integer> statuses = new ArrayList<>();
        // Rows come in the dao's load order, and only which values are present matters to the
        // test.
        for (BusinessEntity b : db.getBusinessEntityDao().loadAll()) {
            statuses.add(b.status);
        }
        return statuses;
    }

    @Test
    public void offlineReceiptsAreUploadedOrDeleted() throws Exception {
        PersonalActivity p = personal();
        // IdentityScopeType.None makes every load read rows fresh from the database, so statuses
        // sees changes made by the app's own session.
        DaoSession db = new DaoMaster(new DaoMaster.DropAllOpenHelper(p, "greendao-unittest-db.temp")
                .getEncryptedReadableDb(AppConfig.buildCipherKey(p))).newSession(IdentityScopeType.None);
        saveOffline(db, "OFF1");
        saveOffline(db, "OFF2");
        saveOffline(db, "OFF3");
        OffLineActivity off = open(p, R.string.lbl_offline, OffLineActivity.class);
        RecyclerView list = off.findViewById(R.id.list);
        // There is one row per saved receipt.
        waitFor(() -> list.getChildCount() == 3);
        // The button's tag holds the receipt id, which is also the bill id on the server; it is
        // kept because rows shift after the delete.
        Object uploaded = list.getChildAt(1).findViewById(R.id.btn).getTag();
        list.getChildAt(1).findViewById(R.id.btn).performClick();
        // 3 is the uploaded status.
        waitFor(() -> statuses(db).contains(3));
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        // button1 is the confirm dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // The delete removes both the stored receipt and its row.
        waitFor(() -> statuses(db).size() == 2 && list.getChildCount() == 2);
        // the uploaded row, bound again, still shows 上传成功, and a tap on it sends nothing
        ProgressButton row = (ProgressButton) find(list, v -> uploaded.equals(v.getTag()));
        assertEquals(3, row.getStatus());
        row.performClick();
        aSecondPasses();
        String bill = post("MobileBillService_getBillDetail", "token", token(), "id", (String) uploaded);
        // A single goods photo on the bill proves the tap on the uploaded row sent nothing more.
        assertEquals(1, new JSONObject(bill).getJSONArray("spxx").length());
        // with the server gone, an upload fails and its receipt stays for another try
        server.stop();
        // Taps the one remaining row that has not been uploaded.
        find(list, v -> v instanceof ProgressButton && v != row).performClick();
        // 2 is the status left on a receipt whose upload failed.
        waitFor(() -> statuses(db).contains(2));
    }
}
