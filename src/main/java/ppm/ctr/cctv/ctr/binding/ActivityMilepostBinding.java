/*
 * Binds the milepost screen layout to a MilepostView handler and a MilepostViewModel. Each setter
 * records what changed as a bit in mDirtyFlags and requests a rebind. executeBindings then clears
 * the bits and uses masks to decide what to refresh: it either rebuilds the back-button listener
 * or re-reads viewModel.milepost and hands the entity to the image, text, layout and circle
 * adapters. updateRegistration subscribes to that ObservableField, so a later set on it comes back
 * through onFieldChange as bit 0x1 and triggers the same refresh. Instances come from the inflate
 * and bind factories, which require the root view to carry the layout's tag.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.image.ImageBindingAdapter;
import ppm.ctr.cctv.ctr.binding.layout.LayoutBindings;
import ppm.ctr.cctv.ctr.binding.milepost.MilepostBindings;
import ppm.ctr.cctv.ctr.binding.adapter.BindingAdapters;
import ppm.ctr.cctv.ctr.network.entity.MilepostEntity;
import ppm.ctr.cctv.ctr.ui.personal.milepost.CircleView;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostView;
import ppm.ctr.cctv.ctr.ui.personal.milepost.MilepostViewModel;

public class ActivityMilepostBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    private final LinearLayout layoutHeader;
    @NonNull
    private final AppCompatImageView ivBack;
    @NonNull
    private final AppCompatTextView tvTitle;
    @NonNull
    private final LinearLayout layoutMilepost;
    @NonNull
    private final AppCompatTextView tvDate;
    @NonNull
    public final CircleView circleFirst;
    @NonNull
    public final CircleView circleSecond;
    @NonNull
    public final CircleView circleThird;
    /**
     * Both bound variables may be null; in that case executeBindings passes a null listener and a
     * null entity to the views.
     */
    @Nullable
    private MilepostView handler;
    @Nullable
    private MilepostViewModel viewModel;
    /**
     * Created the first time a rebind runs with a non-null handler and reused afterwards; later
     * rebinds only swap the handler it holds.
     */
    private BackClickListener backClickListener;

    public ActivityMilepostBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable slots; the single slot 0 holds
        // viewModel.milepost.
        super(bindingComponent, root, 1);
        // Collects the nine tagged views of the layout into an array indexed by binding tag; each
        // cast below depends on that index matching the view type in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivIcon = (AppCompatImageView) bindings[2];
        // Each captured view has its binding tag cleared, except ivBack, which is given the string
        // "LEFT" instead.
        this.ivIcon.setTag(null);
        this.layoutHeader = (LinearLayout) bindings[0];
        this.layoutHeader.setTag(null);
        this.ivBack = (AppCompatImageView) bindings[1];
        this.ivBack.setTag("LEFT");
        this.tvTitle = (AppCompatTextView) bindings[3];
        this.tvTitle.setTag(null);
        this.layoutMilepost = (LinearLayout) bindings[4];
        this.layoutMilepost.setTag(null);
        this.tvDate = (AppCompatTextView) bindings[8];
        this.tvDate.setTag(null);
        this.circleFirst = (CircleView) bindings[5];
        this.circleFirst.setTag(null);
        this.circleSecond = (CircleView) bindings[6];
        this.circleSecond.setTag(null);
        this.circleThird = (CircleView) bindings[7];
        this.circleThird.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass binds both the back listener
        // and the milepost views even before any variable is set.
        invalidateAll();
    }

    @NonNull
    public static ActivityMilepostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind; the four-argument
        // overload goes through DataBindingUtil instead.
        return bind(inflater.inflate(R.layout.activity_milepost, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMilepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMilepostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMilepostBinding) DataBindingUtil.inflate(inflater, R.layout.activity_milepost,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMilepostBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag is not the activity_milepost layout tag, throwing a
        // RuntimeException that includes the tag found.
        if (!"layout/activity_milepost_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMilepostBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityMilepostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bit 0x4 is inside the 0xd mask, so the next pass re-reads viewModel.milepost and moves the
     * slot 0 registration to the new model's field; the listener mask 0xa does not include it.
     */
    public void setViewModel(@Nullable MilepostViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public MilepostView getHandler() {
        return handler;
    }

    @Nullable
    public MilepostViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Bit 0x2 is inside mask 0xa only, so just the back-button listener is rebuilt on the next
     * pass.
     */
    public void setHandler(@Nullable MilepostView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variable ids: 7 is the handler, 13 the view model
        boolean variableSet = true;
        if (7 == variableId) {
            setHandler((MilepostView) variable);
        } else if (13 == variableId) {
            setViewModel((MilepostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField((ObservableField<MilepostEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeField(ObservableField<MilepostEntity> field, int fieldId) {
        // Only fieldId 0, the whole-value notification an ObservableField sends on set, marks bit
        // 0x1 and returns true to ask for a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock, so bits set while the views are being
        // updated are kept for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MilepostEntity milepostEntity = null;
        final MilepostView handler = this.handler;
        final MilepostViewModel viewModel = this.viewModel;

        BackClickListener handlerClick = null;
        // 0xa is handler (0x2) or invalidate-all (0x8); with a null handler, handlerClick stays
        // null and the back button is left without a listener below.
        if (((dirtyFlags & 0xaL) != 0) && (handler != null)) {
            if (this.backClickListener == null) {
                this.backClickListener = new BackClickListener();
            }
            handlerClick = this.backClickListener.withHandler(handler);
        }

        // 0xd is viewModel.milepost (0x1), viewModel (0x4) or invalidate-all (0x8). Example: a set
        // on the milepost field gives flags 0x1; 0x1 & 0xa is 0, so the listener is untouched,
        // while 0x1 & 0xd is 1, so the entity is re-read and pushed to the views.
        if ((dirtyFlags & 0xdL) != 0) {
            final ObservableField<MilepostEntity> viewModelMilepost = viewModel != null ? viewModel.milepost : null;
            // Re-subscribes slot 0 to the current model's field, or drops the subscription when
            // there is no model, so only the field now bound can raise onFieldChange.
            updateRegistration(0, viewModelMilepost);
            if (viewModelMilepost != null) {
                milepostEntity = viewModelMilepost.get();
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs even when milepostEntity is null (no model, or the field holds null), and each
            // adapter then receives null.
            ImageBindingAdapter.loadMilepostImage(this.ivIcon, milepostEntity);
            BindingAdapters.bindMilepostLevel(this.tvTitle, milepostEntity);
            LayoutBindings.bindRemoveViews(this.layoutMilepost, milepostEntity);
            BindingAdapters.bindMilepostVisible(this.tvDate, milepostEntity);

            // All three circles receive the same entity.
            MilepostBindings.bindMilepostTask(this.circleFirst, milepostEntity);
            MilepostBindings.bindMilepostTask(this.circleSecond, milepostEntity);
            MilepostBindings.bindMilepostTask(this.circleThird, milepostEntity);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivBack.setOnClickListener(handlerClick);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone matches both masks, 0xa and 0xd, so every view is
            // rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or field change until the next executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    public static class BackClickListener implements View.OnClickListener{
        private MilepostView handler;

        /**
         * Stores the handler and returns this, or returns null for a null handler so that
         * setOnClickListener removes the button's listener.
         */
        public BackClickListener withHandler(MilepostView handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the handler most recently passed to withHandler.
            this.handler.onBackClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.milepost
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
