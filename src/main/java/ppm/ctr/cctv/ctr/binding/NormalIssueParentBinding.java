/*
 * Holds the binding for one issue header row. The title TextView and the icon ImageView are found
 * by id, and a ParentBean reference can be set and read back. The rebind pass only clears the
 * dirty flags and writes no view, so callers reach the views through the public issueTitle and
 * issueIcon fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.NormalIssueEntity;

public class NormalIssueParentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both children are looked up by id: tv_issue fills slot 1 and iv_issue fills slot 2, which
    // matches the casts in the constructor.
    sViewsWithIds.put(R.id.tv_issue, 1);
    sViewsWithIds.put(R.id.iv_issue, 2);
  }
  // views
  @NonNull
  public final ImageView issueIcon;
  @NonNull
  private final LinearLayout mRoot;
  @NonNull
  public final TextView issueTitle;
  // variables
  @Nullable
  private NormalIssueEntity.ParentBean parentData;

  public NormalIssueParentBinding(@NonNull DataBindingComponent account,
                          @NonNull View root) {
    super(account, root, 0);
    // Three slots. If the two ids above were swapped, the TextView and ImageView casts would throw
    // a ClassCastException.
    final Object[] bindings = mapBindings(account, root, 3, sIncludes, sViewsWithIds);
    this.issueIcon = ((ImageView) bindings[2]);
    this.mRoot = ((LinearLayout) bindings[0]);
    // Only the root's layout tag is cleared; the two views found by id are left untouched.
    this.mRoot.setTag(null);
    this.issueTitle = ((TextView) bindings[1]);
    setRootTag(root);
    // Replaces the initial all-ones flags with 0x2, which leaves one pending pass that only clears
    // them.
    invalidateAll();
  }

  @NonNull
  public static NormalIssueParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent account) {
    return bind(inflater.inflate(R.layout.item_normal_issue_parent, null, false), account);
  }
  @NonNull
  public static NormalIssueParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent account) {
    return (NormalIssueParentBinding) DataBindingUtil.inflate(inflater, R.layout.item_normal_issue_parent, root, attachToRoot, account);
  }
  @NonNull
  public static NormalIssueParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static NormalIssueParentBinding bind(@NonNull View view, @Nullable DataBindingComponent account) {
    // Any other tag, including null, throws, so a view from a different layout cannot be bound
    // here.
    if (!"layout/item_normal_issue_parent_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new NormalIssueParentBinding(account, view);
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
   * Stores the reference only. No flag is set and no rebind is requested, so the pending-bindings
   * check is unaffected.
   */
  public void setParentData(@Nullable NormalIssueEntity.ParentBean parentData) {
    this.parentData = parentData;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 2 is the only accepted variable. The cast throws if the value is neither a ParentBean
      // nor null.
      if (2 == variableId) {
          setParentData((NormalIssueEntity.ParentBean) variable);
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
    // Taking and zeroing the flags under the lock is the whole pass. hasPendingBindings then
    // returns false until invalidateAll is called again.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  public NormalIssueEntity.ParentBean getParentData() {
    return parentData;
  }
}
