/*
 * Shows a live camera preview with a row of round thumbnails for the current record's pictures,
 * and drives shooting and navigation through EventBus. A shutter tap passes through clickGuard and
 * a 10 ms spacing check before CameraController takes a picture. The guard is re-armed when
 * ReceiptParams arrive or on resume. Subscribers receive events only between onStart and onStop;
 * the camera is opened on resume and released on stop. Navigation is requested by posting
 * FragmentSelectEvent with type 0, 1 or 3, or a PictureRefreshEvent when a receipt exists.
 */
package ppm.ctr.cctv.ctr.ui.camera.fragment;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentSpBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.DisplayUtils;
import entity.BusinessEntity;
import entity.PictureEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseFragment;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;
import ppm.ctr.cctv.ctr.ui.camera.commonview.CameraSurfaceView;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraController;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.FragmentSelectEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureFragment;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.PictureRefreshEvent;
import ppm.ctr.cctv.ctr.ui.camera.fragment.model.ReceiptParams;

@Order(R.layout.fragment_sp)
public class SpCameraFragment extends BaseFragment<FragmentSpBinding, SpViewModel> implements PictureFragment, ThreeButtonClickListener {


    /**
     * Elapsed-realtime stamp of the last accepted shot, compared in onFirstClick; the starting
     * value 0 lets the first tap through.
     */
    long lastClickTime = 0;
    private BusinessEntity photoRecord;
    /**
     * True means a shot may start. onFirstClick flips it to false, and onReceiptParamsEvent or
     * onResume set it back.
     */
    AtomicBoolean clickGuard = new AtomicBoolean(true);
    /**
     * Supplied by SpCameraFragmentMembersInjector.
     */
    @Inject
    CameraController cameraManager;
    /**
     * Clears old thumbnails, then loads the activity's record and adds one thumbnail per stored
     * picture through onPhotoRecordEvent.
     */
    private void initThumbnails() {
        requireBinding().tabLayout.removeAllViews();
        photoRecord = ((PictureActivity) getActivity()).buildParams();
        onPhotoRecordEvent(photoRecord);
    }


    /**
     * Removes any earlier preview so the frame holds one CameraSurfaceView, then adds a fresh one
     * that fills the frame, aligned top-center.
     */
    private void initCameraView() {
        FrameLayout.LayoutParams cameraParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cameraParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        requireBinding().cameraFrame.removeAllViews();
        CameraSurfaceView surfaceView = new CameraSurfaceView(getContext(), cameraManager);
        surfaceView.setLayoutParams(cameraParams);
        requireBinding().cameraFrame.addView(surfaceView);
    }

    /**
     * Always consumes the back press and routes it to the same prompt as the third button.
     */
    @Override
    public boolean handleBackPress() {
        onThirdClick(null);
        return true;
    }


    @Override
    public void onResume() {
        super.onResume();
        // A shot cut short by the last pause never arrives, so the guard is re-armed here.
        clickGuard.set(true);
        // Failures while building the preview or opening the camera are printed and swallowed, so
        // resuming continues without a camera.
        try {
            initCameraView();
            cameraManager.open(getActivity().getWindowManager().getDefaultDisplay());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * One tap takes a picture; a tap while a shot is in progress does nothing.
     */
    @Override
    public void onFirstClick(View v) {
        // the guard is re-armed once the saved photo arrives
        if (clickGuard.compareAndSet(true, false)) {
            // Wall time is used for the 10 ms spacing between shots.
            if (SystemClock.elapsedRealtime() - lastClickTime > 10) {
                cameraManager.takePicture();
                onLazyLoad();
                // Stamped after takePicture and onLazyLoad return. SystemClock.elapsedRealtime
                // counts milliseconds since boot and is not moved by clock adjustments.
                lastClickTime = SystemClock.elapsedRealtime();
            } else {
                // This branch runs when the tap comes too soon after the last shot, e.g. 5008
                // after 5000 gives 8 ms, which is not above 10. No picture is taken, and the guard
                // is released so a later tap can try again.
                clickGuard.set(true);
            }
        }


    }

    /**
     * Stores the record and sets the label: type 1 gives one label, any other type the other. It
     * then appends an 8 dp round thumbnail for each picture loaded for the record. It does not
     * clear the strip; initThumbnails does that before calling it.
     */
    @Subscribe
    public void onPhotoRecordEvent(BusinessEntity photoRecord) {
        AppLog.logInfo("事务装载,保存数据，进行下一步拍摄商品：" + photoRecord.toString());
        this.photoRecord = photoRecord;
        requireViewModel().label.set(photoRecord.type == 1 ? "无小票" : "拍一单");
        requireViewModel().loadList(photoRecord).subscribe(pictureEntities -> {
            AppLog.logInfo("哟数据：" + pictureEntities.toString());
            for (PictureEntity entity : pictureEntities) {

                CircleImageView imageView = new CircleImageView(getContext());
                // Side length of each thumbnail in pixels, converted from 8 dp for this screen.
                int px = DisplayUtils.dpToPx(8, getActivity());
                Picasso.with(getContext()).load(new File(entity.filePath)).into(imageView);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(px, px);
                imageView.setLayoutParams(params);
                requireBinding().tabLayout.addView(imageView);
            }
        });



    }

    /**
     * Re-arms the shutter, then queries the receipt for the current record with the received
     * params. Once a result arrives, adaptByteString posts a type 3 select event.
     */
    @Subscribe
    public void onReceiptParamsEvent(ReceiptParams receiptParams) {
        clickGuard.set(true);
        AppLog.logInfo("收到咯,保存照片");
        requireViewModel().querySpReceipt(photoRecord, receiptParams).subscribe(this::adaptByteString);
    }

    /**
     * Posts type 3 with position -1, whereas thumbnail taps in initView post type 3 with the
     * tapped index.
     */
    private void adaptByteString(String s) {

        FragmentSelectEvent selectEvent = new FragmentSelectEvent();
        selectEvent.type = 3;
        selectEvent.position = -1;
        EventBus.getDefault().post(selectEvent);
    }


    /**
     * For record type 0 or 2, asks for confirmation and posts type 0 on confirm. For any other
     * type, posts type 1 right away.
     */
    @Override
    public void onTakePhoto() {
        if (photoRecord.type == 0 || photoRecord.type == 2) {
            new AlertDialog.Builder(getContext())
                    .setTitle("单单拍")
                    .setMessage("是否返回拍一单?")
                    .setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        FragmentSelectEvent selectEvent = new FragmentSelectEvent();
                        selectEvent.type = 0;
                        EventBus.getDefault().post(selectEvent);
                    }).create().show();
        } else {
            FragmentSelectEvent selectEvent = new FragmentSelectEvent();
            selectEvent.type = 1;
            EventBus.getDefault().post(selectEvent);
        }

    }

    @Override
    public void initView() {
        super.initView();
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setHandler(this);
        // Tapping a thumbnail posts type 3 with that thumbnail's index.
        requireBinding().tabLayout.setSelectListener(index -> {


            FragmentSelectEvent selectEvent = new FragmentSelectEvent();
            selectEvent.type = 3;
            selectEvent.position = index;
            EventBus.getDefault().post(selectEvent);


        });
        // Runs after the binding is set up, so the thumbnail strip is already bound.
        initThumbnails();
    }

    /**
     * Posts a refresh only when the view model reports a receipt; otherwise a long toast asks for
     * at least one product photo.
     */
    @Override
    public void onSecondClick(View v) {
        if (requireViewModel().hasReceipt.get()) {
            PictureRefreshEvent refreshEvent = new PictureRefreshEvent();
            EventBus.getDefault().post(refreshEvent);
        } else {
            Toast.makeText(getContext(), "至少拍摄一张商品!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Releases the camera opened in onResume; failures are printed and ignored. Unregistering
     * pairs with the registration in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            cameraManager.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * The third button and the back press share this path.
     */
    @Override
    public void onThirdClick(View v) {
        onTakePhoto();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and unregistered on stop, so events arrive only while started.
        EventBus.getDefault().register(this);
    }
}
