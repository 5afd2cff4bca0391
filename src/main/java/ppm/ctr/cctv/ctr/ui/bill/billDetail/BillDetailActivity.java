/*
 * Shows the detail of one bill picked by the "id" intent extra. loadBillDetail asks the view model
 * to fetch it. On success it builds a flat list of image items: the wgxx paths, or the first xpxx
 * attachment when wgxx is empty, followed by every spxx attachment. The list is shown in a
 * four-column staggered grid, and tapping an item previews all non-null paths. Presenter methods
 * start a reupload through PictureActivity or an edit through ModifyBillActivity, and both edit
 * paths are refused once the first xpxx entry's xpsfsc is "1". In this class, loading starts from
 * onNetworkAvailable and after a successful modify result, and initData must already have created
 * the adapter.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.BillDetailBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.common.DualCallback;
import ppm.ctr.cctv.ctr.common.Order;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.common.util.ToastUtils;
import ppm.ctr.cctv.ctr.network.entity.BillDetailEntity;
import ppm.ctr.cctv.ctr.services.ImagePreview;
import ppm.ctr.cctv.ctr.ui.baseLayout.BaseActivity;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillActivity;
import ppm.ctr.cctv.ctr.ui.camera.PictureActivity;

/**
 * 消票明细
 */

@Order(value = R.layout.activity_bill_detail)
public class BillDetailActivity extends BaseActivity<BillDetailBinding, BillDetailViewModel> implements BillDetailView {

    /**
     * Request code for the PictureActivity reupload flow; onActivityResult ignores the result code
     * here and closes this screen only when the returned intent carries a true "result" extra.
     */
    public static int reuploadRequestCode = 7;

    /**
     * Request code for the modify flow; ModifyBillActivity returns the same value (291) as its
     * result code after a successful edit, which shows the success toast and reloads.
     */
    public static int modifyRequestCode = 0x123;
    /**
     * Created in initRecyclerView and filled by loadBillDetail's success path, so initData has to
     * run before any load completes.
     */
    private BillDetailAdapter adapter;

    private void initRecyclerView() {
        // Starts with no data; items arrive later through setNewData.
        adapter = new BillDetailAdapter(R.layout.item_bill_detail, null);
        // Four spans laid out vertically, so images fill rows of four.
        requireBinding().recordList.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        requireBinding().recordList.setAdapter(adapter);
    }

    @Override
    public void edit(View view) {
        // Needs a loaded detail: the flag "1" on the first xpxx entry means the bill was already
        // submitted once, and editing is refused with a toast.
        if ("1".equals(requireViewModel().billDetailEntity.get().getXpxx().get(0).getXpsfsc())) {
            Toast.makeText(BillDetailActivity.this, "已经提交过一次，无法再次提交！", Toast.LENGTH_SHORT).show();
        } else {
            // Without a purchase time the edit quietly does nothing.
            if (requireViewModel().firstXpxx.get().getGmsj() == null)
                return;
            Intent intent = new Intent(this, ModifyBillActivity.class);
            // All four extras come from firstXpxx, which the view model sets to that same first
            // xpxx entry.
            intent.putExtra("id", requireViewModel().firstXpxx.get().getId());
            intent.putExtra("time", requireViewModel().firstXpxx.get().getGmsj());
            intent.putExtra("store", requireViewModel().firstXpxx.get().getXpSname());
            intent.putExtra("account", requireViewModel().firstXpxx.get().getXpZj());
            // Started for a result so onActivityResult can toast and reload when the edit returns
            // modifyRequestCode.
            startActivityForResult(intent, modifyRequestCode);
        }
    }

    @Override
    public void editMh(View view) {
        // Same submitted-once guard as edit.
        if ("1".equals(requireViewModel().billDetailEntity.get().getXpxx().get(0).getXpsfsc())) {
            Toast.makeText(BillDetailActivity.this, "已经提交过一次，无法再次提交！", Toast.LENGTH_SHORT).show();
        } else {
            AppLog.logInfo(requireViewModel().firstXpxx.get().toString());
            Intent intent = new Intent(this, ModifyBillActivity.class);
            intent.putExtra("id", requireViewModel().firstXpxx.get().getId());
            intent.putExtra("time", requireViewModel().firstXpxx.get().getGmsj());
            intent.putExtra("store", requireViewModel().firstXpxx.get().getXpSname());
            intent.putExtra("account", requireViewModel().firstXpxx.get().getXpZj());
            // Marks this edit variant; it is started without a result, so no reload follows its
            // return.
            intent.putExtra("isMh", true);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the picture screen is left without setting one, leaves this
        // screen as it is.
        if (requestCode == reuploadRequestCode && data != null) {
            boolean result = data.getBooleanExtra("result", false);
            if (result) {
                ToastUtils.showShort("重新上传成功!");
                finish();
            }
        } else if (requestCode == modifyRequestCode && resultCode == modifyRequestCode) {
            ToastUtils.showShort("修改成功!");
            loadBillDetail();
        }
    }

    @Override
    public void onBackClick(View view) {
        finish();
    }

    public void loadBillDetail() {
        // Without a non-empty "id" extra no request is made and the grid stays empty.
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("id")))
            requireViewModel().loadBillDetail(getIntent().getStringExtra("id"), new DualCallback<BillDetailEntity, String>() {
                @Override
                public void onSuccess(BillDetailEntity result) {
                    showBillDetail(result);
                }

                @Override
                public void onFailure(String result) {
                    onStringResult(result);
                }

                public void onStringResult(String str) {

                }

                // Example: an entity with 2 wgxx and 3 spxx gives 5 items, the first two carrying
                // the first xpxx's userid; with 0 wgxx it gives 1 + 3 = 4 items, the first from
                // that entry's fjlj.
                public void showBillDetail(BillDetailEntity entity) {
                    List<BillDetailItem> items = new ArrayList<>();
                    if (entity.getWgxx().size() != 0) {
                        for (BillDetailEntity.WgxxBean wgxx : entity.getWgxx()) {
                            BillDetailItem item = new BillDetailItem();
                            item.setUserId(entity.getXpxx().get(0).getUserid());
                            item.setPath(wgxx.getPath());
                            items.add(item);
                        }
                    } else {
                        BillDetailEntity.XpxxBean xpPathmodel = entity.getXpxx().get(0);
                        BillDetailItem item = new BillDetailItem();
                        item.setUserId(entity.getXpxx().get(0).getUserid());
                        item.setPath(xpPathmodel.getFjlj());
                        items.add(item);
                    }
                    // Spxx items get no user id, so theirs stays null.
                    for (BillDetailEntity.SpxxBean spxxBean : entity.getSpxx()) {
                        BillDetailItem item = new BillDetailItem();
                        item.setPath(spxxBean.getFjlj());
                        items.add(item);
                    }
                    // Replaces any list from an earlier load rather than appending to it.
                    adapter.setNewData(items);
                    adapter.notifyDataSetChanged();
                    // Set again on each load, so the listener captures that load's items.
                    adapter.setOnItemClickListener((adapter, view, position) -> {
                        // Gathers every non-null path in list order and opens the preview at the
                        // tapped position.
                        List<String> photosPath = new ArrayList<>();
                        for (BillDetailItem item : items) {
                            if (item.getPath() != null) {
                                photosPath.add(item.getPath());
                            }
                        }
                        ImagePreview.showPreview(BillDetailActivity.this, position, photosPath);
                    });
                }
            });
    }

    @Override
    public void reupload(View view) {
        Intent intent = new Intent(BillDetailActivity.this, PictureActivity.class);
        // The picture screen receives the first xpxx id under "reload".
        intent.putExtra("reload", requireViewModel().billDetailEntity.get().getXpxx().get(0).getId());
        AppLog.logInfo("--" + requireViewModel().billDetailEntity.get().getXpxx().get(0).getId());
        startActivityForResult(intent, reuploadRequestCode);
    }

    @Override
    public void onNetworkAvailable() {
        super.onNetworkAvailable();
        // Each time the network returns, the detail is fetched again, replacing the grid contents
        // and the click listener.
        loadBillDetail();
    }

    @Override
    public void initData() {
        super.initData();
        // Binds this activity as presenter so the layout can call the BillDetailView methods.
        requireBinding().setViewModel(requireViewModel());
        requireBinding().setPresenter(this);
        // Must come before any load, because the success path writes into the adapter.
        initRecyclerView();
    }
}
