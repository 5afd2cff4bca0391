/*
 * Declares Retrofit endpoints for the app's upload, version, cancel and download calls, all as
 * paths relative to the base URL of the Retrofit instance that creates this interface. Each
 * endpoint picks its server handler through the tid value in its path. Form endpoints send a field
 * map as an x-www-form-urlencoded body, and multipart endpoints send image parts with type and
 * xpid in the query. Most calls return an RxJava Observable of ApiResponse, which does nothing
 * until subscribed; cancelUpload and download return a Call that the caller must execute or
 * enqueue.
 */
package ppm.ctr.cctv.ctr.network;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import ppm.ctr.cctv.ctr.network.entity.RegistrationEntity;
import ppm.ctr.cctv.ctr.network.entity.UploadXpEntity;
import ppm.ctr.cctv.ctr.network.entity.VersionEntity;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiServiceNoLog {
    /**
     * Retrofit turns each map entry into a form field from the value's string form and rejects a
     * null map, key or value; the form content type also lets an HttpClientInterceptor on the
     * client append its body parameters.
     */
    @FormUrlEncoded
    @POST("ajax.mobileSword?tid=MobileBaiduService_noReceiptsUpload")
    Observable<ApiResponse<RegistrationEntity>>  uploadId(@FieldMap Map<String, Object> info);

    @FormUrlEncoded
    @POST("ajax.mobileSword?tid=MobileBaiduService_reUpload")
    Observable<ApiResponse<RegistrationEntity>>  reUploadId(@FieldMap Map<String, Object> info);

    @POST("ajax.mobileSword?tid=LoginMobileCBS_getVersion")
    Observable<ApiResponse<VersionEntity>>  getVersion();

    @POST("ajax.mobileSword?tid=MobilePzService_PzscDelete")
    Call<ResponseBody> cancelUpload(@Query("id")String id);

    /**
     * Each element of pictureFile becomes one part of the multipart body while type and xpid go
     * into the URL query; because the body is multipart, HttpClientInterceptor leaves it
     * unchanged.
     */
    @Multipart
    @POST("fileupload.mobileSword?tid=MobilePicService_sp")
    Observable<ApiResponse<UploadXpEntity>>  uploadSp(@Query("type") String type,
                                             @Query("xpid") String xpid,
                                             @Part List<MultipartBody.Part> pictureFile);


    //小票上传
    @Multipart
    @POST("fileupload.mobileSword?tid=MobilePicService_xp")
    Observable<ApiResponse<UploadXpEntity>>  uploadXp(@Query("type") String type,
                                             @Query("xpid") String xpid,
                                             @Part List<MultipartBody.Part> pictureFile);

    @Multipart
    @POST("fileupload.mobileSword?tid=MobilePicService_spreload")
    Observable<ApiResponse<UploadXpEntity>>  reuploadSp(@Query("type") String type,
                                               @Query("xpid") String xpid,
                                               @Part List<MultipartBody.Part> pictureFile);

    //单个提交信息
    @FormUrlEncoded
    @POST("ajax.mobileSword?tid=MobilePzService_getXpxxSdsc")
    Observable<ApiResponse<UploadXpEntity>>  submitForm(@FieldMap Map<String, String> params);

    @Multipart
    @POST("fileupload.mobileSword?tid=MobilePicService_xpreload")
    Observable<ApiResponse<UploadXpEntity>>  reuploadXp( @Query("type") String type,
                                                @Query("xpid") String xpid,
                                                @Part List<MultipartBody.Part> pictureFile);

    //活动图片上传
    @Multipart
    @POST("fileupload.mobileSword?tid=MobilePicService_activity")
    Observable<ApiResponse<Object>>  uploadPhoto(@QueryMap Map<String,String> params,
                                        @Part MultipartBody.Part part);

    /**
     * The whole relative path comes from the caller and is resolved against the base URL; the raw
     * ResponseBody is handed back unparsed.
     */
    @POST("{path}")
    Call<ResponseBody> download(@Path("path")String path);

}
