/*
 * Connects the views of the fragment_blank layout to a FormViewModel and a CameraControl. Setters
 * and observable callbacks only record work as bits in dirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then pushes title,
 * price and name into titleText, accountInput and passwordInput, and priceFilters into
 * accountInput. Edits typed into those three views flow back through the inverse listeners into
 * the same ObservableFields, and clicks on four views are routed by source id to the current click
 * handler. The constructor must end with invalidateAll so the first pass attaches every listener.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.BR;
import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.filter.InputFilterBindingAdapter;
import ppm.ctr.cctv.ctr.ui.camera.fragment.CameraControl;
import ppm.ctr.cctv.ctr.ui.camera.fragment.FormViewModel;
import ppm.ctr.cctv.ctr.ui.commonview.CToolbar;

/**
 * Implementing the Listener interface lets the four callback OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class FragmentBlankBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.support.v7.widget.AppCompatButton submitButton;
    @NonNull
    public final android.widget.Button backButton;
    @NonNull
    public final android.widget.TextView titleText;
    @Nullable
    private final View.OnClickListener imageClickListener;
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.EditText accountInput;
    @Nullable
    private final View.OnClickListener backClickListener;
    @NonNull
    public final android.widget.RelativeLayout noticeLayout;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @NonNull
    public final android.widget.Button nextButton;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.TextView centerText;
    @NonNull
    public final CToolbar toolbar;
    @NonNull
    public final android.widget.TextView tvCenter;
    /**
     * Read by executeBindings and by the inverse listeners; while it is null the bound views get
     * null text and typed edits are not stored anywhere.
     */
    @Nullable
    private FormViewModel viewModel;
    /**
     * Looked up only when a click arrives, so swapping it needs no rebind, and a null handler
     * makes every click do nothing.
     */
    @Nullable
    private CameraControl clickHandler;
    // Inverse Binding Event Handlers
    private InverseBindingListener watcherTitle = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Runs after titleText changes, once the first pass has attached this watcher; the
            // text is copied into viewModel.title and dropped when the model or the field is null.
            String textString = TextViewBindingAdapter.getTextString(FragmentBlankBinding.this.titleText);
            FormViewModel viewModel = FragmentBlankBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> textObservableField = viewModel.title;
                if ((textObservableField != null)) {

                    textObservableField.set(textString);

                }
            }
        }
    } ;
    private InverseBindingListener watcherAccount = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Same flow for accountInput, which writes into viewModel.price even though the view
            // and the field have unrelated names.
            String textString = TextViewBindingAdapter.getTextString(FragmentBlankBinding.this.accountInput);
            FormViewModel viewModel = FragmentBlankBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> priceObservableField = viewModel.price;
                if ((priceObservableField != null)) {

                    priceObservableField.set(textString);

                }
            }
        }
    } ;
    private InverseBindingListener watcherPassword = new InverseBindingListener() {
        @Override
        public void onChange() {

            // passwordInput feeds viewModel.name in the same way.
            String textString = TextViewBindingAdapter.getTextString(FragmentBlankBinding.this.passwordInput);
            FormViewModel viewModel = FragmentBlankBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> nameObservableField = viewModel.name;
                if ((nameObservableField != null)) {

                    nameObservableField.set(textString);

                }
            }
        }
    } ;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): initial binding
    flag mapping end*/
    private long dirtyFlags = -1;

    static {
        // Slots 8 to 11 sit after the tagged views in slots 0 to 7; noticeLayout, centerText,
        // toolbar and tvCenter are found by these ids and have no expressions, so their tags are
        // never cleared.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvCenter, 9);
        sViewsWithIds.put(R.id.notice, 10);
        sViewsWithIds.put(R.id.text, 11);
    }

    public FragmentBlankBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 reserves registration slots 0 to 2, which updateRegistration and
        // onFieldChange use for title, price and name.
        super(bindingComponent, root, 3);
        // 12 is the total number of slots, 0 to 11; slot 0 is the root FrameLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.submitButton = (android.support.v7.widget.AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.backButton = (android.widget.Button) bindings[6];
        this.backButton.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.accountInput = (android.widget.EditText) bindings[4];
        this.accountInput.setTag(null);
        this.noticeLayout = (android.widget.RelativeLayout) bindings[10];
        this.nextButton = (android.widget.Button) bindings[7];
        this.nextButton.setTag(null);
        this.passwordInput = (android.widget.EditText) bindings[3];
        this.passwordInput.setTag(null);
        this.centerText = (android.widget.TextView) bindings[11];
        this.toolbar = (CToolbar) bindings[8];
        this.tvCenter = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        imageClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids here are the keys _internalCallbackOnClick switches on: 1 image, 2 submit, 3
        // back, 4 next; a number changed here must change in that switch too.
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        nextClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the initial-binding bit and schedules a rebind, so the first executeBindings
        // reads every value and attaches all click listeners and text watchers.
        invalidateAll();
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent view, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_blank, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBlankBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_blank, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBlankBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from fragment_blank; any other view, including one with no
        // tag, throws here instead of mapping views into the wrong slots.
        if (!"layout/fragment_blank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBlankBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returning false tells the caller this layout has no variable with that id; a value of
        // the wrong type fails at the cast with ClassCastException.
        if (11 == variableId) {
            setClickHandler((CameraControl) variable);
        } else if (4 == variableId) {
            setViewModel((FormViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-read title, price, name and priceFilters and move the
            // three registrations to the new model's fields.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable CameraControl ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x10 is outside every mask in executeBindings, so the pass this schedules
            // changes no view; clicks read the field directly.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public FormViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public CameraControl getClickHandler() {
        return clickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 price, 2 name.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeAccount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
private boolean onChangeTitle(ObservableField<String> textObservableField, int fieldId) {
        // ObservableField.set reports BR._all, which marks title dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
private boolean onChangeAccount(ObservableField<String> priceObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
private boolean onChangePassword(ObservableField<String> nameObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; an unknown id falls
        // to default and does nothing.
        switch (sourceId) {
            case 1: {
                // Copied to a local so a concurrent setClickHandler(null) cannot null it between
                // the check and the call.
                CameraControl clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onImageClick();
                }
                break;
            }
            case 2: {
                CameraControl clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onSubmitClick();
                }
                break;
            }
            case 3: {
                CameraControl clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 4: {
                CameraControl clickHandler = this.clickHandler;
                if (clickHandler != null) {
                    clickHandler.onNextClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock means bits set by another thread during this pass are kept
            // for the next pass instead of lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> textObservableField = null;
        String priceObservableFieldGet = null;
        InputFilter[] androidDatabindingVVPriceFilters = null;
        // localize variables for thread safety
        FormViewModel viewModel = this.viewModel;
        CameraControl clickHandler = this.clickHandler;
        String viewModelTitleGet = null;
        String nameObservableFieldGet = null;

        // 0x2f is every bit except 0x10, so a change to the click handler alone skips all reads.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is title 0x1 plus viewModel 0x8 plus initial 0x20. Example: title.set("A") sets
            // 0x1, so this branch runs, while the price and name branches, masked with 0x2a and
            // 0x2c, do not.
            if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    textObservableField = viewModel.title;
                }
                // Called even with null, so replacing or clearing the model drops the listener on
                // the old title field; a non-null field is registered in slot 0.
                updateRegistration(0, textObservableField);
                if (textObservableField != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = textObservableField.get();
                }
            }
            // 0x28 has no per-field bit because priceFilters is a plain field; it is re-read only
            // when the model is set or on the first pass, not when price changes.
            if ((dirtyFlags & 0x28L) != 0 && viewModel != null) {
                // read viewModel.priceFilters
                androidDatabindingVVPriceFilters = viewModel.priceFilters;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> priceObservableField;
                if (viewModel != null) {
                    // read viewModel.price
                    priceObservableField = viewModel.price;
                } else {
                    priceObservableField = null;
                }
                updateRegistration(1, priceObservableField);

                if (priceObservableField != null) {
                    // read viewModel.price.get()
                    priceObservableFieldGet = priceObservableField.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<String> nameObservableField;
                if (viewModel != null) {
                    // read viewModel.name
                    nameObservableField = viewModel.name;
                } else {
                    nameObservableField = null;
                }
                updateRegistration(2, nameObservableField);
                if (nameObservableField != null) {
                    // read viewModel.name.get()
                    nameObservableFieldGet = nameObservableField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners and watchers are attached only on the first pass or after invalidateAll;
            // they read viewModel and clickHandler when they fire, so later changes need no
            // reattachment.
            this.imageView.setOnClickListener(imageClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            this.backButton.setOnClickListener(backClickListener);
            // Only the inverse listener is passed; the three null callbacks leave the before, on
            // and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.titleText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, watcherTitle);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, watcherAccount);
            this.nextButton.setOnClickListener(nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, watcherPassword);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // With a null model the filter array passed here is null.
            InputFilterBindingAdapter.setInputFilters(this.accountInput, androidDatabindingVVPriceFilters);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, priceObservableFieldGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, nameObservableFieldGet);
        }
    }
}
