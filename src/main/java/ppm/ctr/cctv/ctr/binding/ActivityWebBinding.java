/*
 * Holds the web screen's views with no variables or binding expressions. The constructor finds the
 * toolbar, back button, title text, web view and empty-data layout once and exposes them as
 * fields. The dirty-bit cycle still runs, but executeBindings only clears the bits and touches no
 * view.
 */
package ppm.ctr.cctv.ctr.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.commonview.CToolbar;

public class ActivityWebBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Apart from the initial -1, the only value set here is 0x1, from invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView buttonBack;
    @android.support.annotation.NonNull
    public final LinearLayout layoutNullData;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final CToolbar toolbar;
    @android.support.annotation.NonNull
    public final TextView textTitle;
    @android.support.annotation.NonNull
    public final WebView webView;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id; only the root in slot 0 is left for mapBindings to find by
        // its tag.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.tvCenter, 3);
        viewsWithIds.put(R.id.webview, 4);
        viewsWithIds.put(R.id.ll_null_data, 5);
    }

    public ActivityWebBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // No observable slots; nothing here is watched, so onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5; each cast must match the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.buttonBack = (ImageView) bindings[2];
        this.layoutNullData = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.toolbar = (CToolbar) bindings[1];
        this.textTitle = (TextView) bindings[3];
        this.webView = (WebView) bindings[4];
        // Associates this binding with the root view so it can be looked up from that view later.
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
            // With nothing to refresh, setting 0x1 only keeps hasPendingBindings true until the
            // next pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // There are no variables: every id is reported as accepted and the object is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_web, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, attaching to root only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityWebBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as activity_web is accepted; any other or missing tag throws.
        if (!"layout/activity_web_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can arrive and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits is the whole pass, after which hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
