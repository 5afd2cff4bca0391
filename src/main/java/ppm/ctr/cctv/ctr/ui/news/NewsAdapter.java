/*
 * Renders news rows through data binding. Each item view is inflated as a binding and stored in a
 * view tag so the holder can return it. convert then fills the binding with the row and with the
 * NewsView handler that rows call back into.
 */
package ppm.ctr.cctv.ctr.ui.news;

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
import ppm.ctr.cctv.ctr.binding.NewsItemBinding;
import ppm.ctr.cctv.ctr.network.entity.NewsEntity;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity.DataBean,NewsAdapter.NewsViewHolder> {

    /**
     * Handler passed to every row binding, so row actions reach the activity that implements
     * NewsView.
     */
    private NewsView listener;

    public NewsAdapter(@LayoutRes int layoutResId, @Nullable List<NewsEntity.DataBean> data,NewsView listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    protected void bindItem(NewsViewHolder holder, NewsEntity.DataBean item) {
        NewsItemBinding itemBinding = (NewsItemBinding) holder.getBinding();
        itemBinding.setNewsData(item);
        itemBinding.setHandler(listener);
        // Forces the binding to apply now, so a recycled row does not show the previous item's
        // data for a frame.
        itemBinding.executePendingBindings();
    }

    @Override
    protected void convert(NewsViewHolder helper, NewsEntity.DataBean item) {
        bindItem(helper,item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        // Layouts without data binding fall back to the library's plain inflation, and their views
        // carry no binding tag.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // keep the binding on the view so the holder can get it back
        view.setTag(R.id.NewsAdapter_databinding_support, binding);
        return view;
    }

    public static class NewsViewHolder extends BaseViewHolder{

        public NewsViewHolder(View view) {
            super(view);
        }


        public ViewDataBinding getBinding(){
            return (ViewDataBinding) itemView.getTag(R.id.NewsAdapter_databinding_support);
        }
    }
}
