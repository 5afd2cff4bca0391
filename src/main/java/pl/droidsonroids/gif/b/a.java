package pl.droidsonroids.gif.b;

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
public class a implements b {
  private float a;
  /**
   * Cached shader, built lazily on the next draw and cleared whenever the radius or bounds change,
   * since its matrix depends on both.
   */
  private Shader b;
  private final RectF c = new RectF();

  /**
   * @param radius the corners radius, in px
   */
  public a(@FloatRange(from = 0) float radius) {
    a(radius);
  }

  /**
   * Returns the corners radius, in px
   *
   * @return the corners radius, in px
   */
  @FloatRange(from = 0)
  public float a() {
    return a;
  }

  /**
   * Sets the corners radius, in px
   *
   * @param radius the corners radius, in px, 0 to apply default behaviour, negative values are clamped to 0
   */
  public void a(@FloatRange(from = 0) float radius) {
    // Negative radii are clamped to 0; resetting the shader only on a real change keeps an
    // unchanged value from forcing a rebuild.
    float max = Math.max(0.0F, radius);
    if (max != a) {
      a = max;
      b = null;
    }
  }

  @Override
  public void a(Canvas canvas, Paint paint, Bitmap bitmap) {
    // A zero radius skips the shader and scales the bitmap straight into the bounds.
    if (a == 0) {
      canvas.drawBitmap(bitmap, null, c, paint);
    } else {
      if (b == null) {
        b = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        final Matrix matrix = new Matrix();
        matrix.setTranslate(c.left, c.top);
        // Maps bitmap pixels onto the bounds, e.g. a 100x50 bitmap in 200x100 bounds scales by 2
        // on both axes.
        matrix.preScale(c.width() / (float) bitmap.getWidth(), c.height() / (float) bitmap.getHeight());
        b.setLocalMatrix(matrix);
      }
      paint.setShader(b);
      canvas.drawRoundRect(c, a, a, paint);
    }
  }

  @Override
  public void a(Rect bounds) {
    c.set(bounds);
    // The shader matrix was built for the old bounds, so it must be rebuilt.
    b = null;
  }
}
