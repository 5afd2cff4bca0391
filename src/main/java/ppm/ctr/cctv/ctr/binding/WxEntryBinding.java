/*
 * Binds the WeChat entry layout to a single root LinearLayout and holds a WXEntryViewModel for
 * callers, but writes nothing into views. executeBindings only takes and clears the dirty mask.
 * setViewModel stores the reference without setting a bit or requesting a rebind, so invalidateAll
 * is the only thing here that schedules a pass.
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

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.wxapi.WXEntryViewModel;

public class WxEntryBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; only the root is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private WXEntryViewModel viewModel;
    private long mDirtyFlags = -1L;

    public WxEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots, matching onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // One view slot, index 0, holding the root layout.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static WxEntryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wx_entry, null, false), bindingComponent);
    }

    @NonNull
    public static WxEntryBinding bind(@NonNull View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WxEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WxEntryBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_wx_entry, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WxEntryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the activity_wx_entry tag; any other view throws.
        if (!"layout/activity_wx_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WxEntryBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the mask under the lock is all this does, and
        // that is what turns hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 13 is accepted; other ids return false.
            if (13 == variableId) {
                setViewModel((WXEntryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public WXEntryViewModel getViewModel() {
        return viewModel;
    }
    public void setViewModel(@Nullable WXEntryViewModel ViewModel) {
        // Only stores the reference for getViewModel; no listener is notified and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }
}
