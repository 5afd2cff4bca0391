/*
 * Adapter for integral account rows whose item views are inflated through data binding.
 * getItemView stores each row's binding in a view tag and the view holder reads it back. convert
 * hands every item to bindItem, which pushes the item into that binding.
 */
package ppm.ctr.cctv.ctr.ui.integral;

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
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;

/**
 * Adapter whose rows are inflated through data binding. The binding is kept in the row view's tag.
 */
public class IntegralAdapter extends BaseQuickAdapter<IntegralEntity.DataBean.AccountListBean, IntegralAdapter.IntegralViewHolder> {

    public IntegralAdapter(@LayoutRes int layoutResId, @Nullable List<IntegralEntity.DataBean.AccountListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil.inflate returns null when the layout is not a data-binding layout; in
        // that case the library's own inflation is used and no binding is stored.
        ViewDataBinding bind = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (bind == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = bind.getRoot();
        // A keyed tag id keeps the binding apart from any other tag the view may carry.
        view.setTag(R.id.IntegralAdapter_databinding_support, bind);
        return view;
    }


    public static class IntegralViewHolder extends BaseViewHolder {
        public IntegralViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            // Returns null for rows created through the fallback path, since no tag was set there.
            return (ViewDataBinding) itemView.getTag(R.id.IntegralAdapter_databinding_support);
        }
    }

    /**
     * Sets binding variable id 2 to the row item and then executes the pending bindings.
     */
    protected void bindItem(IntegralViewHolder helper, IntegralEntity.DataBean.AccountListBean item) {
        ViewDataBinding binding = helper.getBinding();
        binding.setVariable(2, item);
        // Applies the change now instead of on the next frame, so a recycled row does not show the
        // previous item's values.
        binding.executePendingBindings();
    }

    @Override
    protected void convert(IntegralViewHolder helper, IntegralEntity.DataBean.AccountListBean item) {
        bindItem(helper, item);
    }
}
