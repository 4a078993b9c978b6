/*
 * Draws a white filled circle with two concentric progress rings, each made of a full track in
 * mBackgroundColor and a coloured arc on top of it. onSizeChanged computes the three bounding
 * rectangles from the view size, offset, stroke width and margin, and onDraw only paints with
 * them. Properties that change geometry rerun onSizeChanged with the current size before
 * invalidating, while colour and sweep changes only invalidate. Every setter skips its work when
 * the value is unchanged.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

class DoubleCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Paint for the white disc; its style stays at the default, so drawOval fills rather than
     * strokes.
     */
    private val mOvalPaint: Paint
    /**
     * Shared by all four arcs; onDraw sets its colour before each group of draw calls.
     */
    private val mArcPaint: Paint
    private var mWidth = 0
    private var mHeight = 0
    private val mOval = RectF()
    private val mOutsideOval = RectF()
    private val mInsideOval = RectF()

    private val mFontMetrics = Paint.FontMetrics()
    /**
     * Changing the stroke width recomputes the ring rectangles, which depend on it, and repaints.
     */
    var mArcStrokeWidth = 4.toDp
        set(value) {
            if (field != value) {
                field = value
                mArcPaint.strokeWidth = value
                onSizeChanged(width, height, width, height)
                invalidate()
            }
        }

    var mOffset = 2.toDp
        set(value) {
            if (field != value) {
                field = value
                onSizeChanged(width, height, width, height)
                invalidate()
            }
        }

    var outsideForegroundColor = ContextCompat.getColor(context, R.color.fire_bush)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var insideForegroundColor = ContextCompat.getColor(context, R.color.persian_green)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }
    var mBackgroundColor = ContextCompat.getColor(context, R.color.dusty_gray_alpha_10)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Degrees clockwise from the top of the inner ring, so 90f fills a quarter and 360f the whole
     * ring. The JVM setter is renamed so it does not clash with setInsideSweepAngle below.
     */
    @set:JvmName("updateInsideSweepAngle")
    var insideSweepAngle = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Same meaning for the outer ring, with its JVM setter renamed for the same reason.
     */
    @set:JvmName("updateOutsideSweepAngle")
    var outsideSweepAngle = 0f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    fun setInsideSweepAngle(angle: Float) { insideSweepAngle = angle }

    fun setOutsideSweepAngle(angle: Float) { outsideSweepAngle = angle }

    /**
     * Clear space between the outer and inner strokes.
     */
    var margin = 1.toDp
        set(value) {
            if (field != value) {
                field = value
                onSizeChanged(width, height, width, height)
                invalidate()
            }
        }

    init {
        mOvalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = mArcStrokeWidth
        }

        mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mArcStrokeWidth
            style = Paint.Style.STROKE
        }

        // Only the colours and sweep angles come from XML; stroke width, offset and margin keep
        // their defaults.
        parseAttrs(context, attrs)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.DoubleCircularProgressBar).apply {
            outsideForegroundColor =
                getColor(R.styleable.DoubleCircularProgressBar_dcpb_outsideForegroundColor, outsideForegroundColor)
            insideForegroundColor =
                getColor(R.styleable.DoubleCircularProgressBar_dcpb_insideForegroundColor, insideForegroundColor)
            outsideSweepAngle = getFloat(R.styleable.DoubleCircularProgressBar_dcpb_outsideSweepAngle, outsideSweepAngle)
            insideSweepAngle = getFloat(R.styleable.DoubleCircularProgressBar_dcpb_insideSweepAngle, insideSweepAngle)
            recycle()
        }
    }

    /**
     * Order matters: disc first, then both tracks, then the arcs over them. -90f starts at twelve
     * o'clock and positive sweeps run clockwise.
     */
    override fun onDraw(canvas: Canvas) {
        mOvalPaint.color = Color.WHITE
        canvas.drawOval(mOval, mOvalPaint)

        mArcPaint.color = mBackgroundColor
        canvas.drawArc(mOutsideOval, -90f, 360f, false, mArcPaint)
        canvas.drawArc(mInsideOval, -90f, 360f, false, mArcPaint)

        mArcPaint.color = outsideForegroundColor
        canvas.drawArc(mOutsideOval, -90f, outsideSweepAngle, false, mArcPaint)

        mArcPaint.color = insideForegroundColor
        canvas.drawArc(mInsideOval, -90f, insideSweepAngle, false, mArcPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h

        mOval.left = 0f
        mOval.top = 0f
        mOval.right = mWidth.toFloat()
        mOval.bottom = mHeight.toFloat()

        mOutsideOval.left = mOffset
        mOutsideOval.top = mOffset
        mOutsideOval.right = mWidth - mOffset
        mOutsideOval.bottom = mHeight - mOffset

        // Strokes are centred on the rectangle edges, so moving in by one stroke width plus margin
        // leaves exactly margin between the rings. For example, with offset 2, stroke 4 and margin
        // 1 on a 100×100 view, the outer rect is 2..98 and its stroke covers 0..4, while the inner
        // rect is 7..93 and its stroke covers 5..9, leaving a 1px gap.
        mInsideOval.left = mOffset + mArcStrokeWidth + margin
        mInsideOval.top = mOffset + mArcStrokeWidth + margin
        mInsideOval.right = mWidth - mOffset - mArcStrokeWidth - margin
        mInsideOval.bottom = mHeight - mOffset - mArcStrokeWidth - margin
    }
}
