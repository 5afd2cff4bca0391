/*
 * Binds a layout with one expression, a back-click listener on its left icon, to a
 * CustomerServiceView handler. The other mapped views are public fields that callers drive
 * directly. No observable fields are registered, so a pass can only be started by setHandler,
 * which sets bit 0x1, or by invalidateAll, which sets 0x2. executeBindings takes and clears those
 * bits under a lock and, on either, re-points a cached BackClickListener and attaches it to the
 * icon.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.personal.customerService.CustomerServiceView;

public class ActivityCustomerServiceBinding extends ViewDataBinding  {

    @NonNull
    public final EditText input;
    private BackClickListener backListener;
    @Nullable
    private CustomerServiceView handler;
    private long dirtyFlags = -1L;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.view_change, 3);
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.recycler_talk, 5);
        sViewsWithIds.put(R.id.input, 6);
        sViewsWithIds.put(R.id.send, 7);
    }
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final AppCompatImageView leftIcon;
    @NonNull
    public final RecyclerView recyclerTalk;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final TextView changeText;
    @NonNull
    public final AppCompatTextView titleText;
    public ActivityCustomerServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to react to and always
        // returns false.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root container, slot 1 is the left icon, and slots 2 to 7 come
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.input = (EditText) bindings[6];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (AppCompatImageView) bindings[1];
        // Unlike the container, whose tag is cleared, the left icon keeps a tag after mapping: the
        // string LEFT.
        this.leftIcon.setTag("LEFT");
        this.recyclerTalk = (RecyclerView) bindings[5];
        // This field holds the view with id root in slot 4, not the binding's root view. Inside
        // the constructor the parameter of the same name hides it, so setRootTag below gets the
        // parameter.
        this.root = (RelativeLayout) bindings[4];
        this.sendButton = (Button) bindings[7];
        this.changeText = (TextView) bindings[3];
        this.titleText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        // Schedules the first pass so the icon listener is set even if setHandler is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which is in the 0x3 mask, so the next pass re-applies the listener.
                // The field starts at -1, so pending bindings are reported from construction.
                dirtyFlags = 0x2L;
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
        // Only id 7 is known, and it goes to setHandler. Any other id returns false, so the caller
        // can tell the layout has no such variable.
        if (7 == variableId) {
            setHandler((CustomerServiceView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(@Nullable CustomerServiceView Handler) {
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies that variable 7 changed and schedules a pass that the 0x1 bit will let through
        // the 0x3 mask.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CustomerServiceView getHandler() {
        return handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setHandler call made during the pass
            // from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BackClickListener handlerOnBackClickAndroidDatabindingViewClick = null;
        CustomerServiceView handler = this.handler;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler the local stays null, so the icon's click listener is
                // cleared below.
                if (handler != null) {
                    // read handler::onBackClick
                    handlerOnBackClickAndroidDatabindingViewClick = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setHandler(handler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.leftIcon.setOnClickListener(handlerOnBackClickAndroidDatabindingViewClick);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private CustomerServiceView handler;
        /**
         * Returns null for a null handler so the result can clear the view's listener directly,
         * and otherwise returns this for reuse. A later null handler detaches the stub without
         * updating the handler it stored.
         */
        public BackClickListener setHandler(CustomerServiceView value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Reached only through a view that received this stub with a non-null handler.
            this.handler.onBackClick(view); 
        }
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_customer_service, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCustomerServiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_customer_service, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCustomerServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string, otherwise the exception fires before
        // any view is mapped.
        if (!"layout/activity_customer_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerServiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
