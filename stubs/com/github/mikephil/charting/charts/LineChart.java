// Stand-in for MPAndroidChart 3.0.x (not served): a plain view that keeps its LineData and draws
// each data set as a line with its points, the x labels from the x axis formatter along the bottom,
// and at most visibleXRangeMaximum x units from the left. It draws no grid, borders, legend or
// description and takes no touches, so those settings are kept by nothing; animations are drawn at
// once.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Extends a plain View rather than the library's chart base classes, so it keeps no viewport, zoom
 * or offset state between draws.
 */
public class LineChart extends View {
    private LineData data;
    private String noDataText = "No chart data available.";
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public void setDescription(Description description) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                for (Entry e : set.getValues()) {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (minX > maxX) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // Here and for the left axis below, a set minimum can only lower the start of the range; a
        // minimum above the lowest point is ignored, whereas MPAndroidChart starts the axis at the
        // set value.
        if (xAxis.getAxisMinimum() != null) {
            minX = Math.min(minX, xAxis.getAxisMinimum());
        }
        maxX = Math.min(maxX, minX + visibleXRangeMaximum);
        if (axisLeft.getAxisMinimum() != null) {
            minY = Math.min(minY, axisLeft.getAxisMinimum());
        }
        maxY += (maxY - minY) * axisLeft.getSpaceTop() / 100f;
        float density = getResources().getDisplayMetrics().density;
        RectF area = new RectF(getPaddingLeft() + 16 * density, getPaddingTop() + 16 * density,
                getWidth() - getPaddingRight() - 16 * density, getHeight() - getPaddingBottom() - 24 * density);
        for (LineDataSet set : data.getDataSets()) {
            set.draw(canvas, area, minX, maxX, minY, maxY, density);
        }
        textPaint.setColor(Color.DKGRAY);
        // A label goes at every whole x in view, whatever the granularity or label count that
        // MPAndroidChart spaces its labels by.
        for (float x = (float) Math.ceil(minX); x <= maxX; x++) {
            String label = xAxis.getValueFormatter() != null ? xAxis.getValueFormatter().getFormattedValue(x, xAxis)
                    : String.valueOf((int) x);
            canvas.drawText(label, area.left + (x - minX) / Math.max(maxX - minX, 1e-6f) * area.width(),
                    getHeight() - getPaddingBottom() - 8 * density, textPaint);
        }
    }
}
