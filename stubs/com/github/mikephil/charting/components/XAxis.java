// Stand-in for MPAndroidChart 3.0.x (not served): the x axis; the plain chart writes its labels
// along the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }

    /**
     * Ignored, where MPAndroidChart moves the end labels inside the chart.
     */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
