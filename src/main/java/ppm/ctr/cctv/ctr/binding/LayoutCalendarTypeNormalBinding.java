/*
 * Binds one calendar day cell: the day number text, its color and visibility, and a dot image.
 * Unlike a plain binding, it watches two ObservableInt fields of the SignCalendarItem, dayType and
 * dayState. executeBindings registers them as local fields 0 and 1, so a later set on either calls
 * onFieldChange, which marks a dirty bit and triggers a rebind. The bits are 0x1 for dayType, 0x2
 * for dayState, 0x4 for the item and 0x8 for a full refresh. Each view write is guarded by a mask
 * that combines its own source bit with 0x4 and 0x8.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.ui.signin.SignCalendarItem;

public class LayoutCalendarTypeNormalBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvDay;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgDot;
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout rootLayout;
    @android.support.annotation.Nullable
    private SignCalendarItem item;

    public LayoutCalendarTypeNormalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two observable local fields; the updateRegistration ids 0 and 1 below must stay below
        // this count.
        super(bindingComponent, root, 2);
        // Three slots: 0 is the root FrameLayout, 1 the day text and 2 the dot image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.tvDay = (android.widget.TextView) bindings[1];
        this.tvDay.setTag(null);
        this.imgDot = (android.widget.ImageView) bindings[2];
        this.imgDot.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every mask in executeBindings, so a full refresh recomputes all
            // values.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the item slot; any other id returns false.
        if (4 == variableId) {
            setItem((SignCalendarItem) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable SignCalendarItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x4 is in all three masks 0xc, 0xd and 0xe, so a new item recomputes the color,
            // the dot and the day text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public SignCalendarItem getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered dayType observable and 1 is dayState; any other id makes
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImageState((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDayState((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageState(android.databinding.ObservableInt ImageState, int fieldId) {
        // An ObservableInt reports its whole-value change with field id 0, so that is the only id
        // that marks the dot dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDayState(android.databinding.ObservableInt DayState, int fieldId) {
        // Same rule as for dayType, but this marks bit 0x2, so only the day text and its
        // visibility are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt dayState = (android.databinding.ObservableInt)null;
        int daystateGet = 0;
        int itemTextColor = 0;
        ppm.ctr.cctv.ctr.ui.signin.SignCalendarItem item = this.item;
        int itemImageState = 0;
        java.lang.String itemStringValueOfImageState = null;
        int viewImgDotViewVISIBLEViewINVISIBLE = 0;
        boolean daystateGetBoolean = false;
        android.databinding.ObservableInt imageState = (android.databinding.ObservableInt)null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd means dayType changed, the item changed or a full refresh is pending.
                if ((dirtyFlags & 0xdL) != 0) {


                        if (item != null) {
                            // read item.dayType
                            imageState = item.dayType;
                        }
                        // Moves the change listener from the previously watched observable to this
                        // one. A null item leaves nothing watched for this slot.
                        updateRegistration(0, imageState);


                        // A missing item or dayType leaves the state at 0.
                        if (imageState != null) {
                            // read item.dayType.get()
                            itemImageState = imageState.get();
                        }
                }


                // textColor is a plain getter and is not observed, so a changed color on the same
                // item shows only after setItem or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {


                        if (item != null) {
                            // read item.textColor
                            itemTextColor = item.getTextColor();
                        }
                }


                if ((dirtyFlags & 0xeL) != 0) {


                        if (item != null) {
                            // read item.dayState
                            dayState = item.dayState;
                        }
                        // Registering dayState means a later set on it calls onChangeDayState and
                        // sets bit 0x2.
                        updateRegistration(1, dayState);


                        // A missing item or dayState gives 0, so the cell shows "0" and is hidden.
                        if (dayState != null) {
                            // read item.dayState.get()
                            daystateGet = dayState.get();
                        }


                        // read item.dayState.get() == 0
                        daystateGetBoolean = (daystateGet) == (0);
                        // read String.valueOf(item.dayState.get())
                        itemStringValueOfImageState = String.valueOf(daystateGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(daystateGetBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read item.dayState.get() == 0 ? View.INVISIBLE : View.VISIBLE
                        viewImgDotViewVISIBLEViewINVISIBLE = ((daystateGetBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // A dayState of 0 makes tvDay INVISIBLE. Any other value, for example 3, shows the text
        // "3" and leaves it VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDay, itemStringValueOfImageState);
            this.tvDay.setVisibility(viewImgDotViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvDay.setTextColor(itemTextColor);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes the raw dayType value to the image adapter, which picks the image.
            ImageBindingAdapter.setBindStatusImage(this.imgDot, itemImageState);
        }
    }
    /**
     * Stays all ones only until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent, then bind verifies the layout tag.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.layout_calendar_type_normal, null, false), component);
    }

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        return (LayoutCalendarTypeNormalBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.layout_calendar_type_normal, root, attachToRoot, component);
    }

    @android.support.annotation.NonNull
    public static LayoutCalendarTypeNormalBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent component) {
        // Any view not inflated from layout_calendar_type_normal, including one with a null tag,
        // throws with the tag it actually had.
        if (!"layout/layout_calendar_type_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCalendarTypeNormalBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): item.dayType
        flag 1 (0x2L): item.dayState
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.dayState.get() == 0 ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): item.dayState.get() == 0 ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
