/*
 * Shows wallet account records by inflating each row through data binding and keeping the binding
 * in the row view's tag, so holders can reach it again when rows are reused.
 */
package ppm.ctr.cctv.ctr.ui.wallet;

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
import ppm.ctr.cctv.ctr.binding.ItemWalletBinding;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;

/**
 * Adapter whose rows are AccountListBean items, bound through data binding.
 */
public class WalletAdapter extends BaseQuickAdapter<WalletEntity.DataBean.AccountListBean, WalletAdapter.WalletViewHolder> {
    public WalletAdapter(@LayoutRes int layoutResId, @Nullable List<WalletEntity.DataBean.AccountListBean> data) {
        super(layoutResId, data);
    }

    public static class WalletViewHolder extends BaseViewHolder {

        public WalletViewHolder(View view) {
            super(view);
        }

        /**
         * Returns the binding that getItemView stored, or null for rows inflated by the fallback
         * path.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) this.itemView.getTag(R.id.WalletAdapter_databinding_support);
        }
    }
    protected void bindAccountItem(WalletViewHolder helper, WalletEntity.DataBean.AccountListBean item) {
        ItemWalletBinding binding = (ItemWalletBinding) helper.getBinding();
        binding.setAccountItem(item);
        // Applies the new item at once rather than on the next frame, so a reused row does not
        // show the previous item's values.
        binding.executePendingBindings();
    }
    @Override
    protected void convert(WalletViewHolder helper, WalletEntity.DataBean.AccountListBean item) {
        bindAccountItem(helper, item);
    }
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Layouts without binding support give null here and fall back to the library's own
        // inflation.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View view = binding.getRoot();
            view.setTag(R.id.WalletAdapter_databinding_support, binding);
            return view;
        }
    }
}
