/*
 * A ViewModel that reads the logged-in user's token from the local UserInfoDao and posts
 * questionnaire scores through ApiService. The two submit methods build the same id and score map
 * and differ only in the endpoint they call. The token lookup is deferred until subscription,
 * while the submit methods return the service's Observable directly.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.entity.ReposMsg;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;

public class WebViewModel extends ViewModel {
    ApiService apiService;
    UserInfoDao userInfoDao;

    @Inject
    public WebViewModel(UserInfoDao userInfoDao,ApiService apiService) {
        this.userInfoDao = userInfoDao;
        this.apiService = apiService;
    }

    public Observable<String> loadToken(){
        // The query runs on subscription, on the subscriber's thread. It matches rows with IsLogin
        // true, and greenDAO's unique() fails if more than one row matches.
        return Observable.create(emitter -> {
            UserInfo info = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true)).build().unique();
            // When no user is logged in, unique() gives null and no token is emitted. At most one
            // value ever comes out.
            if(info != null){
                emitter.onNext(info.token);
            }
        });
    }


    public Observable<ApiResponse<ReposMsg>> submitQuestionnaire (String id, String score) {
        // A new map is built per call, with the keys id and score as the request fields. A
        // duplicate put would only overwrite, so exactly two entries are sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("score", score);
        return apiService.questionnaireFinish(map);
    }

    public Observable<ApiResponse<ReposMsg>> submitHbQuestionnaire (String id, String score){
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("score", score);
        return apiService.questionnaireHbFinish(map);
    }
}
