/*
 * Exposes typed references to the activity_city layout's views (toolbar, back image, title text,
 * search box and expandable list) without any bound variables or observed fields. All views except
 * the root are located by id through sViewsWithIds, so the class only hands them out.
 * executeBindings has nothing to write and just clears the pending flag. Instances come from the
 * inflate and bind factories, which check the root's layout tag.
 */
package ppm.ctr.cctv.ctr.binding;

import android.view.View;

import ppm.ctr.cctv.ctr.R;

public class ActivityCityBinding extends android.databinding.ViewDataBinding {
    
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is the view's slot in the array mapBindings returns; slot 0 is the root,
        // which the constructor reads as rootLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tvCenter, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.content_city, 5);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView backButton;
    @android.support.annotation.NonNull
    public final android.widget.ExpandableListView cityList;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    @android.support.annotation.NonNull
    public final android.widget.AutoCompleteTextView searchInput;
    @android.support.annotation.NonNull
    public final ppm.ctr.cctv.ctr.ui.commonview.CToolbar toolbar;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleText;

    public ActivityCityBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observable slots: nothing is ever registered, so onFieldChange has no cases to
        // handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.cityList = (android.widget.ExpandableListView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.searchInput = (android.widget.AutoCompleteTextView) bindings[4];
        this.toolbar = (ppm.ctr.cctv.ctr.ui.commonview.CToolbar) bindings[1];
        this.titleText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it keeps hasPendingBindings true until the next pass
                // runs.
                dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // There are no variables here: every id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        // Taking and clearing the flags is the whole pass, since no view depends on bound data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater,
        @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater,
        @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_city and returns its binding; attachToRoot decides
        // whether the view is added to root.
        return (ActivityCityBinding)android.databinding.DataBindingUtil.inflate(inflater, ppm.ctr.cctv.ctr.R.layout.activity_city, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(ppm.ctr.cctv.ctr.R.layout.activity_city, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityCityBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without the activity_city root tag throws RuntimeException instead of being
        // bound.
        if (!"layout/activity_city_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityCityBinding(bindingComponent, view);
    }
}
