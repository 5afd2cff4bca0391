/*
 * Declares the server calls as Retrofit methods; each posts to an action path relative to the base
 * URL, with a tid query parameter naming the handler. Methods returning Observable<ApiResponse<T>>
 * go through ApiCallAdapterFactory, so they are lazy: nothing is sent until subscription, and
 * every subscription sends again. Form methods send @Field or @FieldMap pairs with the keys
 * exactly as written. The Map<String, Object> parameters match what ApiEntity.getParams() builds.
 */
package ppm.ctr.cctv.ctr.network;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import ppm.ctr.cctv.ctr.network.entity.BillDetailEntity;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.network.entity.HomeBannerEntity;
import ppm.ctr.cctv.ctr.network.entity.InfoEntity;
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.network.entity.IsBindWechat;
import ppm.ctr.cctv.ctr.network.entity.KFZNHistory;
import ppm.ctr.cctv.ctr.network.entity.LoginEntity;
import ppm.ctr.cctv.ctr.network.entity.LotteryEntity;
import ppm.ctr.cctv.ctr.network.entity.LyHistory;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;
import ppm.ctr.cctv.ctr.network.entity.RegistrationEntity;
import ppm.ctr.cctv.ctr.network.entity.ReposMsg;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.RewardEntity;
import ppm.ctr.cctv.ctr.network.entity.SignInEntity;
import ppm.ctr.cctv.ctr.network.entity.SignInMonthEntity;
import ppm.ctr.cctv.ctr.network.entity.SignInRightEntity;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.network.entity.UpLoadWxUserInfoEntity;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.network.entity.ZNAnswer;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit endpoints of the app's server, on the same path scheme as ApiServiceNoLog.
 */
public interface ApiService {
    @FormUrlEncoded @POST("ajax.mobileSword?tid=LoginMobileCBS_login")
    Observable<ApiResponse<LoginEntity>> login(@FieldMap Map<String, Object> params);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=LoginMobileCBS_register")
    Observable<ApiResponse<RegistrationEntity>> register(@FieldMap Map<String, Object> params);

    /**
     * The phone goes under the key rPhone here.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=LoginMobileCBS_sendSMS")
    Observable<ApiResponse<ReposMsgEntitity>> sendSMS(@Field("rPhone") String phone, @Field("smsType") String smsType);

    /**
     * Here the phone key is lowercase rphone, not rPhone; keys reach the server exactly as
     * written.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=LoginMobileCBS_forgetPwd")
    Observable<ApiResponse<ReposMsgEntitity>> forgetPassword(@Field("rphone") String phone, @Field("checkCode") String checkCode, @Field("rPwd") String pwd);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=LoginMobileCBS_wxLogin")
    Observable<ApiResponse<UpLoadWxUserInfoEntity>> upLoadWxUserInfo(@FieldMap Map<String, Object> params);

    @POST("ajax.mobileSword?tid=LoginMobileCBS_getVersion")
    Observable<ApiResponse<VersionEntity>> getAppVersion();

    /**
     * Same three keys as forgetPassword, posted to the MobileUserService handler.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileUserService_changePwd")
    Observable<ApiResponse<ReposMsgEntitity>> changePassword(@Field("rphone") String phone, @Field("checkCode") String checkCode, @Field("rPwd") String pwd);

    /**
     * Four keys, rSex, rCsrq, rJdzcode and rZcd, the same names UploadWxUserInfoReq carries as
     * fields.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileUserService_perfectInfo")
    Observable<ApiResponse<ReposMsgEntitity>> submitCollectInfo(@Field("rSex") String sex, @Field("rCsrq") String birthday, @Field("rJdzcode") String cityId, @Field("rZcd") String zcmd);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileUserService_bindWechat")
    Observable<ApiResponse<ReposMsgEntitity>> bindWechat(@Field("unionid") String unionId);

    @POST("ajax.mobileSword?tid=MobileUserService_isBindWechat")
    Observable<ApiResponse<IsBindWechat>> isBindWechat();

    @POST("ajax.mobileSword?tid=MobileUserService_getUserInfo")
    Observable<ApiResponse<PersonalEntity>> getUserInfo();

    @POST("ajax.mobileSword?tid=MobileUserService_getInfo")
    Observable<ApiResponse<InfoEntity>> getInfo();

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileUserService_editInfo")
    Observable<ApiResponse<ReposMsgEntitity>> editInfo(@FieldMap Map<String, Object> params);

    @Multipart @POST("fileupload.mobileSword?tid=MobilePicService_head")
    Observable<ApiResponse<Object>> uploadHead(@Query("type") String type, @Part MultipartBody.Part file);

    @POST("ajax.mobileSword?tid=MobileUserService_getMilepost")
    Observable<ApiResponse<MilepostEntity>> getMilepost();

    /**
     * Same map convention as login.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileUserService_uploadLocation")
    Observable<ApiResponse<ReposMsgEntitity>> uploadLocation(@FieldMap Map<String, Object> params);

    @POST("ajax.mobileSword?tid=MobileUserService_getInviteInfo")
    Observable<ApiResponse<InviteFriendEntity>> getInviteInfo();

    @POST("ajax.mobileSword?tid=MobileUserService_inviteShare")
    Observable<ApiResponse<ReposMsgEntitity>> inviteFriendShareReward();

    @POST("ajax.mobileSword?tid=MobileBannerService_getBanners")
    Observable<ApiResponse<HomeBannerEntity>> getBanners();

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBannerService_recordCount")
    Observable<ApiResponse<ReposMsgEntitity>> recordBannerCount(@Field("ggid") String ggid);

    /**
     * The page number travels as a string form field, so callers convert it.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_getTasks")
    Observable<ApiResponse<TasksEntity>> getTasks(@Field("pageIndex") String pageIndex);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_getQuestionnaireReward")
    Observable<ApiResponse<RewardEntity>> getQuestionnaireReward(@Field("id") String taskId);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_receiveReward")
    Observable<ApiResponse<RewardEntity>> receiveReward(@Field("id") String id);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_finishTask")
    Observable<ApiResponse<ReposMsgEntitity>> finishTask(@Field("id") String id);

    /**
     * Map<String, String> rather than Object, so getParams() output does not fit here directly.
     * Values must still be non-null.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_questionnaireFinish")
    Observable<ApiResponse<ReposMsg>> questionnaireFinish(@FieldMap Map<String, String> params);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileTaskService_questionnaireHbFinish")
    Observable<ApiResponse<ReposMsg>> questionnaireHbFinish(@FieldMap Map<String, String> params);

    /**
     * months and num are sent as given strings.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_getBill")
    Observable<ApiResponse<BillEntity>> getBill(@Field("months") String months, @Field("num") String num);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_getBillDetail")
    Observable<ApiResponse<BillDetailEntity>> getBillDetail(@Field("id") String id);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_deleteBill")
    Observable<ApiResponse<ReposMsgEntitity>> deleteBill(@Field("id") String id);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_appealBill")
    Observable<ApiResponse<ReposMsgEntitity>> appealBill(@Field("id") String id, @Field("reason") String reason);

    /**
     * Same four keys as modifyMhBill; only the tid differs.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_modifyBill")
    Observable<ApiResponse<ReposMsgEntitity>> modifyBill(@Field("id") String id, @Field("gmsj") String gmsj, @Field("gmdd") String gmdd, @Field("xfje") String xfje);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileBillService_modifyMhBill")
    Observable<ApiResponse<ReposMsgEntitity>> modifyMhBill(@Field("id") String id, @Field("gmsj") String gmsj, @Field("gmdd") String gmdd, @Field("xfje") String xfje);

    /**
     * getIntegral and getWallet post to the same tid and differ only in the entity the body is
     * parsed into; the type field is all the server sees to tell them apart.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileAccountService_getAccount")
    Observable<ApiResponse<IntegralEntity>> getIntegral(@Field("type") String type, @Field("pageNum") String pageNum);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileAccountService_getAccount")
    Observable<ApiResponse<WalletEntity>> getWallet(@Field("type") String type, @Field("pageNum") String pageNum);

    /**
     * The amount goes under jfs as a string.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileAccountService_exchange")
    Observable<ApiResponse<ReposMsgEntitity>> walletExchangeIntegral(@Field("jfs") String jfs);

    /**
     * The amount goes under je as a string.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileAccountService_extract")
    Observable<ApiResponse<ReposMsgEntitity>> walletExtract(@Field("je") String value);

    @POST("ajax.mobileSword?tid=MobileSignService_getRight")
    Observable<ApiResponse<SignInRightEntity>> getRight();

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileSignService_getMonthData")
    Observable<ApiResponse<SignInMonthEntity>> getMonthData(@Field("date") String date);

    @POST("ajax.mobileSword?tid=MobileSignService_sign")
    Observable<ApiResponse<SignInEntity>> sign();

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileNewsService_getNews")
    Observable<ApiResponse<NewsEntity>> getNews(@Field("page") String page);

    /**
     * newsDraw and holidayDraw both send id and parse into LotteryEntity; only the tid differs.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileNewsService_newsDraw")
    Observable<ApiResponse<LotteryEntity>> newsDraw(@Field("id") String id);

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileNewsService_holidayDraw")
    Observable<ApiResponse<LotteryEntity>> holidayDraw(@Field("id") String id);

    @POST("ajax.mobileSword?tid=MobileKfService_getNormalIssues")
    Observable<ApiResponse<NormalIssueEntity>> getNormalIssues();

    @POST("ajax.mobileSword?tid=MobileKfService_queryKeyWordHistory")
    Observable<ApiResponse<KFZNHistory>> queryKeyWordHistory();

    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileKfService_queryKeyWord")
    Observable<ApiResponse<ZNAnswer>> queryKeyWord(@Field("keyWord") String keyWord);

    @POST("ajax.mobileSword?tid=MobileKfService_queryKfHistory")
    Observable<ApiResponse<LyHistory>> queryKfHistory();

    /**
     * Parses into the same LyHistory type as queryKfHistory.
     */
    @FormUrlEncoded @POST("ajax.mobileSword?tid=MobileKfService_queryKf")
    Observable<ApiResponse<LyHistory>> queryKf(@Field("message") String message);

    @GET("{path}")
    Observable<ResponseBody> download(@Path("path") String path);
}
