/*
 * Binds the change-password screen's views to a ChangePwViewModel and a ChangePwView presenter
 * through Android data binding. Setters and observable-field callbacks OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits in one locked step, re-reads
 * only the affected view-model fields and pushes them into the views. User edits flow back the
 * other way: the InverseBindingListener fields write the edited text into the matching
 * ObservableField. Clicks reach the presenter through three small listener classes that hold a
 * presenter reference set during binding, and instances come from the static inflate and bind
 * factories, which check the root's layout tag.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView;
import ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel;

public class ActivityChangePwBinding extends android.databinding.ViewDataBinding {
    
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are located by resource id; til_password lands in slot
        // 7 of the array mapBindings returns, which is how passwordLayout gets filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_password, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatButton determineButton;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout contentLayout;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatImageView backButton;
    @android.support.annotation.NonNull
    private final android.support.design.widget.TextInputEditText phoneInput;
    /**
     * passwordInput displays viewModel.checkCode (the 0x1a0 step) and writes edits back into
     * checkCode through its inverse listener.
     */
    @android.support.annotation.NonNull
    private final android.support.design.widget.TextInputEditText passwordInput;
    /**
     * codeInput displays viewModel.password (the 0x181 step) and writes edits back into password
     * through its inverse listener.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputEditText codeInput;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    /**
     * tipText shows buttonState.buttonText, takes its colour from buttonState.enabled and forwards
     * clicks to onGetVerificationCodeClick only while enabled is true.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView tipText;
    // variables
    @android.support.annotation.Nullable
    private ChangePwView presenter;
    @android.support.annotation.Nullable
    private ChangePwViewModel viewModel;
    // listeners
    private PresenterGetVerificationCodeClickViewOnClickListener presenterGetVerificationCodeClickViewOnClickListener;
    /**
     * These listener instances are created lazily in executeBindings and then reused across
     * passes; only the presenter reference inside them is replaced.
     */
    private PresenterDetermineClickLisntenerAndroidViewViewOnClickListener presenterDetermineClickLisntenerAndroidViewViewOnClickListener;
    private PresenterOnBackClickAndroidViewViewOnClickListener presenterOnBackClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener viewModelPhoneandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user edits phoneInput and copies the text into viewModel.phone; if
            // the view model or its phone field is null, the edit is dropped.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityChangePwBinding.this.phoneInput);
            ChangePwViewModel viewModelvar = ActivityChangePwBinding.this.viewModel;
            if ((viewModelvar) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelPhonevar = viewModelvar.phone;
                if ((viewModelPhonevar) != (null)) {
                    viewModelPhonevar.set(callbackArg0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener viewModelCheckCodeandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in passwordInput go to viewModel.checkCode, the same field the 0x1a0 step
            // displays in this view.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityChangePwBinding.this.passwordInput);
            ChangePwViewModel viewModelvar = ActivityChangePwBinding.this.viewModel;
            if ((viewModelvar) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelCheckCodevar = viewModelvar.checkCode;
                if ((viewModelCheckCodevar) != (null)) {
                    viewModelCheckCodevar.set(callbackArg0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener viewModelPasswordandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Edits in codeInput go to viewModel.password, which is the field the 0x181 step reads
            // to fill codeInput.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityChangePwBinding.this.codeInput);
            ChangePwViewModel viewModelvar = ActivityChangePwBinding.this.viewModel;
            if ((viewModelvar) != (null)) {
                android.databinding.ObservableField<java.lang.String> viewModelPasswordvar = viewModelvar.password;
                if ((viewModelPasswordvar) != (null)) {
                    viewModelPasswordvar.set(callbackArg0);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener viewModelButtonStateButtonTextandroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Text changes in tipText are written into buttonState.get().buttonText; a null at any
            // of the four links (viewModel, buttonState, its value, buttonText) drops the value.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityChangePwBinding.this.tipText);
            ChangePwViewModel viewModelvar = ActivityChangePwBinding.this.viewModel;
            if ((viewModelvar) != (null)) {
                android.databinding.ObservableField<ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState> viewModelButtonState = viewModelvar.buttonState;
                if ((viewModelButtonState) != (null)) {
                    ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState viewModelButtonStateget = viewModelButtonState.get();
                    if ((viewModelButtonStateget) != (null)) {
                        android.databinding.ObservableField<java.lang.String> viewModelButtonText = viewModelButtonStateget.buttonText;
                        if ((viewModelButtonText) != (null)) {
                            viewModelButtonText.set(callbackArg0);
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x100. Bit
     * map: 0x1 password, 0x2 phone, 0x4 buttonState.enabled, 0x8 buttonState.buttonText, 0x10
     * buttonState, 0x20 checkCode, 0x40 presenter, 0x80 viewModel, 0x100 full rebind.
     */
    private long dirtyFlags = -1L;

    public ActivityChangePwBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 6 is the number of observable slots used by updateRegistration, numbered 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6);
        // mapBindings walks the inflated tree and fills 8 slots: tagged views by their binding
        // index, and til_password through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.determineButton = (android.support.v7.widget.AppCompatButton) bindings[6];
        // Clearing the tag removes the marker that let mapBindings find the view.
        this.determineButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.backButton = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // backButton gets the tag "LEFT" instead of null, so anything that reads its tag later
        // sees that string.
        this.backButton.setTag("LEFT");
        this.phoneInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.phoneInput.setTag(null);
        this.passwordInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.codeInput = (android.support.design.widget.TextInputEditText) bindings[5];
        this.codeInput.setTag(null);
        // passwordLayout is not retagged because it was found by id, not by a binding tag.
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings,
                // so this bit alone reruns each step.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, input or full-rebind, is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }
    // getters
    @android.support.annotation.Nullable
    public ChangePwView getPresenter() {
        return presenter;
    }
    @android.support.annotation.Nullable
    public ChangePwViewModel getViewModel() {
        return viewModel;
    }
    // variable setters

    public void setPresenter(@android.support.annotation.Nullable ChangePwView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // 0x40 makes the next pass rebuild the click listeners through the 0x140 and 0x1d4
            // masks.
            dirtyFlags |= 0x40L;
        }
        // 7 and 13 are the ids that setVariable routes to presenter and viewModel.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@android.support.annotation.Nullable ChangePwViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask, so the next pass re-reads each view-model field and
            // re-registers every slot.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong object type for id 7 or 13 fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setPresenter((ChangePwView) variable);
        }
        else if (13 == variableId) {
            setViewModel((ChangePwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets bit 1 <<
        // localFieldId whatever the helper is called. For example, slot 4 (buttonState) sets 0x10,
        // and slot 0 (password) sets 0x1, which sends the next pass to the 0x181 step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTip((android.databinding.ObservableField<ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so the base class requests no rebind.
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only fieldId 0 marks the slot dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(android.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(android.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(android.databinding.ObservableField<ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and reset under the lock, so bits that a setter adds during
        // this pass survive for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        PresenterDetermineClickLisntenerAndroidViewViewOnClickListener presenterDetermineClickLisntenerAndroidViewViewOnClickListener = null;
        int viewModelEnabledViewColorAccentViewGreenViewColorAccentViewGrey = 0;
        android.databinding.ObservableField<ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState> viewModelTip = null;
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelPhoneandroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = null;
        boolean viewModelEnabledGetBoolean = false;
        android.databinding.ObservableField<java.lang.String> viewModelTipButtonText = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelTipButtonTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.String viewModelPhoneGet = null;
        ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel.ButtonState viewModelTip1 = null;
        ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView presenter = this.presenter;
        java.lang.Boolean viewModelEnabledGet = null;
        PresenterGetVerificationCodeClickViewOnClickListener presenterGetVerificationCodeClickViewOnClickListener = null;
        PresenterOnBackClickAndroidViewViewOnClickListener presenterOnBackClickAndroidViewViewOnClickListener = null;
        ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwViewModel viewModel = this.viewModel;

        // 0x1d4 covers presenter, viewModel, buttonState and enabled, because the final setOnClick
        // needs the listener and the enabled flag together.
        if ((dirtyFlags & 0x1d4L) != 0) {
            // With a null presenter the listener stays null, so tipText ends up with no click
            // listener.
            if (presenter != null) {
                // read presenter::onGetVerificationCodeClick
                presenterGetVerificationCodeClickViewOnClickListener = (((this.presenterGetVerificationCodeClickViewOnClickListener == null) ? (this.presenterGetVerificationCodeClickViewOnClickListener = new PresenterGetVerificationCodeClickViewOnClickListener()) : this.presenterGetVerificationCodeClickViewOnClickListener).setValue(presenter));
            }
            // The determine and back listeners depend only on the presenter, so they are rebuilt
            // only for 0x140 (presenter change or full rebind).
            if ((dirtyFlags & 0x140L) != 0 && presenter != null) {
                // read presenter::onDetermineClickLisntener
                presenterDetermineClickLisntenerAndroidViewViewOnClickListener = (((this.presenterDetermineClickLisntenerAndroidViewViewOnClickListener == null) ? (this.presenterDetermineClickLisntenerAndroidViewViewOnClickListener = new PresenterDetermineClickLisntenerAndroidViewViewOnClickListener()) : this.presenterDetermineClickLisntenerAndroidViewViewOnClickListener).setValue(presenter));
                // read presenter::onBackClick
                presenterOnBackClickAndroidViewViewOnClickListener = (((this.presenterOnBackClickAndroidViewViewOnClickListener == null) ? (this.presenterOnBackClickAndroidViewViewOnClickListener = new PresenterOnBackClickAndroidViewViewOnClickListener()) : this.presenterOnBackClickAndroidViewViewOnClickListener).setValue(presenter));
            }
        }
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // createTextWatcher supplies phoneInput's after-text-changed callback; it
                        // is requested again only when viewModel changes or on a full rebind.
                        viewModelPhoneandroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged = viewModel.createTextWatcher();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Points slot 0 at the current password field, so later changes to it arrive
                    // as localFieldId 0, set 0x1 and bring the pass back here.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Slot 1 tracks phone; its changes set 0x2, which leads to the 0x182 read and
                    // to setText on phoneInput.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            // 0x1dc is 0x1d4 plus 0x8: buttonState's current value is needed whenever either
            // enabled or buttonText must be read, since both hang off it.
            if ((dirtyFlags & 0x1dcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.buttonState
                        viewModelTip = viewModel.buttonState;
                    }
                    // Slot 4 watches the buttonState holder itself. Replacing its value sets 0x10,
                    // which is in both the 0x194 and 0x198 masks, so enabled and buttonText are
                    // re-read from the new object.
                    updateRegistration(4, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.buttonState.get()
                        viewModelTip1 = viewModelTip.get();
                    }
                if ((dirtyFlags & 0x1d4L) != 0) {





                        if (viewModelTip1 != null) {
                            // read viewModel.buttonState.get().enabled
                            viewModelEnabled = viewModelTip1.enabled;
                        }
                    // Slot 2 follows the enabled field of the current buttonState and is
                    // re-pointed whenever buttonState changes.
                    updateRegistration(2, viewModelEnabled);


                        if (viewModelEnabled != null) {
                            // read viewModel.buttonState.get().enabled.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }


                        // safeUnbox turns a null Boolean into false. For example, a null
                        // buttonState leaves viewModelEnabledGet null, which gives false: grey
                        // text and a tipText that cannot be clicked.
                        viewModelEnabledGetBoolean = android.databinding.DynamicUtil.safeUnbox(viewModelEnabledGet);
                    if((dirtyFlags & 0x1d4L) != 0) {
                        if(viewModelEnabledGetBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x194L) != 0) {
                        if(viewModelEnabledGetBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // 0x194 leaves out the presenter bit because the colour depends only on
                    // enabled: true gives colorAccent, false or null gives grey, both resolved
                    // against tipText.
                    if ((dirtyFlags & 0x194L) != 0) {
                        // enabled ? colorAccent : grey
                        viewModelEnabledViewColorAccentViewGreenViewColorAccentViewGrey = viewModelEnabledGetBoolean ? getColorFromResource(tipText, R.color.colorAccent) : getColorFromResource(tipText, R.color.grey);
                    }
                }
                // 0x198 is buttonState plus buttonText; the 0x8 bit comes from slot 3 below.
                if ((dirtyFlags & 0x198L) != 0) {



                    if (viewModelTip1 != null) {
                        // read viewModel.buttonState.get().buttonText
                        viewModelTipButtonText = viewModelTip1.buttonText;
                    }
                    // Slot 3 follows buttonText of the current buttonState.
                    updateRegistration(3, viewModelTipButtonText);


                    if (viewModelTipButtonText != null) {
                        // read viewModel.buttonState.get().buttonText.get()
                        viewModelTipButtonTextGet = viewModelTipButtonText.get();
                    }
                }
            }
            // checkCode is watched in slot 5, and its changes set 0x20; the value read here is
            // shown in passwordInput.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkCode
                        viewModelCode = viewModel.checkCode;
                    }
                    updateRegistration(5, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.checkCode.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        // Listeners are applied after all reads; with a null presenter both views lose their click
        // listeners.
        if ((dirtyFlags & 0x140L) != 0) {

            this.determineButton.setOnClickListener(presenterDetermineClickLisntenerAndroidViewViewOnClickListener);
            this.backButton.setOnClickListener(presenterOnBackClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Puts the view model's watcher and the inverse listener on phoneInput as one watcher,
            // replacing the one installed in an earlier pass.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelPhoneandroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged, viewModelPhoneandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelCodeGet);
        }
        // These three inverse listeners are fixed fields, so they are installed only on a full
        // rebind, which normally happens on the first pass.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewModelCheckCodeandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewModelPasswordandroidDatabindingAdapterTextViewBindingAdapterAfterTextChangedDataBindingListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tipText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, viewModelButtonStateButtonTextandroidDatabindingAdapterTextViewBindingAdapterAfterTextChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // codeInput receives viewModel.password, read in the 0x181 step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x198L) != 0) {

            // tipText receives buttonState.buttonText, read in the 0x198 step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTipButtonTextGet);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            this.tipText.setTextColor(viewModelEnabledViewColorAccentViewGreenViewColorAccentViewGrey);
        }
        // For example, while enabled is false or null the view stays unclickable even when a
        // presenter is set, because clickable is applied after the listener.
        if ((dirtyFlags & 0x1d4L) != 0) {

            // click listener plus clickable state
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.tipText, presenterGetVerificationCodeClickViewOnClickListener, viewModelEnabledGetBoolean);
        }
    }
    // Listener Stub Implementations
    public static class PresenterGetVerificationCodeClickViewOnClickListener implements android.view.View.OnClickListener{
        private ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value;
        /**
         * Returning null for a null presenter lets executeBindings hand the result straight to a
         * view and clear its listener.
         */
        public PresenterGetVerificationCodeClickViewOnClickListener setValue(ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the presenter's verification-code handler.
            this.value.onGetVerificationCodeClick(view);
        }
    }
    public static class PresenterOnBackClickAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value;
        /**
         * Same pattern as the other listeners: the presenter is stored, and null yields no
         * listener.
         */
        public PresenterOnBackClickAndroidViewViewOnClickListener setValue(ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the presenter's back handler.
            this.value.onBackClick(view);
        }
    }
    public static class PresenterDetermineClickLisntenerAndroidViewViewOnClickListener implements android.view.View.OnClickListener{
        private ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value;
        public PresenterDetermineClickLisntenerAndroidViewViewOnClickListener setValue(ppm.ctr.cctv.ctr.ui.personal.changePw.ChangePwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the presenter's confirm handler.
            this.value.onDetermineClickLisntener(view);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater,
        @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater,
        @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_change_pw and returns its binding; attachToRoot
        // decides whether the view is added to root.
        return (ActivityChangePwBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.activity_change_pw, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then binds the
        // detached view.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.activity_change_pw, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityChangePwBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; any other view, including one with
        // no tag, throws RuntimeException before a binding exists.
        if (!"layout/activity_change_pw_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityChangePwBinding(bindingComponent, view);
    }
}
