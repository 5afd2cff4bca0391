/*
 * Binds the fragment_xiao_piao layout to one FiveButtonClickListener, which four icon views reach.
 * The factory methods inflate the layout or check a tagged root view, and the constructor collects
 * the views from it. setHandler and invalidateAll record pending work in dirtyFlags and then
 * request a rebind. executeBindings reads those bits and, if either one is set, points the left,
 * center, top and bottom icons at reusable click stubs that forward to the current handler. The
 * remaining views are only exposed as fields, with no binding logic here.
 */
package ppm.ctr.cctv.ctr.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.commonview.CameraGuideView;
import ppm.ctr.cctv.ctr.ui.camera.commonview.SwitchButton;
import ppm.ctr.cctv.ctr.ui.camera.commonview.SwitchCameraTypeView;
import ppm.ctr.cctv.ctr.ui.camera.fragment.FiveButtonClickListener;

public class FragmentXiaoPiaoBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.double_btn, 5);
        sViewsWithIds.put(R.id.layout_camera, 6);
        sViewsWithIds.put(R.id.camera, 7);
        sViewsWithIds.put(R.id.guideView, 8);
        sViewsWithIds.put(R.id.layout_mode, 9);
        sViewsWithIds.put(R.id.form, 10);
        sViewsWithIds.put(R.id.wg, 11);
        sViewsWithIds.put(R.id.layout_type, 12);
    }
    @android.support.annotation.NonNull
    public final FrameLayout cameraFrame;
    @android.support.annotation.NonNull
    public final SwitchButton switchButton;
    @android.support.annotation.NonNull
    public final LinearLayout formLayout;
    @android.support.annotation.NonNull
    public final CameraGuideView guideView;
    @android.support.annotation.NonNull
    public final RelativeLayout layoutCamera;
    @android.support.annotation.NonNull
    public final LinearLayout modeLayout;
    @android.support.annotation.NonNull
    public final SwitchCameraTypeView cameraTypeView;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final ImageView leftIcon;
    @android.support.annotation.NonNull
    private final ImageView centerIcon;
    @android.support.annotation.NonNull
    private final ImageView topIcon;
    @android.support.annotation.NonNull
    private final ImageView bottomIcon;
    @android.support.annotation.NonNull
    public final LinearLayout wgLayout;

    @android.support.annotation.Nullable
    private FiveButtonClickListener handler;
    /**
     * All four stubs are created on first use in executeBindings and reused afterwards, each
     * receiving the current handler.
     */
    private TopClickListener topListener;
    private BottomClickListener bottomListener;
    private LeftClickListener leftListener;
    private CenterClickListener centerListener;
    /**
     * Pending-work bits: 0x1 handler replaced and 0x2 full refresh. The constructor's
     * invalidateAll call replaces the starting value of -1.
     */
    private long dirtyFlags = -1;

    public FragmentXiaoPiaoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable-field slots are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // Collects 13 views: the tagged root and the four icons in slots 0–4, and the id-only
        // views in slots 5–12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cameraFrame = (FrameLayout) bindings[7];
        this.switchButton = (SwitchButton) bindings[5];
        this.formLayout = (LinearLayout) bindings[10];
        this.guideView = (CameraGuideView) bindings[8];
        this.layoutCamera = (RelativeLayout) bindings[6];
        this.modeLayout = (LinearLayout) bindings[9];
        this.cameraTypeView = (SwitchCameraTypeView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (ImageView) bindings[1];
        // leftIcon's lookup tag becomes the string "LEFT"; the root and the other three icons are
        // reset to null.
        this.leftIcon.setTag("LEFT");
        this.centerIcon = (ImageView) bindings[2];
        this.centerIcon.setTag(null);
        this.topIcon = (ImageView) bindings[3];
        this.topIcon.setTag(null);
        this.bottomIcon = (ImageView) bindings[4];
        this.bottomIcon.setTag(null);
        this.wgLayout = (LinearLayout) bindings[11];
        setRootTag(root);
        // Sets bit 0x2 so the first pass wires the icon listeners even before any handler is set.
        invalidateAll();
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check applies.
        return bind(inflater.inflate(R.layout.fragment_xiao_piao, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentXiaoPiaoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_xiao_piao, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentXiaoPiaoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this exact layout tag is rejected with a RuntimeException.
        if (!"layout/fragment_xiao_piao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentXiaoPiaoBinding(bindingComponent, view);
    }

/**
 * Marks bit 0x1 and requests a rebind; the id 8 passed to notifyPropertyChanged is the same id
 * that setVariable accepts. With a null handler, the next pass clears all four icon listeners.
 */
public void setHandler(@android.support.annotation.Nullable FiveButtonClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setHandler((FiveButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there is nothing to match, so every report returns false and
        // marks nothing dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setHandler call made during the pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FiveButtonClickListener clickListener = this.handler;
        BottomClickListener viewModelClickHandler = null;
        TopClickListener viewModelClickHandler2 = null;
        LeftClickListener viewModelClickHandler3 = null;
        CenterClickListener viewModelClickHandler4 = null;

        // 0x3 covers both bits. After setHandler, dirtyFlags is 0x1, and 0x1 & 0x3 is not zero, so
        // the block runs.
        if (((dirtyFlags & 0x3L) != 0)) {

                // With a null handler no stub is touched, all four locals stay null, and the icons
                // below get null click listeners.
                if ((clickListener) != (null)) {
                    if (topListener == null) {
                        topListener = new TopClickListener();
                    }
                    // Each setHandler call returns its stub because the handler is non-null here,
                    // so the same instances are installed again on every pass.
                    viewModelClickHandler2 = topListener.setHandler(clickListener);;
                    if (bottomListener == null) {
                        bottomListener = new BottomClickListener();
                    }
                    viewModelClickHandler = bottomListener.setHandler(clickListener);;
                    if (leftListener == null) {
                        leftListener = new LeftClickListener();
                    }
                    viewModelClickHandler3 = leftListener.setHandler(clickListener);;
                    if (centerListener == null) {
                        centerListener = new CenterClickListener();
                    }
                    viewModelClickHandler4 = centerListener.setHandler(clickListener);;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // leftIcon goes to onFourthClick, centerIcon to onSecondClick, topIcon to onFirstClick
            // and bottomIcon to onThirdClick.
            this.leftIcon.setOnClickListener(viewModelClickHandler3);
            this.centerIcon.setOnClickListener(viewModelClickHandler4);
            this.topIcon.setOnClickListener(viewModelClickHandler2);
            this.bottomIcon.setOnClickListener(viewModelClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class LeftClickListener implements android.view.View.OnClickListener{
        private FiveButtonClickListener handler;
        public LeftClickListener setHandler(FiveButtonClickListener handler) {
            this.handler = handler;
            // Returns null when given a null handler, and the stub itself otherwise; the three
            // other stubs follow the same rule.
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFourthClick(arg0);
        }
    }
    /**
     * Forwards a tap to onSecondClick on the current handler.
     */
    public static class CenterClickListener implements android.view.View.OnClickListener{
        private FiveButtonClickListener handler;
        public CenterClickListener setHandler(FiveButtonClickListener handler) {
            this.handler = handler;
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSecondClick(arg0);
        }
    }
    /**
     * Forwards a tap to onFirstClick on the current handler.
     */
    public static class TopClickListener implements android.view.View.OnClickListener{
        private FiveButtonClickListener handler;
        public TopClickListener setHandler(FiveButtonClickListener handler) {
            this.handler = handler;
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFirstClick(arg0);
        }
    }
    /**
     * Forwards a tap to onThirdClick on the current handler.
     */
    public static class BottomClickListener implements android.view.View.OnClickListener{
        private FiveButtonClickListener handler;
        public BottomClickListener setHandler(FiveButtonClickListener handler) {
            this.handler = handler;
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onThirdClick(arg0);
        }
    }
    @android.support.annotation.Nullable
    public FiveButtonClickListener getHandler() {
        return handler;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 falls inside the only mask, 0x3, so the next pass rewires all four icons; a
            // pending 0x1 is overwritten.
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
