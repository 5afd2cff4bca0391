/*
 * Connects the wallet screen's views to a WalletView presenter. The back button is the only view
 * with bound behavior, and the wallet list and swipe refresh are simply exposed as fields. Setting
 * the presenter marks bit 0x1 and requests a rebind. The next executeBindings pass then points one
 * reused WalletBackClickListener at it and attaches that listener, or removes the listener when no
 * presenter is set. A WalletViewModel can be stored and read back, but no view uses it.
 */
package ppm.ctr.cctv.ctr.binding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.wallet.WalletView;
import ppm.ctr.cctv.ctr.ui.wallet.WalletViewModel;

public class ActivityWalletBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * 0x1 means a new presenter and 0x4 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final AppCompatImageView buttonBack;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerWallet;
    @android.support.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Built once on demand by executeBindings and kept for later passes.
     */
    private ActivityWalletBinding.WalletBackClickListener backListener;
    @android.support.annotation.Nullable
    private WalletView presenter;
    /**
     * Kept only for getViewModel; no binding step reads it.
     */
    @android.support.annotation.Nullable
    private WalletViewModel viewModel;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 2 and 3 are found by id; the root and back button in slots 0 and 1 are left for
        // mapBindings to find by their tags.
        viewsWithIds.put(R.id.swipe_refresh_layout, 2);
        viewsWithIds.put(R.id.ry_wallet, 3);
    }

    public ActivityWalletBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Nothing is observed, so there are zero observable slots and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3; each cast must fit the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonBack = (AppCompatImageView) bindings[1];
        // The back button's tag is set to "LEFT" instead of being cleared like the root's.
        this.buttonBack.setTag("LEFT");
        this.recyclerWallet = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4, which alone is enough to pass the 0x5 mask and
            // attach the back listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 7 selects the presenter, which setPresenter also notifies, and 13 the view model; other
        // ids return false.
        if (7 == variableId) {
            setPresenter((ppm.ctr.cctv.ctr.ui.wallet.WalletView) variable);
        } else if (13 == variableId) {
            setViewModel((ppm.ctr.cctv.ctr.ui.wallet.WalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_wallet, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWalletBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag is not the activity_wallet layout, and binding is refused
        // with an exception.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletBinding(bindingComponent, view);
    }
    @android.support.annotation.Nullable
    public WalletView getPresenter() {
        return presenter;
    }

    public void setPresenter(@android.support.annotation.Nullable WalletView presenter) {
        this.presenter = presenter ;
        synchronized (this) {
            // With this bit set, the next pass gives the presenter to the back listener, or
            // detaches the listener if the presenter is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public WalletViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@android.support.annotation.Nullable WalletViewModel viewModel) {
        // Only the field changes; nothing is marked dirty, notified or rebound.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A presenter set while views are being updated adds new bits after this reset and
            // causes another pass.
            mDirtyFlags = 0;
        }
        ppm.ctr.cctv.ctr.ui.wallet.WalletView presenter = this.presenter;
        ppm.ctr.cctv.ctr.binding.ActivityWalletBinding.WalletBackClickListener presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = null;



        // Runs on a new presenter (0x1) or a full invalidation (0x4); a null presenter leaves the
        // local listener null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presenter != null) {
                // read presenter::onBackClick
                if (backListener == null) {
                    backListener = new ActivityWalletBinding.WalletBackClickListener();
                }
                // The same listener object comes back with its target changed to the current
                // presenter.
                presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = backListener.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null argument detaches the button's listener, so an old presenter no longer
            // receives clicks.
            this.buttonBack.setOnClickListener(presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class WalletBackClickListener implements android.view.View.OnClickListener{
        /**
         * Target of back clicks; set on every pass that has a non-null presenter.
         */
        private WalletView value;
        public WalletBackClickListener setPresenter(WalletView value) {
            this.value = value;
            // Returns null for a null presenter so the caller can pass the result to
            // setOnClickListener as is.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after a non-null presenter was set, so value is present when
            // executeBindings has wired this listener.
            this.value.onBackClick(arg0); 
        }
    }
}
