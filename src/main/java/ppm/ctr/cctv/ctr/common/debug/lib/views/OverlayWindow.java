/*
 * Builds two floating windows through WindowManager: a log panel holding an alpha seek bar, a
 * scroll view and a text view, plus a separate 100 by 100 toggle button. The constructor inflates
 * the views, configures a shared LayoutParams object and adds the panel and then the button.
 * Button clicks flip the expanded flag and either shrink the panel to zero size or restore it, by
 * editing that same LayoutParams object and pushing it to the panel. appendLog puts each new line
 * at the top of the text view.
 */
package ppm.ctr.cctv.ctr.common.debug.lib.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

import ppm.ctr.cctv.ctr.R;

public class OverlayWindow implements View.OnClickListener {
    private Context context;
    private static WindowManager windowManager;
    /**
     * The panel and the button share this one LayoutParams object, so its fields must be set again
     * right before each addView or updateViewLayout call that uses them.
     */
    private static WindowManager.LayoutParams layoutParams;

    private Button toggleButton;
    private SeekBar alphaSeekBar;
    private TextView logView;
    private ViewGroup contentView;
    private ScrollView scrollView;

    private SeekBar.OnSeekBarChangeListener alphaListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is scaled by 1/100, so progress 50 gives alpha 0.5.
            contentView.setAlpha(progress * 1f / 100);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Starts true because the constructor adds the panel at its full half-screen size.
     */
    AtomicBoolean expanded = new AtomicBoolean(true);
    private int screenWidth;
    private int screenHeight;

    public OverlayWindow(Context context) {
        this.context = context;

        inflateViews();

        layoutParams = new WindowManager.LayoutParams();
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // From API 24 on, TYPE_PHONE is used without checking. Below that, TYPE_PHONE is used only
        // when SYSTEM_ALERT_WINDOW is granted, and TYPE_TOAST otherwise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            int permission = pm.checkPermission("android.permission.SYSTEM_ALERT_WINDOW", packageName);
            boolean systemOverLay = permission == PackageManager.PERMISSION_GRANTED;

            if (systemOverLay) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Keeps the overlays from taking key input focus away from the app underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Log panel covers the lower half of the screen
        layoutParams.x = 0;
        // With a 1920 pixel tall screen, y is 960 and the height is 960, so the panel spans rows
        // 960 to 1919.
        layoutParams.y = screenHeight / 2;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = screenHeight / 2;

        contentView.setLayoutParams(layoutParams);
        windowManager.addView(contentView, layoutParams);

        // The panel has already been added, so the params are changed for the button. x and y keep
        // the panel's values, and with END and BOTTOM gravity they are measured from the right and
        // bottom edges.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.width = 100;
        layoutParams.height = 100;

        windowManager.addView(toggleButton, layoutParams);
    }

    /**
     * The panel stays attached with zero size, so expand can resize it with updateViewLayout
     * instead of adding it again.
     */
    private void collapse() {
        layoutParams.height = 0;
        layoutParams.width = 0;
        contentView.setLayoutParams(layoutParams);
        windowManager.updateViewLayout(contentView, layoutParams);
    }

    /**
     * Gravity is restored because the button setup left it at END and BOTTOM. The width uses the
     * measured screen width in pixels, and x and y are left unchanged.
     */
    private void expand() {
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = screenWidth;
        layoutParams.height = screenHeight / 2;

        contentView.setLayoutParams(layoutParams);
        windowManager.updateViewLayout(contentView, layoutParams);


    }


    private void inflateViews() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root ignores the layout root's own layout params; the window
        // params are supplied afterwards.
        contentView = (ViewGroup) layoutInflater.inflate(R.layout.layout_content, null);
        alphaSeekBar = (SeekBar) contentView.findViewById(R.id.seekBar);
        logView = (TextView) contentView.findViewById(R.id.log);

        // The button is inflated on its own because it is added to WindowManager as a separate
        // window.
        toggleButton = (Button) layoutInflater.inflate(R.layout.layout_btn, null);

        scrollView = (ScrollView) contentView.findViewById(R.id.scrollView);


        alphaSeekBar.setOnSeekBarChangeListener(alphaListener);
        toggleButton.setOnClickListener(this);
    }

    public void appendLog(String s) {
        // Newest line first. The whole text is rebuilt on every call, so the cost grows with the
        // size of the log.
        logView.setText(s + "\n" + logView.getText());
    }

    @Override
    public void onClick(View v) {
        // A true value becomes false and the panel collapses; any other state is set to true and
        // the panel expands.
        if (expanded.compareAndSet(true, false)) {
            collapse();
        } else {
            expanded.set(true);
            expand();
        }
    }
}
