/*
 * Keeps offline records in an in-memory list and binds each one to a row: a title and icon picked
 * by type, a size-and-time line, a ProgressButton and a delete button. The button's tag is set to
 * the record's business xpid, which lets the activity's broadcasts reach the right row. Upload and
 * delete taps go out through OnUploadListener, so setListener must be called before any row can be
 * tapped.
 */
package ppm.ctr.cctv.ctr.ui.personal.offline;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.LayoutItemOffBinding;
import ppm.ctr.cctv.ctr.common.AppLog;
import ppm.ctr.cctv.ctr.network.entity.NewOffLineEntity;

public class OffLineAdapter extends RecyclerView.Adapter {
    private List<NewOffLineEntity> entities;
    OnUploadListener listener;


    public interface OnUploadListener {
        void onDeleteEntity(NewOffLineEntity entity);

        void onUpload(NewOffLineEntity entity, View view);
    }

    public OffLineAdapter() {
        entities = new ArrayList<>();
    }

    /**
     * Every add calls notifyDataSetChanged, which rebinds all visible rows.
     */
    public void addEntity(NewOffLineEntity entity) {
        entities.add(entity);
        notifyDataSetChanged();
    }

    public void setListener(OnUploadListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(ItemViewHolder holder, final int position) {
        NewOffLineEntity entity = entities.get(position);
        AppLog.logInfo(entity.toString());
        // For example, a files length of 2.5 gives "2.5M " followed by the record's time.
        String sublength = String.format("%sM %s", entity.getFilesLength(), entity.getTime());
        holder.binding.descriptionText.setText(sublength);
        // Only types 0, 2 and 1 set a title and icon. For any other type, a recycled row keeps the
        // title and icon it showed last.
        if (entity.getType() == 0) {
            holder.binding.titleText.setText("小票上传");
            holder.binding.icon.setImageResource(R.drawable.lixianico02);
        }else if(entity.getType()==2){
            holder.binding.titleText.setText("网购订单");
            holder.binding.icon.setImageResource(R.drawable.lixianico01);
        }
        else if (entity.getType() == 1) {
            holder.binding.titleText.setText("无小票");
            holder.binding.icon.setImageResource(R.drawable.lixianico03);
        }
        // The status is restored from the record, so a recycled row shows this record's state
        // rather than the previous occupant's. The activity's completion callback stores the final
        // status on the record.
        holder.binding.progressButton.setStatus(entity.getUploadStatus());
        holder.binding.progressButton.setTag(entity.getBusinessEntity().xpid);

        holder.binding.progressButton.setOnClickListener(v -> {

            // While the button shows the uploading status, taps do nothing.
            if (holder.binding.progressButton.getStatus() != ProgressButton.STATUS_UPLOADING) {
                // Clickability is turned off on any tap that is not mid-upload, and back on when
                // the upload's final status arrives.
                holder.binding.progressButton.setClickable(false);
                // Idle and failed rows whose record can upload start an upload. On a row that is
                // already successful, the tap only disables clicking and nothing else runs.
                if (entity.isCanUpload() && holder.binding.progressButton.getStatus() != ProgressButton.STATUS_SUCCESS) {
                    listener.onUpload(entity, v);
                } else if (holder.binding.progressButton.getStatus() != ProgressButton.STATUS_SUCCESS) {
                    if (!entity.isCanUpload()) {
                        // The message stays empty unless the record is incomplete and its need
                        // type is 0 or 1.
                        String msg = "";
                        if (!entity.isComplete() && entity.getNeedType() == 0) {
                            msg = "缺少小票,请勿删除";
                        } else if (!entity.isComplete() && entity.getNeedType() == 1) {
                            msg = "缺少商品照片,请勿删除";
                        }
                        new AlertDialog.Builder(holder.itemView.getContext())
                                .setTitle("请注意")
                                .setMessage(msg)
                                .setCancelable(true)
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                }).create().show();
                    } else if(entity.getUploadStatus()==ProgressButton.STATUS_FAILED && entity.isCanUpload()){
                        // 上传失败后重新上传
                        listener.onUpload(entity, v);
                    }
                }
            }
        });
        holder.binding.deleteButton.setOnClickListener(v -> {
            // Successful rows are removed at once without asking. Uploading rows only get a
            // warning. Any other status asks for confirmation before removing.
            if (holder.binding.progressButton.getStatus() == ProgressButton.STATUS_SUCCESS) {
                // The row is removed by the position captured when it was bound, and the list is
                // refreshed before the listener is told to delete the record.
                entities.remove(position);
                notifyDataSetChanged();
                listener.onDeleteEntity(entity);
            } else if (holder.binding.progressButton.getStatus() == ProgressButton.STATUS_UPLOADING) {
                new AlertDialog.Builder(holder.itemView.getContext())
                        .setTitle("请注意")
                        .setMessage("小票正在上传,请完成后重试")
                        .setCancelable(true)
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
            } else {
                new AlertDialog.Builder(holder.itemView.getContext())
                        .setTitle("请注意")
                        .setMessage("是否删除?删除后将不能上传该小票!")
                        .setCancelable(true)
                        .setPositiveButton("确定", (dialog, which) -> {
                            entities.remove(position);
                            notifyDataSetChanged();
                            listener.onDeleteEntity(entity);
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        }).create().show();
            }

        });
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder always returns an ItemViewHolder.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        LayoutItemOffBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The inflate call passes the parent so the row gets its layout params, but does not
        // attach to it, because RecyclerView adds the view itself.
        LayoutItemOffBinding binding = DataBindingUtil.inflate((LayoutInflater)
                parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_item_off, parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

}
