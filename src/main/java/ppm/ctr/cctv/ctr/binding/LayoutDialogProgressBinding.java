/*
 * Binding for layout_dialog_progress that finds the root LinearLayout, a ProgressBar and four
 * TextViews once at construction. Everything except the root is exposed as a public field for
 * callers to update directly. No variables or observed fields exist, so the dirty flag only marks
 * the first binding pass as pending, and executeBindings just clears it under the instance lock.
 * The static inflate overloads all finish in bind or DataBindingUtil.inflate, and bind accepts
 * only a view carrying this layout's root tag.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;

public class LayoutDialogProgressBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView cancelText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView spText;
    @NonNull
    public final TextView xpText;
    private long mDirtyFlags;

    public LayoutDialogProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: 0 is the root and 1 to 5 come from sViewsWithIds. Slots do not follow field
        // order: xpText reads slot 4 and spText slot 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancelText = (TextView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag that bind() checked, so setRootTag can then associate this binding
        // with the root view.
        this.rootLayout.setTag(null);
        this.progressText = (TextView) bindings[3];
        this.progressBar = (ProgressBar) bindings[2];
        this.spText = (TextView) bindings[5];
        this.xpText = (TextView) bindings[4];
        setRootTag(root);
        // Leaves a pending flag behind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 stands for the whole layout, because there is nothing finer to track.
            this.mDirtyFlags = 1;
        }
        // Only schedules the pass; executeBindings runs later.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the super constructor, there is nothing here to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock makes the read and the reset one step, so a flag set by a concurrent
        // invalidateAll is either consumed or kept for the next pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent applies no parent layout params. The tag check in bind
        // follows.
        return bind(inflater.inflate(R.layout.layout_dialog_progress, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (LayoutDialogProgressBinding) DataBindingUtil.inflate(inflater, R.layout.layout_dialog_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutDialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDialogProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this exact root tag, including one whose tag is null, makes this throw,
        // and the message quotes the tag.
        if ("layout/layout_dialog_progress_0".equals(view.getTag())) {
            return new LayoutDialogProgressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Key is the view id, value is the slot; the values 1 to 5 must stay within the six slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.cancel, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.xp, 4);
        sViewsWithIds.put(R.id.sp, 5);
    }
}
