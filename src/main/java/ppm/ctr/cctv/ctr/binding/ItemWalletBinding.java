/*
 * Binds one wallet account entry to a row of three text views: amount, jlsj and caption. A binding
 * comes from bind or inflate, which check the root view's tag and then run the constructor; the
 * constructor looks up the views and marks everything dirty. setAccountItem stores the entry, sets
 * a dirty bit and asks for a rebind. executeBindings then clears the bits under the lock and
 * writes the three texts. mDirtyFlags is the shared state between these calls: bit 0x1 means the
 * entry changed and bit 0x2 means a full refresh.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.network.entity.WalletEntity;

public class ItemWalletBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvJlsj;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvCaption;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.Nullable
    private WalletEntity.DataBean.AccountListBean accountItem;

    public ItemWalletBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the layout's 4 tagged views into an array: slot 0 is the root LinearLayout and
        // slots 1 to 3 are the caption, jlsj and amount views, so the casts below depend on this
        // order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tvAmount = (android.widget.TextView) bindings[3];
        // The tag was only needed to find the view in mapBindings, so clearing it leaves the
        // view's tag free.
        this.tvAmount.setTag(null);
        this.tvJlsj = (android.widget.TextView) bindings[2];
        this.tvJlsj.setTag(null);
        this.tvCaption = (android.widget.TextView) bindings[1];
        this.tvCaption.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes all three texts even if
        // no entry has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing because 0x2 already covers everything; executeBindings
            // tests the mask 0x3, so either bit causes a redraw.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the accountItem slot. Any other id returns false so the caller knows this layout
        // has no such variable. A value of the wrong type throws ClassCastException here.
        if (2 == variableId) {
            setAccountItem((WalletEntity.DataBean.AccountListBean) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAccountItem(@android.support.annotation.Nullable WalletEntity.DataBean.AccountListBean accountItem) {
        this.accountItem = accountItem;
        synchronized (this) {
            // Only the flag and the field change here; the text views update later, when the
            // scheduled executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public WalletEntity.DataBean.AccountListBean getAccountItem() {
        return accountItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no field change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountItemTvAmountJavaLangObjectNull = null;
        java.lang.String stringValueOfAccountItemGetJlsj = null;
        ppm.ctr.cctv.ctr.network.entity.WalletEntity.DataBean.AccountListBean accountItem = this.accountItem;
        java.lang.String stringValueOfAccountItemGetCaption = null;
        java.lang.String accountItemGetAmount = null;
        java.lang.String accountItemGetJlsj = null;
        java.lang.String accountItemGetCaption = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entry leaves all three values null. Both "" + null and String.valueOf on
                // a null String give the text "null", so each view then shows "null".
                if (accountItem != null) {
                    // read accountItem.amount
                    accountItemGetAmount = accountItem.getAmount();
                    // read accountItem.jlsj
                    accountItemGetJlsj = accountItem.getJlsj();
                    // read accountItem.caption
                    accountItemGetCaption = accountItem.getCaption();
                }


                // read ("" + accountItem.amount)
                accountItemTvAmountJavaLangObjectNull = ("" + accountItemGetAmount);
                // read String.valueOf(accountItem.jlsj)
                stringValueOfAccountItemGetJlsj = String.valueOf(accountItemGetJlsj);
                // read String.valueOf(accountItem.caption)
                stringValueOfAccountItemGetCaption = String.valueOf(accountItemGetCaption);
        }
        // Uses the same mask as the block above, so views are only written when their texts were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, accountItemTvAmountJavaLangObjectNull);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJlsj, stringValueOfAccountItemGetJlsj);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, stringValueOfAccountItemGetCaption);
        }
    }

    /**
     * Stays all ones only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @android.support.annotation.NonNull
    public static ItemWalletBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.item_wallet, null, false), component);
    }

    @android.support.annotation.NonNull
    public static ItemWalletBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // DataBindingUtil creates the binding itself. The parent supplies layout params and is
        // attached to only when attachToRoot is true.
        return (ItemWalletBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.item_wallet, root, attachToRoot, component);
    }

    @android.support.annotation.NonNull
    public static ItemWalletBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // The tag is set only on a root inflated from item_wallet. Any other view, including one
        // with a null tag, throws with the tag it actually had.
        if (!"layout/item_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): accountItem
        flag 1 (0x2L): null
    flag mapping end*/
}
