package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwView;
import ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel;

/**
 * Generated binding for activity_forget_pw. Each change ORs a bit into mDirtyFlags and
 * executeBindings applies only the view updates whose mask meets those bits. Bits 0x1 to 0x20 are
 * the observed fields at local ids 0 to 5, 0x40 is the listener, 0x80 is the view model, and 0x100
 * means rebind everything. Bits 0x200 to 0x1000 exist only inside executeBindings.
 */
public class ActivityForgetPwBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view that has no binding expression to its slot in the bindings array, so
        // mapBindings still finds it. til_password lands in slot 7, which becomes passwordLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_password, 7);
    }
    @Nullable
    private ForgetPwView mListener;
    @Nullable
    private ForgetPwViewModel mViewModel;
    private ActivityForgetPwBinding.CommitClickListener mCommitListener;
    private ActivityForgetPwBinding.VerificationCodeClickListener mVerificationCodeListener;
    private ActivityForgetPwBinding.BackClickListener mBackListener;
    /**
     * Two-way path for accountInput. User edits are copied into viewModel.phone, and an edit is
     * dropped if the view model or the field is null.
     */
    private InverseBindingListener mAccountListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accountInput);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            ForgetPwViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for passwordInput. It writes to viewModel.checkCode, not viewModel.password,
     * and executeBindings shows checkCode in this view too.
     */
    private InverseBindingListener mPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode.get()
            //         is viewModel.checkCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.checkCode
            ObservableField<java.lang.String> viewModelCheckCode = null;
            // viewModel.checkCode != null
            boolean viewModelCheckCodeJavaLangObjectNull = false;
            // viewModel
            ForgetPwViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCheckCode = viewModel.checkCode;

                viewModelCheckCodeJavaLangObjectNull = (viewModelCheckCode) != (null);
                if (viewModelCheckCodeJavaLangObjectNull) {

                    viewModelCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for verificationCodeInput. It writes to viewModel.password, which
     * executeBindings also shows in this view.
     */
    private InverseBindingListener mVerificationCodeListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCodeInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPwViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for getCodeText. A text change is pushed into buttonState.get().text, and a
     * null at any of the four levels silently drops it.
     */
    private InverseBindingListener mGetCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonState.get().text.get()
            //         is viewModel.buttonState.get().text.set((java.lang.String) androidDatabindingAndroidDatabindingAdapterTextViewAfterTextChanged)
            String androidDatabindingAndroidDatabindingAdapterTextViewAfterTextChanged = TextViewBindingAdapter.getTextString(getCodeText);
            // viewModel.buttonState
            ObservableField<ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState> viewModelButtonState = null;
            // viewModel.buttonState.get()
            ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState viewModelButtonStateGet = null;
            // viewModel.buttonState != null
            boolean viewModelButtonStateJavaLangObjectNull = false;
            // viewModel.buttonState.get() != null
            boolean viewModelButtonStateGetJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetPwViewModel viewModel = mViewModel;
            // viewModel.buttonState.get().text
            ObservableField<java.lang.String> viewModelButtonStateGetText = null;
            // viewModel.buttonState.get().text != null
            boolean viewModelButtonStateGetTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelButtonState = viewModel.buttonState;

                viewModelButtonStateJavaLangObjectNull = (viewModelButtonState) != (null);
                if (viewModelButtonStateJavaLangObjectNull) {

                    viewModelButtonStateGet = viewModelButtonState.get();

                    viewModelButtonStateGetJavaLangObjectNull = (viewModelButtonStateGet) != (null);
                    if (viewModelButtonStateGetJavaLangObjectNull) {

                        viewModelButtonStateGetText = viewModelButtonStateGet.text;

                        viewModelButtonStateGetTextJavaLangObjectNull = (viewModelButtonStateGetText) != (null);
                        if (viewModelButtonStateGetTextJavaLangObjectNull) {

                            viewModelButtonStateGetText.set(((java.lang.String) (androidDatabindingAndroidDatabindingAdapterTextViewAfterTextChanged)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows this to 0x100, which
     * every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button commitButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.support.v7.widget.AppCompatImageView backImage;
    @NonNull
    private final android.support.design.widget.TextInputEditText accountInput;
    @NonNull
    private final android.support.design.widget.TextInputEditText passwordInput;
    @NonNull
    public final android.support.design.widget.TextInputEditText verificationCodeInput;
    @NonNull
    public final android.support.design.widget.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView getCodeText;

    @SuppressWarnings("unchecked")
    public ActivityForgetPwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, local ids 0 to 5, that onFieldChange and
        // updateRegistration use.
        super(bindingComponent, root, 6);
        // The 8 is the number of views the layout indexes, slots 0 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // views
        this.commitButton = (android.widget.Button) bindings[6];
        this.commitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // This view keeps its layout tag because it has no binding index to clear. The others have
        // their tags set to null once they are captured.
        this.backImage.setTag("LEFT");
        this.accountInput = (android.support.design.widget.TextInputEditText) bindings[2];
        this.accountInput.setTag(null);
        this.passwordInput = (android.support.design.widget.TextInputEditText) bindings[4];
        this.passwordInput.setTag(null);
        this.verificationCodeInput = (android.support.design.widget.TextInputEditText) bindings[5];
        this.verificationCodeInput.setTag(null);
        // No setTag here: this view comes from sViewsWithIds and has no binding tag.
        this.passwordLayout = (android.support.design.widget.TextInputLayout) bindings[7];
        this.getCodeText = (android.widget.TextView) bindings[3];
        this.getCodeText.setTag(null);
        setRootTag(root);
        // Forces the first full pass so every view gets its initial value and listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_pw, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetPwBinding)DataBindingUtil.inflate(inflater, R.layout.activity_forget_pw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPwBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout's root, whose tag must be exactly
        // "layout/activity_forget_pw_0". A null tag also fails.
        if (!"layout/activity_forget_pw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPwBinding(bindingComponent, view);
    }
    /**
     * Local id 0 tracks viewModel.password. Only fieldId 0, the whole-field change, marks it
     * dirty.
     */
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1 tracks viewModel.phone.
     */
    private boolean onChangeViewModelAccount(ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 tracks buttonState.get().enabled. Its bit 0x4 drives both the text colour and the
     * click handler of getCodeText.
     */
    private boolean onChangeFormEnabled(ObservableField<java.lang.Boolean> FormEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 tracks buttonState.get().text.
     */
    private boolean onChangeFormText(ObservableField<java.lang.String> FormText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4 tracks viewModel.buttonState itself. Replacing the ButtonState re-reads both
     * enabled and text.
     */
    private boolean onChangeViewModelForm(ObservableField<ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState> ViewModelForm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5 tracks viewModel.checkCode.
     */
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number passed to updateRegistration. Any unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFormEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFormText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelForm((ObservableField<ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x80 hits every mask except 0x140. Swapping the view model re-reads and re-registers all
     * its fields but leaves the commit and back handlers alone.
     */
    public void setViewModel(@Nullable ForgetPwViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 13 is the id setVariable accepts for the view model. The two values must agree.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x40 rebuilds the three click handlers. The phone watcher depends only on 0x80.
     */
    public void setListener(@Nullable ForgetPwView Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (7 == variableId) {
            setListener((ForgetPwView) variable);
        }
        else if (13 == variableId) {
            setViewModel((ForgetPwViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged viewModelPhoneWatcher = null;
        ActivityForgetPwBinding.VerificationCodeClickListener buttonFormViewModelForwardWardListener1Class = null;
        ForgetPwView listener = mListener;
        ForgetPwViewModel viewModel = mViewModel;
        ActivityForgetPwBinding.CommitClickListener buttonFinalListenerClick;
        ActivityForgetPwBinding.BackClickListener backImageListener;

        // 0x1d4 covers everything the click handlers depend on: the listener, the view model and
        // the enabled state.
        if ((dirtyFlags & 0x1d4L) != 0) {

                // Commit and back need only the listener and a full rebind (0x140). With a null
                // listener both stay null, and null is then installed as the click handler.
                if (((dirtyFlags & 0x140L) != 0) && (listener) != (null)) {

                        // Handler objects are created once and reused. setValue only repoints them
                        // at the current listener.
                        if (mCommitListener == null) {
                            mCommitListener = new ActivityForgetPwBinding.CommitClickListener();
                        }
                        buttonFinalListenerClick = mCommitListener.setValue(listener);

                        if (mBackListener == null) {
                            mBackListener = new ActivityForgetPwBinding.BackClickListener();
                        }
                        backImageListener = mBackListener.setValue(listener);
                }
                else {
                        buttonFinalListenerClick = null;
                        backImageListener = null;
                }

                // With a null listener this stays null, and getCodeText gets no click handler.
                if (listener != null) {

                        if (mVerificationCodeListener == null) {
                            mVerificationCodeListener = new ActivityForgetPwBinding.VerificationCodeClickListener();
                        }
                        buttonFormViewModelForwardWardListener1Class = mVerificationCodeListener.setValue(listener);
                }
        }
        else {
                buttonFinalListenerClick = null;
                backImageListener = null;
        }

        int viewModelForm11Color;
        boolean viewModelForm11Enabled;
        java.lang.String viewModelCodeGet;
        java.lang.String viewModelForm12GetText;
        java.lang.String viewModelPasswordGet;
        java.lang.String viewModelAccountGet;
        // 0x1ff is any bit from 0x1 to 0x100, meaning some observed value needs re-reading.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if (((dirtyFlags & 0x180L) != 0) && viewModel != null) {
                        // A new watcher is created only on a full rebind or a view model change.
                        // It is never refreshed by field bits alone.
                        viewModelPhoneWatcher = viewModel.createPhoneWatcher();
                }

                // 0x181 is viewModel.password changing, a new view model, or a full rebind.
                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<java.lang.String> viewModelCode;
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelCode = viewModel.password;
                        }
                        else {
                            viewModelCode = null;
                        }

                        // Moves the slot 0 subscription to the current field. A null argument
                        // drops the old subscription.
                        updateRegistration(0, viewModelCode);

                        if (viewModelCode != null) {
                            // read viewModel.password.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                        else {
                            viewModelCodeGet = null;
                        }
                }
                else {
                        viewModelCodeGet = null;
                }

                // Example: editing phone sets 0x2. Since 0x2 & 0x182 is non-zero, accountInput
                // text is reset, but 0x2 & 0x180 is zero, so its watcher is left in place.
                if ((dirtyFlags & 0x182L) != 0) {
                        ObservableField<java.lang.String> viewModelAccount;
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelAccount = viewModel.phone;
                        }
                        else {
                            viewModelAccount = null;
                        }

                        updateRegistration(1, viewModelAccount);

                        if (viewModelAccount != null) {
                            // read viewModel.phone.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
                        else {
                            viewModelAccountGet = null;
                        }
                }
                else {
                        viewModelAccountGet = null;
                }

                // 0x1dc includes 0x40 because the click-handler branch below also needs
                // buttonState to be resolved.
                if ((dirtyFlags & 0x1dcL) != 0) {
                        ObservableField<ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState> viewModelForm;
                        if (viewModel != null) {
                            // read viewModel.buttonState
                            viewModelForm = viewModel.buttonState;
                        }
                        else {
                            viewModelForm = null;
                        }

                        updateRegistration(4, viewModelForm);

                        ppm.ctr.cctv.ctr.ui.launcher.forgetPw.ForgetPwViewModel.ButtonState viewModelFormGet;
                        if (viewModelForm != null) {
                            // read viewModel.buttonState.get()
                            viewModelFormGet = viewModelForm.get();
                        }
                        else {
                            viewModelFormGet = null;
                        }

                        if ((dirtyFlags & 0x1d4L) != 0) {
                                ObservableField<java.lang.Boolean> viewModelForm11;
                                if (viewModelFormGet != null) {
                                    // read viewModel.buttonState.get().enabled
                                    viewModelForm11 = viewModelFormGet.enabled;
                                }
                                else {
                                    viewModelForm11 = null;
                                }

                                updateRegistration(2, viewModelForm11);

                                // A null field or a null value counts as false, meaning disabled.
                                boolean viewModelForm11Boolean = DynamicUtil.safeUnbox(viewModelForm11 != null ? viewModelForm11.get() : null);
                                if((dirtyFlags & 0x1d4L) != 0) {
                                    // These extra bits are local to this pass and are not read
                                    // again afterwards.
                                    if(viewModelForm11Boolean) {
                                            dirtyFlags |= 0x400L;
                                    }
                                    else {
                                            dirtyFlags |= 0x200L;
                                    }
                                }
                                if((dirtyFlags & 0x194L) != 0) {
                                    if(viewModelForm11Boolean) {
                                            dirtyFlags |= 0x1000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x800L;
                                    }
                                }

                                viewModelForm11Enabled = viewModelForm11Boolean;
                                if ((dirtyFlags & 0x194L) != 0) {
                                    // When enabled the text uses colorAccent, and otherwise grey.
                                    // The colour is resolved through getCodeText's context.
                                    viewModelForm11Color = viewModelForm11Boolean ? getColorFromResource(getCodeText, R.color.colorAccent) : getColorFromResource(getCodeText, R.color.grey);
                                }
                                else {
                                    viewModelForm11Color = 0;
                                }
                        }
                        else {
                                viewModelForm11Color = 0;
                                viewModelForm11Enabled = false;
                        }

                        if ((dirtyFlags & 0x198L) != 0) {
                                ObservableField<java.lang.String> viewModelForm12;
                                if (viewModelFormGet != null) {
                                    // read viewModel.buttonState.get().text
                                    viewModelForm12 = viewModelFormGet.text;
                                }
                                else {
                                    viewModelForm12 = null;
                                }

                                updateRegistration(3, viewModelForm12);

                                if (viewModelForm12 != null) {
                                    // read viewModel.buttonState.get().text.get()
                                    viewModelForm12GetText = viewModelForm12.get();
                                }
                                else {
                                    viewModelForm12GetText = null;
                                }
                        }
                        else {
                                viewModelForm12GetText = null;
                        }
                }
                else {
                        viewModelForm12GetText = null;
                        viewModelForm11Color = 0;
                        viewModelForm11Enabled = false;
                }

                // 0x1a0 is checkCode changing (0x20), a new view model, or a full rebind. The
                // value goes into passwordInput.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<java.lang.String> viewModelPassword;
                        if (viewModel != null) {
                            // read viewModel.checkCode
                            viewModelPassword = viewModel.checkCode;
                        }
                        else {
                            viewModelPassword = null;
                        }

                        updateRegistration(5, viewModelPassword);

                        if (viewModelPassword != null) {
                            // read viewModel.checkCode.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                        else {
                            viewModelPasswordGet = null;
                        }
                }
                else {
                        viewModelPasswordGet = null;
                }
        }
        else {
                viewModelPasswordGet = null;
                viewModelCodeGet = null;
                viewModelForm12GetText = null;
                viewModelForm11Color = 0;
                viewModelAccountGet = null;
                viewModelForm11Enabled = false;
                viewModelPhoneWatcher = null;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // Null is installed when the listener is null, which clears any earlier handler.
            this.commitButton.setOnClickListener(buttonFinalListenerClick);
            this.backImage.setOnClickListener(backImageListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Watcher and inverse listener are installed together. The view model's watcher runs
            // after each edit alongside the two-way update of phone.
            TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelPhoneWatcher, mAccountListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Only a full rebind (0x100) attaches these inverse listeners. They read mViewModel at
        // event time, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mPasswordListener);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mVerificationCodeListener2);
            TextViewBindingAdapter.setTextWatcher(this.getCodeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mGetCodeTextListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // verificationCodeInput shows viewModel.password, the same field its inverse listener
            // writes.
            TextViewBindingAdapter.setText(this.verificationCodeInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            TextViewBindingAdapter.setText(this.getCodeText, viewModelForm12GetText);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            // Receives 0 when the colour was not computed, but this call only runs when 0x194 is
            // set, and in that case the colour was computed.
            this.getCodeText.setTextColor(viewModelForm11Color);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            // The clickable flag follows enabled, so a disabled state makes the view non-clickable
            // even when a handler is present.
            ViewBindingAdapter.setOnClick(this.getCodeText, buttonFormViewModelForwardWardListener1Class, viewModelForm11Enabled);
        }
    }
    // Listener Stub Implementations
    public static class CommitClickListener implements android.view.View.OnClickListener{
        private ForgetPwView value;
        /**
         * Returns null for a null listener, so the view gets no handler. onClick therefore never
         * runs with a null value.
         */
        public CommitClickListener setValue(ForgetPwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetPwCommitClick(arg0);
        }
    }
    public static class VerificationCodeClickListener implements android.view.View.OnClickListener{
        private ForgetPwView value;
        public VerificationCodeClickListener setValue(ForgetPwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGetVerificationCodeClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private ForgetPwView value;
        public BackClickListener setValue(ForgetPwView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }

    @Nullable
    public ForgetPwView getListener() {
        return mListener;
    }

    @Nullable
    public ForgetPwViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets rather than ORs. Any pending bits are replaced by 0x100, which already covers them in
     * every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and after any change that has
        // not yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
