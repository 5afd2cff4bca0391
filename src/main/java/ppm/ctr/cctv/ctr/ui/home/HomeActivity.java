/*
 * Runs the home screen. initData binds the view model and navigator, requests camera and storage
 * permissions through the generated HomeActivityPermissionsDispatcher and registers the banner
 * receiver. onNetworkAvailable then attaches the view model, gives it callbacks for the city list,
 * the first-load overlay and banners, loads large and small banners and checks for offline photos.
 * Small text banners rotate in a ViewSwitcher driven by an Rx timer owned by bannerListener, which
 * is fed both by the initial load and by pushed broadcasts. onDestroy unregisters the receiver and
 * disposes the timer.
 */
package ppm.ctr.cctv.ctr.ui.home;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.binding.ActivityHomeBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import entity.SmallBanner;
import ppm.ctr.cctv.ctr.services.pushservice.PushReceiver;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.event.State;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingOverlay;
import ppm.ctr.cctv.ctr.ui.navigation.HomeNavigator;
import ppm.ctr.cctv.ctr.ui.personal.offline.OffLineActivity;
import ppm.ctr.cctv.ctr.viewmodel.HomeActivityViewModel;

@RuntimePermissions
@Order(value = R.layout.activity_home)
public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeActivityViewModel> {

    /**
     * Rx interval that rotates the small-banner switcher; bannerListener disposes any previous one
     * before starting a new one.
     */
    Disposable bannerTimer;

    @Inject
    HomeNavigator bannerNavigator;

    /**
     * 监听广播
     */
    BannerReceiver bannerReceiver = null;

    /**
     * Set by the view model's loading callback and consumed on the next window focus gain, which
     * then builds the loading overlay.
     */
    boolean pendingFirstLoad = false;

    /**
     * Receives small-banner lists from both loadSmallBanners and BannerReceiver; each call
     * restarts the rotation with the new list, and an empty list leaves no timer running.
     */
    ValueCallback<List<SmallBanner>> bannerListener = banners -> {
        if (bannerTimer != null) {
            bannerTimer.dispose();
            bannerTimer = null;
        }
        if (banners.size() == 0) {
            return;
        }
        // interval first fires after AppConfig.smallBannerIntervalSeconds and then on each period
        // on a background scheduler, so ticks are moved to the main thread before they touch
        // views.
        bannerTimer = Observable.interval(AppConfig.smallBannerIntervalSeconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (requireBinding() != null) {
                        // Text goes into the switcher's hidden view, whose tag holds the index of
                        // the next banner for that view; each of the switcher's views keeps its
                        // own counter.
                        TextView messageView = (TextView) requireBinding().viewSwitcher.getNextView().
                                findViewById(R.id.text_message);
                        messageView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        messageView.setSingleLine(true);
                        int lastIndex = 0;
                        if (messageView.getTag() != null) {
                            lastIndex = (int) messageView.getTag();
                        }
                        // Wraps to the start, also after a shorter list replaces a longer one:
                        // with 3 banners a stored index of 3 becomes 0.
                        if (lastIndex >= banners.size()) {
                            lastIndex = 0;
                        }
                        messageView.setText(banners.get(lastIndex).getInfo());
                        messageView.setTag(lastIndex + 1);
                        requireBinding().viewSwitcher.showNext();
                    }
                });
    };

    private void registerBannerReceiver() {
        bannerReceiver = new BannerReceiver();
        // Listens for PushReceiver.bannerAction broadcasts; the receiver is unregistered in
        // onDestroy.
        IntentFilter bannerFilter = new IntentFilter(PushReceiver.bannerAction);
        registerReceiver(bannerReceiver, bannerFilter);
    }

    @NeedsPermission(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void showLocation() {
        requireViewModel().startLocating();
    }

    @permissions.dispatcher.OnPermissionDenied(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void onLocationDenied() {
        AppLog.logInfo("无权限！！！");
        requireViewModel().resolveCity();
    }

    /**
     * Nothing further happens when the camera and storage permissions are granted.
     */
    @NeedsPermission(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void showCamera() {
    }

    @permissions.dispatcher.OnNeverAskAgain(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraNeverAskAgain() {
        new MaterialDialog.Builder(this)
                .content("当前应用有权限未获取,请去设置界面授权").positiveText("确定").onPositive((dialog, which) -> {
        }).show();
    }

    @OnShowRationale(value = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    void onCameraRationale(PermissionRequest request) {
        // The request goes ahead without showing any explanation.
        request.proceed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the result code 11 that CityActivity sets after a city is chosen; the chosen
        // name is shown and saved with its code.
        if (requestCode == AppConfig.cityRequestCode && resultCode == 11) {
            Bundle bundle = data.getExtras();
            requireBinding().textLeft.setText(bundle.getString("city"));
            requireViewModel().saveCity(bundle.getString("city"), bundle.getString("citycode"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(bannerReceiver);
        if (bannerTimer != null) {
            bannerTimer.dispose();
            bannerTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the generated dispatcher so the annotated permission callbacks run.
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && pendingFirstLoad) {
            // Cleared first so the overlay is built only once per loading request; when it
            // finishes, the view model is reset and STATE_BEGIN_JOB_LOCATION is emitted.
            pendingFirstLoad = false;
            LoadingOverlay loadingOverlay = new LoadingOverlay(requireBinding(), this);
            loadingOverlay.setOnFinishListener(aBoolean -> {
                requireViewModel().reset();
                requireViewModel().stateEmitter.onNext(State.STATE_BEGIN_JOB_LOCATION);
            });
        }
    }

    public void requestLocationPermission() {
        HomeActivityPermissionsDispatcher.showLocationWithPermissionCheck(this);
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        requireViewModel().attach(this);
        // The view model opens CityActivity for a result through this callback; the reply arrives
        // in onActivityResult.
        requireViewModel().setCityListCallback(aBoolean ->
                startActivityForResult(new Intent(HomeActivity.this, CityActivity.class),
                        AppConfig.cityRequestCode));
        requireViewModel().setLoadingCallback(aBoolean -> pendingFirstLoad = true);
        requireViewModel().setBannerCallback(aBoolean -> bannerNavigator.openColletInfo());
        // 初始化Banner列表
        requireViewModel().loadBanners(
                listBeans -> requireBinding().banner.setBanners(listBeans));
        // 设置Banner监听器
        requireBinding().banner.setListener(bean -> {
            // The click is recorded by banner id before the banner's link is opened.
            requireViewModel().recordBannerCount(bean.getGgid());
            bannerNavigator.openBannerWeb(bean.getGLjdz());
        });
        requireBinding().viewSwitcher.setFactory(() -> getLayoutInflater().inflate(
                R.layout.layout_home_fragment_small_banner, null));

        // loadSmallBanners and the broadcast receiver both deliver banner lists to bannerListener.
        requireViewModel().loadSmallBanners(bannerListener);

        // When offline photos await upload, a dialog offers to open OffLineActivity.
        requireViewModel().checkOfflineEntities(isPrompt -> {
            if (isPrompt) {
                new MaterialDialog.Builder(this).title("单单拍").content("当前离线列表中有待上传的照片,是否上传？").positiveText("确定")
                        .negativeText("取消").onPositive((dialog, which) -> {
                    startActivity(new Intent(this, OffLineActivity.class));
                    dialog.dismiss();
                }).onNegative((dialog, which) -> dialog.dismiss()).show();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setActionListener(bannerNavigator);
        HomeActivityPermissionsDispatcher.showCameraWithPermissionCheck(this);
        registerBannerReceiver();
    }

    class BannerReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "banner" extra carries the pushed small banner text, which is stored and the list reloaded.
            String bannerText = intent.getStringExtra("banner");
            // Passing bannerListener makes the updated list restart the rotation.
            requireViewModel().addSmallBanner(bannerText, bannerListener);
        }
    }
}
