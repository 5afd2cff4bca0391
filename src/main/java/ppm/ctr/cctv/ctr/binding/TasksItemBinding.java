/*
 * Binds one task list row to a task record and an action listener. setHandler sets bit 0x1,
 * setTaskData sets bit 0x2 and invalidateAll sets bit 0x4, and each requests a rebind.
 * executeBindings takes and clears these bits under the lock. Any bit refreshes the action button,
 * which is given both the task and the listener. The image, type title, name and description are
 * refreshed only for a task change or a full refresh. The getHdmc and getHdms strings also become
 * the tags of the image and title views.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.button.ButtonBindingAdapter;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.network.entity.TasksEntity;
import ppm.ctr.cctv.ctr.ui.tasks.TasksActionListener;

public class TasksItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final AppCompatButton actionButton;
  @NonNull
  public final AppCompatImageView taskImage;
  @NonNull
  private final LinearLayout mRoot;
  @NonNull
  private final AppCompatTextView titleView;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final TextView descText;
  @Nullable
  private TasksActionListener handler;
  @Nullable
  private TasksEntity.DataBean taskData;
  /**
   * Bits: 0x1 is the handler, 0x2 the task and 0x4 a full refresh. The field starts with all bits
   * set, and the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public TasksItemBinding(@NonNull DataBindingComponent account,
                          @NonNull View root) {
    super(account, root, 0);
    // Six slots. The indices follow the layout's tags, not the field order, so slot 4 is the
    // button and slot 5 is the description view.
    final Object[] bindings = mapBindings(account, root, 6, sIncludes, sViewsWithIds);
    this.actionButton = ((AppCompatButton) bindings[4]);
    this.actionButton.setTag(null);
    this.taskImage = ((AppCompatImageView) bindings[1]);
    this.taskImage.setTag(null);
    this.mRoot = ((LinearLayout) bindings[0]);
    this.mRoot.setTag(null);
    this.titleView = ((AppCompatTextView) bindings[2]);
    this.titleView.setTag(null);
    this.nameText = ((TextView) bindings[3]);
    this.nameText.setTag(null);
    this.descText = ((TextView) bindings[5]);
    this.descText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @NonNull
  public static TasksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent account) {
    return bind(inflater.inflate(R.layout.item_tasks, null, false), account);
  }
  @NonNull
  public static TasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TasksItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent account) {
    return (TasksItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_tasks, root, attachToRoot, account);
  }
  @NonNull
  public static TasksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TasksItemBinding bind(@NonNull View view, @Nullable DataBindingComponent account) {
    // Any other tag, null included, throws before a binding is created.
    if (!"layout/item_tasks_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new TasksItemBinding(account, view);
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  public void setTaskData(@Nullable TasksEntity.DataBean taskData) {
    this.taskData = taskData;
    synchronized (this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setHandler(@Nullable TasksActionListener handler) {
    this.handler = handler;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 6 goes to setHandler and id 2 goes to setTaskData. A value of the wrong type fails at
      // the cast, and other ids return false.
      if (6 == variableId) {
          setHandler((TasksActionListener) variable);
      }
      else if (2 == variableId) {
          setTaskData((TasksEntity.DataBean) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String taskDataHdmc = null;
    String taskDataHdms = null;
    TasksActionListener handler = this.handler;
    TasksEntity.DataBean taskData = this.taskData;

    // Example: after only setHandler the flags are 0x1. Since 0x1 & 0x6 is zero, getHdmc and
    // getHdms are not called and both strings stay null. They are used only in the 0x6 block
    // below, so the texts and tags keep their old values.
    if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                    if (taskData != null) {
                        taskDataHdmc = taskData.getHdmc();
                        taskDataHdms = taskData.getHdms();
                    }
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Runs on every pass where any bit is set, because the button is given both variables;
        // taskData may be null here.
        ButtonBindingAdapter.setTaskButton(this.actionButton, taskData, handler);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ImageBindingAdapter.loadTasksImage(this.taskImage, taskData);
        // Set after loadTasksImage runs, so the image view ends the pass tagged with the getHdmc
        // value, replacing the null tag set in the constructor.
        taskImage.setTag(taskDataHdmc);
        BindingAdapters.bindTaskType(this.titleView, taskData);
        // Likewise, the title view is tagged with the getHdms value, which is also the description
        // text set below.
        titleView.setTag(taskDataHdms);
        TextViewBindingAdapter.setText(this.nameText, taskDataHdmc);
        TextViewBindingAdapter.setText(this.descText, taskDataHdms);
    }
  }
  @Nullable
  public TasksActionListener getHandler() {
    return handler;
  }
  @Nullable
  public TasksEntity.DataBean getTaskData() {
    return taskData;
  }
}
