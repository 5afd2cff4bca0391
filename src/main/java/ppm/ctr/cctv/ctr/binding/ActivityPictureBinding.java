/*
 * Binds the activity_picture layout, whose LinearLayout root holds a FrameLayout with id
 * R.id.content that callers reach as contentFrame. The binding has no variables and observes no
 * fields. Its dirty flag only records that a pass was requested, and executeBindings clears it
 * without touching any view.
 */
package ppm.ctr.cctv.ctr.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;

public class ActivityPictureBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content is found by its id into slot 1 rather than by a binding tag, which is why the
        // constructor does not reset its tag.
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @android.support.annotation.NonNull
    public final FrameLayout contentFrame;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityPictureBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 means there are no observable slots, so nothing is ever registered for change
        // callbacks.
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 is the content frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.contentFrame = (FrameLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_picture, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPictureBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_picture, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPictureBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root not tagged for activity_picture fails here with a RuntimeException that names
        // the tag it found.
        if (!"layout/activity_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPictureBinding(bindingComponent, view);
    }

    /**
     * Reports every id as set and stores nothing, since this binding has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no observed fields, so no change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The only work a pass does is to clear the pending flag.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a requested full refresh; it is the only bit this
                // binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until the next executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
