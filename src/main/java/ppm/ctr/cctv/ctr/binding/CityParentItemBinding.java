/*
 * Binds the item_city_parent layout: a nullable String is shown in textView, while imageView is
 * exposed to callers but never written here. Both views come from mapping the inflated root after
 * bind has checked its layout tag. setText stores the value, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings then writes the value to textView. The dirty flags are shared
 * between the setter, invalidateAll, hasPendingBindings and executeBindings, always under the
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;

public class CityParentItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.sorrow, 2);
    }

    /**
     * Bit 0x1 marks a new text and 0x2 a full refresh. The value -1 counts as pending until the
     * constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private String text;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public CityParentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root layout, 1 is the tagged TextView and 2 is the view mapped by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        // Its tag is not cleared, because this view was found by id and whatever tag it has
        // belongs to the layout.
        this.imageView = (ImageView) bindings[2];
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Requests the first pass, so textView is set even if setText is never called.
        invalidateAll();
    }

    @NonNull
    public static CityParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before the binding is built.
        return bind(inflater.inflate(R.layout.item_city_parent, null, false), bindingComponent);
    }

    @NonNull
    public static CityParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CityParentItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_city_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CityParentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityParentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without the tag "layout/item_city_parent_0" is rejected with a
        // RuntimeException.
        if (!"layout/item_city_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityParentItemBinding(bindingComponent, view);
    }

    public void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            // ORed so that a pending 0x2 survives the update.
            dirtyFlags |= 0x1L;
        }
        // Id 10 is both the id reported to listeners and the only id setVariable accepts.
        notifyPropertyChanged(10);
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
        // Other ids return false. A value that is not a String throws ClassCastException.
        if (10 == variableId) {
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
            // Taking and clearing the flags in one locked step ensures that a setText during this
            // pass schedules a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // On the first pass the flags are 0x2 and text is still null, so null is written to
            // textView.
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, so any pending 0x1 is absorbed into the full refresh.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the latest value has not yet reached the view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
