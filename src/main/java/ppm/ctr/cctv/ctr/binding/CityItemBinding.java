/*
 * Shows the jgmc value of a City in the cityName view of the item_city layout. bind rejects any
 * root whose tag is not "layout/item_city_0", and the inflate overloads all end in that check.
 * setCity stores the object, sets dirty bit 0x1 and requests a rebind, then executeBindings reads
 * getJgmc and writes it out. cityName is private, so callers can change its text only through
 * setCity or setVariable with id 2.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.City;

public class CityItemBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Bit 0x1 means the city changed and bit 0x2 means a full refresh. The value -1 marks
     * everything pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1;
    @Nullable
    private City city;

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Private, so callers cannot reach this view directly; its text changes only through the bound
     * City.
     */
    @NonNull
    private final AppCompatTextView cityName;

    public CityItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slot 1 is cityName; both are found by their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cityName = (AppCompatTextView) bindings[1];
        this.cityName.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so cityName is written even if no City is ever set.
        invalidateAll();
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_city, null, false), bindingComponent);
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CityItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CityItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CityItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityItemBinding(bindingComponent, view);
    }

    public void setCity(@Nullable City city) {
        this.city = city;
        synchronized(this) {
            // ORed so that a pending full refresh bit is not cleared.
            dirtyFlags |= 0x1L;
        }
        // Id 2 is also the only id setVariable accepts, so listeners and setVariable refer to the
        // same variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public City getCity() {
        return city;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a City throws ClassCastException.
        if (2 == variableId) {
            setCity((City) variable);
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
            // Reading and clearing the flags under one lock means a setCity made during this pass
            // leaves a bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays null when city is null, so a missing City gives cityName a null text instead of
        // throwing.
        String cityJgmc = null;
        City city = this.city;

        String textViewAndroidTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Example: after setCity(c) where c.getJgmc() returns "X", the flags are 0x1, the mask
            // test passes and "X" reaches cityName. After setCity(null) the text passed is null.
            if (city != null) {
                // read city.jgmc
                cityJgmc = city.getJgmc();
            }

                textViewAndroidTextString = cityJgmc;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both mask tests use the same flags snapshot, so they always pass or fail together.
            TextViewBindingAdapter.setText(this.cityName, textViewAndroidTextString);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment rather than an OR; a pending 0x1 is covered because this pass
                // rewrites the text anyway.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
