/*
 * Binds the news screen's back button to a NewsView handler and exposes the refresh layout and
 * recycler view as fields for outside code to drive. Setting a handler marks bit 0x1 and requests
 * a rebind. executeBindings then attaches a reusable listener that forwards back clicks, or clears
 * the listener when the handler is null. The view model is stored and returned, but
 * executeBindings never reads it, and the layout has no observable slots, so field changes never
 * cause a rebind.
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
import ppm.ctr.cctv.ctr.ui.news.NewsView;
import ppm.ctr.cctv.ctr.ui.news.NewsViewModel;

public class ActivityNewsBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have no binding tag and are located by id, landing at indexes 2 and 3 of
        // the mapBindings array.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.ry_news, 3);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final AppCompatImageView ivBack;
    @NonNull
    public final RecyclerView rvNews;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @Nullable
    private NewsView handler;
    @Nullable
    private NewsViewModel viewModel;
    private BackClickListener backClickListener;

    public ActivityNewsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so nothing in this class registers for field changes.
        super(bindingComponent, root, 0);
        // Four entries: indexes 0 and 1 come from binding tags, and indexes 2 and 3 come from the
        // id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.ivBack = (AppCompatImageView) bindings[1];
        this.ivBack.setTag("LEFT");
        this.rvNews = (RecyclerView) bindings[3];
        // No tag is cleared for the two views found by id.
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // Sets the invalidate-all bit 0x4, so the first pass runs the listener branch even with no
        // handler set, leaving ivBack without a click listener.
        invalidateAll();
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_news, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_news,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the activity_news layout tag.
        if (!"layout/activity_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only stores the reference; no flag is set and no rebind is requested, and executeBindings
     * never reads the model.
     */
    public void setViewModel(@Nullable NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public NewsView getHandler() {
        return handler;
    }

    @Nullable
    public NewsViewModel getViewModel() {
        return viewModel;
    }

    public void setHandler(@Nullable NewsView handler) {
        this.handler = handler;
        // Bit 0x1 is part of the 0x5 mask that rebuilds the back listener.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 7 is the handler, 13 the view model
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((NewsView) variable);
        } else if (13 == variableId) {
            setViewModel((NewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final NewsView handler = this.handler;
        BackClickListener handlerBackClickListener = null;

        // 0x5 is handler (0x1) or invalidate-all (0x4). Example: setHandler(null) after a handler
        // was bound gives flags 0x1; the listener variable stays null, and ivBack loses its click
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // read handler::onBackClick
            if (handler != null) {
                handlerBackClickListener = ((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).withHandler(handler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(handlerBackClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; 0x4 alone satisfies the 0x5 mask.
            mDirtyFlags = 0x4L;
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
    public static class BackClickListener implements View.OnClickListener{
        private NewsView handler;

        /**
         * Returns null for a null handler so that the button gets no listener; otherwise returns
         * this same reused instance.
         */
        public BackClickListener withHandler(NewsView handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onBackClick of the most recently set handler.
            this.handler.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
