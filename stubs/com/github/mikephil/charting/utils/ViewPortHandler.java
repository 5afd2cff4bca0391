// Stand-in for MPAndroidChart 3.0.x (not served): the chart area handed to value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
