/*
 * Holds references to the views of a camera form: a toolbar, centered title text, date text, place
 * and money inputs, and a submit button. It has no bound variables, so callers read and wire the
 * public view fields directly. setVariable, onFieldChange and executeBindings write nothing to the
 * views. The single dirty bit only records whether a pass is pending, which hasPendingBindings
 * reports.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

public class LayoutCameraFormBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so they are found by id into slots 1 to 6. Only
        // the root, found by tag, has its tag cleared below.
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.toolbar, 1);
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.tvCenter, 2);
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.date, 3);
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.place, 4);
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.money, 5);
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.btn_submit, 6);
    }
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatButton btnSubmit;
    @android.support.annotation.NonNull
    public final android.widget.EditText etMoney;
    @android.support.annotation.NonNull
    public final android.widget.EditText etPlace;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDate;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCenter;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;

    public LayoutCameraFormBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root in slot 0 plus the six views mapped by id above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSubmit = (android.support.v7.widget.AppCompatButton) bindings[6];
        this.tvDate = (android.widget.TextView) bindings[3];
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etMoney = (android.widget.EditText) bindings[5];
        this.etPlace = (android.widget.EditText) bindings[4];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvCenter = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after the constructor or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Nothing is stored; the result is true for any id and any value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the only effect, which turns hasPendingBindings false; no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * Stays all ones only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, then bind checks the layout tag.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.layout_camera_form, null, false), component);
    }

    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil creates the binding itself and attaches the view to the parent only when
        // attachToRoot is true.
        return (LayoutCameraFormBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.layout_camera_form, root, attachToRoot, component);
    }

    @android.support.annotation.NonNull
    public static LayoutCameraFormBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Any view not inflated from layout_camera_form, including one with a null tag, throws
        // with the tag it actually had.
        if (!"layout/layout_camera_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCameraFormBinding(component, view);
    }
}
