// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// a bar series.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
