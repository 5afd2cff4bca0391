/*
 * Opens the app's other screens from the HomeActivity it receives through its injected
 * constructor, with one method per destination. Each method builds an explicit Intent and starts
 * it from that activity. Most methods pass no extras: openBannerWeb sends a url inside a Bundle,
 * openCity asks for a result, and openColletInfo also closes the home screen.
 */
package ppm.ctr.cctv.ctr.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.ui.bill.BillActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.home.CityActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.ui.integral.IntegralActivity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendActivity;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoActivity;
import ppm.ctr.cctv.ctr.ui.news.NewsActivity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalActivity;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueActivity;
import ppm.ctr.cctv.ctr.ui.signin.SignInActivity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActivity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletActivity;

public class HomeNavigator {
    /**
     * Every Intent is built with, and started from, this activity.
     */
    HomeActivity activity;
    Intent intent;
    @Inject
    public HomeNavigator(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts PictureActivity with no extras, exactly as openPictureList does.
     */
    public void openPicture() {
        Intent intent = new Intent(activity, PictureActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 进入首页城市搜索
     */
    public void openCity(View view) {
        Intent intent = new Intent(activity, CityActivity.class);
        // AppConfig.cityRequestCode is the request code, so HomeActivity must match that same value when
        // it handles the city result.
        activity.startActivityForResult(intent, AppConfig.cityRequestCode);
    }

    /**
     * 点击轮播打开网页
     */
    public void openBannerWeb(String url) {
        // The url travels inside a Bundle stored under the extra key info, next to type set to
        // banner; WebActivity has to read those same keys from that Bundle.
        Intent intent = new Intent(activity, WebActivity.class);
        Bundle data=new Bundle();
        data.putString("type","banner");
        data.putString("url",url);
        intent.putExtra("info", data);
        activity.startActivity(intent);
    }

    public void openPictureList() {
        Intent intent = new Intent(activity, PictureActivity.class);
        activity.startActivity(intent);
    }


    public void openColletInfo() {
        Intent intent = new Intent(activity, ColletInfoActivity.class);
        activity.startActivity(intent);
        // Finishing the home activity removes it from the back stack, so pressing back in
        // ColletInfoActivity does not return to it.
        activity.finish();
    }

    public void openSignIn() {
        Intent intent = new Intent(activity, SignInActivity.class);
        activity.startActivity(intent);
    }

    /**
     * This and the remaining methods each start their screen with no extras and no request code.
     */
    public void openTasks() {
        activity.startActivity(new Intent(activity, TasksActivity.class));
    }

    public void openInviteFriend() {
        activity.startActivity(new Intent(activity, InviteFriendActivity.class));
    }

    public void openNews() {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }

    /**
     * Unlike openBannerWeb, this starts WebActivity with no info Bundle at all.
     */
    public void openWeb() {
        Intent intent = new Intent(activity, WebActivity.class);
        activity.startActivity(intent);
    }

    public void openBill() {
        activity.startActivity(new Intent(activity, BillActivity.class));
    }

    public void openIntegral() {
        activity.startActivity(new Intent(activity, IntegralActivity.class));
    }

    public void openWallet() {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }

    public void openPersonal() {
        activity.startActivity(new Intent(activity, PersonalActivity.class));
    }

    public void openNormalIssue() {
        activity.startActivity(new Intent(activity, NormalIssueActivity.class));
    }
}
