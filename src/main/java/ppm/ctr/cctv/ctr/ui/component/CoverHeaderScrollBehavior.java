/*
 * Lets a full-height scrolling child cover a header view in a CoordinatorLayout while fading the
 * header. layoutDependsOn finds the header by the dependencyId attribute and records the view and
 * its height, and onLayoutChild fills the parent with a match_parent child pushed down by that
 * height. Vertical nested scrolls move the child up and consume the scroll until it would reach
 * the top; scrolls toward the top that the content cannot absorb move it back toward the header
 * height. Each move sets the header's alpha to translation over height.
 */
package ppm.ctr.cctv.ctr.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.AppLog;

/**
 * 覆盖效果 Scroll Behavior
 */
public class CoverHeaderScrollBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * 依赖的View Id
     */
    int dependencyId = -1;

    /**
     * 依赖的HeaderView的高度
     */
    int headerHeight = -1;

    /**
     * Set only by layoutDependsOn; the scroll callbacks use it, so they rely on the dependency
     * check having matched the header first.
     */
    View headerView;

    public CoverHeaderScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoverHeaderScrollBehavior);
        dependencyId = a.getResourceId(R.styleable.CoverHeaderScrollBehavior_dependencyId, -1);
        a.recycle();
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                               View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyUnconsumed < 0) {
            // Example with headerHeight 300: translation 200 and dyUnconsumed -30 give 230, which
            // is applied and sets alpha to 230/300; a step landing at or past 300 is not applied
            // at all.
            float newTranslate = child.getTranslationY() - dyUnconsumed;
            if (newTranslate > 0 && newTranslate < headerHeight) {
                child.setTranslationY(newTranslate);
                // 设置透明度渐变
                headerView.setAlpha(child.getTranslationY() / headerHeight);
            }
        }
    }

    /**
     * 在被依赖view滑动的时候做出反应
     */
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child,
                                  View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Translation 100 and dy 40 give 60, which is applied with the whole 40 reported as
        // consumed, so the content does not scroll; dy 120 would give -20, so nothing is applied
        // or consumed and the content scrolls instead.
        if (dy >= 0) {
            float newTranslate = child.getTranslationY() - dy;
            if (newTranslate > 0) {
                child.setTranslationY(newTranslate);
                consumed[1] = dy;
                // 设置透明度渐变
                headerView.setAlpha(child.getTranslationY() / headerHeight);
            }
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        AppLog.logInfo("onLayoutChild");
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        boolean result = false;
        if (params != null && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            child.layout(0, 0, parent.getWidth(), parent.getHeight());
            // Starts shifted down by the recorded header height, so the header is uncovered at
            // rest.
            child.setTranslationY(headerHeight);
            result = true;
        } else {
            result = super.onLayoutChild(parent, child, layoutDirection);
        }
        return result;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        boolean result = false;
        if (dependency.getId() == dependencyId) {
            // headerHeight is the header's measured height at the moment this check runs, and it
            // is refreshed each time the check runs.
            headerHeight = dependency.getMeasuredHeight();
            headerView = dependency;
            result = true;
        } else {
            result = super.layoutDependsOn(parent, child, dependency);
        }
        return result;
    }

    // 确认是否处理此依赖View的Scroll事件.
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, and accepting one is what makes the two
        // scroll callbacks above get called.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    /**
     * 当依赖View的大小、位置发生变化
     */
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        AppLog.logInfo("onDependentViewChanged");
        return super.onDependentViewChanged(parent, child, dependency);
    }

}
