/*
 * Gives the personal screens their data: server calls through ApiService and the locally stored
 * UserInfo rows through UserInfoDao. Each network method returns the service's Observable
 * unchanged, with no scheduler applied, so callers choose the threads and start the request by
 * subscribing. The local methods both look up the single row whose IsLogin flag is true:
 * getLoginPhone reads that user's login phone, and logout clears the flag.
 */
package ppm.ctr.cctv.ctr.ui.personal;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.InfoEntity;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;
import ppm.ctr.cctv.ctr.network.req.InfoReq;

@Singleton
public class PersonalRepository {
    ApiService apiService;
    UserInfoDao userInfoDao;

    @Inject
    public PersonalRepository(ApiService apiService, UserInfoDao userInfoDao) {
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
    }

    //查询用户信息
    public Observable<ApiResponse<PersonalEntity>> fetchUserInfo() {
        return apiService.getUserInfo();
    }

    //上传头像
    public Observable<ApiResponse<Object>> uploadAvatar(File file) {
        // The whole file becomes the request body with a multipart/form-data type, sent as form
        // part "file" under the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                file.getName(), requestBody);
        return apiService.uploadHead("3", part);
    }

    //发送验证码
    public Observable<ApiResponse<ReposMsgEntitity>> sendSms(String phoneNumber, String smsType) {
        return apiService.sendSMS(phoneNumber, smsType);
    }

    //修改密码
    public Observable<ApiResponse<ReposMsgEntitity>> changePassword(String phone, String checkCode, String password) {
        return apiService.changePassword(phone, checkCode, password);
    }

    //修改个人信息
    public Observable<ApiResponse<ReposMsgEntitity>> editInfo(InfoReq req) {
        // The request object is flattened into its parameter map for the service call.
        return apiService.editInfo(req.getParams());
    }

    //检查App的最新版本
    public Observable<ApiResponse<VersionEntity>> fetchAppVersion() {
        return apiService.getAppVersion();
    }

    //查询用户的里程碑
    public Observable<ApiResponse<MilepostEntity>> fetchMilepost() {
        return apiService.getMilepost();
    }

    //获取用户信息
    public Observable<ApiResponse<InfoEntity>> fetchInfo() {
        return apiService.getInfo();
    }

    public Observable<String> getLoginPhone(){
        return Observable.create(emitter -> {
            // The query runs only when someone subscribes, on the subscribing thread; unique()
            // expects at most one logged-in row, and when there is none the result is null.
            final UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            if (EmptyUtils.isEmpty(userInfo)) {
                // With no logged-in user, the Observable ends in an error carrying this message
                // and emits no phone number.
                emitter.onError(new Throwable("找不到该用户信息！"));
                return;
            }
            emitter.onNext(userInfo.loginPhone);
            emitter.onComplete();
        });
    }

    public Observable<ApiResponse<NormalIssueEntity>> fetchNormalIssues() {
        return apiService.getNormalIssues();
    }

    /**
     * 退出操作
     */
    public void logout(){
        // No scheduler is applied, so the query and update run synchronously on the calling thread
        // before logout returns.
        Single.create((SingleOnSubscribe<Object>) emitter -> {
            UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            // With no logged-in row, nothing is written, yet the Single still succeeds and the log
            // line below is still written.
            if(user!=null) {
                user.setExitTime(new Date());
                user.setIsLogin(false);
                userInfoDao.update(user);
            }
            emitter.onSuccess("登出成功");
        }).subscribe(o -> {
            AppLog.logInfo("重置登录信息");
        });
    }
}
