/*
 * Quick adapter that inflates each grid cell through data binding and stores the binding in the
 * root view's tag. The view holder reads it back in convert to bind one BillDetailItem. Layouts
 * without a data-binding root fall back to plain inflation.
 */
package ppm.ctr.cctv.ctr.ui.bill.billDetail;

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

public class BillDetailAdapter extends BaseQuickAdapter<BillDetailItem, BillDetailAdapter.BillDetailViewHolder> {
    public BillDetailAdapter(@LayoutRes int layoutResId, @Nullable List<BillDetailItem> data) {
        super(layoutResId, data);
    }

    protected void bindItem(BillDetailViewHolder holder, BillDetailItem item) {
        final ViewDataBinding binding = holder.getBinding();
        // 2 is the binding variable id of the item in the layout
        binding.setVariable(2, item);
        // Applies the new item at once, so a recycled cell shows its new image before the next
        // frame.
        binding.executePendingBindings();
    }

    @Override
    protected void convert(BillDetailViewHolder helper, BillDetailItem item) {
        bindItem(helper, item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // A layout without a data-binding root yields null; the fallback view carries no tag, so
        // getBinding returns null for it.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // This tag key is the one getBinding reads back in the view holder.
        view.setTag(R.id.BillDetailAdapter_databinding_support, binding);
        return view;
    }

    public static class BillDetailViewHolder extends BaseViewHolder {
        public BillDetailViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns whatever getItemView stored under the tag.
            return (ViewDataBinding) itemView.getTag(R.id.BillDetailAdapter_databinding_support);
        }
    }
}
