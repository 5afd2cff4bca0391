/*
 * Runs a Wx login in steps on the main thread, passing results back through callbacks.
 * getAccessToken trades an authorization code for a token, verifyAccessToken checks it,
 * refreshAccessToken runs only when the check fails, and fetchAndUploadUserInfo loads the profile
 * into userInfoRequest. checkUserAndNavigate and checkBindStatus need that field to be filled
 * first, so a caller must get a true result from the token chain before calling them. Each network
 * call runs on the io scheduler and delivers its result on the Android main thread.
 */
package ppm.ctr.cctv.ctr.wxapi;

import android.content.Intent;
import android.databinding.ObservableField;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.application.CtrAppImpl;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.WxLoginAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.req.UploadWxUserInfoReq;
import ppm.ctr.cctv.ctr.network.req.WxLoginAccessTokenReq;
import ppm.ctr.cctv.ctr.network.req.WxLoginRefreshAccessTokenReq;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneActivity;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class WXEntryViewModel extends CheckViewModel {
    private WxRepository repository;
    private CtrAppImpl app;
    /**
     * One request object is kept for the whole view model and its fields are overwritten in place
     * on each getAccessToken call; refreshTokenRequest is reused the same way by
     * refreshAccessToken.
     */
    public ObservableField<WxLoginAccessTokenReq> accessTokenRequest = new ObservableField<>(new WxLoginAccessTokenReq());
    public ObservableField<WxLoginRefreshAccessTokenReq> refreshTokenRequest = new ObservableField<>(new WxLoginRefreshAccessTokenReq());
    /**
     * Starts as null and is set only when fetchAndUploadUserInfo succeeds; until then
     * checkUserAndNavigate reports a failure with a null message.
     */
    public ObservableField<UploadWxUserInfoReq> userInfoRequest = new ObservableField<>();

    @Inject
    public WXEntryViewModel(CtrAppImpl app, WxRepository repository) {
        this.app = app;
        this.repository = repository;
    }
    /**
     * The reward response is ignored, and no schedulers are applied here.
     */
    public void shareInviteReward(){
        repository.inviteFriendShareReward().subscribe(response->{

        });
    }

    public void fetchAndUploadUserInfo(String accessToken, String openId,ValueCallback<Boolean> callback){
        repository.getWxUserInfo(accessToken,openId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Each emoji in the nickname is replaced by one asterisk; for example "Tom☀☀"
                    // becomes "Tom**", since U+2600 lies in the pattern's range.
                    Matcher matcher = emojiPattern.matcher(response.body.getNickname());
                    String str;
                    if(matcher.find()){
                        str = matcher.replaceAll("*");
                    }else {
                        str = response.body.getNickname();
                    }
                    // Sex and privilege are turned into strings with String.valueOf, and the last
                    // four fields are sent as empty strings.
                    UploadWxUserInfoReq req = new UploadWxUserInfoReq(
                            response.body.getOpenid(),
                            str,
                            String.valueOf(response.body.getSex()),
                            response.body.getProvince(),
                            response.body.getCity(),
                            response.body.getCountry(),
                            response.body.getHeadimgurl(),
                            String.valueOf(response.body.getPrivilege()),
                            response.body.getUnionid(),
                            "",
                            "",
                            "",
                            ""
                    );
                    // The field is stored before the callback fires, so a caller that reacts to
                    // true can go straight on to checkUserAndNavigate.
                    userInfoRequest.set(req);
                    callback.onResult(true);
                }, throwable -> callback.onResult(false));
    }

    public void getAccessToken(String code, ValueCallback<Boolean> callback){
        // The grant type "authorization_code" tells the token endpoint to exchange the one-time
        // code for an access token.
        accessTokenRequest.get().setAppid(WxConfig.appId);
        accessTokenRequest.get().setCode(code);
        accessTokenRequest.get().setSecret(WxConfig.appSecret);
        accessTokenRequest.get().setGrant_type("authorization_code");
        repository.getWxLoginAccessToken(accessTokenRequest.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A successful exchange does not complete the callback here; the final true or
                    // false comes from the verify, refresh and fetch chain, and an error at any
                    // stage yields false.
                    verifyAccessToken(response.body,callback);
                }, throwable -> callback.onResult(false));
    }

    /**
     * Reports "Home" when the server returns a token, "BindPhone" when it asks for account
     * binding, and otherwise the server's message or an error message.
     */
    public void checkUserAndNavigate(DualCallback<String,String> callback){
        if(EmptyUtils.isNotEmpty(userInfoRequest.get())){
            repository.upLoadWxUserInfo(userInfoRequest.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if(EmptyUtils.isNotEmpty(response) && response.isOk()){
                            // With a token present, the phone and token are saved first, and
                            // "Home" is reported only after that save emits.
                            if(EmptyUtils.isNotEmpty(response.body.getToken())){
                                //token不为空就保存token
                                repository.saveBoundUser(response.body.getrPhone(),response.body.getToken())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(o -> {
                                            callback.onSuccess("Home");
                                        });
                            }else if("true".equals(response.body.getWxAuth()) && "请绑定微信号".equals(response.body.getMessage())){
                                //跳转到绑定手机页面，并且将用户信息传递过去
                                Intent intent = new Intent(app, BindPhoneActivity.class);
                                // The fetched profile travels to the bind-phone screen as the
                                // "wxUser" extra.
                                intent.putExtra("wxUser",userInfoRequest.get());
                                // The activity is started from the application context rather than
                                // from an activity, and Android requires FLAG_ACTIVITY_NEW_TASK in
                                // that case.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                app.startActivity(intent);
                                callback.onSuccess("BindPhone");
                            }else {
                                callback.onFailure(response.body.getMessage());
                            }
                        }else {
                            callback.onFailure(response.errorMessage);
                        }
                    }, throwable -> callback.onFailure(throwable.getMessage()));
        }else {
            callback.onFailure(null);
        }
    }

    public void checkBindStatus(ValueCallback<Boolean> callback){
        if(EmptyUtils.isNotEmpty(userInfoRequest.get())){
            // The bind request sends only the unionid from the fetched profile.
            repository.bindWechat(userInfoRequest.get().getUnionid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if(EmptyUtils.isNotEmpty(response) && response.isOk()){
                            // Success means a body code of exactly "200"; any other code, a failed
                            // response or an error all give false.
                            if(response.body.getCode().equals("200")){
                                //绑定成功
                                callback.onResult(true);
                            }else {
                                callback.onResult(false);
                            }
                        }else {
                            callback.onResult(false);
                        }
                    }, throwable -> callback.onResult(false));


        }
    }

    public void verifyAccessToken(WxLoginAccessTokenEntity entity, ValueCallback<Boolean> callback){
        repository.checkWxLoginAccessToken(entity.getAccess_token(),entity.getOpenid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An errmsg of "ok" means the token is still valid; any other value triggers a
                    // refresh using the refresh token from the same entity.
                    if(response.body.getErrmsg().equals("ok")){
                        //accessToken未过期，获取用户信息
                        fetchAndUploadUserInfo(entity.getAccess_token(),entity.getOpenid(),callback);
                    }else {
                        //改为刷新token
                        refreshAccessToken(entity.getRefresh_token(),callback);
                    }
                }, throwable -> callback.onResult(false));
    }

    /**
     * The task result is ignored, and no schedulers are applied.
     */
    public void finishTask(String taskId){
        repository.finishTask(taskId).subscribe(response -> {

        });
    }

    public void refreshAccessToken(String refreshToken,ValueCallback<Boolean> callback){
        refreshTokenRequest.get().setAppid(WxConfig.appId);
        refreshTokenRequest.get().setGrant_type("refresh_token");
        refreshTokenRequest.get().setRefresh_token(refreshToken);
        // On success the new token goes straight to fetchAndUploadUserInfo without another verify
        // step.
        repository.refreshWxLoginAccessToken(refreshTokenRequest.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    fetchAndUploadUserInfo(response.body.getAccess_token(),response.body.getOpenid(),callback);
                }, throwable -> callback.onResult(false));
    }

    /**
     * The first two ranges, written as surrogate pairs, cover the supplementary code points
     * U+1F000 to U+1F7FF; the third covers the BMP symbols U+2600 to U+27FF.
     */
    Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
}
