/*
 * Wraps the launcher's server calls and two local greenDAO tables in RxJava types. Server methods
 * pass their arguments straight to ApiService and use observeOn to deliver results on the Android
 * main thread. Local methods wrap queries in Single.create or Observable.create, so each query
 * runs on the subscribing thread when subscribed, not when the method is called. saveLoginState
 * leaves exactly one UserInfo row flagged IsLogin, logout clears that flag, and getLoggedInUser
 * reads the flagged row. addLoginHistory and getLoginPhoneList share the history table, which
 * holds each phone once.
 */
package ppm.ctr.cctv.ctr.ui.launcher;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import entity.KeyValueEntity;
import ppm.ctr.cctv.ctr.gen.LoginHistoryDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.LoginEntity;
import ppm.ctr.cctv.ctr.network.entity.RegistrationEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.UpLoadWxUserInfoEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.network.req.LoginReq;
import ppm.ctr.cctv.ctr.network.req.RegistrationReq;
import ppm.ctr.cctv.ctr.network.req.UploadWxUserInfoReq;

/**
 * Network calls of the launcher screens, the stored login state and the phone history.
 */
@Singleton
public class LoginRepository {
    ApiService apiService;
    UserInfoDao userInfoDao;
    LoginHistoryDao loginHistoryDao;

    @Inject
    public LoginRepository(ApiService apiService, UserInfoDao userInfoDao, LoginHistoryDao loginHistoryDao) {
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
        this.loginHistoryDao = loginHistoryDao;
    }

    //当前登录的用户,没有时报错
    public Single<UserInfo> getLoggedInUser() {
        return Single.create(emitter -> {
            // unique() returns null when no row matches, and that null becomes an error.
            // greenDAO's unique() throws if more than one row matches, and Single.create passes
            // that exception on as onError.
            UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            if (user == null) {
                emitter.onError(new Throwable("找不到该用户信息！"));
                return;
            }
            emitter.onSuccess(user);
        });
    }

    //登录
    public Observable<ApiResponse<LoginEntity>> login(LoginReq req) {
        // observeOn only moves delivery to the main thread; the thread that runs the request
        // itself depends on ApiService.
        return apiService.login(req.getParams()).observeOn(AndroidSchedulers.mainThread());
    }

    //保存登录状态,其他用户不再是登录状态
    public Single<Object> saveLoginState(String phone, String token) {
        return Single.create(emitter -> {
            // Every logged-in row is cleared first because doing it after the upsert below would
            // also clear the row that was just marked.
            for (UserInfo other : userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).list()) {
                other.setIsLogin(false);
                userInfoDao.update(other);
            }
            // An existing row for the phone is reused, so its other stored fields stay; otherwise
            // a new row is built, and insertOrReplace writes either case.
            UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.LoginPhone.eq(phone)).unique();
            if (info == null) {
                info = new UserInfo();
            }
            info.setLoginPhone(phone);
            info.setIsLogin(true);
            info.setToken(token);
            userInfoDao.insertOrReplace(info);
            // The emitted "1" carries no meaning; subscribers only learn that the write finished.
            emitter.onSuccess("1");
        });
    }

    //记录登录过的手机号
    public Single<Object> addLoginHistory(String phone) {
        return Single.create(emitter -> {
            // Counting matches first keeps each phone once. Logging in with A, then B, then A
            // again leaves two rows, and A keeps its first row, so its place in getLoginPhoneList
            // does not move.
            if (loginHistoryDao.queryBuilder().where(LoginHistoryDao.Properties.Value.eq(phone)).buildCount().count() == 0) {
                loginHistoryDao.insert(new KeyValueEntity(null, phone));
            }
            emitter.onSuccess(phone);
        });
    }

    //登录过的手机号,最近的在前
    public Observable<List<String>> getLoginPhoneList() {
        return Observable.create(emitter -> {
            List<String> phones = new ArrayList<>();
            // Descending Id order puts later-inserted rows first when ids grow with each insert;
            // an empty table gives an empty list.
            for (KeyValueEntity entity : loginHistoryDao.queryBuilder().orderDesc(LoginHistoryDao.Properties.Id).list()) {
                phones.add(entity.getValue());
            }
            // The whole list is emitted once, then the stream completes.
            emitter.onNext(phones);
            emitter.onComplete();
        });
    }

    //发送验证码,type为register、forgetPwd或bindPhone(绑定微信的手机号,可已注册)
    public Observable<ApiResponse<ReposMsgEntitity>> sendVerificationCode(String phone, String type) {
        return apiService.sendSMS(phone, type).observeOn(AndroidSchedulers.mainThread());
    }

    //找回密码
    public Observable<ApiResponse<ReposMsgEntitity>> forgetPassword(String phone, String checkCode, String password) {
        return apiService.forgetPassword(phone, checkCode, password).observeOn(AndroidSchedulers.mainThread());
    }

    //注册
    public Observable<ApiResponse<RegistrationEntity>> register(RegistrationReq req) {
        return apiService.register(req.getParams()).observeOn(AndroidSchedulers.mainThread());
    }

    //完善资料
    public Observable<ApiResponse<ReposMsgEntitity>> submitCollectInfo(String sex, String birthday, String cityId, String zcmd) {
        return apiService.submitCollectInfo(sex, birthday, cityId, zcmd).observeOn(AndroidSchedulers.mainThread());
    }

    //微信用户绑定手机号并完善资料
    public Observable<ApiResponse<UpLoadWxUserInfoEntity>> uploadWxUserInfo(UploadWxUserInfoReq req) {
        return apiService.upLoadWxUserInfo(req.getParams()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 退出登录
     */
    public void logout() {
        // Runs at once on the caller's thread, unlike the Rx methods. With no logged-in row
        // nothing changes; otherwise only the flag and the exit time change.
        UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
        if (user != null) {
            user.setExitTime(new Date());
            user.setIsLogin(false);
            userInfoDao.update(user);
        }
    }
}
