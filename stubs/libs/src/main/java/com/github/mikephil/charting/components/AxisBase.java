// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// an axis: its range (given, or taken from the data when reset), its labels, grid, line and limit
// lines. Widths and lengths are in dp.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    private int gridColor = 0xFFE0E0E0;
    private float gridLineWidth = 1f;
    private int axisLineColor = 0xFF9E9E9E;
    private float axisLineWidth = 1f;
    private boolean drawGridLines = true;
    private float axisMinimum, axisMaximum;
    private boolean customMinimum, customMaximum;
    private int labelCount = 6;
    private boolean centerAxisLabels;
    private float[] axisLineDash;
    private ValueFormatter valueFormatter;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private boolean drawLimitLinesBehindData;

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        axisLineDash = new float[]{lineLength, spaceLength, phase};
    }

    public float[] getAxisLineDash() {
        return axisLineDash;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customMinimum = true;
    }

    public void resetAxisMinimum() {
        customMinimum = false;
    }

    public boolean hasCustomMinimum() {
        return customMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customMaximum = true;
    }

    public void resetAxisMaximum() {
        customMaximum = false;
    }

    public boolean hasCustomMaximum() {
        return customMaximum;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(1, count);
    }

    /** The labels are spread evenly over the range either way, so force changes nothing here. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    /** Labels in the middle of each of labelCount slots instead of on the slot edges. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public boolean isDrawLimitLinesBehindDataEnabled() {
        return drawLimitLinesBehindData;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }
}
