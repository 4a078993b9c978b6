// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served here; a chart is a renderer,
// so this is a plain View that keeps what it is given and draws it simply, with no charting engine):
// a bar chart: each entry a bar barWidth (X units) wide, centred on its x, from the base line to its
// value. Its renderer draws the bars and can be replaced.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends Chart<BarData> {
    private BarChartRenderer renderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean highlightFullBarEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
        invalidate();
    }

    /** Kept as given: the bars here are never stacked, so a tap always selects a whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBarEnabled = enabled;
    }

    @Override
    protected float halfWidth() {
        return mData == null ? 0f : mData.getBarWidth() / 2;
    }

    /** Where the bar of this entry is drawn, in pixels of this view, at the animation's current phase. */
    public RectF getBarBounds(BarEntry e) {
        RectF bounds = new RectF();
        if (prepare()) {
            float top = toPixelY(animatedY(e.getY())), bottom = toPixelY(baseY());
            bounds.set(toPixelX(e.getX() - halfWidth()), Math.min(top, bottom), toPixelX(e.getX() + halfWidth()),
                    Math.max(top, bottom));
        }
        return bounds;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.drawData(canvas);
    }
}
