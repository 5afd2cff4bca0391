/*
 * Binds each bill row through data binding. getItemView inflates the row's binding and tags the
 * root view with it, the view holder reads that tag back, and convert passes the row bean and the
 * shared action listener to the binding. The row layout can therefore call the listener's methods
 * directly.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ItemBillBinding;
import ppm.ctr.cctv.ctr.network.entity.BillEntity.DataBean;

public class BillAdapter extends BaseQuickAdapter<DataBean, BillAdapter.BillViewHolder> {

    private BillActionListener listener;

    public BillAdapter(@LayoutRes int layoutResId, @Nullable List<DataBean> data,
                       BillActionListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }


    /**
     * executePendingBindings applies the values at once instead of on the next frame, so a
     * recycled row does not briefly show the previous bill.
     */
    protected void bindItem(BillViewHolder holder, DataBean item) {
        ItemBillBinding binding = (ItemBillBinding) holder.getBinding();
        binding.setVariable(2, item);
        binding.setHandler(listener);
        binding.executePendingBindings();
    }

    @Override
    protected void convert(BillViewHolder helper, DataBean item) {
        bindItem(helper, item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Without a binding, this falls back to plain inflation, and getBinding on that row then
        // returns null.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.BillAdapter_databinding_support, binding);
            return view;
        }
    }

    public static class BillViewHolder extends BaseViewHolder {

        public BillViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BillAdapter_databinding_support);
        }
    }
}
