/*
 * Binds the invite-friend layout to an InviteFriendViewModel and an InviteFriendListener through
 * Android data binding. The constructor maps the inflated views and calls invalidateAll. After
 * that, the setters and observable changes set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and applies only the groups they select. Data
 * from viewModel.inviteData fills the code image, avatar, level image, nickname and invite-code
 * text, and that field is observed through registration slot 0. Back and code-image clicks go
 * through two cached wrapper listeners, while the five share buttons use generated callbacks that
 * route by source id into _internalCallbackOnClick.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.avatar.AvatarBindings;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.network.entity.InviteFriendEntity;
import ppm.ctr.cctv.ctr.ui.inviteFriend.AutoLinkView;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendListener;
import ppm.ctr.cctv.ctr.ui.inviteFriend.InviteFriendViewModel;
import ppm.ctr.cctv.ctr.ui.inviteFriend.LineView;

/**
 * Implements the generated callback Listener so that each OnClickListener built with an id from 1
 * to 5 calls back into _internalCallbackOnClick with that id.
 */
public class ActivityInviteFriendBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // These views have an id but no binding expression. mapBindings stores each one at the
        // index given here (12 to 16), after the tagged views at 0 to 11, which is why the
        // constructor asks for 17 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutContent, 12);
        viewsWithIds.put(R.id.msg, 13);
        viewsWithIds.put(R.id.lineview, 14);
        viewsWithIds.put(R.id.friends, 15);
        viewsWithIds.put(R.id.invite_description, 16);
    }

    // dirty bits: 0x1 viewModel.inviteData, 0x2 listener, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final AutoLinkView friends;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView inviteDescription;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LineView lineView;
    @NonNull
    public final AppCompatImageView shareButton;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView backButton;
    @NonNull
    private final AppCompatImageView shareFriend;
    @NonNull
    private final AppCompatImageView shareMoments;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView invitedCodeText;
    @NonNull
    private final AppCompatImageView copyLinkButton;
    @NonNull
    private final AppCompatImageView shareQqButton;
    @NonNull
    private final AppCompatImageView shareSmsButton;
    @NonNull
    public final TextView messageText;
    /**
     * Created once in the constructor with ids 5 down to 1 and attached only on a full rebind. The
     * id each handler carries decides which share callback runs, not the view it is attached to.
     */
    @Nullable
    private final View.OnClickListener clickHandler5;
    @Nullable
    private final View.OnClickListener clickHandler4;
    @Nullable
    private final View.OnClickListener clickHandler3;
    @Nullable
    private final View.OnClickListener clickHandler2;
    @Nullable
    private final View.OnClickListener clickHandler1;
    /**
     * Cached across rebinds. executeBindings creates it on first need and points it at the current
     * listener with setValue.
     */
    private OnCodeImageClickListener codeImageClickHandler;
    @Nullable
    private InviteFriendListener listener;
    /**
     * Cached like codeImageClickHandler and attached to the back button by executeBindings.
     */
    private OnBackClickListener backClickHandler;
    @Nullable
    private InviteFriendViewModel viewModel;

    public ActivityInviteFriendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots. Slot 0 holds viewModel.inviteData, matching
        // updateRegistration(0, …) in executeBindings and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Returns the 17 views by index: 0 to 11 are found through the layout's binding tags and
        // 12 to 16 through viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds);
        this.codeImage = (ImageView) bindings[6];
        this.codeImage.setTag(null);
        this.friends = (AutoLinkView) bindings[15];
        this.avatar = (CircleImageView) bindings[2];
        this.avatar.setTag(null);
        this.inviteDescription = (TextView) bindings[16];
        this.layoutContent = (LinearLayout) bindings[12];
        this.lineView = (LineView) bindings[14];
        this.shareButton = (AppCompatImageView) bindings[4];
        this.shareButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (AppCompatImageView) bindings[1];
        // Unlike the other bound views, whose tags are cleared, the back button is given the tag
        // "LEFT".
        this.backButton.setTag("LEFT");
        this.shareFriend = (AppCompatImageView) bindings[10];
        this.shareFriend.setTag(null);
        this.shareMoments = (AppCompatImageView) bindings[11];
        this.shareMoments.setTag(null);
        this.nicknameText = (TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.invitedCodeText = (TextView) bindings[5];
        this.invitedCodeText.setTag(null);
        this.copyLinkButton = (AppCompatImageView) bindings[7];
        this.copyLinkButton.setTag(null);
        this.shareQqButton = (AppCompatImageView) bindings[8];
        this.shareQqButton.setTag(null);
        this.shareSmsButton = (AppCompatImageView) bindings[9];
        this.shareSmsButton.setTag(null);
        this.messageText = (TextView) bindings[13];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickHandler5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickHandler4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickHandler3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickHandler2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickHandler1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets dirtyFlags to 0x8 and schedules the first executeBindings. That pass binds every
        // group because 0x8 falls inside both masks it tests, 0xa and 0xd.
        invalidateAll();
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reached through onFieldChange when the observed inviteData field notifies. Id 0 is the
     * whole-value change that ObservableField.set sends; it marks bit 0x1 and returns true so a
     * rebind follows. Any other id is ignored and returns false.
     */
    private boolean onChangeData(ObservableField<InviteFriendEntity.DataBean> Data, int fieldId) {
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
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then passes the root through bind,
        // which checks the layout tag.
        return bind(inflater.inflate(R.layout.activity_invite_friend, null, false), bindingComponent);
    }

    /**
     * Every case first copies this.viewModel and this.listener into locals. It calls the listener
     * only when listener, viewModel and viewModel.inviteData are all non-null, and passes
     * inviteData.get(), which may itself be null. A click with any of the three missing does
     * nothing. Because these fields are read at click time, no rebind is needed for a new listener
     * to take effect here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            // Source id 1 goes to the WeChat share callback.
            case 1: {
                // localize variables for thread safety
                // viewModel.inviteData
                ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;
                // viewModel
                InviteFriendViewModel viewModel = this.viewModel;
                // listener
                InviteFriendListener listener = this.listener;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel.inviteData != null
                boolean viewModelInviteDataJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelInviteData = viewModel.inviteData;

                    viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                    if (viewModelInviteDataJavaLangObjectNull) {




                        listener.onWechatShareClick(viewModelInviteData.get());
                    }
                }
                break;
            }
            // Source id 2 goes to the Weibo share callback.
            case 2: {
                // localize variables for thread safety
                // listener
                InviteFriendListener listener = this.listener;
                // viewModel.inviteData
                ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel.inviteData != null
                boolean viewModelInviteDataJavaLangObjectNull = false;
                // viewModel
                InviteFriendViewModel viewModel = this.viewModel;


                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelInviteData = viewModel.inviteData;

                    viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                    if (viewModelInviteDataJavaLangObjectNull) {



                        listener.onWeiboShareClick(viewModelInviteData.get());
                    }
                }
                break;
            }
            // Source id 3 goes to the QQ share callback.
            case 3: {
                // localize variables for thread safety
                // viewModel.inviteData
                ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                InviteFriendListener listener = this.listener;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                InviteFriendViewModel viewModel = this.viewModel;
                // viewModel.inviteData != null
                boolean viewModelInviteDataJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelInviteData = viewModel.inviteData;

                    viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                    if (viewModelInviteDataJavaLangObjectNull) {




                        listener.onQqShareClick(viewModelInviteData.get());
                    }
                }
                break;
            }
            // Source id 4 goes to the QZone share callback.
            case 4: {
                // localize variables for thread safety
                // viewModel.inviteData
                ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;
                // listener
                InviteFriendListener listener = this.listener;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel
                InviteFriendViewModel viewModel = this.viewModel;
                // viewModel.inviteData != null
                boolean viewModelInviteDataJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull && viewModelJavaLangObjectNull) {


                    viewModelInviteData = viewModel.inviteData;

                    viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                    if (viewModelInviteDataJavaLangObjectNull) {




                        listener.onQzoneShareClick(viewModelInviteData.get());
                    }
                }
                break;
            }
            // Source id 5 goes to the moments share callback. The nested checks behave the same as the
            // combined condition in the other branches.
            case 5: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // viewModel.inviteData != null
                boolean viewModelInviteDataJavaLangObjectNull = false;
                // viewModel
                InviteFriendViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // listener
                InviteFriendListener listener = this.listener;
                // viewModel.inviteData
                ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;


                listenerJavaLangObjectNull = (listener) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (listenerJavaLangObjectNull) {
                    if (viewModelJavaLangObjectNull) {


                        viewModelInviteData = viewModel.inviteData;

                        viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                        if (viewModelInviteDataJavaLangObjectNull) {




                            listener.onMomentsShareClick(viewModelInviteData.get());
                        }
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marks bit 0x4. Since 0x4 & 0xd is non-zero, the next executeBindings re-reads inviteData and
     * moves the slot 0 registration to the new field. Since 0x4 & 0xa is zero, the click listeners
     * are left as they are. The id 13 is the same one setVariable uses for the view model.
     */
    public void setViewModel(@Nullable InviteFriendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind only accepts the root view that carries this layout's tag; any other view makes it
        // throw a RuntimeException showing the tag it found.
        if (!"layout/activity_invite_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteFriendBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setListener((InviteFriendListener) variable);
        } else if (13 == variableId) {
            setViewModel((InviteFriendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @NonNull
    public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInviteFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invite_friend, root, attachToRoot, bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((ObservableField<InviteFriendEntity.DataBean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs while the views are
        // being updated sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.inviteData
        ObservableField<InviteFriendEntity.DataBean> viewModelInviteData = null;
        // viewModel.inviteData.get()
        InviteFriendEntity.DataBean viewModelInviteDataGet = null;
        // viewModel.inviteData != null
        boolean viewModelInviteDataJavaLangObjectNull = false;
        // viewModel
        InviteFriendViewModel viewModel = this.viewModel;
        // listener
        InviteFriendListener listener = this.listener;
        // invited_code + viewModel.inviteData.get().yqm
        java.lang.String invitedCodeJavaLangStringViewModelInviteDataGetYqm = null;
        // viewModel.inviteData.get().nc
        java.lang.String viewModelInviteDataGetNc = null;
        // viewModel.inviteData.get().lcb
        java.lang.String viewModelInviteDataGetLcb = null;
        // viewModel.inviteData.get().code
        java.lang.String viewModelInviteDataGetCode = null;
        // viewModel.inviteData.get().yqm
        java.lang.String viewModelInviteDataGetYqm = null;
        OnCodeImageClickListener listenerCodeImageClickListener = null;
        OnBackClickListener listenerBackClickListener = null;

        // Mask 0xa selects bit 0x2 (listener) or bit 0x8 (full rebind). When listener is null this
        // block sets nothing, so both views below receive a null click listener.
        if ((dirtyFlags & 0xaL) != 0) {



                if (listener != null) {
                    // read listener::onCodeImageClick
                    listenerCodeImageClickListener = (codeImageClickHandler == null) ? (codeImageClickHandler = new OnCodeImageClickListener()) : codeImageClickHandler;
                    // setValue returns the wrapper only for a non-null listener, so a wrapper
                    // reaches the view only while it holds a listener.
                    listenerCodeImageClickListener = listenerCodeImageClickListener.setValue(listener);

                    // read listener::onBackClick
                    listenerBackClickListener = (backClickHandler == null) ? (backClickHandler = new OnBackClickListener()) : backClickHandler;
                    listenerBackClickListener = listenerBackClickListener.setValue(listener);
                }
        }


        // Mask 0xd selects bit 0x1 (inviteData changed), 0x4 (new viewModel) or 0x8 (full rebind).
        // For example, after only setListener the flags are 0x2, and 0x2 & 0xd = 0 skips this
        // block, so image loads and texts are not repeated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.inviteData
                    viewModelInviteData = viewModel.inviteData;
                }
                // This runs even when viewModelInviteData is null, which drops the observer on the
                // previous field. Otherwise it observes the current field so that a later set()
                // reaches onChangeData.
                updateRegistration(0, viewModelInviteData);


                viewModelInviteDataJavaLangObjectNull = (viewModelInviteData) != (null);
                if (viewModelInviteDataJavaLangObjectNull) {
                    // read viewModel.inviteData.get()
                    viewModelInviteDataGet = viewModelInviteData.get();
                }
                if (viewModelInviteDataJavaLangObjectNull) {


                    // When the field holds no DataBean, all four strings stay null and the
                    // adapters below receive those nulls.
                    if (viewModelInviteDataGet != null) {
                        // read viewModel.inviteData.get().yqm
                        viewModelInviteDataGetYqm = viewModelInviteDataGet.getYqm();
                        // read viewModel.inviteData.get().nc
                        viewModelInviteDataGetNc = viewModelInviteDataGet.getNc();
                        // read viewModel.inviteData.get().lcb
                        viewModelInviteDataGetLcb = viewModelInviteDataGet.getLcb();
                        // read viewModel.inviteData.get().code
                        viewModelInviteDataGetCode = viewModelInviteDataGet.getCode();
                    }
                }


                // Java string concatenation turns a null yqm into the text "null". With no data
                // loaded, the label therefore reads the invited_code string followed by "null".
                invitedCodeJavaLangStringViewModelInviteDataGetYqm = invitedCodeText.getResources().getString(R.string.invited_code) + viewModelInviteDataGetYqm;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.codeImage.setOnClickListener(listenerCodeImageClickListener);
            this.backButton.setOnClickListener(listenerBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ImageBindingAdapter.loadImageUrl(this.codeImage, viewModelInviteDataGetCode);
            // The avatar adapter receives the whole DataBean, null included, not a single field.
            AvatarBindings.bindAvatar(this.avatar, viewModelInviteDataGet);
            // shareButton gets the image chosen from the lcb value, with no fallback drawable.
            ImageBindingAdapter.loadLevelImage(this.shareButton, viewModelInviteDataGetLcb, (Drawable) null);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelInviteDataGetNc);
            TextViewBindingAdapter.setText(this.invitedCodeText, invitedCodeJavaLangStringViewModelInviteDataGetYqm);
        }
        // The share handlers never change, so they are attached only on a full rebind. By source
        // id, copyLinkButton (1) reaches onWechatShareClick, shareQqButton (2) onWeiboShareClick,
        // shareSmsButton (3) onQqShareClick, shareFriend (4) onQzoneShareClick and shareMoments
        // (5) onMomentsShareClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shareFriend.setOnClickListener(clickHandler4);
            this.shareMoments.setOnClickListener(clickHandler5);
            this.copyLinkButton.setOnClickListener(clickHandler1);
            this.shareQqButton.setOnClickListener(clickHandler2);
            this.shareSmsButton.setOnClickListener(clickHandler3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own satisfies every mask in executeBindings,
                // so any pending bits it overwrites are still covered.
                dirtyFlags = 0x8;
        }
        requestRebind();
    }

    /**
     * Marks bit 0x2, which rebinds only the back and code-image listeners. The id 7 matches
     * setVariable.
     */
    public void setListener(@Nullable InviteFriendListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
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

    @Nullable
    public InviteFriendListener getListener() {
        return listener;
    }

    @Nullable
    public InviteFriendViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Adapts InviteFriendListener.onCodeImageClick to View.OnClickListener. One instance is cached
     * per binding and retargeted by setValue, which returns null instead of itself when given a
     * null listener.
     */
    public static class OnCodeImageClickListener implements android.view.View.OnClickListener{
        private InviteFriendListener value;
        public OnCodeImageClickListener setValue(InviteFriendListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This call has no null check. It relies on executeBindings attaching the wrapper only
            // after setValue has returned it for a non-null listener.
            this.value.onCodeImageClick(view); 
        }
    }
    /**
     * Same pattern as OnCodeImageClickListener, forwarding back-button clicks to onBackClick.
     */
    public static class OnBackClickListener implements android.view.View.OnClickListener{
        private InviteFriendListener value;
        public OnBackClickListener setValue(InviteFriendListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClick(view); 
        }
    }
}
