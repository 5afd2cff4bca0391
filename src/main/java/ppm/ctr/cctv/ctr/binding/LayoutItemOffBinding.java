/*
 * Binding for layout_item_off that looks up, once at construction, an EasySwipeMenuLayout root and
 * seven child views. It exposes the children as public fields: two RelativeLayouts, an icon, title
 * and description texts, a ProgressButton and a delete button. There are no variables and no
 * observed fields, so the dirty flag only marks the first binding pass as pending, and
 * executeBindings merely clears it under the instance lock. The static inflate overloads end in
 * bind or DataBindingUtil.inflate, and bind throws unless the view carries this layout's root tag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.offline.ProgressButton;

public class LayoutItemOffBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final ProgressButton progressButton;
    @NonNull
    public final TextView titleText;
    private long mDirtyFlags;

    /**
     * The root is held privately; callers reach the swipe layout through getRoot() from the base
     * class.
     */
    @NonNull
    private final EasySwipeMenuLayout rootMenuLayout;

    public LayoutItemOffBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 is the root and 1 to 7 come from sViewsWithIds. The id btn fills slot 4,
        // which is cast to ProgressButton, so the view with that id must be a ProgressButton.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.progressButton = (ProgressButton) bindings[4];
        this.contentLayout = (RelativeLayout) bindings[1];
        this.deleteButton = (Button) bindings[7];
        this.icon = (ImageView) bindings[2];
        this.rootMenuLayout = (EasySwipeMenuLayout) bindings[0];
        // Clears the root's layout tag that bind() matched, so setRootTag can store this binding
        // there.
        this.rootMenuLayout.setTag(null);
        this.rightLayout = (RelativeLayout) bindings[6];
        this.descriptionText = (TextView) bindings[5];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // A pass stays pending after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 means the whole layout is invalid.
            this.mDirtyFlags = 1;
        }
        // Only schedules executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero until the first or next pass clears the flag.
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
        // No observed fields (0 was passed to the super constructor), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting under one lock means a flag set by a concurrent invalidateAll is
        // either consumed or kept.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutItemOffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so no parent layout params apply; bind validates the tag.
        return bind(inflater.inflate(R.layout.layout_item_off, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutItemOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the inflated row to root when attachToRoot is true.
        return (LayoutItemOffBinding) DataBindingUtil.inflate(inflater, R.layout.layout_item_off, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutItemOffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemOffBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws, and the message quotes the tag.
        if ("layout/layout_item_off_0".equals(view.getTag())) {
            return new LayoutItemOffBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each id maps to the slot the constructor casts from. Adding a view here needs a new
        // slot, and the count passed to mapBindings must grow with it.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.text_des, 5);
        sViewsWithIds.put(R.id.right, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }
}
