/*
 * Dialog that always uses the full-screen style and fills its content with a layout sized to the
 * display's pixel dimensions. The back key is ignored, so only code can close it.
 */
package ppm.ctr.cctv.ctr.ui.commonview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import ppm.ctr.cctv.ctr.R;

public class FullScreenDialog<T extends ViewDataBinding> extends Dialog {
    T binding;

    public FullScreenDialog(@NonNull Context context) {

        this(context, R.style.Dialog_FullScreen);
    }

    public FullScreenDialog(@NonNull Context context, int themeResId) {
        // themeResId is not used; the full-screen style is applied in every case.
        super(context, R.style.Dialog_FullScreen);
    }

    protected FullScreenDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Left empty so the back key never closes this dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Explicit display-sized params make the content fill the screen rather than wrap its
        // layout.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels);
        setContentView(getLayoutInflater().inflate(R.layout.layout_match_window_dialog, null), layoutParams);
    }
}
