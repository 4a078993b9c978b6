/*
 * Draws a filled, anti-aliased circle centred in the view, with a colour given as a colour
 * resource id. The id can come from the ballColor XML attribute or from code.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.mivanor.android.rainbow.R

/**
 * 状态球
 */
class StatusBallView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mWidth = 0
    private var mHeight = 0

    /**
     * Holds a resource id rather than a colour value, and it is resolved to a colour on every
     * draw. Setting it redraws the view.
     */
    @ColorRes
    var color: Int = R.color.hippie_blue
        set(value) {
            field = value; invalidate()
        }

    init {
        parseAttrs(attrs)
    }

    /**
     * The radius is half the shorter side, so the circle always fits. For example, a 40×30 view
     * gets its centre at (20, 15) and a radius of 15.
     */
    override fun onDraw(canvas: Canvas) {
        mPaint.color = ContextCompat.getColor(context, color)

        canvas.drawCircle(
            mWidth.div(2).toFloat(),
            mHeight.div(2).toFloat(),
            mWidth.coerceAtMost(mHeight).toFloat().div(2),
            mPaint
        )
    }

    /**
     * The cached size feeds onDraw, and it stays 0 until the first layout, so nothing visible is
     * drawn before then.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h
    }

    /**
     * Runs only when XML attributes exist, so a view created in code keeps the default colour.
     */
    private fun parseAttrs(attrs: AttributeSet?) = attrs?.let {
        context.obtainStyledAttributes(it, R.styleable.StatusBallView)?.apply {
            // If the attribute is absent, the colour set above is kept.
            this@StatusBallView.color = getResourceId(R.styleable.StatusBallView_ballColor, this@StatusBallView.color)
            recycle()
        }
    }
}
