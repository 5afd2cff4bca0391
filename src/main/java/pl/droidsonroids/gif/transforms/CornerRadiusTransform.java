package pl.droidsonroids.gif.transforms;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.FloatRange;

/**
 * Draws the bitmap with rounded corners.
 */
public class CornerRadiusTransform implements Transform {
  /**
   * Never negative, because every write goes through setCornerRadius, which clamps to 0.
   */
  private float mCornerRadius;
  /**
   * Cached shader, built lazily on the next draw and cleared whenever the radius or bounds change,
   * since its matrix depends on both.
   */
  private Shader mShader;
  /**
   * Draw bounds; empty until onBoundsChange runs, so a draw before that targets an empty rect.
   */
  private final RectF mDstRectF = new RectF();

  /**
   * @param radius the corners radius, in px
   */
  public CornerRadiusTransform(@FloatRange(from = 0) float radius) {
    setCornerRadius(radius);
  }

  /**
   * Returns the corners radius, in px
   *
   * @return the corners radius, in px
   */
  @FloatRange(from = 0)
  public float getCornerRadius() {
    return mCornerRadius;
  }

  /**
   * Sets the corners radius, in px
   *
   * @param radius the corners radius, in px, 0 to apply default behaviour, negative values are clamped to 0
   */
  public void setCornerRadius(@FloatRange(from = 0) float radius) {
    // Negative radii are clamped to 0; resetting the shader only on a real change keeps an
    // unchanged value from forcing a rebuild.
    float max = Math.max(0.0F, radius);
    if (max != mCornerRadius) {
      mCornerRadius = max;
      mShader = null;
    }
  }

  @Override
  public void onDraw(Canvas canvas, Paint paint, Bitmap bitmap) {
    // A zero radius skips the shader and scales the bitmap straight into the bounds.
    if (mCornerRadius == 0) {
      canvas.drawBitmap(bitmap, null, mDstRectF, paint);
    } else {
      if (mShader == null) {
        // The shader holds the bitmap passed to the draw that builds it. Later draws reuse it
        // until the radius or bounds change, even if they pass another bitmap.
        mShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Matrix matrix = new Matrix();
        matrix.setTranslate(mDstRectF.left, mDstRectF.top);
        // Maps bitmap pixels onto the bounds, e.g. a 100x50 bitmap in 200x100 bounds scales by 2
        // on both axes.
        matrix.preScale(mDstRectF.width() / (float) bitmap.getWidth(), mDstRectF.height() / (float) bitmap.getHeight());
        mShader.setLocalMatrix(matrix);
      }
      paint.setShader(mShader);
      // The round rect is filled only through the shader, so the bitmap shows only inside the
      // rounded bounds.
      canvas.drawRoundRect(mDstRectF, mCornerRadius, mCornerRadius, paint);
    }
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    mDstRectF.set(bounds);
    // The shader matrix was built for the old bounds, so it must be rebuilt.
    mShader = null;
  }
}
