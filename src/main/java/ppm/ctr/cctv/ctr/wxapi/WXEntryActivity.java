/*
 * An activity that receives WeChat SDK callbacks and routes them by the global WxConfig.action.
 * That value must be non-null when a response arrives, since every branch calls equals on it.
 * initData hands the launching intent to the shared wxApi, which dispatches to onResp. An auth
 * success for LOGIN or BIND passes the code to handleWxCode, and a SHARE success runs
 * finishShareFlow. handleWxCode has the view model exchange the code for a token. It then either
 * checks binding and broadcasts the outcome, or resolves a login route and may open HomeActivity.
 */
package ppm.ctr.cctv.ctr.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.binding.WxEntryBinding;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.home.HomeActivity;

@Order(R.layout.activity_wx_entry)
public class WXEntryActivity extends BaseActivity<WxEntryBinding,WXEntryViewModel> implements IWXAPIEventHandler {
    /**
     * Reached only from a successful SendAuth response. The next step ignores the Boolean from
     * getAccessToken and branches on WxConfig.action instead.
     */
    private void handleWxCode(String code){
        getViewModel().getAccessToken(code, new ValueCallback<Boolean>() {
            @Override
            public void onResult(Boolean b) {
                if(WxConfig.action.equals("BIND")){
                    // For BIND, the toast and the wallet.extract broadcast carrying isBindSuccess
                    // are sent from this callback. finish() below is called without waiting for
                    // it.
                    getViewModel().checkBindStatus(new ValueCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean bindSuccess) {
                            if(bindSuccess){
                                ToastUtils.showShort("绑定微信成功！");
                            }else {
                                ToastUtils.showShort("绑定微信失败");
                            }
                            Intent mIntent = new Intent("wallet.extract");
                            mIntent.putExtra("isBindSuccess",bindSuccess);
                            sendBroadcast(mIntent);
                        }
                    });
                    finish();
                }else {
                    // Reached for LOGIN, since only LOGIN and BIND call handleWxCode.
                    getViewModel().checkUserAndNavigate(new DualCallback<String, String>() {
                        @Override
                        public void onSuccess(String route) {
                            hideLoading();
                            // Only the route "Home" starts HomeActivity and broadcasts
                            // login.finish; any other route just closes this screen. On failure
                            // the loading indicator is hidden and the activity stays open.
                            if (route.equals("Home")) {
                                startActivity(new Intent(WXEntryActivity.this, HomeActivity.class));
                                sendBroadcast(new Intent("login.finish"));
                            }
                            finish();
                        }

                        @Override
                        public void onFailure(String err) {
                            hideLoading();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        AppLog.logInfo(baseResp.errStr);
        AppLog.logInfo("错误码：" + baseResp.errCode);
        // Denial, cancel and unlisted codes call finish() directly here. ERR_OK leaves finishing
        // to finishShareFlow or the handleWxCode callbacks, and with an action other than LOGIN,
        // SHARE or BIND nothing closes the activity.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //由于权限被拒绝而发生的错误消息
                ToastUtils.showShort("拒绝授权微信登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                String cancelMsg="";
                if(WxConfig.action.equals("LOGIN")){
                    cancelMsg = "取消了微信登录";
                }else if(WxConfig.action.equals("SHARE")){
                    cancelMsg ="取消了微信分享";
                }
                ToastUtils.showShort(cancelMsg);
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                if(WxConfig.action.equals("LOGIN")){
                    // Loading is shown only on the LOGIN path, and both login callbacks hide it
                    // again. BIND goes straight to handleWxCode without it.
                    showLoading();
                    // The cast holds for an auth response. Its code is the value the view model
                    // then exchanges for an access token.
                    SendAuth.Resp authResp = (SendAuth.Resp)baseResp;
                    String code = authResp.code;//请求获取微信信息的code
                    handleWxCode(code);
                }else if(WxConfig.action.equals("SHARE")){
                    ToastUtils.showShort("分享成功");
                    finishShareFlow();
                }else if(WxConfig.action.equals("BIND")){
                    SendAuth.Resp authResp = (SendAuth.Resp)baseResp;
                    String code = authResp.code;//请求获取微信信息的code
                    handleWxCode(code);
                }
                break;
            default:
                finish();
                break;
        }
    }
    /**
     * INVITE requests the invite share reward. TASK reports WxConfig.taskId as finished and
     * broadcasts task.refresh at once, without waiting for that request. The activity closes
     * whatever the category, including null-free unknown ones.
     */
    public void finishShareFlow(){
        if(WxConfig.category.equals("INVITE")){
            getViewModel().shareInviteReward();
        }else if(WxConfig.category.equals("TASK")){
            //发送完成任务的请求
            getViewModel().finishTask(WxConfig.taskId);
            Intent intent = new Intent("task.refresh");
            sendBroadcast(intent);
        }
        finish();
    }

    @Override
    public void initData() {
        super.initData();
        // super.initData runs first. Then the launching intent goes to the app-wide wxApi with
        // this activity as handler, which triggers onReq or onResp.
        CtrAppImpl.wxApi.handleIntent(getIntent(),this);
    }
}
