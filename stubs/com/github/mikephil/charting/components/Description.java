// Stand-in for MPAndroidChart 3.0.x (not served): a chart's description text (the plain chart
// draws none).
package com.github.mikephil.charting.components;

public class Description {
}
