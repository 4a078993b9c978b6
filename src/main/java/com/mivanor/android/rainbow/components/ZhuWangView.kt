/*
 * Draws a radar chart from an array of scores. setData stores a copy and invalidates the view.
 * onDraw then builds each ring and the score polygon in one shared Path through polygon(), drawing
 * each shape before the next call resets it. With N scores there are N axes, each 360/N degrees
 * apart. The view asks for a 240dp square unless its parent constrains it.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * 蛛网图 of the body-system scores: one axis per score, the first pointing up and the rest
 * clockwise, a web of four rings, and the scores (0 to 100) joined as a filled polygon.
 */
class ZhuWangView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Starts as eight zero scores, so before setData the web and spokes are drawn and the score
     * polygon collapses to the centre.
     */
    private var mData = DoubleArray(8)

    private val mWebPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.toDp
        color = ContextCompat.getColor(context, R.color.ea)
    }
    private val mAreaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ColorUtils.setAlphaComponent(ContextCompat.getColor(context, R.color.color_01AEA8), 0x66)
    }
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2.toDp
        color = ContextCompat.getColor(context, R.color.color_01AEA8)
    }
    private val mPath = Path()

    /**
     * 设置各系统得分. Fewer than three scores cannot span a web, so nothing is drawn for them.
     */
    fun setData(data: DoubleArray) {
        // Copied, so later changes to the caller's array do not reach the chart until setData is
        // called again.
        mData = data.copyOf()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize keeps 240dp unless the parent demands an exact size or allows less.
        val size = 240.toDp.toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = mData.size
        if (count < 3) return
        val cx = width / 2f
        val cy = height / 2f
        // The line stroke width is taken off, so the outer ring and the score outline are not cut
        // off at the view edge.
        val radius = min(width, height) / 2f - mLinePaint.strokeWidth
        // For example, 8 scores give a step of π/4, that is 45 degrees between axes.
        val step = 2 * Math.PI / count

        // Rings at 25, 50, 75 and 100.
        for (ring in 1..4) {
            polygon(cx, cy, step, count) { radius * ring / 4f }
            canvas.drawPath(mPath, mWebPaint)
        }
        for (i in 0 until count) {
            // Subtracting π/2 points axis 0 straight up; because canvas y grows downward, rising
            // angles run clockwise.
            val angle = i * step - Math.PI / 2
            canvas.drawLine(cx, cy, cx + (radius * cos(angle)).toFloat(), cy + (radius * sin(angle)).toFloat(), mWebPaint)
        }

        // Scores outside 0..100 are held to the web.
        polygon(cx, cy, step, count) { i -> radius * (mData[i].coerceIn(0.0, 100.0) / 100.0).toFloat() }
        // Fill first, then outline, so the stroke lies over the area.
        canvas.drawPath(mPath, mAreaPaint)
        canvas.drawPath(mPath, mLinePaint)
    }

    /**
     * Rebuilds mPath with one vertex per axis at distance(i) from the centre. For example, a score
     * of 50 on axis 0 with radius 100 puts the vertex at (cx, cy - 50).
     */
    private fun polygon(cx: Float, cy: Float, step: Double, count: Int, distance: (Int) -> Float) {
        mPath.reset()
        for (i in 0 until count) {
            val angle = i * step - Math.PI / 2
            val r = distance(i)
            val x = cx + (r * cos(angle)).toFloat()
            val y = cy + (r * sin(angle)).toFloat()
            if (i == 0) mPath.moveTo(x, y) else mPath.lineTo(x, y)
        }
        mPath.close()
    }
}
