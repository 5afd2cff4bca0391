/*
 * Binds the bill detail screen to a presenter and a view model. A static inflate or bind call
 * creates the binding. The setters, or a change to the observed firstXpxx field, raise bits in
 * mDirtyFlags and request a rebind. executeBindings then reads the current values and pushes
 * texts, status images, the back click handler, the action button state and the prompt visibility
 * into the views. Bits 0x1, 0x2, 0x4 and 0x8 mark a change of firstXpxx, of the presenter, of the
 * view model, or a full invalidation, and each group of views is only rebound when its mask of
 * these bits is hit.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.button.ButtonBindingAdapter;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.binding.layout.LayoutBindings;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.common.util.EmptyUtils;
import ppm.ctr.cctv.ctr.network.entity.BillDetailEntity;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailView;
import ppm.ctr.cctv.ctr.ui.bill.billDetail.BillDetailViewModel;

public class BillDetailBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of a view that carries no binding expression to its slot in the bindings array;
     * the record list is found this way at slot 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ry_bill_details, 10);
    }

    @NonNull
    public final AppCompatButton btnAction;
    @Nullable
    private BillDetailView presenter;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    private final AppCompatImageView backButton;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatTextView statusText;
    @Nullable
    private BillDetailViewModel viewModel;
    /**
     * Created lazily in executeBindings and reused on later presenter changes, so only one
     * listener object ever exists per binding.
     */
    private BackClickListener backClickListener;
    @NonNull
    private final TextView tvFirstValue;
    @NonNull
    private final TextView tvSecondValue;
    @NonNull
    private final TextView tvAmount;
    @NonNull
    private final TextView tvThirdValue;
    /**
     * Starts at -1, meaning everything is dirty, until invalidateAll in the constructor replaces
     * it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public BillDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // The last argument is the number of observables this binding can register: one, the
        // firstXpxx field at local id 0.
        super(bindingComponent, root, 1);
        // Collects 11 views into an array indexed by slot: slots 0 to 9 are bound views, and slot
        // 10 is the record list located by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAction = (AppCompatButton) bindings[9];
        // Bound views have their marker tags cleared, except the back button, which instead gets
        // the fixed tag LEFT.
        this.btnAction.setTag(null);
        this.bottomBar = (LinearLayout) bindings[0];
        this.bottomBar.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        this.backButton.setTag("LEFT");
        this.statusLayout = (LinearLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.tvFirstValue = (TextView) bindings[3];
        this.tvFirstValue.setTag(null);
        this.tvSecondValue = (TextView) bindings[4];
        this.tvSecondValue.setTag(null);
        this.tvAmount = (TextView) bindings[5];
        this.tvAmount.setTag(null);
        this.tvThirdValue = (TextView) bindings[6];
        this.tvThirdValue.setTag(null);
        // No setTag here, because the list is located by id rather than by a binding tag.
        this.recordList = (RecyclerView) bindings[10];
        this.statusIcon = (AppCompatImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.statusText = (AppCompatTextView) bindings[8];
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views stay unfilled until executeBindings runs.
        invalidateAll();
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(R.layout.activity_bill_detail, null, false), bindingComponent);
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil picks the binding class registered for this layout, and the cast relies
        // on that class being this one.
        return (BillDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bill_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BillDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this layout's tag, so a view from any other layout is rejected with
        // a RuntimeException.
        if (!"layout/activity_bill_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillDetailBinding(bindingComponent, view);
    }

    @NonNull
    public static BillDetailBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // Snapshot and reset under the lock, so a bit set by a setter during this pass stays
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }


        java.lang.String viewModelFirstXpxxXpZj = null;
        String moneys = null;
        String viewModelFirstXpxxXpSname = null;
        BillDetailView presenter = this.presenter;
        String viewModelFirstXpxxGmsj = null;
        BillDetailViewModel viewModel = this.viewModel;
        String viewModelFirstXpxxBtgly = null;
        boolean secondValueIsEmpty = false;
        ObservableField<BillDetailEntity.XpxxBean> viewModelFirstXpxx = null;
        BillDetailEntity.XpxxBean viewModelFirstXpxxGet = null;

        String viewModelFirstXpxxXpShzt = null;

        boolean viewModelFirstXpxxGmsjIsEmpty = false;
        boolean viewModelFirstXpxxXpZjIsEmpty = false;
        BackClickListener presenterOnBackClickAndroidViewViewOnClickListener = null;
        String secondValueText = null;
        java.lang.String viewModelFirstXpxxXpZjIsEmptyStri = null;


        // 0xf matches any change at all; with no bits set, nothing is read or rebound.
        if ((dirtyFlags & 0xf) != 0) {


            // 0xa means the presenter changed or a full rebind is due, and only then is the back
            // listener rebuilt.
            if ((dirtyFlags & 0xa) != 0) {

                if (presenter != null) {
                    // read presenter::onBackClick, reusing the cached listener
                    if (backClickListener == null) {
                        backClickListener = new BackClickListener();
                    }
                    // With a null presenter this variable stays null, and the back button's
                    // listener is then cleared.
                    presenterOnBackClickAndroidViewViewOnClickListener = backClickListener.withPresenter(presenter);
                }
            }


            if (viewModel != null) {
                // read viewModel.firstXpxx
                viewModelFirstXpxx = viewModel.firstXpxx;
            }
            // Registers firstXpxx at local id 0 so its changes reach onFieldChange; passing null
            // drops any earlier registration.
            updateRegistration(0, viewModelFirstXpxx);


            if (viewModelFirstXpxx != null) {
                // read viewModel.firstXpxx.get()
                viewModelFirstXpxxGet = viewModelFirstXpxx.get();
            }


            // 0xd means firstXpxx, the view model or a full rebind changed, and only then are the
            // text values read.
            if ((dirtyFlags & 0xd) != 0) {

                if (viewModelFirstXpxxGet != null) {
                    // read viewModel.firstXpxx.get().btgly
                    viewModelFirstXpxxBtgly = viewModelFirstXpxxGet.getBtgly();
                    // read viewModel.firstXpxx.get().xpSname
                    viewModelFirstXpxxXpSname = viewModelFirstXpxxGet.getXpSname();
                    // read viewModel.firstXpxx.get().xpZj
                    viewModelFirstXpxxXpZj = viewModelFirstXpxxGet.getXpZj();
                    // read viewModel.firstXpxx.get().gmsj
                    viewModelFirstXpxxGmsj = viewModelFirstXpxxGet.getGmsj();
                }
                // If firstXpxx or its value is null, all three strings stay null and are then
                // treated by these checks like any empty value.
                secondValueIsEmpty = EmptyUtils.isEmpty(viewModelFirstXpxxXpSname);
                viewModelFirstXpxxXpZjIsEmpty = EmptyUtils.isEmpty(viewModelFirstXpxxXpZj);
                viewModelFirstXpxxGmsjIsEmpty = EmptyUtils.isEmpty(viewModelFirstXpxxGmsj);


                // Branch bits record each emptiness result: 0x40/0x80 for the second value,
                // 0x10/0x20 for the price, 0x100/0x200 for the third value.
                if ((dirtyFlags & 0xd) != 0) {
                    if (secondValueIsEmpty) {
                        dirtyFlags |= 0x80;
                    } else {
                        dirtyFlags |= 0x40;
                    }
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (viewModelFirstXpxxXpZjIsEmpty) {
                        dirtyFlags |= 0x20;
                    } else {
                        dirtyFlags |= 0x10;
                    }
                }
                if ((dirtyFlags & 0xd) != 0) {
                    if (viewModelFirstXpxxGmsjIsEmpty) {
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x100;
                    }
                }
            }
            // Read under the wider 0xf mask because the action button also needs it when only the
            // presenter changed.
            if (viewModelFirstXpxxGet != null) {
                // read viewModel.firstXpxx.get().xpShzt
                viewModelFirstXpxxXpShzt = viewModelFirstXpxxGet.getXpShzt();
            }
        }


        // Built only for a non-empty price; for example, xpZj "12.50" yields the currency sign
        // followed by 12.50, while an empty price leaves this null and the fallback string is
        // shown.
        if ((dirtyFlags & 0x10) != 0) {
            // price with a currency sign in front
            viewModelFirstXpxxXpZjIsEmptyStri = "\uffe5" + viewModelFirstXpxxXpZj;
        }

        if ((dirtyFlags & 0xd) != 0) {
            // empty values are shown as "not recognized"
            secondValueText = secondValueIsEmpty ? tvSecondValue.getResources().getString(R.string.bill_msg_not_recognized) : viewModelFirstXpxxXpSname;
            moneys = viewModelFirstXpxxXpZjIsEmpty ? tvAmount.getResources().getString(R.string.bill_msg_not_recognized) : viewModelFirstXpxxXpZjIsEmptyStri;
            // The third value variable is reused to hold its own display text.
            viewModelFirstXpxxGmsj = viewModelFirstXpxxGmsjIsEmpty ? tvThirdValue.getResources().getString(R.string.bill_msg_not_recognized) : viewModelFirstXpxxGmsj;
        }

        // The button depends on both the status and the presenter, so any change refreshes it.
        if ((dirtyFlags & 0xf) != 0) {

            ButtonBindingAdapter.setButtonState(this.btnAction, viewModelFirstXpxxXpShzt, presenter);
        }
        if ((dirtyFlags & 0xa) != 0) {

            this.backButton.setOnClickListener(presenterOnBackClickAndroidViewViewOnClickListener);
        }
        // Example: a firstXpxx change sets only 0x1; 0x1 & 0xd is nonzero, so these views rebind,
        // while 0x1 & 0xa is zero, so the back listener stays as it was.
        if ((dirtyFlags & 0xd) != 0) {

            LayoutBindings.bindBillPromptVisibility(this.statusLayout, viewModelFirstXpxxXpShzt);
            TextViewBindingAdapter.setText(this.tvFirstValue, viewModelFirstXpxxBtgly);
            TextViewBindingAdapter.setText(this.tvSecondValue, secondValueText);
            TextViewBindingAdapter.setText(this.tvAmount, moneys);
            TextViewBindingAdapter.setText(this.tvThirdValue, viewModelFirstXpxxGmsj);
            ImageBindingAdapter.loadBillDetailImage(this.statusIcon, viewModelFirstXpxxXpShzt);
            BindingAdapters.bindBillDetailStatus(this.statusText, viewModelFirstXpxxXpShzt);
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already matches every mask tested in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // 7 and 13 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // reported as not handled.
        if (7 == variableId) {
            setPresenter((BillDetailView) variable);
        } else if (13 == variableId) {
            setViewModel((BillDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2, which rebinds the back button and the action button but not the texts.
     */
    public void setPresenter(@Nullable BillDetailView Presenter) {

        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public BillDetailView getPresenter() {

        return presenter;
    }

    /**
     * Marks bit 0x4, which rebinds everything except the back button listener.
     */
    public void setViewModel(@Nullable BillDetailViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public BillDetailViewModel getViewModel() {

        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only the firstXpxx field is registered, at local id 0, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelXpxx((ObservableField<BillDetailEntity.XpxxBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelXpxx(ObservableField<BillDetailEntity.XpxxBean> ViewModelXpxx, int fieldId) {

        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 makes the next pass re-read firstXpxx and rebind every view that depends
                // on it.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // listener class

    public static class BackClickListener implements android.view.View.OnClickListener {
        /**
         * onClick dereferences this without a check; executeBindings installs the listener only
         * after setting a non-null presenter.
         */
        private BillDetailView presenter;
        @Override
        public void onClick(android.view.View view) {
            presenter.onBackClick(view);
        }

        public BackClickListener withPresenter(BillDetailView value) {

            this.presenter = value;
            // Returning null for a null presenter lets the caller install no listener at all.
            return value == null ? null : this;
        }
    }
}
