/*
 * Binds the single-options picker layout and holds its three wheel views, the cancel image, the
 * finish text and the picker container, so callers can reach them directly. The binding has no
 * variables and no observables. setVariable stores nothing, onFieldChange reports no change, and
 * executeBindings only clears the dirty flags, so a rebind writes nothing into the views.
 * Instances come from the static inflate or bind calls, which check the root view's layout tag
 * first.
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

import com.bigkoo.pickerview.lib.WheelView;

import ppm.ctr.cctv.ctr.R;

public class OptionsPickerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child is located by id through this table; slots 1 to 6 follow these entries, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.optionspicker, 3);
        sViewsWithIds.put(R.id.options1, 4);
        sViewsWithIds.put(R.id.options2, 5);
        sViewsWithIds.put(R.id.options3, 6);
    }

    @NonNull
    public final WheelView options1;
    @NonNull
    public final WheelView options2;
    @NonNull
    public final WheelView options3;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView tvFinish;
    /**
     * Stays -1 only until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public OptionsPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Zero observables, so nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCancel = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is a bound view, so only its marker tag is cleared; the views located by
        // id are left as inflated.
        this.rootLayout.setTag(null);
        this.options1 = (WheelView) bindings[4];
        this.options2 = (WheelView) bindings[5];
        this.options3 = (WheelView) bindings[6];
        // optionsPicker is declared further down, but as a final field it must still be assigned
        // in this constructor.
        this.optionsPicker = (LinearLayout) bindings[3];
        this.tvFinish = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent; bind then checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.pickerview_single_options, null, false), bindingComponent);
    }

    @NonNull
    public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OptionsPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        return (OptionsPickerBinding) DataBindingUtil.inflate(inflater, R.layout.pickerview_single_options, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OptionsPickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // A root without this layout's tag is rejected with a RuntimeException.
        if (!"layout/pickerview_single_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OptionsPickerBinding(bindingComponent, view);
    }

    @NonNull
    public static OptionsPickerBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final LinearLayout optionsPicker;

    @Override
    protected void executeBindings() {

        // Only resets the pending bits, since there are no values to push into the views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // A single bit is enough because there is only one, empty, binding pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }
}
