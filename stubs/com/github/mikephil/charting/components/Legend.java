// Stand-in for MPAndroidChart 3.0.x (not served): a chart's legend. The plain chart draws no
// legend, so its settings are kept by nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        LINE
    }

    public void setForm(LegendForm form) {
    }

    public void setFormSize(float size) {
    }
}
