/*
 * Binds the fragment_xp_preview layout to one View.OnClickListener shared by five of its views.
 * The factory methods inflate the layout or check a tagged root view, and the constructor collects
 * fourteen views from it. setClickListener and invalidateAll mark dirtyFlags and then request a
 * rebind. executeBindings wraps the listener in a single reused ButtonClickListener and installs
 * that same instance on the cancel, photo icon, save, retry and confirm views, so the receiving
 * listener tells the sources apart by the View it is given. The toolbar, image viewer and dialog
 * parts are exposed as fields with no bindings.
 */
package ppm.ctr.cctv.ctr.binding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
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

public class FragmentXpPreviewBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar2, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.upload, 8);
        sViewsWithIds.put(R.id.layout_se, 9);
        sViewsWithIds.put(R.id.photo, 10);
        sViewsWithIds.put(R.id.layout_dialog, 11);
        sViewsWithIds.put(R.id.info, 12);
        sViewsWithIds.put(R.id.center, 13);
    }
    @android.support.annotation.NonNull
    public final Button cancelButton;
    @android.support.annotation.NonNull
    public final ImageView photoIcon;
    @android.support.annotation.NonNull
    public final Button saveButton;
    @android.support.annotation.NonNull
    public final Button retryButton;
    @android.support.annotation.NonNull
    public final View centerView;
    @android.support.annotation.NonNull
    public final Button confirmButton;
    @android.support.annotation.NonNull
    public final TextView infoText;
    @android.support.annotation.NonNull
    public final RelativeLayout dialogLayout;
    @android.support.annotation.NonNull
    public final LinearLayout seLayout;
    @android.support.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @android.support.annotation.NonNull
    public final SubsamplingScaleImageView photoView;
    @android.support.annotation.NonNull
    public final TextView titleText;
    @android.support.annotation.NonNull
    public final Toolbar toolbar;
    @android.support.annotation.NonNull
    public final TextView uploadText;

    @android.support.annotation.Nullable
    private View.OnClickListener clickListener;
    /**
     * The wrapper is created on first use in executeBindings and kept across passes; only the
     * listener it forwards to is replaced.
     */
    private ButtonClickListener clickHandler;
    /**
     * Pending-work bits: 0x1 listener replaced and 0x2 full refresh. The constructor's
     * invalidateAll call replaces the starting value of -1.
     */
    private long dirtyFlags = -1;

    public FragmentXpPreviewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable-field slots are tracked, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Collects 14 views; only the slots 0–5 views have their lookup tags cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.photoIcon = (ImageView) bindings[1];
        this.photoIcon.setTag(null);
        this.saveButton = (Button) bindings[2];
        this.saveButton.setTag(null);
        this.retryButton = (Button) bindings[5];
        this.retryButton.setTag(null);
        this.centerView = (View) bindings[13];
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.infoText = (TextView) bindings[12];
        this.dialogLayout = (RelativeLayout) bindings[11];
        this.seLayout = (LinearLayout) bindings[9];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoView = (SubsamplingScaleImageView) bindings[10];
        this.titleText = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.uploadText = (TextView) bindings[8];
        setRootTag(root);
        // Sets bit 0x2 so the first pass assigns click listeners, which are null until a listener
        // is set.
        invalidateAll();
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check applies.
        return bind(inflater.inflate(R.layout.fragment_xp_preview, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentXpPreviewBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_xp_preview, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXpPreviewBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag is rejected with a RuntimeException.
        if (!"layout/fragment_xp_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentXpPreviewBinding(bindingComponent, view);
    }

/**
 * Marks bit 0x1 and requests a rebind under variable id 11. A null listener makes the next pass
 * set null on all five views.
 */
public void setClickListener(@android.support.annotation.Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a listener change made during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        ButtonClickListener viewModelClickHandler = null;

        // 0x3 covers both bits. For example, after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3
        // is not zero, so the block runs.
        if (((dirtyFlags & 0x3L) != 0)) {

                if ((clickListener) != (null)) {
                    if (clickHandler == null) {
                        clickHandler = new ButtonClickListener();
                    }
                    // Returns the wrapper itself because the listener is non-null here.
                    viewModelClickHandler = clickHandler.setClickListener(clickListener);;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One wrapper instance, or null, goes on all five views.
            this.cancelButton.setOnClickListener(viewModelClickHandler);
            this.photoIcon.setOnClickListener(viewModelClickHandler);
            this.saveButton.setOnClickListener(viewModelClickHandler);
            this.retryButton.setOnClickListener(viewModelClickHandler);
            this.confirmButton.setOnClickListener(viewModelClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class ButtonClickListener implements android.view.View.OnClickListener{
        private View.OnClickListener clickListener;
        public ButtonClickListener setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            // Returns null when given a null listener, and the wrapper itself otherwise.
            return ((clickListener) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.clickListener.onClick(arg0);
        }
    }
    @android.support.annotation.Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the only mask, 0x3, so the next pass reassigns all five click
            // listeners.
            dirtyFlags = 0x2L;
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
}
