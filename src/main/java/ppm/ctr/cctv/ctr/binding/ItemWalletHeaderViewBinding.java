/*
 * Binds a wallet summary header. It shows the balance text and sends clicks on two buttons to a
 * WalletView listener. setWallet and setWalletListener store their values, set bits 0x1 and 0x2 in
 * mDirtyFlags and ask for a rebind. executeBindings recomputes the balance when the wallet bit or
 * the full-refresh bit 0x4 is set, and attaches the click callbacks only on a full refresh. Each
 * button's callback carries an index that comes back through _internalCallbackOnClick, which reads
 * the current wallet and listener at click time, so later changes to either take effect without
 * rebinding.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.network.entity.WalletEntity;
import ppm.ctr.cctv.ctr.ui.wallet.WalletView;

public class ItemWalletHeaderViewBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imageView3 has no binding expression, so it is found by id into slot 4 instead of by
        // tag; that is why imageView gets no setTag(null) below.
        sViewsWithIds.put(ppm.ctr.cctv.ctr.R.id.imageView3, 4);
    }
    @android.support.annotation.NonNull
    public final android.widget.Button btnPrimary;
    @android.support.annotation.NonNull
    public final android.widget.Button btnSecondary;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageView;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvBalance;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout headerLayout;
    @android.support.annotation.Nullable
    private WalletEntity wallet;
    @android.support.annotation.Nullable
    private WalletView walletListener;

    public ItemWalletHeaderViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root, 1 the balance text, 2 the secondary button, 3 the primary
        // button and 4 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnPrimary = (android.widget.Button) bindings[3];
        this.btnPrimary.setTag(null);
        this.btnSecondary = (android.widget.Button) bindings[2];
        this.btnSecondary.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[1];
        this.tvBalance.setTag(null);
        setRootTag(root);
        // mCallback1 has index 2 and goes on btnPrimary, so a primary click reaches case 2
        // (onExchangeClick). mCallback2 has index 1 and goes on btnSecondary, so it reaches case 1
        // (onExtractClick).
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only one that attaches the click callbacks, so it must be set before
            // the first pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 maps to the wallet and id 7 to the listener; any other id returns false.
        if (2 == variableId) {
            setWallet((WalletEntity) variable);
        }
        else if (7 == variableId) {
            setWalletListener((WalletView) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWallet(@android.support.annotation.Nullable WalletEntity wallet) {
        this.wallet = wallet;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public WalletEntity getWallet() {
        return wallet;
    }

    public void setWalletListener(@android.support.annotation.Nullable WalletView walletListener) {
        this.walletListener = walletListener;
        synchronized (this) {
            // executeBindings only tests the masks 0x4 and 0x5, so bit 0x2 alone changes no view.
            // The new listener takes effect because each click reads the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public WalletView getWalletListener() {
        return walletListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int index, android.view.View view) {
        // The index identifies which button's callback fired.
        switch (index) {
            case 1: {
                boolean walletListenerJavaLangObjectNull = false;
                ppm.ctr.cctv.ctr.ui.wallet.WalletView walletListener = this.walletListener;
                // With no listener set the click is ignored. The wallet is passed as it is, even
                // when null.
                walletListenerJavaLangObjectNull = (walletListener) != (null);
                ppm.ctr.cctv.ctr.network.entity.WalletEntity wallet = this.wallet;


                if (walletListenerJavaLangObjectNull) {



                    walletListener.onExtractClick(wallet);
                }
                break;
            }
            case 2: {
                boolean walletListenerJavaLangObjectNull = false;
                ppm.ctr.cctv.ctr.ui.wallet.WalletView walletListener = this.walletListener;
                walletListenerJavaLangObjectNull = (walletListener) != (null);
                ppm.ctr.cctv.ctr.network.entity.WalletEntity wallet = this.wallet;


                if (walletListenerJavaLangObjectNull) {



                    walletListener.onExchangeClick(wallet);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Zeroing under the lock keeps bits set during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ppm.ctr.cctv.ctr.network.entity.WalletEntity wallet = this.wallet;
        ppm.ctr.cctv.ctr.ui.wallet.WalletView walletListener = this.walletListener;
        java.lang.String dataGetSumcountAccessCatTvBalanceAndroidResourcesGetStringR2StringY = null;
        java.lang.String dataGetSumcount = null;
        ppm.ctr.cctv.ctr.network.entity.WalletEntity.DataBean data = null;

        // Mask 0x5 means the wallet changed or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                if (wallet != null) {
                    // read wallet.data
                    data = wallet.getData();
                }


                // A null wallet or null data leaves sumcount null, so the text becomes "null"
                // followed by the y string. A sumcount of "12.50" gives "12.50" followed by the
                // same string.
                if (data != null) {
                    // read wallet.data.sumcount
                    dataGetSumcount = data.getSumcount();
                }
                // read wallet.data.sumcount + tvBalance.getResources().getString(R.string.y)
                dataGetSumcountAccessCatTvBalanceAndroidResourcesGetStringR2StringY = dataGetSumcount + this.tvBalance.getResources().getString(ppm.ctr.cctv.ctr.R.string.y);
        }
        // The callbacks are fixed objects created once, so they only need attaching on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPrimary.setOnClickListener(mCallback1);
            this.btnSecondary.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same mask as the block that built the balance text, so that text is
            // never written stale.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, dataGetSumcountAccessCatTvBalanceAndroidResourcesGetStringR2StringY);
        }
    }
    /**
     * Stays all ones only until the constructor calls invalidateAll, which sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, then bind checks the layout tag.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.item_wallet_header_view, null, false), component);
    }

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        return (ItemWalletHeaderViewBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.item_wallet_header_view, root, attachToRoot, component);
    }

    @android.support.annotation.NonNull
    public static ItemWalletHeaderViewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Any view not inflated from item_wallet_header_view, including one with a null tag,
        // throws with the tag it actually had.
        if (!"layout/item_wallet_header_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletHeaderViewBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): walletListener
        flag 2 (0x4L): null
    flag mapping end*/
}
