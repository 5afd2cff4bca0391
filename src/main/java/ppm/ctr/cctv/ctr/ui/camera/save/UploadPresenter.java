/*
 * Uploads a locally saved purchase record to the server in two requests, then removes its local
 * rows. Each upload method reads rows keyed by the business's xpid from the generated DAOs. It
 * first sends the receipt, which is a form map, a list of screenshots or one picture. Then, in a
 * flatMap on that response, it sends the product photos under the xpid the server returned.
 * Progress reaches the PictureView through ProgressRequestBody callbacks, and the fields
 * goodsUploadCount, wgUploadCount and lastXpId carry counts and the returned id between the steps
 * of a chain. The result is emitted and deleteRecords runs only after both requests succeed;
 * saveOffline and cancelUpload update the local row or the server outside that chain.
 */
package ppm.ctr.cctv.ctr.ui.camera.save;

import android.support.v4.util.ArrayMap;

import io.reactivex.Maybe;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import ppm.ctr.cctv.ctr.common.AppLog;
import entity.BusinessEntity;
import entity.FormEntity;
import entity.NamedRecord;
import entity.NamedEntity;
import entity.RemarkedEntity;
import ppm.ctr.cctv.ctr.gen.BusinessEntityDao;
import ppm.ctr.cctv.ctr.gen.FormEntityDao;
import ppm.ctr.cctv.ctr.gen.NormalPictureEntityDao;
import ppm.ctr.cctv.ctr.gen.ShpEntityDao;
import ppm.ctr.cctv.ctr.gen.UserInfoDao;
import ppm.ctr.cctv.ctr.gen.WgEntityDao;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.entity.UploadXpEntity;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressRequestBody;
import ppm.ctr.cctv.ctr.ui.camera.PictureView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance holds the two counters and lastXpId for every upload it starts, so uploads run
 * through the same presenter read and write the same fields.
 */
public class UploadPresenter {
    private ApiServiceNoLog apiService;
    private UserInfoDao userInfoDao;
    private BusinessEntityDao businessEntityDao;
    private ShpEntityDao shpEntityDao;
    private FormEntityDao formEntityDao;
    private WgEntityDao wgEntityDao;
    private NormalPictureEntityDao normalPictureEntityDao;
    /**
     * Number of screenshots whose upload has finished in the current screenshot chain. It is set
     * to 0 after the screenshot parts are built and incremented in their progress callbacks.
     */
    private int wgUploadCount = 0;
    /**
     * Number of product photos whose upload has finished. Every upload method sets it to 0 when it
     * starts and again after building the product parts, and the product progress callbacks
     * increment it.
     */
    private int goodsUploadCount = 0;
    /**
     * Receipt id from the first response. The flatMap step writes it and the success handler reads
     * it to build the uploadId or reUploadId parameter map. uploadWgScreenshots and uploadNormal
     * do not write it.
     */
    String lastXpId = null;

    /**
     * The constructor only stores the injected API service and DAOs; the uploads read from these
     * DAOs and deleteRecords deletes through them.
     */
    @Inject
    public UploadPresenter(ApiServiceNoLog apiService, UserInfoDao userInfoDao, ShpEntityDao shpEntityDao, FormEntityDao formEntityDao,
                           BusinessEntityDao businessEntityDao, WgEntityDao wgEntityDao, NormalPictureEntityDao normalPictureEntityDao) {
        this.apiService = apiService;
        this.userInfoDao = userInfoDao;
        this.businessEntityDao = businessEntityDao;
        this.shpEntityDao = shpEntityDao;
        this.formEntityDao = formEntityDao;
        this.wgEntityDao = wgEntityDao;
        this.normalPictureEntityDao = normalPictureEntityDao;
    }

    /**
     * Sends the stored form fields with submitForm, then posts all product photos for this xpid
     * with uploadSp under the id that submitForm returned. Nothing runs until the returned Single
     * is subscribed. It succeeds with the uploadSp response.
     */
    public Single<ApiResponse<UploadXpEntity>> uploadForm(BusinessEntity entity, PictureView pictureView) {
        return Single.<ApiResponse<UploadXpEntity>>create(singleEmitter -> {
            // Counts the product rows only to fill the pending label; with 3 rows the error line
            // reads (0/3).
            long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(entity.xpid)).buildCount().count();
            //清除临时数据
            goodsUploadCount = 0;
            AppLog.logInfo("查询的业务：" + entity.toString());
            // One form row per xpid is read; its time, place and money fields become the request
            // fields below.
            FormEntity forms = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(entity.xpid)).build().unique();
            if (forms != null)
                AppLog.logInfo("查询的表单：" + forms.toString());
            // The view is hidden for the length of the upload; the success and error handlers both
            // call setVisible(true).
            pictureView.setVisible(false);
            pictureView.setProgress(0);
            // The receipt is one request here, so its label is a fixed 0/1 that becomes 1/1 once
            // submitForm succeeds.
            pictureView.showTitle("小票等待上传(0/1)");
            pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));
            final Map<String, String> formDatas = new HashMap<>();
            // getTime() gives epoch milliseconds, and appending "" sends them as a decimal string;
            // a time one second after the epoch is sent as "1000".
            formDatas.put("gmsj", forms.time.getTime() + "");
            formDatas.put("gmdd", forms.place);
            // The amount is sent as the default string form of money, with no formatting applied.
            formDatas.put("xfje", forms.money + "");
            AppLog.logInfo("上传表单 " + formDatas.toString());
            // A network failure in this chain is passed to singleEmitter as an error.
            apiService.submitForm(formDatas)
                    //上传表单成功以后马上根据返回的小票id上传商品照片
                    .flatMap(uploadXpEntity -> {

                        // Reaching the flatMap means submitForm succeeded, so the receipt step is
                        // shown at 100 percent and 1/1 before the photos start.
                        pictureView.setProgress(100);
                        pictureView.showTitle("小票上传成功(1/1)");
                        List<MultipartBody.Part> shpFileBodies = new ArrayList<>();

                        // The product rows are read again here. The size of this list, not
                        // busCount, is the total shown in the progress messages.
                        final List<NamedRecord> shpBodies = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(entity.xpid)).list();
                        for (final Iterator<NamedRecord> iterator = shpBodies.iterator(); iterator.hasNext(); ) {
                            NamedRecord item = iterator.next();
                            // Each row's name is used as the file path. OkHttp opens a File
                            // request body only when it writes the request, so a missing file
                            // fails during uploadSp rather than in this loop.
                            final File shpFile = new File(item.name);
                            RequestBody saveRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                            ProgressRequestBody requestBody = new ProgressRequestBody(saveRequestBodies, (current, total, done) -> {
                                // Percent of the current file sent: with current 512 and total
                                // 2048, 512 * 100 / 2048 gives 25.
                                pictureView.setProgress((int) (current * 100 / total));
                                if (done && iterator.hasNext()) {
                                    pictureView.setProgress(100);
                                    // Each finished file adds one to the shared counter. The reset
                                    // below sets it to 0 only after the loop that builds the parts,
                                    // before any bytes go out, so the count seen by the user
                                    // starts at 1.
                                    goodsUploadCount++;
                                    pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpBodies.size()));
                                } else if (done) {
                                    pictureView.setProgress(100);
                                    goodsUploadCount++;
                                    pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpBodies.size()));
                                }
                            });
                            // Every photo uses the form field name "file", and the part's file
                            // name is the last path segment of the stored path.
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", shpFile.getName(), requestBody);
                            shpFileBodies.add(part);
                        }
                        goodsUploadCount = 0;
                        // Kept in the field so the success handler, which only receives the
                        // uploadSp response, can still report the receipt id.
                        lastXpId = uploadXpEntity.body.getXpid();
                        // Photos are posted under the xpid from the submitForm response, with type
                        // "2", as one multipart request holding all parts.
                        return apiService.uploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                    })

                    .subscribe(uploadXpEntityApiResponse -> {
                        pictureView.setVisible(true);
                        // The caller gets the result before local rows are deleted and before the
                        // id report is sent.
                        singleEmitter.onSuccess(uploadXpEntityApiResponse);
                        // Local rows are removed only after both requests succeed; on an error
                        // this line is skipped, so the rows stay for another attempt.
                        deleteRecords(entity);
                        final Map<String, Object> param = new ArrayMap<>();
                        param.put("xpId", lastXpId);
                        // Reports the receipt id to the server. Its response is ignored and cannot
                        // change the Single, which has already succeeded.
                        apiService.uploadId(param)
                                .subscribe(objectApiResponse -> {

                                });
                    }, throwable -> {
                        pictureView.setVisible(true);
                        // Receives a failure from either submitForm or uploadSp and passes it on
                        // after showing the view again.
                        singleEmitter.onError(throwable);
                    });

        });
    }

    /**
     * Same flow as uploadForm. Like uploadForm, it uses submitForm and uploadSp, which create a new
     * receipt on the server.
     */
    public Single<ApiResponse<UploadXpEntity>> reuploadForm(BusinessEntity entity, PictureView pictureView) {
        return Single.<ApiResponse<UploadXpEntity>>create(singleEmitter -> {
            // Product count for the pending label only, as in uploadForm.
            long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(entity.xpid)).buildCount().count();
            //清除临时数据
            goodsUploadCount = 0;
            // The form row for this xpid supplies the same three fields as in uploadForm.
            FormEntity forms = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(entity.xpid)).unique();

            pictureView.setVisible(false);
            pictureView.setProgress(0);
            pictureView.showTitle("小票等待上传(0/1)");
            pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));
            final Map<String, String> formDatas = new HashMap<>();
            formDatas.put("gmsj", forms.time.getTime() + "");
            formDatas.put("gmdd", forms.place);
            formDatas.put("xfje", forms.money + "");
            AppLog.logInfo("重新上传表单：" + formDatas.toString());
            apiService.submitForm(formDatas)
                    //上传表单成功以后马上根据返回的小票id上传商品照片
                    .flatMap(uploadXpEntity -> {

                        pictureView.setProgress(100);
                        pictureView.showTitle("小票上传成功(1/1)");
                        List<MultipartBody.Part> shpFileBodies = new ArrayList<>();

                        // The raw List here is why each item must be cast to NamedRecord in the
                        // loop.
                        final List shpBodies = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(entity.xpid)).list();
                        for (final Iterator iterator = shpBodies.iterator(); iterator.hasNext(); ) {
                            NamedRecord item = (NamedRecord) iterator.next();
                            final File shpFile = new File(item.name);
                            RequestBody saveRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                            ProgressRequestBody requestBody = new ProgressRequestBody(saveRequestBodies, (current, total, done) -> {
                                // Same percent formula as the other photo callbacks, e.g. 25 when
                                // a quarter of the file is sent.
                                pictureView.setProgress((int) (current * 100 / total));
                                if (done && iterator.hasNext()) {
                                    pictureView.setProgress(100);
                                    goodsUploadCount++;
                                    pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpBodies.size()));
                                } else if (done) {
                                    pictureView.setProgress(100);
                                    goodsUploadCount++;
                                    pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpBodies.size()));
                                }
                            });
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", shpFile.getName(), requestBody);
                            shpFileBodies.add(part);
                        }
                        goodsUploadCount = 0;
                        // Saved for the uploadId call made after uploadSp succeeds.
                        lastXpId = uploadXpEntity.body.getXpid();
                        AppLog.logInfo("商品上传：" + uploadXpEntity.body.getXpid());
                        return apiService.uploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                    })

                    .subscribe(uploadXpEntityApiResponse -> {
                        pictureView.setVisible(true);
                        singleEmitter.onSuccess(uploadXpEntityApiResponse);
                        // Local rows are deleted only after both requests succeed, just as in
                        // uploadForm.
                        deleteRecords(entity);
                        final Map<String, Object> param = new ArrayMap<>();
                        param.put("xpId", lastXpId);
                        apiService.uploadId(param)
                                .subscribe(objectApiResponse -> {

                                });
                    }, throwable -> singleEmitter.onError(throwable));

        });
    }

    /**
     * Posts every stored online-shopping screenshot in one uploadXp request with type "1". It then
     * posts the product photos with uploadSp under the id that response returned, and succeeds
     * with the uploadSp response.
     */
    public Single<ApiResponse<UploadXpEntity>> uploadWgScreenshots(BusinessEntity business, PictureView pictureView) {
        return Single.create(new SingleOnSubscribe<ApiResponse<UploadXpEntity>>() {
            @Override
            public void subscribe(SingleEmitter<ApiResponse<UploadXpEntity>> e) throws Exception {
                // Product row count, used only for the pending photo label.
                long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).buildCount().count();
                //清除临时数据
                goodsUploadCount = 0;
                // Every screenshot row for this xpid is read; the list size is the total in the
                // screenshot title, so 2 rows show (0/2).
                final List<RemarkedEntity> wgFiles = wgEntityDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                pictureView.setVisible(false);
                pictureView.setProgress(0);
                pictureView.showTitle(String.format("网购截图等待上传(0/%s)", wgFiles.size()));
                pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));
                List<MultipartBody.Part> wgFileBodies = new ArrayList<>();
                for (final Iterator<RemarkedEntity> iterator = wgFiles.iterator(); iterator.hasNext(); ) {
                    RemarkedEntity item = iterator.next();
                    // The screenshot path is stored in the row's remark field.
                    final File wgFile = new File(item.remark);
                    RequestBody wgRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), wgFile);
                    ProgressRequestBody requestBody = new ProgressRequestBody(wgRequestBodies, (current, total, done) -> {
                        pictureView.setProgress((int) (current * 100 / total));
                        if (done && iterator.hasNext()) {
                            pictureView.setProgress(100);
                            // Screenshot progress is shown in the title line and product progress
                            // in the error line, so both counts can be seen at once.
                            wgUploadCount++;
                            pictureView.showTitle(String.format("网购截图正在上传(%s/%s)", wgUploadCount, wgFiles.size()));
                        } else if (done) {
                            pictureView.setProgress(100);
                            wgUploadCount++;
                            pictureView.showTitle(String.format("网购截图上传成功(%s/%s)", wgUploadCount, wgFiles.size()));
                        }
                    });
                    AppLog.logInfo("顺序:" + wgFile.getName());
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", wgFile.getName(), requestBody);
                    wgFileBodies.add(part);
                }
                // Zeroed after the parts are built and before uploadXp sends any bytes, so the
                // count shown starts at 1.
                wgUploadCount = 0;
                AppLog.logInfo(String.format("上传小票 网购的：type:%s xpid:%s", "1", business.xpid));
                // Screenshot parts all share the form field name "file". The server gets them in
                // database list order, which the log in the loop above records.
                apiService.uploadXp("1", business.getXpid(), wgFileBodies)
                        //上传小票成功以后马上上传商品照片
                        .flatMap(uploadXpEntity -> {
                            List<MultipartBody.Part> shpFileBodies = new ArrayList<>();
                            // Product rows are read only after uploadXp succeeds, so the photo
                            // list matches the rows present at that moment.
                            final List<NamedRecord> shpFiles = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                            AppLog.logInfo("商品：" + shpFiles.toString());
                            for (final Iterator<NamedRecord> iterator = shpFiles.iterator(); iterator.hasNext(); ) {
                                NamedRecord item = iterator.next();
                                final File shpFile = new File(item.name);
                                RequestBody shpRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                                ProgressRequestBody requestBody = new ProgressRequestBody(shpRequestBodies, (current, total, done) -> {
                                    pictureView.setProgress((int) (current * 100 / total));
                                    if (done && iterator.hasNext()) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    } else if (done) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    }
                                });
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", shpFile.getName(), requestBody);
                                shpFileBodies.add(part);
                            }
                            goodsUploadCount = 0;
                            // The receipt id comes from the uploadXp response rather than from
                            // business.xpid.
                            return apiService.uploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                        })
                        //小票图片商品照片上传成功
                        .subscribe(saveRecords -> {
                            pictureView.setVisible(true);
                            e.onSuccess(saveRecords);
                            // This path deletes local rows but makes no uploadId call and does not
                            // set lastXpId.
                            deleteRecords(business);
                        }, throwable -> e.onError(throwable));

            }
        });
    }

    /**
     * Same two-step flow as uploadWgScreenshots, but it calls reuploadXp and reuploadSp, then
     * sends the returned id with reUploadId and logs that response.
     */
    public Single<ApiResponse<UploadXpEntity>> reuploadWgScreenshots(BusinessEntity business, PictureView pictureView) {
        return Single.create(new SingleOnSubscribe<ApiResponse<UploadXpEntity>>() {
            @Override
            public void subscribe(SingleEmitter<ApiResponse<UploadXpEntity>> e) throws Exception {
                long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).buildCount().count();
                //清除临时数据
                goodsUploadCount = 0;
                // Screenshot rows supply the files and the title total, as in uploadWgScreenshots.
                final List<RemarkedEntity> wgFiles = wgEntityDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                pictureView.setVisible(false);
                pictureView.setProgress(0);
                pictureView.showTitle(String.format("网购截图等待上传(0/%s)", wgFiles.size()));
                pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));
                List<MultipartBody.Part> wgFileBodies = new ArrayList<>();
                for (final Iterator<RemarkedEntity> iterator = wgFiles.iterator(); iterator.hasNext(); ) {
                    RemarkedEntity item = iterator.next();
                    final File wgFile = new File(item.remark);
                    RequestBody wgRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), wgFile);
                    ProgressRequestBody requestBody = new ProgressRequestBody(wgRequestBodies, (current, total, done) -> {
                        pictureView.setProgress((int) (current * 100 / total));
                        if (done && iterator.hasNext()) {
                            pictureView.setProgress(100);
                            wgUploadCount++;
                            pictureView.showTitle(String.format("网购截图正在上传(%s/%s)", wgUploadCount, wgFiles.size()));
                        } else if (done) {
                            pictureView.setProgress(100);
                            wgUploadCount++;
                            pictureView.showTitle(String.format("网购截图上传成功(%s/%s)", wgUploadCount, wgFiles.size()));
                        }
                    });

                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", wgFile.getName(), requestBody);
                    wgFileBodies.add(part);
                }
                // Zeroed after the parts are built, before reuploadXp starts sending.
                wgUploadCount = 0;

                apiService.reuploadXp("1", business.getXpid(), wgFileBodies)
                        //上传小票成功以后马上上传商品照片
                        .flatMap(uploadXpEntity -> {
                            List<MultipartBody.Part> shpFileBodies = new ArrayList<>();
                            final List<NamedRecord> shpFiles = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).list();
                            for (final Iterator<NamedRecord> iterator = shpFiles.iterator(); iterator.hasNext(); ) {
                                NamedRecord item = iterator.next();
                                final File shpFile = new File(item.name);
                                RequestBody shpRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                                ProgressRequestBody requestBody = new ProgressRequestBody(shpRequestBodies, (current, total, done) -> {
                                    pictureView.setProgress((int) (current * 100 / total));
                                    if (done && iterator.hasNext()) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    } else if (done) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    }
                                });
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", shpFile.getName(), requestBody);
                                shpFileBodies.add(part);
                            }
                            goodsUploadCount = 0;
                            // Saved so the success handler can pass it to reUploadId.
                            lastXpId = uploadXpEntity.body.getXpid();
                            return apiService.reuploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                        })
                        //小票图片商品照片上传成功
                        .subscribe(saveRecords -> {
                            pictureView.setVisible(true);
                            e.onSuccess(saveRecords);
                            deleteRecords(business);
                            final Map<String, Object> param = new ArrayMap<>();
                            param.put("xpId", lastXpId);
                            // The id report runs after success has been emitted; its result is
                            // only logged.
                            apiService.reUploadId(param)
                                    .subscribe(objectApiResponse -> {
                                        AppLog.logInfo(objectApiResponse.toString());
                                    });
                        }, throwable -> e.onError(throwable));

            }
        });
    }

    /**
     * Posts the single stored receipt picture with uploadXp and type "1", then the product photos
     * with uploadSp under the returned id, and succeeds with the uploadSp response.
     */
    public Single<ApiResponse<UploadXpEntity>> uploadNormal(BusinessEntity business, PictureView pictureView) {
        return Single.create(new SingleOnSubscribe<ApiResponse<UploadXpEntity>>() {
            @Override
            public void subscribe(SingleEmitter<ApiResponse<UploadXpEntity>> e) throws Exception {
                long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).buildCount().count();
                //清除临时数据
                goodsUploadCount = 0;
                // One picture row per xpid is read; its name field is the file path.
                final NamedEntity wgFiles = normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(business.xpid)).unique();
                pictureView.setVisible(false);
                pictureView.setProgress(0);
                pictureView.showTitle("小票等待上传(0/1)");
                pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));


                List<MultipartBody.Part> wgFileBodies = new ArrayList<>();

                final File wgFile = new File(wgFiles.name);
                RequestBody wgRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), wgFile);
                // With only one receipt file the title can go straight from 0/1 to 1/1 when the
                // callback reports done, so no counter is needed.
                ProgressRequestBody requestBody = new ProgressRequestBody(wgRequestBodies, (current, total, done) -> {
                    pictureView.setProgress((int) (current * 100 / total));

                    if (done) {
                        pictureView.setProgress(100);
                        pictureView.showTitle("小票上传成功(1/1)");
                    }
                });

                // The receipt picture is wrapped in a one-element list because uploadXp takes a
                // list of parts.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", wgFile.getName(), requestBody);
                wgFileBodies.add(part);
                AppLog.logInfo(String.format("上传小票 普通的：type:%s xpid:%s", "1", business.xpid));
                apiService.uploadXp("1", business.getXpid(), wgFileBodies)
                        //上传小票成功以后马上上传商品照片
                        .flatMap(uploadXpEntity -> {
                            List<MultipartBody.Part> shpFileBodies = new ArrayList<>();
                            // Product rows are read after uploadXp succeeds, as in the other
                            // upload methods.
                            final List<NamedRecord> shpFiles = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).list();
                            for (final Iterator<NamedRecord> iterator = shpFiles.iterator(); iterator.hasNext(); ) {
                                NamedRecord item = iterator.next();
                                final File shpFile = new File(item.name);
                                RequestBody shpRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                                ProgressRequestBody requestShpBody = new ProgressRequestBody(shpRequestBodies, (current, total, done) -> {
                                    pictureView.setProgress((int) (current * 100 / total));
                                    if (done && iterator.hasNext()) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    } else if (done) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    }
                                });
                                MultipartBody.Part part2 = MultipartBody.Part.createFormData("file", shpFile.getName(), requestShpBody);
                                shpFileBodies.add(part2);
                            }
                            AppLog.logInfo(String.format("上传商品 ：type:%s xpid:%s", "2", uploadXpEntity.body.getXpid()));
                            goodsUploadCount = 0;
                            // Photos go under the id from the uploadXp response, with type "2".
                            return apiService.uploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                        })
                        //小票图片商品照片上传成功
                        .subscribe(saveRecords -> {
                            pictureView.setVisible(true);
                            e.onSuccess(saveRecords);
                            // Only local rows are removed here; this path sends no uploadId or
                            // reUploadId report.
                            deleteRecords(business);
                        }, throwable -> e.onError(throwable));

            }
        });
    }

    /**
     * This is the reupload variant of uploadNormal. It uses reuploadXp and reuploadSp, then
     * reUploadId with the id that reuploadXp returned.
     */
    public Single<ApiResponse<UploadXpEntity>> reuploadNormal(BusinessEntity business, PictureView pictureView) {
        return Single.create(new SingleOnSubscribe<ApiResponse<UploadXpEntity>>() {
            @Override
            public void subscribe(SingleEmitter<ApiResponse<UploadXpEntity>> e) throws Exception {
                long busCount = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).buildCount().count();
                //清除临时数据
                goodsUploadCount = 0;
                // The one stored receipt picture for this xpid, as in uploadNormal.
                final NamedEntity wgFiles = normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(business.xpid)).unique();
                pictureView.setVisible(false);
                pictureView.setProgress(0);
                pictureView.showTitle("小票等待上传(0/1)");
                pictureView.showError(String.format("商品照片等待上传(0/%s)", busCount));


                List<MultipartBody.Part> wgFileBodies = new ArrayList<>();

                final File wgFile = new File(wgFiles.name);
                RequestBody wgRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), wgFile);
                ProgressRequestBody requestBody = new ProgressRequestBody(wgRequestBodies, (current, total, done) -> {
                    pictureView.setProgress((int) (current * 100 / total));

                    if (done) {
                        pictureView.setProgress(100);
                        pictureView.showTitle("小票上传成功(1/1)");
                    }
                });
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", wgFile.getName(), requestBody);
                wgFileBodies.add(part);
                AppLog.logInfo("重新上传：1，" + business.xpid);
                // reuploadXp takes the same type "1" and one-part list as uploadXp in
                // uploadNormal.
                apiService.reuploadXp("1", business.getXpid(), wgFileBodies)
                        //上传小票成功以后马上上传商品照片
                        .flatMap(uploadXpEntity -> {
                            List<MultipartBody.Part> shpFileBodies = new ArrayList<>();
                            final List<NamedRecord> shpFiles = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).list();
                            for (final Iterator<NamedRecord> iterator = shpFiles.iterator(); iterator.hasNext(); ) {
                                NamedRecord item = iterator.next();
                                final File shpFile = new File(item.name);
                                RequestBody shpRequestBodies = RequestBody.create(MediaType.parse("multipart/form-data"), shpFile);
                                ProgressRequestBody requestShpBody = new ProgressRequestBody(shpRequestBodies, (current, total, done) -> {
                                    pictureView.setProgress((int) (current * 100 / total));
                                    if (done && iterator.hasNext()) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品正在上传(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    } else if (done) {
                                        pictureView.setProgress(100);
                                        goodsUploadCount++;
                                        pictureView.showError(String.format("商品上传成功(%s/%s)", goodsUploadCount, shpFiles.size()));
                                    }
                                });
                                MultipartBody.Part part2 = MultipartBody.Part.createFormData("file", shpFile.getName(), requestShpBody);
                                shpFileBodies.add(part2);
                            }
                            goodsUploadCount = 0;
                            // Saved so the success handler can send it with reUploadId.
                            lastXpId = uploadXpEntity.body.getXpid();
                            return apiService.reuploadSp("2", uploadXpEntity.body.getXpid(), shpFileBodies);
                        })
                        //小票图片商品照片上传成功
                        .subscribe(saveRecords -> {
                            pictureView.setVisible(true);
                            e.onSuccess(saveRecords);
                            // Local rows are deleted before the reUploadId report is sent.
                            deleteRecords(business);
                            final Map<String, Object> param = new ArrayMap<>();
                            param.put("xpId", lastXpId);
                            apiService.reUploadId(param)
                                    .subscribe(objectApiResponse -> {
                                        AppLog.logInfo(objectApiResponse.toString());
                                    });
                        }, throwable -> e.onError(throwable));

            }
        });
    }

    /**
     * Looks up the business row whose Id equals the given entityId when the Observable is
     * subscribed.
     */
    public Observable<BusinessEntity> queryBusiness(BusinessEntity businessEntity) {
        return Observable.create(e -> {
            BusinessEntity business = businessEntityDao.queryBuilder().where(BusinessEntityDao.Properties.Id.eq(businessEntity.entityId)).build().unique();
        });
    }

    /**
     * Marks the stored business for this xpid as offline instead of uploading it, then emits one
     * message string for the caller to show.
     */
    public Observable<String> saveOffline(BusinessEntity businessEntity) {
        return Observable.create(emitter -> {
            // Exactly one business row per xpid is expected. If none exists, business is null and
            // setting business.offline below throws inside the emitter.
            BusinessEntity business = businessEntityDao.queryBuilder().where(BusinessEntityDao.Properties.Xpid.eq(businessEntity.xpid)).unique();
            AppLog.logInfo("得到的离线业务数据：" + businessEntity.toString() + "---\n");
            business.offline = true;
            // The stored time is reset to the moment the record is saved offline.
            business.time = new Date();
            // insertOrReplace writes the changed row over the existing one with the same key.
            businessEntityDao.insertOrReplace(business);
            AppLog.logInfo("保存到离线的业务：" + business.toString());
            emitter.onNext("没有网络,已自动保存到离线列表");
        });
    }

    /**
     * Asks the server to cancel the upload for this xpid. enqueue runs the call asynchronously,
     * and the caller only sees the result in the log.
     */
    public void cancelUpload(String xpid) {
        apiService.cancelUpload(xpid)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // body() is null for non-2xx responses, so it is logged only when present.
                            if (response.body() != null)
                                AppLog.logInfo(response.body().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    //删除以前保存图片的记录
    public void deleteRecords(BusinessEntity business) {
        Maybe.create((MaybeOnSubscribe<Object>) e -> {
            // type picks the receipt table: 0 is the single normal picture, 1 the form, 2 the
            // screenshot list. Other values remove only the product rows below.
            if (business.type == 0) {
                final NamedEntity normalEntity = normalPictureEntityDao.queryBuilder().where(NormalPictureEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                normalPictureEntityDao.delete(normalEntity);
            } else if (business.type == 1) {
                // The form row is deleted only when one exists for this xpid.
                FormEntity form = formEntityDao.queryBuilder().where(FormEntityDao.Properties.Xpid.eq(business.xpid)).build().unique();
                if (form != null)
                    formEntityDao.delete(form);
            } else if (business.type == 2) {
                List<RemarkedEntity> wgScreenshotFiles = wgEntityDao.queryBuilder().where(WgEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
                // deleteInTx removes all the screenshot rows in one transaction.
                wgEntityDao.deleteInTx(wgScreenshotFiles);
            }
            // Product photo rows are removed for every business type, after the type-specific
            // receipt rows.
            List<NamedRecord> wgScreenshotFiles = shpEntityDao.queryBuilder().where(ShpEntityDao.Properties.Xpid.eq(business.xpid)).build().list();
            shpEntityDao.deleteInTx(wgScreenshotFiles);
            // Completing the Maybe ends the work; subscribe() is given no handlers, so nothing
            // reads the completion.
            e.onComplete();
        }).subscribe();
    }
}
