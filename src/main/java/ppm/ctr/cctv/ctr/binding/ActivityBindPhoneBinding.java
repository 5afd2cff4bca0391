/*
 * Connects the bind-phone screen's seven views to a nullable BindPhoneViewModel and a nullable
 * BindPhoneListener presenter, in both directions. Setters and observable-field callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and pushes only the affected view-model values and click listeners onto the views. Edits in the
 * three text inputs, and text changes in getCodeText, flow back through InverseBindingListener
 * instances into the view model's ObservableFields. Six observable slots, numbered 0 to 5, are
 * tracked with updateRegistration and mapped to dirty bits by onFieldChange, and every access to
 * dirtyFlags synchronizes on the binding.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.ObservableField;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneListener;
import ppm.ctr.cctv.ctr.ui.launcher.bindPhone.BindPhoneViewModel;

public class ActivityBindPhoneBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    @android.support.annotation.NonNull public final AppCompatButton bindButton;
    @android.support.annotation.NonNull private final LinearLayout rootLayout;
    @android.support.annotation.NonNull private final AppCompatImageView backButton;
    @android.support.annotation.NonNull private final TextInputEditText phoneEdit;
    @android.support.annotation.NonNull private final TextInputEditText codeEdit;
    @android.support.annotation.NonNull private final TextInputEditText passwordEdit;
    @android.support.annotation.NonNull public final TextView getCodeText;
    /**
     * Both variables may be null: executeBindings and the inverse listeners check them before use,
     * and a null presenter leaves the buttons without click listeners.
     */
    @android.support.annotation.Nullable private BindPhoneListener presenter;
    @android.support.annotation.Nullable private BindPhoneViewModel viewModel;

    /**
     * Each is created lazily on the first pass that has a presenter and is then reused; later
     * passes only swap its presenter reference.
     */
    private GetVerificationCodeClickListener getCodeListener;
    private BackClickListener backListener;
    private BindPhoneClickListener bindPhoneListener;

    /**
     * Copies phoneEdit's text into viewModel.phoneNumber and writes nothing when the view model or
     * that field is null. Setting the field notifies slot 5 once it is registered, which marks
     * 0x20 and schedules a rebind.
     */
    private android.databinding.InverseBindingListener phoneChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            BindPhoneViewModel viewModel = ActivityBindPhoneBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNumber = viewModel.phoneNumber;
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumber.set(phoneTextString);
                }
            }
        }
    };
    /**
     * Copies codeEdit's text into viewModel.verificationCode, the field that executeBindings
     * registers as slot 1 (bit 0x2), and drops the text when either is null.
     */
    private android.databinding.InverseBindingListener codeChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String codeTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            BindPhoneViewModel viewModel = ActivityBindPhoneBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelVerificationCode = viewModel.verificationCode;
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCode.set(codeTextString);
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into viewModel.inviteCode, which is slot 0 (bit 0x1), even though
     * the view is named for a password.
     */
    private android.databinding.InverseBindingListener passwordChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordEdittextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            BindPhoneViewModel viewModel = ActivityBindPhoneBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInviteCode = viewModel.inviteCode;
                if (viewModelInviteCode != null) {
                    viewModelInviteCode.set(passwordEdittextString);
                }
            }
        }
    };
    /**
     * Writes getCodeText's displayed text into buttonText of the current ButtonState. The view
     * model, buttonState, its current value and buttonText must all be non-null, or the change is
     * dropped.
     */
    private android.databinding.InverseBindingListener messageChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String getCodeTextString = android.databinding.adapters.TextViewBindingAdapter.getTextString(getCodeText);
            BindPhoneViewModel viewModel = ActivityBindPhoneBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<BindPhoneViewModel.ButtonState> viewModelButtonState = viewModel.buttonState;
                if (viewModelButtonState != null) {
                    BindPhoneViewModel.ButtonState viewModelButtonStateGet = viewModelButtonState.get();
                    if (viewModelButtonStateGet != null) {
                        ObservableField<String> viewModelButtonStateButtonText = viewModelButtonStateGet.buttonText;
                        if (viewModelButtonStateButtonText != null) {
                            viewModelButtonStateButtonText.set(getCodeTextString);
                        }
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x100, which
     * every mask in executeBindings includes.
     */
    private long dirtyFlags = -1L;

    static {
        // There are no included layouts and no views looked up by id, so mapBindings resolves the
        // seven views from the root without include or id tables.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityBindPhoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent,
                                    @android.support.annotation.NonNull View root) {
        // The 6 is the number of observable slots, matching the localFieldId values 0 to 5 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 6);
        // 7 is the view count. The indices below fix the mapping: 0 root, 1 back button, 2 phone,
        // 3 get-code text, 4 code, 5 password, 6 bind button.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bindButton = (AppCompatButton) bindings[6];
        this.bindButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        // The other views have their tags cleared to null, but backButton is left tagged with the
        // string "LEFT", and that is what any reader of its tag will see.
        this.backButton.setTag("LEFT");
        this.phoneEdit = (TextInputEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.codeEdit = (TextInputEditText) bindings[4];
        this.codeEdit.setTag(null);
        this.passwordEdit = (TextInputEditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.getCodeText = (TextView) bindings[3];
        this.getCodeText.setTag(null);
        // setRootTag stores this binding on the root so it can be found from the view, and
        // invalidateAll schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent. The layout is inflated without a parent, and bind
        // then checks its root tag.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which attaches the result to root when attachToRoot is
        // true.
        return (ActivityBindPhoneBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityBindPhoneBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root inflated from activity_bind_phone carries this tag. Any other view, such
        // as one from a different layout, is rejected with a RuntimeException that names the tag
        // it found.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }

    /**
     * Handles slot 0, which executeBindings registers to viewModel.inviteCode. Only fieldId 0, the
     * whole-value notice that ObservableField.set sends, sets bit 0x1. Other ids return false, so
     * no rebind follows.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, registered to viewModel.verificationCode, and sets bit 0x2 on a whole-value
     * change.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, registered to the enabled field of the current ButtonState. Bit 0x4 reaches
     * masks 0x1d4, 0x1dc and 0x194, so both the color and the clickability of getCodeText are
     * refreshed.
     */
    private boolean onChangeViewModelChecked(ObservableField<Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, registered to buttonText of the current ButtonState. Bit 0x8 reaches masks
     * 0x1dc and 0x198, which only re-set getCodeText's text.
     */
    private boolean onChangeViewModelMessage(ObservableField<String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the buttonState field itself. Replacing the ButtonState object marks 0x10,
     * which re-reads both enabled and buttonText through it and moves slots 2 and 3 onto the new
     * object.
     */
    private boolean onChangeViewModelState(ObservableField<BindPhoneViewModel.ButtonState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5, registered to viewModel.phoneNumber, and sets bit 0x20, which only re-sets
     * phoneEdit's text.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x80, which every mask that reads view-model data includes, so a new view model
     * re-reads all its fields and moves every slot to its observables. requestRebind schedules
     * executeBindings rather than running it now.
     */
    public void setViewModel(@android.support.annotation.Nullable BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks 0x40, which reaches masks 0x1d4, 0x140 and 0x1dc. All three click listeners are
     * therefore rebuilt for the new presenter, and a null presenter clears them.
     */
    public void setPresenter(@android.support.annotation.Nullable BindPhoneListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPresenter((BindPhoneListener) variable);
        }
        else if (13 == variableId) {
            setViewModel((BindPhoneViewModel) variable);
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
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelState((ObservableField<BindPhoneViewModel.ButtonState>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // Dirty bits: 0x1-0x20 observable fields, 0x40 presenter, 0x80 viewModel, 0x100 initial binding.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets a fresh bit, so hasPendingBindings reports another pass instead of the change
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are computed into these locals first, and views are touched only in the later
        // phase. Each view update is guarded by the same mask that computed its value.
        android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelCreateTextWatcher = null;
        BackClickListener presenterOnBackClick = null;
        String viewModelInviteCodeGet = null;
        BindPhoneListener presenter = this.presenter;
        BindPhoneViewModel viewModel = this.viewModel;
        BindPhoneClickListener presenterOnBindPhoneClick = null;
        GetVerificationCodeClickListener presenterOnGetVerificationCodeClick = null;
        String viewModelVerificationCodeGet = null;
        String viewModelPhoneNumberGet = null;
        String viewModelButtonStateButtonTextGet = null;
        boolean viewModelButtonStateEnabledGet = false;
        int getCodeTextColor = 0;

        // 0x1d4 covers initial, viewModel, presenter, buttonState and enabled, because
        // getCodeText's click binding needs both the presenter and the enabled flag. For example,
        // if only enabled changes (0x4), this block and the 0x1dc, 0x1d4 and 0x194 branches run,
        // so the color and the click binding are reapplied while the text fields and other buttons
        // are left alone.
        if ((dirtyFlags & 0x1d4L) != 0) {
            if (presenter != null) {
                if (getCodeListener == null) {
                    getCodeListener = new GetVerificationCodeClickListener();
                }
                presenterOnGetVerificationCodeClick = getCodeListener.setPresenter(presenter);
            }

            // The back and bind buttons depend only on the presenter, so they are rebuilt just for
            // 0x140, meaning the first pass or a presenter change.
            if (((dirtyFlags & 0x140L) != 0) && presenter != null) {

                if (backListener == null) {
                    backListener = new BackClickListener();
                }
                presenterOnBackClick = backListener.setPresenter(presenter);

                if (bindPhoneListener == null) {
                    bindPhoneListener = new BindPhoneClickListener();
                }
                presenterOnBindPhoneClick = bindPhoneListener.setPresenter(presenter);
            }
        }
        // 0x1ff matches any tracked bit, and the nested masks decide which view-model fields are
        // re-read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if (((dirtyFlags & 0x180L) != 0) && viewModel != null) {
                // The view model creates the watcher, and it is rebuilt only on the first pass or
                // when the view model itself is replaced.
                viewModelCreateTextWatcher = viewModel.createTextWatcher();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelInviteCode = null;
                if (viewModel != null) {
                    viewModelInviteCode = viewModel.inviteCode;
                }
                // Points slot 0 at the current inviteCode field. Passing null when there is no
                // view model or field leaves the slot watching nothing, so fields from a previous
                // view model stop triggering rebinds.
                updateRegistration(0, viewModelInviteCode);

                if (viewModelInviteCode != null) {
                    viewModelInviteCodeGet = viewModelInviteCode.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<String> viewModelVerificationCode = null;
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.verificationCode;
                }
                updateRegistration(1, viewModelVerificationCode);

                if (viewModelVerificationCode != null) {
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
            // This mask also includes enabled (0x4) and buttonText (0x8), because both live inside
            // the current ButtonState, which must be fetched to reach them.
            if ((dirtyFlags & 0x1dcL) != 0) {
                ObservableField<BindPhoneViewModel.ButtonState> viewModelButtonState = null;
                if (viewModel != null) {
                    viewModelButtonState = viewModel.buttonState;
                }
                updateRegistration(4, viewModelButtonState);

                BindPhoneViewModel.ButtonState viewModelButtonStateGet = null;
                if (viewModelButtonState != null) {
                    viewModelButtonStateGet = viewModelButtonState.get();
                }

                if ((dirtyFlags & 0x1d4L) != 0) {
                    ObservableField<Boolean> viewModelButtonStateEnabled = null;
                    if (viewModelButtonStateGet != null) {
                        viewModelButtonStateEnabled = viewModelButtonStateGet.enabled;
                    }
                    // Slot 2 follows the enabled field of whichever ButtonState is current, so
                    // replacing the ButtonState moves this registration too.
                    updateRegistration(2, viewModelButtonStateEnabled);

                    Boolean viewModelButtonStateEnabledValue = null;
                    if (viewModelButtonStateEnabled != null) {
                        viewModelButtonStateEnabledValue = viewModelButtonStateEnabled.get();
                    }
                    // safeUnbox turns a missing or null enabled value into false, which leaves the
                    // get-code text grey and not clickable.
                    viewModelButtonStateEnabledGet = android.databinding.DynamicUtil.safeUnbox(viewModelButtonStateEnabledValue);
                    if ((dirtyFlags & 0x1d4L) != 0) {
                        if (viewModelButtonStateEnabledGet) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x194L) != 0) {
                        if (viewModelButtonStateEnabledGet) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }

                    if ((dirtyFlags & 0x194L) != 0) {
                        // The color is read from resources on each pass: colorAccent when enabled,
                        // grey otherwise.
                        getCodeTextColor = ((viewModelButtonStateEnabledGet) ? (getColorFromResource(getCodeText, R.color.colorAccent)) : (getColorFromResource(getCodeText, R.color.grey)));
                    }
                }
                if ((dirtyFlags & 0x198L) != 0) {
                    ObservableField<String> viewModelButtonStateButtonText = null;
                    if (viewModelButtonStateGet != null) {
                        viewModelButtonStateButtonText = viewModelButtonStateGet.buttonText;
                    }
                    // Slot 3 follows buttonText of the current ButtonState. A null ButtonState or
                    // field leaves the text local null.
                    updateRegistration(3, viewModelButtonStateButtonText);

                    if (viewModelButtonStateButtonText != null) {
                        viewModelButtonStateButtonTextGet = viewModelButtonStateButtonText.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Slot 5 follows viewModel.phoneNumber, and its value becomes phoneEdit's text
                // below.
                updateRegistration(5, viewModelPhoneNumber);

                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
        }
        // Runs on the first pass and on presenter changes. With a null presenter both locals stay
        // null, which removes the listeners from the two buttons.
        if ((dirtyFlags & 0x140L) != 0) {
            this.bindButton.setOnClickListener(presenterOnBindPhoneClick);
            this.backButton.setOnClickListener(presenterOnBackClick);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // phoneChangeListener is attached together with the view model's own
            // after-text-changed callback, so edits keep flowing back into phoneNumber.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelCreateTextWatcher, phoneChangeListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelVerificationCodeGet);
        }
        // These three watchers carry only inverse listeners and depend on no variable, so they are
        // installed once, on the initial pass.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, passwordChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.getCodeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, messageChangeListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Shows the current ButtonState's buttonText, or null when any link in the chain is
            // missing.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.getCodeText, viewModelButtonStateButtonTextGet);
        }
        if ((dirtyFlags & 0x194L) != 0) {
            this.getCodeText.setTextColor(getCodeTextColor);
        }
        if ((dirtyFlags & 0x1d4L) != 0) {
            // Sets the get-code click listener and clickability together. When enabled is false
            // the view is made non-clickable, even when a presenter is set.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.getCodeText, presenterOnGetVerificationCodeClick, viewModelButtonStateEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class BindPhoneClickListener implements android.view.View.OnClickListener{
        private BindPhoneListener presenter;
        /**
         * Returns itself only when given a presenter, so a null presenter produces a null listener
         * and the bind button's handler is cleared. onClick relies on the stored presenter being
         * non-null.
         */
        public BindPhoneClickListener setPresenter(BindPhoneListener presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the presenter's onBindPhoneClick.
            this.presenter.onBindPhoneClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        private BindPhoneListener presenter;
        /**
         * Works like the bind listener, but executeBindings attaches it to backButton.
         */
        public BackClickListener setPresenter(BindPhoneListener presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's onBackClick.
            this.presenter.onBackClick(arg0);
        }
    }
    public static class GetVerificationCodeClickListener implements android.view.View.OnClickListener{
        private BindPhoneListener presenter;
        /**
         * Returns null for a null presenter, so setOnClick leaves getCodeText with no listener.
         */
        public GetVerificationCodeClickListener setPresenter(BindPhoneListener presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter's onGetVerificationCodeClick. It can only fire
            // while getCodeText is clickable, which requires enabled to be true.
            this.presenter.onGetVerificationCodeClick(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x100, which every mask includes, so the next pass redoes all
            // the work. requestRebind schedules that pass.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set after the last snapshot in executeBindings,
            // means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @android.support.annotation.Nullable
    public BindPhoneListener getPresenter() {
        return presenter;
    }
    @android.support.annotation.Nullable
    public BindPhoneViewModel getViewModel() {
        return viewModel;
    }
}
