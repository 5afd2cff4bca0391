/*
 * Draws a row of dots along the top-right edge of the view, one per counted item, with the dot at
 * the current index filled black and all others white. The count and the index are set from
 * outside, and each setter schedules a redraw; nothing is drawn until the count is above zero.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class PotsView extends View {
    private int dotSize = 20;
    private int potCount = 0;
    /**
     * Created on the first draw and then reused for every dot; only its colour changes between
     * dots.
     */
    private Paint paint;
    private int currentIndex = 0;

    public PotsView(Context context) {
        super(context);
    }

    public PotsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PotsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
        }

        // An index outside 0..potCount-1 leaves every dot white.
        for (int i = 0; i < potCount; i++) {
            if (i == currentIndex) {
                paint.setColor(Color.BLACK);
            } else {
                paint.setColor(Color.WHITE);
            }
            // Centre x is width minus potCount*dotSize*(potCount-i)*0.4 minus 20, so the last dot
            // sits nearest the right edge and the spacing grows with the count: width 500, three
            // dots of size 20 put centres at 408, 432 and 456, 24 apart. Centre y and radius are
            // both dotSize/2, so each dot touches the top edge.
            canvas.drawCircle(getWidth() - potCount * dotSize * (potCount - i) * 0.4f - 20,
                    dotSize / 2, dotSize / 2, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentIndex(int index) {
        this.currentIndex = index;
        // invalidate() must be called on the UI thread, unlike the postInvalidate() in
        // setPotsSize.
        invalidate();

    }

    public void setPotsSize(int potCount) {
        this.potCount = potCount;
        // postInvalidate() queues the redraw on the UI thread, so the count can be changed from
        // any thread.
        postInvalidate();

    }
}
