/*
 * The data layer for the WeChat flows. Token fetch, token check, token refresh and user-info
 * lookups go to WxService. Binding, user-info upload, the invite reward and task completion go to
 * ApiService. The last method writes the signed-in user into the local UserInfoDao. The network
 * methods only forward their arguments and return the services' Observables unchanged.
 */
package ppm.ctr.cctv.ctr.wxapi;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.WxService;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.UpLoadWxUserInfoEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.network.entity.WxLoginAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginCheckAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginRefreshAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginUserInfoEntity;
import ppm.ctr.cctv.ctr.network.req.UploadWxUserInfoReq;
import ppm.ctr.cctv.ctr.network.req.WxLoginAccessTokenReq;
import ppm.ctr.cctv.ctr.network.req.WxLoginRefreshAccessTokenReq;

public class WxRepository {
    WxService wxService;
    ApiService apiService;
    UserInfoDao userInfoDao;

    @Inject
    public WxRepository(WxService wxService,ApiService apiService,UserInfoDao userInfoDao){
        this.wxService = wxService;
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
    }
    public Observable<ApiResponse<ReposMsgEntitity>> inviteFriendShareReward(){
        return apiService.inviteFriendShareReward();
    }

    public Observable<ApiResponse<ReposMsgEntitity>> bindWechat(String unionId){
        return apiService.bindWechat(unionId);
    }

    public Observable<ApiResponse<WxLoginCheckAccessTokenEntity>>checkWxLoginAccessToken(String accessToken, String openId){
        return wxService.checkWxLoginaccessToken(accessToken,openId);
    }

    /**
     * Only req.getParams() is forwarded, here and in the two token methods below; the request
     * object itself is not passed to the service.
     */
    public Observable<ApiResponse<UpLoadWxUserInfoEntity>>upLoadWxUserInfo(UploadWxUserInfoReq req){
        return apiService.upLoadWxUserInfo(req.getParams());
    }

    public Observable<ApiResponse<WxLoginAccessTokenEntity>>getWxLoginAccessToken(WxLoginAccessTokenReq req){
        return wxService.getWxLoginAccessToken(req.getParams());
    }

    public Observable<ApiResponse<WxLoginRefreshAccessTokenEntity>> refreshWxLoginAccessToken(WxLoginRefreshAccessTokenReq req){
        return wxService.refreshWxLoginAccessToken(req.getParams());
    }

    public Observable<ApiResponse<ReposMsgEntitity>> finishTask(String taskId){
        return apiService.finishTask(taskId);
    }

    public Observable<ApiResponse<WxLoginUserInfoEntity>> getWxUserInfo(String accessToken, String openId){
        return wxService.getWxUserInfo(accessToken,openId);
    }

    /**
     * Runs on subscription. It looks up the user by phone and creates a new UserInfo when none
     * exists. It then marks the user logged in with the new token and saves with insertOrReplace,
     * so an existing row is overwritten rather than duplicated. Other users' IsLogin flags are not
     * changed here.
     */
    public Single<Object> saveBoundUser(String phone, String token){
        return Single.create(emitter -> {
            // greenDAO's unique() gives null for no match and fails if the phone matches more than
            // one row.
            UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.LoginPhone.eq(phone)).unique();
            if (info == null) {
                info = new UserInfo();
            }
            info.setLoginPhone(phone);
            info.setIsLogin(true);
            info.setToken(token);
            userInfoDao.insertOrReplace(info);
            AppLog.logInfo("baocunshujuku:"+info.toString());
            // Logs every stored user after the write, which reads the whole table.
            for (UserInfo user: userInfoDao.queryBuilder().list()){
                AppLog.logInfo(user.toString());
            }
            // Succeeds with a fixed string, so callers learn only that the save finished.
            emitter.onSuccess("1");
        });
    }
}
