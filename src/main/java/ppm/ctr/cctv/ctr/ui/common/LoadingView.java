/*
 * Draws a black overlay, dimmed by a view alpha of 0.9, with a hole cut for each registered target
 * and a red dashed outline around each hole. It can also draw a centred picture and a guide image
 * placed relative to the first target. addTarget and setTargets change the targets and request a
 * redraw. setGuideResId, setPosition and setSourceId_alone only store values, which take effect on
 * the next draw. All work happens in onDraw, which decodes and scales the bitmaps again on every
 * pass.
 */
package ppm.ctr.cctv.ctr.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ppm.ctr.cctv.ctr.R;

/**
 * 阴影区域视图
 */
public class LoadingView extends View {
    Bitmap maskBitmap;
    Paint paint;
    /**
     * Holes drawn in insertion order; guide placement reads only the first entry.
     */
    List<TargetPosition> targets = new ArrayList<>();

    /**
     * Hole geometry in view pixels: x and y are the top-left of a width-by-height box. Type 0 cuts
     * an oval over that box, and any other type cuts a circle of the given radius centred in it.
     */
    public static class TargetPosition {
        public float x;
        public float y;
        public float radius;
        public float height;
        public float width;
        public int type = 0;
        @Override
        public String toString() {
            return "TargetPosition{" +
                    "x=" + x +
                    ", y=" + y +
                    ", r=" + radius +
                    ", h=" + height +
                    ", w=" + width +
                    ", type=" + type +
                    '}';
        }
    }
    Matrix matrix = new Matrix();
    /**
     * -1 means no guide image is drawn.
     */
    int guideResId = -1;
    /**
     * The centred picture is drawn only when this is greater than zero.
     */
    int sourceResId = -1;
    Bitmap guideBitmap;
    /**
     * A negative value puts the general guide image above the first target; zero or more puts it
     * below.
     */
    int position = -1;
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGuideResId(int guideResId) {
        this.guideResId = guideResId;
    }

    public void addTarget(TargetPosition view) {
        targets.add(view);
        invalidate();
    }

    public void setTargets(TargetPosition... views) {
        targets.clear();
        for (TargetPosition view : views) {
            targets.add(view);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setAlpha(0.9f);
        // A fresh Paint on each pass clears the mode and effects left by the last pass, and its
        // default black fills the whole view.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        for (TargetPosition target : targets) {
            // CLEAR erases overlay pixels, which punches transparent holes. These are reset on every
            // pass because the dashed outline below switches the mode to ADD and the style to a dashed stroke.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Path mPath = new Path();
                if (target.type == 0) {
                    // The hole extends 20 px above and below the target box and the dashed outline
                    // extends 30 px, so the outline sits 10 px clear of the hole at top and bottom
                    // but touches it at the left and right edges.
                    canvas.drawOval(target.x, target.y - 20, target.x + target.width, target.y + target.height + 20, paint);

                    mPath.addOval(target.x, target.y - 30, target.x + target.width, target.y + target.height + 30,
                            Path.Direction.CW);
                    paint.setColor(Color.RED);
                    paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 2));
                    paint.setStrokeWidth(5);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(mPath, paint);
                } else {
                    canvas.drawCircle(target.x + target.width / 2, target.y + target.height / 2,
                            target.radius, paint);

                    mPath.addCircle(target.x + target.width / 2, target.y + target.height / 2,
                            target.radius, Path.Direction.CW);
                    paint.setColor(Color.RED);
                    paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 2));
                    paint.setStrokeWidth(5);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                    paint.setStyle(Paint.Style.STROKE);
                    canvas.drawPath(mPath, paint);
                }
            } else {
                // Before Lollipop, only a filled circle is cut, with no outline, and its centre
                // uses width for both axes.
                canvas.drawCircle(target.x + target.width / 2, target.y + target.width / 2, target.radius, paint);
            }
        }
        if (sourceResId > 0) {
            Bitmap itemBitmap = BitmapFactory.decodeResource(getResources(), sourceResId);
            // rate is the height-to-width ratio. For example, a 200x100 bitmap in a 1080 px wide
            // view scales to 540x270 and is drawn at x 270 and at 40% of the view height.
            float rate = (itemBitmap.getHeight() * 1.0f / itemBitmap.getWidth()) * 1.0f;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(itemBitmap, getWidth() / 2, (int) (rate * (getWidth() / 2)), true);
            canvas.drawBitmap(scaledBitmap, getWidth() * 0.25f, getHeight() * 0.4f, new Paint());
            itemBitmap.recycle();
            scaledBitmap.recycle();
        }
        // Drawing a guide requires at least one target, because every branch below reads
        // targets.get(0).
        if (guideResId != -1) {
            guideBitmap = BitmapFactory.decodeResource(getResources(), guideResId);
            Bitmap scaledBitmap = null;
            float rate = (guideBitmap.getHeight() * 1.0f / guideBitmap.getWidth()) * 1.0f;
            // guide09a is scaled to a third of the view width, keeping its aspect, and drawn at
            // the left edge just below the first target.
            if (guideResId == R.drawable.guide09a) {
                scaledBitmap = Bitmap.createScaledBitmap(guideBitmap, getWidth()/3, (int) (rate * (getWidth()/3)), true);
                canvas.drawBitmap(scaledBitmap, 0, targets.get(0).y + targets.get(0).height, new Paint());
            } else if (guideResId == R.drawable.guide09b) {
                // guide09b is scaled to half the width and drawn in the right half, just below the
                // first target.
                scaledBitmap = Bitmap.createScaledBitmap(guideBitmap, getWidth()/2, (int) (rate * (getWidth()/2)), true);
                canvas.drawBitmap(scaledBitmap, getWidth() /2, targets.get(0).y + targets.get(0).height, new Paint());
            }  else {
                // Any other guide is scaled to the width minus 100 and drawn at x 50, leaving 50
                // px on each side; for example, a 1080 px view gives a 980 px image.
                scaledBitmap = Bitmap.createScaledBitmap(guideBitmap, getWidth() - 100,
                        (int) (rate * (getWidth() - 100)), true);
                if (position < 0) {
                    canvas.drawBitmap(scaledBitmap, 50, targets.get(0).y - scaledBitmap.getHeight(), new Paint());
                } else {
                    canvas.drawBitmap(scaledBitmap, 50, targets.get(0).y + targets.get(0).height, new Paint());
                }
            }
            scaledBitmap.recycle();
            Runtime.getRuntime().gc();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setPosition(int pos) {
        this.position = pos;
    }

    /**
     * Stores the centred picture's resource without requesting a redraw.
     */
    public void setSourceId_alone(int source_id) {
        this.sourceResId = source_id;
    }
}
