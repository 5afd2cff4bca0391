/*
 * Lists and uploads offline records through OfflineUploader. upload chooses one of three upload
 * calls by the record's type (0, 1 or 2). When the call finishes, it writes status 3 on success
 * and 2 on any failure, and sends true or false to result. Success needs both an ok reply and a
 * body code of "200". The URI and progress callbacks go straight to the uploader. Subscriptions
 * have no observeOn, so callbacks run on the uploader's emitting thread.
 */
package ppm.ctr.cctv.ctr.viewmodel;

import io.reactivex.Observable;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.network.entity.NewOffLineEntity;
import ppm.ctr.cctv.ctr.ui.personal.offline.OfflineUploader;

public class OffLineViewModel extends CheckViewModel {

    OfflineUploader offlineRepository;

    @Inject
    public OffLineViewModel(OfflineUploader offlineRepository) {
        this.offlineRepository = offlineRepository;
    }

    public Observable<NewOffLineEntity> getEntities() {
        // Returns the uploader's Observable of pending records unchanged.
        return offlineRepository.loadPendingOrders();
    }


    public void deleteRecord(NewOffLineEntity entity) {
        // Only the record's xpId is passed to onXpId; the rest of the entity is not read.
        offlineRepository.onXpId(entity.getXpId());
    }

    /**
     * 推送离线数据
     *
     * @param resolveUploadUri      上传数据
     * @param resolveUploadProgress 上传进度
     * @param result                是否成功
     */
    public void upload(NewOffLineEntity entity, ValueCallback<String> resolveUploadUri, ValueCallback<Float> resolveUploadProgress, ValueCallback<Boolean> result) {
        AppLog.logInfo("\u4e0a\u4f20\uff01\uff01\uff01\uff01\uff01");
        // A type other than 0, 1 or 2 starts no upload and never calls result.
        if (entity.getType() == 0) {
            offlineRepository.uploadOfflineEntity(entity, resolveUploadUri, resolveUploadProgress)
                    .subscribe(
                            uploadEntity -> {
                                AppLog.logInfo(uploadEntity.toString());
                                if (uploadEntity.isOk() && uploadEntity.body.getCode().equals("200")) {
                                    // On success, status 3 is written before result gets true; in
                                    // the failure branch below, result gets false before status 2
                                    // is written.
                                    offlineRepository.updateStatus(entity.getXpId(), 3);
                                    result.onResult(true);
                                } else{
                                    result.onResult(false);
                                    offlineRepository.updateStatus(entity.getXpId(), 2);
                                }
                            },
                            error -> {
                                AppLog.logInfo("\u4e0a\u4f20\u51fa\u9519!");
                                AppLog.logInfo(error.getMessage());
                                result.onResult(false);
                                offlineRepository.updateStatus(entity.getXpId(), 2);
                            });
        } else if (entity.getType() == 1) {
            // 上传表单
            AppLog.logInfo("\u4e0a\u4f20\u8868\u5355\u7684");
            // Type 1 goes through submitFormAndUploadSp; the status codes match type 0, but its
            // error handler does not log.
            offlineRepository.submitFormAndUploadSp(entity, resolveUploadUri, resolveUploadProgress)
                    .subscribe(
                            uploadEntity -> {
                                AppLog.logInfo(uploadEntity.body.toString());
                                if (uploadEntity.isOk() && uploadEntity.body.getCode().equals("200")) {
                                    offlineRepository.updateStatus(entity.getXpId(), 3);
                                    result.onResult(true);
                                } else{
                                    result.onResult(false);
                                    offlineRepository.updateStatus(entity.getXpId(), 2);
                                }
                            },
                            error -> {
                                result.onResult(false);
                                offlineRepository.updateStatus(entity.getXpId(), 2);
                            });
        } else if (entity.getType() == 2) {
            AppLog.logInfo("\u4e0a\u4f20\u7f51\u8d2d");
            // Type 2 uses uploadWgEntities, and its handling matches type 0 step for step.
            offlineRepository.uploadWgEntities(entity, resolveUploadUri, resolveUploadProgress)
                    .subscribe(
                            uploadEntity -> {
                                AppLog.logInfo(uploadEntity.toString());
                                if (uploadEntity.isOk() && uploadEntity.body.getCode().equals("200")) {
                                    offlineRepository.updateStatus(entity.getXpId(), 3);
                                    result.onResult(true);
                                } else{
                                    result.onResult(false);
                                    offlineRepository.updateStatus(entity.getXpId(), 2);
                                }
                            },
                            error -> {
                                AppLog.logInfo("\u4e0a\u4f20\u51fa\u9519!");
                                AppLog.logInfo(error.getMessage());
                                result.onResult(false);
                                offlineRepository.updateStatus(entity.getXpId(), 2);
                            });
        }
    }
}
