/*
 * Binding for layout_home_fragment_small_banner that looks up its LinearLayout root and one
 * TextView once and exposes the text view as messageText. It declares no variables and observes no
 * fields. Its one dirty flag only says the first binding pass is pending, and executeBindings
 * clears it without touching any view. Instances come from the static inflate overloads, which
 * route through bind or DataBindingUtil.inflate, and bind insists on this layout's root tag.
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
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;

public class LayoutHomeFragmentSmallBannerBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;
    private long mDirtyFlags;

    public LayoutHomeFragmentSmallBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the root and 1 is the view with id text_message.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose in bind(); it is cleared before setRootTag
        // links this binding to the view.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        setRootTag(root);
        // Leaves the first pass pending, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 marks everything invalid and overrides the -1 written by the constructor.
            this.mDirtyFlags = 1;
        }
        // Schedules the pass instead of executing it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a pass has not yet run.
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
        // No observed fields exist, so there is nothing to rebind on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting inside the lock keeps a concurrent invalidateAll from being lost: its flag is
        // either consumed here or stays set.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params are applied; bind checks the tag
        // next.
        return bind(inflater.inflate(R.layout.layout_home_fragment_small_banner, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the view to root when attachToRoot is true.
        return (LayoutHomeFragmentSmallBannerBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_fragment_small_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeFragmentSmallBannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one whose tag is null, throws, and
        // the message includes the tag.
        if ("layout/layout_home_fragment_small_banner_0".equals(view.getTag())) {
            return new LayoutHomeFragmentSmallBannerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the text view's id to slot 1.
        sViewsWithIds.put(R.id.text_message, 1);
    }
}
