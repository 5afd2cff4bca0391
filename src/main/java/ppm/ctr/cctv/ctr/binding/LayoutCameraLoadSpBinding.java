/*
 * Binding for layout_camera_load_sp that looks up the root RelativeLayout, a LoadingView and a
 * Button once at construction and exposes the last two as public fields. It declares no variables
 * and observes no fields. Its dirty flag therefore only records that the first binding pass has
 * not run, and executeBindings does nothing but clear it. Every static inflate overload ends in
 * DataBindingUtil.inflate or bind, and bind rejects any view whose tag is not this layout's root
 * tag.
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
import android.widget.Button;
import android.widget.RelativeLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingView;

public class LayoutCameraLoadSpBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button button;
    @NonNull
    public final LoadingView loadingView;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags;

    public LayoutCameraLoadSpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields. With 0, onFieldChange never
        // has a change to report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three slots: 0 is the root, 1 the view with id load, and 2 the view with id btn, as set
        // in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.button = (Button) bindings[2];
        this.loadingView = (LoadingView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, before setRootTag ties this binding to the
        // root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the first pass as pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag, 1, means everything is invalid; the -1 set in the constructor is
            // replaced by it here.
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with invalidateAll: a flag set concurrently is either
        // consumed here or left pending for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCameraLoadSpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCameraLoadSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent means no parent layout params are applied. bind then validates the root
        // tag.
        return bind(inflater.inflate(R.layout.layout_camera_load_sp, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCameraLoadSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCameraLoadSpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated view to root when attachToRoot is true and root is non-null.
        return (LayoutCameraLoadSpBinding) DataBindingUtil.inflate(inflater, R.layout.layout_camera_load_sp, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCameraLoadSpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCameraLoadSpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException that quotes the tag found.
        if ("layout/layout_camera_load_sp_0".equals(view.getTag())) {
            return new LayoutCameraLoadSpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Key is the view id, value is the slot index the constructor casts from.
        sViewsWithIds.put(R.id.load, 1);
        sViewsWithIds.put(R.id.btn, 2);
    }
}
