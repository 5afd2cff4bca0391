/*
 * Binds the bill-editing screen to a ModifyBillView handler and a ModifyBillViewModel in both
 * directions. The model's account, store and time fields, each an ObservableField<String>, fill
 * etAmount, etNote and tvTime through observable slots 1, 0 and 2. Three inverse listeners write
 * edits in those views back into the same fields. The handler supplies the back, modify and time
 * click callbacks through reusable listener objects. Setters and field changes set bits in
 * mDirtyFlags, and executeBindings clears them and uses masks so that only the affected views are
 * touched.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillView;
import ppm.ctr.cctv.ctr.ui.bill.modifyBill.ModifyBillViewModel;

public class ActivityModifyBillBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatEditText etAmount;
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final AppCompatImageView ivBack;
    @NonNull
    public final EditText etNote;
    @NonNull
    public final AppCompatButton btnModify;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private ModifyBillView handler;
    @Nullable
    private ModifyBillViewModel viewModel;
    /**
     * Each listener object is created the first time a rebind runs with a non-null handler and
     * reused afterwards; a rebind only swaps the handler it holds.
     */
    private ModifyBillClickListener modifyBillListener;
    private BackClickListener backClickListener;
    private TimeClickListener timeClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener amountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account
            String text = TextViewBindingAdapter.getTextString(etAmount);
            ModifyBillViewModel viewModel = ActivityModifyBillBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.set(text);
                }
            }
        }
    };
    /**
     * Same pattern for etNote, whose text goes into viewModel.store.
     */
    private InverseBindingListener noteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.store
            String text = TextViewBindingAdapter.getTextString(etNote);
            ModifyBillViewModel viewModel = ActivityModifyBillBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStore = viewModel.store;
                if (viewModelStore != null) {
                    viewModelStore.set(text);
                }
            }
        }
    };
    /**
     * Writes tvTime's text into viewModel.time; tvTime is both a text target and a click target,
     * and this watcher covers only the text side.
     */
    private InverseBindingListener timeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time
            String text = TextViewBindingAdapter.getTextString(tvTime);
            ModifyBillViewModel viewModel = ActivityModifyBillBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTime = viewModel.time;
                if (viewModelTime != null) {
                    viewModelTime.set(text);
                }
            }
        }
    };

    public ActivityModifyBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots: 0 is store, 1 is account and 2 is time, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Six tagged views, indexed by binding tag; each cast assumes the layout places that view
        // type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etAmount = (AppCompatEditText) bindings[4];
        this.etAmount.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBack = (AppCompatImageView) bindings[1];
        // ivBack's tag becomes "LEFT" while the other captured views have their tags cleared.
        this.ivBack.setTag("LEFT");
        this.etNote = (EditText) bindings[3];
        this.etNote.setTag(null);
        this.btnModify = (AppCompatButton) bindings[5];
        this.btnModify.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets only the invalidate-all bit 0x20, which is the only bit that attaches the three
        // text watchers.
        invalidateAll();
    }

    @NonNull
    public static ActivityModifyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modify_bill, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityModifyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityModifyBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_bill,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityModifyBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the activity_modify_bill layout tag.
        if (!"layout/activity_modify_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyBillBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityModifyBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bit 0x10 appears in the 0x31, 0x32 and 0x34 masks, so a new model causes all three fields to
     * be re-read and re-registered; the click-listener mask 0x28 does not include it.
     */
    public void setViewModel(@Nullable ModifyBillViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public ModifyBillView getHandler() {
        return handler;
    }

    @Nullable
    public ModifyBillViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Bit 0x8 rebuilds all three click listeners together on the next pass.
     */
    public void setHandler(@Nullable ModifyBillView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 7 is the handler, 13 the view model
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((ModifyBillView) variable);
        } else if (13 == variableId) {
            setViewModel((ModifyBillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStore((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAccount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each of the three change methods turns a whole-value change (fieldId 0) on its field into
     * one bit: store 0x1, account 0x2, time 0x4. Any other fieldId is ignored.
     */
    private boolean onChangeStore(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccount(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTime(ObservableField<String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so bits set during the view updates survive
        // for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String viewModelStoreGet = null;
        String viewModelAccountGet = null;
        String viewModelTimeGet = null;
        final ModifyBillView handler = this.handler;
        final ModifyBillViewModel viewModel = this.viewModel;
        ModifyBillClickListener handlerModifyBillClickListener = null;
        BackClickListener handlerBackClickListener = null;
        TimeClickListener handlerTimeClickListener = null;

        // 0x28 is handler (0x8) or invalidate-all (0x20). With a null handler, all three listener
        // variables stay null, so the views below lose their click listeners.
        if ((dirtyFlags & 0x28L) != 0 && handler != null) {
            // read handler::onModifyBillClick
            handlerModifyBillClickListener = (((modifyBillListener == null) ? (modifyBillListener = new ModifyBillClickListener()) : modifyBillListener).withHandler(handler));
            // read handler::onBackClick
            handlerBackClickListener = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).withHandler(handler));
            // read handler::onTimeClick
            handlerTimeClickListener = (((timeClickListener == null) ? (timeClickListener = new TimeClickListener()) : timeClickListener).withHandler(handler));
        }

        // 0x37 is any field bit, the model bit 0x10 or invalidate-all. Inside, each field is read
        // only when its own bit, 0x10 or 0x20 is set. Example: typing in etNote makes noteWatcher
        // set store, onChangeStore adds 0x1, and the pass then matches only the 0x31 masks, so
        // only viewModel.store is re-read and only etNote's text is set.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.store
                ObservableField<String> viewModelStore = viewModel != null ? viewModel.store : null;
                // Points slot 0 at the current model's store field, or unregisters it when there
                // is no model, so changes on a replaced model's field stop arriving.
                updateRegistration(0, viewModelStore);
                if (viewModelStore != null) {
                    viewModelStoreGet = viewModelStore.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.account
                ObservableField<String> viewModelAccount = viewModel != null ? viewModel.account : null;
                updateRegistration(1, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountGet = viewModelAccount.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.time
                ObservableField<String> viewModelTime = viewModel != null ? viewModel.time : null;
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
        }

        // Each text is set under the same mask used to read its field, so a view whose field was
        // not read keeps its text; a missing model or field passes null.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etAmount, viewModelAccountGet);
        }
        // Attached only on invalidate-all, which the constructor sets; because the watchers look
        // up the model when they fire, changing the model does not require re-attaching them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAmount, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, amountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etNote, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, noteWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvTime, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, timeWatcher);
        }
        // All three click listeners are assigned together, so the back, modify and time clicks
        // always go to the same handler.
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivBack.setOnClickListener(handlerBackClickListener);
            this.btnModify.setOnClickListener(handlerModifyBillClickListener);
            this.tvTime.setOnClickListener(handlerTimeClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.etNote, viewModelStoreGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // tvTime takes its text from viewModel.time here and also sends text changes back
            // through timeWatcher.
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x20 alone, which matches every mask in executeBindings: the listeners, all
            // three fields and the watchers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    public static class TimeClickListener implements View.OnClickListener{
        private ModifyBillView handler;

        /**
         * As in the other two stubs, this stores the handler and returns null for a null handler
         * so that setOnClickListener removes the listener.
         */
        public TimeClickListener withHandler(ModifyBillView handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onTimeClick of the most recently set handler.
            this.handler.onTimeClick(arg0);
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        private ModifyBillView handler;

        public BackClickListener withHandler(ModifyBillView handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onBackClick of the most recently set handler.
            this.handler.onBackClick(arg0);
        }
    }
    public static class ModifyBillClickListener implements View.OnClickListener{
        private ModifyBillView handler;

        public ModifyBillClickListener withHandler(ModifyBillView handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onModifyBillClick of the most recently set handler.
            this.handler.onModifyBillClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.store
        flag 1 (0x2L): viewModel.account
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
