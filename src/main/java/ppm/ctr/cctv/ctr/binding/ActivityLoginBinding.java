/*
 * Binds the login layout to a LoginViewModel and a LoginView listener, with two-way text binding.
 * executeBindings copies viewModel.loginReq.get().rPwd and rPhone into the password and phone
 * inputs. Text watchers, attached on a full rebind, copy typed text back into the same LoginReq
 * fields through two InverseBindingListeners. Four cached wrapper listeners forward clicks on the
 * forget-password text, login button, WeChat text and register text to LoginView methods. Setters
 * and observable changes set bits in dirtyFlags under synchronized(this), and executeBindings
 * takes and clears them, binding only the groups selected by masks 0xa and 0xd.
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
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.req.LoginReq;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginView;
import ppm.ctr.cctv.ctr.ui.launcher.login.LoginViewModel;

public class ActivityLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both tables are null: every view in this layout is reached through its binding tag, so
        // mapBindings needs no id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 viewModel.loginReq, 0x2 listener, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextInputEditText passwordInput;
    @NonNull
    private final TextView forgetPasswordText;
    @NonNull
    private final Button loginButton;
    @NonNull
    private final TextView weChatText;
    @NonNull
    private final TextView registerText;
    @NonNull
    public final AppCompatAutoCompleteTextView phoneInput;
    /**
     * Each of the four wrappers is created on first need in executeBindings, then reused and
     * pointed at the current LoginView with setValue.
     */
    private OnWeChatClickListener weChatClickHandler;
    @Nullable
    private LoginView listener;
    private OnLoginClickListener loginClickHandler;
    private OnRegistrationClickListener registrationClickHandler;
    private OnForgetPasswordClickListener forgetPasswordClickHandler;
    @Nullable
    private LoginViewModel viewModel;
    /**
     * Called when the text in passwordInput changes, once executeBindings has attached the
     * watcher. It writes the new text into rPwd of the LoginReq that viewModel.loginReq holds at
     * that moment. If viewModel, loginReq or its value is null, the typed text is not stored
     * anywhere.
     */
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginReq.get().rPwd
            java.lang.String newValue = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.loginReq.get()
            LoginReq viewModelLoginReqGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loginReq
            android.databinding.ObservableField<LoginReq> viewModelLoginReq = null;
            // viewModel
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                viewModelLoginReq = viewModel.loginReq;

                if (viewModelLoginReq != null) {
                    // read viewModel.loginReq.get()
                    viewModelLoginReqGet = viewModelLoginReq.get();
                }
                if (viewModelLoginReqGet != null) {
                    // Assigns the plain field on the held object instead of calling set(), so the
                    // ObservableField sends no notification and typing causes no rebind.
                    viewModelLoginReqGet.rPwd = newValue;
                }
            }
        }
    };
    /**
     * Follows the same path as passwordInverseListener, reading phoneInput and writing rPhone.
     */
    private InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.loginReq.get().rPhone
            java.lang.String newValue = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // viewModel.loginReq.get()
            LoginReq viewModelLoginReqGet = null;
            // viewModel
            LoginViewModel viewModel = ActivityLoginBinding.this.viewModel;
            // viewModel.loginReq
            android.databinding.ObservableField<LoginReq> viewModelLoginReq = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);


            if (viewModelJavaLangObjectNull) {


                viewModelLoginReq = viewModel.loginReq;

                if (viewModelLoginReq != null) {
                    // read viewModel.loginReq.get()
                    viewModelLoginReqGet = viewModelLoginReq.get();
                }
                if (viewModelLoginReqGet != null) {
                    viewModelLoginReqGet.rPhone = newValue;
                }
            }
        }
    };

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot; slot 0 holds viewModel.loginReq, matching updateRegistration(0, …)
        // and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Seven views, indices 0 to 6, all found through the layout's binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.forgetPasswordText = (TextView) bindings[3];
        this.forgetPasswordText.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.weChatText = (TextView) bindings[5];
        this.weChatText.setTag(null);
        this.registerText = (TextView) bindings[6];
        this.registerText.setTag(null);
        this.phoneInput = (AppCompatAutoCompleteTextView) bindings[1];
        this.phoneInput.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x8 so the first pass sets the texts, attaches both text watchers and
        // binds the click listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Id 0 is the whole-value change that ObservableField.set sends. It marks bit 0x1 so the next
     * pass re-reads rPwd and rPhone from the new LoginReq. Other ids return false.
     */
    private boolean onChangeData(ObservableField<LoginReq> Data, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marks 0x4, so the text block reruns and slot 0 moves to the new loginReq while the click
     * listeners stay. The inverse listeners read this.viewModel on every change, so typed text
     * goes to the new model at once.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind only accepts the root view that carries this layout's tag; any other view makes it
        // throw a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    /**
     * Marks 0x2, which rebinds only the four click listeners. The id 8 matches setVariable.
     */
    public void setListener(@Nullable LoginView Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setListener((LoginView) variable);
        } else if (13 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding)DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableField<LoginReq>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so bits set by a concurrent setter survive
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loginReq.get()
        LoginReq viewModelLoginReqGet = null;
        // viewModel.loginReq.get().rPhone
        java.lang.String viewModelLoginReqGetRPhone = null;
        // viewModel.loginReq
        android.databinding.ObservableField<LoginReq> viewModelLoginReq = null;
        OnForgetPasswordClickListener listenerForgetPasswordAndroidViewViewOnClickListener = null;
        // viewModel
        LoginViewModel viewModel = this.viewModel;
        OnWeChatClickListener listenerWeChatAndroidViewViewOnClickListener = null;
        // viewModel.loginReq.get().rPwd
        java.lang.String viewModelLoginReqGetRPwd = null;
        OnRegistrationClickListener listenerRegistrationAndroidViewViewOnClickListener = null;
        OnLoginClickListener listenerLoginAndroidViewViewOnClickListener = null;
        // listener
        LoginView listener = this.listener;

        // Mask 0xa covers a new listener or a full rebind. With a null LoginView all four locals
        // stay null, and the four views below lose their click listeners.
        if ((dirtyFlags & 0xaL) != 0) {



                if (listener != null) {
                    // read listener::onWeChatClick
                    listenerWeChatAndroidViewViewOnClickListener = (weChatClickHandler == null) ? (weChatClickHandler = new OnWeChatClickListener()) : weChatClickHandler;
                    // setValue returns the wrapper only for a non-null LoginView, which is what
                    // lets its onClick call the view without a check.
                    listenerWeChatAndroidViewViewOnClickListener = listenerWeChatAndroidViewViewOnClickListener.setValue(listener);

                    // read listener::onLoginClick
                    listenerLoginAndroidViewViewOnClickListener = (loginClickHandler == null) ? (loginClickHandler = new OnLoginClickListener()) : loginClickHandler;
                    listenerLoginAndroidViewViewOnClickListener = listenerLoginAndroidViewViewOnClickListener.setValue(listener);

                    // read listener::onRegistrationClick
                    listenerRegistrationAndroidViewViewOnClickListener = (registrationClickHandler == null) ? (registrationClickHandler = new OnRegistrationClickListener()) : registrationClickHandler;
                    listenerRegistrationAndroidViewViewOnClickListener = listenerRegistrationAndroidViewViewOnClickListener.setValue(listener);

                    // read listener::onForgetPasswordClick
                    listenerForgetPasswordAndroidViewViewOnClickListener = (forgetPasswordClickHandler == null) ? (forgetPasswordClickHandler = new OnForgetPasswordClickListener()) : forgetPasswordClickHandler;
                    listenerForgetPasswordAndroidViewViewOnClickListener = listenerForgetPasswordAndroidViewViewOnClickListener.setValue(listener);
                }
        }

        // Mask 0xd covers bits 0x1, 0x4 and 0x8. Example: when loginReq.set() fires, the flags
        // become 0x1; 0x1 & 0xd = 0x1 runs this block, while 0x1 & 0xa = 0 skips both listener
        // blocks.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginReq
                    viewModelLoginReq = viewModel.loginReq;
                }
                // Runs even with a null loginReq, which removes the observer on the previous
                // field.
                updateRegistration(0, viewModelLoginReq);


                if (viewModelLoginReq != null) {
                    // read viewModel.loginReq.get()
                    viewModelLoginReqGet = viewModelLoginReq.get();
                }
                // With no LoginReq both strings stay null, and both inputs receive null text.
                if (viewModelLoginReqGet != null) {
                    // read viewModel.loginReq.get().rPwd
                    viewModelLoginReqGetRPwd = viewModelLoginReqGet.rPwd;
                    // read viewModel.loginReq.get().rPhone
                    viewModelLoginReqGetRPhone = viewModelLoginReqGet.rPhone;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, viewModelLoginReqGetRPwd);
            TextViewBindingAdapter.setText(this.phoneInput, viewModelLoginReqGetRPhone);
        }

        // On the first pass the texts above are set before these watchers exist, so the initial
        // model values reach the views without going back through the inverse listeners. The
        // watchers are attached only when 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInverseListener);

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
        }
        // Mask 0xa, the same condition that built the listener locals, so these four views always
        // receive what that block produced.
        if ((dirtyFlags & 0xaL) != 0) {

            this.forgetPasswordText.setOnClickListener(listenerForgetPasswordAndroidViewViewOnClickListener);
            this.loginButton.setOnClickListener(listenerLoginAndroidViewViewOnClickListener);
            this.weChatText.setOnClickListener(listenerWeChatAndroidViewViewOnClickListener);
            this.registerText.setOnClickListener(listenerRegistrationAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it, because 0x8 alone satisfies all three masks in
                // executeBindings.
                dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, including the 0x8 left by invalidateAll before
        // the first pass.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Nullable
    public LoginView getListener() {
        return listener;
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Forwards a login-button click to LoginView.onLoginClick. setValue returns null for a null
     * view, so no listener is attached in that case.
     */
    public static class OnLoginClickListener implements android.view.View.OnClickListener{
        private LoginView value;
        public OnLoginClickListener setValue(LoginView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This call has no null check. It depends on the wrapper being attached only after
            // setValue has returned it for a non-null LoginView.
            this.value.onLoginClick(view); 
        }
    }
    /**
     * Same pattern as OnLoginClickListener, forwarding forget-password clicks to
     * onForgetPasswordClick.
     */
    public static class OnForgetPasswordClickListener implements android.view.View.OnClickListener{
        private LoginView value;
        public OnForgetPasswordClickListener setValue(LoginView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onForgetPasswordClick(view); 
        }
    }
    /**
     * Same pattern, forwarding WeChat-text clicks to onWeChatClick.
     */
    public static class OnWeChatClickListener implements android.view.View.OnClickListener{
        private LoginView value;
        public OnWeChatClickListener setValue(LoginView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeChatClick(view); 
        }
    }
    /**
     * Same pattern, forwarding register-text clicks to onRegistrationClick.
     */
    public static class OnRegistrationClickListener implements android.view.View.OnClickListener{
        private LoginView value;
        public OnRegistrationClickListener setValue(LoginView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRegistrationClick(view); 
        }
    }
}
