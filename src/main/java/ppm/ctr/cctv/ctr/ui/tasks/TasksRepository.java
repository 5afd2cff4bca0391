/*
 * Wraps the two API services and returns their Observables unchanged, so threading and
 * subscription are left to the caller. Plain calls go through ApiService. The photo upload goes
 * through ApiServiceNoLog and reports its progress to a DualCallback while the body is written.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.network.ApiResponse;
import ppm.ctr.cctv.ctr.network.ApiService;
import ppm.ctr.cctv.ctr.network.ApiServiceNoLog;
import ppm.ctr.cctv.ctr.network.entity.ReposMsgEntitity;
import ppm.ctr.cctv.ctr.network.entity.RewardEntity;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.network.progressbody.ProgressRequestBody;

@Singleton
public class TasksRepository {
    ApiService apiService;
    ApiServiceNoLog apiServiceNoLog;

    @Inject
    public TasksRepository(ApiService apiService, ApiServiceNoLog apiServiceNoLog) {
        this.apiService = apiService;
        this.apiServiceNoLog = apiServiceNoLog;
    }

    /**
     * Builds the form fields type "4" and hdqkid, taken from the item's id. It wraps the file in a
     * ProgressRequestBody and sends it as the multipart part named "file".
     */
    public Observable<ApiResponse<Object>> uploadTaskPhoto(File file, TasksEntity.DataBean item, DualCallback<Float, Boolean> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "4");
        map.put("hdqkid", item.getId());

        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ProgressRequestBody progressRequestBody = new ProgressRequestBody(requestBody, (bytesWritten, contentLength, done) -> {
            if (!done) {
                // The percentage multiplies before dividing: 512 of 2048 bytes gives 100*512/2048
                // = 25.
                Float progress = (float) (100 * bytesWritten / contentLength);
                callback.onSuccess(progress);
            } else {
                // When the body reports done, the caller receives onFailure(true) rather than
                // another onSuccess.
                callback.onFailure(true);
            }
        });

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), progressRequestBody);
        return apiServiceNoLog.uploadPhoto(map, body);
    }

    public Observable<ApiResponse<TasksEntity>> loadTasks(String pageIndex) {
        return apiService.getTasks(pageIndex);
    }

    public Observable<ApiResponse<RewardEntity>> loadQuestionnaireReward(String taskId) {
        return apiService.getQuestionnaireReward(taskId);
    }

    public Observable<ApiResponse<RewardEntity>> receiveReward(String receiveId) {
        return apiService.receiveReward(receiveId);
    }

    public Observable<ApiResponse<ReposMsgEntitity>> finishTask(String finishId) {
        return apiService.finishTask(finishId);
    }
}
