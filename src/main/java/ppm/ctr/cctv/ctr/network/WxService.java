/*
 * Declares Retrofit calls to the public WeChat OAuth API: exchanging and refreshing access tokens,
 * checking a token, reading user info and requesting an authorization code. Query-map methods put
 * every entry into the URL query, while the form methods send access_token and openid as form
 * fields. Every call returns an Observable of ApiResponse, which sends nothing until subscribed.
 */
package ppm.ctr.cctv.ctr.network;

import io.reactivex.Observable;

import java.util.Map;

import ppm.ctr.cctv.ctr.network.entity.WxLoginAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginCheckAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginRefreshAccessTokenEntity;
import ppm.ctr.cctv.ctr.network.entity.WxLoginUserInfoEntity;
import ppm.ctr.cctv.ctr.network.entity.WxPayAccessTokenEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WxService {
    /**
     * Base address for the Retrofit instance that creates this interface; every endpoint path
     * below is resolved against it.
     */
    String URL = "https://api.weixin.qq.com/";

    //获取access_token
    @POST("sns/oauth2/access_token?")
    Observable<ApiResponse<WxPayAccessTokenEntity>>  getWxPayAccessTokenEvent(@QueryMap Map<String, Object> param);

    @POST("sns/oauth2/refresh_token?")
    Observable<ApiResponse<WxLoginRefreshAccessTokenEntity>>  refreshWxLoginAccessToken(@QueryMap Map<String, Object> param
    );

    /**
     * FormUrlEncoded makes the two Field values the request body instead of URL query parameters.
     */
    @FormUrlEncoded
    @POST("sns/auth?")
    Observable<ApiResponse<WxLoginCheckAccessTokenEntity>>  checkWxLoginaccessToken(@Field("access_token")String token,
                                                                  @Field("openid") String openId
    );

    @FormUrlEncoded
    @POST("sns/userinfo?")
    Observable<ApiResponse<WxLoginUserInfoEntity>>  getWxUserInfo(@Field("access_token")String token,
                                                         @Field("openid") String openId
    );


    @POST("sns/oauth2/access_token?")
    Observable<ApiResponse<WxLoginAccessTokenEntity>>  getWxLoginAccessToken(@QueryMap Map<String, Object> params
    );

    @POST("connect/oauth2/authorize?#wechat_redirect")
    Observable<ApiResponse<String>>  getAuthorizedCode(@QueryMap Map<String, Object> params
    );


}
