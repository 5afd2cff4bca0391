/*
 * Binds a twelve-view layout to a CollectInfoViewModel and a ColletInfoClickListener handler,
 * reading province, city and two gender flags from the model and sending clicks to the handler.
 * The constructor maps the views and invalidateAll schedules a first full pass. Each setter, and
 * each change in one of the four observable fields a pass registers on, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. Province and city text come from getJgmc of the selected entries, the
 * two gender choices get size and colour from their flags, and five reusable listener stubs
 * forward clicks to the handler.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.network.entity.City;
import ppm.ctr.cctv.ctr.network.entity.Province;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.CollectInfoViewModel;
import ppm.ctr.cctv.ctr.ui.launcher.colletInfo.ColletInfoClickListener;

public class ActivityColletInfoBinding extends ViewDataBinding  {

    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final RelativeLayout birthdayLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The listener stubs are created on the first pass that has a non-null handler and are reused
     * afterwards, so a later pass re-points them instead of allocating new ones.
     */
    private CityClickListener cityListener;
    private MenChooseClickListener menChooseListener;
    private SubmitClickListener submitListener;
    private LadyChooseClickListener ladyChooseListener;
    private ProvincesClickListener provincesListener;
    /**
     * Filled only by setView, and executeBindings never reads it.
     */
    @Nullable
    private View view;
    @Nullable
    private ColletInfoClickListener handler;
    @Nullable
    private CollectInfoViewModel viewModel;
    /**
     * Pending-work bits: 0x1 province, 0x2 isMale, 0x4 city and 0x8 isFemale field changes, 0x20
     * handler, 0x40 view model and 0x80 full invalidation. The field starts at -1, which sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll narrows
     * it to 0x80.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions, keyed to slots 6 to 11 of the array
        // mapBindings returns; slots 0 to 5 hold the tagged views that the expressions write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.fl_birthday, 7);
        sViewsWithIds.put(R.id.imageView4, 8);
        sViewsWithIds.put(R.id.first, 9);
        sViewsWithIds.put(R.id.layout_list, 10);
        sViewsWithIds.put(R.id.list, 11);
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView menChooseText;
    @NonNull
    private final TextView ladyChooseText;
    @NonNull
    private final AppCompatButton submitButton;
    @NonNull
    public final TextView provincesText;
    @NonNull
    public final Toolbar toolbar;
    public ActivityColletInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can register, matching local ids 0
        // to 3 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // 12 is the total slot count: slots 0 to 5 for tagged views plus slots 6 to 11 from
        // sViewsWithIds. Each index below must match that layout or the casts fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cityText = (TextView) bindings[4];
        // Tags on views that expressions bind are cleared once those views are mapped; views found
        // only by id keep their tags.
        this.cityText.setTag(null);
        this.firstText = (TextView) bindings[9];
        this.birthdayLayout = (RelativeLayout) bindings[7];
        this.avatarImage = (ImageView) bindings[8];
        this.listLayout = (RelativeLayout) bindings[10];
        this.recyclerView = (RecyclerView) bindings[11];
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.menChooseText = (TextView) bindings[1];
        this.menChooseText.setTag(null);
        this.ladyChooseText = (TextView) bindings[2];
        this.ladyChooseText.setTag(null);
        this.submitButton = (AppCompatButton) bindings[5];
        this.submitButton.setTag(null);
        this.provincesText = (TextView) bindings[3];
        this.provincesText.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        setRootTag(root);
        // Schedules the first pass, so every bound view is filled even if no variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x80 is part of every mask in executeBindings, so
                // the next pass refreshes every view and listener.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 7 and 13 go to setView, setHandler and setViewModel. Any other id returns false,
        // which tells the caller this layout has no such variable. A value of the wrong type fails
        // at the cast.
        if (12 == variableId) {
            setView((View) variable);
        }
        else if (7 == variableId) {
            setHandler((ColletInfoClickListener) variable);
        }
        else if (13 == variableId) {
            setViewModel((CollectInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 selectedProvince, 1 isMale, 2
        // selectedCity and 3 isFemale. Any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeProvince((ObservableField<Province>) object, fieldId);
            case 1 :
                return onChangeMenSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCity((ObservableField<City>) object, fieldId);
            case 3 :
                return onChangeLadySelected((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProvince(ObservableField<Province> Province, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags as
        // they are. Returning true asks for a rebind. The three handlers below follow the same
        // rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenSelected(ObservableBoolean MenSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCity(ObservableField<City> City, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLadySelected(ObservableField<Boolean> LadySelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public void setView(@Nullable View View) {
        // Unlike the other setters, this sets no dirty bit, sends no notification and requests no
        // rebind.
        this.view = View;
    }
    public void setHandler(@Nullable ColletInfoClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged(7) tells listeners on this binding that variable 7 changed, and
        // requestRebind schedules a pass. The 0x20 bit matches only the 0xa0 mask, so that pass
        // updates click listeners and no data views.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CollectInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in the masks 0xc1, 0xc2, 0xc4 and 0xc8, so a new view model refreshes all
            // four data parts and re-registers their fields, but leaves click listeners alone.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public View getView() {
        return view;
    }
    @Nullable
    public ColletInfoClickListener getHandler() {
        return handler;
    }
    @Nullable
    public CollectInfoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSelectedProvinceGetJgmc = null;
        CityClickListener handlerOnCityClickAndroidDatabindingViewClick = null;
        java.lang.Boolean viewModelIsFemaleGet = null;
        SubmitClickListener handlerOnSubmitClickAndroidDatabindingViewClick = null;
        float androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleSp_362Spsp_28 = 0f;
        int androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleColorBlackColorGrey = 0;
        java.lang.String viewModelSelectedCityGetJgmc = null;
        int androidDatabindingViewViewIsFocusedMenSelected = 0;
        float androidDatabindingViewViewIsFocusedMenSelectedMenSelectedSp_362Spsp_28 = 0f;
        Province viewModelSelectedProvinceGet = null;
        LadyChooseClickListener handlerOnLadyChooseClickAndroidDatabindingViewClick = null;
        ObservableField<City> viewModelSelectedCity = null;
        City viewModelSelectedCityGet1 = null;
        // Local copies keep the pass consistent if a setter replaces the handler or view model
        // while it runs.
        ColletInfoClickListener handler = this.handler;
        ObservableField<Province> viewModelSelectedProvince = null;
        boolean menSelected = false;
        MenChooseClickListener handlerOnMenChooseClickAndroidDatabindingViewClick = null;
        ProvincesClickListener handlerOnProvincesClickAndroidDatabindingViewClick = null;
        android.databinding.ObservableBoolean viewModelIsMale = null;
        ObservableField<Boolean> viewModelIsFemale = null;
        CollectInfoViewModel viewModel = this.viewModel;
        boolean ladySelected = false;
        // 0xa0 is the handler bit 0x20 plus full invalidation 0x80. With a null handler all five
        // listener locals stay null, so the views below lose their click listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (handler != null) {

                    // read handler::onCityClick
                    handlerOnCityClickAndroidDatabindingViewClick = (((cityListener == null) ? (cityListener = new CityClickListener()) : cityListener).setHandler(handler));

                    // read handler::onMenChooseClick
                    handlerOnMenChooseClickAndroidDatabindingViewClick = (((menChooseListener == null) ? (menChooseListener = new MenChooseClickListener()) : menChooseListener).setHandler(handler));

                    // read handler::onSubmitClick
                    handlerOnSubmitClickAndroidDatabindingViewClick = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setHandler(handler));

                    // read handler::onLadyChooseClick
                    handlerOnLadyChooseClickAndroidDatabindingViewClick = (((ladyChooseListener == null) ? (ladyChooseListener = new LadyChooseClickListener()) : ladyChooseListener).setHandler(handler));

                    // read handler::onProvincesClick
                    handlerOnProvincesClickAndroidDatabindingViewClick = (((provincesListener == null) ? (provincesListener = new ProvincesClickListener()) : provincesListener).setHandler(handler));
                }
            }
        // 0xc1 is province change 0x1, view model 0x40 or invalidation 0x80. For example, after
        // setViewModel the flags hold 0x40, and this block and the three like it all run.
        if ((dirtyFlags & 0xc1L) != 0) {
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedProvince
                            viewModelSelectedProvince = viewModel.selectedProvince;
                        }
                    // Registering slot 0 makes later changes to this field arrive in onFieldChange
                    // with localFieldId 0. Passing null, as happens when the view model is null,
                    // drops any earlier registration for the slot.
                    updateRegistration(0, viewModelSelectedProvince);


                    if (viewModelSelectedProvince != null) {
                        // read viewModel.selectedProvince.get()
                        viewModelSelectedProvinceGet = viewModelSelectedProvince.get();
                    }


                    // With no view model, no field or no selected province, the text stays null,
                    // and provincesText is given null text below.
                    if (viewModelSelectedProvinceGet != null) {
                        // read viewModel.selectedProvince.get().jgmc
                        viewModelSelectedProvinceGetJgmc = viewModelSelectedProvinceGet.getJgmc();
                    }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isMale
                            viewModelIsMale = viewModel.isMale;
                        }
                    // Slot 1 ties isMale to onChangeMenSelected and bit 0x2.
                    updateRegistration(1, viewModelIsMale);


                    // ObservableBoolean.get returns a primitive, so menSelected stays false only
                    // when isMale is missing. For example, true gives size sp_36 and colour black,
                    // and false gives sp_28 and grey.
                    if (viewModelIsMale != null) {
                        // read viewModel.isMale.get()
                        menSelected = viewModelIsMale.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(menSelected) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.isMale.get() ? @dimen/sp_36 : @dimen/sp_28
                    androidDatabindingViewViewIsFocusedMenSelectedMenSelectedSp_362Spsp_28 = menSelected ? menChooseText.getResources().getDimension(R.dimen.sp_36) : menChooseText.getResources().getDimension(R.dimen.sp_28);
                    // read viewModel.isMale.get() ? @color/black : @color/grey
                    androidDatabindingViewViewIsFocusedMenSelected = menSelected ? getColorFromResource(menChooseText, R.color.black) : getColorFromResource(menChooseText, R.color.grey);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedCity
                            viewModelSelectedCity = viewModel.selectedCity;
                        }
                    // Slot 2 ties selectedCity to onChangeCity and bit 0x4. The null handling
                    // matches the province block, so a missing city leaves null text.
                    updateRegistration(2, viewModelSelectedCity);


                    if (viewModelSelectedCity != null) {
                        // read viewModel.selectedCity.get()
                        viewModelSelectedCityGet1 = viewModelSelectedCity.get();
                    }


                    if (viewModelSelectedCityGet1 != null) {
                        // read viewModel.selectedCity.get().jgmc
                        viewModelSelectedCityGetJgmc = viewModelSelectedCityGet1.getJgmc();
                    }
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isFemale
                            viewModelIsFemale = viewModel.isFemale;
                        }
                    // Slot 3 ties isFemale to onChangeLadySelected and bit 0x8.
                    updateRegistration(3, viewModelIsFemale);


                    // isFemale holds a boxed Boolean. Either a missing field or a null value gives
                    // null, and safeUnbox turns that into false, so the lady choice then gets
                    // sp_28 and grey.
                    if (viewModelIsFemale != null) {
                        // read viewModel.isFemale.get()
                        viewModelIsFemaleGet = viewModelIsFemale.get();
                    }
                    // unbox viewModel.isFemale.get(), null counts as false
                    ladySelected = DynamicUtil.safeUnbox(viewModelIsFemaleGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(ladySelected) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(viewModel.isFemale.get()) ? @dimen/sp_36 : @dimen/sp_28
                    androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleSp_362Spsp_28 = ladySelected ? ladyChooseText.getResources().getDimension(R.dimen.sp_36) : ladyChooseText.getResources().getDimension(R.dimen.sp_28);
                    // read safeUnbox(viewModel.isFemale.get()) ? @color/black : @color/grey
                    androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleColorBlackColorGrey = ladySelected ? getColorFromResource(ladyChooseText, R.color.black) : getColorFromResource(ladyChooseText, R.color.grey);
            }
        }

        if ((dirtyFlags & 0xc4L) != 0) {

                // Runs on 0x4, 0x40 or 0x80, so a change in the province alone leaves the city
                // text as it is.
                TextViewBindingAdapter.setText(this.cityText, viewModelSelectedCityGetJgmc);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null local clears the view's click listener. This is how a null handler turns
                // off all five clicks together.
                this.cityText.setOnClickListener(handlerOnCityClickAndroidDatabindingViewClick);
                this.menChooseText.setOnClickListener(handlerOnMenChooseClickAndroidDatabindingViewClick);
                this.ladyChooseText.setOnClickListener(handlerOnLadyChooseClickAndroidDatabindingViewClick);
                this.submitButton.setOnClickListener(handlerOnSubmitClickAndroidDatabindingViewClick);
                this.provincesText.setOnClickListener(handlerOnProvincesClickAndroidDatabindingViewClick);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The colour is already a resolved int from getColorFromResource. getDimension has
                // already turned the sp resource into pixels, and the adapter applies it as a
                // pixel size.
                this.menChooseText.setTextColor(androidDatabindingViewViewIsFocusedMenSelected);
                TextViewBindingAdapter.setTextSize(this.menChooseText, androidDatabindingViewViewIsFocusedMenSelectedMenSelectedSp_362Spsp_28);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // Mirrors the men choice but is driven by the unboxed isFemale value and the 0xc8
                // mask.
                this.ladyChooseText.setTextColor(androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleColorBlackColorGrey);
                TextViewBindingAdapter.setTextSize(this.ladyChooseText, androidDatabindingViewViewIsFocusedViewModelIsFemaleViewModelIsFemaleSp_362Spsp_28);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Runs on 0x1, 0x40 or 0x80. A null province or name clears the text.
                TextViewBindingAdapter.setText(this.provincesText, viewModelSelectedProvinceGetJgmc);
        }
    }
    // Listener Stub Implementations
    public static class CityClickListener implements android.view.View.OnClickListener{
        /**
         * Each stub holds the handler given at the last pass that had a non-null handler. A later
         * null handler detaches the stub from its view without calling setHandler, so the stored
         * value stays as it was.
         */
        private ColletInfoClickListener handler;
        /**
         * Returning null for a null handler lets the caller pass the result straight to
         * setOnClickListener and clear the listener. For a non-null handler it returns this, so
         * the same instance is reused.
         */
        public CityClickListener setHandler(ColletInfoClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Views receive this stub only after setHandler got a non-null value, so a click
            // reaching this line has a handler to call.
            this.handler.onCityClick(view); 
        }
    }
    public static class MenChooseClickListener implements android.view.View.OnClickListener{
        private ColletInfoClickListener handler;
        /**
         * Same contract as CityClickListener.setHandler; the stubs differ only in which handler
         * method onClick calls.
         */
        public MenChooseClickListener setHandler(ColletInfoClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.handler.onMenChooseClick(view); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private ColletInfoClickListener handler;
        public SubmitClickListener setHandler(ColletInfoClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.handler.onSubmitClick(view); 
        }
    }
    public static class LadyChooseClickListener implements android.view.View.OnClickListener{
        private ColletInfoClickListener handler;
        public LadyChooseClickListener setHandler(ColletInfoClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.handler.onLadyChooseClick(view); 
        }
    }
    public static class ProvincesClickListener implements android.view.View.OnClickListener{
        private ColletInfoClickListener handler;
        public ProvincesClickListener setHandler(ColletInfoClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.handler.onProvincesClick(view); 
        }
    }
    @NonNull
    public static ActivityColletInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityColletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root's layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_collet_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityColletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityColletInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate chooses and builds the binding for this layout id, and the cast
        // assumes the result is this class.
        return (ActivityColletInfoBinding)DataBindingUtil.inflate(inflater, R.layout.activity_collet_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityColletInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityColletInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. Any other view, including one with
        // no tag, fails here before any view is mapped.
        if (!"layout/activity_collet_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityColletInfoBinding(bindingComponent, view);
    }
}
