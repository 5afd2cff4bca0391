/*
 * Drives the bill list, bill detail and correction, wallet, points and news screens under
 * Robolectric. Each test logs in, opens its screen from Home with the base class's open helper,
 * then finds views by text, hint or content description and checks toasts and server state. A few
 * tests post straight to the test server, either to seed a fresh user or to read back what the app
 * sent. The row helpers climb from a shop's text to its swipe-menu row, and the last field keeps
 * the latest wallet dialog so the next one is looked up after it.
 */
package ppm.ctr.cctv.ctr;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.mikephil.charting.charts.LineChart;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Bills, bill detail and correction, wallet, points and news, each reached from Home as the app reaches it, on a
 * screen tall enough to lay out all the seeded bills.
 */
@Config(qualifiers = "h1800dp")
public class BillsTest extends AppTest {
    @Test
    public void monthBillsWithChart() {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        shown(bills, "大润发");
        LineChart chart = (LineChart) find(bills.getWindow().getDecorView(), v -> v instanceof LineChart);
        // The expected month label comes from the chart's own x-axis formatter for index 5, so the
        // check follows whatever format the chart uses instead of a hard-coded string.
        shown(bills, chart.getXAxis().getValueFormatter().getFormattedValue(5, chart.getXAxis()));

        // a year back: that month has no bills
        find(bills.getWindow().getDecorView(), v -> bills.getString(R.string.lbl_choose_month).equals(v.getContentDescription())).performClick();
        // The month picker is a platform dialog, not part of the activity, so its views are
        // searched in the latest dialog's window.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, v -> v instanceof NumberPicker)).setValue(0);
        withText(picker, "确定").performClick();
        // The list reloads asynchronously; requiring a chart to still be present while the shop
        // row is gone tells an empty month apart from a screen that has not drawn at all.
        waitFor(() -> find(bills.getWindow().getDecorView(), v -> v instanceof LineChart) != null && withText(bills, "大润发") == null);
    }

    @Test
    public void billDetailWithPhotos() {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        open(bills, "大润发");
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        shown(detail, "￥19.90");
        RecyclerView photos = detail.requireBinding().recordList;
        // Photos bind after the detail text, so waiting for exactly two rows keeps the tap below
        // from landing on a row that is not there yet.
        waitFor(() -> photos.getChildCount() == 2);
        photos.getChildAt(1).performClick();
        // The tapped photo opens in a popup window rather than an activity; its pager must hold
        // both photos, so the viewer gets the whole set and not only the tapped one.
        assertEquals(2, ((ViewPager) lastWindow().findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void appealRefusesAnEmptyReasonThenIsUnderReview() throws Exception {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        rowButton(bills, "沃尔玛", R.string.lbl_appeal).performClick();
        // An empty reason is submitted as it is; the failure toast shows it was refused, and the
        // row still offers the appeal button for the second try.
        submit(dialog(), "");
        toast("申诉失败");
        rowButton(bills, "沃尔玛", R.string.lbl_appeal).performClick();
        submit(dialog(), "小票清晰，请重新审核");
        toast("申诉成功");
        // The status text is matched inside that bill's own row, since other rows could show the
        // same word.
        waitFor(() -> withText(row(bills, "沃尔玛"), "申诉中") != null);
        open(bills, "沃尔玛");
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        shown(detail, "申诉中");
        // The bill is read back from the server under the id the detail screen was started with,
        // which proves the typed reason itself was stored and not only the status.
        JSONObject bill = new JSONObject(post("MobileBillService_getBillDetail", "token", token(), "id", detail.getIntent().getStringExtra("id")));
        // The appeal text sits on the first element of the xpxx array.
        assertEquals("小票清晰，请重新审核", bill.getJSONArray("xpxx").getJSONObject(0).getString("appeal"));
    }

    @Test
    public void deleteAfterConfirming() {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        rowButton(bills, "华润万家", R.string.lbl_delete).performClick();
        // The row's delete button only opens this confirmation; the positive action is what
        // carries out the delete.
        dialog().getActionButton(DialogAction.POSITIVE).performClick();
        toast("删除成功");
        waitFor(() -> withText(bills, "华润万家") == null);
    }

    @Test
    public void correctTimeShopAndAmount() {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        open(bills, "永辉超市");
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        shown(detail, "识别有误？点此修改").performClick();
        // The request is peeked rather than taken, so the same intent is still at hand to pass
        // back with receiveResult once the edit screen finishes.
        Intent sent = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ModifyBillActivity modify = next(detail, ModifyBillActivity.class);
        // pickTime returns the text the picker wrote, so the detail screen can later be checked
        // for that time without knowing the clock.
        String time = pickTime(modify);
        type(modify, R.string.lbl_store, "永辉超市万达店");
        type(modify, R.string.lbl_amount, "66.80");
        withText(modify, modify.getString(R.string.lbl_modify)).performClick();
        toast("修改成功");
        assertTrue(modify.isFinishing());
        // Robolectric does not pass a finished screen's result back by itself, so it is delivered
        // to the detail screen by hand with the edit screen's result code.
        shadowOf(detail).receiveResult(sent, shadowOf(modify).getResultCode(), null);
        // This second toast, the one with the exclamation mark, comes from the detail screen
        // reacting to the result, not from the edit screen.
        toast("修改成功!");
        shown(detail, "永辉超市万达店");
        shown(detail, "￥66.80");
        shown(detail, time);
    }

    @Test
    public void correctionRefusesMissingFieldsAndTooLargeAnAmount() {
        BillActivity bills = open(loginToHome(), R.string.lbl_bill, BillActivity.class);
        open(bills, "家乐福");
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        shown(detail, "点击修改").performClick();
        ModifyBillActivity modify = next(detail, ModifyBillActivity.class);
        TextView store = (TextView) withHint(modify, R.string.lbl_store), amount = (TextView) withHint(modify, R.string.lbl_amount);
        View button = withText(modify, modify.getString(R.string.lbl_modify));
        // Fields are emptied one after another and never refilled, so each toast names the empty
        // field the screen reports first. The cases show that time is checked before store, and
        // store before amount.
        Object[][] cases = {{amount, "请输入金额！"}, {store, "请输入商户！"}, {withHint(modify, R.string.lbl_choose_time), "请选择时间！"}};
        for (Object[] c : cases) {
            ((TextView) c[0]).setText("");
            button.performClick();
            toast((String) c[1]);
        }
        pickTime(modify);
        store.setText("家乐福");
        // Removing the leading digit leaves a lone point, which must be taken as no amount;
        // editing through the Editable makes this a real deletion in the field.
        amount.setText("5.");
        amount.getEditableText().delete(0, 1); // the digit before the point is deleted
        button.performClick();
        toast("请输入金额！");
        // 100000 is above the 99999.99 ceiling named in the refusal.
        amount.setText("100000");
        button.performClick();
        toast("超过最大金额99999.99元!");
        // nothing was sent: the server takes one correction of this bill, and takes this one
        amount.setText("88.50");
        button.performClick();
        // A saved correction from this path lands on the bill list rather than back on the detail
        // screen.
        BillActivity list = next(modify, BillActivity.class);
        // The list puts the currency string in front of the amount, so the expected text is built
        // from that string.
        shown(list, list.getString(R.string.rmb) + "88.50");
    }

    @Test
    public void exchangeForPointsChecksTheAmount() {
        WalletActivity wallet = open(loginToHome(), R.string.lbl_wallet, WalletActivity.class);
        // All cases run in one wallet session, each through a fresh dialog: empty input, zero, an
        // overlong number, more than the balance, less than the 10 minimum, then a valid 10.
        String[][] cases = {{"", "兑换失败！"}, {"0", "请输入正确的金额!"}, {"99999999999", "请输入正确的金额!"}, {"1000", "红包金额不够!"}, {"5", "兑换金额不能少于10元!"}, {"10", "兑换成功"}};
        for (String[] c : cases) {
            amount(wallet, R.string.lbl_exchange, c[0]);
            toast(c[1]);
        }
        // A completed exchange adds a history entry with this label.
        shown(wallet, "兑换拍米");
    }

    @Test
    public void withdrawToWechatChecksTheAmountAndBindsWechat() {
        WalletActivity wallet = open(loginToHome(), R.string.lbl_wallet, WalletActivity.class);
        // These are the same checks as the exchange with the withdraw wording; there is no valid
        // amount here, because the first valid one leads to the WeChat binding.
        String[][] cases = {{"", "提现失败！"}, {"0", "请输入正确的金额!"}, {"99999999999", "请输入正确的金额!"}, {"1000", "红包金额不够!"}, {"5", "提现金额不能少于10元!"}};
        for (String[] c : cases) {
            amount(wallet, R.string.lbl_extract, c[0]);
            toast(c[1]);
        }
        // The seeded user has no WeChat bound: the app asks the WeChat app to authorise, and WeChat answers WXEntryActivity.
        installWechat();
        amount(wallet, R.string.lbl_extract, "10");
        // The bind prompt appears in place of a withdraw dialog, so it is looked up after the last
        // amount dialog.
        MaterialDialog bind = dialogAfter(last);
        bind.getActionButton(DialogAction.POSITIVE).performClick();
        wechatAnswers(1, 0, "bindcode");
        toast("绑定微信成功！");
        // Once WeChat is bound, another amount dialog opens after the bind prompt, and submitting
        // 10 there completes the withdrawal.
        submit(dialogAfter(bind), "10");
        toast("提现成功");
        shown(wallet, "提现到微信");
    }

    @Test
    public void withdrawalNeedsLevelThree() throws Exception {
        String phone = "13700137000";
        post("LoginMobileCBS_sendSMS", "rPhone", phone, "smsType", "register");
        // The code is read from the test server, since registration needs the value the server
        // generated for this phone.
        String code = server.lastCode(phone);
        post("LoginMobileCBS_register", "rPhone", phone, "checkCode", code, "rPwd", PASSWORD, "appkey", "137" + code + "00");
        // a newcomer (level 1) with a red packet from the questionnaire, so the wallet shows its withdraw button
        String token = new JSONObject(post("LoginMobileCBS_login", "rPhone", phone, "rPwd", PASSWORD)).getString("token");
        post("MobileTaskService_questionnaireHbFinish", "token", token, "id", "T5");
        post("MobileTaskService_getQuestionnaireReward", "token", token, "id", "T5");
        // As in the Home tests, a complete profile lets the login stay on Home, so the wallet can
        // be reached from there.
        post("MobileUserService_perfectInfo", "token", token, "rJdzcode", "130100");
        WalletActivity wallet = open(loginToHome(phone), R.string.lbl_wallet, WalletActivity.class);
        shown(wallet, wallet.getString(R.string.lbl_extract)).performClick();
        // The withdraw button is shown, yet a level-1 user's tap is refused with this toast.
        toast("只有获得高级拍客(3级)才能提现！");
    }

    @Test
    public void pointsHistory() {
        IntegralActivity points = open(loginToHome(), R.string.lbl_integral, IntegralActivity.class);
        // 30 is the seeded user's point balance, the same figure the personal page shows.
        shown(points, "30");
        shown(points, "晒单有礼");
        shown(points, "+20");
        shown(points, "新人礼包");
    }

    @Test
    public void newsOpenTheBillAndDrawPrizes() {
        NewsActivity news = open(loginToHome(), R.string.lbl_news, NewsActivity.class);
        shown(news, "节日狂欢 100%中奖");
        // Each notice's text ends with its link label; tapLink fires the span, which opens the
        // bill that failed review.
        tapLink(news, "您的小票未通过审核，点击查看账单详情点此查看详情");
        shown(next(news, BillDetailActivity.class), "沃尔玛");

        String weekly = "恭喜您获得一次周周大奖抽奖机会，立即抽奖快去抽奖";
        // The weekly and holiday draws return different prizes, and draw reads each one from its
        // popup.
        assertEquals("恭喜你获得拍米大奖", draw(news, weekly));
        assertEquals("恭喜你获得红包大奖", draw(news, "节日快乐！您获得一次节日红包抽奖机会，立即抽奖快去抽奖"));
        tapLink(news, weekly);
        // A second tap on the weekly notice is refused because its draw has already been used.
        toast("已经抽取过该奖励");
    }

    /** Opens the prize draw of a news row, draws, closes the popup and waits for the list to refresh. */
    private static String draw(NewsActivity news, String content) {
        tapLink(news, content);
        View popup = lastWindow();
        TextView result = popup.findViewById(R.id.greats);
        // btn starts the draw; greats stays empty until the server answers with the prize.
        popup.findViewById(R.id.btn).performClick();
        waitFor(() -> result.getText().length() > 0);
        // Tapping the popup closes it and the list refreshes; waiting for the refresh to end keeps
        // the next tap off rows that are being rebound.
        popup.performClick();
        waitFor(() -> !news.requireBinding().swipeRefresh.isRefreshing());
        return result.getText().toString();
    }

    private static View row(Activity activity, String shop) {
        View v = shown(activity, shop);
        // If the text is not inside such a row, the climb runs past the view tree and ends in an
        // exception.
        while (!(v instanceof EasySwipeMenuLayout)) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static View rowButton(Activity activity, String shop, int label) {
        // The label is searched only within that row, since every row carries the same delete and
        // appeal buttons.
        return withText(row(activity, shop), activity.getString(label));
    }

    /** Taps a bill row. */
    private static void open(BillActivity bills, String shop) {
        ((ViewGroup) row(bills, shop)).getChildAt(0).performClick();
    }

    /** Confirms the time picker's choice (now) and returns the time shown. */
    private static String pickTime(ModifyBillActivity modify) {
        TextView time = (TextView) withHint(modify, R.string.lbl_choose_time);
        // The old text is kept so the wait ends only once the picker has written a new value.
        String before = time.getText().toString();
        time.performClick();
        // The picker is a platform dialog confirmed by its own button, and its choice reaches the
        // label asynchronously.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> !before.equals(time.getText().toString()));
        return time.getText().toString();
    }

    private static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Holds the latest amount dialog across calls, so dialogAfter can look for the one opened
     * after it; it is null before the first amount call.
     */
    private MaterialDialog last;

    /** Taps the wallet header button and enters the amount in the dialog it opens. */
    private void amount(WalletActivity wallet, int button, String amount) {
        shown(wallet, wallet.getString(button)).performClick();
        last = dialogAfter(last);
        submit(last, amount);
    }

    /** The content of the window added last, such as a popup. */
    private static View lastWindow() {
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        // Window views are listed in the order they were added, so the last one is the newest
        // popup, and its content is the root's first child.
        return ((ViewGroup) views.get(views.size() - 1)).getChildAt(0);
    }

    private static void tapLink(Activity activity, String content) {
        // Only the first clickable span is tapped, so a text with several links always opens its
        // first one.
        TextView text = (TextView) shown(activity, content);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    }
}
