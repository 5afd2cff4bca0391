/*
 * Binds one bill-detail cell, a frame holding an image and a type label, to a BillDetailItem.
 * setDetail stores the item, marks it dirty and requests a rebind. executeBindings then picks the
 * label according to whether the item has a user id, and loads the item's path into the image. The
 * constructor calls invalidateAll, which forces one pass so the cell is filled even before any
 * item has been set.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailItem;

public class ItemBillDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the image and the label are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final AppCompatTextView typeText;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    private final FrameLayout root;
    @Nullable
    private BillDetailItem detail;
    private long mDirtyFlags = -1;

    public ItemBillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root frame, 1 the image and 2 the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.typeText = (AppCompatTextView) bindings[2];
        this.typeText.setTag(null);
        this.image = (AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBillDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillDetailBinding(bindingComponent, view);
    }

    /**
     * Bit 0x1 marks the item as changed, and it is set under the lock that executeBindings uses to
     * clear the flags; notifyPropertyChanged uses id 2, the same id setVariable accepts.
     */
    public void setDetail(@Nullable BillDetailItem detail) {
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public BillDetailItem getDetail() {
        return detail;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setDetail((BillDetailItem) variable);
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
        String detailPath = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BillDetailItem detail = this.detail;
        String typeLabel;
        // Mask 0x3 covers both an item change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            String detailUserId;
            if (detail != null) {
                detailUserId = detail.getUserId();
                detailPath = detail.getPath();
            } else {
                detailUserId = null;
            }
            // A null item, or one whose user id EmptyUtils treats as empty, gets the commodity
            // label; any other user id gets the receipt label. For example, userId "42" gives
            // receipt and a null user id gives commodity.
            boolean userIdEmpty = EmptyUtils.isEmpty(detailUserId);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits 0x4 and 0x8 record which branch was taken, on the local copy only, and are
                // not read afterwards.
                if (userIdEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            typeLabel = userIdEmpty ? typeText.getResources().getString(R.string.commodity) : typeText.getResources().getString(R.string.receipt);
        } else {
            typeLabel = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, typeLabel);
            // With a null item the path stays null, and that null is what reaches loadImageUrl.
            ImageBindingAdapter.loadImageUrl(this.image, detailPath);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the 0x3 mask includes, so one pass updates both
            // the label and the image.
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
