// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// a Y axis (the chart's left or right one).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
