/*
 * Hosts the picture capture and upload flow around one shared BusinessEntity, pictureParams.
 * initData marks it as a reload when a "reload" extra is present, shows the camera fragment and
 * wires the view model's result callback and progress dialog. FragmentSelectEvent on EventBus
 * switches fragments, and PictureRefreshEvent uploads pictureParams. A PICTURE_REQUEST_ACTION
 * broadcast makes the activity resolve the params and post them on EventBus. EventBus registration
 * runs from onStart to onStop; the receiver is unregistered in onDestroy.
 */
package ppm.ctr.cctv.ctr.ui.camera;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityPictureBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import entity.BusinessEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailActivity;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureRefreshEvent;
import ppm.ctr.cctv.ctr.ui.commonview.StateOverlay;
import ppm.ctr.cctv.ctr.ui.commonview.dialog.ProgressDialog;

@Order(R.layout.activity_picture)
public class PictureActivity extends BaseActivity<ActivityPictureBinding, PictureViewmodel>
        implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Last fragment chosen by onFragmentEvent; onBackPressed forwards to it.
     */
    private PictureFragment currentFragment;

    @Inject
    PictureFragmentProvider resultCallback;
    private RequestBusinessBroadcastReceiver requestReceiver;
    /**
     * Mutable entity shared by every path here; resolveParams changes it in place, and the same
     * object is uploaded, posted and cancelled.
     */
    private BusinessEntity pictureParams = new BusinessEntity();
    public static String PICTURE_REQUEST_ACTION = "picture_request";
    public static String PICTURE_TYPE_EXTRA = "picture_type";
    private ProgressDialog progressDialog;


    public BusinessEntity buildParams() {
        // -1 keeps the entity's current type and only fills in xpid when needed.
        return requireViewModel().resolveParams(pictureParams, -1);
    }

    @Subscribe
    public void onFragmentEvent(FragmentSelectEvent event) {

        // -1 finishes the activity; 0 to 3 show the camera, overlay, list or a given page; any
        // other value leaves currentFragment unchanged.
        switch (event.type) {
            case -1:
                finish();
                break;
            case 0:
                currentFragment = resultCallback.showCameraFragment();
                break;
            case 1:
                currentFragment = resultCallback.showOverlayFragment();
                break;
            case 2:

                currentFragment = resultCallback.showListFragment();
                break;
            case 3:

                // Only type 3 uses event.position.
                currentFragment = resultCallback.showPage(event.position);
                break;
        }
    }

    @Subscribe
    public void onPictureRefresh(PictureRefreshEvent event) {
        // Uploads whatever pictureParams holds now; its type and xpid come from earlier
        // resolveParams calls.
        requireViewModel().upload(pictureParams);
    }

    public BusinessEntity buildParamsFor(int releatedTo) {
        return requireViewModel().resolveParams(pictureParams, releatedTo);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back is left to the fragment and does nothing while none is
        // shown.
        if (currentFragment != null)
            currentFragment.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestReceiver != null)
            unregisterReceiver(requestReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();

        if (requestReceiver == null) {
            requestReceiver = new RequestBusinessBroadcastReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PICTURE_REQUEST_ACTION);
        registerReceiver(requestReceiver, intentFilter);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        super.initData();

        String reloadXpid, which;
        which = getIntent().getStringExtra("reload");

        // A reload keeps the given xpid, sets status 1 and takes the type from the first
        // character: "1" gives 0, "2" gives 1, "3" gives 2, anything else -1.
        if ((reloadXpid = which) != null) {
            pictureParams.reload = true;
            pictureParams.xpid = reloadXpid;
            pictureParams.status = 1;
            pictureParams.type = reloadXpid.startsWith("3") ? 2
                    : (reloadXpid.startsWith("2") ? 1
                    : (reloadXpid.startsWith("1") ? 0 : -1));
        }

        FragmentSelectEvent selectCameraEvent = new FragmentSelectEvent();
        selectCameraEvent.type = 0;

        // entityId is the launch time in milliseconds, set on every start, reload or not.
        pictureParams.entityId = System.currentTimeMillis();
        pictureParams.time = new Date();
        onFragmentEvent(selectCameraEvent);
        requireViewModel().setResultCallback(new DualCallback<String, String>() {
            @Override
            public void onSuccess(String success) {
                // After a reload the caller gets reuploadRequestCode with "result" true and the
                // screen closes; a new upload shows a success overlay instead.
                if (pictureParams.reload) {
                    Intent intent = new Intent();
                    intent.putExtra("result", true);
                    setResult(BillDetailActivity.reuploadRequestCode, intent);
                    finish();
                } else
                    StateOverlay.showSuccess(PictureActivity.this, success, true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // progressDialog is created below, so it is only set once this callback can run
                // after initData.
                progressDialog.dismiss();
                StateOverlay.showMessage(PictureActivity.this, errorMsg, true);
            }
        });


        progressDialog = new ProgressDialog(PictureActivity.this);
        // Cancelling from the dialog disposes the running upload through cancelUpload and closes
        // the screen.
        progressDialog.setClickListener(v -> {
            progressDialog.dismiss();
            requireViewModel().cancelUpload(pictureParams);
            ToastUtils.showShort("取消上传");
            finish();
        });
        // The dialog is the PictureView handed to the repository's upload calls.
        requireViewModel().setUploadListener(progressDialog);
    }

    public class RequestBusinessBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (PICTURE_REQUEST_ACTION.equals(intent.getAction())) {
                AppLog.logInfo("接受到咯,装载事务数据");
                // A missing extra gives -1, which keeps the current type in resolveParams.
                int relatedTo = intent.getIntExtra(PICTURE_TYPE_EXTRA, -1);

                // The resolved entity itself is posted, so subscribers hold the same object as
                // pictureParams.
                EventBus.getDefault().post(
                        requireViewModel().resolveParams(pictureParams, relatedTo)
                );
            }
        }
    }
}
