/*
 * Overlay for a camera preview: a full-size background image with a transparent rectangular hole,
 * and a guide image drawn over that hole. onMeasure sizes the guide from the current mode, and
 * onLayout centres it horizontally at topOffset, then rebuilds the masked background so the hole
 * matches the guide. setMode reruns this measure and layout pass, and recycle releases the cached
 * bitmap and drops the background drawable.
 */
package ppm.ctr.cctv.ctr.ui.camera.commonview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.ui.camera.controller.CameraSize;

public class CameraGuideView extends FrameLayout {

    /**
     * Single-bit mode values; onMeasure compares them with ==, so combined flags match no branch
     * there.
     */
    public static final int MODE_CAPTURE = 1 << 1;
    public static final int MODE_STITCH = 1 << 2;
    public static final int MODE_CARD = 1 << 3;
    /**
     * Height-to-width ratio of the guide in MODE_CARD.
     */
    private static final float ASPECT_RATIO = 1.414f;
    private static final int FRAME_MARGIN = 16;
    /**
     * Latest masked background shown by backgroundView; replaced on every layout pass and recycled
     * by recycle().
     */
    Bitmap cachedBitmap;
    private ImageView guideView;
    private Drawable scannerBackground;
    private ImageView backgroundView;
    private int guideLeft;
    private int guideTop;
    private int guideRight;
    private int guideBottom;
    private float guideWidth;
    /**
     * Set to 0 in initView and changed nowhere else in this class, so the guide starts at the top
     * edge.
     */
    private float topOffset;
    private float guideHeight;
    private int mode = MODE_CAPTURE;

    /**
     * Raw sizes from the last measure specs; 0 until the first measure.
     */
    private int containerWidth;
    private int containerHeight;

    public CameraGuideView(Context context) {
        this(context, null);
    }

    public CameraGuideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Nullable
    private Bitmap maskBitmap(@Nullable Bitmap bitmap) {
        if (bitmap == null) return null;
        // Draws into a new ARGB_8888 bitmap, so the source bitmap, which may belong to the
        // drawable, is not altered.
        Bitmap maskedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskedBitmap);
        Paint paint = new Paint();
        // The image is drawn with a plain paint first; only after that is CLEAR set, so every
        // pixel under the guide rectangle becomes fully transparent and the preview shows through.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        paint.setAntiAlias(true);
        // clear the guide rectangle out of the background
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(guideLeft, guideTop, guideRight, guideBottom, paint);
        return maskedBitmap;
    }

    private Bitmap drawableToBitmap(@Nullable Drawable drawable, int width, int height) {
        if (drawable == null) return null;
        // A BitmapDrawable yields its existing bitmap at its own size, ignoring width and height;
        // any other drawable is rendered into a new bitmap of exactly that size.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        }
    }

    private void initView(Context context) {
        topOffset = 0;
        // Not clickable or focusable, so touches are not consumed here.
        setClickable(false);
        setFocusable(false);
        setFocusableInTouchMode(false);
        guideView = new ImageView(getContext());
        guideView.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        ));
        guideView.setBackgroundResource(R.drawable.scanner_guide_background);
        scannerBackground = ContextCompat.getDrawable(context, R.drawable.scanner_bg);
        backgroundView = new ImageView(getContext());
        backgroundView.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        ));
        // Background is added first so the guide image is drawn on top of it.
        addView(backgroundView);
        addView(guideView);
    }

    private void updateBackground() {
        // After recycle() the drawable is null, so both steps return null and the background view
        // is cleared.
        cachedBitmap = drawableToBitmap(scannerBackground, containerWidth, containerHeight);
        cachedBitmap = maskBitmap(cachedBitmap);
        backgroundView.setImageBitmap(cachedBitmap);
    }

    public void recycle() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
        scannerBackground = null;
        guideView.setImageDrawable(null);
        backgroundView.setImageDrawable(null);
    }

    public CameraSize getContainerSize() {
        // Returns the last measured container size as a new object.
        return new CameraSize(containerWidth, containerHeight);
    }

    public int getMode() {
        return mode;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cast applies before the halving, so integer division follows: width 1080 and
        // guideWidth 648 give (int)432 / 2 = 216, and guideRight = 216 + 648 = 864.
        guideLeft = (int) (right - left - guideWidth) / 2;
        guideTop = (int) topOffset;
        guideRight = (int) (guideLeft + guideWidth);
        guideBottom = (int) (guideTop + guideHeight);
        guideView.layout(guideLeft, guideTop, guideRight, guideBottom);
        // Runs on every layout pass, so each pass builds a new masked bitmap for the current guide
        // rectangle.
        updateBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        containerHeight = MeasureSpec.getSize(heightMeasureSpec);
        // MODE_CARD example with measured height 1200 and topOffset 0: guideHeight 1200 and
        // guideWidth 1200 / 1.414 ≈ 848.7.
        if (mode == MODE_CARD) {
            guideHeight = getMeasuredHeight() - 2 * topOffset;
            guideWidth = guideHeight / ASPECT_RATIO;
        } else if (mode == MODE_CAPTURE || mode == MODE_STITCH) {
            // Capture or stitch example with measured width 1080: guideHeight is the full measured
            // height and guideWidth is (1080 - 0) x 0.6 = 648. Any other mode value keeps the
            // previous guide size.
            guideHeight = topOffset + getMeasuredHeight();
            guideWidth = (getMeasuredWidth() - 2 * topOffset) * 0.6f;
        }
        // The guide is measured exactly at the truncated sizes, so it matches the rectangle that
        // onLayout clears.
        int w = MeasureSpec.makeMeasureSpec((int) guideWidth, MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec((int) guideHeight, MeasureSpec.EXACTLY);
        guideView.measure(w, h);

    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
        // Requesting layout reruns onMeasure and onLayout, which resize the guide and rebuild the
        // mask for the new mode.
        requestLayout();
    }

}
