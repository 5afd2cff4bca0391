/*
 * Seek bar that runs bottom to top. A normal horizontal bar is measured and sized with width and
 * height swapped, and its drawing is rotated a quarter turn. Touch positions are mapped to
 * progress by this class itself. Inside a scrolling container a drag starts only after movement
 * passes the touch slop; otherwise it starts on touch down. Every progress change calls
 * onSizeChanged again so the superclass repositions the thumb for the rotated layout.
 */
package ppm.ctr.cctv.ctr.common.debug.lib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class VerticalSeekBar extends android.support.v7.widget.AppCompatSeekBar {
    private boolean dragging;
    /**
     * Stays 0 with the one-argument constructor, so any vertical movement past zero starts a drag
     * there.
     */
    private int touchSlop;
    private float touchStartY;
    private boolean inScrollingContainer = false;
    /**
     * Added to progress only for touches inside the track; it defaults to 0.
     */
    float progressOffset;


    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private void setProgressFromTouch(MotionEvent event) {
        int paddingBottom = this.getPaddingBottom();
        int paddingTop = this.getPaddingTop();
        // Holds the view's height because the track runs vertically.
        int width = this.getHeight();
        int available = width - paddingTop - paddingBottom;
        int x = (int)event.getY();
        float scale;
        float progress = 0;
        // Height 500 with top and bottom padding of 20 gives available 460. For y 250, scale is
        // (460 - 250 + 20) / 460 = 0.5, so a max of 100 gives progress 50. Touches below row 480
        // give 0, and touches above row 20 give max.
        if(x > width - paddingBottom) {
            scale = 0.0F;
        } else if(x < paddingTop) {
            scale = 1.0F;
        } else {
            scale = (float)(available - x + paddingTop) / (float)available;
            progress = this.progressOffset;
        }

        int max = this.getMax();
        progress += scale * (float)max;
        this.setProgress((int)progress);
    }

    private void disallowParentIntercept() {
        ViewParent parent = this.getParent();
        if(parent != null) {
            // Stops a scrolling parent from taking over the gesture in the middle of a drag.
            parent.requestDisallowInterceptTouchEvent(true);
        }

    }

    public boolean isInScrollingContainer() {
        return this.inScrollingContainer;
    }

    void startDrag() {
        this.dragging = true;
    }

    void stopDrag() {
        this.dragging = false;
    }

    // Draw the horizontal seek bar rotated so that it runs bottom to top
    protected synchronized void onDraw(Canvas c) {
        // After the -90 degree rotation, the translate by minus the height shifts the drawing back
        // inside the view so the start of the track sits at the bottom.
        c.rotate(-90.0F);
        c.translate((float)(-this.getHeight()), 0.0F);
        super.onDraw(c);
    }

    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measures a horizontal bar using the swapped specs, and the result is
        // swapped back into vertical dimensions.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        this.setMeasuredDimension(this.getMeasuredHeight(), this.getMeasuredWidth());
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass lays out a horizontal track whose length is the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        // A disabled bar returns false, so its events are left to the parent.
        if(this.isEnabled()) {
            switch(event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Inside a scroll container only the start Y is recorded, leaving the parent
                    // free to scroll until movement passes the slop.
                    if(this.isInScrollingContainer()) {
                        this.touchStartY = event.getY();
                    } else {
                        this.setPressed(true);
                        this.invalidate();
                        this.startDrag();
                        this.setProgressFromTouch(event);
                        this.disallowParentIntercept();
                        // Re-running the size callback makes the superclass place the thumb for
                        // the new progress.
                        this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
                    }
                    consumed = true;
                    break;
                case MotionEvent.ACTION_MOVE: {
                    if (dragging) {
                        this.setProgressFromTouch(event);
                    } else {
                        float diff = Math.abs(event.getY() - this.touchStartY);
                        if (diff > (float) this.touchSlop) {
                            this.setPressed(true);
                            this.invalidate();
                            this.startDrag();
                            this.setProgressFromTouch(event);
                            this.disallowParentIntercept();
                        }
                    }

                    this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
                    consumed = true;
                    break;
                }
                case MotionEvent.ACTION_UP:
                    // A tap without a drag still sets progress, by briefly marking a drag around
                    // the update. Pressed state is cleared only in the drag branch.
                    if (dragging) {
                        this.setProgressFromTouch(event);
                        this.stopDrag();
                        this.setPressed(false);
                    } else {
                        this.startDrag();
                        this.setProgressFromTouch(event);
                        this.stopDrag();
                    }

                    this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
                    this.invalidate();
                    consumed = true;
                    break;
                // Other actions are consumed without changing the dragging or pressed state.
                default:
                    consumed = true;
                    break;
            }
        }

        return consumed;
    }

    public void setInScrollingContainer(boolean inScrollingContainer) {
        this.inScrollingContainer = inScrollingContainer;
    }

    public synchronized void setProgress(int progress) {
        // The extra onSizeChanged call moves the thumb when progress is set from code as well as
        // from touch.
        super.setProgress(progress);
        this.onSizeChanged(this.getWidth(), this.getHeight(), 0, 0);
    }

}
