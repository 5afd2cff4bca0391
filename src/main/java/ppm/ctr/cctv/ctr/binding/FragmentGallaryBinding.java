/*
 * Keeps the rightText view of the fragment_gallary layout in step with the title ObservableField
 * of a GallaryViewModel, in both directions. setViewModel and title changes set bits in dirtyFlags
 * and schedule a rebind. executeBindings takes the bits under the lock, re-registers slot 0 on the
 * current title field and writes its value into rightText. Text typed into rightText returns to
 * title through titleWatcher, which the first pass attaches after setting the text. All other
 * views are only looked up by id and exposed as fields.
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
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.BR;
import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.commonview.SpTabLayout;
import ppm.ctr.cctv.ctr.ui.camera.fragment.GallaryViewModel;

public class FragmentGallaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout layoutSe;
    @NonNull
    public final android.widget.Button okButton;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final SpTabLayout tabLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.support.v4.view.ViewPager pager;
    @Nullable
    private GallaryViewModel viewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {

            // Copies the current rightText text into viewModel.title; with no model or a null
            // field the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(FragmentGallaryBinding.this.rightText);
            GallaryViewModel viewModel = FragmentGallaryBinding.this.viewModel;

            if (viewModel != null) {
                ObservableField<String> textObservableField = viewModel.title;
                if ((textObservableField != null)) {

                    textObservableField.set(textString);

                }
            }
        }
    } ;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
    private long dirtyFlags = -1;

    static {
        // Views found by id with no expressions use slots 2 to 8; slot 0 is the root and slot 1 is
        // rightText, the only bound view.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.layout_se, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.ok, 8);
    }

    public FragmentGallaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 reserves the single registration slot 0, used for title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, sViewsWithIds);
        this.backImage = (android.widget.ImageView) bindings[2];
        this.cancelButton = (android.widget.Button) bindings[7];
        this.layoutSe = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton = (android.widget.Button) bindings[8];
        this.pager = (android.support.v4.view.ViewPager) bindings[4];
        this.rightText = (android.widget.TextView) bindings[1];
        // rightText is left with the tag "right" rather than null, unlike the root layout, whose
        // tag is cleared.
        this.rightText.setTag("right");
        this.tabLayout = (SpTabLayout) bindings[5];
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Leaves only 0x4 set, which both masks 0x7 and 0x4 in executeBindings include, so the
        // first pass sets the text and attaches the watcher.
        invalidateAll();
    }

    @NonNull
    public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_gallary, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGallaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGallaryBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallary, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGallaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGallaryBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the fragment_gallary layout tag is accepted; any other view,
        // untagged ones included, throws.
        if (!"layout/fragment_gallary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGallaryBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false without storing anything.
        if (4 == variableId) {
            setViewModel((GallaryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable GallaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes the next pass read title from the new model and move registration slot 0
            // to its field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public GallaryViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
private boolean onChangeTitle(ObservableField<String> textObservableField, int fieldId) {
        // ObservableField.set reports BR._all, which sets 0x1; other ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits set by another thread after this swap stay in the field and trigger the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        GallaryViewModel viewModel = this.viewModel;
        ObservableField<String> textObservableField = null;
        String viewModelTitleGet = null;

        // 0x7 covers every bit, so any pending bit re-reads title; with a null model the field is
        // null, slot 0 is unregistered and rightText gets null text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    textObservableField = viewModel.title;
                }

                updateRegistration(0, textObservableField);

                if (textObservableField != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = textObservableField.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // On the first pass the text is set before the watcher is attached, so the initial
            // value is not written back into title.
            TextViewBindingAdapter.setText(this.rightText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the pass with 0x4; titleWatcher reads viewModel when it fires, so
            // replacing the model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.rightText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, titleWatcher);
        }
    }
}
