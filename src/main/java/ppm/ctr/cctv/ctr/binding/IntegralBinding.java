/*
 * Binds the activity_integral layout to a back-click handler of type IntegralView and keeps a
 * reference to an IntegralViewModel. setEventHandler() sets dirty bit 0x1 and requests a rebind.
 * When bit 0x1 or the full-rebind bit 0x4 is set, executeBindings() takes the bits and gives
 * backButton a reused IntegralBackClickListener, or a null listener if there is no handler. The
 * swipe refresh layout and recycler view are only exposed as public fields, and no binding code
 * here touches them.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.integral.IntegralView;
import ppm.ctr.cctv.ctr.ui.integral.IntegralViewModel;

public class IntegralBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids put the SwipeRefreshLayout at index 2 and the RecyclerView at index 3 of the
        // array mapBindings() returns, which is where the constructor reads them.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.ry_integral, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatImageView backButton;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    // variables
    @android.support.annotation.Nullable
    private IntegralView eventHandler;
    @android.support.annotation.Nullable
    private IntegralViewModel viewModel;
    // listeners
    private IntegralBackClickListener backListener;

    // dirty flags
    /* flag mapping
        flag 0 (0x1L): eventHandler
        flag 2 (0x4L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1;

    public IntegralBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means this layout observes no fields, so onFieldChange(int, Object, int) always returns false.
        super(bindingComponent, root, 0);
        // Four slots: 0 the root LinearLayout, 1 the back button, and 2 and 3 the views found by
        // ID above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // backButton gets the tag "LEFT", and the root's tag is cleared; the two views found by ID
        // keep their tags unchanged.
        this.backButton.setTag("LEFT");
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    @android.support.annotation.NonNull
    public static IntegralBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind() checks the root tag.
        return bind(inflater.inflate(R.layout.activity_integral, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static IntegralBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (IntegralBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_integral, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static IntegralBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static IntegralBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The root must carry exactly this tag string; anything else, null included, throws before
        // the constructor runs.
        if(!"layout/activity_integral_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new IntegralBinding(bindingComponent, view);
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full rebind is bit 0x4, and the 0x5 masks in executeBindings() include it.
            mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings() instead of running it, so calls made before the next pass
        // merge into one.
        requestRebind();
    }

    // Whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only stores the reference, with no dirty bit, no notifyPropertyChanged() and no rebind.
     * executeBindings() does not read it, and getViewModel() returns it.
     */
    public void setViewModel(@android.support.annotation.Nullable IntegralViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    public void setEventHandler(@android.support.annotation.Nullable IntegralView EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    // Variable ids: 7 is the event handler, 13 the view model
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setEventHandler((IntegralView) variable);
                break;
            // Id 13 is accepted and returns true, though setting it schedules no rebind.
            case 13 :
                setViewModel((IntegralViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // Applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ppm.ctr.cctv.ctr.ui.integral.IntegralView eventHandler = this.eventHandler;
        ppm.ctr.cctv.ctr.binding.IntegralBinding.IntegralBackClickListener androidViewViewOnClickEventHandlerOnBackClickEventHandler = null;

        // 0x5 is bit 0x1 (handler set) and bit 0x4 (full rebind). Example: the constructor's
        // invalidateAll() gives 0x4, and 0x4 & 0x5 is 4, so the back listener is set, null if no
        // handler has been given yet.
        if ((dirtyFlags & 0x5L) != 0) {



                // The single listener is made on first need and reused; with a null handler the
                // local stays null and backButton's listener is cleared.
                if (eventHandler != null) {
                    // read eventHandler::onBackClick
                    androidViewViewOnClickEventHandlerOnBackClickEventHandler = (((backListener == null) ? (backListener = new IntegralBackClickListener()) : backListener).withHandler(eventHandler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.backButton.setOnClickListener(androidViewViewOnClickEventHandlerOnBackClickEventHandler);
        }
    }
    // Listener Stub Implementations
    public static class IntegralBackClickListener implements android.view.View.OnClickListener{
        private IntegralView value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener();
         * here it is only called with a non-null handler.
         */
        public IntegralBackClickListener withHandler(IntegralView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the latest withHandler() call.
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Returns the last value passed to setEventHandler(), even before a pass has applied it.
     */
    @android.support.annotation.Nullable
    public IntegralView getEventHandler() {
        return eventHandler;
    }
    @android.support.annotation.Nullable
    public IntegralViewModel getViewModel() {
        return viewModel;
    }
}
