// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// the data of a BarChart, with the bar width in X-axis units.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
