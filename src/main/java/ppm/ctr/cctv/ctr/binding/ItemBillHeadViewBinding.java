/*
 * Binds a bill summary header (a month label, a total amount and a line chart) to a BillEntity.
 * setBill marks the bill dirty and requests a rebind. executeBindings then reads the month and the
 * total from the bill's datazj part and writes them to the two labels, with the rmb resource text
 * placed before the total. The chart is exposed for callers to fill directly, and the bindings
 * never touch it.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;

public class ItemBillHeadViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The chart is found by id and placed in slot 3; the month and amount labels, in slots 1 and
     * 2, are found through their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lineChart, 3);
    }

    @NonNull
    public final TextView month;
    @NonNull
    public final TextView amount;
    @NonNull
    public final LineChart chart;
    @NonNull
    private final LinearLayout root;
    @Nullable
    private BillEntity bill;
    private long mDirtyFlags = -1;

    public ItemBillHeadViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.month = (TextView) bindings[1];
        this.month.setTag(null);
        this.amount = (TextView) bindings[2];
        this.amount.setTag(null);
        this.chart = (LineChart) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBillHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_head_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillHeadViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_head_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillHeadViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bill_head_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillHeadViewBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 marks the bill as changed under the lock that executeBindings uses;
     * notifyPropertyChanged uses id 2, the same id setVariable accepts.
     */
    public void setBill(@Nullable BillEntity bill) {
        this.bill = bill;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public BillEntity getBill() {
        return bill;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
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
        // Declared up front because it is assigned only when datazj is non-null, and it is then
        // reused as the final label text.
        String datazjZjAmountText = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillEntity bill = this.bill;
        String datazjMonth;
        // Mask 0x3 covers both a bill change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            BillEntity.DatazjBean datazj;
            // A null bill and a bill with no datazj are treated the same way: the month stays null
            // and no total is read.
            if (bill != null) {
                datazj = bill.getDatazj();
            } else {
                datazj = null;
            }
            if (datazj != null) {
                datazjMonth = datazj.getMonth();
                datazjZjAmountText = datazj.getZj();
            } else {
                datazjMonth = null;
            }
            // The prefix is added on every pass, even when no total was read, and Java string
            // concatenation then appends the text "null". With zj "300" the label reads the rmb
            // text followed by "300".
            datazjZjAmountText = amount.getResources().getString(R.string.rmb) + datazjZjAmountText;
        } else {
            datazjMonth = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.month, datazjMonth);
            TextViewBindingAdapter.setText(this.amount, datazjZjAmountText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 mask includes, so one pass refreshes
            // both labels.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
