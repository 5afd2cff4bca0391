/*
 * Binds the registration screen's views to a RegistrationViewModel and a RegistrationHandler in
 * both directions. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, reads only the
 * view-model values whose bits are set, and pushes them into the views. Five edit fields and the
 * code text view carry inverse listeners that copy user edits back into the request object or the
 * button state's text. Clicks go through four small listener classes that forward to the
 * presenter, and a null presenter leaves those views with a null listener.
 */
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
import ppm.ctr.cctv.ctr.network.req.RegistrationReq;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationHandler;
import ppm.ctr.cctv.ctr.ui.launcher.registration.RegistrationViewModel;

public class ActivityRegistrationBinding extends ViewDataBinding {

  /**
   * Both are null, so mapBindings has no included layouts or id-only views to resolve, and all ten
   * views come from their binding indices.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final AppCompatImageView backIcon;
  @NonNull
  private final AppCompatButton registerButton;
  @NonNull
  public final TextView loginText;
  @NonNull
  public final TextInputEditText accountInput;
  @NonNull
  public final TextInputEditText passwordInput;
  @NonNull
  public final TextInputEditText phoneInput;
  @NonNull
  public final TextInputEditText checkCodeInput;
  @NonNull
  public final TextInputEditText nicknameInput;
  @NonNull
  public final TextView verifyCodeText;
  /**
   * Both variables may be null at any time; every read in the listeners and in executeBindings
   * checks for null before going further.
   */
  @Nullable
  private RegistrationHandler presenter;
  @Nullable
  private RegistrationViewModel viewModel;
  /**
   * These stubs are created on the first rebind that sees a presenter and are reused afterwards;
   * later rebinds only point them at the current presenter.
   */
  private LoginClickListener loginListener;
  private VerifyCodeClickListener verifyCodeListener;
  private BackClickListener backListener;
  private RegisterClickListener registerListener;
  /**
   * Two-way half for the account field: it copies the edited text into
   * registrationReq.get().yByqm, and does nothing if the view model, the observable or its value
   * is null.
   */
  private InverseBindingListener accountListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textAccountInput = TextViewBindingAdapter.getTextString(accountInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.registrationReq
      ObservableField<RegistrationReq> viewModelRegistrationReq = null;
      // viewModel.registrationReq != null
      boolean viewModelRegistrationReqJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.registrationReq.get()
      RegistrationReq viewModelRegistrationReqGet = null;

      // Each step of the viewModel.registrationReq.get() chain is checked, so an edit made before
      // a view model is set is simply dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRegistrationReq = viewModel.registrationReq;

        viewModelRegistrationReqJavaLangObjectNull = (viewModelRegistrationReq) != (null);
        if (viewModelRegistrationReqJavaLangObjectNull) {




          viewModelRegistrationReqGet = viewModelRegistrationReq.get();


          if ((viewModelRegistrationReqGet) != (null)) {
            // The field is assigned directly rather than through registrationReq.set, so this
            // write alone does not mark bit 0x2 dirty or trigger a rebind of the inputs.
            viewModelRegistrationReqGet.yByqm = textAccountInput;
          }
        }
      }
    }
  };
  /**
   * Same pattern as the account listener, writing the password text into rPwd.
   */
  private InverseBindingListener passwordListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textPasswordInput = TextViewBindingAdapter.getTextString(passwordInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.registrationReq
      ObservableField<RegistrationReq> viewModelRegistrationReq = null;
      // viewModel.registrationReq != null
      boolean viewModelRegistrationReqJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.registrationReq.get()
      RegistrationReq viewModelRegistrationReqGet = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRegistrationReq = viewModel.registrationReq;

        viewModelRegistrationReqJavaLangObjectNull = (viewModelRegistrationReq) != (null);
        if (viewModelRegistrationReqJavaLangObjectNull) {




          viewModelRegistrationReqGet = viewModelRegistrationReq.get();


          if ((viewModelRegistrationReqGet) != (null)) {
            viewModelRegistrationReqGet.rPwd = textPasswordInput;
          }
        }
      }
    }
  };
  /**
   * Same pattern for the phone field, writing into rPhone; executeBindings installs it together
   * with the view model's own after-text callback.
   */
  private InverseBindingListener phoneListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textPhoneInput = TextViewBindingAdapter.getTextString(phoneInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.registrationReq
      ObservableField<RegistrationReq> viewModelRegistrationReq = null;
      // viewModel.registrationReq != null
      boolean viewModelRegistrationReqJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.registrationReq.get()
      RegistrationReq viewModelRegistrationReqGet = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRegistrationReq = viewModel.registrationReq;

        viewModelRegistrationReqJavaLangObjectNull = (viewModelRegistrationReq) != (null);
        if (viewModelRegistrationReqJavaLangObjectNull) {




          viewModelRegistrationReqGet = viewModelRegistrationReq.get();


          if ((viewModelRegistrationReqGet) != (null)) {
            viewModelRegistrationReqGet.rPhone = textPhoneInput;
          }
        }
      }
    }
  };
  /**
   * Same pattern for the check code field.
   */
  private InverseBindingListener checkCodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textCheckCodeInput = TextViewBindingAdapter.getTextString(checkCodeInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.registrationReq
      ObservableField<RegistrationReq> viewModelRegistrationReq = null;
      // viewModel.registrationReq != null
      boolean viewModelRegistrationReqJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.registrationReq.get()
      RegistrationReq viewModelRegistrationReqGet = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRegistrationReq = viewModel.registrationReq;

        viewModelRegistrationReqJavaLangObjectNull = (viewModelRegistrationReq) != (null);
        if (viewModelRegistrationReqJavaLangObjectNull) {




          viewModelRegistrationReqGet = viewModelRegistrationReq.get();


          if ((viewModelRegistrationReqGet) != (null)) {
            // Unlike the other four inputs, the check code goes through a setter, matching the
            // getter executeBindings uses to read it.
            viewModelRegistrationReqGet.setCheckCode(textCheckCodeInput);
          }
        }
      }
    }
  };
  /**
   * Same pattern for the nickname field, writing into rNc.
   */
  private InverseBindingListener nicknameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textNicknameInput = TextViewBindingAdapter.getTextString(nicknameInput);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.registrationReq
      ObservableField<RegistrationReq> viewModelRegistrationReq = null;
      // viewModel.registrationReq != null
      boolean viewModelRegistrationReqJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.registrationReq.get()
      RegistrationReq viewModelRegistrationReqGet = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelRegistrationReq = viewModel.registrationReq;

        viewModelRegistrationReqJavaLangObjectNull = (viewModelRegistrationReq) != (null);
        if (viewModelRegistrationReqJavaLangObjectNull) {




          viewModelRegistrationReqGet = viewModelRegistrationReq.get();


          if ((viewModelRegistrationReqGet) != (null)) {
            viewModelRegistrationReqGet.rNc = textNicknameInput;
          }
        }
      }
    }
  };
  /**
   * Copies the text of verifyCodeText back into viewModel.buttonState.get().text; the generated
   * local names say "state", but the field read is buttonState.
   */
  private InverseBindingListener verifyMessageListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String textVerifyCodeText = TextViewBindingAdapter.getTextString(verifyCodeText);
      // viewModel.state != null
      boolean viewModelStateJavaLangObjectNull = false;
      // viewModel.state
      ObservableField<RegistrationViewModel.CodeButtonState> viewModelState = null;
      // viewModel.state.get() != null
      boolean viewModelStateJavaLangObjectNull_1 = false;
      // viewModel.state.get().text != null
      boolean viewModelStateGetTextJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      RegistrationViewModel viewModel = ActivityRegistrationBinding.this.viewModel;
      // viewModel.state.get().text
      ObservableField<String> viewModelStateGetText = null;
      // viewModel.state.get()
      RegistrationViewModel.CodeButtonState viewModelStateGet = null;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {



        viewModelState = viewModel.buttonState;

        viewModelStateJavaLangObjectNull = (viewModelState) != (null);
        if (viewModelStateJavaLangObjectNull) {




          viewModelStateGet = viewModelState.get();


          viewModelStateJavaLangObjectNull_1 = (viewModelStateGet) != (null);
          if (viewModelStateJavaLangObjectNull_1) {



            viewModelStateGetText = viewModelStateGet.text;


            viewModelStateGetTextJavaLangObjectNull = (viewModelStateGetText) != (null);
            if (viewModelStateGetTextJavaLangObjectNull) {



              // This set() goes through the observable that executeBindings registers as local
              // field 2, so onChangeMessage marks 0x4 and the next rebind writes the value back
              // into verifyCodeText.
              viewModelStateGetText.set(textVerifyCodeText);
            }
          }
        }
      }
    }
  };
  /**
   * Bit map: 0x1 enabled flag of the button state, 0x2 registrationReq, 0x4 button state text, 0x8
   * buttonState, 0x10 presenter, 0x20 viewModel, 0x40 full invalidate. The start value of -1 is
   * replaced by 0x40 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegistrationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of observable local fields; it matches the ids 0 to 3 used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 4);
    // Ten views are mapped; the array index of each view is fixed by the layout, which is why the
    // inputs are not read in screen order.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backIcon = (AppCompatImageView) bindings[1];
    // Every other view has its binding tag cleared to null, while the back icon is given the
    // string "LEFT" as its tag.
    this.backIcon.setTag("LEFT");
    this.registerButton = (AppCompatButton) bindings[8];
    this.registerButton.setTag(null);
    this.loginText = (TextView) bindings[9];
    this.loginText.setTag(null);
    this.accountInput = (TextInputEditText) bindings[7];
    this.accountInput.setTag(null);
    this.passwordInput = (TextInputEditText) bindings[6];
    this.passwordInput.setTag(null);
    this.phoneInput = (TextInputEditText) bindings[3];
    this.phoneInput.setTag(null);
    this.checkCodeInput = (TextInputEditText) bindings[5];
    this.checkCodeInput.setTag(null);
    this.nicknameInput = (TextInputEditText) bindings[2];
    this.nicknameInput.setTag(null);
    this.verifyCodeText = (TextView) bindings[4];
    this.verifyCodeText.setTag(null);
    // setRootTag must come before invalidateAll, because the latter requests a rebind that runs
    // against this root.
    setRootTag(root);
    invalidateAll();
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then goes through bind so that the root tag check below still
    // applies.
    return bind(inflater.inflate(R.layout.activity_registration, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate builds the binding for this layout id itself, so the result only
    // needs a cast.
    return (ActivityRegistrationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registration, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root carrying this layout's tag is accepted; any other view throws instead of being
    // mapped with wrong indices.
    if (!"layout/activity_registration_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityRegistrationBinding(bindingComponent, view);
  }

  // field id 0: the observable itself changed
  private boolean onChangeEnabled(ObservableField<Boolean> Enabled, int fieldId) {
    // Any other fieldId returns false, which tells the framework that nothing here depends on it
    // and no rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x2, so the next rebind re-reads all five request fields into the inputs.
   */
  private boolean onChangeRequest(ObservableField<RegistrationReq> Request, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x4, the button text, which only affects verifyCodeText's text.
   */
  private boolean onChangeMessage(ObservableField<String> Message, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Marks bit 0x8; a new CodeButtonState object leads to reading its enabled flag and text again.
   */
  private boolean onChangeState(ObservableField<RegistrationViewModel.CodeButtonState> State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 0x20. Through the 0x60, 0x62, 0x69, 0x6c, 0x79 and 0x7d masks this refreshes every
   * view-model value, including the phone watcher.
   */
  public void setViewModel(@Nullable RegistrationViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // 13 is the same id that setVariable maps to the view model.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  /**
   * Sets bit 0x10; per the masks this refreshes the click listeners (0x50) and the verify code
   * click (0x79) without touching text.
   */
  public void setPresenter(@Nullable RegistrationHandler Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Id 7 selects the presenter and id 13 the view model; any other id leaves everything unchanged
   * and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (7 == variableId) {
      setPresenter((RegistrationHandler) variable);
    }
    else if (13 == variableId) {
      setViewModel((RegistrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * localFieldId is the first argument of updateRegistration in executeBindings: 0 enabled, 1
   * registrationReq, 2 button text, 3 buttonState. Unknown ids return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
      case 1:
        return onChangeRequest((ObservableField<RegistrationReq>) object, fieldId);
      case 2:
        return onChangeMessage((ObservableField<String>) object, fieldId);
      case 3:
        return onChangeState((ObservableField<RegistrationViewModel.CodeButtonState>) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a change that arrives while bindings
    // run sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.state.get()
    RegistrationViewModel.CodeButtonState viewModelStateGet = null;
    // viewModel.onPhoneInput()
    TextViewBindingAdapter.AfterTextChanged viewModelOnPhoneInput = null;
    // presenter::onGetVerificationCodeClick
    VerifyCodeClickListener presenterOnGetVerificationCodeClick = null;
    // presenter
    RegistrationHandler presenter = this.presenter;
    // viewModel
    RegistrationViewModel viewModel = this.viewModel;
    // presenter::onLoginClick
    LoginClickListener presenterOnLoginClick = null;
    // presenter::onBackClick
    BackClickListener presenterOnBackClick = null;
    // presenter::onRegistrationClick
    RegisterClickListener presenterOnRegistrationClick = null;
    // viewModel.state.get().enabled.get()
    boolean viewModelStateGetEnabledGet = false;
    // viewModel.registrationReq.get().rPwd
    String viewModelRegistrationReqGetRPwd = null;
    // viewModel.state.get().enabled.get() ? @color/f76 : @color/grey
    int viewModelStateViewModelEnabledColorTextInputEditTextF76Grey = 0;
    // viewModel.registrationReq.get().checkCode
    String viewModelRegistrationReqGetCheckCode = null;
    // viewModel.state.get().text.get()
    String viewModelStateGetTextGet = null;
    // viewModel.registrationReq.get().rPhone
    String viewModelRegistrationReqGetRPhone = null;
    // viewModel.registrationReq.get().yByqm
    String viewModelRegistrationReqGetYByqm = null;
    // viewModel.registrationReq.get().rNc
    String viewModelRegistrationReqGetRNc = null;

    // Example: after setPresenter alone the flags are 0x10. 0x10 & 0x79 and 0x10 & 0x50 are
    // non-zero, so the three presenter listeners and the verify code listener are rebuilt, while
    // the 0x62 text and 0x69 colour steps are skipped.
    if ((dirtyFlags & 0x79L) != 0) {
        if ((dirtyFlags & 0x50L) != 0) {
            // With a null presenter the three listeners stay null and the views end up with a null
            // click listener.
            if (presenter != null) {
                // read presenter::onLoginClick
                presenterOnLoginClick = (loginListener == null ? (loginListener = new LoginClickListener()) : loginListener).setPresenter(presenter);
                // read presenter::onBackClick
                presenterOnBackClick = (backListener == null ? (backListener = new BackClickListener()) : backListener).setPresenter(presenter);
                // read presenter::onRegistrationClick
                presenterOnRegistrationClick = (registerListener == null ? (registerListener = new RegisterClickListener()) : registerListener).setPresenter(presenter);
            }
        }
        // This listener is read for any 0x79 bit, not just presenter changes, because the final
        // setOnClick also needs the current enabled flag.
        if (presenter != null) {
            // read presenter::onGetVerificationCodeClick
            presenterOnGetVerificationCodeClick = (verifyCodeListener == null ? (verifyCodeListener = new VerifyCodeClickListener()) : verifyCodeListener).setPresenter(presenter);
        }
    }
    if ((dirtyFlags & 0x7fL) != 0) {
        // onPhoneInput() is fetched again only when the view model changes or everything is
        // invalidated; with no view model it stays null.
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onPhoneInput()
                    viewModelOnPhoneInput = viewModel.onPhoneInput();
                }
        }
        // Runs when the request (0x2), the view model (0x20) or everything (0x40) changed.
        if ((dirtyFlags & 0x62L) != 0) {
                // viewModel.registrationReq
                ObservableField<RegistrationReq> viewModelRegistrationReq = null;
                // viewModel.registrationReq.get()
                RegistrationReq viewModelRegistrationReqGet = null;

                if (viewModel != null) {
                    // read viewModel.registrationReq
                    viewModelRegistrationReq = viewModel.registrationReq;
                }
                // Re-points observation of local field 1 to the current observable; passing null
                // stops observing the old one.
                updateRegistration(1, viewModelRegistrationReq);


                if (viewModelRegistrationReq != null) {
                    // read viewModel.registrationReq.get()
                    viewModelRegistrationReqGet = viewModelRegistrationReq.get();
                }


                // If there is no request object, all five strings stay null and the inputs are set
                // to empty text below.
                if (viewModelRegistrationReqGet != null) {
                    // read viewModel.registrationReq.get().rNc
                    viewModelRegistrationReqGetRNc = viewModelRegistrationReqGet.rNc;
                    // read viewModel.registrationReq.get().rPwd
                    viewModelRegistrationReqGetRPwd = viewModelRegistrationReqGet.rPwd;
                    // read viewModel.registrationReq.get().checkCode
                    viewModelRegistrationReqGetCheckCode = viewModelRegistrationReqGet.getCheckCode();
                    // read viewModel.registrationReq.get().yByqm
                    viewModelRegistrationReqGetYByqm = viewModelRegistrationReqGet.yByqm;
                    // read viewModel.registrationReq.get().rPhone
                    viewModelRegistrationReqGetRPhone = viewModelRegistrationReqGet.rPhone;
                }
        }
        // 0x7d covers every bit except 0x2, so a change of the request alone never re-reads the
        // button state.
        if ((dirtyFlags & 0x7dL) != 0) {
                // viewModel.state
                ObservableField<RegistrationViewModel.CodeButtonState> viewModelState = null;

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.buttonState;
                }
                // Observing buttonState as local field 3 makes a replaced CodeButtonState set 0x8
                // through onChangeState.
                updateRegistration(3, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }


                // Example: the enabled observable fires, so the flags are 0x1. 0x1 & 0x79 and 0x1
                // & 0x69 are non-zero, so the flag is read and the colour chosen, while 0x1 & 0x6c
                // is zero and the text is not read again.
                if ((dirtyFlags & 0x79L) != 0) {
                        // viewModel.state.get().enabled
                        ObservableField<Boolean> viewModelStateGetEnabled = null;

                        if (viewModelStateGet != null) {
                            // read viewModel.state.get().enabled
                            viewModelStateGetEnabled = viewModelStateGet.enabled;
                        }
                        // Re-points observation of local field 0 to the current state's enabled
                        // observable, or clears it when there is no state.
                        updateRegistration(0, viewModelStateGetEnabled);


                        // read viewModel.state.get().enabled.get()
                        viewModelStateGetEnabledGet = DynamicUtil.safeUnbox(viewModelStateGetEnabled != null ? viewModelStateGetEnabled.get() : null);
                        // These higher bits are set only in the local copy and record which side
                        // of the enabled conditional was taken; mDirtyFlags is not changed.
                        if ((dirtyFlags & 0x69L) != 0) {
                            if (viewModelStateGetEnabledGet) {
                                dirtyFlags |= 0x100L;
                            }
                            else {
                                dirtyFlags |= 0x80L;
                            }
                        }
                        if ((dirtyFlags & 0x79L) != 0) {
                            if (viewModelStateGetEnabledGet) {
                                dirtyFlags |= 0x400L;
                            }
                            else {
                                dirtyFlags |= 0x200L;
                            }
                        }

                        if ((dirtyFlags & 0x69L) != 0) {
                            // read viewModel.state.get().enabled.get() ? @color/f76 : @color/grey
                            viewModelStateViewModelEnabledColorTextInputEditTextF76Grey = ((viewModelStateGetEnabledGet) ? (getColorFromResource(verifyCodeText, R.color.f76)) : (getColorFromResource(verifyCodeText, R.color.grey)));
                        }
                }
                // 0x6c is the text bit plus the state, view model and invalidate bits; the enabled
                // bit 0x1 alone does not re-read the text.
                if ((dirtyFlags & 0x6cL) != 0) {
                        // viewModel.state.get().text
                        ObservableField<String> viewModelStateGetText = null;

                        if (viewModelStateGet != null) {
                            // read viewModel.state.get().text
                            viewModelStateGetText = viewModelStateGet.text;
                        }
                        // Observing the text observable as local field 2 is what lets
                        // verifyMessageListener's set() come back as bit 0x4.
                        updateRegistration(2, viewModelStateGetText);


                        if (viewModelStateGetText != null) {
                            // read viewModel.state.get().text.get()
                            viewModelStateGetTextGet = viewModelStateGetText.get();
                        }
                }
        }
    }

    // batch finished
    if ((dirtyFlags & 0x50L) != 0) {
        this.backIcon.setOnClickListener(presenterOnBackClick);
        this.registerButton.setOnClickListener(presenterOnRegistrationClick);
        this.loginText.setOnClickListener(presenterOnLoginClick);
    }
    // All five inputs are written together, even if only one request field changed.
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.accountInput, viewModelRegistrationReqGetYByqm);
        TextViewBindingAdapter.setText(this.passwordInput, viewModelRegistrationReqGetRPwd);
        TextViewBindingAdapter.setText(this.phoneInput, viewModelRegistrationReqGetRPhone);
        TextViewBindingAdapter.setText(this.checkCodeInput, viewModelRegistrationReqGetCheckCode);
        TextViewBindingAdapter.setText(this.nicknameInput, viewModelRegistrationReqGetRNc);
    }
    // Bit 0x40 comes only from invalidateAll, so these watchers and their inverse listeners are
    // installed on the first bind and after a full invalidate, not on every change.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.accountInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        TextViewBindingAdapter.setTextWatcher(this.checkCodeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, checkCodeListener);
        TextViewBindingAdapter.setTextWatcher(this.nicknameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nicknameListener);
        TextViewBindingAdapter.setTextWatcher(this.verifyCodeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyMessageListener);
    }
    // The phone watcher is installed again when the view model changes, because it carries
    // viewModel.onPhoneInput() as its after-text callback.
    if ((dirtyFlags & 0x60L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelOnPhoneInput, phoneListener);
    }
    if ((dirtyFlags & 0x6cL) != 0) {
        TextViewBindingAdapter.setText(this.verifyCodeText, viewModelStateGetTextGet);
    }
    if ((dirtyFlags & 0x69L) != 0) {
        this.verifyCodeText.setTextColor(viewModelStateViewModelEnabledColorTextInputEditTextF76Grey);
    }
    if ((dirtyFlags & 0x79L) != 0) {
        // The verify code listener and the enabled flag go in together, so the view is clickable
        // only while the state reports enabled.
        ViewBindingAdapter.setOnClick(this.verifyCodeText, presenterOnGetVerificationCodeClick, viewModelStateGetEnabledGet);
    }
  }
  // Listener Stub Implementations
  public static class RegisterClickListener implements android.view.View.OnClickListener{
        private RegistrationHandler presenter;

        public RegisterClickListener setPresenter(RegistrationHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onRegistrationClick(arg0); 
        }
  }
  public static class BackClickListener implements android.view.View.OnClickListener{
        private RegistrationHandler presenter;

        public BackClickListener setPresenter(RegistrationHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onBackClick(arg0); 
        }
  }
  public static class VerifyCodeClickListener implements android.view.View.OnClickListener{
        private RegistrationHandler presenter;

        public VerifyCodeClickListener setPresenter(RegistrationHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onGetVerificationCodeClick(arg0); 
        }
  }
  public static class LoginClickListener implements android.view.View.OnClickListener{
        private RegistrationHandler presenter;

        public LoginClickListener setPresenter(RegistrationHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onLoginClick(arg0); 
        }
  }
  /**
   * Assigns rather than ORs; the other bits can be dropped because 0x40 is part of every mask
   * tested in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * True while any dirty bit is waiting for executeBindings to clear it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  /**
   * Returns whatever setPresenter last stored, which may be null.
   */
  @Nullable
  public RegistrationHandler getPresenter() {
    return presenter;
  }
  @Nullable
  public RegistrationViewModel getViewModel() {
    return viewModel;
  }
}
