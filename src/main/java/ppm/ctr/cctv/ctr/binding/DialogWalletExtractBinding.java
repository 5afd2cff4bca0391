/*
 * Binds the wallet extract dialog layout to a WalletEntity.DataBean. It maps four views, exposes
 * the input field and the extract-all view, and writes the bean's sumcount into a private text
 * view. The dirty bitmask is shared between setDataBean, which sets bit 0x1 and requests a rebind,
 * and executeBindings, which takes and clears it under the lock before updating the text. Nothing
 * inside the bean is observed, so new values appear only after another setDataBean or
 * invalidateAll.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.WalletEntity;

public class DialogWalletExtractBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids me_wallet and tv_exchange_all give slots 2 and 3, read by the constructor as
        // extractInput and extractAllView.
        sViewsWithIds.put(R.id.me_wallet, 2);
        sViewsWithIds.put(R.id.tv_exchange_all, 3);
    }
    // views
    @NonNull
    public final TextInputEditText extractInput;
    @NonNull
    public final TextView extractAllView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView sumCountView;
    // variables
    @Nullable
    private WalletEntity.DataBean dataBean;
    /**
     * Bit 0x1 means a new bean and 0x2 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DialogWalletExtractBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observer slots; the view count passed below is four, slots 0 to 3.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sumCountView = (TextView) bindings[1];
        this.sumCountView.setTag(null);
        this.extractInput = (TextInputEditText) bindings[2];
        this.extractAllView = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogWalletExtractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_wallet_extract, null, false), bindingComponent);
    }

    @NonNull
    public static DialogWalletExtractBinding bind(@NonNull View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogWalletExtractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogWalletExtractBinding)DataBindingUtil
                .inflate(inflater, R.layout.dialog_wallet_extract, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogWalletExtractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the dialog_wallet_extract tag throws before any view is cast.
        if (!"layout/dialog_wallet_extract_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWalletExtractBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDataBeanGetSumcount = null;
        java.lang.String modelDataBeanSumcount = "";
        ppm.ctr.cctv.ctr.network.entity.WalletEntity.DataBean modelDataBean = dataBean;

        // Either bit in 0x3 triggers the read; a null bean leaves the sumcount null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (modelDataBean != null) {
                    // read modelDataBean.getSumcount()
                    modelDataBeanGetSumcount = modelDataBean.getSumcount();
                }

            // read String.valueOf(modelDataBean.getSumcount())
            modelDataBeanSumcount = java.lang.String.valueOf(modelDataBeanGetSumcount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null sumcount reaches the view as the text "null", because String.valueOf was
            // applied above.
            TextViewBindingAdapter.setText(this.sumCountView, modelDataBeanSumcount);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Called from the constructor so the first executeBindings pass fills the sum
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id other than 2 is refused with false.
            if (2 == variableId) {
                setDataBean((WalletEntity.DataBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public WalletEntity.DataBean getDataBean() {
        return dataBean;
    }
    public void setDataBean(@Nullable WalletEntity.DataBean DataBean) {
        this.dataBean = DataBean;
        synchronized(this) {
            // Sets the bean bit under the lock before notifying variable 2 and scheduling a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable was ever registered.
        return false;
    }
}
