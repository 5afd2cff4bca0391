/*
 * Horizontal row of tab views that reports taps by child index and marks one circular image as
 * selected through its border colour. Click handling is attached during measuring, so a child
 * added later gets it on the next measure pass.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SpTabLayout extends LinearLayout {

    TabSelectListener listener;

    public SpTabLayout(Context context) {
        super(context);
    }

    public SpTabLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SpTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void highlightTab(int selectedIndex) {
        // Every circular image gets an 8-pixel border, translucent white at selectedIndex and
        // translucent black elsewhere. Other children are skipped but still count toward the
        // indices.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CircleImageView) {
                CircleImageView view = (CircleImageView) getChildAt(i);
                view.setBorderWidth(8);
                if (selectedIndex == i) {
                    view.setBorderColor(Color.parseColor("#33ffffff"));
                } else {
                    view.setBorderColor(Color.parseColor("#66000000"));
                }
            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            // The index is stored as the view's tag and read back on click. The listener is called
            // without a null check, so setSelectListener has to come before the first tap.
            getChildAt(i).setTag(i);
            getChildAt(i).setOnClickListener(v -> {
                listener.onTabSelected((int) v.getTag());
            });
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setSelectListener(TabSelectListener selectListener) {
        this.listener = selectListener;
    }

    public interface TabSelectListener {
        void onTabSelected(int selectedIndex);
    }
}
