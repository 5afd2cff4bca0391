/*
 * Drives the photo-taking screens end to end under Robolectric. A test logs in, opens the camera
 * screen from Home and shoots through a shadowed camera that posts a fixed 400x300 JPEG to the
 * main looper. It then checks image sizes on disk, rows in the app's SQLite database and the bill
 * the server returns. The helpers chain: openCamera records the screen in shownPicture so leave
 * can pause and stop it after each test, receipt shoots and submits the receipt preview to reach
 * the goods camera, and upload shoots goods and submits from the gallery. The main looper is idled
 * between taps because the picture callback and the fragment changes arrive as posted messages.
 */
package ppm.ctr.cctv.ctr;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ppm.ctr.cctv.ctr.common.StorageUtils;
import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GalleryFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SingleShotFormFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpCameraFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.XiaoPiaoFragment;
import ppm.ctr.cctv.ctr.ui.commonview.dialog.LoadingDialog;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera screens, from Home's photo control, with Robolectric's camera standing for the device. */
@Config(shadows = CameraTest.DeviceCamera.class)
public class CameraTest extends AppTest {
    /** The device's camera: a moment after the shutter, hands the JPEG callback a landscape picture, as a sensor does. */
    @Implements(Camera.class)
    public static class DeviceCamera extends ShadowCamera {
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // Posting the callback, rather than calling it, makes it run only when a test idles
            // the main looper. The shutter and raw callbacks are never invoked, and the JPEG
            // callback gets a null camera.
            new Handler(Looper.getMainLooper()).post(() -> jpeg.onPictureTaken(jpeg(400, 300), null));
        }
    }

    /** No loading dialog shows over the screen, once the messages pending on the main thread have run. */
    private static void notLoading() {
        // Idling first lets any posted dismissal run before the dialogs are checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown and later dismissed stay in the shown list, so only a
            // loading dialog still showing fails the check.
            assertFalse(d instanceof LoadingDialog && d.isShowing());
        }
    }

    /**
     * Compresses a blank bitmap at quality 90; only its dimensions matter, since size reads them
     * back from the saved file.
     */
    private static byte[] jpeg(int w, int h) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Before
    public void grant() {
        // Runs before each test so the camera and image storage open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void leave() {
        // the event bus outlives a test: the screen left open is stopped, as Android stops it
        if (shownPicture != null && !shownPicture.isDestroyed()) {
            // Pause before stop, in the order Android uses when a screen leaves the foreground.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(shownPicture);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(shownPicture);
        }
        // Cleared so that the next test never stops a screen from a previous one.
        shownPicture = null;
    }

    /**
     * Static so the static helpers can reach it; top sets it and leave reads it.
     */
    private static PictureActivity shownPicture;

    private static PictureActivity openCamera() {
        HomeActivity home = loginToHome();
        described(home, R.string.lbl_take_photo).performClick();
        // The PictureActivity that Home started, recorded as the screen in front.
        return top(next(home, PictureActivity.class));
    }

    /** The camera screen is in front: Android's task list names it. */
    private static PictureActivity top(PictureActivity picture) {
        topOfTask(picture, picture.getComponentName());
        // The assignment also hands the screen to leave for the stop after the test.
        return shownPicture = picture;
    }

    private static <F extends Fragment> F shown(PictureActivity a, Class<F> type) {
        // Waits until the fragment in R.id.content has the wanted type, then reads it again,
        // because fragment transactions are committed asynchronously.
        waitFor(() -> type.isInstance(a.getSupportFragmentManager().findFragmentById(R.id.content)));
        return type.cast(a.getSupportFragmentManager().findFragmentById(R.id.content));
    }

    /** Presses the shutter and the camera answers; a moment passes, as between a person's taps. */
    private static void shoot(Activity a) {
        // The second passes before the tap, so a guard against quick repeated taps does not
        // swallow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        described(a, R.string.lbl_shoot).performClick();
        // Runs the JPEG callback that DeviceCamera posted, along with whatever the screen posts in
        // response.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The preview shown over the receipt camera, once it is up. */
    private static View preview(XiaoPiaoFragment camera) {
        // Both conditions are needed: the fragment tagged "pre" is added before its dialog exists.
        waitFor(() -> camera.getChildFragmentManager().findFragmentByTag("pre") != null
                && ((DialogFragment) camera.getChildFragmentManager().findFragmentByTag("pre")).getDialog() != null);
        // The decor view lets the dialog's own buttons be found by their text.
        return ((DialogFragment) camera.getChildFragmentManager().findFragmentByTag("pre")).getDialog().getWindow().getDecorView();
    }

    /** Photographs a receipt and submits its preview: the goods camera follows. */
    private static SpCameraFragment receipt(PictureActivity picture) {
        XiaoPiaoFragment camera = shown(picture, XiaoPiaoFragment.class);
        shoot(picture);
        // Submitting the preview replaces the receipt camera with the goods camera in
        // R.id.content.
        withText(preview(camera), "提交").performClick();
        return shown(picture, SpCameraFragment.class);
    }

    /** Picks images in the platform's picker that the screen opened. */
    private static void pick(Activity a, int... sizes) throws IOException {
        // The most recent activity started for a result, which must be the platform content
        // picker.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Intent data = new Intent();
        for (int i = 0; i < sizes.length; i++) {
            // Index and size both go into the name, so picks of the same size do not overwrite
            // each other; for example, index 0 with size 100 gives shot0100.jpg.
            File f = new File(a.getCacheDir(), "shot" + i + sizes[i] + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                // The height is twice the width, so a size of 100 gives a 100x200 portrait image.
                out.write(jpeg(sizes[i], sizes[i] * 2));
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first item creates the ClipData with the JPEG MIME type and later items are
            // appended, so even a single pick arrives as clip data.
            if (data.getClipData() == null) data.setClipData(new ClipData("shots", new String[]{"image/jpeg"}, item));
            else data.getClipData().addItem(item);
        }
        // Delivers the picked files back to the screen as a successful picker result.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** The first column of the rows the app stored. */
    private static List<String> stored(String sql) {
        List<String> values = new ArrayList<>();
        // Opens the app's greendao database read-only; try-with-resources closes both the cursor
        // and the database even when a query fails.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("greendao-unittest-db.temp").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    /** The name of the one picture file a table holds. */
    private static String file(String table) {
        List<String> paths = stored("SELECT PATH FROM " + table);
        // Exactly one row is required; zero rows or a leftover second picture fail here.
        assertEquals(1, paths.size());
        // Only the file name is returned, which is the form the server reports in fjmc.
        return new File(paths.get(0)).getName();
    }

    private static String size(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the image bounds, without decoding pixels; a file that cannot be decoded
        // gives -1x-1.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o.outWidth + "x" + o.outHeight;
    }

    /** The seeded user's bill on the server, in full. */
    private static JSONObject billDetail(String id) throws Exception {
        return new JSONObject(post("MobileBillService_getBillDetail", "token", token(), "id", id));
    }

    /** The newest bill on the server, in full. */
    private static JSONObject newestBill() throws Exception {
        // Takes the first bill in the list, so this relies on the server listing the newest bill
        // first.
        String id = new JSONObject(post("MobileBillService_getBill", "token", token())).getJSONArray("data").getJSONObject(0).getString("id");
        return billDetail(id);
    }

    /** Waits for the message that the screen shows over itself. */
    private static void overlay(Activity a, String text) {
        shown(a, text);
    }

    /** Taps the gallery's dot for a picture, once the dots are laid out. */
    private static void dot(GalleryFragment gallery, int index) {
        // The second lets the dots be laid out before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Dot positions follow picture order, so index 0 is the first picture in the pager.
        gallery.requireBinding().tabLayout.getChildAt(index).performClick();
    }

    /** The gallery, once its pictures are shown. */
    private static GalleryFragment gallery(PictureActivity picture) {
        GalleryFragment gallery = shown(picture, GalleryFragment.class);
        // The gallery fragment can appear before its adapter holds any pictures.
        waitFor(() -> gallery.requireBinding().pager.getAdapter().getCount() > 0);
        return gallery;
    }

    /** Photographs goods and uploads from the gallery; gives the goods photo's name. */
    private static String upload(PictureActivity picture) {
        shoot(picture);
        gallery(picture);
        // The name is read before 上传, because a successful upload empties the picture tables.
        String goods = file("SHP_ENTITY");
        withText(picture, "上传").performClick();
        return goods;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiptPhotoIsCroppedPreviewedAndSaved() {
        PictureActivity picture = openCamera();
        XiaoPiaoFragment camera = shown(picture, XiaoPiaoFragment.class);
        shoot(picture);
        View preview = preview(camera);
        // the 400x300 picture stands upright and keeps the guide frame's middle 60%
        List<String> photo = Collections.singletonList(new File(StorageUtils.getImageDir()).listFiles()[0].getPath());
        // 180x400 is portrait, whereas the camera delivered a 400x300 landscape picture.
        assertEquals("180x400", size(photo.get(0)));
        withText(preview, "提交").performClick();
        shown(picture, SpCameraFragment.class);
        // The loading dialog must be gone, which shows the save has finished before the database
        // is read.
        notLoading();
        assertEquals(photo, stored("SELECT PATH FROM NORMAL_PICTURE_ENTITY"));
        // The receipt is recorded as a business row of type 0 under the logged-in phone.
        assertEquals(Collections.singletonList(PHONE), stored("SELECT LOGIN_PHONE FROM BUSINESS_ENTITY WHERE TYPE = 0"));
        assertNotNull(withText(picture, "拍一单"));
    }

    @Test
    public void aScreenRecreatedDuringThePreviewStartsTheReceiptAgain() {
        HomeActivity home = loginToHome();
        described(home, R.string.lbl_take_photo).performClick();
        // A second screen is built from the intent Home started, so the controller can recreate
        // it.
        ActivityController<PictureActivity> screen = Robolectric.buildActivity(PictureActivity.class, started(home)).setup();
        shoot(top(screen.get()));
        preview(shown(screen.get(), XiaoPiaoFragment.class));
        // recreate destroys the screen with its preview open and builds a fresh instance.
        screen.recreate();
        // The rebuilt screen must show the receipt camera again and complete a full receipt.
        receipt(top(screen.get()));
    }

    @Test
    public void longReceiptIsStitchedFromItsShots() {
        PictureActivity picture = openCamera();
        XiaoPiaoFragment camera = shown(picture, XiaoPiaoFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The stitch mode is chosen after the first second passes, so that the tap is taken.
        withText(picture, picture.getString(R.string.lbl_mode_stitch)).performClick();
        shoot(picture);
        shoot(picture);
        // After two shots, 长小票拼接 joins them and opens the preview.
        withText(picture, "长小票拼接").performClick();
        withText(preview(camera), "提交").performClick();
        shown(picture, SpCameraFragment.class);
        File[] photos = new File(StorageUtils.getImageDir()).listFiles();
        // Only one file remains, so the two shots are not kept as separate pictures.
        assertEquals(1, photos.length);
        // the two upright shots at half size, one under the other, 30 px apart
        assertEquals("150x460", size(photos[0].getPath()));
        assertEquals(Collections.singletonList(photos[0].getPath()), stored("SELECT PATH FROM NORMAL_PICTURE_ENTITY"));
    }

    @Test
    public void goodsPhotosAreSavedAndTheReceiptRetaken() {
        PictureActivity picture = openCamera();
        receipt(picture);
        String receipt = file("NORMAL_PICTURE_ENTITY");
        // taps while the photo is still being saved take no second one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int tap = 0; tap < 3; tap++) {
            described(picture, R.string.lbl_shoot).performClick();
            // The clock advances 100 ms between taps, so all three taps fall within 300 ms.
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // the goods photo and the receipt; the gallery opens at the last, the receipt
        assertEquals(2, gallery(picture).requireBinding().pager.getAdapter().getCount());
        String goods = file("SHP_ENTITY");
        // Retaking the receipt returns to the receipt camera while keeping the goods photo.
        withText(picture, "重拍小票").performClick();
        receipt(picture);
        // The new receipt is stored under a different file name, and the goods row is untouched.
        assertNotEquals(receipt, file("NORMAL_PICTURE_ENTITY"));
        assertEquals(goods, file("SHP_ENTITY"));
    }

    @Test
    public void screenshotsAreReselectedAndGoodsDeletedInTheGallery() throws Exception {
        PictureActivity picture = openCamera();
        shown(picture, XiaoPiaoFragment.class);
        described(picture, R.string.lbl_album).performClick();
        // Two screenshots, of 100x200 and 120x240, are picked from the album instead of
        // photographing a receipt.
        pick(picture, 100, 120);
        shown(picture, SpCameraFragment.class);
        notLoading();
        assertEquals(2, stored("SELECT PATH FROM WG_ENTITY").size());
        // Screenshots make the only business row type 2, where a photographed receipt gives type
        // 0.
        assertEquals(Collections.singletonList("2"), stored("SELECT TYPE FROM BUSINESS_ENTITY"));
        shoot(picture);
        GalleryFragment gallery = gallery(picture);
        dot(gallery, 0);
        withText(picture, "重选截图").performClick();
        // The first reselection is cancelled with no data, and no loading dialog may be left
        // behind.
        shadowOf(picture).receiveResult(shadowOf(picture).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        notLoading();
        withText(picture, "重选截图").performClick();
        // A single new pick replaces both screenshots, leaving one WG_ENTITY row.
        pick(picture, 90);
        // The count is 2: one screenshot plus the goods photo.
        waitFor(() -> gallery.requireBinding().pager.getAdapter().getCount() == 2);
        assertEquals(1, stored("SELECT PATH FROM WG_ENTITY").size());
        dot(gallery, 1);
        withText(picture, "重拍商品").performClick();
        shown(picture, SpCameraFragment.class);
        // Retaking goods deletes the stored goods row and returns to the goods camera.
        assertTrue(stored("SELECT PATH FROM SHP_ENTITY").isEmpty());
    }

    @Test
    public void receiptAndGoodsAreUploaded() throws Exception {
        PictureActivity picture = openCamera();
        receipt(picture);
        // The receipt name is read before upload runs, because a successful upload clears the
        // table.
        String receipt = file("NORMAL_PICTURE_ENTITY"), goods = upload(picture);
        overlay(picture, "商品上传成功");
        JSONObject bill = newestBill();
        assertEquals(receipt, bill.getJSONArray("xpxx").getJSONObject(0).getString("fjmc"));
        assertEquals(goods, bill.getJSONArray("spxx").getJSONObject(0).getString("fjmc"));
        // UNION over both tables returns no rows only when the receipt row and the goods row are
        // both removed.
        assertEquals("[]", stored("SELECT PATH FROM NORMAL_PICTURE_ENTITY UNION SELECT PATH FROM SHP_ENTITY").toString());
    }

    private static void refused(View submit) {
        // The reset keeps an earlier toast from satisfying the assertion.
        ShadowToast.reset();
        submit.performClick();
        assertEquals("您有未填项,请去完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formRefusesMissingFieldsThenIsUploadedWithGoods() throws Exception {
        PictureActivity picture = openCamera();
        shown(picture, XiaoPiaoFragment.class);
        // The commodity control opens the form for a purchase that has no receipt photo.
        described(picture, R.string.commodity).performClick();
        SingleShotFormFragment form = shown(picture, SingleShotFormFragment.class);
        View submit = withText(picture, picture.getString(R.string.lbl_submit));
        TextView place = (TextView) withHint(picture, R.string.lbl_store), amount = (TextView) withHint(picture, R.string.lbl_amount);
        place.setText("便利店");
        amount.setText("12.5");
        // The first refusal comes while the date is still unset, even though place and amount are
        // filled.
        refused(submit);
        form.requireBinding().titleText.performClick();
        // Confirming the date dialog without changes sets the title to today's date.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // Today's date uses the same yyyy-MM-dd pattern that the title shows.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, form.requireBinding().titleText.getText().toString());
        place.setText("");
        refused(submit);
        place.setText("便利店");
        amount.setText("");
        refused(submit);
        amount.setText("12.5");
        submit.performClick();
        shown(picture, SpCameraFragment.class);
        // The form row joins place and money, so 便利店 with 12.5 reads back as "便利店 12.5".
        assertEquals("[便利店 12.5]", stored("SELECT PLACE || ' ' || MONEY FROM FORM_ENTITY").toString());
        // 无小票 stands where the receipt would be once the form replaces it.
        assertNotNull(withText(picture, "无小票"));
        upload(picture);
        overlay(picture, "商品上传成功");
        JSONObject bill = newestBill(), xp = bill.getJSONArray("xpxx").getJSONObject(0);
        // gmsj is cut to its first 10 characters, the yyyy-MM-dd date.
        assertEquals("便利店 12.5 " + today, xp.getString("xpSname") + " " + xp.getString("xpZj") + " " + xp.getString("gmsj").substring(0, 10));
        assertEquals(1, bill.getJSONArray("spxx").length());
        // After the upload the form row is removed.
        assertTrue(stored("SELECT PLACE FROM FORM_ENTITY").isEmpty());
    }

    @Test
    public void anUploadTheServerDoesNotTakeIsReportedAsFailed() {
        PictureActivity picture = openCamera();
        receipt(picture);
        // Stopping the server after the receipt is saved makes the upload request fail.
        server.stop();
        upload(picture);
        overlay(picture, "上传失败");
    }

    @Test
    public void withoutNetworkTheUploadIsKeptOffline() {
        PictureActivity picture = openCamera();
        receipt(picture);
        ConnectivityManager cm = (ConnectivityManager) picture.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no networks and no active network info, the app sees itself as offline.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
        upload(picture);
        overlay(picture, "已保存到离线列表中，稍后请在网络下上传");
        // The business row is kept and flagged offline under the logged-in phone.
        assertEquals(Collections.singletonList(PHONE), stored("SELECT LOGIN_PHONE FROM BUSINESS_ENTITY WHERE IS_OFFLINE = 1"));
        // file asserts exactly one row in each picture table, so both pictures are kept for a
        // later upload.
        file("NORMAL_PICTURE_ENTITY");
        file("SHP_ENTITY");
    }

    @Test
    public void rejectedBillIsUploadedAgain() throws Exception {
        HomeActivity home = loginToHome();
        BillActivity bills = open(home, R.string.lbl_bill, BillActivity.class);
        View list = find(bills.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Scrolls 50 px at a time until the row showing 沃尔玛 has been bound.
        waitFor(() -> {
            list.scrollBy(0, 50);
            return withText(list, "沃尔玛") != null;
        });
        ((View) withText(list, "沃尔玛").getParent().getParent()).performClick();
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        // 重新提交 opens the camera screen for the rejected bill.
        shown(detail, "重新提交").performClick();
        PictureActivity picture = top(next(detail, PictureActivity.class));
        receipt(picture);
        String receipt = file("NORMAL_PICTURE_ENTITY"), goods = upload(picture);
        waitFor(picture::isFinishing);
        // Hands the finished camera screen's result code and intent back to the detail screen, as
        // happens on return.
        shadowOf(detail).receiveResult(picture.getIntent(), shadowOf(picture).getResultCode(), shadowOf(picture).getResultIntent());
        assertEquals("重新上传成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        // The camera screen's intent carries the bill id under "reload".
        JSONObject bill = billDetail(picture.getIntent().getStringExtra("reload"));
        JSONObject xp = bill.getJSONArray("xpxx").getJSONObject(0);
        // The bill keeps the store name, receipt status 1 and the new receipt file name.
        assertEquals("沃尔玛 1 " + receipt, xp.getString("xpSname") + " " + xp.getString("xpShzt") + " " + xp.getString("fjmc"));
        assertEquals(1, bill.getJSONArray("spxx").length());
        assertEquals(goods, bill.getJSONArray("spxx").getJSONObject(0).getString("fjmc"));
    }
}
