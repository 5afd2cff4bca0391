/*
 * Binds the activity_info layout to an InfoViewModel and an InfoClickHandler in both directions.
 * Setters and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the object lock, and uses bit masks to
 * decide which views to refresh. Text flows from viewModel.infoRequest.get() into five text views.
 * Four text watchers, attached only on a full rebind, copy edited text back into the same InfoReq
 * object through the InverseBindingListener fields. Click listeners on the back, save, gender,
 * birthday and city views are small wrappers that forward to the current event handler.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoClickHandler;
import ppm.ctr.cctv.ctr.ui.personal.info.InfoViewModel;

public class InfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Both stay null because this layout includes no other layouts and lists no views by ID, so
     * the constructor takes every view from the array mapBindings() returns, by index.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatImageView backButton;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatButton saveButton;
    @android.support.annotation.NonNull
    private final android.support.v7.widget.AppCompatEditText ncEditText;
    @android.support.annotation.NonNull
    private final android.widget.TextView phoneText;
    @android.support.annotation.NonNull
    private final android.widget.ImageView genderIcon;
    @android.support.annotation.NonNull
    private final android.widget.ImageView birthdayIcon;
    @android.support.annotation.NonNull
    private final android.widget.ImageView cityIcon;
    /**
     * These three views are public, so code holding the binding can reach them; each carries both
     * a click listener and an inverse text watcher.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView birthdayText;
    @android.support.annotation.NonNull
    public final android.widget.TextView cityText;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatTextView genderText;
    // variables
    @android.support.annotation.Nullable
    private InfoClickHandler eventHandler;
    /**
     * May be null; executeBindings() then registers no observer and sets every bound text to null,
     * and the inverse listeners drop edited text.
     */
    @android.support.annotation.Nullable
    private InfoViewModel viewModel;
    // listeners
    private GenderClickListener genderListener;
    /**
     * Together with genderListener above, one instance of each listener is made lazily in
     * executeBindings() and reused on later rebinds; withHandler() only swaps the handler it
     * forwards to.
     */
    private CityClickListener cityListener;
    private BirthDayClickListener birthDayListener;
    private InfoBackClickListener backListener;
    private SaveClickListener saveListener;
    /**
     * Given to ncEditText's text watcher on a full rebind and called when its text changes; it
     * reads the current text, then walks viewModel, infoRequest and its value.
     */
    private android.databinding.InverseBindingListener ncAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infoRequest.get().rNc
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ncEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InfoViewModel viewModel = InfoBinding.this.viewModel;
            // viewModel.infoRequest.get()
            ppm.ctr.cctv.ctr.network.req.InfoReq viewModelInfoRequestGet = null;
            // viewModel.infoRequest
            android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> viewModelInfoRequest = null;
            // viewModel.infoRequest != null
            boolean viewModelInfoRequestJavaLangObjectNull = false;



            // A null view model, a null infoRequest field or a null InfoReq each end the callback
            // without a write, so the edit stays only in the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfoRequest = viewModel.infoRequest;

                viewModelInfoRequestJavaLangObjectNull = (viewModelInfoRequest) != (null);
                if (viewModelInfoRequestJavaLangObjectNull) {




                    viewModelInfoRequestGet = viewModelInfoRequest.get();

                    if (viewModelInfoRequestGet != null) {
                        // The object is changed in place without a set() on the ObservableField,
                        // so no change is raised and executeBindings() does not rebind; the view already shows
                        // this text.
                        viewModelInfoRequestGet.rNc = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk as ncAttrChanged, copying birthdayText into rCsrq; because birthdayText is a
     * TextView, this runs on any setText() call on it, including the one in executeBindings().
     */
    private android.databinding.InverseBindingListener csrqAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infoRequest.get().rCsrq
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InfoViewModel viewModel = InfoBinding.this.viewModel;
            // viewModel.infoRequest.get()
            ppm.ctr.cctv.ctr.network.req.InfoReq viewModelInfoRequestGet = null;
            // viewModel.infoRequest
            android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> viewModelInfoRequest = null;
            // viewModel.infoRequest != null
            boolean viewModelInfoRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfoRequest = viewModel.infoRequest;

                viewModelInfoRequestJavaLangObjectNull = (viewModelInfoRequest) != (null);
                if (viewModelInfoRequestJavaLangObjectNull) {




                    viewModelInfoRequestGet = viewModelInfoRequest.get();

                    if (viewModelInfoRequestGet != null) {
                        viewModelInfoRequestGet.rCsrq = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk as ncAttrChanged, copying cityText into rCity.
     */
    private android.databinding.InverseBindingListener cityAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infoRequest.get().rCity
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InfoViewModel viewModel = InfoBinding.this.viewModel;
            // viewModel.infoRequest.get()
            ppm.ctr.cctv.ctr.network.req.InfoReq viewModelInfoRequestGet = null;
            // viewModel.infoRequest
            android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> viewModelInfoRequest = null;
            // viewModel.infoRequest != null
            boolean viewModelInfoRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfoRequest = viewModel.infoRequest;

                viewModelInfoRequestJavaLangObjectNull = (viewModelInfoRequest) != (null);
                if (viewModelInfoRequestJavaLangObjectNull) {




                    viewModelInfoRequestGet = viewModelInfoRequest.get();

                    if (viewModelInfoRequestGet != null) {
                        viewModelInfoRequestGet.rCity = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same walk as ncAttrChanged, copying the displayed genderText string into rSexStr.
     */
    private android.databinding.InverseBindingListener sexAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.infoRequest.get().rSexStr
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(genderText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InfoViewModel viewModel = InfoBinding.this.viewModel;
            // viewModel.infoRequest.get()
            ppm.ctr.cctv.ctr.network.req.InfoReq viewModelInfoRequestGet = null;
            // viewModel.infoRequest
            android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> viewModelInfoRequest = null;
            // viewModel.infoRequest != null
            boolean viewModelInfoRequestJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInfoRequest = viewModel.infoRequest;

                viewModelInfoRequestJavaLangObjectNull = (viewModelInfoRequest) != (null);
                if (viewModelInfoRequestJavaLangObjectNull) {




                    viewModelInfoRequestGet = viewModelInfoRequest.get();

                    if (viewModelInfoRequestGet != null) {
                        viewModelInfoRequestGet.rSexStr = ((java.lang.String) callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flags
    /* flag mapping
        flag 0 (0x1L): viewModel.infoRequest
        flag 1 (0x2L): eventHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
    private long mDirtyFlags = -1;

    /**
     * The 1 passed to super is the count of observed fields; slot 0 is viewModel.infoRequest,
     * matching the localFieldId 0 case in onFieldChange(int, Object, int).
     */
    public InfoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 1);
        // mapBindings() returns 11 slots, 0 for the root LinearLayout and 1 to 10 for the bound
        // views; each cast below must match the view type at its index or the constructor throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.support.v7.widget.AppCompatImageView) bindings[1];
        // backButton is the only view given a non-null tag, the string "LEFT"; every other bound
        // view gets a null tag.
        this.backButton.setTag("LEFT");
        this.saveButton = (android.support.v7.widget.AppCompatButton) bindings[10];
        this.saveButton.setTag(null);
        this.ncEditText = (android.support.v7.widget.AppCompatEditText) bindings[2];
        this.ncEditText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[3];
        this.phoneText.setTag(null);
        this.genderIcon = (android.widget.ImageView) bindings[5];
        this.genderIcon.setTag(null);
        this.birthdayIcon = (android.widget.ImageView) bindings[7];
        this.birthdayIcon.setTag(null);
        this.cityIcon = (android.widget.ImageView) bindings[9];
        this.cityIcon.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.cityText = (android.widget.TextView) bindings[8];
        this.cityText.setTag(null);
        this.genderText = (android.support.v7.widget.AppCompatTextView) bindings[4];
        this.genderText.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Uses the default DataBindingComponent, which may be null.
     */
    @android.support.annotation.NonNull
    public static InfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's XML layout params are not
        // resolved against a parent; bind() then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_info, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static InfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class by layout id, instead of
        // calling bind() directly.
        return (InfoBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static InfoBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static InfoBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // The root must carry exactly this tag string; any other tag, null included, throws before
        // the constructor runs.
        if(!"layout/activity_info_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new InfoBinding(bindingComponent, view);
    }

    // Marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only the full-rebind bit, 0x8, is enough, because every mask in executeBindings() includes
            // 0x8.
            mDirtyFlags = 0x8L;
        }
        // requestRebind() schedules executeBindings() instead of running it, so several setter
        // calls before the next pass merge into one, with their bits OR-ed together.
        requestRebind();
    }

    // Whether any bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means a setter, a field change or invalidateAll() has set a bit that
            // executeBindings() has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This sets dirty flag 0x4 and notifies id 13, so executeBindings() reads infoRequest from the new view
     * model again and moves the observer to it.
     */
    public void setViewModel(@android.support.annotation.Nullable InfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The binding is itself Observable, so notifyPropertyChanged(13) tells its own property
        // listeners that variable 13 changed; it does not rebind, which is why requestRebind()
        // follows.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * This sets dirty flag 0x2 and notifies id 7, so executeBindings() makes new click listeners or clears them.
     */
    public void setEventHandler(@android.support.annotation.Nullable InfoClickHandler EventHandler) {
        this.eventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    // Variable ids: 7 is the event handler, 13 the view model
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Unknown ids return false and change nothing. A wrong type under id 7 or 13 throws
        // ClassCastException at the cast, while null passes the cast and clears the handler or
        // view model.
        boolean variableSet = true;
        switch (variableId) {
            case 7 :
                setEventHandler((InfoClickHandler) variable);
                break;
            case 13 :
                setViewModel((InfoViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration, made by updateRegistration(0, ...) in
        // executeBindings(); any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoReq((android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoReq(android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> InfoReq, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set() reports. Returning true
        // makes the base class request a rebind, and any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        // Bits are read and zeroed in one locked step, so a setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rPhone = null;
        java.lang.String rSexStr = null;
        ppm.ctr.cctv.ctr.ui.personal.info.InfoClickHandler eventHandler = this.eventHandler;
        java.lang.String rNc = null;
        java.lang.String rCity = null;
        java.lang.String rCsrq = null;
        ppm.ctr.cctv.ctr.binding.InfoBinding.GenderClickListener androidViewViewOnClickEventHandlerOnGenderClickEventHandler = null;
        ppm.ctr.cctv.ctr.binding.InfoBinding.CityClickListener androidViewViewOnClickEventHandlerOnCityClickEventHandler = null;
        ppm.ctr.cctv.ctr.ui.personal.info.InfoViewModel viewModel = this.viewModel;
        ppm.ctr.cctv.ctr.binding.InfoBinding.BirthDayClickListener androidViewViewOnClickEventHandlerOnBirthDayClickEventHandler = null;
        ppm.ctr.cctv.ctr.binding.InfoBinding.InfoBackClickListener androidViewViewOnClickEventHandlerOnBackClickEventHandler = null;
        ppm.ctr.cctv.ctr.binding.InfoBinding.SaveClickListener androidViewViewOnClickEventHandlerOnSaveClickEventHandler = null;
        ppm.ctr.cctv.ctr.network.req.InfoReq infoRequestGet = null;
        android.databinding.ObservableField<ppm.ctr.cctv.ctr.network.req.InfoReq> infoRequest = null;

        // 0xa is bits 0x2 and 0x8, so listeners are rebuilt only when the handler changed or on a
        // full rebind. Example: after setViewModel() alone the bits are 0x4, and 0x4 & 0xa is 0,
        // so the click listeners stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler all five locals stay null, and the block after the reads
                // sets null listeners on all eight views.
                if (eventHandler != null) {
                    // read eventHandler::onGenderClick
                    androidViewViewOnClickEventHandlerOnGenderClickEventHandler = (((genderListener == null) ? (genderListener = new GenderClickListener()) : genderListener).withHandler(eventHandler));
                    // read eventHandler::onCityClick
                    androidViewViewOnClickEventHandlerOnCityClickEventHandler = (((cityListener == null) ? (cityListener = new CityClickListener()) : cityListener).withHandler(eventHandler));
                    // read eventHandler::onBirthDayClick
                    androidViewViewOnClickEventHandlerOnBirthDayClickEventHandler = (((birthDayListener == null) ? (birthDayListener = new BirthDayClickListener()) : birthDayListener).withHandler(eventHandler));
                    // read eventHandler::onBackClick
                    androidViewViewOnClickEventHandlerOnBackClickEventHandler = (((backListener == null) ? (backListener = new InfoBackClickListener()) : backListener).withHandler(eventHandler));
                    // read eventHandler::onSaveClick
                    androidViewViewOnClickEventHandlerOnSaveClickEventHandler = (((saveListener == null) ? (saveListener = new SaveClickListener()) : saveListener).withHandler(eventHandler));
                }
        }
        // 0xd is bits 0x1, 0x4 and 0x8, so text is reread when the InfoReq field reported a
        // change, the view model was replaced, or on a full rebind. Example: setEventHandler()
        // alone gives 0x2, and 0x2 & 0xd is 0, so the texts are left alone.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoRequest
                    infoRequest = viewModel.infoRequest;
                }
                // Called on every pass through this block, even with null, so the observer moves
                // from an old infoRequest field to the new one or is removed; a later set() on the
                // field then reaches onFieldChange() with local id 0.
                updateRegistration(0, infoRequest);



                if (infoRequest != null) {
                    // read viewModel.infoRequest.get()
                    infoRequestGet = infoRequest.get();
                }


                // A null InfoReq leaves all five strings null, and the views below are then given
                // null text.
                if (infoRequestGet != null) {
                    // read viewModel.infoRequest.get().rPhone
                    rPhone = infoRequestGet.rPhone;
                    // read viewModel.infoRequest.get().rSexStr
                    rSexStr = infoRequestGet.rSexStr;
                    // read viewModel.infoRequest.get().rNc
                    rNc = infoRequestGet.rNc;
                    // read viewModel.infoRequest.get().rCity
                    rCity = infoRequestGet.rCity;
                    // read viewModel.infoRequest.get().rCsrq
                    rCsrq = infoRequestGet.rCsrq;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Birthday, city and gender each share one listener between their icon and their text,
            // so tapping either one calls the same handler method.
            this.backButton.setOnClickListener(androidViewViewOnClickEventHandlerOnBackClickEventHandler);
            this.saveButton.setOnClickListener(androidViewViewOnClickEventHandlerOnSaveClickEventHandler);
            this.genderIcon.setOnClickListener(androidViewViewOnClickEventHandlerOnGenderClickEventHandler);
            this.birthdayIcon.setOnClickListener(androidViewViewOnClickEventHandlerOnBirthDayClickEventHandler);
            this.cityIcon.setOnClickListener(androidViewViewOnClickEventHandlerOnCityClickEventHandler);
            this.birthdayText.setOnClickListener(androidViewViewOnClickEventHandlerOnBirthDayClickEventHandler);
            this.cityText.setOnClickListener(androidViewViewOnClickEventHandlerOnCityClickEventHandler);
            this.genderText.setOnClickListener(androidViewViewOnClickEventHandlerOnGenderClickEventHandler);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ncEditText, rNc);
            // phoneText has no inverse listener, so its text only flows from rPhone to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, rPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, rCsrq);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, rCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, rSexStr);
        }
        // In the constructor's first pass, text is set before the watchers are attached, so that
        // first fill does not call the inverse listeners. On later rebinds a changed setText() can
        // call them, writing the view's text back into the InfoReq just read.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ncEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ncAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, csrqAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.genderText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class GenderClickListener implements android.view.View.OnClickListener{
        private InfoClickHandler value;
        /**
         * Returns null for a null handler so the result can go straight to setOnClickListener();
         * executeBindings() only calls it with a non-null handler.
         */
        public GenderClickListener withHandler(InfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whatever handler the latest withHandler() stored;
            // serves both genderIcon and genderText.
            this.value.onGenderClick(arg0);
        }
    }
    /**
     * Same pattern as GenderClickListener, forwarding to onCityClick(); serves cityIcon and
     * cityText.
     */
    public static class CityClickListener implements android.view.View.OnClickListener{
        private InfoClickHandler value;
        public CityClickListener withHandler(InfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCityClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBirthDayClick(); serves birthdayIcon and birthdayText.
     */
    public static class BirthDayClickListener implements android.view.View.OnClickListener{
        private InfoClickHandler value;
        public BirthDayClickListener withHandler(InfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBirthDayClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onBackClick(); serves backButton only.
     */
    public static class InfoBackClickListener implements android.view.View.OnClickListener{
        private InfoClickHandler value;
        public InfoBackClickListener withHandler(InfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSaveClick(); serves saveButton only.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private InfoClickHandler value;
        public SaveClickListener withHandler(InfoClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
    /**
     * Returns the last value passed to setEventHandler(), even before executeBindings() has
     * applied it to the views.
     */
    @android.support.annotation.Nullable
    public InfoClickHandler getEventHandler() {
        return eventHandler;
    }
    /**
     * Returns the last value passed to setViewModel(), which may differ from what the views
     * currently show until the next pass runs.
     */
    @android.support.annotation.Nullable
    public InfoViewModel getViewModel() {
        return viewModel;
    }
}
