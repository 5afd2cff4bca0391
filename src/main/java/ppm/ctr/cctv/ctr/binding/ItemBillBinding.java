/*
 * Binds one bill row to a BillEntity.DataBean and a BillActionListener. The row is a swipe-menu
 * layout with a content area and a right-hand button menu. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, turns
 * the bill's shop name, amount and purchase time into display text, and pushes that text, the icon
 * and the button state into the views. Three click listeners are attached only on a full rebind
 * and route into _internalCallbackOnClick, which reads the current handler and bill when the click
 * happens.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;
import ppm.ctr.cctv.ctr.ui.bill.BillActionListener;

public class ItemBillBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.right to binding slot 9, so mapBindings finds rightMenu by its id; the other bound
     * views are located through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.right, 9);
    }

    @NonNull
    public final LinearLayout content;
    @NonNull
    public final EasySwipeMenuLayout swipeMenu;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout rightMenu;
    @NonNull
    public final AppCompatTextView detailButton;
    @NonNull
    public final AppCompatTextView deleteButton;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView purchaseTime;
    @Nullable
    private BillEntity.DataBean bill;
    @Nullable
    private BillActionListener handler;
    // 0x1: bill changed, 0x2: handler changed, 0x4: full rebind
    private long mDirtyFlags = -1;
    /**
     * Each listener is created once with this binding as its target, and the integer given at
     * construction becomes the sourceId that _internalCallbackOnClick receives.
     */
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener contentClickListener;

    public ItemBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 10-slot array from the inflated tree: slot 0 is the root swipe menu, and slot 9
        // is filled through the id lookup in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each view located through its tag has that tag cleared once it is found; rightMenu,
        // found by id, is left as it is.
        this.content = (LinearLayout) bindings[1];
        this.content.setTag(null);
        this.swipeMenu = (EasySwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        this.icon = (AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        this.rightMenu = (LinearLayout) bindings[9];
        this.detailButton = (AppCompatTextView) bindings[8];
        this.detailButton.setTag(null);
        this.deleteButton = (AppCompatTextView) bindings[7];
        this.deleteButton.setTag(null);
        this.amount = (TextView) bindings[6];
        this.amount.setTag(null);
        this.caption = (TextView) bindings[3];
        this.caption.setTag(null);
        this.shopName = (TextView) bindings[4];
        this.shopName.setTag(null);
        this.purchaseTime = (TextView) bindings[5];
        this.purchaseTime.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        deleteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        detailClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        contentClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings does
        // a full pass that includes attaching the listeners.
        invalidateAll();
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind, which validates its tag.
        return bind(inflater.inflate(R.layout.item_bill, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks the binding class, and the result is cast;
        // attachToRoot follows the usual LayoutInflater rule.
        return (ItemBillBinding) DataBindingUtil.inflate(inflater, R.layout.item_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, so a view inflated from
        // another layout cannot be bound here.
        if (!"layout/item_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBillBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each sourceId belongs to one listener fixed in the constructor: 1 is on content, 2 on
        // deleteButton and 3 on detailButton. Handler and bill are read from the fields when the
        // click happens, so a handler set after the last rebind is still used. A null handler
        // makes the click do nothing, and a null bill is passed on unchanged.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BillActionListener handler = this.handler;
                // bill
                BillEntity.DataBean bill = this.bill;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemDetail(bill);
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BillActionListener handler = this.handler;
                // bill
                BillEntity.DataBean bill = this.bill;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemAppeal(bill);
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                BillActionListener handler = this.handler;
                // bill
                BillEntity.DataBean bill = this.bill;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onItemDelete(bill);
                }
                break;
            }
            default:
                break;
        }
    }

    public void setBill(@Nullable BillEntity.DataBean bill) {
        this.bill = bill;
        // The bit is set under the same lock that executeBindings uses to snapshot and clear the
        // flags, so a change made during a pass is picked up by the next pass instead of being
        // lost.
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Notifies observers with variable id 2, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public BillEntity.DataBean getBill() {
        return bill;
    }

    public void setHandler(@Nullable BillActionListener handler) {
        this.handler = handler;
        // Sets bit 0x2, but executeBindings never tests that bit on its own; the handler matters
        // only when a click arrives, and it is read at that moment.
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public BillActionListener getHandler() {
        return handler;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by variable id: 2 goes to setBill and 7 to setHandler. Any other id returns
        // false, telling the caller the variable does not belong to this layout. A value of the
        // wrong type fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setBill((BillEntity.DataBean) variable);
        } else if (7 == variableId) {
            setHandler((BillActionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the lock, so a setter called during this pass
        // queues a new pass instead of having its bit cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shopNameText = null;
        boolean xpSnameNull = false;
        String xpSname = null;
        String xpZj = null;
        BillEntity.DataBean bill = this.bill;
        String captionText = null;
        BillActionListener handler = this.handler;
        String amountText = null;
        String gmsj = null;
        String purchaseTimeText = null;
        boolean xpZjNull = false;
        boolean gmsjNull = false;
        // Mask 0x5 means either the bill changed or a full rebind was asked for, and only then are
        // the bill's strings read. With a null bill every string stays null, so the shop name,
        // purchase time and amount all show the not-recognized text and the caption is set to
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bill != null) {
                xpSname = bill.getXpSname();
                xpZj = bill.getXpZj();
                captionText = bill.getCaption();
                gmsj = bill.getGmsj();
            }
            xpSnameNull = xpSname == null;
            xpZjNull = xpZj == null;
            gmsjNull = gmsj == null;
            if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 to 0x100 record, on the local copy only, which side of each null check
                // was taken; of these, only 0x20 (amount present) is read later.
                if (xpSnameNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (xpZjNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (gmsjNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            shopNameText = xpSnameNull ? shopName.getResources().getString(R.string.bill_msg_not_recognized) : xpSname;
            purchaseTimeText = gmsjNull ? purchaseTime.getResources().getString(R.string.bill_msg_not_recognized) : gmsj;
        }
        String rmbAmount;
        // The amount is built as the rmb resource text followed by xpZj only when xpZj is
        // non-null; for example, xpZj "12.50" gives the rmb text followed by "12.50".
        if ((dirtyFlags & 0x20L) != 0) {
            String stringValueXpZj = String.valueOf(xpZj);
            rmbAmount = amount.getResources().getString(R.string.rmb) + stringValueXpZj;
        } else {
            rmbAmount = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            amountText = xpZjNull ? amount.getResources().getString(R.string.bill_msg_not_recognized) : rmbAmount;
        }
        // Listeners are attached only on a full rebind, because they never change and they read
        // the handler and bill themselves.
        if ((dirtyFlags & 0x4L) != 0) {
            this.content.setOnClickListener(contentClickListener);
            this.detailButton.setOnClickListener(detailClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon, both buttons and all four texts are refreshed together whenever the bill
            // bit or the full-rebind bit is set; the two button adapters receive the whole bill
            // rather than a derived value.
            ImageBindingAdapter.loadBillImage(this.icon, bill, (Drawable) null);
            BindingAdapters.bindBillDeleteVisibility(this.detailButton, bill);
            BindingAdapters.bindBillRepresentation(this.deleteButton, bill);
            TextViewBindingAdapter.setText(this.amount, amountText);
            TextViewBindingAdapter.setText(this.caption, captionText);
            TextViewBindingAdapter.setText(this.shopName, shopNameText);
            TextViewBindingAdapter.setText(this.purchaseTime, purchaseTimeText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing into them, leaving only the full-rebind bit.
            // Every mask tested in executeBindings includes 0x4, so this bit alone refreshes every
            // view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
