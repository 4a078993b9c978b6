package com.mivanor.android.rainbow.components

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF

import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * 柱状图渲染: bars with rounded top corners and a square foot on the axis.
 */
class CustomBarChartRender(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private var mRadius = 0f
    private val mBarPath = Path()

    /**
     * 设置柱状图头部圆角, in pixels
     */
    fun setRadius(radius: Int) {
        mRadius = radius.toFloat()
    }

    override fun drawDataSet(canvas: Canvas, dataSet: BarDataSet, index: Int) {
        mRenderPaint.color = dataSet.color
        for (entry in dataSet.entries) {
            val bar: RectF = mChart.getBarBounds(entry)
            // A radius is capped at half the bar's width and height, so a short or thin bar gets
            // a round top instead of overlapping corners.
            val cornerRadius = minOf(mRadius, bar.width() / 2f, bar.height() / 2f).coerceAtLeast(0f)
            mBarPath.reset()
            mBarPath.addRoundRect(bar, floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f), Path.Direction.CW)
            canvas.drawPath(mBarPath, mRenderPaint)
        }
    }
}
