/*
 * Fills the three text views of the item_integral layout from an
 * IntegralEntity.DataBean.AccountListBean: amount goes to amountView, jlsj to timeView and caption
 * to captionView. bind checks the root tag before the constructor maps the four tagged views and
 * schedules a first pass. setAccount stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the three getters and writes all three views together. The dirty
 * flags are shared by the setter, invalidateAll, hasPendingBindings and executeBindings, always
 * under the object's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.IntegralEntity;

public class IntegralItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a new account and 0x2 a full refresh. The value -1 counts as pending until the
     * constructor's invalidateAll sets 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private IntegralEntity.DataBean.AccountListBean account;

    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView captionView;
    /**
     * Private; callers reach the row only through the public text views or the root view.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public IntegralItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found by binding tag: 0 is the root, 1 is captionView, 2 is timeView and
        // 3 is amountView. The assignments below follow a different order, but each cast matches
        // its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);

        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.captionView = (TextView) bindings[1];
        this.captionView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first pass, so all three views are written even if setAccount is never
        // called.
        invalidateAll();
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_integral, null, false), bindingComponent);
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IntegralItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_integral, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IntegralItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IntegralItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/item_integral_0" makes bind throw a RuntimeException.
        if (!"layout/item_integral_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IntegralItemBinding(bindingComponent, view);
    }

    public void setAccount(@Nullable IntegralEntity.DataBean.AccountListBean account) {
        this.account = account;
        synchronized(this) {
            // ORed, so a pending full refresh bit is kept.
            dirtyFlags |= 0x1L;
        }
        // Id 2 is also the only id setVariable handles, so listeners and setVariable refer to the
        // same variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public IntegralEntity.DataBean.AccountListBean getAccount() {
        return account;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A value of another type throws ClassCastException.
        if (2 == variableId) {
            setAccount((IntegralEntity.DataBean.AccountListBean) variable);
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
            // The snapshot and the clear share one lock, so a setAccount made during this pass
            // triggers another.
            this.dirtyFlags = 0;
        }
        String accountAmountJavaLangStringAmountAccountAmountString = null;
        String accountAmountJavaLangStringJlsjAccountJlsjString = null;
        // These three values stay null unless account is non-null.
        String accountAmount = null;
        IntegralEntity.DataBean.AccountListBean account = this.account;

        String accountJlsj = null;
        String accountCaption = null;
        String accountAmountJavaLangStringCaptionAccountCaptionString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Because the getters return String, String.valueOf(Object) is used. A null account,
            // or any null field, is shown as the text "null" rather than as an empty view. For
            // example, amount "20" with jlsj null gives amountView "20" and timeView "null".
            if (account != null) {
                // read account.amount
                accountAmount = account.getAmount();
                accountJlsj = account.getJlsj();
                accountCaption = account.getCaption();
            }


            // read String.valueOf(account.amount)
            accountAmountJavaLangStringAmountAccountAmountString = String.valueOf(accountAmount);
            // read String.valueOf(account.jlsj)
            accountAmountJavaLangStringJlsjAccountJlsjString = String.valueOf(accountJlsj);
            // read String.valueOf(account.caption)
            accountAmountJavaLangStringCaptionAccountCaptionString = String.valueOf(accountCaption);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written on every pass, so a change to one field always refreshes
            // the other two as well.
            TextViewBindingAdapter.setText(this.amountView, accountAmountJavaLangStringAmountAccountAmountString);
            TextViewBindingAdapter.setText(this.timeView, accountAmountJavaLangStringJlsjAccountJlsjString);
            TextViewBindingAdapter.setText(this.captionView, accountAmountJavaLangStringCaptionAccountCaptionString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so a pending 0x1 is folded into the full refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit has not yet been applied to the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
