// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// the X axis, drawn along the bottom.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
