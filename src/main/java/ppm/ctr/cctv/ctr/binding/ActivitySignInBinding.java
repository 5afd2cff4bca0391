/*
 * Connects the sign-in screen's views to a SignInViewModel and a SignInView presenter. Three
 * ObservableField strings on the view model fill the title, subtitle and center text views, and
 * three views send clicks to the presenter. Setters and observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views whose inputs changed. The click listeners are attached
 * on the full-invalidation pass and read the presenter when a click happens, so a presenter set
 * later is used without reattaching them.
 */
package ppm.ctr.cctv.ctr.binding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.droidsonroids.gif.GifImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.signin.SignInView;
import ppm.ctr.cctv.ctr.viewmodel.SignInViewModel;

/**
 * Serves as the click target of the three OnClickListener objects built in the constructor; each
 * passes its own source id to _internalCallbackOnClick.
 */
public class ActivitySignInBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mark a change inside continuousDaysText, monthTitle and
     * totalDaysText; 0x8 a new view model; 0x10 a new presenter; 0x20 a full invalidation. It
     * starts at -1, so every bit is pending until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final ImageView buttonBack;
    @android.support.annotation.NonNull
    public final ImageView imageFirst;
    @android.support.annotation.NonNull
    public final ImageView imageSecond;
    @android.support.annotation.NonNull
    public final RecyclerView calendarList;
    @android.support.annotation.NonNull
    public final LinearLayout layoutLeft;
    @android.support.annotation.NonNull
    public final LinearLayout layoutContent;
    @android.support.annotation.NonNull
    private final LinearLayout rootLayout;
    @android.support.annotation.NonNull
    private final GifImageView gifLoading;
    @android.support.annotation.NonNull
    public final ImageView signImage;
    @android.support.annotation.NonNull
    public final TextView textTitle;
    @android.support.annotation.NonNull
    public final TextView textSubtitle;
    @android.support.annotation.NonNull
    public final TextView textCenter;
    /**
     * The three listeners are created once in the constructor and never replaced; only a pass with
     * bit 0x20 attaches them to views.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListenerSecond;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListenerFirst;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener clickListenerThird;
    /**
     * Read by executeBindings to pick the observable fields that feed the three texts.
     */
    @android.support.annotation.Nullable
    private SignInViewModel viewModel;
    /**
     * Read only by the click callbacks when a click arrives, never by executeBindings.
     */
    @android.support.annotation.Nullable
    private SignInView presenter;

    static {
        // Null, so mapBindings resolves no included layouts and works only on this layout's own
        // views.
        includedLayouts = null;
        // Views reached by id get fixed slots 8 to 11; slots 0 to 7 are left for the views
        // mapBindings finds by their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 8);
        viewsWithIds.put(R.id.layout_content, 9);
        viewsWithIds.put(R.id.sign, 10);
        viewsWithIds.put(R.id.calendar, 11);
    }

    public ActivitySignInBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 3 is the number of observable slots updateRegistration may use, matching slots 0, 1
        // and 2 registered in executeBindings.
        super(bindingComponent, root, 3);
        // 12 is the size of the bindings array, slots 0 to 11; each cast below must match the view
        // type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.buttonBack = (ImageView) bindings[8];
        this.imageFirst = (ImageView) bindings[5];
        // Views found through their tags have the tag cleared once mapped, while the views reached
        // through viewsWithIds, slots 8 to 11, keep theirs.
        this.imageFirst.setTag(null);
        this.imageSecond = (ImageView) bindings[6];
        this.imageSecond.setTag(null);
        this.calendarList = (RecyclerView) bindings[11];
        this.layoutLeft = (LinearLayout) bindings[7];
        this.layoutLeft.setTag(null);
        this.layoutContent = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gifLoading = (GifImageView) bindings[2];
        this.gifLoading.setTag(null);
        this.signImage = (ImageView) bindings[10];
        this.textTitle = (TextView) bindings[3];
        this.textTitle.setTag(null);
        this.textSubtitle = (TextView) bindings[4];
        this.textSubtitle.setTag(null);
        this.textCenter = (TextView) bindings[1];
        this.textCenter.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Each listener carries a source id that routes the click back through
        // _internalCallbackOnClick(); the id, not the field name, decides the presenter call.
        this.clickListenerSecond = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListenerFirst = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListenerThird = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, so the first pass, with bits set to 0x20, can attach
        // them and write all three texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, including the initial -1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x20 replaces any pending bits; that is enough because
            // every text mask in executeBindings includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4 and 11 are the same ids that setViewModel and setPresenter notify; any other id
        // leaves the binding untouched and returns false, and a wrong object type for 4 or 11
        // throws ClassCastException.
        if (4 == variableId) {
            setViewModel((SignInViewModel) variable);
        } else if (11 == variableId) {
            setPresenter((SignInView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked before
        // the constructor runs.
        return bind(inflater.inflate(R.layout.activity_sign_in, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, and attaches to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_sign_in, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ActivitySignInBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout, or one with no tag,
        // fails here rather than at a cast in the constructor.
        if (!"layout/activity_sign_in_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignInBinding(bindingComponent, view);
    }
    @android.support.annotation.Nullable
    public SignInViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@android.support.annotation.Nullable SignInViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass read all three observable fields from the new model and
            // move the registrations to them; a null model clears all three registrations and
            // passes null texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public SignInView getPresenter() {
        return presenter;
    }

    public void setPresenter(@android.support.annotation.Nullable SignInView presenter) {
        this.presenter = presenter ;
        synchronized (this) {
            // Bit 0x10 is in none of the masks in executeBindings, so a new presenter changes no
            // view; clicks use it because the callbacks read the field at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalDaysText = null;
        java.lang.String viewModelTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTotalDaysTextGet = null;
        // Copied once into locals so the whole pass works on one model even if a setter runs at
        // the same time.
        ppm.ctr.cctv.ctr.ui.signin.SignInView presenter = this.presenter;
        ppm.ctr.cctv.ctr.viewmodel.SignInViewModel viewModel = this.viewModel;


        // 0x2f is 0x20|0x8|0x4|0x2|0x1, any input of the three texts. Example: monthTitle.set()
        // leaves only 0x2, which passes this mask and 0x2a but not 0x29 or 0x2c, so only the
        // subtitle is read and written again.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.continuousDaysText
                        viewModelTitle = viewModel.continuousDaysText;
                    }
                // Slot 0 now watches the current continuousDaysText field and drops any field from
                // an earlier model; null stops the watching.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.continuousDaysText.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthTitle
                        viewModelSubtitle = viewModel.monthTitle;
                    }
                // Slot 1 follows monthTitle; a change on it returns through onFieldChange as slot
                // 1 and sets 0x2.
                updateRegistration(1, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.monthTitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalDaysText
                        viewModelTotalDaysText = viewModel.totalDaysText;
                    }
                // Slot 2 follows totalDaysText, reported back as slot 2 and bit 0x4.
                updateRegistration(2, viewModelTotalDaysText);


                if (viewModelTotalDaysText != null) {
                    // read viewModel.totalDaysText.get()
                    viewModelTotalDaysTextGet = viewModelTotalDaysText.get();
                }
            }
        }
        // The listeners never change, so only a full invalidation attaches them and later passes
        // skip this.
        if ((dirtyFlags & 0x20L) != 0) {

            // Source ids do not follow view order: imageFirst fires id 2 (onPreviousMonthClick),
            // imageSecond id 3 (onNextMonthClick) and gifLoading id 1 (onSignClick).
            this.imageFirst.setOnClickListener(clickListenerSecond);
            this.imageSecond.setOnClickListener(clickListenerThird);
            this.gifLoading.setOnClickListener(clickListenerFirst);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // textTitle shows continuousDaysText and is written only when 0x1, 0x8 or 0x20 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // textSubtitle shows monthTitle, written on 0x2, 0x8 or 0x20.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // textCenter shows totalDaysText, written on 0x4, 0x8 or 0x20.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCenter, viewModelTotalDaysTextGet);
        }
    }

    private boolean onChangeTitle(android.databinding.ObservableField<java.lang.String> viewModelTitle, int fieldId) {
        // An ObservableField reports a new value with property id 0; any other id returns false,
        // so the base class asks for no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(android.databinding.ObservableField<java.lang.String> viewModelSubtitle, int fieldId) {
        // Same rule for monthTitle in slot 1, marking bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCenterText(android.databinding.ObservableField<java.lang.String> viewModelCenterText, int fieldId) {
        // Same rule for totalDaysText in slot 2, marking bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubtitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCenterText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source id 1 is handled inline and ids 2 and 3 in helper methods; any other id does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ppm.ctr.cctv.ctr.ui.signin.SignInView presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // With no presenter set, a click on the loading image does nothing instead of
                // throwing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onSignClick();
                }
                break;
            }
            case 2: {
                _internalCallbackOnClickSecond(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClickThird(sourceId, callbackArg_0);
                break;
            }
        }
    }
    /**
     * Handles source id 3 from imageSecond; sourceId and the clicked view are not used.
     */
    private void _internalCallbackOnClickThird(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ppm.ctr.cctv.ctr.ui.signin.SignInView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter, the next-month click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onNextMonthClick();
        }
    }
    /**
     * Handles source id 2 from imageFirst; neither argument is used.
     */
    private void _internalCallbackOnClickSecond(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ppm.ctr.cctv.ctr.ui.signin.SignInView presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter, the previous-month click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onPreviousMonthClick();
        }
    }
}
