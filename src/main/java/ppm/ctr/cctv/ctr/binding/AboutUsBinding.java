/*
 * Connects the about-us screen layout to a navigator and a view model. It looks up the layout's
 * views once. It then copies four observable text values from the view model into the title,
 * description, version and agreement views, and routes back-button clicks to the navigator. Every
 * update goes through the mDirtyFlags bitmask: setters and observable change callbacks set bits
 * and request a rebind, and executeBindings takes and clears the mask under the object lock before
 * writing only the views whose bits are set. The view model's four fields are observed in slots 0
 * to 3, which is how onFieldChange maps a change back to a bit.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsNavigator;
import ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsViewModel;

public class AboutUsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the private-statement view id to slot 6 of the bindings array, where the
        // constructor reads it; the other slots are filled by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.tv_private_statement, 6);
    }
    // views
    @NonNull
    public final TextView agreementView;
    @NonNull
    public final TextView privateStatementView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView backButton;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descView;
    @NonNull
    private final TextView versionView;
    /**
     * Reused across rebinds; it is created the first time a non-null handler is bound and then
     * only retargeted.
     */
    private AboutUsBinding.BackClickListener backClickListener;
    // variables
    @Nullable
    private AboutUsNavigator handler;
    @Nullable
    private AboutUsViewModel viewModel;
    /**
     * Bits: 0x1 title, 0x2 version, 0x4 desc, 0x8 agreement (observable changes), 0x10 handler,
     * 0x20 view model, 0x40 full invalidation. The -1 start value is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observer slots, matching the updateRegistration ids 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Seven view slots are mapped, indexes 0 to 6, matching the casts below; a layout whose
        // views do not match these types fails with a ClassCastException here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agreementView = (TextView) bindings[5];
        // Bound views have their tags cleared after mapping; privateStatementView, found by id, is
        // left untouched.
        this.agreementView.setTag(null);
        this.privateStatementView = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        // The back button is given the fixed tag "LEFT" instead of null, so anything reading its
        // tag sees that string.
        this.backButton.setTag("LEFT");
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        this.versionView = (TextView) bindings[4];
        this.versionView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass fills every view and
        // registers every observer.
        invalidateAll();
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root's
        // tag is checked.
        return bind(inflater.inflate(R.layout.activity_about_us, null, false), bindingComponent);
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                         boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class for the layout; the cast relies on
        // activity_about_us mapping to this class.
        return (AboutUsBinding)DataBindingUtil
                .inflate(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AboutUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here instead of having its views cast to the wrong
        // types.
        if (!"layout/activity_about_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutUsBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change arriving while views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelVersion = null;
        android.text.SpannableString viewModelAgreement = null;
        java.lang.String viewModelDesc = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelDesc1 = null;
        android.databinding.ObservableField<android.text.SpannableString> viewModelAgreement1 = null;
        ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsNavigator handler = this.handler;
        ppm.ctr.cctv.ctr.ui.personal.aboutUs.AboutUsViewModel viewModel = this.viewModel;
        AboutUsBinding.BackClickListener handlerOnBackClickAndroidDatabindingCollectionsFloatListenerOrNull = null;

        // 0x50 is handler change or full invalidation. Example: setHandler sets 0x10; 0x10 & 0x50
        // is non-zero so the listener is rebuilt, while 0x10 & 0x6f is zero so no text is
        // rewritten. With a null handler the local stays null and the click listener is cleared
        // below.
        if ((dirtyFlags & 0x50L) != 0) {
            if (handler != null) {
                // read handler::onBackClick
                if (backClickListener == null) {
                    backClickListener = new AboutUsBinding.BackClickListener();
                }
                // setHandler returns the listener itself for a non-null handler, so one instance
                // serves every rebind.
                handlerOnBackClickAndroidDatabindingCollectionsFloatListenerOrNull = backClickListener.setHandler(handler);
            }
        }

        // 0x6f covers any of the four field bits, a new view model, or full invalidation.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                // Moves observer slot 0 to the current title field, or drops it when the field or
                // view model is null, so a previous view model's field stops triggering rebinds.
                updateRegistration(0, viewModelTitle1);

                // A null view model or null field leaves the text null, which clears the view
                // below.
                if (viewModelTitle1 != null) {
                    // read viewModel.title.get()
                    viewModelTitle = viewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion1 = viewModel.version;
                }
                updateRegistration(1, viewModelVersion1);

                if (viewModelVersion1 != null) {
                    // read viewModel.version.get()
                    viewModelVersion = viewModelVersion1.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc1 = viewModel.desc;
                }
                updateRegistration(2, viewModelDesc1);

                if (viewModelDesc1 != null) {
                    // read viewModel.desc.get()
                    viewModelDesc = viewModelDesc1.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    // read viewModel.agreement
                    viewModelAgreement1 = viewModel.agreement;
                }
                updateRegistration(3, viewModelAgreement1);

                if (viewModelAgreement1 != null) {
                    // read viewModel.agreement.get()
                    viewModelAgreement = viewModelAgreement1.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            this.backButton.setOnClickListener(handlerOnBackClickAndroidDatabindingCollectionsFloatListenerOrNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each view is written only when its own bits intersect; a desc change sets 0x4, which
            // only 0x64 matches, so only descView is rewritten.
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.descView, viewModelDesc);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.versionView, viewModelVersion);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.agreementView, viewModelAgreement);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until the next executeBindings clears the
            // mask.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any other id so the caller can tell the variable was not taken.
            if (7 == variableId) {
                setHandler((AboutUsNavigator) variable);
            }
            else if (13 == variableId) {
                setViewModel((AboutUsViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Nullable
    public AboutUsNavigator getHandler() {
        return handler;
    }

    @Nullable
    public AboutUsViewModel getViewModel() {
        return viewModel;
    }
    public void setHandler(@Nullable AboutUsNavigator Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Marks only the handler bit, then notifies listeners of variable 7 and schedules a
            // rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable AboutUsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 appears in every text mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // refreshes all four texts and re-registers their observers.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateRegistration: 0 title, 1 version, 2 desc, 3
        // agreement; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDesc((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreement((ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change ObservableField reports from set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(ObservableField<android.text.SpannableString> ViewModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Click adapter that forwards to whatever navigator executeBindings last gave it.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private AboutUsNavigator handler;
        public AboutUsBinding.BackClickListener setHandler(AboutUsNavigator value) {
            this.handler = value;
            // Returning null for a null handler lets executeBindings clear the click listener
            // instead of installing one with no navigator.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to onBackClick.
            this.handler.onBackClick(arg0);
        }
    }
}
