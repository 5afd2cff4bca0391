/*
 * Draws the guide overlay: a translucent black layer, an erased oval with a red dashed outline
 * around each highlighted rect, and a scaled guide image for each position. setLoadItem swaps in
 * the current step's LoadingItems and triggers a redraw, and onDraw reads that item's rects and
 * positions. One shared Paint is reconfigured by each drawing helper, and each helper resets it
 * before applying its own mode.
 */
package ppm.ctr.cctv.ctr.ui.home.firstload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import ppm.ctr.cctv.ctr.common.AppLog;

/**
 * 首次加载引导图的view
 */

public class LoadingView extends View {

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    LoadingItems loadItem = new LoadingItems();

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * CLEAR mode erases whatever the shape covers on the canvas instead of painting a colour.
     */
    private Paint initClearPaint(Paint paint) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        return paint;
    }

    private void drawImages(Canvas canvas, List<LoadingItems.ImagePosition> positions) {
        paint.reset();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
        for (LoadingItems.ImagePosition position : positions) {
            //draw image
            float x = 0;
            int y = 0;
            float[] offset = position.offset;
            // This first decode reads only the resource's bounds, without allocating pixels, to
            // get its height-to-width ratio.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(getResources(), position.src, options);

            // image width is a fraction of the view width, height keeps the image's aspect ratio
            float sizeScale = getWidth() * position.offset[4];
            // Example: a 1080 px wide overlay with offset[4] of 0.6666667 gives disw 720, and a
            // 600×300 image (ratio 0.5) then gives disH 360.
            int disw = (int) sizeScale;
            AppLog.logInfo("disw:" + disw);
            float scaleInSize = options.outHeight * 1.0f / options.outWidth;
            AppLog.logInfo("scale:" + scaleInSize);
            int disH = (int) (scaleInSize * disw);
            AppLog.logInfo("disH:" + disH);
            // TOP codes put the image below the target (y measured from its bottom), and BOTTOM
            // codes put it above, with its bottom edge at target top + offset[1]. RIGHT codes end
            // the image at target left + offset[0]. Any other code leaves the image at (0, 0).
            if (position.position == (ViewLocator.ALIGN_TOP | ViewLocator.ALIGN_LEFT)) {
                x = (int) (offset[0] + position.targetLeft);
                y = (int) offset[1] + position.targetBottom;
            } else if (position.position == (ViewLocator.ALIGN_TOP | ViewLocator.ALIGN_RIGHT)) {
                x = (int) (offset[0] + position.targetLeft - disw);
                y = (int) offset[1] + position.targetBottom;
            } else if (position.position == (ViewLocator.ALIGN_TOP | ViewLocator.ALIGN_CENTER)) {
                // CENTER codes centre on the overlay width and ignore the target's horizontal
                // position; the halves use integer division.
                x = (int) (getWidth() / 2 - disw / 2 + offset[0]);
                y = (int) offset[1] + position.targetBottom;
            } else if (position.position == (ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_CENTER)) {
                x = offset[0] + getWidth() / 2 - disw / 2;
                y = (int) (offset[1] - disH) + position.targetTop;
            } else if (position.position == (ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_LEFT)) {
                x = offset[0] + position.targetLeft;
                y = (int) (offset[1] - disH) + position.targetTop;
            } else if (position.position == (ViewLocator.ALIGN_BOTTOM | ViewLocator.ALIGN_RIGHT)) {
                x = offset[0] + position.targetLeft - disw;
                y = (int) (offset[1] - disH) + position.targetTop;
            }

            options.inJustDecodeBounds = false;
            // inScaled false decodes at the resource's pixel size without density scaling, before
            // the bitmap is scaled to exactly disw × disH.
            options.inScaled = false;
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), position.src, options);
            // createScaledBitmap throws if disw or disH is 0, for example when the view has no
            // width yet.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, disw, disH, false);
            AppLog.logInfo("x+y:" + x + "-" + y);
            canvas.drawBitmap(scaled, x, y, paint);
            // Both bitmaps are freed right after drawing, so every frame decodes the images again.
            bitmap.recycle();
            scaled.recycle();
        }
        Runtime.getRuntime().gc();
    }

    private Paint initStrokePaint(Paint paint) {
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        // 6 px dashes with 6 px gaps, starting at phase 10, stroked 5 px wide.
        paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 10));
        paint.setStrokeWidth(5);
        paint.setXfermode(new PorterDuffXfermode((PorterDuff.Mode.ADD)));
        paint.setStyle(Paint.Style.STROKE);

        return paint;
    }

    private void drawCircles(Canvas canvas, List<RectF> rects) {
        for (RectF rect : rects) {
            // filling clear circles
            canvas.drawOval(rect, initClearPaint(paint));
            //draw stroke
            Path path = new Path();
            path.addOval(rect, Path.Direction.CW);
            canvas.drawPath(path, initStrokePaint(paint));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // translucent black overlay
        setAlpha(0.8f);
        paint.setColor(Color.BLACK);
        // The black layer is painted first so the circles can erase holes in it, and the images go
        // last so nothing clears them.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        //draw clear circles
        drawCircles(canvas, loadItem.getRects());
        // draw icon images
        drawImages(canvas, loadItem.getPositions());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setLoadItem(LoadingItems loadItem) {
        // The outgoing item is reset only when a different object is passed in, so passing the
        // current item again keeps its rects.
        if (this.loadItem != loadItem) {
            this.loadItem.reset();
        }
        this.loadItem = loadItem;
        invalidate();
    }
}
