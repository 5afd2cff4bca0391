/*
 * Base class for data-bound screens. onCreate reads the layout id from the subclass's Order
 * annotation and binds it. It then creates the ViewModel whose class is the second type argument,
 * using the injected factory, and runs the status-bar setup and the initData hook. A receiver
 * registered in onResume and unregistered in onPause follows the network state, and its callback
 * adds or removes a red warning strip in the layout. It also answers the success and failure
 * callbacks with StateOverlay messages and offers a lazily created loading dialog that
 * BaseFragment reuses.
 */
package ppm.ctr.cctv.ctr.ui.baseLayout;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import java.lang.reflect.ParameterizedType;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.network.CheckNetWork;
import ppm.ctr.cctv.ctr.network.NetWorkStateReceiver;
import ppm.ctr.cctv.ctr.services.AppServices;
import ppm.ctr.cctv.ctr.ui.commonview.StateOverlay;
import ppm.ctr.cctv.ctr.ui.commonview.dialog.LoadingDialog;

public class  BaseActivity<T extends ViewDataBinding, R extends ViewModel> extends AppCompatActivity implements
        HasActivityInjector, DualCallback<String, String>, NetWorkStateReceiver.NetWorkListener, BaseView {
    /**
     * Both fields are stored untyped and cast on read by requireBinding and requireViewModel; they
     * stay null until onCreate has set them.
     */
    ViewDataBinding binding;
    ViewModel viewModel;
    NetWorkStateReceiver networkReceiver;
    /**
     * Must already be injected when onCreate runs, because the ViewModel lookup passes it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    DispatchingAndroidInjector<Activity> androidInjector;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    public R getViewModel() {
        return requireViewModel();
    }

    @Override
    public T getBinding() {
        return requireBinding();
    }

    public R viewModel() {
        return requireViewModel();
    }

    @Override
    public void onSuccess(String message) {
        showSuccess(message);
    }

    @Override
    public void onFailure(String message) {
        showError(message);
    }

    @Override
    public void showMessages(String... messages) {
    }

    public void showSuccess(String message) {
        StateOverlay.showSuccess(this, message, false);
    }

    public void showError(String message) {
        StateOverlay.showMessage(this, message, false);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return androidInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keyboard starts hidden, and the window pans rather than resizes when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//固定竖屏
        AppServices.getInstance().addActivity(this);
        // Index 1 is the ViewModel type R. The cast only works when the concrete class directly
        // extends BaseActivity with real classes as arguments, as in XActivity extends
        // BaseActivity<XBinding, XViewModel>.
        Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        // Every subclass needs an Order annotation holding its layout resource; without it
        // getAnnotation returns null and this line throws.
        binding = DataBindingUtil.setContentView(this, getClass().getAnnotation(Order.class).value());
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(cls);
        initStatusBar();
        initData();
        // onNetworkAvailable is called here once, and only if the network is reachable at
        // creation; later changes arrive through onNetWorkStatusChanged.
        if (CheckNetWork.check()) onNetworkAvailable();
    }

    @Override
    public void onNetworkAvailable() {
        AppLog.logInfo("有网络");
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyed();
    }


    @Override
    public void onDestroyed() {

    }

    /**
     * Decides by CheckNetWork.check() rather than by the isAvailable argument. In both branches
     * the target is the first child of the content frame, which must be a ViewGroup.
     */
    @Override
    public void onNetWorkStatusChanged(boolean isAvailable) {
        if (!CheckNetWork.check()) {
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
            ViewGroup content = rootView.findViewById(android.R.id.content);
            ViewGroup mychild = (ViewGroup) content.getChildAt(0);
            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.RED);
            textView.setTextColor(Color.WHITE);
            // The Integer tag 700 marks the strip. findViewWithTag compares with equals, so the
            // boxed 700 below finds an existing strip and stops a second one from being added.
            textView.setTag(700);
            textView.setText("无法连接网络,检查网络!");
            // Inserted at index 1, just after the layout's first child, so that child must already
            // exist.
            if (mychild.findViewWithTag(700) == null)
                mychild.addView(textView, 1);

        } else {
            ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
            ViewGroup content = rootView.findViewById(android.R.id.content);
            ViewGroup mychild = (ViewGroup) content.getChildAt(0);
            View view = mychild.findViewWithTag(700);
            if (view != null) {
                mychild.removeView(view);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is registered only between
        // resume and pause.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (networkReceiver == null) {
            networkReceiver = new NetWorkStateReceiver();
            networkReceiver.setNetWorkListener(this);
        }
        // A fresh filter for connectivity changes is built on each resume, and the same receiver
        // instance is registered again.
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showServerError() {
        StateOverlay.showError(this);
    }


    public void initStatusBar() {
        // Stays -1 when the platform dimension is not found, and in that case setStatusBarHeight
        // is not called.
        int statusBarHeight = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier
                ("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // API 19 and up get a translucent status bar; API 21 and up also have the status bar
        // colour set to transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上版本让状态栏变为透明
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.flags |= WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window
                        .getAttributes();
                attributes.flags |= WindowManager.LayoutParams
                        .FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(attributes);
            }
        }
        if (statusBarHeight > 0) {
            setStatusBarHeight(statusBarHeight);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    /**
     * Empty hook that subclasses override to receive the status bar height in pixels;
     * initStatusBar calls it only with a positive value.
     */
    @Override
    public void setStatusBarHeight(int statusBarHeight) {
    }

    public T requireBinding() {
        return (T) binding;
    }

    public R requireViewModel() {
        return (R) viewModel;
    }
}
