/*
 * Shows a province's name in one list row. setProvince, or setVariable with id 2, stores the
 * Province, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it writes the
 * value of getJgmc into the provinceName view, or null when no province is set.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.Province;

public class ProvinceItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mRoot;
  @NonNull
  private final AppCompatTextView provinceName;
  // variables
  @Nullable
  private Province province;

  public ProvinceItemBinding(@NonNull DataBindingComponent account,
                          @NonNull View root) {
    super(account, root, 0);
    // Two slots filled from the layout's tags: slot 0 is the root and slot 1 is the name view.
    // Both tags are cleared once read.
    final Object[] bindings = mapBindings(account, root, 2, sIncludes, sViewsWithIds);
    this.mRoot = ((LinearLayout) bindings[0]);
    this.mRoot.setTag(null);
    this.provinceName = ((AppCompatTextView) bindings[1]);
    this.provinceName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent account) {
    return bind(inflater.inflate(R.layout.item_provinces, null, false), account);
  }
  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProvinceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent account) {
    return (ProvinceItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_provinces, root, attachToRoot, account);
  }
  @NonNull
  public static ProvinceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ProvinceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent account) {
    if (!"layout/item_provinces_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ProvinceItemBinding(account, view);
  }
  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Assigning rather than ORing drops a pending 0x1 bit. The 0x3 test in executeBindings
        // treats both bits alike.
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
   * Null is accepted; the next pass then passes null as the name text.
   */
  public void setProvince(@Nullable Province province) {
    this.province = province;
    synchronized (this) {
        mDirtyFlags |= 0x1L;
    }
    // Announces a change of property id 2 to any registered property-change callbacks before the
    // rebind is requested.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (2 == variableId) {
          setProvince((Province) variable);
      }
      else {
          // Unknown ids return false and leave province unchanged.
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
    String provinceJgmc = null;
    Province province = this.province;

    // Example: setProvince(p) leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero, p.getJgmc() is
    // read here and pushed to provinceName below. With flags at 0, neither block runs and the view
    // keeps its text.
    if ((dirtyFlags & 0x3L) != 0) {
            if (province != null) {
                provinceJgmc = province.getJgmc();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.provinceName, provinceJgmc);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  @Nullable
  public Province getProvince() {
    return province;
  }
}
