/*
 * Connects the home screen layout to a HomeActivityViewModel and a HomeNavigator. The constructor
 * pulls 22 views out of the inflated layout, keeps references to them, and creates eleven click
 * callbacks. Each callback routes back into _internalCallbackOnClick by id, which calls the
 * matching navigator method. A bit mask in mDirtyFlags records what changed: setters and the field
 * observer set bits and request a rebind, and executeBindings later consumes the mask to push the
 * address text and wire the listeners. Text typed into textLeft flows back into viewModel.address
 * through textCallback, so that text is bound both ways.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.LayoutInflater;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.commonview.CToolbar;
import ppm.ctr.cctv.ctr.ui.commonview.HomeBannerView;
import ppm.ctr.cctv.ctr.ui.navigation.HomeNavigator;
import ppm.ctr.cctv.ctr.viewmodel.HomeActivityViewModel;

@SuppressWarnings("unchecked")
public class ActivityHomeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so null is handed to mapBindings.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that need a field but carry no binding expression to fixed
        // slots 13 to 21 of the bindings array; slots 0 to 12 are located by mapBindings through
        // the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.ll_notice, 14);
        sViewsWithIds.put(R.id.bannerImg_small, 15);
        sViewsWithIds.put(R.id.viewSwitcher, 16);
        sViewsWithIds.put(R.id.navi, 17);
        sViewsWithIds.put(R.id.layout_camera, 18);
        sViewsWithIds.put(R.id.pyd, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.img_loca, 21);
    }
    // views
    @android.support.annotation.NonNull
    public final HomeBannerView banner;
    @android.support.annotation.NonNull
    public final android.widget.ImageView bannerImgSmall;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageSide;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout frameContainer;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutFirst;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSecond;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutThird;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutFourth;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutFifth;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSixth;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutSeventh;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutEighth;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imageLocation;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutCamera;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llNotice;
    @android.support.annotation.NonNull
    public final android.widget.TextView textLeft;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout naviLayout;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @android.support.annotation.NonNull
    public final android.widget.TextView textPyd;
    @android.support.annotation.NonNull
    public final CToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.ViewSwitcher viewSwitcher;
    @android.support.annotation.NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarSecond;
    // variables
    @android.support.annotation.Nullable
    private HomeActivityViewModel viewModel;
    /**
     * Read at click time rather than captured when listeners are wired, so replacing it with
     * setActionListener takes effect without rewiring; while it is null, clicks do nothing.
     */
    @android.support.annotation.Nullable
    private HomeNavigator actionListener;
    // listeners
    private android.databinding.InverseBindingListener textCallback = new android.databinding.InverseBindingListener() {

        // Runs after every text change on textLeft once the watcher is installed, and copies the
        // current text into viewModel.address.
        @Override
        public void onChange() {
            String textLeftGet = android.databinding.adapters.TextViewBindingAdapter.getTextString(textLeft);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HomeActivityViewModel viewModel = ActivityHomeBinding.this.viewModel;

            // With no view model, or a view model whose address field is null, the typed text is
            // dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.address != null
                boolean viewModelAddressJavaLangObjectNull = false;
                // viewModel.address
                android.databinding.ObservableField<String> viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // Setting the field notifies the slot-0 observer, which sets dirty bit 0x1 and
                    // schedules a pass that writes the address back into textLeft.
                    viewModelAddress.set(((String) (textLeftGet)));
                }
            }
        }
    };

    /**
     * The root must come from the activity_home layout, because the slot numbers below assume its
     * fixed order; for example, slot 0 is the root FrameLayout and slot 12 is textLeft.
     */
    public ActivityHomeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable slot, which viewModel.address uses as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.banner = (HomeBannerView) bindings[13];
        this.bannerImgSmall = (android.widget.ImageView) bindings[15];
        this.imageSide = (android.widget.ImageView) bindings[10];
        // Clears the binding tag that was used to locate this view, so later code sees a null tag.
        this.imageSide.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.layoutFirst = (android.widget.LinearLayout) bindings[7];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (android.widget.LinearLayout) bindings[5];
        this.layoutSecond.setTag(null);
        this.layoutThird = (android.widget.LinearLayout) bindings[2];
        this.layoutThird.setTag(null);
        this.layoutFourth = (android.widget.LinearLayout) bindings[3];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (android.widget.LinearLayout) bindings[4];
        this.layoutFifth.setTag(null);
        this.layoutSixth = (android.widget.LinearLayout) bindings[1];
        this.layoutSixth.setTag(null);
        this.layoutSeventh = (android.widget.LinearLayout) bindings[8];
        this.layoutSeventh.setTag(null);
        this.layoutEighth = (android.widget.LinearLayout) bindings[6];
        this.layoutEighth.setTag(null);
        this.imageLocation = (android.widget.ImageView) bindings[21];
        this.layoutCamera = (android.widget.RelativeLayout) bindings[18];
        this.llNotice = (android.widget.LinearLayout) bindings[14];
        this.textLeft = (android.widget.TextView) bindings[12];
        // Unlike the other tagged views, textLeft is given the tag "left" instead of null.
        this.textLeft.setTag("left");
        this.naviLayout = (android.widget.LinearLayout) bindings[17];
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[9];
        this.avatarImage.setTag(null);
        this.textPyd = (android.widget.TextView) bindings[19];
        this.toolbar = (CToolbar) bindings[20];
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[16];
        this.avatarSecond = (de.hdodenhof.circleimageview.CircleImageView) bindings[11];
        this.avatarSecond.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each listener carries its source id, which _internalCallbackOnClick switches on;
        // executeBindings decides which view gets which id.
        clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        clickListener11 = new android.databinding.generated.callback.OnClickListener(this, 11);
        clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        clickListener9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        clickListener10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting mask with 0x8 and schedules the first pass, which wires
        // the listeners and reads the address.
        invalidateAll();
    }
    /**
     * Inflates without a parent and binds with the default component, so bind's tag check applies.
     */
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflateWithComponent(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the inflated root is not attached anywhere; the caller is
        // responsible for adding it to a view tree.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndComponent(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through DataBindingUtil, which chooses the binding class for activity_home; the cast
     * relies on that choice being this class.
     */
    @android.support.annotation.NonNull
    public static ActivityHomeBinding inflateWithParentAndComponent(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityHomeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_home is accepted; any other view, including
        // one with a null tag, raises RuntimeException before any field is set.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    /**
     * Reached through onFieldChange when the observed address field reports a change. Field id 0
     * sets bit 0x1 so the next pass rereads the address.
     */
    private boolean onViewModelTextChanged(android.databinding.ObservableField<String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }


        }
        // Any other field id is ignored and reported as unhandled, so no rebind is requested.
        return false;
    }
    @android.support.annotation.NonNull
    public static ActivityHomeBinding bindDefault(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the source id from one of the eleven listeners. For example, a tap on layoutSixth
     * arrives as id 1 and calls openSignIn, layoutFirst arrives as 7 and calls openIntegral, and
     * avatarSecond arrives as 11 and calls openNormalIssue. An id outside 1 to 11 matches no case
     * and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // Each case reads the field once into a local, so the null check and the call see
                // the same reference even if setActionListener runs in between.
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openSignIn();
                }
                break;
            }
            case 2: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openTasks();
                }
                break;
            }
            case 3: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openInviteFriend();
                }
                break;
            }
            case 4: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openNews();
                }
                break;
            }
            case 5: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openWeb();
                }
                break;
            }
            case 6: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openBill();
                }
                break;
            }
            case 7: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openIntegral();
                }
                break;
            }
            case 8: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openWallet();
                }
                break;
            }
            case 9: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openPersonal();
                }
                break;
            }
            case 10: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openPicture();
                }
                break;
            }
            case 11: {
                // actionListener != null
                boolean actionListenerJavaLangObjectNull = false;
                // actionListener
                HomeNavigator actionListener = this.actionListener;
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {


                    actionListener.openNormalIssue();
                }
                break;
            }
        }
    }
    /**
     * Consumes the dirty mask. Bit 0x1 means the address field changed, 0x2 a new view model, 0x4
     * a new action listener, and 0x8 a full invalidation.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means changes that arrive during this pass
        // set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        };
        // viewModel
        HomeActivityViewModel viewModel = this.viewModel;
        // viewModel.address
        android.databinding.ObservableField<String> viewModelAddress = null;
        String viewModelAddressGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // actionListener
        HomeNavigator actionListener = this.actionListener;

        // 0xb is 0x1|0x2|0x8, so the address is reread when the field changed, when the view model
        // was replaced, or after invalidateAll. A mask of just 0x4 skips this block entirely.
        if ((dirtyFlags & 0xbL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;
            }
            // Moves observation slot 0 onto the current address field and drops the previous one;
            // passing null, when there is no view model or address, simply stops observing.
            updateRegistration(0, viewModelAddress);

            if (viewModelAddress != null) {
                // read viewModel.address.get()
                viewModelAddressGet = viewModelAddress.get();
            }
        }
        // Listeners are wired only on bit 0x8. They never need rewiring, because each click looks
        // up actionListener when it happens.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageSide.setOnClickListener(clickListener10);
            this.layoutFirst.setOnClickListener(clickListener7);
            this.layoutSecond.setOnClickListener(clickListener5);
            this.layoutThird.setOnClickListener(clickListener2);
            this.layoutFourth.setOnClickListener(clickListener3);
            this.layoutFifth.setOnClickListener(clickListener4);
            this.layoutSixth.setOnClickListener(clickListener1);
            this.layoutSeventh.setOnClickListener(clickListener8);
            this.layoutEighth.setOnClickListener(clickListener6);
            // Installs textCallback as the after-change hook on textLeft, with no before-change or
            // on-change hooks.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textLeft, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textCallback);
            this.avatarImage.setOnClickListener(clickListener9);
            this.avatarSecond.setOnClickListener(clickListener11);
        }
        // A missing view model or address leaves viewModelAddressGet null, and that null is still
        // passed on to textLeft.
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLeft, viewModelAddressGet);
        }
    }
    /**
     * Sets only bit 0x8 and discards any pending bits; 0x8 alone still passes both the 0xb and 0x8
     * tests, so everything is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    /**
     * True while any bit is set, including bits set after a pass has started.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass move the address observer onto the new model's field; 3 is the
     * same variable id that setVariable maps to the view model.
     */
    public void setViewModel(@android.support.annotation.Nullable HomeActivityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 3 changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public HomeActivityViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Bit 0x4 triggers no work in executeBindings; the new listener is used only because clicks
     * read the field directly.
     */
    public void setActionListener(@android.support.annotation.Nullable HomeNavigator ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public HomeNavigator getActionListener() {
        return actionListener;
    }
    /**
     * Dispatches by variable id: 3 goes to setViewModel and 5 to setActionListener. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((HomeActivityViewModel) variable);
        }
        else if (5 == variableId) {
            setActionListener((HomeNavigator) variable);
        }
        else {
            // An unknown id is reported as not set instead of throwing.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only local slot 0, the address field, is observed; any other slot returns false, so no
     * rebind is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener3;
    /**
     * Like the other click listener fields, this is created once in the constructor and reused
     * whenever executeBindings wires the views.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener4;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener2;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener11;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener7;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener5;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener9;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener8;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener10;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListener6;
}
