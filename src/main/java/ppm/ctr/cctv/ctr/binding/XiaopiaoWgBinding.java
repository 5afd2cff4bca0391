/*
 * Binds layout_xiaopiao_wg, exposing its title, zoomable photo, info text and five clickable
 * views, and sends clicks on those views to one SixButtonClickListener held as the fragment
 * variable. setFragment stores the listener, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2. When either bit is set, executeBindings points one cached nested handler per view at
 * the fragment and installs the handlers, or installs null on every one of them when no fragment
 * is set. The third click method is never reached from this layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SixButtonClickListener;

public class XiaopiaoWgBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sBindings = null;
    /**
     * Views looked up by layout id, with their slots in the mapBindings array; slots 1 to 5 are
     * the clickable views and slot 0 the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.layout_se, 7);
        sViewsWithIds.put(R.id.photo, 8);
        sViewsWithIds.put(R.id.layout_dialog, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(R.id.center, 11);
    }

@NonNull
public final ImageView closeImage;

@NonNull
public final Button saveButton;

@NonNull
public final View center;

@NonNull
public final Button shareButton;

@NonNull
public final TextView info;

@NonNull
public final RelativeLayout dialogLayout;

@NonNull
public final LinearLayout seLayout;

@NonNull
    private final LinearLayout rootLayout;

@NonNull
public final Button cancelButton;

@NonNull
public final SubsamplingScaleImageView photo;

@NonNull
public final Button confirmButton;

@NonNull
public final TextView title;

/**
 * Target of all five click handlers; while it is null, executeBindings leaves the five views
 * without click handlers.
 */
@Nullable
    private SixButtonClickListener fragment;
/**
 * Five cached handlers, created on first use and kept for later rebinds; none of them calls
 * onThirdClick.
 */
private ClickListenerD listenerD;
private ClickListenerA listenerA;
private ClickListenerB listenerB;
private ClickListenerE listenerE;
private ClickListenerC listenerC;

/**
 * Bit 1 marks a fragment change and bit 2 a full rebind; -1 is overwritten with 2 by invalidateAll
 * in the constructor.
 */
private long dirtyFlags = -1;
public XiaopiaoWgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
// Twelve slots: 0 the root, 1 to 5 the clickable views and 6 to 11 the views from sViewsWithIds.
Object[] bindings = mapBindings(bindingComponent, root, 12, sBindings, sViewsWithIds);
    this.closeImage = (ImageView) bindings[1];
    // Binding tags are cleared on the clickable views and the root after lookup; the views found
    // by id are not touched.
    this.closeImage.setTag(null);
    this.saveButton = (Button) bindings[2];
    this.saveButton.setTag(null);
    this.center = (View) bindings[11];
    this.shareButton = (Button) bindings[4];
    this.shareButton.setTag(null);
    this.info = (TextView) bindings[10];
    this.dialogLayout = (RelativeLayout) bindings[9];
    this.seLayout = (LinearLayout) bindings[7];
    this.rootLayout = (LinearLayout) bindings[0];
this.rootLayout.setTag(null);
    this.cancelButton = (Button) bindings[3];
    this.cancelButton.setTag(null);
    this.photo = (SubsamplingScaleImageView) bindings[8];
    this.confirmButton = (Button) bindings[5];
    this.confirmButton.setTag(null);
    this.title = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
}

@NonNull
    public static XiaopiaoWgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoWgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_xiaopiao_wg, null, false),bindingComponent);
    }

@NonNull
    public static XiaopiaoWgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoWgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XiaopiaoWgBinding)DataBindingUtil.inflate(inflater, R.layout.layout_xiaopiao_wg, root, attachToRoot, bindingComponent);
    }

@NonNull
    public static XiaopiaoWgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoWgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view is accepted only while it still carries this layout's tag; after the constructor
        // clears that tag, binding the same view again throws.
        if (!"layout/layout_xiaopiao_wg_0".equals(view.getTag())) {
               throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new XiaopiaoWgBinding(bindingComponent, view);
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 9 is the only variable and matches the id notified by setFragment. A wrong type
            // fails at the cast, while null is stored and clears the handlers on the next rebind.
            case 9 : {
                    setFragment(((SixButtonClickListener) variable));
                variableSet= true;
                    break;
                }
            default :
                // Unknown ids return false and leave the binding unchanged.
                variableSet= false;
            }
            return variableSet;
    }

@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
// The snapshot and reset happen under one lock, so a setFragment racing with this pass sets bit 1
// again and schedules another pass.
synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
}
    // A single read keeps all five handlers in this pass on the same fragment.
    SixButtonClickListener fragment = this.fragment;
ClickListenerD onFifthClickListener = null;
ClickListenerA onFirstClickListener = null;
ClickListenerB onSecondClickListener = null;
ClickListenerE onSixthClickListener = null;
ClickListenerC onFourthClickListener = null;

// Example: right after construction the flags are 2, and 2 & 3 = 2, so this block runs; with no
// fragment every local stays null.
if ((dirtyFlags & 0x3L) != 0) {



        // The handler is built once and re-pointed afterwards. Its setFragment returns itself
        // because the fragment is non-null here.
        if(fragment != null) {
onFifthClickListener = (((listenerD == null) ? (listenerD = new ClickListenerD()) : listenerD).setFragment(fragment));
}
        if(fragment != null) {
onFirstClickListener = (((listenerA == null) ? (listenerA = new ClickListenerA()) : listenerA).setFragment(fragment));
}
        if(fragment != null) {
onSecondClickListener = (((listenerB == null) ? (listenerB = new ClickListenerB()) : listenerB).setFragment(fragment));
}
        if(fragment != null) {
onSixthClickListener = (((listenerE == null) ? (listenerE = new ClickListenerE()) : listenerE).setFragment(fragment));
}
        if(fragment != null) {
onFourthClickListener = (((listenerC == null) ? (listenerC = new ClickListenerC()) : listenerC).setFragment(fragment));
}
}
    // Runs with the same mask, so a null fragment removes the handlers from all five views.
    if ((dirtyFlags & 0x3L) != 0) {
    // Handler letters differ from the normal layout: here D serves the close image and
    // onFifthClick, and C serves save and onFourthClick.
    this.closeImage.setOnClickListener(onFifthClickListener);
    this.saveButton.setOnClickListener(onFourthClickListener);
    this.shareButton.setOnClickListener(onSixthClickListener);
    this.cancelButton.setOnClickListener(onSecondClickListener);
    this.confirmButton.setOnClickListener(onFirstClickListener);
    }
    }

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
}

@Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bit 1 with bit 2, which still passes the mask of 3, so no
                // rebuild is lost.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before the dirty bit, then observers of id 9 are notified and only
     * after that a rebind is requested.
     */
    public void setFragment(@Nullable SixButtonClickListener Fragment) {
        this.fragment = Fragment;
synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public SixButtonClickListener getFragment() {
        return fragment;
    }

/**
 * Handler for the close image; it forwards the clicked view to onFifthClick.
 */
public static class ClickListenerD implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerD setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            // Returns null for a null fragment, so nothing is installed; the field is replaced in
            // both cases.
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onFifthClick(arg0);
        }
    }
/**
 * Handler for the cancel button; it forwards the clicked view to onSecondClick.
 */
public static class ClickListenerB implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerB setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onSecondClick(arg0);
        }
    }
/**
 * Handler for the save button; it forwards the clicked view to onFourthClick.
 */
public static class ClickListenerC implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerC setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onFourthClick(arg0);
        }
    }
/**
 * Handler for the share button; it forwards the clicked view to onSixthClick.
 */
public static class ClickListenerE implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerE setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onSixthClick(arg0);
        }
    }
/**
 * Handler for the confirm button; it forwards the clicked view to onFirstClick.
 */
public static class ClickListenerA implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerA setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onFirstClick(arg0);
        }
    }
}
