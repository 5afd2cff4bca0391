/*
 * Shows the sumcount of an IntegralEntity.DataBean as text in sumView of the
 * item_integral_header_view layout. imageView is found by id and exposed, but this binding never
 * writes to it. bind checks the root tag, and the constructor maps the views and schedules the
 * first pass. setData marks the data dirty and requests a rebind, and executeBindings turns the
 * int into text. The dirty flags are shared, under the object's lock, by the setter,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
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
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;

public class IntegralHeaderItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imageView, 2);
    }

    /**
     * Bit 0x1 marks new data and 0x2 a full refresh. The value -1 means pending until the
     * constructor sets 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private IntegralEntity.DataBean data;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView sumView;

    public IntegralHeaderItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 is sumView (found by tag) and 2 is imageView (found
        // by id).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);

        // Taken straight from slot 2 and its tag is left alone, because it was located by id.
        this.imageView = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sumView = (TextView) bindings[1];
        this.sumView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so sumView shows a value even before any data is set.
        invalidateAll();
    }

    @NonNull
    public static IntegralHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_integral_header_view, null, false), bindingComponent);
    }

    @NonNull
    public static IntegralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IntegralHeaderItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral_header_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IntegralHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralHeaderItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_integral_header_view_0" passes; anything else throws.
        if (!"layout/item_integral_header_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralHeaderItemBinding(bindingComponent, view);
    }

    public void setData(@Nullable IntegralEntity.DataBean data) {
        this.data = data;
        synchronized(this) {
            // ORed so that a pending full refresh is not lost.
            dirtyFlags |= 0x1L;
        }
        // Id 2 is also the id setVariable matches for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public IntegralEntity.DataBean getData() {
        return data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setData((IntegralEntity.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a setData during the pass
            // leaves a bit set for another pass.
            this.dirtyFlags = 0;
        }
        String dataJavaLangStringSumcountDataSumcountString = null;
        IntegralEntity.DataBean data = this.data;

        // Defaults to 0, so the text is still a number when data is null.
        int dataSumcount = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With data null the sum stays 0 and sumView shows "0". If getSumcount() returns 125,
            // the text is "125".
            if (data != null) {
                // read data.sumcount
                dataSumcount = data.getSumcount();
            }


            // read String.valueOf(data.sumcount)
            dataJavaLangStringSumcountDataSumcountString = String.valueOf(dataSumcount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both mask tests read the same snapshot, so the text is computed and applied in the
            // same pass.
            TextViewBindingAdapter.setText(this.sumView, dataJavaLangStringSumcountDataSumcountString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so a pending 0x1 is absorbed; this pass reads the current data
                // anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has consumed every set bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
