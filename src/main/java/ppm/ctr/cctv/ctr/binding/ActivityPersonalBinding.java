/*
 * Binds the activity_personal layout to a PersonalViewModel and a PersonalClickHandler. Callers
 * reach it through inflate or bind, and bind first checks the root tag. setViewModel, setListener
 * and changes to the two observed ObservableFields (versionText and userInfo) each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings then reads and clears those bits and updates
 * only the views whose bits are set. Thirteen reusable click-listener stubs forward view clicks to
 * the handler. Three inverse callbacks copy text typed into textViewPm, textViewHb and
 * textViewPhone back into the view model.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.avatar.AvatarBindings;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.network.entity.PersonalEntity;
import ppm.ctr.cctv.ctr.ui.personal.PersonalClickHandler;
import ppm.ctr.cctv.ctr.ui.personal.PersonalViewModel;

public class ActivityPersonalBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // textView2 is found by its id rather than by a binding tag and lands in slot 18 of the
        // bindings array, which the constructor reads into labelTextView; it is the only mapped
        // view whose tag the constructor does not reset.
        sViewsWithIds.put(R.id.textView2, 18);
    }
    // views
    @android.support.annotation.NonNull
    public final CircleImageView avatar;
    @android.support.annotation.NonNull
    private final FrameLayout rootLayout;
    @android.support.annotation.NonNull
    private final LinearLayout layoutChangePw;
    @android.support.annotation.NonNull
    private final LinearLayout layoutNormalIssue;
    @android.support.annotation.NonNull
    private final LinearLayout layoutContactService;
    @android.support.annotation.NonNull
    private final LinearLayout layoutAboutUs;
    @android.support.annotation.NonNull
    private final LinearLayout layoutCheckUpdate;
    @android.support.annotation.NonNull
    private final LinearLayout layoutExit;
    @android.support.annotation.NonNull
    private final AppCompatImageView imageBack;
    @android.support.annotation.NonNull
    private final AppCompatTextView textViewNickname;
    @android.support.annotation.NonNull
    private final AppCompatImageView imageMilepost;
    @android.support.annotation.NonNull
    private final LinearLayout layoutIntegral;
    @android.support.annotation.NonNull
    private final TextView textViewPm;
    @android.support.annotation.NonNull
    private final LinearLayout layoutWallet;
    @android.support.annotation.NonNull
    private final TextView textViewHb;
    @android.support.annotation.NonNull
    private final LinearLayout layoutInfo;
    @android.support.annotation.NonNull
    private final LinearLayout layoutOffline;
    @android.support.annotation.NonNull
    public final TextView labelTextView;
    @android.support.annotation.NonNull
    public final TextView textViewPhone;
    // variables
    @android.support.annotation.Nullable
    private PersonalClickHandler personalListener;
    /**
     * May be null; every read below guards against null and falls back to null values, so the
     * views show empty text until a model with data is set.
     */
    @android.support.annotation.Nullable
    private PersonalViewModel viewModel;
    // listeners
    private MilepostClickListener milepostListener;
    /**
     * Listener stubs are created on first use in executeBindings and then reused; each one
     * forwards to whatever handler was last given to it.
     */
    private AboutUsClickListener aboutUsListener;
    private OfflineClickListener offlineListener;
    private ExitClickListener exitListener;
    private InfoClickListener infoListener;
    private ContactServiceClickListener contactServiceListener;
    private IntegralClickListener integralListener;
    private WalletClickListener walletListener;
    private BackClickListener backListener;
    private NormalIssueClickListener normalIssueListener;
    private CheckUpdateClickListener checkUpdateListener;
    private ReplaceAvatarClickListener replaceAvatarListener;
    private ChangePwClickListener changePwListener;

    // write edited text back into the view model
    private InverseBindingListener pmCallback;
    private InverseBindingListener hbCallback;
    private InverseBindingListener titleCallback;
    /**
     * Bits: 0x1 versionText changed, 0x2 userInfo changed, 0x4 listener set, 0x8 viewModel set,
     * 0x10 full refresh. The starting value of -1 is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonalBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 reserves two observable slots: slot 0 holds versionText and slot 1 holds userInfo,
        // matching updateRegistration and onFieldChange below.
        super(bindingComponent, root, 2);
        pmCallback = new InverseBindingListener(){
            @Override
            public void onChange() {
                // Reads the text now in the view, then walks viewModel.userInfo.get().getData()
                // and stops silently at the first null, so an edit made while no data is bound is
                // dropped.
                String textViewPmString = TextViewBindingAdapter.getTextString(textViewPm);
                // viewModel
                PersonalViewModel viewModel = ActivityPersonalBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userInfo
                ObservableField<PersonalEntity> viewModelUserInfo = null;
                // viewModel.userInfo.get()
                PersonalEntity viewModelUserInfoGet = null;
                // viewModel.userInfo != null
                boolean viewModelUserInfoJavaLangObjectNull = false;
                // viewModel.userInfo.get().getData()
                PersonalEntity.DataBean viewModelUserInfoGetData = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserInfo = viewModel.userInfo;

                    viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                    if (viewModelUserInfoJavaLangObjectNull) {

                        viewModelUserInfoGet = viewModelUserInfo.get();

                        if ((viewModelUserInfoGet) != null) {

                            viewModelUserInfoGetData = viewModelUserInfoGet.getData();
                            if ((viewModelUserInfoGetData) != null) {

                                // The text is written into the DataBean held by userInfo;
                                // userInfo.set is not called here.
                                viewModelUserInfoGetData.setPm(textViewPmString);
                            }
                        }
                    }
                }
            }
        };
        // Same walk as pmCallback, but reads textViewHb and writes through setHb.
        hbCallback = new InverseBindingListener(){
            @Override
            public void onChange() {
                String textViewHbString = TextViewBindingAdapter.getTextString(textViewHb);
                // viewModel
                PersonalViewModel viewModel = ActivityPersonalBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userInfo
                ObservableField<PersonalEntity> viewModelUserInfo = null;
                // viewModel.userInfo.get()
                PersonalEntity viewModelUserInfoGet = null;
                // viewModel.userInfo != null
                boolean viewModelUserInfoJavaLangObjectNull = false;
                // viewModel.userInfo.get().getData()
                PersonalEntity.DataBean viewModelUserInfoGetData = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelUserInfo = viewModel.userInfo;

                    viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                    if (viewModelUserInfoJavaLangObjectNull) {

                        viewModelUserInfoGet = viewModelUserInfo.get();

                        if ((viewModelUserInfoGet) != null) {

                            viewModelUserInfoGetData = viewModelUserInfoGet.getData();
                            if ((viewModelUserInfoGetData) != null) {

                                viewModelUserInfoGetData.setHb(textViewHbString);
                            }
                        }
                    }
                }
            }
        };
        // Copies textViewPhone's text into viewModel.versionText. Because it calls
        // ObservableField.set, a changed value notifies slot 0, which sets bit 0x1 through
        // onFieldChange.
        titleCallback = new InverseBindingListener(){
            @Override
            public void onChange() {
                String textViewPhoneString = TextViewBindingAdapter.getTextString(textViewPhone);
                // viewModel
                PersonalViewModel viewModel = ActivityPersonalBinding.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.versionText != null
                boolean viewModelVersionTextJavaLangObjectNull = false;
                // viewModel.versionText
                ObservableField<String> viewModelVersionText = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelVersionText = viewModel.versionText;

                    viewModelVersionTextJavaLangObjectNull = (viewModelVersionText) != (null);
                    if (viewModelVersionTextJavaLangObjectNull) {

                        viewModelVersionText.set(textViewPhoneString);
                    }
                }
            }
        };
        // Fills 19 slots: indices 0 to 17 come from binding tags in the layout, and index 18 comes
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.avatar = (CircleImageView) bindings[1];
        // The binding tags are needed only by mapBindings, so each mapped view's tag is reset once
        // it has been picked up.
        this.avatar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutChangePw = (LinearLayout) bindings[10];
        this.layoutChangePw.setTag(null);
        this.layoutNormalIssue = (LinearLayout) bindings[11];
        this.layoutNormalIssue.setTag(null);
        this.layoutContactService = (LinearLayout) bindings[12];
        this.layoutContactService.setTag(null);
        this.layoutAboutUs = (LinearLayout) bindings[13];
        this.layoutAboutUs.setTag(null);
        this.layoutCheckUpdate = (LinearLayout) bindings[14];
        this.layoutCheckUpdate.setTag(null);
        this.layoutExit = (LinearLayout) bindings[16];
        this.layoutExit.setTag(null);
        this.imageBack = (AppCompatImageView) bindings[17];
        // imageBack keeps the tag "LEFT" instead of having it cleared.
        this.imageBack.setTag("LEFT");
        this.textViewNickname = (AppCompatTextView) bindings[2];
        this.textViewNickname.setTag(null);
        this.imageMilepost = (AppCompatImageView) bindings[3];
        this.imageMilepost.setTag(null);
        this.layoutIntegral = (LinearLayout) bindings[4];
        this.layoutIntegral.setTag(null);
        this.textViewPm = (TextView) bindings[5];
        this.textViewPm.setTag(null);
        this.layoutWallet = (LinearLayout) bindings[6];
        this.layoutWallet.setTag(null);
        this.textViewHb = (TextView) bindings[7];
        this.textViewHb.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[8];
        this.layoutInfo.setTag(null);
        this.layoutOffline = (LinearLayout) bindings[9];
        this.layoutOffline.setTag(null);
        this.labelTextView = (TextView) bindings[18];
        this.textViewPhone = (TextView) bindings[15];
        this.textViewPhone.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later from that
        // view.
        setRootTag(root);
        // Sets bit 0x10 and schedules the first pass, which binds everything and attaches the
        // three text watchers.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so that the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.activity_personal, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it, attaching to root
        // only when attachToRoot is true.
        return (ActivityPersonalBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_personal, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivityPersonalBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or one with a null tag, fails here; the
        // RuntimeException message includes the tag that was found.
        if (!"layout/activity_personal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalBinding(bindingComponent, view);
    }
    /**
     * Callback for slot 0. Only fieldId 0 marks bit 0x1 and returns true so that a rebind follows;
     * any other id is ignored and returns false.
     */
    private boolean onChangeViewModelVersionText(ObservableField<String> viewModelVersionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Callback for slot 1. Only fieldId 0 marks bit 0x2 and returns true; any other id returns
     * false.
     */
    private boolean onChangeViewModelUserInfo(ObservableField<PersonalEntity> viewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is part of both the 0x19 and 0x1a masks. The next pass therefore re-reads and
     * re-registers both versionText and userInfo from the new model, or registers null for both
     * when the model is null.
     */
    public void setViewModel(@android.support.annotation.Nullable PersonalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 13 is the same id that setVariable routes here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the 0x14 mask, so the next pass rebuilds the click listeners and leaves
     * the text alone.
     */
    public void setListener(@android.support.annotation.Nullable PersonalClickHandler listener) {
        this.personalListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Id 7 goes to setListener and id 13 goes to setViewModel; any other id changes nothing and
     * returns false. A value of the wrong type fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((PersonalClickHandler) variable);
        }
        else if (13 == variableId) {
            setViewModel((PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Routes by slot: 0 is versionText and 1 is userInfo. Any other slot returns false and no
     * rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserInfo((ObservableField<PersonalEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A change that arrives during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listener
        PersonalClickHandler listener = personalListener;
        // viewModel
        PersonalViewModel viewModel = this.viewModel;
        String textViewHbString = null;
        String textViewPmString = null;
        // Stays null and is passed as loadLevelImage's Drawable argument.
        Drawable milepostAppCompatImageViewAndroidDrawableDrawableJavaLangObjectNull = null;
        // viewModel.userInfo
        ObservableField<PersonalEntity> viewModelUserInfo = null;
        // viewModel.versionText
        ObservableField<String> viewModelVersionText = null;
        // viewModel.versionText.get()
        String viewModelVersionTextGet = null;
        String milepostAppCompatImageViewAndroidStringMilepostJavaLangStringViewModelUserInfoDataLevelImageString = null;
        // viewModel.userInfo.get()
        PersonalEntity viewModelUserInfoGet = null;
        // viewModel.userInfo.get().getData()
        PersonalEntity.DataBean ViewModelUserInfoDataGetData = null;
        MilepostClickListener listenerMilepostClick = null;
        AboutUsClickListener listenerAboutUsClick = null;
        OfflineClickListener listenerOfflineClick = null;
        ExitClickListener listenerExitClick = null;
        InfoClickListener listenerInfoClick = null;
        ContactServiceClickListener listenerContactServiceClick = null;
        IntegralClickListener listenerIntegralClick = null;
        WalletClickListener listenerWalletClick = null;
        BackClickListener listenerBackClick = null;
        NormalIssueClickListener listenerNormalIssueClick = null;
        CheckUpdateClickListener listenerCheckUpdateClick = null;
        ReplaceAvatarClickListener listenerReplaceAvatarClick = null;
        ChangePwClickListener listenerChangePwClick = null;

        // 0x14 means the listener changed (0x4) or a full refresh (0x10). With a null listener
        // every stub local stays null, so all 13 views below get a null click listener.
        if ((dirtyFlags & 0x14L) != 0) {
            if (listener != null) {
                // the stubs are created once and reused for every new listener
                listenerMilepostClick = ((milepostListener == null) ? (milepostListener = new MilepostClickListener()) : milepostListener).setListener(listener);
                listenerAboutUsClick = ((aboutUsListener == null) ? (aboutUsListener = new AboutUsClickListener()) : aboutUsListener).setListener(listener);
                listenerOfflineClick = ((offlineListener == null) ? (offlineListener = new OfflineClickListener()) : offlineListener).setListener(listener);
                listenerExitClick = ((exitListener == null) ? (exitListener = new ExitClickListener()) : exitListener).setListener(listener);
                listenerInfoClick = ((infoListener == null) ? (infoListener = new InfoClickListener()) : infoListener).setListener(listener);
                listenerContactServiceClick = ((contactServiceListener == null) ? (contactServiceListener = new ContactServiceClickListener()) : contactServiceListener).setListener(listener);
                listenerIntegralClick = ((integralListener == null) ? (integralListener = new IntegralClickListener()) : integralListener).setListener(listener);
                listenerWalletClick = ((walletListener == null) ? (walletListener = new WalletClickListener()) : walletListener).setListener(listener);
                listenerBackClick = ((backListener == null) ? (backListener = new BackClickListener()) : backListener).setListener(listener);
                listenerNormalIssueClick = ((normalIssueListener == null) ? (normalIssueListener = new NormalIssueClickListener()) : normalIssueListener).setListener(listener);
                listenerCheckUpdateClick = ((checkUpdateListener == null) ? (checkUpdateListener = new CheckUpdateClickListener()) : checkUpdateListener).setListener(listener);
                listenerReplaceAvatarClick = ((replaceAvatarListener == null) ? (replaceAvatarListener = new ReplaceAvatarClickListener()) : replaceAvatarListener).setListener(listener);
                listenerChangePwClick = ((changePwListener == null) ? (changePwListener = new ChangePwClickListener()) : changePwListener).setListener(listener);
            }
        }

        // 0x1b combines 0x1, 0x2, 0x8 and 0x10, covering every data-related bit. A change to the
        // listener alone (0x4) skips this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 means versionText changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
                // Called even with null, so a versionText that was replaced or removed stops being
                // observed in slot 0 and the new one, if any, is observed instead.
                updateRegistration(0, viewModelVersionText);

                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet = viewModelVersionText.get();
                }
            }
            // 0x1a means userInfo changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.userInfo;
                }
                // Same re-registration as slot 0, here for userInfo in slot 1.
                updateRegistration(1, viewModelUserInfo);

                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().getData()
                    ViewModelUserInfoDataGetData = viewModelUserInfoGet.getData();
                }
                // With no DataBean the three strings stay null, so textViewPm and textViewHb get
                // null text and loadLevelImage gets a null string.
                if (ViewModelUserInfoDataGetData != null) {

                    // read viewModel.userInfo.get().getData().getLcb()
                    milepostAppCompatImageViewAndroidStringMilepostJavaLangStringViewModelUserInfoDataLevelImageString = ViewModelUserInfoDataGetData.getLcb();

                    // read viewModel.userInfo.get().getData().getHb()
                    textViewHbString = ViewModelUserInfoDataGetData.getHb();

                    // read viewModel.userInfo.get().getData().getPm()
                    textViewPmString = ViewModelUserInfoDataGetData.getPm();
                }
            }
        }
        // Example: after only setListener(handler) the bits are 0x4. Since 0x4 & 0x14 = 0x4, this
        // block runs; since 0x4 & 0x1b = 0, the data blocks above were skipped.
        if ((dirtyFlags & 0x14L) != 0) {

                this.avatar.setOnClickListener(listenerReplaceAvatarClick);
                this.layoutChangePw.setOnClickListener(listenerChangePwClick);
                this.layoutNormalIssue.setOnClickListener(listenerNormalIssueClick);
                this.layoutContactService.setOnClickListener(listenerContactServiceClick);
                this.layoutAboutUs.setOnClickListener(listenerAboutUsClick);
                this.layoutCheckUpdate.setOnClickListener(listenerCheckUpdateClick);
                this.layoutExit.setOnClickListener(listenerExitClick);
                this.imageBack.setOnClickListener(listenerBackClick);
                this.imageMilepost.setOnClickListener(listenerMilepostClick);
                this.layoutIntegral.setOnClickListener(listenerIntegralClick);
                this.layoutWallet.setOnClickListener(listenerWalletClick);
                this.layoutInfo.setOnClickListener(listenerInfoClick);
                this.layoutOffline.setOnClickListener(listenerOfflineClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // These three adapters receive the DataBean, or the value read from it, as it
                // stands, including null when there is no data.
                AvatarBindings.bindPersonalAvatar(this.avatar, ViewModelUserInfoDataGetData);
                BindingAdapters.bindNickName(this.textViewNickname, ViewModelUserInfoDataGetData);
                ImageBindingAdapter.loadLevelImage(this.imageMilepost, milepostAppCompatImageViewAndroidStringMilepostJavaLangStringViewModelUserInfoDataLevelImageString, milepostAppCompatImageViewAndroidDrawableDrawableJavaLangObjectNull);
                TextViewBindingAdapter.setText(this.textViewPm, textViewPmString);
                TextViewBindingAdapter.setText(this.textViewHb, textViewHbString);
        }
        // Runs only on a full refresh, after the constructor or invalidateAll. Ordinary data
        // changes do not attach the watchers again, so each refresh installs them once.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.textViewPm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pmCallback);
            TextViewBindingAdapter.setTextWatcher(this.textViewHb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, hbCallback);
            TextViewBindingAdapter.setTextWatcher(this.textViewPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleCallback);
        }
        // Shows versionText's value in textViewPhone. titleCallback writes edits of that view back
        // into the same field.
        if ((dirtyFlags & 0x19L) != 0) {

                TextViewBindingAdapter.setText(this.textViewPhone, viewModelVersionTextGet);
        }
    }
    // Listener Stub Implementations
    public static class MilepostClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        /**
         * Stores the handler and returns this stub, or null when value is null, so the view then
         * gets no click listener. onClick calls the handler with no null check, so it only runs
         * while the stub is attached with a non-null handler.
         */
        public MilepostClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onMilepostClick(arg0);
        }
    }
    /**
     * Follows the same pattern as MilepostClickListener and forwards clicks to onAboutUsClick.
     */
    public static class AboutUsClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public AboutUsClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onAboutUsClick(arg0);
        }
    }
    /**
     * Follows the same pattern and forwards to onOfflineClick. The remaining stubs differ only in
     * the handler method they call.
     */
    public static class OfflineClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public OfflineClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onOfflineClick(arg0);
        }
    }
    public static class ExitClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public ExitClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onExitClick(arg0);
        }
    }
    public static class InfoClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public InfoClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onInfoClick(arg0);
        }
    }
    public static class ContactServiceClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public ContactServiceClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onContactServiceClick(arg0);
        }
    }
    public static class IntegralClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public IntegralClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onIntegralClick(arg0);
        }
    }
    public static class WalletClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public WalletClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onWalletClick(arg0);
        }
    }
    /**
     * Attached to imageBack, forwards to onBackClick.
     */
    public static class BackClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public BackClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onBackClick(arg0);
        }
    }
    public static class NormalIssueClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public NormalIssueClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onNormalIssueClick(arg0);
        }
    }
    public static class CheckUpdateClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public CheckUpdateClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onCheckUpdateClick(arg0);
        }
    }
    /**
     * Attached to the avatar, forwards to onReplaceAvatarClick.
     */
    public static class ReplaceAvatarClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public ReplaceAvatarClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onReplaceAvatarClick(arg0);
        }
    }
    /**
     * Attached to layoutChangePw, forwards to onChangePwClick.
     */
    public static class ChangePwClickListener implements View.OnClickListener{
        private PersonalClickHandler listener;
        public ChangePwClickListener setListener(PersonalClickHandler value) {
            this.listener = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.listener.onChangePwClick(arg0);
        }
    }
    // End Listener Stub Implementations
    // dirty flag
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10, which every mask in executeBindings
                // includes, so the next pass redoes everything, including attaching the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending; executeBindings resets it to false by clearing the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @android.support.annotation.Nullable
    public PersonalClickHandler getListener() {
        // Returns the handler last passed to setListener, or null.
        return personalListener;
    }
    @android.support.annotation.Nullable
    public PersonalViewModel getViewModel() {
        // Returns the model last passed to setViewModel, or null.
        return viewModel;
    }
}
