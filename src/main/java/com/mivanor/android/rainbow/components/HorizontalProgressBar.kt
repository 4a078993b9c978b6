/*
 * Draws a thick, round-capped horizontal line across the vertical middle of the view as a track. A
 * second line in the foreground colour is drawn over it, with a length of progress times the track
 * length. The size comes from onSizeChanged, and the colours and progress come from XML attributes
 * or the setters, each of which repaints only on a change.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

class HorizontalProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mPaint: Paint

    private var mWidth = 0
    private var mHeight = 0
    /**
     * Raw pixels, not converted, left clear at each end of the track; the round caps still reach
     * half the stroke width past it.
     */
    private val mHorizontalOffset: Float

    var mForegroundColor = ContextCompat.getColor(context, R.color.color_01AEA8)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    var mBackgroundColor = ContextCompat.getColor(context, R.color.color_F5F7FA)
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Fraction of the track to fill, where 0f is empty and 1f is full; it starts full.
     */
    var progress = 1f
        set(value) {
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * Same as assigning progress; the JVM name differs from the property's setter.
     */
    @JvmName("updateProgress")
    fun setProgress(progress: Float) {
        this.progress = progress
    }

    init {
        mHorizontalOffset = 20f

        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 6.toDp
        }

        parseAttrs(context, attrs)
    }

    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
        context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressBar).apply {
            mForegroundColor = getColor(R.styleable.HorizontalProgressBar_hpb_foregroundColor, mForegroundColor)
            mBackgroundColor = getColor(R.styleable.HorizontalProgressBar_hpb_backgroundColor, mBackgroundColor)
            // A missing attribute gives 1f, a full bar.
            progress = getFloat(R.styleable.HorizontalProgressBar_hpb_progress, 1f)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // background
        mPaint.color = mBackgroundColor
        canvas.drawLine(
            mHorizontalOffset, mHeight / 2f, mWidth - mHorizontalOffset, mHeight / 2f,
            mPaint
        )
        // At exactly 0 the foreground draw is skipped, so only the track shows.
        if (progress != 0f) {
            // foreground
            mPaint.color = mForegroundColor
            canvas.drawLine(
                mHorizontalOffset, mHeight / 2f,
                mHorizontalOffset + (mWidth - 2 * mHorizontalOffset) * progress, mHeight / 2f,
                mPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mWidth = w
        mHeight = h
    }
}
