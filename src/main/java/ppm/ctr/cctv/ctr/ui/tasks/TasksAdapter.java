/*
 * Quick-adapter for the task list that inflates each row through data binding and binds it to the
 * task, with the shared TasksActionListener as handler. getItemView stores the row's binding in
 * the root view's tag, and TasksViewHolder.getBinding reads it back when convert binds a row.
 */
package ppm.ctr.cctv.ctr.ui.tasks;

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
import ppm.ctr.cctv.ctr.binding.TasksItemBinding;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;

public class TasksAdapter extends BaseQuickAdapter<TasksEntity.DataBean, TasksAdapter.TasksViewHolder> {
    private TasksActionListener actionListener;

    public TasksAdapter(@LayoutRes int layoutResId, @Nullable List<TasksEntity.DataBean> data, TasksActionListener
            actionListener) {
        super(layoutResId, data);
        this.actionListener = actionListener;
    }

    protected void bindItem(TasksViewHolder holder, TasksEntity.DataBean item) {
        final TasksItemBinding binding = (TasksItemBinding) holder.getBinding();
        binding.setTaskData(item);
        binding.setHandler(actionListener);
        // Applies the values now rather than on the next frame, so a recycled row does not show
        // the previous task.
        binding.executePendingBindings();
    }

    @Override
    protected void convert(TasksViewHolder helper, TasksEntity.DataBean item) {
        bindItem(helper, item);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // For a layout without data binding, inflate returns null and the base class inflates the
        // row, leaving no binding in the tag.
        final ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent,
                false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        view.setTag(R.id.TasksAdapter_databinding_support, binding);
        return view;

    }

    public static class TasksViewHolder extends BaseViewHolder {
        public TasksViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.TasksAdapter_databinding_support);
        }

    }
}
