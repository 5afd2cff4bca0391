/*
 * Loads, saves and uploads the pictures of one BusinessEntity. resolveParams gives the entity a
 * file name, xpid, that fits its type, and loadPictures picks a query by type. upload chooses
 * among offline save, first upload and re-upload, each split by type, and reports to the result
 * callback the activity set. The latest upload's subscription is kept so cancelUpload can dispose
 * it and have the repository cancel that xpid.
 */
package ppm.ctr.cctv.ctr.ui.camera;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import entity.BusinessEntity;
import entity.PictureEntity;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.entity.UploadXpEntity;
import ppm.ctr.cctv.ctr.ui.camera.save.CameraDataSource;
import ppm.ctr.cctv.ctr.ui.camera.save.UploadPresenter;
import ppm.ctr.cctv.ctr.viewmodel.CheckViewModel;

public class PictureViewmodel extends CheckViewModel {
    private UploadPresenter repository;
    private CameraDataSource uploadService;
    /**
     * Overwritten by each online upload; only the latest can be cancelled.
     */
    private Disposable uploadDisposable;


    /**
     * Must be set before upload runs, since every branch calls it.
     */
    private DualCallback<String, String> resultCallback;

    /**
     * Passed into every upload and re-upload call; null until setUploadListener.
     */
    private PictureView uploadListener;


    @Inject
    public PictureViewmodel(
            UploadPresenter repository,
            CameraDataSource uploadService
    ) {
        this.repository = repository;
        this.uploadService = uploadService;

    }


    /**
     * 12 characters drawn uniformly from lowercase letters and digits, with a new Random on each
     * call.
     */
    private String randomKey() {
        String seed = "abcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder rv = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 12; i ++) {
            int idx = random.nextInt(seed.length());
            rv.append(seed.charAt(idx));
        }
        return rv.toString();
    }

    private String buildFileName(int relatedTo) {
        StringBuilder rv = new StringBuilder();
        // Local time to the second, e.g. 20170305143000, so names made in the same second differ
        // only in the random part.
        String tStr = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        // Type 0 gives "1", 12 random characters, the 14-digit timestamp, then "11", 29 characters
        // in all; type 2 uses "3" at the start and "31" at the end; any other type gets just the
        // 12 random characters.
        if (relatedTo == 0) {
            rv.append("1")
                    .append(randomKey())
                    .append(tStr)
                    .append("1")
                    .append("1");
        } else if (relatedTo == 2) {
            rv.append("3")
                    .append(randomKey())
                    .append(tStr)
                    .append("3")
                    .append("1");
        } else {
            rv.append(randomKey());
        }
        return rv.toString();
    }


    private Observable<List<PictureEntity>> loadAllPictures(BusinessEntity params) {

        // Waits for both queries and emits the online items followed by the goods; the first list
        // is changed in place and returned.
        return uploadService.queryOnlineItems(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).zipWith(uploadService.queryGoods(params), new BiFunction<List<PictureEntity>, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(List<PictureEntity> pictureEntities, List<PictureEntity> pictureEntities2) throws Exception {
                        pictureEntities.addAll(pictureEntities2);
                        return pictureEntities;
                    }
                });

    }

    private Observable<List<PictureEntity>> loadPicturesWithCover(BusinessEntity params) {
        return uploadService.queryPictureData(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .zipWith(uploadService.queryGoods(params), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> pictureEntities) throws Exception {
                        // The cover picture is appended after the goods, in the goods list itself.
                        pictureEntities.add(pictureEntity);
                        return pictureEntities;
                    }
                });
    }

    private Observable<String> saveOffline(BusinessEntity params) {
        return repository.saveOffline(params);
    }

    public Observable<List<PictureEntity>> loadPictures(BusinessEntity params) {
        // Type 0 and any unknown type load with the cover, 1 loads online, 2 loads all.
        return params.type == 0 ? loadPicturesWithCover(params)
                : (params.type == 1 ? loadPicturesOnline(params)
                    : (params.type == 2 ? loadAllPictures(params)
                    : (loadPicturesWithCover(params))));

    }


    BusinessEntity resolveParams(BusinessEntity thatParams, int relatedTo) {
        // Only a fresh entity is named here; a reload never gets a new name. E.g. a fresh entity
        // with relatedTo 2 gets a 29-character name starting with "3", which case 2 then keeps.
        if (!thatParams.reload &&thatParams.xpid == null) {
            thatParams.xpid = buildFileName(relatedTo);
        }
        // -1 keeps the existing type.
        if (relatedTo != -1)
            thatParams.type = relatedTo;
        if (!thatParams.reload) {
            switch (thatParams.type) {
                case 0:
                    // Type 0 keeps the name only if it starts with "1" and is not 12 characters
                    // long; a 12-character random name, or one built for type 2, is replaced.
                    if (!(thatParams.xpid.startsWith("1") && thatParams.xpid.length() != 12))
                        thatParams.xpid = buildFileName(thatParams.type);
                    break;
                case 1:
                    // relatedTo is 1 or -1 here, and both rebuild as a 12-character random name;
                    // names of 12 characters or fewer are kept.
                    if (thatParams.xpid.length() > 12) {
                        thatParams.xpid = buildFileName(relatedTo);
                    }
                    break;
                case 2:
                    // Same rule as type 0 with prefix "3".
                    if (!(thatParams.xpid.startsWith("3") && thatParams.xpid.length() != 12))
                        thatParams.xpid = buildFileName(thatParams.type);
                    break;
            }
        }
        AppLog.logInfo("要返回的：" + thatParams.toString());
        return thatParams;
    }

    void setResultCallback(DualCallback<String, String> callback) {
        this.resultCallback = callback;
    }

    public void setUploadListener(PictureView view) {
        this.uploadListener = view;
    }


    Observable<List<PictureEntity>> loadPicturesOnline(BusinessEntity params) {
        return uploadService.queryFormData(params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).zipWith(uploadService.queryGoods(params), new BiFunction<PictureEntity, List<PictureEntity>, List<PictureEntity>>() {
                    @Override
                    public List<PictureEntity> apply(PictureEntity pictureEntity, List<PictureEntity> pictureEntities) throws Exception {
                        // The form item is not added; only the goods list is emitted once both
                        // queries finish.
                        return pictureEntities;
                    }
                });
    }

    void upload(BusinessEntity params) {
        // When isNetworkAvailable() is false, new captures are saved offline and reloads fail at once.
        if (!isNetworkAvailable()) {
            if (!params.reload) {
                // A queued offline save still counts as success, with a message saying to upload
                // later with a network.
                saveOffline(params).subscribe((String rv) -> {
                    resultCallback.onSuccess("已保存到离线列表中，稍后请在网络下上传");
                }, (Throwable t) -> {
                    AppLog.logInfo(t.toString());
                    resultCallback.onFailure("保存失败");
                });
            } else {
                resultCallback.onFailure("无可用网络,请稍后重试");
            }
        } else {
            AppLog.logInfo("要上传的数据："+ params.toString());
            if (!params.reload) {
                // Type 0 uses uploadNormal, 1 uploadForm, any other type uploadWgScreenshots; each
                // maps an OK response to its message and a non-OK one to its errorMessage.
                if (params.type == 0) {
                    uploadDisposable = repository.uploadNormal(params, uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        // On error the repository's records for these params are deleted before
                        // the failure is reported.
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });
                } else if (params.type == 1) {

                    uploadDisposable = repository.uploadForm(params,uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        AppLog.logInfo(t.toString());
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });

                } else {
                    uploadDisposable = repository.uploadWgScreenshots(params,uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });
                }
            } else {


                // Re-uploads mirror the first-upload branches by type, using the reupload calls.
                if (params.type == 0) {
                    uploadDisposable = repository.reuploadNormal(params,uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });
                } else if (params.type == 1) {
                    uploadDisposable = repository.reuploadForm(params,uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });
                } else {
                    uploadDisposable = repository.reuploadWgScreenshots(params,uploadListener).observeOn(AndroidSchedulers.mainThread()).subscribe((ApiResponse<UploadXpEntity> result) -> {
                        AppLog.logInfo(result.toString());
                        if (result.isOk()) {
                            resultCallback.onSuccess(result.body.getMessage());
                        } else {
                            resultCallback.onFailure(result.errorMessage);
                        }
                    }, (Throwable t) -> {
                        repository.deleteRecords(params);
                        resultCallback.onFailure("上传失败");
                    });
                }
            }
        }
    }

    /**
     * Disposing stops result delivery for the running upload; the repository is then asked to
     * cancel by xpid even when nothing was running.
     */
    void cancelUpload(BusinessEntity b) {
        if (uploadDisposable != null) {
            uploadDisposable.dispose();
        }
        repository.cancelUpload(b.xpid);
    }
}
