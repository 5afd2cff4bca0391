/*
 * Binds the pzxz layout, a ScrollView wrapping one ImageView, and exposes it as img. Every static
 * inflate and bind path ends in the constructor. The constructor finds the views with mapBindings,
 * attaches this binding to the root and schedules a rebind. Nothing in the layout is bound to
 * data, so setVariable stores nothing and executeBindings only clears the dirty flags that
 * hasPendingBindings reports on.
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
import android.widget.ScrollView;

import ppm.ctr.cctv.ctr.R;

public class PzxzBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sBindings = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img, 1);
    }

@NonNull
public final ImageView img;

@NonNull
    private final ScrollView rootScroll;

/**
 * Set to 1 by the constructor's invalidateAll and zeroed by each executeBindings pass.
 */
private long dirtyFlags = -1;
public PzxzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
// Two slots, the root and img; the casts below rely on that order.
Object[] bindings = mapBindings(bindingComponent, root, 2, sBindings, sViewsWithIds);
    this.img = (ImageView) bindings[1];
    this.rootScroll = (ScrollView) bindings[0];
// Clearing the root's layout tag after lookup means bind rejects this view if it is passed in
// again.
this.rootScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@NonNull
    public static PzxzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static PzxzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then runs the same tag check as any other bind call.
        return bind(inflater.inflate(R.layout.layout_pzxz, null, false),bindingComponent);
    }

@NonNull
    public static PzxzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static PzxzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PzxzBinding)DataBindingUtil.inflate(inflater, R.layout.layout_pzxz, root, attachToRoot, bindingComponent);
    }

@NonNull
    public static PzxzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static PzxzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout; the message shows the tag that was found,
        // which may be null.
        if (!"layout/layout_pzxz_0".equals(view.getTag())) {
               throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new PzxzBinding(bindingComponent, view);
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, because no view here depends on a variable.
        return true;
    }

@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
// The snapshot and reset happen under one lock, so a concurrent invalidateAll either lands in this
// pass or stays pending.
synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
}
}

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
}

@Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Schedules a rebind rather than running one, so hasPendingBindings stays true until
        // executeBindings clears the flag.
        requestRebind();
    }

@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
