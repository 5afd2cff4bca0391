/*
 * Exercises Home: its grid and header entries, banners and the rotating notice, push messages, the
 * location check-in that asks for a city, the offline-upload prompt, a questionnaire finished
 * inside the web page, and the first-run guide. Several tests write to the app's encrypted
 * greenDAO database through daos() and then relaunch, so Home reads what was stored. Server state
 * is changed and read back through the base class's server and post helpers, and started
 * activities are either checked by their intent or built by hand from it.
 */
package ppm.ctr.cctv.ctr;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;

import cn.jpush.android.api.JPushInterface;
import entity.BusinessEntity;
import entity.SmallBanner;
import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.binding.ActivityHomeBinding;
import ppm.ctr.cctv.ctr.gen.DaoMaster;
import ppm.ctr.cctv.ctr.gen.DaoSession;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;
import ppm.ctr.cctv.ctr.ui.home.CityActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingView;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void gridOpensEachScreen() {
        HomeActivity home = loginToHome();
        ActivityHomeBinding b = home.requireBinding();
        // Entries and screens are parallel arrays: the view at each index must start the activity
        // at the same index, so the two arrays must change together.
        View[] entries = {b.layoutFirst, b.layoutSecond, b.layoutThird, b.layoutFourth, b.layoutFifth, b.layoutSixth,
                b.layoutSeventh, b.layoutEighth, b.avatarImage, b.imageSide, b.avatarSecond};
        Class<?>[] screens = {IntegralActivity.class, WebActivity.class, TasksActivity.class, InviteFriendActivity.class,
                NewsActivity.class, SignInActivity.class, WalletActivity.class, BillActivity.class, PersonalActivity.class,
                PictureActivity.class, NormalIssueActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Each tap is checked against the next started intent, so a tap that starts nothing or
            // the wrong screen fails at its own index.
            assertEquals(screens[i].getName(), started(home).getComponent().getClassName());
        }
    }

    @Test
    public void bannersLoadFromServerAndCachedNoticesShow() {
        loginToHome();
        // Home is relaunched after the insert so the stored notice is among what it reads when it
        // starts.
        daos().getSmallBannerDao().insert(new SmallBanner("本周双倍拍米", new Date(), PHONE)); // as a push stored it
        HomeActivity home = next(launch(), HomeActivity.class);
        ViewPager pager = (ViewPager) home.requireBinding().banner.getChildAt(0);
        waitFor(() -> pager.getAdapter().getCount() == 2 + 2); // the banners answer on their own
        notice(home, "本周双倍拍米");
        // with no banners up, a user whose profile is complete stays on Home
        server.clearBanners();
        staysHome(next(launch(), HomeActivity.class));
    }

    @Test
    public void pushedBannerRefreshesNotices() {
        HomeActivity home = loginToHome();
        // The broadcast carries the app's package as its category, and its extra is JSON whose
        // banner field becomes a new notice.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory("ppm.ctr.cctv.ctr")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "新消息")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"banner\":\"周末满减活动\"}"));
        notice(home, "周末满减活动");
    }

    @Test
    public void locationCheckInAsksForCityAndUploadsIt() {
        // Location permissions are granted before login so Home can start the check-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        HomeActivity home = loginToHome();
        // the fix names no city (nothing geocodes here), so Home asks for one
        ShadowActivity.IntentForResult[] cityAsk = new ShadowActivity.IntentForResult[1];
        // The city request follows an asynchronous location fix, so started intents are polled
        // until one with a component arrives.
        waitFor(() -> (cityAsk[0] = shadowOf(home).getNextStartedActivityForResult()) != null && cityAsk[0].intent.getComponent() != null);
        // Robolectric does not create started activities, so the city screen is built from the
        // requested intent.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, cityAsk[0].intent).setup().get();
        ExpandableListView list = city.requireBinding().cityList;
        list.getExpandableListAdapter().getChildView(2, 0, false, null, list).performClick(); // 河北省 / 石家庄市
        assertTrue(city.isFinishing());
        // The result goes back with the original request intent so Home matches it to its city
        // request.
        shadowOf(home).receiveResult(cityAsk[0].intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("石家庄市", home.requireBinding().textLeft.getText().toString());
        // The upload is asynchronous, and the city's code appears in the server's profile under
        // RrJdzcode once it lands.
        waitFor(() -> "130100".equals(userInfo().optString("RrJdzcode")));
    }

    @Test
    public void pendingOfflineItemIsOfferedForUpload() throws Exception {
        loginToHome();
        DaoSession db = daos();
        BusinessEntity ticket = new BusinessEntity();
        // A time-based id keeps this ticket apart from any other stored ticket.
        ticket.xpid = "1" + System.currentTimeMillis();
        // The ticket is saved as the camera screens save it, then marked offline by the upload
        // presenter; the blocking calls make sure both writes finish before Home relaunches.
        new CameraDataSource(db.getUserInfoDao(), db.getShpEntityDao(), db.getFormEntityDao(), db.getBusinessEntityDao(),
                db.getWgEntityDao(), db.getNormalPictureEntityDao()).saveSmallTicket(File.createTempFile("receipt", ".jpg"), ticket).blockingGet();
        new UploadPresenter(null, db.getUserInfoDao(), db.getShpEntityDao(), db.getFormEntityDao(), db.getBusinessEntityDao(),
                db.getWgEntityDao(), db.getNormalPictureEntityDao()).saveOffline(ticket).blockingFirst();
        HomeActivity home = next(launch(), HomeActivity.class);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The prompt's wording is matched by containment, since it holds more than the pending
        // marker.
        assertNotNull(find(dialog, v -> v instanceof TextView && ((TextView) v).getText().toString().contains("待上传")));
        withText(dialog, "确定").performClick();
        assertEquals(OffLineActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void webPageReportsFinishedQuestionnaire() throws Exception {
        HomeActivity home = loginToHome();
        // layoutThird opens the task list, as the grid test shows.
        home.requireBinding().layoutThird.performClick();
        TasksActivity tasks = next(home, TasksActivity.class);
        RecyclerView list = (RecyclerView) find(tasks.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        waitFor(() -> list.getChildCount() > 0);
        list.scrollToPosition(3); // the questionnaire T4
        View row = shown(tasks, "消费习惯问卷");
        // Climbs from the title to the list's direct child, which holds the row's button.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        withText(row, "去完成").performClick();
        WebActivity web = next(tasks, WebActivity.class);
        WebView page = web.requireBinding().webView;
        assertEquals(server.baseUrl() + "files/q1.html", shadowOf(page).getLastLoadedUrl());
        // The page's bridge is registered under the name ctr, and calling finishQuestion through
        // reflection does what the page's script would do.
        Object bridge = shadowOf(page).getJavascriptInterface("ctr");
        Method finishQuestion = bridge.getClass().getMethod("finishQuestion", String.class);
        finishQuestion.setAccessible(true); // the bridge class is package-private, as WebView's reflection allows
        finishQuestion.invoke(bridge, "60");
        waitFor(web::isFinishing);
        // The pattern requires hdwcqk to be 1 inside T4's own object, before its closing brace, so
        // a value from another task does not match.
        assertTrue(post("MobileTaskService_getTasks", "token", token(), "pageIndex", "1").matches("(?s).*\"id\":\"T4\"[^}]*\"hdwcqk\":\"1\".*"));
    }

    @Test
    public void firstRunGuideShowsOnceAndIsMarkedDone() {
        HomeActivity home = loginToHome();
        // Robolectric sends no window focus, so it is given by hand, which lets Home show the
        // guide.
        home.onWindowFocusChanged(true);
        View guide = find(home.getWindow().getDecorView(), v -> v instanceof LoadingView);
        // Five taps step through the guide before its finish button appears.
        for (int step = 1; step <= 5; step++) {
            guide.performClick();
        }
        withText(home, home.getString(R.string.home_guide_finish)).performClick();
        // isFirst on the logged-in user's row records that the guide has been seen.
        assertFalse(daos().getUserInfoDao().queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).unique().getIsFirst());
        // then the check-in starts: no location is known, so Home asks for the city
        assertEquals(CityActivity.class.getName(), started(home).getComponent().getClassName());
        HomeActivity again = next(launch(), HomeActivity.class);
        again.onWindowFocusChanged(true);
        // After a relaunch with the flag cleared, focus brings no guide.
        assertNull(find(again.getWindow().getDecorView(), v -> v instanceof LoadingView));
    }

    /** Waits until the rotating notice shows the text (it turns every AppConfig.smallBannerIntervalSeconds seconds). */
    private static void notice(HomeActivity home, String text) {
        // The current view is read on each poll because the switcher swaps views as it rotates.
        waitFor(() -> text.equals(((TextView) home.requireBinding().viewSwitcher.getCurrentView().findViewById(R.id.text_message)).getText().toString()));
    }

    /** The app's own database, opened as AppModule opens it. */
    private static DaoSession daos() {
        Application app = RuntimeEnvironment.getApplication();
        // The file name and cipher key must match the app's, or a different, empty database would
        // be opened.
        return new DaoMaster(new DaoMaster.DropAllOpenHelper(app, "greendao-unittest-db.temp")
                .getEncryptedReadableDb(AppConfig.buildCipherKey(app))).newSession();
    }

    private static JSONObject userInfo() {
        try {
            return new JSONObject(post("MobileUserService_getInfo", "token", token())).getJSONObject("data");
        } catch (Exception e) {
            // Checked exceptions become AssertionError so the lambdas passed to waitFor can call
            // this.
            throw new AssertionError(e);
        }
    }
}
