/*
 * Task list screen: shows tasks in a paged list with swipe-to-refresh and load-more, and runs the
 * actions that rows trigger. Each reload goes through loadTasks, which fetches the view model's
 * current pageIndex; onRefresh resets it to 1 and onLoadMoreRequested increments it. Row actions
 * claim rewards, capture and upload a photo after a camera permission check, mark a task finished,
 * download an attachment to share, or open a web page, and most of them end by refreshing the
 * list. A broadcast receiver registered in initData and removed in onDestroy also triggers a
 * refresh.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.binding.ActivityTasksBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.FileDownloader;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.services.camera.CaptureManager;
import ppm.ctr.cctv.ctr.services.camera.ImagePicker;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.commonview.StateOverlay;
import ppm.ctr.cctv.ctr.ui.home.WebActivity;
import ppm.ctr.cctv.ctr.wxapi.WxConfig;

@Order(value = R.layout.activity_tasks)
public class TasksActivity extends BaseActivity<ActivityTasksBinding, TasksViewModel> implements
        SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, TasksActionListener, BackClickHandler {
    private TasksAdapter adapter;
    /**
     * Set only through the ImagePicker configurator in uploadPhoto; start and onActivityResult use
     * it afterwards.
     */
    private CaptureManager cameraHelper;
    private SingleEmitter emitter;
    private TaskBroadcastReceiver refreshReceiver;

    /**
     * Handles one page result. An empty result ends load-more only when rows are already shown. A
     * non-empty result fills an empty list, replaces the rows when pageIndex is 1, and appends
     * them otherwise. Example: a refresh resets pageIndex to 1 while ten rows are shown, so
     * setNewData swaps them out; a following load-more at page 2 appends.
     */
    private void loadTasks() {
        requireViewModel().loadTasks(entity -> {
            hideLoading();
            if (EmptyUtils.isEmpty(entity) || EmptyUtils.isEmpty(entity.getData()) || entity.getData().size() == 0) {
                if (adapter.getData().size() != 0) {
                    adapter.loadMoreEnd();
                }
            } else {
                if (adapter.getData().size() == 0) {
                    adapter.addData(entity.getData());
                    adapter.loadMoreComplete();
                } else {
                    if (requireViewModel().pageIndex == 1) {
                        adapter.setNewData(entity.getData());
                    } else {
                        adapter.addData(entity.getData());
                    }
                    adapter.loadMoreComplete();
                }
            }
            hideLoading();
            // Stops the refresh spinner and turns swipe (disabled during load-more) and load-more
            // (disabled during refresh) back on, so the two paths never overlap.
            if (requireBinding() != null) {
                requireBinding().swipeRefresh.setRefreshing(false);
                requireBinding().swipeRefresh.setEnabled(true);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Opens the share sheet for a task, using the local image at imagePath; it is called after the
     * attachment download in onTaskUpload.
     */
    private void shareTask(TasksEntity.DataBean bean, String imagePath) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();

        oks.setTitle(bean.getHdmc());
        // The attachment path doubles as the title link and the share link; without it, both links
        // are cleared.
        if (bean.getFjlj() != null) {
            oks.setTitleUrl((String) bean.getFjlj());  //标题的超链接
            oks.setUrl((String) bean.getFjlj());
        } else {
            oks.setTitleUrl(null);
            oks.setUrl(null);
        }

        oks.setText(bean.getHdms());
        oks.setImageUrl(null);
        if (imagePath != null) {
            oks.setImagePath(imagePath);
        }
        oks.setComment(null);
        oks.setSite(null);
        oks.setSiteUrl(null);

        // Adjusts the parameters for each target platform just before sending. QQ and QZone drop
        // text, title and link and keep only the image. Wechat and WechatMoments switch to an
        // image-only share and record the action, category and task id in static WxConfig fields.
        // SinaWeibo drops the links. Other platforms keep the values set above.
        oks.setShareContentCustomizeCallback((platform, paramsToShare) -> {
            if (platform.getName().equalsIgnoreCase(QQ.NAME)) {
                paramsToShare.setText(null);
                paramsToShare.setTitle(null);
                paramsToShare.setTitleUrl(null);
                paramsToShare.setImagePath(imagePath);
            } else if (platform.getName().equalsIgnoreCase(QZone.NAME)) {
                paramsToShare.setText(null);
                paramsToShare.setTitle(null);
                paramsToShare.setTitleUrl(null);
                paramsToShare.setImagePath(imagePath);
            } else if (platform.getName().equalsIgnoreCase(Wechat.NAME)) {
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                paramsToShare.setImagePath(imagePath);
                WxConfig.action = "SHARE";
                WxConfig.category = "TASK";
                WxConfig.taskId = bean.getId();
            } else if (platform.getName().equalsIgnoreCase(WechatMoments.NAME)) {
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                paramsToShare.setImagePath(imagePath);
                WxConfig.action = "SHARE";
                WxConfig.category = "TASK";
                WxConfig.taskId = bean.getId();
            } else if (platform.getName().equalsIgnoreCase(SinaWeibo.NAME)) {
                paramsToShare.setTitleUrl(null);
                paramsToShare.setUrl(null);
                paramsToShare.setImagePath(imagePath);
            }

        });

        // A completed share marks the task finished and reloads the list; an error or a cancel
        // only shows a toast and logs.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
                requireViewModel().finishTask(bean.getId());
                onRefresh();       // 执行完成后刷新页面
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败");
                AppLog.logInfo(throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("分享取消");
                AppLog.logInfo(platform.getName());
            }
        });

        oks.show(this);
        // Removes the loading overlay shown in onTaskUpload once show has returned.
        hideLoading();
    }

    /**
     * Single source that succeeds once the camera permission is held. If the permission is
     * missing, the emitter is stored and later completed in onRequestPermissionsResult. Below API
     * 23 the permission is granted at install time, so the emitter succeeds at once.
     */
    private SingleOnSubscribe permissionRequest = emitter -> {
        // The emitter is stored before the check so that onRequestPermissionsResult can complete
        // whichever Single subscribed last.
        TasksActivity.this.emitter = emitter;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionResult = checkSelfPermission(Manifest.permission.CAMERA);
            if (permissionResult == PackageManager.PERMISSION_GRANTED) {
                emitter.onSuccess("have permission");
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, AppConfig.cameraPermissionRequestCode);
            }
        } else {
            emitter.onSuccess("have permission");
        }
    };

    /**
     * Captures a photo for the task and uploads it, showing the wait layer with progress until the
     * upload reports back.
     */
    private void uploadPhoto(TasksEntity.DataBean dataBean) {
        new ImagePicker.Builder().setMode(CaptureManager.MODE_CAMERA)
                .setCallback(file -> {
                    requireBinding().layoutWait.setVisibility(View.VISIBLE);
                    requireViewModel().uploadTaskPhoto(dataBean, file, new DualCallback<Float, Boolean>() {
                        @Override
                        public void onSuccess(Float data) {
                            // Upload callbacks are moved to the main thread before they touch
                            // views; the raw value is shown, so 0.5 becomes 正在上传0.5.
                            Observable.just(data).observeOn(AndroidSchedulers.mainThread()).subscribe(aFloat -> {
                                requireBinding().textInfo.setText(String.format("正在上传%s", "" + aFloat));
                            });
                        }

                        @Override
                        public void onFailure(Boolean data) {
                            // On the main thread this hides the wait layer, shows the overlay, and
                            // reloads the list two seconds later.
                            Observable.just(data).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean1 -> {
                                requireBinding().layoutWait.setVisibility(View.GONE);
                                StateOverlay.showSuccess(TasksActivity.this, "上传成功", false);
                                Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong
                                        -> {
                                    onRefresh();
                                });
                            });
                        }
                    });
                })
                .setConfigurator(manager -> {
                    this.cameraHelper = manager;
                })
                .build();
        // 获得相机权限后启动拍照
        Single.create(permissionRequest)
                .subscribe(o -> {
                    cameraHelper.start(this);
                }, o -> {
                });
    }

    private void setupViews() {
        // The adapter starts with no rows; loadTasks fills it.
        adapter = new TasksAdapter(R.layout.item_tasks, null, this);
        requireBinding().swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this);
        requireBinding().recyclerTasks.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        AppLog.logInfo("setOnRefreshListener");
        requireBinding().swipeRefresh.setRefreshing(true);
        adapter.setEnableLoadMore(false);
        requireViewModel().pageIndex = 1;
        loadTasks();
    }

    @Override
    public void onTaskStart(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("领取调查问卷奖励");
        requireViewModel().receiveReward(dataBean.getId(), new DualCallback<String, String>() {
            @Override
            public void onSuccess(String data) {
                Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    requireBinding().layoutWait.setVisibility(View.GONE);
                    StateOverlay.showSuccess(TasksActivity.this, data, false);
                    Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        onRefresh();
                    });
                });
            }

            @Override
            public void onFailure(String data) {
                ToastUtils.showShort(data);
            }
        });
    }

    @Override
    public void onTaskFinish(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("获取奖励");
        requireViewModel().receiveQuestionnaireReward(dataBean.getId(), new DualCallback<String, String>() {
            @Override
            public void onSuccess(String data) {
                Observable.just(true).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
                    requireBinding().layoutWait.setVisibility(View.GONE);
                    StateOverlay.showSuccess(TasksActivity.this, data, false);
                    Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                        onRefresh();
                    });
                });
            }

            @Override
            public void onFailure(String data) {
                StateOverlay.showMessage(TasksActivity.this, data, false);
            }
        });
    }

    @Override
    public void onTaskReward(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("拍照");
        uploadPhoto(dataBean);
    }

    @Override
    public void onTaskShare(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("重新拍照");
        uploadPhoto(dataBean);
    }

    @Override
    public void onTaskDetail(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("点击完成");
        requireViewModel().finishTask(dataBean.getId());
        onRefresh();
    }

    @Override
    public void onTaskUpload(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("分享");
        showLoading();
        // Downloads the task's attachment first, because the share sheet needs a local image path.
        // A failed download hides the loading overlay and is logged.
        FileDownloader.downloadFile((String) dataBean.getFjlj())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageFile -> {
                    shareTask(dataBean, imageFile);
                }, throwable -> {
                    hideLoading();
                    AppLog.logInfo(throwable.toString());
                });
    }

    @Override
    public void onTaskCancel(TasksEntity.DataBean dataBean) {
        AppLog.logInfo("问卷调查");
        Intent intent = new Intent(this, WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", String.valueOf(dataBean.getUrl()));
        bundle.putString("id", dataBean.getId());
        intent.putExtra("info", bundle);
        // onActivityResult matches request code 291 to reload the list when the page closes.
        startActivityForResult(intent, 291);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 291) {
            onRefresh();
        } else {
            // Any other request code is treated as the camera's result, so this depends on
            // uploadPhoto having set cameraHelper.
            cameraHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reloads the list on each broadcast it receives; initData registers it for the task.refresh
     * action only.
     */
    public class TaskBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, which must have run before the activity is
        // destroyed.
        this.unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onLoadMoreRequested() {
        AppLog.logInfo("RequestLoadMoreListener");
        requireBinding().swipeRefresh.setEnabled(false);
        requireViewModel().pageIndex++;
        loadTasks();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request is handled. Its single permission is read from grantResults[0],
        // and the stored emitter is completed either way, with the no-camera message as the error.
        if (requestCode == AppConfig.cameraPermissionRequestCode) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                emitter.onSuccess("on success");
            } else {
                emitter.onError(new Throwable(getResources().getString(R.string.error_for_no_camera_permission)));
            }
        }
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        showLoading();
        loadTasks();
    }

    @Override
    public void initData() {
        // Binding setup and setupViews come before the receiver is registered, because a broadcast
        // calls onRefresh, which needs the binding and the adapter.
        super.initData();

        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
        setupViews();

        refreshReceiver = new TaskBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("task.refresh");
        registerReceiver(refreshReceiver, intentFilter);
    }

}
