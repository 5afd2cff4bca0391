/*
 * Shows the offline records in a vertical list and turns each row's upload into broadcasts that
 * the row's ProgressButton listens for. initData sets this activity as the adapter's listener and
 * appends every record that the view model's entity stream emits. Taps in the adapter come back
 * through onUpload and onDeleteEntity. Every broadcast sent here uses ProgressButton.ACTION_UPLOAD
 * and carries the record's xpId under "tag", so only the button whose tag matches reacts to it.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityOffLineBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.network.entity.NewOffLineEntity;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.viewmodel.OffLineViewModel;

@Order(value = R.layout.activity_off_line)
public class OffLineActivity extends BaseActivity<ActivityOffLineBinding, OffLineViewModel> implements OffLineAdapter.OnUploadListener {
    /**
     * Each upload callback reassigns this field, so it only ever holds the last Intent that was
     * sent.
     */
    Intent broadcastIntent = null;
    OffLineAdapter adapter;


    @Override
    public void onDeleteEntity(NewOffLineEntity entity) {
        requireViewModel()
                .deleteRecord(entity);
    }

    @Override
    public void onUpload(NewOffLineEntity entity, View view) {
        AppLog.logInfo("点击上传按钮咯");
        // The three callbacks passed to upload are, in order: an info value sent as "info", a
        // progress value sent as "progress", and a boolean completion flag.
        requireViewModel().upload(entity, data1 -> {
            // Emitting a dummy item and observing it on the main thread moves sendBroadcast onto
            // the main thread, whatever thread upload calls back on.
            Observable.create(emitter -> emitter.onNext("1"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(d -> {
                        broadcastIntent = new Intent(ProgressButton.ACTION_UPLOAD);
                        broadcastIntent.putExtra("tag", entity.getXpId());
                        broadcastIntent.putExtra("info", data1);
                        sendBroadcast(broadcastIntent);
                    });

        }, data1 -> {
            Observable.create(emitter -> emitter.onNext("1"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(d -> {
                        broadcastIntent = new Intent(ProgressButton.ACTION_UPLOAD);
                        broadcastIntent.putExtra("progress", data1);
                        broadcastIntent.putExtra("tag", entity.getXpId());
                        sendBroadcast(broadcastIntent);
                    });

        }, isComplete -> {
            // the row keeps its final status for when the list binds it again
            entity.setUploadStatus(isComplete ? ProgressButton.STATUS_SUCCESS : ProgressButton.STATUS_FAILED);
            // A broadcast that carries "status" is what makes the ProgressButton clickable again.
            // Without it, the button stays disabled after the adapter's tap handler turned
            // clicking off.
            if (isComplete) {
                broadcastIntent = new Intent(ProgressButton.ACTION_UPLOAD);
                broadcastIntent.putExtra("status", ProgressButton.STATUS_SUCCESS);
                broadcastIntent.putExtra("tag", entity.getXpId());
                sendBroadcast(broadcastIntent);
            } else {
                broadcastIntent = new Intent(ProgressButton.ACTION_UPLOAD);
                broadcastIntent.putExtra("status", ProgressButton.STATUS_FAILED);
                broadcastIntent.putExtra("tag", entity.getXpId());
                sendBroadcast(broadcastIntent);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        requireViewModel().handleResult(this);
        requireBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OffLineAdapter();
        adapter.setListener(this);
        requireBinding().recyclerView.setAdapter(adapter);
        // Each emitted record goes through addEntity, so every record triggers a full refresh of
        // the list.
        requireViewModel().getEntities()
                .subscribe(entity -> {
                    adapter.addEntity(entity);
                });
        requireBinding().backImage.setOnClickListener(v -> {
            finish();
        });
    }

}
