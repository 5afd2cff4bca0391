/*
 * Binds the views of the activity_bill layout to a BillActionListener presenter, so that the left
 * and right image buttons pass their clicks to its onBackClick and onChooseMonthClick. A
 * constructor or one of the static inflate/bind factories maps the layout's views into fields and
 * marks everything dirty. setPresenter ORs in flag 1 and asks for a rebind. executeBindings later
 * reads and clears the flags under the instance lock. When flag 1 or 4 is set, it points both
 * buttons at two cached listener objects that hold the current presenter. The view model is stored
 * and returned, but executeBindings never reads it.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.bill.BillActionListener;
import ppm.ctr.cctv.ctr.ui.bill.BillViewModel;

public class ActivityBillBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the layout id of each directly looked-up view to its slot in the array that mapBindings
     * returns. It is filled once in the static block at the end of the class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit set of pending work. After construction, every read or write happens inside
     * synchronized(this), so a setter and executeBindings never interleave on it.
     */
    private long mDirtyFlags;

    @Nullable
    private BillActionListener presenter;
    @Nullable
    private BillViewModel viewModel;

    @NonNull
    private final AppCompatImageView leftButton;
    @NonNull
    private final AppCompatImageView rightButton;

    /**
     * Created on the first pass that has a presenter, then reused. Later passes only swap the
     * presenter it forwards to, so the same object stays attached to the left button.
     */
    private BackClickListener mBackListener;

    private MonthClickListener mMonthListener;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    public ActivityBillBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Returns five slots. Index 0 is the root, and sViewsWithIds supplies slot 3 for the swipe
        // refresh layout and slot 4 for the recycler view.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root still carries the layout tag that bind() checked. It is cleared here before
        // setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.leftButton = (AppCompatImageView) bindings[1];
        // Replaces whatever tag the view carried during mapping with a fixed string.
        this.leftButton.setTag("LEFT");
        this.rightButton = (AppCompatImageView) bindings[2];
        this.rightButton.setTag("RIGHT");
        this.recyclerView = (RecyclerView) bindings[4];
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        // Ends with a full rebind request, so the first executeBindings sets both button listeners
        // even if no presenter has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 instead of ORing it loses nothing: executeBindings tests the mask 5, so
            // a pending flag 1 would trigger the same work that 4 already triggers.
            this.mDirtyFlags = 4;
        }
        // requestRebind schedules executeBindings; it does not run the bindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 goes to setPresenter and 13 to setViewModel. Any other id leaves
        // variableSet false, which tells the caller this binding has no such variable.
        if (7 == variableId) {
            setPresenter((BillActionListener) variable);
        } else if (13 == variableId) {
            setViewModel((BillViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BillViewModel ViewModel) {
        // Only stores the reference. No dirty flag or rebind follows, and executeBindings never
        // reads the view model.
        this.viewModel = ViewModel;
    }

    public void setPresenter(@Nullable BillActionListener Presenter) {
        // The field is written before the flag is set. A pass triggered by this flag therefore
        // reads the new presenter when it copies the field after taking the flags.
        this.presenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // ViewDataBinding is observable, so listeners registered on this binding hear that
        // property 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public BillActionListener getPresenter() {
        return this.presenter;
    }

    @Nullable
    public BillViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a flag set by a setter just after this
            // block stays pending for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one presenter even if setPresenter replaces the
        // field meanwhile.
        BillActionListener presenter = this.presenter;
        View.OnClickListener billActionListenerOnBackClickAndroi = null;
        View.OnClickListener billActionListenerOnChooseMonthClickAndroi = null;
        // flag 1: presenter changed, flag 4: full rebind requested
        if ((dirtyFlags & 5) != 0 && presenter != null) {
            BackClickListener backClickListener;
            // At most one instance is made per binding; bindPresenter overwrites its target on
            // every later pass.
            if (this.mBackListener == null) {
                backClickListener = new BackClickListener();
                this.mBackListener = backClickListener;
            } else {
                backClickListener = this.mBackListener;
            }
            billActionListenerOnBackClickAndroi = backClickListener.bindPresenter(presenter);
            MonthClickListener monthClickListener;
            if (this.mMonthListener == null) {
                monthClickListener = new MonthClickListener();
                this.mMonthListener = monthClickListener;
            } else {
                monthClickListener = this.mMonthListener;
            }
            billActionListenerOnChooseMonthClickAndroi = monthClickListener.bindPresenter(presenter);
        }
        // Worked example: after invalidateAll the flags are 4, and 4 & 5 = 4, so both buttons are
        // set. After setPresenter from a clean state the flags are 1, and 1 & 5 = 1. With a null
        // presenter both locals stay null, so the buttons' listeners are cleared, while the cached
        // objects keep their earlier presenter.
        if ((dirtyFlags & 5) != 0) {
            this.leftButton.setOnClickListener(billActionListenerOnBackClickAndroi);
            this.rightButton.setOnClickListener(billActionListenerOnChooseMonthClickAndroi);
        }
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attach false gives the root no parent layout params.
        // bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_bill, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ActivityBillBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bill, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBillBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. A null tag or another layout's tag throws, and
        // the message quotes the tag found.
        if ("layout/activity_bill_0".equals(view.getTag())) {
            return new ActivityBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Key is the view id, value is the slot index that the constructor reads from the bindings
        // array.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.ry_bill, 4);
    }

    /**
     * Click forwarder for the left button. Its single mutable target is replaced in place on every
     * rebind.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {

        private BillActionListener value;

        public BackClickListener bindPresenter(BillActionListener value) {
            this.value = value;
            // Returning null for a null presenter lets the caller clear the view's listener
            // instead of attaching one whose onClick would dereference null.
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // The target is non-null whenever executeBindings has attached this instance, because
            // it binds only a non-null presenter.
            this.value.onBackClick(view);
        }
    }

    /**
     * Click forwarder for the right button, following the same reuse and null rules as
     * BackClickListener.
     */
    public static class MonthClickListener implements android.view.View.OnClickListener {

        private BillActionListener value;

        public MonthClickListener bindPresenter(BillActionListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.value.onChooseMonthClick(view);
        }
    }
}
