/*
 * Presents a seek bar rotated to run vertically, with progress rising from bottom to top.
 * Measurement, size changes and drawing all swap width and height before handing off to the
 * superclass, and the canvas is rotated so the horizontal drawing appears upright. Touches are
 * turned into progress from their Y coordinate alone. Inside a scrolling container a drag starts
 * only after movement past the touch slop; otherwise it starts on press. Each progress change
 * re-runs the swapped size update so the thumb is laid out for the new value.
 */
package ppm.ctr.cctv.ctr.ui.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class VerticalSeekBar extends AppCompatSeekBar {
    /**
     * Added to the computed progress only for touches between the paddings; defaults to 0.
     */
    float progressOffset;
    private boolean dragging;
    private float downY;
    private int touchSlop;
    private boolean inScrollingContainer = false;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This and the two-argument constructor read the touch slop; the one-argument constructor
        // leaves it at 0, so any vertical movement starts a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs go in swapped and the result is swapped back, so the superclass measures a
        // horizontal bar as long as this view is tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passes the swapped size so the superclass lays out its track along the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // In a scrolling container only the start Y is kept, so the parent can still
                // scroll until the slop is passed.
                if (isInScrollingContainer()) {
                    downY = event.getY();
                } else {
                    setPressed(true);
                    invalidate();
                    startDragging();
                    setProgressFromTouch(event);
                    // Stops the parent from taking over later move events once the drag has begun.
                    disallowParentIntercept();
                    // Re-running the size update makes the superclass re-place the thumb for the
                    // new progress.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setProgressFromTouch(event);
                } else {
                    if (Math.abs(event.getY() - downY) > touchSlop) {
                        setPressed(true);
                        invalidate();
                        startDragging();
                        setProgressFromTouch(event);
                        disallowParentIntercept();
                    }
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    setProgressFromTouch(event);
                    stopDragging();
                    setPressed(false);
                } else {
                    // A tap with no drag still sets progress, by briefly marking a drag around the
                    // update.
                    startDragging();
                    setProgressFromTouch(event);
                    stopDragging();
                }
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private void setProgressFromTouch(MotionEvent event) {
        // the offset only applies when the touch lies inside the padded area
        float offset = 0;
        float progress = 0;
        int height = getHeight();
        int top = getPaddingTop();
        int bottom = getPaddingBottom();
        int available = height - top - bottom;
        int y = (int) event.getY();
        // Example: height 220 with 10 px padding on each side gives available 200; y=60 gives
        // (200-60+10)/200 = 0.75, which is 75 with max 100; y above 210 gives 0 and y below 10
        // gives max.
        if (y > height - bottom) {
            progress = 0.0f;
        } else if (y < top) {
            progress = 1.0f;
        } else {
            progress = (float) (available - y + top) / available;
            offset = progressOffset;
        }
        // The cast truncates, so a fraction of a step is dropped.
        setProgress((int) (offset + (progress * getMax())));

    }

    private void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }


    public boolean isInScrollingContainer() {
        return inScrollingContainer;
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        this.inScrollingContainer = inScrollingContainer;
    }

    void startDragging() {
        dragging = true;
    }

    void stopDragging() {
        dragging = false;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 and shifting by the height maps the superclass's left-to-right drawing
        // onto a bottom-to-top bar.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Also covers progress set from code, so the thumb moves whether or not a touch caused the
        // change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

}
