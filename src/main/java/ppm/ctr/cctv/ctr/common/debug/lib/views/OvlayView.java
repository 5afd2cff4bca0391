/*
 * RelativeLayout subclass whose three constructors pass their arguments unchanged to the
 * superclass, so it can be created in code or inflated from XML with or without a default style.
 */
package ppm.ctr.cctv.ctr.common.debug.lib.views;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;

public class OvlayView extends RelativeLayout {
    Button button;

    public OvlayView(@NonNull Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form.
     */
    public OvlayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OvlayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
