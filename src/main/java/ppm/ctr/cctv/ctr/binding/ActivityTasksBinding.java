/*
 * Connects the tasks screen's views to a BackClickHandler presenter. The only behavior bound here
 * is the back button's click listener, built again whenever the presenter is set or the binding is
 * fully invalidated. It exposes the wait layout, info text, swipe refresh and task list as fields,
 * but never reads or updates them itself. setPresenter marks bit 0x1 and requests a rebind.
 * executeBindings then wraps the presenter in one reused TasksBackClickListener and attaches it,
 * or clears the listener when the presenter is null.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.tasks.BackClickHandler;
import ppm.ctr.cctv.ctr.ui.tasks.TasksViewModel;

public class ActivityTasksBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit 0x1 marks a new presenter and 0x4 a full invalidation; no other bit is set here. It
     * starts at -1, so a rebind is pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView textInfo;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutWait;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final AppCompatImageView buttonBack;
    @android.support.annotation.NonNull
    public final RecyclerView recyclerTasks;
    @android.support.annotation.NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Created on the first pass that has a non-null presenter and reused after that; only the
     * presenter it holds changes.
     */
    private ActivityTasksBinding.TasksBackClickListener backListener;
    @android.support.annotation.Nullable
    private BackClickHandler presenter;
    /**
     * Stored for getViewModel only; executeBindings never reads it.
     */
    @android.support.annotation.Nullable
    private TasksViewModel viewModel;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Only slots 2 to 5 are found by id; slots 0 and 1, the root and the back button, are left
        // for mapBindings to find by their tags.
        viewsWithIds.put(R.id.swipe_refresh_layout, 2);
        viewsWithIds.put(R.id.ry_tasks, 3);
        viewsWithIds.put(R.id.layout_wait, 4);
        viewsWithIds.put(R.id.info, 5);
    }

    public ActivityTasksBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable slots, since nothing here calls updateRegistration; for the same reason
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; each cast must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.textInfo = (TextView) bindings[5];
        this.layoutWait = (RelativeLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonBack = (AppCompatImageView) bindings[1];
        // The back button's lookup tag is replaced with the string "LEFT" rather than cleared.
        this.buttonBack.setTag("LEFT");
        this.recyclerTasks = (RecyclerView) bindings[3];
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
            // 0x4 passes the 0x5 mask in executeBindings, so a full invalidation attaches the back
            // listener again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 is the presenter, the same id setPresenter notifies, and 13 the view model; any
        // other id returns false, and a wrong object type throws ClassCastException.
        if (7 == variableId) {
            setPresenter((ppm.ctr.cctv.ctr.ui.tasks.BackClickHandler) variable);
        } else if (13 == variableId) {
            setViewModel((ppm.ctr.cctv.ctr.ui.tasks.TasksViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_tasks, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_tasks, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityTasksBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as activity_tasks passes; any other or missing tag throws.
        if (!"layout/activity_tasks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTasksBinding(bindingComponent, view);
    }
    @android.support.annotation.Nullable
    public BackClickHandler getPresenter() {
        return presenter;
    }

    public void setPresenter(@android.support.annotation.Nullable BackClickHandler presenter) {
        this.presenter = presenter ;
        synchronized (this) {
            // Bit 0x1 and the rebind request make the next pass wrap and attach this presenter; a
            // null presenter removes the back listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public TasksViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@android.support.annotation.Nullable TasksViewModel viewModel) {
        // Stores the reference only: no dirty bit, no notification and no rebind.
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
            // Clearing under the lock lets a presenter set during the pass leave fresh bits and
            // get another pass.
            mDirtyFlags = 0;
        }
        ppm.ctr.cctv.ctr.ui.tasks.BackClickHandler presenter = this.presenter;
        ppm.ctr.cctv.ctr.binding.ActivityTasksBinding.TasksBackClickListener presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = null;



        // 0x5 is 0x4|0x1, a full invalidation or a new presenter; with a null presenter the local
        // listener stays null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (presenter != null) {
                // read presenter::onBackClick
                if (backListener == null) {
                    backListener = new ActivityTasksBinding.TasksBackClickListener();
                }
                // For a non-null presenter the listener returns itself, so the same object is
                // attached again with the new target.
                presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener = backListener.setPresenter(presenter);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing null removes the earlier listener, so clicks no longer reach an old
            // presenter.
            this.buttonBack.setOnClickListener(presenterOnBackClickAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class TasksBackClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter that receives back clicks, replaced on each pass with a non-null
         * presenter.
         */
        private BackClickHandler value;
        public TasksBackClickListener setPresenter(BackClickHandler value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener and detach the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever executeBindings has attached this listener, because it
            // attaches it only after setPresenter with a non-null presenter.
            this.value.onBackClick(arg0); 
        }
    }
}
