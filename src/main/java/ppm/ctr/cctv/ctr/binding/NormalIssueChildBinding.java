/*
 * Holds the binding for one answer row. It finds the answer TextView by its id and keeps a
 * ChildBean reference that callers can set and read back. A rebind pass only clears the dirty
 * flags and writes no view, so the public answerText field is the way to reach the view.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;

public class NormalIssueChildBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is filled by looking up R.id.tv_answer. The constructor clears only the root's tag.
    sViewsWithIds.put(R.id.tv_answer, 1);
  }
  // views
  @NonNull
  public final TextView answerText;
  @NonNull
  private final LinearLayout mRoot;
  // variables
  @Nullable
  private NormalIssueEntity.ChildBean childData;

  public NormalIssueChildBinding(@NonNull DataBindingComponent account,
                          @NonNull View root) {
    super(account, root, 0);
    // Two slots: slot 0 is the root LinearLayout and slot 1 is the answer view from the id table
    // above.
    final Object[] bindings = mapBindings(account, root, 2, sIncludes, sViewsWithIds);
    this.answerText = ((TextView) bindings[1]);
    this.mRoot = ((LinearLayout) bindings[0]);
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so hasPendingBindings returns true until the first pass clears them.
    invalidateAll();
  }

  @NonNull
  public static NormalIssueChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent account) {
    return bind(inflater.inflate(R.layout.item_normal_issue_child, null, false), account);
  }
  @NonNull
  public static NormalIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent account) {
    return (NormalIssueChildBinding) DataBindingUtil.inflate(inflater, R.layout.item_normal_issue_child, root, attachToRoot, account);
  }
  @NonNull
  public static NormalIssueChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueChildBinding bind(@NonNull View view, @Nullable DataBindingComponent account) {
    // A view whose tag is not this layout's marker, or is null, makes bind throw instead of
    // returning a binding.
    if (!"layout/item_normal_issue_child_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NormalIssueChildBinding(account, view);
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  /**
   * Only stores the reference: no dirty bit is set and no rebind is requested. Nothing reads the
   * value except getChildData.
   */
  public void setChildData(@Nullable NormalIssueEntity.ChildBean childData) {
    this.childData = childData;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 2 is the only variable accepted. Other ids return false and leave childData unchanged.
      if (2 == variableId) {
          setChildData((NormalIssueEntity.ChildBean) variable);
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
    // The pass only takes and clears the pending flags; after it, hasPendingBindings returns
    // false.
    long dirtyFlags = 0;
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  public NormalIssueEntity.ChildBean getChildData() {
    return childData;
  }
}
