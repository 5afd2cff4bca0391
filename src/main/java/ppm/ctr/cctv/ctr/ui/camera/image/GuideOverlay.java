/*
 * Shows a two-step guide over the whole window of a receipt camera screen. The constructor adds a
 * clickable full-screen LoadingView to the decor view and shows the first set of highlights, and
 * each tap then advances step. The first tap swaps in highlights around the two form layouts. The
 * second tap removes the overlay and reports true through the callback, so setCallback must run
 * before it.
 */
package ppm.ctr.cctv.ctr.ui.camera.image;

import android.app.Activity;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.binding.FragmentXiaoPiaoBinding;
import ppm.ctr.cctv.ctr.common.ValueCallback;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingItems;
import ppm.ctr.cctv.ctr.ui.home.firstload.LoadingView;
import ppm.ctr.cctv.ctr.ui.home.firstload.ViewLocator;

public class GuideOverlay {
    FragmentXiaoPiaoBinding model;
    ViewGroup decorView;
    LoadingView loadingView;
    ValueCallback<Boolean> callback;
    /**
     * 0 before the constructor finishes; showFirstGuide sets it to 1, and each tap adds one after
     * its switch runs.
     */
    int step = 0;
    public GuideOverlay(FragmentXiaoPiaoBinding binding, Activity activity) {
        model = binding;

        decorView = (ViewGroup) activity.getWindow().getDecorView();
        loadingView = new LoadingView(activity.getApplicationContext());
        // Being clickable, the overlay takes every touch, so views beneath can't be tapped until
        // it is removed.
        loadingView.setClickable(true);
        loadingView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        decorView.addView(loadingView);
        loadingView.setOnClickListener(l -> {
            LoadingItems items = new LoadingItems();
            switch (step) {
                case 1:
                    items.addRect(binding.wgLayout);
                    items.addRect(binding.formLayout);
                    items.addPosition(R.drawable.guide08, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_RIGHT, new float[]{10, 10, 10, 10, 2f / 3f}, 0);
                    loadingView.setLoadItem(items);
                    break;
                case 2:
                    // After removal the references are dropped; later taps reach the default case
                    // and do nothing.
                    decorView.removeView(loadingView);
                    decorView = null;
                    loadingView = null;
                    // callback stays null unless setCallback was called, and this call would then
                    // throw.
                    callback.onResult(true);
                    break;
                default:
                    break;
            }
            step += 1;
        });
        showFirstGuide();
    }

    private void showFirstGuide() {
        step  = 1;
        LoadingItems items = new LoadingItems();
        //第一张引导图
        items.addRect(model.cameraTypeView);
        items.addPosition(R.drawable.guide07b, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_LEFT, new float[]{50, 10, 10, 10, 1f / 2f}, 0);
        //第二张引导图
        items.addPosition(R.drawable.guide07a, ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_CENTER, new float[]{10, -610, 10, 10, 1f / 2f}, 0);
        loadingView.setLoadItem(items);
    }

    public void setCallback(ValueCallback<Boolean> callback) {
        this.callback = callback;
    }

}
