/*
 * View that strokes whatever Path it was last given. setPath stores the path and invalidates, and
 * onDraw draws it in blue with a 5 px anti-aliased stroke. Until a path is set, nothing is drawn
 * beyond the default background.
 */
package ppm.ctr.cctv.ctr.ui.inviteFriend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import ppm.ctr.cctv.ctr.common.AppLog;

public class LineView extends View {
    Paint paint;
    Path path;

    public LineView(Context context) {
        super(context);
    }

    public LineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new Paint is built on every draw, so the stroke settings always match these lines.
        paint = new Paint();
        paint.setColor(Color.BLUE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        if (path != null) {
            canvas.drawPath(path, paint);
        }

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPath(Path path) {
        // Stores the reference, not a copy, so later changes to that Path object also show on the
        // next draw.
        this.path = path;
        AppLog.logInfo("setpath");
        // invalidate schedules onDraw so the new path appears on the next frame.
        invalidate();
    }
}
