/*
 * Binding for an empty-state layout: a LinearLayout that holds a LineChart. The chart is exposed
 * so callers can configure it directly. The stored bill is never written to any view, and
 * executeBindings only clears the dirty bits, so a rebind changes nothing on screen.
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

import com.github.mikephil.charting.charts.LineChart;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;

public class ItemBillEmptyViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The chart is found by R.id.lineChart and placed in slot 1; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineChart, 1);
    }

    @NonNull
    public final LineChart chart;
    @NonNull
    private final LinearLayout root;
    @Nullable
    private BillEntity bill;
    private long mDirtyFlags = -1;

    public ItemBillEmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.chart = (LineChart) bindings[1];
        // Only the root has its tag cleared; the chart, located by id, is left as it is.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBillEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_empty_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillEmptyViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_empty_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bill_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillEmptyViewBinding(bindingComponent, view);
    }

    /**
     * Only stores the value: it sets no dirty bit, sends no property notification and requests no
     * rebind, so setting a bill has no effect on the views.
     */
    public void setBill(@Nullable BillEntity bill) {
        this.bill = bill;
    }

    @Nullable
    public BillEntity getBill() {
        return bill;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only accepted variable; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setBill((BillEntity) variable);
        } else {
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
        // Snapshots and clears the flags under the lock so hasPendingBindings turns false; no view
        // is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets 0x2 so that hasPendingBindings reports true until the next executeBindings clears
        // it.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between invalidateAll and the following executeBindings, because setBill never
        // sets a bit.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
