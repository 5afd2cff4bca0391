/*
 * Binds layout_xiaopiao_normal, exposing its title, zoomable photo, info text and six clickable
 * views, and routes clicks on those six views to one SixButtonClickListener held as the fragment
 * variable. setFragment stores that listener, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 2. When either bit is set, executeBindings points one cached nested
 * handler per view at the fragment and installs the handlers. With no fragment it installs null on
 * all six views instead. Each nested ClickListener forwards onClick to exactly one numbered method
 * of the fragment.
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

public class XiaopiaoNormalBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sBindings = null;
    /**
     * Views found by layout id, with their slots in the mapBindings array; slots 1 to 6 hold the
     * clickable views, which are found through binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.layout_se, 8);
        sViewsWithIds.put(R.id.photo, 9);
        sViewsWithIds.put(R.id.layout_dialog, 10);
        sViewsWithIds.put(R.id.info, 11);
        sViewsWithIds.put(R.id.center, 12);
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

@NonNull
public final TextView statusText;

/**
 * Target of every click handler; it is null until setFragment is called, and while it is null the
 * first rebind leaves all six views without a click handler.
 */
@Nullable
    private SixButtonClickListener fragment;
/**
 * One handler per clickable view, created on first use and reused on every later rebind, so a new
 * fragment only replaces the reference inside it.
 */
private ClickListenerD listenerD;
private ClickListenerA listenerA;
private ClickListenerF listenerF;
private ClickListenerB listenerB;
private ClickListenerE listenerE;
private ClickListenerC listenerC;

/**
 * Bit 1 marks a fragment change and bit 2 a full rebind; the -1 start value is replaced by 2 when
 * the constructor calls invalidateAll.
 */
private long dirtyFlags = -1;
public XiaopiaoNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
// Thirteen slots: 0 the root, 1 to 6 the clickable views in the order cast below, and 7 to 12 the
// views listed in sViewsWithIds.
Object[] bindings = mapBindings(bindingComponent, root, 13, sBindings, sViewsWithIds);
    this.closeImage = (ImageView) bindings[1];
    // Binding tags on the clickable views and the root are cleared once read; the views found by
    // id are left as they are.
    this.closeImage.setTag(null);
    this.saveButton = (Button) bindings[3];
    this.saveButton.setTag(null);
    this.center = (View) bindings[12];
    this.shareButton = (Button) bindings[5];
    this.shareButton.setTag(null);
    this.info = (TextView) bindings[11];
    this.dialogLayout = (RelativeLayout) bindings[10];
    this.seLayout = (LinearLayout) bindings[8];
    this.rootLayout = (LinearLayout) bindings[0];
this.rootLayout.setTag(null);
    this.cancelButton = (Button) bindings[4];
    this.cancelButton.setTag(null);
    this.photo = (SubsamplingScaleImageView) bindings[9];
    this.confirmButton = (Button) bindings[6];
    this.confirmButton.setTag(null);
    this.title = (TextView) bindings[7];
    this.statusText = (TextView) bindings[2];
this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@NonNull
    public static XiaopiaoNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_xiaopiao_normal, null, false),bindingComponent);
    }

@NonNull
    public static XiaopiaoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XiaopiaoNormalBinding)DataBindingUtil.inflate(inflater, R.layout.layout_xiaopiao_normal, root, attachToRoot, bindingComponent);
    }

@NonNull
    public static XiaopiaoNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static XiaopiaoNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged for this layout is accepted, so a view that is already bound,
        // or one from another layout, throws.
        if (!"layout/layout_xiaopiao_normal_0".equals(view.getTag())) {
               throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new XiaopiaoNormalBinding(bindingComponent, view);
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The only variable id is 9, the same id that setFragment notifies. A value of another
            // type throws ClassCastException at the cast, while null is stored and removes the
            // handlers on the next rebind.
            case 9 : {
                    setFragment(((SixButtonClickListener) variable));
                variableSet= true;
                    break;
                }
            default :
                // Any other id is reported as not set and changes nothing.
                variableSet= false;
            }
            return variableSet;
    }

@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
// Flags are snapshotted and zeroed under the lock, so a setFragment call arriving mid-pass sets
// bit 1 again and triggers another pass.
synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
}
    // The fragment is read once, so every handler built in this pass targets the same listener.
    SixButtonClickListener fragment = this.fragment;
ClickListenerD onFourthClickListener = null;
ClickListenerA onFirstClickListener = null;
ClickListenerF onSixthClickListener = null;
ClickListenerB onSecondClickListener = null;
ClickListenerE onFifthClickListener = null;
ClickListenerC onThirdClickListener = null;

// Mask 3 covers both the fragment bit and the invalidateAll bit. Example: after setFragment(f) the
// flags are 1, and 1 & 3 = 1, so the handlers are rebuilt. When the flags are 0 the views keep
// their current handlers.
if ((dirtyFlags & 0x3L) != 0) {



        // The ternary creates the handler only on first use. Its setFragment returns the handler
        // itself here because the fragment is non-null.
        if(fragment != null) {
onFourthClickListener = (((listenerD == null) ? (listenerD = new ClickListenerD()) : listenerD).setFragment(fragment));
}
        if(fragment != null) {
onFirstClickListener = (((listenerA == null) ? (listenerA = new ClickListenerA()) : listenerA).setFragment(fragment));
}
        if(fragment != null) {
onSixthClickListener = (((listenerF == null) ? (listenerF = new ClickListenerF()) : listenerF).setFragment(fragment));
}
        if(fragment != null) {
onSecondClickListener = (((listenerB == null) ? (listenerB = new ClickListenerB()) : listenerB).setFragment(fragment));
}
        if(fragment != null) {
onFifthClickListener = (((listenerE == null) ? (listenerE = new ClickListenerE()) : listenerE).setFragment(fragment));
}
        if(fragment != null) {
onThirdClickListener = (((listenerC == null) ? (listenerC = new ClickListenerC()) : listenerC).setFragment(fragment));
}
}
    // When the fragment is null every local is still null at this point, so all six views lose
    // their click handlers.
    if ((dirtyFlags & 0x3L) != 0) {
    // Wiring: the close image calls the fifth method, save the fourth, share the sixth, cancel the
    // second, confirm the first and the status text the third.
    this.closeImage.setOnClickListener(onFifthClickListener);
    this.saveButton.setOnClickListener(onFourthClickListener);
    this.shareButton.setOnClickListener(onSixthClickListener);
    this.cancelButton.setOnClickListener(onSecondClickListener);
    this.confirmButton.setOnClickListener(onFirstClickListener);
    this.statusText.setOnClickListener(onThirdClickListener);
    }
    }

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
}

@Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 2 also drops any pending bit 1, but bit 2 alone still passes the
                // mask of 3, so the handlers are rebuilt either way.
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
     * The field is written before the dirty bit is set, so the rebind that follows reads the new
     * value. Observers of id 9 are notified before that rebind is requested.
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
 * Handler for the save button in this layout; it keeps only the fragment and passes the clicked
 * view to onFourthClick.
 */
public static class ClickListenerD implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerD setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            // A null argument returns null, so the caller has nothing to install; the field is
            // overwritten in both cases.
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings installs this handler only after giving it a non-null fragment.
            this.fragment.onFourthClick(arg0);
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
 * Handler for the status text, the only non-button here that reaches onThirdClick.
 */
public static class ClickListenerC implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerC setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onThirdClick(arg0);
        }
    }
/**
 * Handler for the close image; it forwards the clicked view to onFifthClick.
 */
public static class ClickListenerE implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerE setFragment(SixButtonClickListener Fragment) {
            this.fragment = Fragment;
            return Fragment == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.fragment.onFifthClick(arg0);
        }
    }
/**
 * Handler for the share button; it forwards the clicked view to onSixthClick.
 */
public static class ClickListenerF implements View.OnClickListener{
        private SixButtonClickListener fragment;

        public ClickListenerF setFragment(SixButtonClickListener Fragment) {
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
