// Stand-in for MPAndroidChart 3.0.x (not served): a series of points with the looks its line is
// drawn in. Highlighting and the axis it belongs to are kept by nothing (the plain chart has one
// scale and no touch).
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.Collections;
import java.util.List;

/**
 * Draws itself onto the chart's canvas, where MPAndroidChart keeps drawing in a separate renderer.
 */
public class LineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> entries;
    private Mode mode = Mode.LINEAR;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private List<Integer> circleColors = Collections.singletonList(Color.rgb(140, 234, 255));
    private boolean drawCircles = true;
    private boolean drawFilled;
    private boolean drawValues = true;
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private IValueFormatter valueFormatter;

    /**
     * The label is dropped, unlike the library, which keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public List<Entry> getValues() {
        return entries;
    }

    /** Draws the points inside [minX, maxX] x [minY, maxY] onto area; sizes are in dp. */
    public void draw(Canvas canvas, RectF area, float minX, float maxX, float minY, float maxY, float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        float lastX = 0, lastY = 0, firstX = 0;
        int drawn = 0;
        for (Entry e : entries) {
            if (e.getX() < minX || e.getX() > maxX) {
                continue;
            }
            float x = area.left + (e.getX() - minX) / Math.max(maxX - minX, 1e-6f) * area.width();
            float y = area.bottom - (e.getY() - minY) / Math.max(maxY - minY, 1e-6f) * area.height();
            if (drawn == 0) {
                path.moveTo(x, y);
                firstX = x;
            } else if (mode == Mode.CUBIC_BEZIER) {
                // Both control points sit at the midpoint x of the pair, so neighbouring points
                // and any cubic intensity play no part, unlike the library's curve.
                path.cubicTo((lastX + x) / 2, lastY, (lastX + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            lastX = x;
            lastY = y;
            drawn++;
        }
        if (drawn == 0) {
            return;
        }
        if (drawFilled) {
            Path fill = new Path(path);
            fill.lineTo(lastX, area.bottom);
            fill.lineTo(firstX, area.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(color);
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(lineWidth * density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(valueTextSize * density);
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (e.getX() < minX || e.getX() > maxX) {
                continue;
            }
            float x = area.left + (e.getX() - minX) / Math.max(maxX - minX, 1e-6f) * area.width();
            float y = area.bottom - (e.getY() - minY) / Math.max(maxY - minY, 1e-6f) * area.height();
            // Circles are drawn solid with no hole, where the library draws a hole by default.
            if (drawCircles && !circleColors.isEmpty()) {
                paint.setColor(circleColors.get(i % circleColors.size()));
                canvas.drawCircle(x, y, circleRadius * density, paint);
            }
            if (drawValues) {
                paint.setColor(valueTextColor);
                // The formatter gets data set index 0 and a null view port handler, not the real
                // index and handler that the library passes.
                String text = valueFormatter != null ? valueFormatter.getFormattedValue(e.getY(), e, 0, null)
                        : String.valueOf(e.getY());
                canvas.drawText(text, x, y - (circleRadius + 4) * density, paint);
            }
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleColors(List<Integer> colors) {
        circleColors = colors;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }
}
