/*
 * Runs the receipt camera screen and routes its results onward. The camera follows the lifecycle:
 * onStart registers for EventBus events and onResume rebuilds the surface and opens the camera,
 * while onPause releases it and onStop unregisters. A shutter tap closes the canCapture gate, and
 * the captured photo comes back as a ReceiptParams event that reopens it. Gallery picks and
 * BusinessEntity events end in uploads through the view model, after which a type 2
 * FragmentSelectEvent moves on. While a "long" overlay is present, leaving stitching by the second
 * or third button or by a mode change first asks for confirmation.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentXiaoPiaoBinding;
import ppm.ctr.cctv.ctr.binding.PzxzBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import entity.BusinessEntity;
import ppm.ctr.cctv.ctr.services.MatisseImageEngine;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragment;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.commonview.BindingDialog;
import ppm.ctr.cctv.ctr.ui.camera.commonview.CameraGuideView;
import ppm.ctr.cctv.ctr.ui.camera.commonview.CameraSurfaceView;
import ppm.ctr.cctv.ctr.ui.camera.commonview.SwitchButton;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.CameraTypeState;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.ReceiptParams;
import ppm.ctr.cctv.ctr.ui.camera.image.GuideOverlay;
import ppm.ctr.cctv.ctr.ui.camera.image.ImageUtils;
import ppm.ctr.cctv.ctr.ui.camera.preview.PreviewFragment;

/**
 * Camera screen for a receipt: single shots go to a preview, and in MODE_STITCH the shots are stacked
 * as a half-transparent overlay tagged "long" until they are stitched.
 */
@Order(value = R.layout.fragment_xiao_piao)
public class XiaoPiaoFragment extends BaseFragment<FragmentXiaoPiaoBinding, XiaoPiaoViewModel>
        implements PictureFragment, FiveButtonClickListener {

    /**
     * Set by XiaoPiaoFragmentMembersInjector, and used to open, release and fire the camera.
     */
    @Inject
    CameraController cameraManager;
    /**
     * Shutter gate that is true while no capture is in flight. onFirstClick closes it, and
     * onPhotoCaptured and onResume open it again.
     */
    AtomicBoolean canCapture = new AtomicBoolean(true);
    /**
     * Measured with SystemClock.elapsedRealtime, which counts wall time since boot.
     */
    long lastShutterTime = 0;

    private void openPreview(File path, int pictureType) {
        // Stores the file on the view model before the preview is shown. Every caller in this
        // class passes 0 as pictureType.
        getViewModel().setReceiptFile(path);
        PreviewFragment preview = PreviewFragment.newInstance(path);
        preview.setListener(new PreviewFragment.Listener() {
            // Cancelling does nothing, which leaves the camera screen as it was. Submitting
            // broadcasts the picture type under PictureActivity's request action.
            @Override
            public void onCancel() {

            }

            @Override
            public void onSubmit() {
                Intent pictureIntent = new Intent(PictureActivity.PICTURE_REQUEST_ACTION);
                pictureIntent.putExtra(PictureActivity.PICTURE_TYPE_EXTRA, pictureType);
                getContext().sendBroadcast(pictureIntent);
            }
        });
        preview.show(getChildFragmentManager(), "pre");
    }

    public static XiaoPiaoFragment newInstance(){
        return new XiaoPiaoFragment();
    }

    private boolean hasLongOverlay(){
        // The tagged overlay in the camera frame is the view-side sign that a long-receipt stitch
        // is in progress.
        return requireBinding().cameraFrame.findViewWithTag("long") != null;
    }

    private void observeCaptureState(){
        // When loading turns true, a GuideOverlay is laid over the binding, and its callback
        // starts the upload.
        getViewModel().observeLoading(loading -> {
            if(loading){
                new GuideOverlay(requireBinding(), getActivity())
                        .setCallback(step -> {
                            getViewModel().startUpload();
                        });
            }
        });
    }


    private void removeLongOverlay(){
        // The view model's photos are cleared even when no overlay is found, so the stitch state
        // is dropped either way.
        View overlay = requireBinding().cameraFrame.findViewWithTag("long");
        if(overlay != null){
            requireBinding().cameraFrame.removeView(overlay);
        }
        getViewModel().clearPhotos();
    }

    private void setupCameraView(){

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

        // Empties the frame so each resume holds one surface view, and any stitching overlay in
        // the frame is removed along with it.
        requireBinding().cameraFrame.removeAllViews();

        CameraSurfaceView cameraSurfaceView = new CameraSurfaceView(getActivity(), cameraManager);
        cameraSurfaceView.setLayoutParams(params);
        requireBinding().cameraFrame.addView(cameraSurfaceView);
    }

    private void openGalleryPicker(){
        showLoading();
        // Allows up to nine images. onActivityResult hides the loading indicator shown here,
        // whatever the result.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(9)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new MatisseImageEngine())
                .forResult(100);
    }

    @Override
    public boolean handleBackPress() {
        // Back closes the whole activity instead of moving to another fragment.
        getActivity().finish();
        return true;
    }

    /**
     * Rebuilds the surface and opens the camera on every resume. Failures are only printed, and
     * the shutter gate is reopened and the loading indicator hidden either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo("onResume");
        canCapture.set(true);
        try {
            setupCameraView();
            cameraManager.open(getActivity().getWindowManager().getDefaultDisplay());
        }catch (Exception e){
            e.printStackTrace();
        }
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hidden before the result is checked, so a cancelled picker also clears the loading
        // indicator from openGalleryPicker.
        hideLoading();
        if(requestCode == 100 && resultCode == Activity.RESULT_OK){
            List<Uri> result = Matisse.obtainResult(data);
            // The chosen URIs go to the view model first. Then the entity built for 2 is passed
            // directly to onEntityEvent instead of being posted through EventBus.
            getViewModel().setUris(result);
            onEntityEvent(((PictureActivity)getActivity()).buildParamsFor(2));
        }
    }

    @Override
    public void onFirstClick(View view) {
        // 完成拍摄
        if(canCapture.compareAndSet(true, false)){
            // Taps within 20 ms of wall time after the last shutter are ignored and reopen the
            // gate; otherwise it stays closed until the photo arrives.
            if(SystemClock.elapsedRealtime() - lastShutterTime > 20){
                // Worked example: with the last shutter at 5000 ms, a tap at 5015 ms gives 15,
                // which is not above 20, so no picture is taken. A tap at 5030 ms fires. The
                // timestamp is taken after takePicture and showLoading.
                cameraManager.takePicture();
                showLoading();
                lastShutterTime = SystemClock.elapsedRealtime();
            }else{
                canCapture.set(true);
            }
        }
    }

    @Subscribe
    public void onEntityEvent(BusinessEntity businessEntity){
        // 1、保存数据 2、跳转下一个fragment
        AppLog.logInfo("事务装载,保存数据，进行下一步拍摄商品：" + businessEntity.toString());
        // Type 0 uploads the receipt and posts the next-step event through EventBus. Type 2
        // uploads the photos and hands the event directly to the activity's onFragmentEvent. Any
        // other type is only logged.
        if(businessEntity.type == 0){
            getViewModel().uploadReceipt(businessEntity)
                    .subscribe(msg -> {
                        AppLog.logInfo(msg);
                        FragmentSelectEvent event = new FragmentSelectEvent();
                        event.type = 2;
                        EventBus.getDefault().post(event);
                    });
        }else if(businessEntity.type == 2){
            getViewModel().uploadPhotos(businessEntity)
                    .subscribe(msg -> {
                        AppLog.logInfo(msg);
                        FragmentSelectEvent event = new FragmentSelectEvent();
                        event.type = 2;
                        ((PictureActivity)getActivity()).onFragmentEvent(event);
                    });
        }
    }

    /**
     * Reopens the shutter gate first. Outside MODE_STITCH the photo is cropped to the guide frame and
     * previewed. In MODE_STITCH it is added to the stitching overlay.
     */
    @Subscribe
    public void onPhotoCaptured(ReceiptParams receiptParams){
        canCapture.set(true);
        if(requireBinding().guideView.getMode() != CameraGuideView.MODE_STITCH){
            openPreview(ImageUtils.cropToFrame(requireBinding().guideView.getMode(), receiptParams.file), 0);
        }else{
            if(requireBinding().cameraFrame.findViewWithTag("long") == null){
                // The first stitched shot becomes a half-transparent image aligned to the top,
                // tagged "long" so that later shots and hasLongOverlay can find it. Later shots
                // only swap its bitmap for the one addPhoto returns for the new file.
                ImageView imageView = new ImageView(getContext());
                imageView.setAlpha(0.5f);
                imageView.setScaleType(ImageView.ScaleType.FIT_START);
                imageView.setTag("long");
                imageView.setImageBitmap(getViewModel().addPhoto(receiptParams.file));
                requireBinding().cameraFrame.addView(imageView);
            }else{
                ImageView imageView = (ImageView) requireBinding().cameraFrame.findViewWithTag("long");
                imageView.setImageBitmap(getViewModel().addPhoto(receiptParams.file));
            }
        }
        // Ends the loading indicator shown by onFirstClick.
        hideLoading();
    }

    @Override
    public void cancelPreview() {
        FragmentSelectEvent event = new FragmentSelectEvent();
        event.type = -1;
        EventBus.getDefault().post(event);
    }

    @Override
    public void initView() {
        super.initView();
        // Registers this fragment as the handler for the layout's button clicks.
        requireBinding().setHandler(this);
        // Deferred to the type view's message queue, so the loading observer starts after initView
        // returns.
        requireBinding().cameraTypeView.post(()->{
            observeCaptureState();
        });
        // The selector starts in MODE_CAPTURE. guideView's mode changes later, through
        // onModeChanged.
        requireBinding().cameraTypeView.setType(CameraGuideView.MODE_CAPTURE);
        requireBinding().switchButton.setListener(new SwitchButton.ModeClickListener() {
            @Override
            public void onStitchClick() {
                // Merges the stitched shots into one file. The overlay and the stored photos are
                // cleared before the merged file is previewed, so the next stitch starts empty.
                getViewModel().mergeAndEmit()
                        .subscribe(file -> {
                            // 清空状态，打开预览页面
                            removeLongOverlay();
                            openPreview(file, 0);
                        });
            }

            @Override
            public void onCaptureClick() {
                // Builds a dialog on the pzxz layout, whose image dismisses the dialog when
                // tapped.
                BindingDialog dialog = new BindingDialog(getContext());
                dialog.setLayout(R.layout.layout_pzxz);
                ((PzxzBinding)dialog.getBinding()).img.setImageResource(R.drawable.pzxz);
                ((PzxzBinding)dialog.getBinding()).img.setOnClickListener(v->{
                    dialog.dismiss();
                });
            }
        });
    }

    @Override
    public void onSecondClick(View view) {
        // During a stitch, confirming posts the type 1 event and drops the overlay and photos.
        // Declining resets the type view to MODE_STITCH, so the selector stays on stitching. With
        // no stitch, the type 1 event is posted at once.
        if(hasLongOverlay()){
            new MaterialDialog.Builder(getActivity())
                    .title("单单拍")
                    .content("是否放弃拍摄长小票？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        FragmentSelectEvent event = new FragmentSelectEvent();
                        event.type = 1;
                        EventBus.getDefault().post(event);
                        removeLongOverlay();
                    }).onNegative((dialog, which) -> {
                dialog.dismiss();
                requireBinding().cameraTypeView.setType(CameraGuideView.MODE_STITCH);
            }).show();
        }else{
            FragmentSelectEvent event = new FragmentSelectEvent();
            event.type = 1;
            EventBus.getDefault().post(event);
        }
    }

    @Subscribe
    public void onModeChanged(CameraTypeState mode){
        // event callback
        if(hasLongOverlay()){
            // 检测到长流程，显示弹框，否则，直接切换状态
            new MaterialDialog.Builder(getActivity())
                    .title("单单拍")
                    .content("是否放弃拍摄长小票？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // The switch button copies the mode the guide view reports after the
                        // change, not the requested value.
                        requireBinding().guideView.setMode(mode.cameraType);
                        requireBinding().switchButton.setMode(requireBinding().guideView.getMode());
                        // 退出长小票拼接
                        if(mode.cameraType != CameraGuideView.MODE_STITCH){
                            // Only a mode other than MODE_STITCH discards the overlay and photos.
                            // Confirming stitching again keeps them.
                            removeLongOverlay();
                        }
                    }).onNegative((dialog, which) -> {
                dialog.dismiss();
                requireBinding().cameraTypeView.setType(CameraGuideView.MODE_STITCH);
            }).show();
        }else{
            requireBinding().guideView.setMode(mode.cameraType);
            requireBinding().switchButton.setMode(requireBinding().guideView.getMode());
        }
    }

    /**
     * Unregisters from EventBus, paired with the registration in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onThirdClick(View view) {
        if(hasLongOverlay()){
            new MaterialDialog.Builder(getActivity())
                    .title("单单拍")
                    .content("是否放弃拍摄长小票？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // On confirmation the picker opens first, and then the overlay and photos
                        // are dropped.
                        openGalleryPicker();
                        removeLongOverlay();
                    }).onNegative((dialog, which) -> {
                dialog.dismiss();
                requireBinding().cameraTypeView.setType(CameraGuideView.MODE_STITCH);
            }).show();
        }else{
            openGalleryPicker();
        }
    }

    @Override
    public void onFourthClick(View view) {
        // finish() only asks the activity to close, so stopUpload still runs in this call.
        getActivity().finish();
        getViewModel().stopUpload();
    }

    @Override
    public void onFifthClick(View view) {

    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo("开始咯");
        // Registers for the @Subscribe handlers above. It must be undone in onStop, or the fragment
        // leaks.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Releases the camera while in the background; onResume opens it again. Errors are
            // printed so that the pause goes on.
            cameraManager.release();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
