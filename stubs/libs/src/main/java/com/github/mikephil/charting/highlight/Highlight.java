// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// a selected entry: its values and where it is drawn, in pixels.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x, y, xPx, yPx;

    public Highlight(float x, float y, float xPx, float yPx) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    public float getDrawX() {
        return xPx;
    }

    public float getDrawY() {
        return yPx;
    }
}
