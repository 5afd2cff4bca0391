/*
 * Receives user actions on one task row, with each callback handed that row's
 * TasksEntity.DataBean, and inherits the back-click callback from OnBackClickListener.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.OnBackClickListener;

public interface TasksActionListener extends OnBackClickListener {
    void onTaskStart(TasksEntity.DataBean item);

    void onTaskFinish(TasksEntity.DataBean item);

    void onTaskReward(TasksEntity.DataBean item);

    void onTaskShare(TasksEntity.DataBean item);

    void onTaskDetail(TasksEntity.DataBean item);

    void onTaskUpload(TasksEntity.DataBean item);

    void onTaskCancel(TasksEntity.DataBean item);
}
