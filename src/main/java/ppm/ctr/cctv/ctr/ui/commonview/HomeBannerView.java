/*
 * Shows a horizontally paging banner with an indicator strip along the bottom and advances it on a
 * timer. The page listener treats the first and last adapter pages as wrap-around copies. It jumps
 * from them to their real counterparts without animation and maps pages 1 to count-2 onto dots 0
 * to count-3. The timer is an RxJava interval delivered on the main thread; it starts at
 * construction, is disposed on detach and restarts on attach. Taps on a banner with a non-empty
 * getFjlj value go to the listener.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ppm.ctr.cctv.ctr.application.AppConfig;
import ppm.ctr.cctv.ctr.network.entity.HomeBannerEntity;
import ppm.ctr.cctv.ctr.ui.banner.BannerAdapter;

public class HomeBannerView extends ViewGroup {
    ViewPager viewPager;
    BannerAdapter bannerAdapter;
    PotsView potsView;
    private Disposable autoScroll;
    public HomeBannerView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        viewPager = new ViewPager(context);
        potsView = new PotsView(context);
        // The dot strip is a fixed 40 px high; onLayout reads this height to pin it to the bottom.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 40);
        potsView.setLayoutParams(layoutParams);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // The pager is sized to the screen width and 60% of it; for example, a 1080 px screen
        // gives 1080x648.
        viewPager.setLayoutParams(new LayoutParams(dm.widthPixels, (int) (dm.widthPixels * 0.6)));
        // Banners whose getFjlj is null or empty are ignored. Any other tap calls listener, so
        // setListener must come before such a tap.
        bannerAdapter = new BannerAdapter(context, bean -> {
            if (bean.getFjlj() == null || bean.getFjlj().equals(""))
                return;
            listener.onBannerClick(bean);
        });
        viewPager.setAdapter(bannerAdapter);
        // Keeps up to five pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages 0 and count-1 are wrap-around copies; jump to the real page for endless scrolling
                if (bannerAdapter.getCount() > 1) {
                    // For example, 3 banners give a count of 5: page 0 jumps to 3, page 4 jumps to
                    // 1, and page 2 lights dot 1.
                    if (position == 0) {
                        viewPager.setCurrentItem(bannerAdapter.getCount() - 2, false);
                    } else if (position == bannerAdapter.getCount() - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                    if (position != 0 && position != bannerAdapter.getCount() - 1) {
                        potsView.setCurrentIndex(position - 1);
                    }
                }
            }
        });
        // Advances one page every AppConfig.bannerScrollIntervalSeconds seconds while the view is attached.
        startAutoScroll();
        addView(viewPager);
        addView(potsView);
    }

    private void startAutoScroll() {
        // Each tick moves one page forward without animation; reaching the trailing copy fires
        // onPageSelected, which jumps back to page 1.
        autoScroll = Observable.interval(AppConfig.bannerScrollIntervalSeconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> HomeBannerView.this.viewPager.setCurrentItem(HomeBannerView.this.viewPager.getCurrentItem() + 1, false));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if no live subscription exists, so the one begun in the constructor is not
        // doubled on first attach.
        if (autoScroll == null || autoScroll.isDisposed()) {
            startAutoScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (autoScroll != null) {
            autoScroll.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void setBanners(List<HomeBannerEntity.DataBean> banners) {
        bannerAdapter.setBanners(banners);
        // The dot count excludes the two wrap-around copies, and the pager starts on the first
        // real page.
        potsView.setPotsSize(bannerAdapter.getCount() - 2);
        viewPager.setCurrentItem(1, false);
        requestLayout();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // The pager fills the view; every other child spans the full width along the bottom,
            // at its layout-params height.
            if (getChildAt(i) instanceof ViewPager) {
                getChildAt(i).layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
            } else {
                LayoutParams params = getChildAt(i).getLayoutParams();
                getChildAt(i).layout(0, getMeasuredHeight() - params.height, getMeasuredWidth(), getMeasuredHeight());
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Adopts the measured size of the first child that is a ViewGroup. The pager is added
            // first with fixed params, so it sets this view's size, for example 1080x648.
            if (getChildAt(i) instanceof ViewGroup) {
                width = getChildAt(i).getMeasuredWidth();
                height = getChildAt(i).getMeasuredHeight();
                break;
            }
        }
        setMeasuredDimension(width, height);
    }

    OnBannerClickListener listener;

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(HomeBannerEntity.DataBean bean);
    }
}
