/*
 * Connects the activity_off_line layout to Java fields for a toolbar, a back image and a recycler
 * view, and has no bound variables or expressions. The constructor maps the tree into four slots,
 * stores the widgets and calls invalidateAll. executeBindings then only consumes the dirty bit and
 * leaves the views as inflated.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;
import android.widget.ImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.commonview.CToolbar;

public class ActivityOffLineBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 3 come from these view ids and slot 0 is the root layout, which is why
        // mapBindings is sized 4.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.back, 2);
        viewIdMap.put(R.id.list, 3);
    }
    /**
     * Only bit 0x1 is used, and only invalidateAll sets it; the initial -1 is overwritten during
     * construction.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView backImage;
    @android.support.annotation.NonNull
    public final CToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityOffLineBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewIdMap);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after bind has checked it.
        this.rootLayout.setTag(null);
        this.toolbar = (CToolbar) bindings[1];
        setRootTag(root);
        // Schedules a pass that, with no expressions to evaluate, only clears the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation is the only kind of dirty state
                // here.
                mDirtyFlags = 0x1L;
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
            // Accepts any id and stores nothing, because there are no variable fields to set.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Only resets the flags, so hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static ActivityOffLineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOffLineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOffLineBinding)android.databinding.DataBindingUtil
            .inflate(inflater, R.layout.activity_off_line, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOffLineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOffLineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_off_line, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityOffLineBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityOffLineBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including an untagged view, before
        // the constructor's slot casts run.
        if (!"layout/activity_off_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOffLineBinding(bindingComponent, view);
    }
}
