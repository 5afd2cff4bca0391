/*
 * Sends the logged-in user's offline purchase records to the server and keeps their local rows in
 * step. loadPendingOrders reads the user's offline business records and joins each one with its
 * form, ticket picture, screenshots and item photos. Each upload method then chains two requests.
 * The first sends a form through submitForm, or ticket or screenshot images under type "1" through
 * uploadXp or reuploadXp, and its response body carries an xpid. The second posts the item photos
 * as one multipart request under type "2" with that xpid. Progress goes either to a pair of
 * ValueCallbacks (an "n/total" string and a 0 to 1 fraction) or straight onto a PictureView, and
 * the counters and xpId field are instance state that the upload methods overwrite.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import android.support.v4.util.ArrayMap;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import entity.BusinessEntity;
import entity.FormEntity;
import entity.NamedEntity;
import entity.NamedRecord;
import entity.PhotoSaver;
import entity.RemarkedEntity;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.PhotoSaverDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.entity.NewOffLineEntity;
import ppm.ctr.cctv.ctr.network.entity.UploadXpEntity;
import ppm.ctr.cctv.ctr.network.entity.UserInfo;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressRequestBody;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressRequestListener;
import ppm.ctr.cctv.ctr.ui.camera.PictureView;

/**
 * Holds the injected API service and DAOs plus a few mutable fields, so one instance running two
 * uploads at once shares those fields between them.
 */
public class OfflineUploader {
    private PhotoSaverDao photoSaverDao;
    private NormalPictureEntityDao normalPictureEntityDao;
    private BusinessEntityDao businessEntityDao;
    private ApiServiceNoLog apiService;
    private UserInfoDao userInfoDao;
    private ShpEntityDao shpEntityDao;
    private WgEntityDao wgEntityDao;
    private FormEntityDao formEntityDao;

    /**
     * Screenshot counter for progress text; uploadWgEntities bumps it while building parts, and
     * reuploadWgScreenshots bumps it from progress listeners as each screenshot finishes sending.
     */
    private int wgUploadCount = 0;
    /**
     * Item photo counter for progress text; each upload method sets it to 0 on entry and again
     * right after building its parts, so listeners that bump it during sending start from 0.
     */
    private int spUploadCount = 0;
    /**
     * uploadOfflineForm and submitFormWithPhotos assign this from the submitForm response, and
     * their uploadId calls send it. reuploadOfflineTicket and reuploadWgScreenshots send the
     * record's own xpid.
     */
    String xpId = null;
    /**
     * Only stores the injected service and DAOs; no query or request runs until a method is
     * called.
     */
    @Inject
    public OfflineUploader(ApiServiceNoLog apiService1,UserInfoDao userInfoDao1, PhotoSaverDao photoSaverDao,ShpEntityDao shpEntityDao,FormEntityDao formEntityDao,BusinessEntityDao businessEntityDao,WgEntityDao wgEntityDao,NormalPictureEntityDao normalPictureEntityDao1) {

        apiService = apiService1;
        this.photoSaverDao = photoSaverDao;
        this.userInfoDao = userInfoDao1;
        this.businessEntityDao = businessEntityDao;
        this.shpEntityDao = shpEntityDao;
        this.formEntityDao = formEntityDao;
        this.wgEntityDao = wgEntityDao;
        this.normalPictureEntityDao = normalPictureEntityDao1;
    }


    /**
     * 查询当前用户的业务
     */
    public Observable<BusinessEntity> loadBusinessEntities() {
        // Runs the queries when subscribed and pushes each matching record to the subscriber in
        // query order.
        return Observable.create(e -> {
            // Finds the one user row flagged as logged in; unique() expects at most one such row.
            UserInfo userInfo = userInfoDao.queryBuilder().where(UserInfoDao.Properties.IsLogin.eq(true))
                    .build().unique();

            // A user with no login phone is matched against records saved under the literal key
            // "extra" instead.
            String mobile = userInfo.loginPhone == null ? "extra" : userInfo.loginPhone;

            // Sorts by status ascending, then newest creation time first within the same status,
            // and keeps only offline records of this phone.
            List<BusinessEntity> offlineEntities = businessEntityDao.queryBuilder()
                    .orderAsc(BusinessEntityDao.Properties.Status)
                    .orderDesc(BusinessEntityDao.Properties.CreateTime)
                    .where(BusinessEntityDao.Properties.LoginPhone.eq(mobile),
                            BusinessEntityDao.Properties.IsOffline.eq(true))
                    .build().list();

            for (BusinessEntity businessEntity : offlineEntities) {
                e.onNext(businessEntity);
            }
        });
    }

    /**
     * Turns each business record into a NewOffLineEntity with its related rows attached; records
     * arrive in the same order as loadBusinessEntities emits them.
     */
    public Observable<NewOffLineEntity> loadPendingOrders() {
        return loadBusinessEntities().flatMap(toOfflineEntity());
    }

    /**
     * Posts the form held in offLineEntity, then uploads its item photos under the xpid from the
     * form response; the Observable ends with the photo upload's response, and unlike
     * submitFormWithPhotos it neither stores xpId nor calls uploadId.
     */
    public Observable<ApiResponse<UploadXpEntity>> submitFormAndUploadSp(NewOffLineEntity offLineEntity, ValueCallback<String> completeCallback, ValueCallback<Float> progressCallback) {
        Map<String, String> map = new HashMap<>();
        // The three fields carry the form's time as epoch milliseconds, its place and its money,
        // all sent as strings.
        map.put("gmsj", "" + offLineEntity.getFormEntity().time.getTime());
        map.put("gmdd", offLineEntity.getFormEntity().place);
        map.put("xfje", "" + offLineEntity.getFormEntity().money);
        return apiService.submitForm(map).flatMap(newResponse -> {
            List<MultipartBody.Part> fileParts = new ArrayList<>();
            // Every part is built before the upload request is made, so no bytes move while this
            // loop runs.
            for (int index = 0; index < offLineEntity.getSpList().size(); index++) {
                File itemFile = new File(offLineEntity.getSpList().get(index).name);
                // Counts photos from 1; with three photos the callback receives "1/3", "2/3" and
                // "3/3" in quick succession during building, not during sending.
                completeCallback.onResult(String.format("%s/%s", index + 1, offLineEntity.getSpList().size()));
                RequestBody itemRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), itemFile);
                ProgressRequestBody itemProgressBody = new ProgressRequestBody(itemRequestBody, new ProgressRequestListener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                        // The 1f factor forces float division, so 512 of 2048 bytes reports 0.25
                        // instead of an integer 0; the fraction restarts for each part.
                        progressCallback.onResult((1f * bytesWritten / contentLength) * 1f);
                    }
                });
                // Every part uses the same form field name "file" with the file's own name, so the
                // server receives the photos as repeated "file" parts.
                MultipartBody.Part itemBody = MultipartBody.Part.createFormData("file", itemFile.getName(), itemProgressBody);
                fileParts.add(itemBody);
            }
            AppLog.logInfo(newResponse.toString());
            spUploadCount = 0;
            // The second stage uses the xpid from the form response body, not one from the local
            // record.
            return apiService.uploadSp("2", newResponse.body.getXpid(), fileParts);
        });
    }


    /**
     * Removes every row for this xpid from the business, ticket picture, form, item photo and
     * screenshot tables; the deletes run straight against the database without detaching entity
     * objects that were already loaded.
     */
    public void onXpId(String xpId){
        businessEntityDao.queryBuilder().where(BusinessEntityDao.Properties.Xpid.eq(xpId)).buildDelete().executeDeleteWithoutDetachingEntities();
        normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(xpId)).buildDelete().executeDeleteWithoutDetachingEntities();
        formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(xpId)).buildDelete().executeDeleteWithoutDetachingEntities();
        shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(xpId)).buildDelete().executeDeleteWithoutDetachingEntities();
        wgEntityDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(xpId)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 更新数据库的值
     */
    public void updateStatus(String xpId, int status) {
        // Subscribes at once with no scheduler, so the lookup and update run on the calling thread
        // before this method returns; the Maybe itself never emits.
        Maybe.create(e -> {
            BusinessEntity record = businessEntityDao.queryBuilder().where(BusinessEntityDao.Properties.Xpid.eq(xpId)).build().unique();
            // An xpid with no matching record changes nothing.
            if (record != null) {
                record.status = status;
                businessEntityDao.update(record);
            }
        }).subscribe();
    }

    private void onUploadComplete(BusinessEntity businessEntity) {

    }

    /**
     * 上传离线订单
     */
    public Single<ApiResponse<UploadXpEntity>> uploadOfflineEntity(NewOffLineEntity offLineEntity, ValueCallback<String> completeCallback, ValueCallback<Float> progressCallback) {
        // Uploads the ticket picture first with type "1", then all item photos with type "2"
        // against the xpid the server returns. The Single succeeds only once the second upload has
        // answered. Errors from the inner chain are passed to the emitter.
        return Single.create(emitter -> {
            // The counter is reset here although this method reports progress through its
            // callbacks only.
            spUploadCount = 0;
            // The ticket picture path comes from the DAO by xpid, not from the entity passed in.
            NamedEntity namedEntity = normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(offLineEntity.getXpId())).unique();
            // One slot for the ticket plus one per item photo; three photos give a total of 4, so
            // the ticket shows "1/4" and the photos "2/4" to "4/4".
            int totalcount = offLineEntity.getSpList().size() + 1;
            completeCallback.onResult(String.format("1/%s", totalcount));
            File imageFile = new File(namedEntity.name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            // Reports the ticket's sent fraction as a 0 to 1 float, computed the same way as for
            // item photos.
            ProgressRequestBody requestBody = new ProgressRequestBody(requestFile, (progress, total, isComplete) -> {
                progressCallback.onResult((1f * progress / total) * 1f);
            });
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
            List<MultipartBody.Part> fileParts = new ArrayList<>();
            fileParts.add(body);
            AppLog.logInfo(String.format("上传小票 离线上传：type:%s xpid:%s", "1", offLineEntity.getXpId()));
            // The ticket goes out under the local xpid; the item photo stage below takes the xpid
            // from this response's body instead.
            apiService.uploadXp("1", offLineEntity.getXpId(), fileParts).flatMap(newResponse -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                for (int index = 0; index < offLineEntity.getSpList().size(); index++) {
                    File itemFile = new File(offLineEntity.getSpList().get(index).name);
                    // Photo numbering starts at 2 because slot 1 was the ticket.
                    completeCallback.onResult(String.format("%s/%s", index + 2, totalcount));
                    RequestBody itemRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), itemFile);
                    ProgressRequestBody itemProgressBody = new ProgressRequestBody(itemRequestBody, new ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                            progressCallback.onResult((1f * bytesWritten / contentLength) * 1f);
                        }
                    });
                    MultipartBody.Part itemBody = MultipartBody.Part.createFormData("file", itemFile.getName(), itemProgressBody);
                    list.add(itemBody);
                }
                AppLog.logInfo(newResponse.toString());
                spUploadCount=0;
                return apiService.uploadSp("2", newResponse.body.getXpid(), list);
            }).subscribe(emitter::onSuccess, emitter::onError);
        });
    }
    /**
     * 上传离线订单
     */
    public Single<ApiResponse<UploadXpEntity>> uploadWgEntities(NewOffLineEntity offLineEntity, ValueCallback<String> completeCallback, ValueCallback<Float> progressCallback) {
        // Sends all of the record's screenshots as one type "1" request under the local xpid, then
        // the item photos as a type "2" request under the returned xpid. The photos are read again
        // from the DAO rather than from offLineEntity's list.
        return Single.create(emitter -> {
            spUploadCount = 0;
            // Unlike the ticket flows there is no extra slot; two screenshots and three photos
            // give a total of 5.
            final int totalcount = offLineEntity.getSpList().size()+offLineEntity.getWgEntities().size();
            completeCallback.onResult(String.format("1/%s", totalcount));

            List<MultipartBody.Part> fileParts = new ArrayList<>();
            for (RemarkedEntity wgEntity: offLineEntity.getWgEntities()){
                // Counts screenshot parts as they are built, so after the loop it equals the
                // number of screenshots until the reset below.
                wgUploadCount++;
                File imageFile = new File(wgEntity.remark);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                ProgressRequestBody requestBody = new ProgressRequestBody(requestFile, (progress, total, isComplete) -> {
                    // The listener reads wgUploadCount when bytes are written during the request,
                    // so it sees the field's value at that time, not the value it had when this
                    // part was built.
                    completeCallback.onResult(String.format("%s/%s", wgUploadCount, totalcount));
                    progressCallback.onResult((1f * progress / total) * 1f);
                });
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                fileParts.add(body);
            }
            wgUploadCount=0;
            AppLog.logInfo(String.format("上传小票 网购的：type:%s xpid:%s", "1", offLineEntity.getXpId()));

            apiService.uploadXp("1", offLineEntity.getXpId(), fileParts).flatMap(newResponse -> {
                List<MultipartBody.Part> list = new ArrayList<>();
                // Item photos are looked up by the record's xpid at this point, after the
                // screenshot request has answered.
                List<NamedRecord> shpList = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(offLineEntity.getXpId())).build().list();
                AppLog.logInfo("商品："+shpList.toString());
                for (NamedRecord ownshpEntity : shpList) {
                    File itemFile = new File(ownshpEntity.name);
                    // The string shows the counter before it is incremented; with a total of 5 and
                    // three photos it reads "0/5", "1/5" and then "2/5".
                    completeCallback.onResult(String.format("%s/%s", spUploadCount, totalcount));
                    spUploadCount++;
                    RequestBody itemRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), itemFile);
                    ProgressRequestBody itemProgressBody = new ProgressRequestBody(itemRequestBody, (bytesWritten, contentLength, done) -> {
                        progressCallback.onResult((1f * bytesWritten / contentLength) * 1f);
                    });
                    MultipartBody.Part itemBody = MultipartBody.Part.createFormData("file", itemFile.getName(), itemProgressBody);
                    list.add(itemBody);
                }
                spUploadCount=0;
                return apiService.uploadSp("2", newResponse.body.getXpid(), list);
            }).subscribe(newResponse->emitter.onSuccess(newResponse), emitter::onError);
        });
    }



    /**
     * Reads the form for this xpid from the DAO rather than from offLineEntity and submits it. It
     * then uploads the item photos under the returned xpid and, once they succeed, reports that
     * xpid through uploadId.
     */
    public Single<ApiResponse<UploadXpEntity>> submitFormWithPhotos(NewOffLineEntity offLineEntity, ValueCallback<String> progressCallback, ValueCallback<Float> progressCallback1) {
        return Single.create(emitter -> {
            spUploadCount = 0;
           AppLog.logInfo("查询的业务："+offLineEntity.toString());
            FormEntity formEntity = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(offLineEntity.getXpId())).build().unique();

            Map<String, String> map = new HashMap<>();
            map.put("gmsj", formEntity.time.getTime() + "");
            map.put("gmdd", formEntity.place);
            map.put("xfje", formEntity.money + "");

            // One slot for the form plus one per item photo, so the form step shows "1/total".
            int totalcount = offLineEntity.getSpList().size() + 1;
            progressCallback.onResult(String.format("1/%s", totalcount));

            apiService.submitForm(map).flatMap(newResponse -> {
                List<MultipartBody.Part> fileParts = new ArrayList<>();
                for (int index = 0; index < offLineEntity.getSpList().size(); index++) {
                    File itemFile = new File(offLineEntity.getSpList().get(index).name);
                    // Photo numbering starts at 2 because slot 1 was the form; with two photos the
                    // strings are "2/3" and "3/3".
                    progressCallback.onResult(String.format("%s/%s", index + 2, totalcount));
                    RequestBody itemRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), itemFile);
                    ProgressRequestBody itemProgressBody = new ProgressRequestBody(itemRequestBody, new ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                            progressCallback1.onResult((1f * bytesWritten / contentLength) * 1f);
                        }
                    });
                    MultipartBody.Part itemBody = MultipartBody.Part.createFormData("file", itemFile.getName(), itemProgressBody);
                    fileParts.add(itemBody);
                }
                AppLog.logInfo(newResponse.toString());
                spUploadCount=0;
                // Stored in the instance field because the success handler below reads it after
                // the photo upload answers.
                xpId = newResponse.body.getXpid();
                return apiService.uploadSp("2", newResponse.body.getXpid(), fileParts);
            }).subscribe(newResponse -> {
                // The Single succeeds before uploadId is sent, so callers are not told whether
                // that last call worked.
                emitter.onSuccess(newResponse);
                Map<String, Object> map2 = new ArrayMap<>();
                map2.put("xpId", xpId);
                // The uploadId result is received and dropped; it has no effect on this method's
                // outcome.
                apiService.uploadId(map2).subscribe(aBoolean -> {

                });
            });
        });
    }



    /**
     * Submits the record's stored form, marks the ticket line done on the PictureView once the
     * form response arrives, then uploads the item photos under the returned xpid while updating
     * the view. On success it sends that xpid through uploadId.
     */
    public Single<ApiResponse<UploadXpEntity>> uploadOfflineForm(BusinessEntity businessEntity, PictureView pictureView) {
        return Single.create(emitter->{
            // This count is used only for the initial waiting message; the messages during upload
            // use the size of the list loaded later.
            final long shpcount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).buildCount().count();
            spUploadCount = 0;
            FormEntity formEntity = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(businessEntity.xpid)).unique();
            // The view is hidden for the whole upload and shown again when it ends.
            pictureView.setVisible(false);
            pictureView.setProgress(0);
            pictureView.showTitle("小票等待上传(0/1)");
            pictureView.showError(String.format("商品照片等待上传(0/%s)",shpcount));

            Map<String, String> map = new HashMap<>();
            map.put("gmsj", formEntity.time.getTime() + "");
            map.put("gmdd", formEntity.place);
            map.put("xfje", formEntity.money + "");
            AppLog.logInfo("离线上传表单：" + map.toString());

             apiService.submitForm(map).flatMap(uploadXpEntityApiResponse -> {
                 // The form response counts as the ticket step, so the bar is forced to 100 and
                 // the title switches to done.
                 pictureView.setProgress(100);
                 pictureView.showTitle("小票上传成功(1/1)");

                 List<MultipartBody.Part> imageFileParts = new ArrayList<>();

                 // Each row is cast to PhotoSaver and its file path read, so every row returned
                 // here has to be a PhotoSaver.
                 List spPhotoList = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).list();
                 for(Iterator iterator = spPhotoList.iterator();iterator.hasNext();){
                     PhotoSaver photo = (PhotoSaver) iterator.next();
                     File imageFile = new File(photo.getFilePath());
                     RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                     ProgressRequestBody requestBody = new ProgressRequestBody(requestFile, (progress, total, isComplete) -> {
                         // Long integer math truncates, so 1500 of 4000 bytes shows 37.
                         pictureView.setProgress((int) ((100 * progress / total)));
                         if(isComplete && iterator.hasNext()){
                             pictureView.setProgress(100);
                             // Each photo bumps the shared counter when its last byte is written,
                             // so with three photos the text goes through 1/3, 2/3 and 3/3.
                             spUploadCount += 1;
                             pictureView.showError(String.format("商品正在上传(%s/%s)",spUploadCount,spPhotoList.size()));
                         }else if(isComplete){
                             pictureView.setProgress(100);
                             spUploadCount += 1;
                             pictureView.showError(String.format("商品上传成功(%s/%s)",spUploadCount,spPhotoList.size()));
                         }
                     });
                     MultipartBody.Part imageFileBody = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                     imageFileParts.add(imageFileBody);
                 }
                 // Reset after building so the listeners above count up from 0 while the photos
                 // are sent.
                 spUploadCount = 0;
                 // Stores the server xpid, which the uploadId call below sends.
                 xpId = uploadXpEntityApiResponse.body.getXpid();
                 AppLog.logInfo("离线上传 商品："+uploadXpEntityApiResponse.body.getXpid());
                 return apiService.uploadSp("2",uploadXpEntityApiResponse.body.getXpid(),imageFileParts);
            }).subscribe(uploadXpEntityApiResponse -> {
                // The view is shown again before success is passed on, and the error branch does
                // the same.
                pictureView.setVisible(true);
                emitter.onSuccess(uploadXpEntityApiResponse);
                onUploadComplete(businessEntity);
                // Sends the server xpid stored in the xpId field after the photo upload succeeded;
                // the result is ignored.
                Map<String, Object> map1 = new ArrayMap<>();
                map1.put("xpId", xpId);
                apiService.uploadId(map1).subscribe(aBoolean -> {

                });

            }, throwable -> {
                pictureView.setVisible(true);
                emitter.onError(throwable);
            });
        });
    }


    /**
     * Resends the stored ticket picture through reuploadXp under the record's own xpid, then the
     * item photos through reuploadSp under the returned xpid. On success it reports the record's
     * xpid through reUploadId.
     */
    public Single<ApiResponse<UploadXpEntity>> reuploadOfflineTicket(BusinessEntity businessEntity,PictureView pictureView) {
        return Single.create(emitter->{

            final long shpcount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).buildCount().count();
            spUploadCount = 0;
            // The ticket file path comes from the picture row for this xpid.
            NamedEntity normalPictureEntity = normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(businessEntity.xpid)).unique();
            pictureView.setVisible(false);
            pictureView.setProgress(0);
            pictureView.showTitle("小票等待上传(0/1)");
            pictureView.showError(String.format("商品照片等待上传(0/%s)",shpcount));
            File imageFile = new File(normalPictureEntity.name);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
            ProgressRequestBody requestBody = new ProgressRequestBody(requestFile, (progress, total, isComplete) -> {
                pictureView.setProgress((int) (100 * progress / total));
                // The title switches to done when the last ticket byte is written, before the
                // server has answered.
                if (isComplete) {
                    pictureView.setProgress(100);
                    pictureView.showTitle("小票上传成功(1/1)");
                }
            });
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
            List<MultipartBody.Part> list = new ArrayList<>();
            list.add(body);
            apiService.reuploadXp("1",businessEntity.getXpid(), list).flatMap(newResponse -> {
                List<MultipartBody.Part> spbody = new ArrayList<>();
                // Item photos are loaded only after the ticket response arrives; each row is cast
                // to PhotoSaver for its file path.
                final List shpEntities = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).list();
                for (Iterator iterator= shpEntities.iterator();iterator.hasNext();){
                    PhotoSaver photo = (PhotoSaver) iterator.next();
                    File imageFile1 = new File(photo.getFilePath());
                    RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile1);
                    ProgressRequestBody requestBody1 = new ProgressRequestBody(requestFile1, (progress, total, isComplete) -> {
                        // Same truncating integer percent as in uploadOfflineForm, taken for the
                        // part currently being written.
                        pictureView.setProgress((int) (100 * progress / total));
                        if (isComplete && iterator.hasNext()) {
                            pictureView.setProgress(100);
                            spUploadCount += 1;
                            pictureView.showError(String.format("商品正在上传(%s/%s)",spUploadCount,shpEntities.size()));
                        }else if(isComplete){
                            pictureView.setProgress(100);
                            spUploadCount += 1;
                            pictureView.showError(String.format("商品上传成功(%s/%s)",spUploadCount,shpEntities.size()));
                        }

                    });
                    MultipartBody.Part fileBody = MultipartBody.Part.createFormData("file", imageFile1.getName(), requestBody1);
                    spbody.add(fileBody);
                }
                // Reset after building so photo completions count from 0 during sending.
                spUploadCount = 0;
                return apiService.reuploadSp("2",newResponse.body.getXpid(), spbody);
            }).subscribe(newResponse -> {
                pictureView.setVisible(true);
                emitter.onSuccess(newResponse);
                onUploadComplete(businessEntity);
                Map<String, Object> map1 = new ArrayMap<>();
                // Unlike uploadOfflineForm, this sends the local record's xpid, not a stored
                // response value, and logs the result.
                map1.put("xpId", businessEntity.getXpid());
                apiService.reUploadId(map1).subscribe(aBoolean -> {
                    AppLog.logInfo(aBoolean.toString());
                });
            }, throwable -> {
                pictureView.setVisible(true);
                emitter.onError(throwable);
            });
        });
    }

    /**
     * Resends every stored screenshot in one type "1" request through reuploadXp under the
     * record's xpid, then the item photos in one type "2" request through reuploadSp under the
     * returned xpid. The PictureView title tracks screenshots and its error line tracks photos.
     */
    public Single<ApiResponse<UploadXpEntity>> reuploadWgScreenshots(BusinessEntity businessEntity,PictureView pictureView){
       return  Single.create(emitter -> {
           // Used only for the initial photo waiting message; later messages use the size of the
           // photo list loaded after the first response.
           final long shpcount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).buildCount().count();
           spUploadCount = 0;
           final List<RemarkedEntity> wgScreenList = wgEntityDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(businessEntity.xpid)).build().list();
           pictureView.setVisible(false);
           pictureView.setProgress(0);
           // The screenshot count shown here comes from the list that is uploaded below.
           pictureView.showTitle(String.format("网购截图等待上传(0/%s)",wgScreenList.size()));
           pictureView.showError(String.format("商品照片等待上传(0/%s)",shpcount));

           List<MultipartBody.Part> imageFileParts = new ArrayList<>();

           for (Iterator< RemarkedEntity> iterator =  wgScreenList.iterator();iterator.hasNext();){
                RemarkedEntity wgEntity = iterator.next();
                // A screenshot's file path is kept in its remark field.
                File imageFile = new File(wgEntity.remark);
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
                ProgressRequestBody requestBody = new ProgressRequestBody(requestFile, (progress, total, isComplete) -> {
                    pictureView.setProgress((int) ((100* progress/total )));
                    if(isComplete && iterator.hasNext()){
                        pictureView.setProgress(100);
                        // Bumps the shared screenshot counter when a screenshot's last byte is
                        // written; with two screenshots the title reaches 2/2.
                        wgUploadCount+=1;
                        pictureView.showTitle(String.format("网购截图正在上传(%s/%s)",wgUploadCount,wgScreenList.size()));
                    }else if(isComplete){
                        pictureView.setProgress(100);
                        wgUploadCount+=1;
                        pictureView.showTitle(String.format("网购截图上传成功(%s/%s)",wgUploadCount,wgScreenList.size()));
                    }
                });
                MultipartBody.Part imageFileBody = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
                imageFileParts.add(imageFileBody);
            }
           // Reset after building and before the request, so the listeners count completions from
           // 0.
           wgUploadCount = 0;
            AppLog.logInfo("");
            apiService.reuploadXp("1",businessEntity.getXpid(),imageFileParts).flatMap(uploadXpEntityApiResponse -> {
               List<MultipartBody.Part> spFileParts = new ArrayList<>();
               // Item photos are read by xpid here, and each row's name is used as its file path.
               final List<NamedRecord> spList = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(businessEntity.xpid)).list();
               for (Iterator< NamedRecord> iterator1 = spList.iterator();iterator1.hasNext();){
                   NamedRecord shpEntity = iterator1.next();
                   File itemFile = new File(shpEntity.name);
                   RequestBody requestBody3 = RequestBody.create(MediaType.parse("multipart/form-data"), itemFile);
                   ProgressRequestBody requestBody4 = new ProgressRequestBody(requestBody3,(progress, total, isComplete) -> {
                       // Truncating long math; 999 of 1000 bytes shows 99 until completion forces
                       // 100.
                       pictureView.setProgress((int) ((100* progress/total )));
                       if(isComplete && iterator1.hasNext()){
                           pictureView.setProgress(100);
                           spUploadCount+=1;
                           pictureView.showError(String.format("商品正在上传(%s/%s)",spUploadCount,spList.size()));
                       }else if(isComplete){
                           pictureView.setProgress(100);
                           spUploadCount+=1;
                           pictureView.showError(String.format("商品上传成功(%s/%s)",spUploadCount,spList.size()));
                       }
                   });

                   MultipartBody.Part requestBody5 = MultipartBody.Part.createFormData("file", itemFile.getName(), requestBody4);
                   spFileParts.add(requestBody5);
               }
               // Reset so photo completions count from 0 during this request.
               spUploadCount = 0;
               return apiService.reuploadSp("2",uploadXpEntityApiResponse.body.getXpid(),spFileParts);
           }).subscribe(uploadXpEntityApiResponse -> {
               pictureView.setVisible(true);
               emitter.onSuccess(uploadXpEntityApiResponse);
                onUploadComplete(businessEntity);
               Map<String, Object> map1 = new ArrayMap<>();
               // Sends the record's own xpid and logs the reply; the Single has already succeeded
               // at this point.
               map1.put("xpId", businessEntity.getXpid());
               apiService.reUploadId(map1).subscribe(aBoolean -> {
                   AppLog.logInfo(aBoolean.toString());
               });
           }, throwable -> {
               // On failure the view is shown again and the error goes to the caller.
               pictureView.setVisible(true);
               emitter.onError(throwable);
           });
        });
    }

    /**
     * 数据转换
     */
    private Function<BusinessEntity, ObservableSource<NewOffLineEntity>> toOfflineEntity() {
        // Picks the related rows by the record's type. Type 0 loads its ticket picture, type 1 its
        // form and type 2 its screenshot list. For any other type the three stay at the fresh
        // defaults built above. Item photos are loaded for every type.
        return offlineEntity -> {
            List<RemarkedEntity> wgList = new ArrayList<>();
            NamedEntity namedEntity = new NamedEntity();
            FormEntity formEntity = new FormEntity();
            List<RemarkedEntity> wgEntities = new ArrayList<>();
            if (offlineEntity.type == 0) {
                 namedEntity = normalPictureEntityDao.queryBuilder()
                        .where(NormalPictureEntityDao.Properties.Xpid.eq(offlineEntity.xpid)).build().unique();
            } else if (offlineEntity.type == 1) {
                formEntity = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(offlineEntity.xpid)).build().unique();
            } else if (offlineEntity.type == 2) {
                wgEntities = wgEntityDao.queryBuilder()
                        .where(WgEntityDao.Properties.Xpid.eq(offlineEntity.xpid)).build().list();
            }

            List<NamedRecord> ownshpList = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(offlineEntity.xpid)).build().list();

            // Emits exactly one combined entity per business record, holding the record, its item
            // photos, ticket picture, form and screenshots in that order.
            return Observable.just(new NewOffLineEntity(offlineEntity, ownshpList, namedEntity,formEntity, wgEntities));
        };
    }
}
