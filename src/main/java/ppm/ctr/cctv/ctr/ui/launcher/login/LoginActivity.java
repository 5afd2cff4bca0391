/*
 * The login screen. initData asks for the phone-state permission and binds the layout to
 * LoginViewModel with this activity as listener. It then fills the phone input's dropdown with
 * saved numbers and registers a receiver that closes the screen on a "login.finish" broadcast.
 * Password login goes through the view model and opens HomeActivity on success. The WeChat button
 * sends an OAuth request through the app-wide WeChat API. onDestroy stops the view model's
 * location work and unregisters the receiver.
 */
package ppm.ctr.cctv.ctr.ui.launcher.login;

import android.Manifest.permission;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ArrayAdapter;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.binding.ActivityLoginBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DeviceInfo;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.CheckNetWork;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwActivity;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationActivity;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

@Order(R.layout.activity_login)
public class LoginActivity
        extends BaseActivity<ActivityLoginBinding, LoginViewModel>
        implements LoginView {

    /**
     * Shared by the navigation clicks; holds the most recent intent started.
     */
    private Intent intent;
    private LoginBroadcastReceiver loginReceiver;
    /**
     * Must equal the request code that onRequestPermissionsResult checks.
     */
    private int permissionRequestCode = 291;

    /**
     * 动态申请'android.permission.READ_PHONE_STATE'权限，用于读取手机设备号
     */
    private void requestPhonePermission() {
        // Asks only when the permission is missing. If the user grants it, the device id is
        // written into the current login request.
        if (ActivityCompat.checkSelfPermission(this, permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission.READ_PHONE_STATE}, permissionRequestCode);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the view model stop location updates once the screen is destroyed.
        viewModel().onFinish();
        // The null check plus the reset make sure the receiver is unregistered at most once.
        if (loginReceiver != null) {
            unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    @Override
    public void onForgetPasswordClick(View view) {
        intent = new Intent(this, ForgetPwActivity.class);
        startActivity(intent);
    }

    @Override
    public void onLoginClick(View view) {
        // Hidden again in both callbacks, whatever the outcome.
        showLoading();
        viewModel().login(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String result) {
                hideLoading();
                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                // Finishing removes the login screen from the back stack once home has opened.
                finish();
            }

            @Override
            public void onFailure(String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }
        });

    }

    @Override
    public void onRegistrationClick(View view) {
        intent = new Intent(this, RegistrationActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only a single granted result for this request code counts. A denial leaves the id that
        // was set when the request was built.
        if (requestCode == permissionRequestCode && grantResults.length == 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Changes the existing request object in place, so the next login sends this id.
            viewModel().loginReq.get().setImeicode(DeviceInfo.getDeviceId(this));
        }

    }

    @Override
    public void onWeChatClick(View view) {
        // Checks the network first, then whether the WeChat client is installed. Either failure
        // just shows a toast.
        if (CheckNetWork.check()) {
            if (!CtrAppImpl.wxApi.isWXAppInstalled()) {
                ToastUtils.showShort("您还未安装微信客户端");
            } else {
                // send oauth request
                WxConfig.action = "LOGIN";
                final SendAuth.Req wxReq = new SendAuth.Req(); //然后发用户信息请求
                // The scope asks for user-info access, and WeChat sends the state value back with
                // its response.
                wxReq.scope = "snsapi_userinfo";
                wxReq.state = "diandi_wx_login";
                CtrAppImpl.wxApi.sendReq(wxReq);
            }

        } else {
            ToastUtils.showShort("无法连接网络，请检查网络！");
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The permission prompt is started before any bindings are set up.
        requestPhonePermission();

        /**
         * 调用该方法实现从XML文件布局与ViewModel对象内部数据的绑定功能
         */
        requireBinding().setViewModel(viewModel());
        requireBinding().setListener(this);
        // Every list the view model delivers replaces the dropdown adapter, both at bind time and
        // after a successful login refreshes the history.
        viewModel().bindListCallback(list -> {
            requireBinding().phoneInput.setAdapter(
                    new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list));
        });

        /**
         * 注册广播接收
         */
        loginReceiver = new LoginBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("login.finish");
        // Paired with the unregister in onDestroy, so the receiver does not outlive the activity.
        registerReceiver(loginReceiver, intentFilter);
    }

    public class LoginBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast matching the filter closes this screen, whatever its extras.
            finish();
        }
    }
}
