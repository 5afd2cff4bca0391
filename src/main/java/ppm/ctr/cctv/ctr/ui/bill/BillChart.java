/*
 * Draws a line chart of monthly totals from a bill entity. setupChart turns each entry of the
 * month list into a label and a point, colors the point of the entity's own month differently, and
 * hands the points to renderLineData, which replaces the chart's data. It then styles the axes and
 * legend and limits the view to five points. The point colors and month labels live in fields, so
 * each call overwrites the previous values and the x-axis formatter reads the newest labels.
 */
package ppm.ctr.cctv.ctr.ui.bill;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

import ppm.ctr.cctv.ctr.R;
import ppm.ctr.cctv.ctr.common.util.DateUtils;
import ppm.ctr.cctv.ctr.network.entity.BillEntity;

public class BillChart {


    /**
     * One color per point; it is cleared each time the chart is set up.
     */
    ArrayList<Integer> colors = new ArrayList<>();

    /**
     * One label per point, indexed by x value.
     */
    protected String[] monthLabels = null;

    private LineChart lineChart;

    private static ArrayList<String> chartLabels = null;
    private static String chartTitle = null;

    /**
     * Clears the chart and installs one white cubic line whose circles take their colors by point
     * order, so colors must hold exactly one entry per point, in the same order.
     */
    private void renderLineData(ArrayList<Entry> entries,String desc,BillEntity entity) {
        lineChart.clear();
        LineDataSet dataSet = new LineDataSet(entries, desc);
        dataSet.setLineWidth(4f);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCircleRadius(6f);
        dataSet.setColor(Color.WHITE);
        dataSet.setCircleColors(colors);
        dataSet.setDrawFilled(false);  //是否填充下区域
        dataSet.setValueTextSize(14f);
        dataSet.setDrawCircles(true);
        dataSet.setValueTextColor(Color.WHITE);
        // 值显示
        dataSet.setDrawValues(false); // 显示值
        dataSet.setHighlightEnabled(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.data.Entry entry, int i, ViewPortHandler viewPortHandler) {
                // Zero prints as 0.00 and other values use two decimals, e.g. 12.5 becomes 12.50;
                // values are hidden above, so this shows only if value drawing is turned on.
                if (String.valueOf(value).equals("0.0")) {
                    return "0.00";
                } else {
                    DecimalFormat df  = new DecimalFormat(".00");
                    return df.format(value); // 值保留两位小数
                }
            }
        });
        LineData lineData = new LineData(dataSet);
        lineChart.setData(lineData);
        lineChart.animateX(2000, Easing.EasingOption.Linear);
        lineChart.animateY(2000, Easing.EasingOption.Linear);
        
        lineChart.invalidate();
        lineChart.notifyDataSetChanged();
        // 更新表格
        lineChart.invalidate();
    }

    /**
     * The month list sets the point count; each label is built from the months text after its
     * first four characters, e.g. a six-character value keeps its last two.
     */
    public void setupChart(LineChart chart, BillEntity entity,Context context){
        this.lineChart = chart;
        monthLabels = new String[entity.getDatatjt().size()];
        for (int i = 0; i < entity.getDatatjt().size(); i++) {
            monthLabels[i] = DateUtils.toChineseMonth(entity.getDatatjt().get(i).getMonths().substring(4));
        }
        // Cleared so that repeated setup calls do not keep colors from an earlier chart.
        colors.clear();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0;i < entity.getDatatjt().size(); i++) {
            // Totals are parsed as decimals and rounded half-up to two places before becoming
            // floats, e.g. 12.345 becomes 12.35; the list index becomes the x value.
            float val = new BigDecimal(entity.getDatatjt().get(i).getZj()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            entries.add(new Entry(i, val));
            // 当前月份的点用高亮色，其余用灰色
            if (DateUtils.toChineseMonth(entity.getDatatjt().get(i).getMonths().substring(4)).equals(entity.getDatazj().getMonth())){
                colors.add(ContextCompat.getColor(context,R.color.zf73));
            }else {
                colors.add(ContextCompat.getColor(context,R.color.gainsboro));
            }
        }

        renderLineData(entries, "", entity);
        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(40f);
        chart.setDrawGridBackground(false); // 去除背景格线
        chart.setDescription(null);
        chart.setDrawBorders(false); // 禁止绘制外边框
        XAxis dx = chart.getXAxis();
        dx.setPosition(XAxis.XAxisPosition.BOTTOM);
        dx.enableGridDashedLine(10f, 10f, 0f);
        // With a minimum of 0 and granularity 1, x labels fall on whole indices, one per month.
        dx.setAxisMinimum(0f);
        dx.setGranularity(1f);
        dx.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo wraps an index past the end back to the start, e.g. with six labels
                // index 7 shows label 1.
                return (monthLabels[(int) value % monthLabels.length]);
            }
        });
        dx.setGranularityEnabled(true);
        dx.setAvoidFirstLastClipping(true);
        chart.getAxisRight().setEnabled(true);
        chart.getAxisLeft().setEnabled(true);
        YAxis yr = chart.getAxisRight();
        // Both y axes start at 0 with transparent text, so the line keeps its scale while the axis
        // labels stay invisible.
        yr.setTextColor(Color.TRANSPARENT);
        yr.setDrawGridLines(false);
        yr.setDrawAxisLine(false);
        yr.setAxisMinimum(0);
        yr.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yr.setSpaceTop(5f);
        YAxis yl = chart.getAxisLeft();
        yl.setTextColor(Color.TRANSPARENT);
        yl.setDrawGridLines(false);
        yl.setDrawAxisLine(false);
        yl.setAxisMinimum(0);
        yl.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yl.setSpaceTop(5f);
        chart.setTouchEnabled(true);
        chart.setPinchZoom(true); // 横纵轴缩放
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        // Called after the data is set; at most five months show at once.
        chart.setVisibleXRangeMaximum(5f); // 设置最多显示多少个点
    }

}
