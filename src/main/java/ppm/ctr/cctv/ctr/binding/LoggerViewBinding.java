/*
 * Binds the logger layout, a RelativeLayout root holding a TextView and a VerticalSeekBar, and
 * exposes those two views as public fields. Every static inflate and bind path ends in the
 * constructor. The constructor looks the views up through mapBindings, attaches the binding to the
 * root and schedules a first rebind. The layout binds no data, so setVariable keeps nothing and
 * executeBindings only clears the dirty flags that hasPendingBindings checks.
 */
package ppm.ctr.cctv.ctr.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.commonview.VerticalSeekBar;

public class LoggerViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sBindings = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loggerText, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
    }

@NonNull
public final TextView loggerText;

@NonNull
public final VerticalSeekBar seekBar;

@NonNull
    private final RelativeLayout rootLayout;

/**
 * Pending-work mask; it starts at -1, but the constructor's invalidateAll sets it to 1 before
 * anything reads it.
 */
private long dirtyFlags = -1;
public LoggerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
// Three slots: 0 the root, 1 loggerText and 2 seekBar, matching sViewsWithIds; the casts below
// depend on this order.
Object[] bindings = mapBindings(bindingComponent, root, 3, sBindings, sViewsWithIds);
    this.loggerText = (TextView) bindings[1];
    this.rootLayout = (RelativeLayout) bindings[0];
// The root's layout tag is cleared once it has been read, so a second bind call on the same view
// fails the tag check; setRootTag then attaches this binding to the root.
this.rootLayout.setTag(null);
    this.seekBar = (VerticalSeekBar) bindings[2];
    setRootTag(root);
    invalidateAll();
}

@NonNull
    public static LoggerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static LoggerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.layout_logger_view, null, false),bindingComponent);
    }

@NonNull
    public static LoggerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static LoggerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LoggerViewBinding)DataBindingUtil.inflate(inflater, R.layout.layout_logger_view, root, attachToRoot, bindingComponent);
    }

@NonNull
    public static LoggerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

@NonNull
    public static LoggerViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's tag is accepted; any other view, including one
        // already bound, fails with a RuntimeException that shows the tag it found.
        if (!"layout/layout_logger_view_0".equals(view.getTag())) {
               throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new LoggerViewBinding(bindingComponent, view);
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as accepted without storing the value, since no view here reads a
        // variable.
        return true;
    }

@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
// Flags are read and zeroed under the lock, so an invalidateAll racing with this pass is either
// seen here or left set for the next one; no view is touched afterwards.
synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
}
}

@Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
}

@Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, which is why
        // hasPendingBindings can report true in between.
        requestRebind();
    }

@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
