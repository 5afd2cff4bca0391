/*
 * Binds the fragment_sp layout to an SpViewModel and a ThreeButtonClickListener. The factory
 * methods either inflate the layout or check an existing root view, and the constructor pulls the
 * views out of that root. Setters, observable-field callbacks and invalidateAll each record
 * pending work as bits in dirtyFlags and then ask for a rebind. executeBindings takes and clears
 * those bits and updates only the views they cover: the two title texts come from viewModel.label
 * and viewModel.status, and three click stubs forward taps to the handler. Edits typed into either
 * title TextView flow back into the same observable fields through the inverse-binding callbacks.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.commonview.SpTabLayout;
import ppm.ctr.cctv.ctr.ui.camera.fragment.SpViewModel;
import ppm.ctr.cctv.ctr.ui.camera.fragment.ThreeButtonClickListener;

public class FragmentSpBinding extends android.databinding.ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @android.support.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.camera, 6);
        sViewsWithIds.put(R.id.tab, 7);
    }
    @android.support.annotation.NonNull
    public final ImageView leftImage;
    @android.support.annotation.NonNull
    public final FrameLayout cameraFrame;
    @android.support.annotation.NonNull
    private final LinearLayout titleBar;
    @android.support.annotation.NonNull
    private final TextView leftTitle;
    @android.support.annotation.NonNull
    public final TextView rightTitle;
    @android.support.annotation.NonNull
    public final SpTabLayout tabLayout;
    @android.support.annotation.NonNull
    public final ImageView iconButton;
    @android.support.annotation.NonNull
    public final TextView titleText;

    @android.support.annotation.Nullable
    private SpViewModel viewModel;
    @android.support.annotation.Nullable
    private ThreeButtonClickListener handler;
    // writes the left title's text back into viewModel.label
    private android.databinding.InverseBindingListener leftTitleCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The view's current text is read first and is kept only if a target field exists.
            String nVal = TextViewBindingAdapter.getTextString(leftTitle);
            SpViewModel model = viewModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelLabelJavaLangObjectNull = false;
            android.databinding.ObservableField<String> modelLabel = null;

            // If either the model or its label field is null, the edited text is dropped.
            // Otherwise set() notifies the observer registered in executeBindings, and that marks
            // bit 0x1.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLabel = model.label;

                modelLabelJavaLangObjectNull = (modelLabel) != (null);
                if (modelLabelJavaLangObjectNull) {

                    modelLabel.set(((String) (nVal)));
                }
            }
        }
    };
    // writes the right title's text back into viewModel.status
    private android.databinding.InverseBindingListener rightTitleCallback = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the left callback, but it targets model.status; a successful set()
            // comes back through slot 1 and marks bit 0x2.
            String nVal = TextViewBindingAdapter.getTextString(rightTitle);
            SpViewModel model = viewModel;
            boolean modelJavaLangObjectNull = false;
            boolean modelStatusJavaLangObjectNull = false;
            android.databinding.ObservableField<String> modelStatus = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelStatus = model.status;

                modelStatusJavaLangObjectNull = (modelStatus) != (null);
                if (modelStatusJavaLangObjectNull) {

                    modelStatus.set(((String) (nVal)));
                }
            }
        }
    };
    /**
     * Click stubs are created on first use in executeBindings and reused on every later pass; only
     * the handler they forward to is swapped.
     */
    private IconClickListener iconListener;
    private RightClickListener rightListener;
    private LeftClickListener leftListener;
    /**
     * Pending-work bits: 0x1 label field changed, 0x2 status field changed, 0x4 viewModel
     * replaced, 0x8 handler replaced, 0x10 full refresh. The constructor's invalidateAll call
     * replaces the starting value of -1 with 0x10.
     */
    private long dirtyFlags = -1;

    public FragmentSpBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 is the number of observable-field slots this binding tracks: slot 0 for the label
        // and slot 1 for the status, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects 8 views in total: the tagged views land in slots 0–4, and the ids listed in
        // sViewsWithIds fill slots 5–7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.leftImage = (ImageView) bindings[1];
        // The lookup tag is replaced. leftImage and rightTitle end up tagged with the strings
        // "left" and "right", and the other tagged views are reset to null.
        this.leftImage.setTag("left");
        this.cameraFrame = (FrameLayout) bindings[6];
        this.titleBar = (LinearLayout) bindings[0];
        this.titleBar.setTag(null);
        this.leftTitle = (TextView) bindings[2];
        this.leftTitle.setTag(null);
        this.rightTitle = (TextView) bindings[3];
        this.rightTitle.setTag("right");
        this.tabLayout = (SpTabLayout) bindings[7];
        this.iconButton = (ImageView) bindings[4];
        this.iconButton.setTag(null);
        this.titleText = (TextView) bindings[5];
        setRootTag(root);
        // Sets only bit 0x10, so the first executeBindings pass installs the text watchers and
        // applies every expression.
        invalidateAll();
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root-tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_sp, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which picks the binding for the layout id itself.
        return (FragmentSpBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_sp, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentSpBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag at all,
        // is rejected with a RuntimeException, so no binding is built over the wrong views.
        if (!"layout/fragment_sp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSpBinding(bindingComponent, view);
    }

/**
 * Marks bit 0x4, which both the 0x15 and 0x16 masks contain, so both title texts and both field
 * registrations are refreshed while the click listeners are left alone. With a null model,
 * leftTitleGet and rightTitleGet stay null and are passed to setText.
 */
public void setViewModel(@android.support.annotation.Nullable SpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

/**
 * Marks bit 0x8, which only the 0x18 mask covers, so only the three click listeners are rebuilt. A
 * null handler leaves all three views with null click listeners.
 */
public void setHandler(@android.support.annotation.Nullable ThreeButtonClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((SpViewModel) variable);
        }
        else if (8 == variableId) {
            setHandler((ThreeButtonClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeRightTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftTitle(android.databinding.ObservableField<String> leftTitle, int fieldId) {
        // Only fieldId 0, which an ObservableField's set() reports for a whole-value change, marks
        // the label dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightTitle(android.databinding.ObservableField<String> rightTitle, int fieldId) {
        // Mirrors onChangeLeftTitle for the status field, but sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String leftTitleGet = null;
        java.lang.String rightTitleGet = null;
        SpViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> leftTitle = null;
        ThreeButtonClickListener clickListener = this.handler;
        android.databinding.ObservableField<java.lang.String> rightTitle = null;

        RightClickListener viewModelClickHandler = null;
        LeftClickListener viewModelClickHandler2 = null;
        IconClickListener viewModelClickHandler3 = null;


        // 0x17 is the union of the two text masks below. For example, dirtyFlags of 0x8 alone
        // skips this whole block.
        if (((dirtyFlags & 0x17L) != 0)) {

                // 0x15 means full refresh, a new model or a label change. After a label set(),
                // only 0x1 is set; since 0x1 & 0x16 is 0, the right title is not touched.
                if (((dirtyFlags & 0x15L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.label
                            leftTitle = viewModel.label;
                        }
                        // Points slot 0 at the current label field so that its later set() calls
                        // reach onChangeLeftTitle; after a model change this replaces the
                        // registration on the old field.
                        updateRegistration(0, leftTitle);


                        if (leftTitle != null) {
                            // read viewModel.label.get()
                            leftTitleGet = leftTitle.get();
                        }
                }
                if (((dirtyFlags & 0x16L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.status
                            rightTitle = viewModel.status;
                        }
                        // Points slot 1 at the current status field, in the same way slot 0 tracks
                        // the label.
                        updateRegistration(1, rightTitle);


                        if (rightTitle != null) {
                            // read viewModel.status.get()
                            rightTitleGet = rightTitle.get();
                        }
                }
        }
        // 0x18 means full refresh or a handler change. The stubs are only built when a handler
        // exists; otherwise all three locals stay null.
        if (((dirtyFlags & 0x18L) != 0)) {

                if ((clickListener) != (null)) {
                    if (iconListener == null) {
                        iconListener = new IconClickListener();
                    }
                    // setHandler returns the stub itself once it holds a non-null handler, so the
                    // same instance is installed again on later passes.
                    viewModelClickHandler3 = iconListener.setHandler(clickListener);;
                    if (rightListener == null) {
                        rightListener = new RightClickListener();
                    }
                    viewModelClickHandler = rightListener.setHandler(clickListener);;
                    if (leftListener == null) {
                        leftListener = new LeftClickListener();
                    }
                    viewModelClickHandler2 = leftListener.setHandler(clickListener);;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // leftImage goes to onThirdClick, rightTitle to onSecondClick and iconButton to
            // onFirstClick, through the stub classes below.
            this.leftImage.setOnClickListener(viewModelClickHandler2);
            this.rightTitle.setOnClickListener(viewModelClickHandler);
            this.iconButton.setOnClickListener(viewModelClickHandler3);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.leftTitle, leftTitleGet);
        }
        // Only the full-refresh bit installs the text watchers. The callbacks are fixed fields, so
        // installing them once per invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.leftTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, leftTitleCallback);
            TextViewBindingAdapter.setTextWatcher(this.rightTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, rightTitleCallback);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            TextViewBindingAdapter.setText(this.rightTitle, rightTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class LeftClickListener implements android.view.View.OnClickListener{
        private ThreeButtonClickListener handler;
        public LeftClickListener setHandler(ThreeButtonClickListener handler) {
            this.handler = handler;
            // Returns null when given a null handler, and the stub itself otherwise.
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onThirdClick(arg0);
        }
    }
    /**
     * Forwards a tap to onSecondClick on the current handler.
     */
    public static class RightClickListener implements android.view.View.OnClickListener{
        private ThreeButtonClickListener handler;
        public RightClickListener setHandler(ThreeButtonClickListener handler) {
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
    public static class IconClickListener implements android.view.View.OnClickListener{
        private ThreeButtonClickListener handler;
        public IconClickListener setHandler(ThreeButtonClickListener handler) {
            this.handler = handler;
            return ((handler) == (null)) ? (null) : (this);
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onFirstClick(arg0);
        }
    }
    @android.support.annotation.Nullable
    public SpViewModel getViewModel() {
        return viewModel;
    }
    @android.support.annotation.Nullable
    public ThreeButtonClickListener getHandler() {
        return handler;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x10, so the next pass reapplies all texts,
            // listeners and watchers; any other pending bits are overwritten.
            dirtyFlags = 0x10L;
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
