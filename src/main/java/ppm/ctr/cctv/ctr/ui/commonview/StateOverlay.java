/*
 * Shows a full-screen status overlay (error, success, loading or message) by adding an inflated
 * layout to an activity's decor view. Every show method first removes any overlay carrying the
 * shared tag, so at most one is attached at a time, and hideState uses the same tag to remove it.
 * The overlay is only added when the given activity matches the top activity of the running task.
 * Success and message overlays remove themselves after three seconds and may finish the activity.
 * The error overlay finishes the activity after three seconds. The loading overlay stays until it
 * is replaced or hidden.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import ppm.ctr.cctv.ctr.R;

public class StateOverlay {
    /**
     * The one tag all methods use to find, replace and remove the current overlay.
     */
    private static String stateTag="showState";

    public static void showError(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View viewWithTag = decor.findViewWithTag(stateTag);
        if (viewWithTag != null) {
            decor.removeView(viewWithTag);
        }

        final View stateView = activity.getLayoutInflater().inflate(R.layout.layout_state_dialog, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Sized to the display's full pixel dimensions so the overlay covers the whole window once
        // added to the decor view.
        stateView.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        stateView.setTag(stateTag);
        // Being clickable, the overlay consumes taps so they do not reach the views beneath it.
        stateView.setClickable(true);
        ImageView iv = (ImageView) stateView.findViewById(R.id.icon);
        TextView msg = (TextView) stateView.findViewById(R.id.msg);
        iv.setImageResource(R.drawable.err);
        msg.setText("服务器出小差咯");
        //获得最前台activity
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) lists at most one task; if the list is empty, get(0) throws.
        ComponentName mTopActivity = (am.getRunningTasks(1).get(0)).topActivity;
        // The overlay is added only when the activity's string form contains the top activity's
        // class name; otherwise nothing is shown and no timer is started.
        if (activity.toString().contains(mTopActivity.getClassName())) {

            decor.addView(stateView);
            // The overlay is left attached; after three seconds the activity is finished.
            Observable.timer(3, TimeUnit.SECONDS)
                    .subscribe(aLong -> {
                        activity.finish();
                    });

        }

    }

    public static void showSuccess(Activity activity, String msg, boolean finish) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View viewWithTag = decor.findViewWithTag(stateTag);
        if (viewWithTag != null) {
            decor.removeView(viewWithTag);
        }

        final View stateView = activity.getLayoutInflater().inflate(R.layout.layout_state_dialog, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        stateView.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        stateView.setTag(stateTag);
        stateView.setClickable(true);
        ImageView iv = (ImageView) stateView.findViewById(R.id.icon);
        TextView tv = (TextView) stateView.findViewById(R.id.msg);
        iv.setImageResource(R.drawable.success);
        tv.setText(msg);

        //获得最前台activity
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName mTopActivity = (am.getRunningTasks(1).get(0)).topActivity;
        if (activity.toString().contains(mTopActivity.getClassName())) {

            decor.addView(stateView);
            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Removes this exact view, so an overlay that replaced it in the meantime
                        // stays.
                        decor.removeView(stateView);
                        if (finish) {
                            activity.finish();
                        }
                    });
        }
    }

    public static void showLoading(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View viewWithTag = decor.findViewWithTag(stateTag);
        if (viewWithTag != null) {
            decor.removeView(viewWithTag);
        }
        // The decor view itself is also made clickable here, and nothing in this class resets it.
        decor.setClickable(true);
        final View stateView = activity.getLayoutInflater().inflate(R.layout.layout_state_dialog, null);
        stateView.setClickable(true);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        stateView.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        stateView.setTag(stateTag);
        //获得最前台activity
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName mTopActivity = (am.getRunningTasks(1).get(0)).topActivity;
        // One full turn of the icon every 3000 ms, restarting from 0 and repeating without end.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(stateView.findViewById(R.id.icon), "rotation", 0, 360);
        rotation.setDuration(3000);
        rotation.setRepeatMode(ObjectAnimator.RESTART);
        rotation.setRepeatCount(ObjectAnimator.INFINITE);
        stateView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                rotation.start();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                rotation.cancel();
            }
        });
        // The spinner runs only while the overlay is attached to the window.
        if (activity.toString().contains(mTopActivity.getClassName())) {
            decor.addView(stateView);

        }

    }

    /**
     * Same flow as showSuccess but with the error icon and caller-supplied text.
     */
    public static void showMessage(Activity activity, String message, boolean finish) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View viewWithTag = decor.findViewWithTag(stateTag);
        if (viewWithTag != null) {
            decor.removeView(viewWithTag);
        }

        final View stateView = activity.getLayoutInflater().inflate(R.layout.layout_state_dialog, null);
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        stateView.setLayoutParams(new ViewGroup.LayoutParams(dm.widthPixels, dm.heightPixels));
        stateView.setTag(stateTag);
        stateView.setClickable(true);
        ImageView iv = (ImageView) stateView.findViewById(R.id.icon);
        TextView msg = (TextView) stateView.findViewById(R.id.msg);
        iv.setImageResource(R.drawable.err);
        msg.setText(message);
        //获得最前台activity
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName mTopActivity = (am.getRunningTasks(1).get(0)).topActivity;
        if (activity.toString().contains(mTopActivity.getClassName())) {

            decor.addView(stateView);

            Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        decor.removeView(stateView);
                        if (finish) {
                            activity.finish();
                        }
                    });
        }

    }

    /**
     * Removes whichever overlay is attached; does nothing if none is.
     */
    public static void hideState(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View viewWithTag = decor.findViewWithTag(stateTag);
        if (viewWithTag != null) {
            decor.removeView(viewWithTag);
        }
    }
}
