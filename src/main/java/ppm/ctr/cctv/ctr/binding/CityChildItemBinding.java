/*
 * Binds the item_city_child layout to one nullable String, which is shown in its only TextView.
 * The inflate overloads and bind check the root's layout tag before the constructor maps the
 * views. setText stores the value, sets a dirty bit and requests a rebind, and executeBindings
 * later copies the value into textView. The dirtyFlags word is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and it is only read or written under the
 * object's lock.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;

public class CityChildItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 marks a changed text and bit 0x2 a full refresh. The starting value -1 has every bit
     * set, so the binding counts as pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private String text;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    public CityChildItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 covers slot 0, the root layout, and slot 1, the TextView found by its
        // binding tag. No included layouts or id-only views are used.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        // The tags are cleared once mapping is done, so they no longer act as binding markers and
        // the views are free to carry other tags.
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so textView is written even if setText is never called.
        invalidateAll();
    }

    @NonNull
    public static CityChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.item_city_child, null, false), bindingComponent);
    }

    @NonNull
    public static CityChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityChildItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CityChildItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_child, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CityChildItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityChildItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_city_child_0" is accepted; any other tag, including
        // none, throws.
        if (!"layout/item_city_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityChildItemBinding(bindingComponent, view);
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // ORed rather than assigned, so a pending full refresh (0x2) is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public String getText() {
        return text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled. A non-String value throws ClassCastException, and any other id
        // returns false with no state changed.
        if (1 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock. A setText that arrives
            // during this pass sets a fresh bit and causes another pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Either bit in 0x3 is enough. With a single view, a full refresh and a text change do
            // the same work.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. That is harmless
                // because the full refresh writes the current text anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet applied the latest change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
