/*
 * Shows a list of image URLs or file paths as a full-screen, swipeable popup over an activity,
 * opened at a chosen index. showPreview inflates the preview layout and backs its pager with a
 * PreviewPagerAdapter over the same list. It sizes a PopupWindow to the display and dims the
 * activity window to half alpha until the popup is dismissed. The adapter builds one ImageView per
 * page and has Picasso load it from the network or from a local file, chosen by the string's
 * prefix.
 */
package ppm.ctr.cctv.ctr.services;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

import ppm.ctr.cctv.ctr.R;

public class ImagePreview {


    public static void showPreview(Activity activity, int position, List<String> urls) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        Window window = activity.getWindow();

        ViewGroup viewLayout = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.layout_preview_list, null);
        ViewPager viewPager = viewLayout.findViewById(R.id.pager);
        viewPager.setAdapter(new PreviewPagerAdapter(urls, activity));
        // Passing false skips the scroll animation, so the pager opens straight at position;
        // position has to be within the list's range to be shown.
        viewPager.setCurrentItem(position, false);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = window.getWindowManager();
        wm.getDefaultDisplay().getMetrics(dm);
        // Width and height come from the default display metrics, so the popup covers the whole
        // screen, for example 1080 by 1920 pixels.
        PopupWindow alblumWindow = new PopupWindow(viewLayout, dm.widthPixels, dm.heightPixels);
        alblumWindow.setOutsideTouchable(false);
        alblumWindow.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams params = window.getAttributes();
        // The same params object is changed in place and reapplied, and the dismiss listener below
        // puts alpha back to 1, so the dimming lasts exactly as long as the popup is open.
        params.alpha = 0.5f;
        window.setAttributes(params);
        alblumWindow.setOnDismissListener(() -> {
            params.alpha = 1f;
            window.setAttributes(params);
        });
        viewLayout.findViewById(R.id.close).setOnClickListener(v -> alblumWindow.dismiss());
        alblumWindow.setFocusable(true);
        // The popup is anchored on the activity's content view, centered with no offset, so the
        // activity has to be showing when this runs.
        alblumWindow.showAtLocation((View) decorView.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * Keeps a reference to the caller's list, so the page count follows that list's size.
     */
    static class PreviewPagerAdapter extends PagerAdapter {
        List<String> urls;

        Context context;

        public PreviewPagerAdapter(List<String> urls, Context context) {
            this.urls = urls;
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(context);
            // Strings starting with "http", which also covers "https", load as URLs; any other
            // string is treated as a filesystem path and wrapped in a File.
            if (urls.get(position).startsWith("http")) {
                Picasso.with(context).load(urls.get(position)).into(imageView);
            } else {
                Picasso.with(context).load(new File(urls.get(position))).into(imageView);
            }
            // The ImageView itself is the page key: isViewFromObject matches it by identity and
            // destroyItem removes it from the container.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return urls.size();
        }
    }
}
