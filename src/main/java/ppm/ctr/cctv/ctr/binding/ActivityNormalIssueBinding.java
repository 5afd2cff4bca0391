/*
 * Connects the activity_normal_issue layout to Java fields and forwards back-button clicks to a
 * NormalIssueView presenter. The constructor maps the view tree into slots, keeps the list, root
 * and back image, and calls invalidateAll so a first rebind is scheduled. Setting the presenter
 * sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the bits
 * under the object lock, then attaches a reused BackClickListener to the back image. The bind
 * methods check the root's tag before constructing.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueView;
import ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueViewModel;

public class ActivityNormalIssueBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Puts the expandable list in slot 2 of the binding array; mapBindings fills slots 0 and 1
        // from the layout's own tags, and the constructor reads slot 1 as the back image.
        viewIdMap.put(R.id.evl_normal_error, 2);
    }
    @android.support.annotation.NonNull
    public final android.widget.ExpandableListView errorList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatImageView backButton;
    @android.support.annotation.Nullable
    private NormalIssueViewModel viewModel;
    @android.support.annotation.Nullable
    private NormalIssueView presenter;
    private BackClickListener clickListener;
    /**
     * Bit set: 0x2 marks a new presenter and 0x4 a full invalidation, and executeBindings reacts
     * to either through the mask 0x6. It starts at -1, but the constructor's invalidateAll
     * replaces that with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityNormalIssueBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 the back image and 2 the expandable list; the casts
        // below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
        this.errorList = (android.widget.ExpandableListView) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // Replaces the back image's tag with the fixed string LEFT after mapping; nothing in this
        // class reads it back.
        this.backButton.setTag("LEFT");
        setRootTag(root);
        // Schedules the first executeBindings, so the back image gets its listener state even if
        // no presenter has been set yet; in that case the listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending presenter bit is covered, because 0x4 alone
                // passes the 0x6 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Id 4 goes to setViewModel and id 7 to setPresenter; any other id returns false, so the
        // caller knows this binding has no such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((ppm.ctr.cctv.ctr.ui.personal.normalIssue.NormalIssueView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable NormalIssueViewModel ViewModel) {
        // Only stored: no dirty bit is set and executeBindings never reads the view model, so
        // changing it updates no view.
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public NormalIssueViewModel getViewModel() {
        return viewModel;
    }

    public void setPresenter(@android.support.annotation.Nullable NormalIssueView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // OR keeps an already pending 0x4 bit. The lock pairs with the snapshot in
            // executeBindings, so a bit set during a rebind is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public NormalIssueView getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes under one lock, so bits set by setPresenter while views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NormalIssueView presenter = this.presenter;
        android.view.View.OnClickListener presenterOnBackClickAndroidViewViewOnClickListener = null;

        // Example: after setPresenter(p) the flags are 0x2, 0x2 & 0x6 is nonzero and p is
        // non-null, so the one shared listener is pointed at p and returned.
        if (((dirtyFlags & 0x6L) != 0) && (presenter != null)) {
            // read presenter::onBackClick
            presenterOnBackClickAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new BackClickListener()) : clickListener).withPresenter(presenter));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Also runs with a null listener when the presenter is null, which removes any earlier
            // click handler from the back image.
            this.backButton.setOnClickListener(presenterOnBackClickAndroidViewViewOnClickListener);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNormalIssueBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_normal_issue, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_normal_issue, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityNormalIssueBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view, including one with no tag, is
        // rejected before the constructor's casts run.
        if (!"layout/activity_normal_issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNormalIssueBinding(bindingComponent, view);
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private NormalIssueView value;
        public BackClickListener withPresenter(NormalIssueView value) {
            this.value = value;
            // Returns null for a null presenter, so executeBindings installs no handler rather
            // than one whose onClick would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
}
