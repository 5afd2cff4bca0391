/*
 * Draws a progress ring: a full circle, an arc over it sweeping current/total of a turn, the
 * "current/total" pair at the center and an optional label below. Text size and stroke width are
 * read once from XML attributes. setAccounts replaces the counts and label and redraws, and
 * onMeasure adds a strip two text heights tall under a width-sized square to hold the label.
 */
package ppm.ctr.cctv.ctr.ui.personal.milepost;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.AppLog;

public class CircleView extends View {
    private float textSize = -1;
    private float strokeWidth = -1;
    /**
     * Progress values; -1 in either one makes onDraw skip the arc and the numbers.
     */
    private int total = 4;
    private int current = 1;
    private Paint paint;
    private String label;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        // getDimension returns 18 and 20 as-is when the attribute is missing; they are not
        // converted from dp.
        textSize = a.getDimension(R.styleable.CircleView_textSize, 18);
        strokeWidth = a.getDimension(R.styleable.CircleView_strokeWidth, 20);
        label = a.getString(R.styleable.CircleView_label);
        a.recycle();
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 画空心圆
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.parseColor("#ffd95e"));
        // 计算圆的半径
        float radius = getMeasuredWidth() / 2 - strokeWidth - 20;
        // The radius above is half the width (integer division) minus the stroke and a further 20,
        // and both center coordinates come from the width, so the circle sits in the top square;
        // width 400 with stroke 20 gives radius 160 at (200, 200).
        float centerX = getMeasuredWidth() / 2;
        float centerY = getMeasuredWidth() / 2;
        // 以圆的中心点绘制圆
        canvas.drawCircle(centerX, centerY, radius, paint);

        paint.setColor(Color.parseColor("#fe8b3f"));
        // 画弧形进度
        if (total != -1 && current != -1) {
            float ratio = 0F;
            // With current 0 the sweep stays 0 and no arc shows; current 1 of total 4 gives -90, a
            // quarter turn drawn counterclockwise from 3 o'clock.
            if (current != 0)
                ratio = -360F * current / total;
            canvas.drawArc(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius), 0, ratio, false, paint);

            paint.reset();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            float size = paint.measureText(current + "");
            paint.setColor(Color.BLACK);
            AppLog.logInfo("---" + textSize);
            // The count ends exactly at centerX and "/total" starts there, slightly smaller and 2
            // px lower, so the pair reads as one string.
            canvas.drawText(current + "", centerX - size, centerY + textSize / 2, paint);

            paint.setColor(Color.GRAY);
            paint.setTextSize(textSize - 2);
            canvas.drawText("/" + total, centerX, centerY + textSize / 2 + 2, paint);
        }

        //画提示文字
        if (label != null) {
            paint.reset();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setTextSize(textSize);
            paint.setColor(Color.BLACK);
            // 文字居中显示
            float sizeBt = paint.measureText(label) / 2;
            float xLeft = getMeasuredWidth() / 2 - sizeBt;
            // Baseline sits one text size above the bottom, inside the strip added by onMeasure;
            // width 400 and text size 18 give height 436 and baseline 418.
            float yTop = getMeasuredHeight() - textSize;
            canvas.drawText(label, xLeft, yTop, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width + textSize * 2));
    }

    /**
     * 设置当前进度
     *
     * @param total   总数
     * @param current 当前进度
     * @param label   提示文字
     */
    public void setAccounts(int total, int current, String label) {
        this.total = total;
        this.current = current;
        this.label = label;
        invalidate();
    }
}
