/*
 * Shows City rows in a list through data binding: getItemView inflates each row with
 * DataBindingUtil and tags the root view with its binding, CityViewHolder reads that tag back, and
 * convert passes each city to the row's CityItemBinding. The row layout must have a binding class,
 * or getBinding finds no tag.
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
import ppm.ctr.cctv.ctr.binding.CityItemBinding;
import ppm.ctr.cctv.ctr.network.entity.City;

public class CityAdapter extends BaseQuickAdapter<City, CityAdapter.CityViewHolder> {

    public CityAdapter(@LayoutRes int layoutResId, @Nullable List<City> data) {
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
        view.setTag(R.id.CityAdapter_databinding_support, binding);
        return view;
    }

    /**
     * Casts to CityItemBinding, so the layout given to the constructor must produce that binding.
     * executePendingBindings applies the city at once, so a reused row never shows the previous
     * city for a frame.
     */
    protected void bindCity(CityViewHolder helper, City item) {
        CityItemBinding binding = (CityItemBinding) helper.getBinding();
        binding.setCity(item);
        binding.executePendingBindings();
    }

    @Override
    protected void convert(CityViewHolder helper, City item) {
        bindCity(helper, item);
    }

    public static class CityViewHolder extends BaseViewHolder {

        public CityViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.CityAdapter_databinding_support);
        }
    }
}
