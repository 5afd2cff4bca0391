/*
 * Draws a full-view background, either a resource bitmap stretched to the view's size or a solid
 * red fill, and then erases an area over each target view. Targets are held as View references,
 * and their current getX, getY and size are read at draw time, so they must share this view's
 * coordinate space to line up. setResourceId, addTarget and setTargets each request a redraw with
 * postInvalidate, which may be called off the UI thread.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoadingView extends View{
    Bitmap sourceBitmap;
    Bitmap scaledBitmap;
    Paint paint;
    List<View> views = new ArrayList<>();
    Matrix matrix = new Matrix();
    int resId = -1;
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setResourceId(int resourceId) {
        this.resId = resourceId;
        this.postInvalidate();
    }

    public void addTarget(View view) {
        views.add(view);
        this.postInvalidate();
    }

    public void setTargets(View... views) {
        this.views.clear();
        for (View view : views) {
            this.views.add(view);
        }
        this.postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        if (resId != -1) {
            sourceBitmap = BitmapFactory.decodeResource(getResources(), resId);
            // The axes are scaled independently, so the aspect ratio is not kept; for example, a
            // 540x960 bitmap in a 1080x1920 view is scaled by 2 on both axes.
            float scaleX = (this.getWidth()*1.0f/(sourceBitmap.getWidth()*1.0f));
            float scaleY = (this.getHeight()*1.0f/(sourceBitmap.getHeight()*1.0f));
            // setScale replaces any previous scale, so repeated draws do not compound it.
            matrix.setScale(scaleX,scaleY);
            scaledBitmap = Bitmap.createBitmap(sourceBitmap,0,0,sourceBitmap.getWidth(),sourceBitmap.getHeight(),matrix,false);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
            canvas.drawBitmap(scaledBitmap, 0, 0, paint);
            // Both bitmaps are decoded and recycled on every draw.
            sourceBitmap.recycle();
            scaledBitmap.recycle();
        } else {
            // The red fill is drawn only when there is no background bitmap.
            canvas.drawRect(0, 0, this.getWidth(), this.getHeight(), paint);
        }
        // CLEAR erases whatever lies under each shape, whatever the paint colour.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (View view : views) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // The oval spans the target's width but three times its height, from one height
                // above its top to one height below its bottom; for example, y 100 and height 50
                // give 50 to 200.
                canvas.drawOval(view.getX(), view.getY() - view.getHeight(), view.getX() + view.getWidth(), view.getY() + view.getHeight() * 2, paint);
            } else {
                // Before Lollipop, a circle of half the target's width is erased, centred on the
                // target.
                canvas.drawCircle(view.getX() + view.getWidth() / 2, view.getY() + view.getHeight() / 2, view.getWidth() / 2, paint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
