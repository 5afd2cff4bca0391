/*
 * Gathers the home screen's data work into one place for callers, which receive it as Rx streams
 * or fire-and-forget calls. Several methods start from the same query for the user marked as
 * logged in. The small banner methods chain on loadLoginUser, so with no logged-in user they emit
 * nothing at all. Network calls go through ApiService, and local reads and writes go through the
 * three DAOs, which are handed in by the injected constructor.
 */
package home;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import entity.SmallBanner;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.SmallBannerDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.HomeBannerEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.network.req.UploadLocationReq;

/**
 * Home screen data: the logged-in user, the banners from the server, the small banner texts kept
 * in the local table, the location upload and the pending offline records.
 */
public class BannerRepository {
    /**
     * The four collaborators are set once in the constructor, which BannerRepositoryFactory calls.
     */
    ApiService apiService;
    UserInfoDao userInfoDao;
    SmallBannerDao smallBannerDao;
    BusinessEntityDao businessEntityDao;

    @Inject
    public BannerRepository(ApiService apiService, UserInfoDao userInfoDao, SmallBannerDao smallBannerDao, BusinessEntityDao businessEntityDao) {
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
        this.smallBannerDao = smallBannerDao;
        this.businessEntityDao = businessEntityDao;
    }

    //当前登录的用户
    public Observable<UserInfo> loadLoginUser() {
        // The query runs on each subscription, on the subscribing thread, because no scheduler is
        // applied here. With no logged-in user the stream completes without emitting, so
        // downstream map and flatMap steps never run.
        return Observable.create(emitter -> {
            UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            if (user != null) {
                emitter.onNext(user);
            }
            emitter.onComplete();
        });
    }

    //查询banner
    public Observable<ApiResponse<HomeBannerEntity>> loadBanners() {
        // Only the delivery of results is moved to the main thread. The thread the request itself
        // runs on is whatever getBanners sets up.
        return apiService.getBanners().observeOn(AndroidSchedulers.mainThread());
    }

    //保存推送的小banner,返回当前用户的小banner
    public Observable<List<SmallBanner>> insertBannerHistory(String info) {
        // The insert happens inside flatMap, so it runs only when a logged-in user is found. With
        // no user, nothing is saved and the returned stream is empty. The new row is tagged with
        // the user's loginPhone, which is the key queryCachedBanners filters on.
        return loadLoginUser().flatMap(user -> {
            smallBannerDao.insert(new SmallBanner(info, new Date(), user.loginPhone));
            // This starts a second query for the logged-in user, then lists that user's banners,
            // including the one just inserted.
            return queryCachedBanners();
        });
    }

    //本地保存的小banner,最新的在前
    public Observable<List<SmallBanner>> queryCachedBanners() {
        // Banners are filtered by the current user's loginPhone and sorted by date descending. For
        // banners saved at 10:00 and 11:00, the 11:00 one comes first.
        return loadLoginUser().map(user -> smallBannerDao.queryBuilder()
                .where(SmallBannerDao.Properties.User.eq(user.loginPhone))
                .orderDesc(SmallBannerDao.Properties.Date).build().list());
    }

    //记录banner点击次数
    public void recordBannerCount(String ggid) {
        // Subscribing starts the request; its result is not used.
        apiService.recordBannerCount(ggid).subscribe();
    }

    //上传定位,成功后记下上传时间并保存本地
    public void uploadUserLocation(UserInfo user) {
        // The request carries the user's stored jd and wd values, last address and city code as
        // they are at call time.
        UploadLocationReq req = new UploadLocationReq();
        req.setLoginJd(user.getJd());
        req.setLoginWd(user.getWd());
        req.setLoginDz(user.getLastAddress());
        req.setCitycode(user.getCityCode());
        apiService.uploadLocation(req.getParams()).subscribe(res -> {
            // The last login time is stamped and saved only when the HTTP call succeeds and the
            // body's code is the string "200". Any other code leaves the local user unchanged.
            if (res.isOk() && "200".equals(res.body.getCode())) {
                user.setLastLoginTime(new Date());
                userInfoDao.update(user);
            }
        });
    }

    //引导页看过后不再是首次使用
    public void markNotFirstLogin() {
        // With no logged-in user this does nothing, so the flag stays as stored.
        UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
        if (user != null) {
            user.setIsFirst(false);
            userInfoDao.update(user);
        }
    }

    //当前用户是否有待上传的离线记录
    public Single<Boolean> hasOfflineEntity() {
        return Single.create(emitter -> {
            UserInfo user = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            // With no logged-in user, or a user with no loginPhone, the count is taken for
            // LoginPhone equal to "extra".
            String mobile = user == null || user.loginPhone == null ? "extra" : user.loginPhone;
            // Counts the rows that match both the phone and IsOffline true; any count above zero
            // emits true.
            emitter.onSuccess(businessEntityDao.queryBuilder()
                    .where(BusinessEntityDao.Properties.LoginPhone.eq(mobile),
                            BusinessEntityDao.Properties.IsOffline.eq(true))
                    .buildCount().count() > 0);
        });
    }
}
