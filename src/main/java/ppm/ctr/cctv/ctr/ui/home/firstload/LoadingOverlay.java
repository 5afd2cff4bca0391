/*
 * Runs a five-screen first-launch guide over the home screen's views. The constructor attaches a
 * full-screen LoadingView to the window's decor view and shows the first highlight. Each tap on
 * that view shows the next highlight, chosen by step, and the fifth tap swaps the overlay for a
 * finish layout. That layout's button detaches it and reports true to the listener from
 * setOnFinishListener, which has to be set before then because it is called without a null check.
 */
package ppm.ctr.cctv.ctr.ui.home.firstload;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.ActivityHomeBinding;
import ppm.ctr.cctv.ctr.common.ValueCallback;

/**
 * 首次加载时需要挂载在Activity上的引导页View
 */

public class LoadingOverlay {

    ViewGroup decorView;
    LoadingView loadingView;
    ActivityHomeBinding stringRes;
    ValueCallback<Boolean> onFinish;

    public LoadingOverlay(ActivityHomeBinding res, final Activity activity) {
        this.stringRes = res;
        // get activity DecorView
        decorView = (ViewGroup) activity.getWindow().getDecorView();
        loadingView = new LoadingView(activity);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decorView.addView(loadingView);
        // step is read before it is incremented, so a tap while step is 1 shows guide02 and leaves
        // step at 2.
        loadingView.setOnClickListener(v->{
            LoadingItems item = new LoadingItems();
            switch (step) {
                case 1: {
                    item.addRect(stringRes.naviLayout);
                    // The image sits above the nav layout with its left edge at rect left + 50,
                    // its bottom edge at rect top + 40, and a width of two thirds of the overlay.
                    item.addPosition(R.drawable.guide02, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_LEFT, new float[]{50, 40, 10, 10, 0.6666667f}, 0);
                    loadingView.setLoadItem(item);
                }
                break;
                case 2: {
                    item.addRect(stringRes.imageSide);
                    // BOTTOM|CENTER centres the image on the overlay width, not on the highlighted
                    // view, and shifts it right by 10.
                    item.addPosition(R.drawable.guide03, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_CENTER, new float[]{10, 30, 10, 10, 0.6666667f}, 0);
                    loadingView.setLoadItem(item);
                }
                break;
                case 3: {
                    item.addRect(stringRes.avatarImage);
                    item.addPosition(R.drawable.guide04, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_LEFT, new float[]{10, 10, 10, 10, 0.5f}, 0);
                    loadingView.setLoadItem(item);
                }
                break;
                case 4: {
                    item.addRect(stringRes.avatarSecond);
                    item.addPosition(R.drawable.guide05, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_RIGHT, new float[]{60, 10, 10, 10, 0.5f}, 0);
                    loadingView.setLoadItem(item);
                }
                break;
                case 5: {
                    decorView.removeView(loadingView);
                    View finishView = activity.getLayoutInflater().inflate(R.layout.layout_home_load_finish, null);
                    finishView.setAlpha(0.8f);
                    finishView.findViewById(R.id.btn).setOnClickListener(v1 -> {
                        // remove the view
                        decorView.removeView(finishView);
                        // The finish view is removed before decorView is nulled; in the other
                        // order the removal would throw.
                        decorView = null;
                        loadingView = null;
                        onFinish.onResult(true);
                    });
                    decorView.addView(finishView);
                }
                break;
                default:
                    break;
            }
            // After the fifth tap step becomes 6, but the LoadingView is already detached, so no
            // further taps reach this listener.
            step++;
        });
        showFirstGuide();
    }

    /**
     * This initializer runs before the constructor body, so the value 1 that showFirstGuide
     * assigns is not overwritten.
     */
    int step = 0;

    private void showFirstGuide() {
        step = 1;
        LoadingItems item = new LoadingItems();
        item.addRect(stringRes.llNotice);
        item.addPosition(R.drawable.guide01, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_LEFT, new float[]{30, 0, 10, 10, 0.6666667f}, 0);
        loadingView.setLoadItem(item);
    }

    public void setOnFinishListener(ValueCallback<Boolean> finish) {
        this.onFinish = finish;
    }

}
