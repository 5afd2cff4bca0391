/*
 * Turns TasksRepository calls into callback results for the task screen. The two reward methods
 * map server codes to success or failure messages and deliver them on the main thread. Loading
 * tasks, uploading photos and finishing tasks subscribe without switching threads. Every method
 * starts its request at once by subscribing and keeps no subscription.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import android.arch.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.FileDownloader;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;

public class TasksViewModel extends ViewModel {
    /**
     * This class never advances the page; loadTasks sends whatever value it holds, converted to a
     * string.
     */
    public int pageIndex = 1;
    private TasksRepository repository;

    @Inject
    public TasksViewModel(TasksRepository repository) {
        this.repository = repository;
    }

    /**
     * Sends the finish request; the response is not inspected.
     */
    public void finishTask(String taskId) {
        repository.finishTask(taskId)
                .subscribe(reposMsgEntitityApiResponse -> {

                });
    }

    /**
     * Code "1" yields the server's prompt, "-1" yields a fixed blacklist message, and any other
     * code yields the server's message. A missing or not-ok response and any error all give the
     * same generic failure text.
     */
    public void receiveReward(String taskId, DualCallback<String, String> callback) {
        repository.loadQuestionnaireReward(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardEntityApiResponse -> {
                    if (EmptyUtils.isNotEmpty(rewardEntityApiResponse) && rewardEntityApiResponse.isOk()) {
                        if (rewardEntityApiResponse.body.getCode().equals("1")) {
                            callback.onSuccess(rewardEntityApiResponse.body.getPrompt());
                        } else if (rewardEntityApiResponse.body.getCode().equals("-1")) {
                            callback.onFailure("您已被加入黑名单,无法领取奖励");
                        }else{
                            callback.onFailure(rewardEntityApiResponse.body.getMessage());
                        }
                    } else {
                        callback.onFailure("领取失败");
                    }
                }, throwable -> callback.onFailure("领取失败"));

    }

    public void loadTasks(ValueCallback<TasksEntity> callback) {
        repository.loadTasks(String.valueOf(pageIndex))
                .subscribe(tasksEntityApiResponse -> callback.onResult(tasksEntityApiResponse.body));
    }

    public void uploadTaskPhoto(TasksEntity.DataBean item, File file, DualCallback<Float, Boolean> callback) {
        // Progress reaches the caller's callback directly from the request body; the final
        // response or error is only logged.
        repository.uploadTaskPhoto(file, item, callback)
                .subscribe(apiResponse -> {
                    AppLog.logInfo(apiResponse.body.toString());
                }, throwable -> {
                    AppLog.logInfo(throwable.getMessage());
                });
    }

    public Observable<String> fetchText(String url) {
        return FileDownloader.downloadFile(url);
    }

    /**
     * Here "-1" means no reward was won. Otherwise success needs both a non-empty num and a
     * non-null type, and then the prompt is returned. Any other result gives the server's message,
     * and a bad response or an error gives the generic failure text.
     */
    public void receiveQuestionnaireReward(String taskId, DualCallback<String, String> callback) {
        repository.receiveReward(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rewardEntityApiResponse -> {
                    if (EmptyUtils.isNotEmpty(rewardEntityApiResponse) && rewardEntityApiResponse.isOk()) {
                        if (rewardEntityApiResponse.body.getCode().equals("-1")) {
                            callback.onFailure("很遗憾，您本次活动未获得奖励。");
                        } else if (EmptyUtils.isNotEmpty(rewardEntityApiResponse.body.getNum())
                                && rewardEntityApiResponse.body.getType() != null) {
                            callback.onSuccess(rewardEntityApiResponse.body.getPrompt());
                        } else {
                            callback.onFailure(rewardEntityApiResponse.body.getMessage());
                        }
                    } else {
                        callback.onFailure("领取失败");
                    }
                }, throwable -> callback.onFailure("领取失败"));
    }
}
