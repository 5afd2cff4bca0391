/*
 * Lays out up to ten children at fixed spots around its centre and reports those spots as it goes.
 * In onLayout each child's centre is half the width and half the height, each scaled by a
 * per-index factor; child 0 and any child past index 9 stay at the centre. Every centre is added
 * to positions in child order. The listener is called after each child with that growing set, so
 * its last call sees all of them.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

import ppm.ctr.cctv.ctr.common.ValueCallback;

/**
 * description：邀请朋友自定义视图
 */
public class AutoLinkView extends ViewGroup {


    /**
     * Insertion-ordered so consumers get the centres in child order. Position has no equals
     * override, so two equal points both stay. The set is cleared at the start of every layout
     * pass.
     */
    Set<Position> positions = new LinkedHashSet<>();


    public AutoLinkView(Context context) {
        super(context);
    }

    public AutoLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public AutoLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns the live set, which the next layout pass empties and refills.
     */
    public Set<Position> getSet() {
        return positions;
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        positions.clear();
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = getChildAt(i).getLayoutParams();
            float y = getHeight() / 2.0F;
            float x = getWidth() / 2.0F;
            if (i == 1) {
                // Example with an 800 by 600 view: child 1 gets y = 300 times 1.125 = 337.5 and x
                // = 400 times 0.6 = 240.
                y *= 1.125;
                x *= 0.6f;
            } else if (i == 2) {
                y *= 8 / (float) 7;
                x *= 4 / (float) 3;
            } else if (i == 3) {
                y *= 5 / (float) 3;
                x *= 9 / (float) 10;
            } else if (i == 4) {
                y *= 9 / (float) 10;
                x *= 5 / (float) 3;
            } else if (i == 5) {
                y *= 0.5;
                x *= 0.25;
            } else if (i == 6) {
                y *= 0.5;
                x *= 4 / (float) 3;
            } else if (i == 7) {
                y *= 0.33333334f;
                x *= 0.75;
            } else if (i == 8) {
                y *= 1.5;
                x *= 1.5;
            } else if (i == 9) {
                y *= 1.5;
                x *= 0.4f;
            }
            positions.add(new Position(x, y));
            if (listener != null) {
                // Called inside the loop, so with n children the listener runs n times per layout,
                // each time with the same set object.
                listener.onResult(positions);
            }
            // Bounds are centred on (x, y) and use the layout-param size as pixels, so children
            // need exact sizes. A 100 by 100 child at (240, 337.5) gets left 190, top 287, right
            // 290 and bottom 387.
            int top = (int) (y - params.height / 2.f);
            int left = (int) (x - params.width / 2.f);
            int bottom = (int) (y + params.height / 2.f);
            int right = (int) (x + params.width / 2.f);
            getChildAt(i).layout(left, top, right, bottom);

        }
    }

    /**
     * Receives the positions set during layout; while it is null, no one is told.
     */
    ValueCallback<Set> listener;

    public void setPositionsListener(ValueCallback<Set> listener) {
        this.listener = listener;
    }

    static class Position {

        public final float x;
        public final float y;

        Position(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "Position{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }
}
