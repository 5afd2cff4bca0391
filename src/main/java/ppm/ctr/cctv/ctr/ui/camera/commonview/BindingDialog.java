/*
 * Full-screen dialog that inflates a frame layout holding a title view and a content container,
 * then puts a caller's data-binding layout inside the container and keeps its binding for the
 * caller. Back presses go to an optional listener instead of closing the dialog.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ppm.ctr.cctv.ctr.R;

public class BindingDialog<T extends ViewDataBinding> extends Dialog {

    /**
     * Binding of the child inflated by setLayout; null until setLayout has run.
     */
    T binding;

    public BindingDialog(@NonNull Context context) {
        this(context, R.style.Dialog_FullScreen);
    }

    public BindingDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.Dialog_FullScreen);
    }

    public T getBinding() {
        return binding;
    }

    public void setLayout(int resId) {
        // Showing first runs onCreate, which sets the frame layout, so the container and title
        // views exist before findViewById; setTitle needs the dialog shown for the same reason.
        show();
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.content);
        View child = getLayoutInflater().inflate(resId, null);
        child.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.bind(child);
        layout.addView(child);
    }

    public void setTitle(String title){
        TextView titleView = ((TextView)findViewById(R.id.title));
        titleView.setText(title);
    }

    public void setBackListener(BackListener listener){
        this.backListener = listener;
    }

    /**
     * When set, it replaces the default dismiss on back, so the listener must close the dialog
     * itself if it should close.
     */
    BackListener backListener;

    @Override
    public void onBackPressed() {
        if (backListener != null){
            backListener.onBack();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height =displayMetrics.heightPixels;
        // Content is sized to the display's full pixel width and height, e.g. 1080 x 2340 on such
        // a screen, instead of wrapping the layout.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width,height);
        setContentView(getLayoutInflater().inflate(R.layout.layout_match_window_dialog, null),params);
    }

    public interface BackListener {
        void onBack();
    }


}
