/*
 * Draws one dashed line through the centre of the view, horizontal or vertical. The init block
 * first calls parseAttrs to fill the dash fields from XML, then builds the single Paint from them.
 * Because of this, later assignments to color never reach the paint. Orientation is read on every
 * onDraw, so changing it affects the next draw.
 */
package com.mivanor.android.rainbow.customView

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.rainbow.R

class DividerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var dashGap // 虚线的间隔
            = 0
    private var dashLength // 虚线的长度
            = 0
    var color // 虚线的颜色
            : Int = 0
    var orientation // 虚线的方向
            : Int = 0
    private var dashThickness // 虚线的粗细
            = 0
    private val mPaint: Paint
    /**
     * With null attrs nothing is read and every field keeps 0. Init ignores the returned array.
     */
    private fun parseAttrs(attrs: AttributeSet?): TypedArray? {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividerView)
            // 获取自定义属性的值
            dashGap = typedArray.getDimensionPixelSize(
                R.styleable.DividerView_dashGap, ConvertUtils.dp2px(2f)
            )
            dashLength = typedArray.getDimensionPixelSize(
                R.styleable.DividerView_dashLength, ConvertUtils.dp2px(2f)
            )
            dashThickness = typedArray.getDimensionPixelSize(
                R.styleable.DividerView_dashThickness, ConvertUtils.dp2px(3f)
            )
            color = typedArray.getColor(
                R.styleable.DividerView_divider_line_color, 0xFF000000.toInt() or 110248
            )
            // 0 means horizontal. Any other value gives a vertical line.
            orientation = typedArray.getInt(R.styleable.DividerView_divider_orientation, 0)
            typedArray.recycle()
            return typedArray
        }
        return null
    }

    override fun onDraw(canvas: Canvas) {
        if (orientation == 0) { //横向， 画横线
            // The line runs along the middle row. For example, a height of 10 px puts it at y = 5.
            val centerY = (height * 0.5).toFloat()
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, mPaint)
        } else {
            val centerX = (width * 0.5).toFloat()
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), mPaint)
        }
    }

    /**
     * parseAttrs must run before the paint is set up, because the paint copies colour, thickness
     * and dash sizes from the fields it fills.
     */
    init {
        parseAttrs(attrs)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.color = color
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = dashThickness.toFloat()
        // The intervals alternate drawn and skipped lengths with phase 0. With the 2dp defaults,
        // that gives 2dp of line followed by a 2dp gap.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0f)
    }
}
