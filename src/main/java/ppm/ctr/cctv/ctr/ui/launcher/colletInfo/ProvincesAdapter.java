/*
 * Shows Province rows through data binding, in the same way as the city list. getItemView inflates
 * each row with DataBindingUtil and stores the binding as a tag on its root. ProvincesViewHolder
 * reads it back by the same key, and convert hands each province to that row's
 * ProvinceItemBinding.
 */
package ppm.ctr.cctv.ctr.ui.launcher.colletInfo;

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
import ppm.ctr.cctv.ctr.binding.ProvinceItemBinding;
import ppm.ctr.cctv.ctr.network.entity.Province;

public class ProvincesAdapter extends BaseQuickAdapter<Province, ProvincesAdapter.ProvincesViewHolder> {

    public ProvincesAdapter(@LayoutRes int layoutResId, @Nullable List<Province> data) {
        super(layoutResId, data);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // layouts without data binding are inflated the usual way
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // the binding is kept on the root view so the view holder can find it
        view.setTag(R.id.ProvincesAdapter_databinding_support, binding);
        return view;
    }

    /**
     * The cast requires the layout passed in to produce ProvinceItemBinding.
     * executePendingBindings writes the province into the views now rather than on the next frame,
     * so a recycled row is correct when it is drawn.
     */
    protected void bindProvince(ProvincesViewHolder helper, Province item) {
        ProvinceItemBinding binding = (ProvinceItemBinding) helper.getBinding();
        binding.setProvince(item);
        binding.executePendingBindings();
    }

    @Override
    protected void convert(ProvincesViewHolder helper, Province item) {
        bindProvince(helper, item);
    }

    public static class ProvincesViewHolder extends BaseViewHolder {

        public ProvincesViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null when the row was built by the base inflater, as no tag is set on that path.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.ProvincesAdapter_databinding_support);
        }
    }
}
