/*
 * Draws a blue half-ellipse with a filled wedge that sweeps across it. startAnimation runs a
 * one-second animator that grows the wedge from 0° to rotationAngle and redraws on each frame.
 * isAnimating follows the animator's start, end and cancel callbacks.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ConvertUtils

/**
 * 扇形状
 * @constructor
 */
@SuppressLint("ViewConstructor")
class FanShapedProgressView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {
    /**
     * One solid fill paint is shared by both arcs, so the wedge and the half-ellipse have the same
     * colour.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }
    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        addUpdateListener {
            // The wedge angle is the animated fraction times rotationAngle; for example, a
            // fraction of 0.5 with rotationAngle 180 gives 90°.
            sweepAngle = it.animatedValue as Float * rotationAngle
            invalidate()
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isAnimating = false
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
    }
    private val rectF = RectF()

    /**
     * Until the animation first runs, the wedge is drawn at this fixed 120°.
     */
    private var sweepAngle = 120f

    private var rotationAngle = 180f

    private var isAnimating = false

    init {
        // The oval is 200dp by 100dp, so the arcs are elliptical rather than circular.
        rectF.set(
            0f,
            0f,
            ConvertUtils.dp2px(200f).toFloat(),
            ConvertUtils.dp2px(100f).toFloat()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize asks for 200dp by 100dp and shrinks to the parent's limit when it is
        // tighter.
        setMeasuredDimension(
            resolveSize(ConvertUtils.dp2px(200f), widthMeasureSpec),
            resolveSize(ConvertUtils.dp2px(100f), heightMeasureSpec)
        )
    }

    fun startAnimation() {
        if (!animator.isRunning) {
            animator.start()
        }
    }

    fun stopAnimation() {
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制弧形
        canvas.drawArc(
            rectF, 0f, rotationAngle, false, paint
        )

        // 绘制扇形
        canvas.drawArc(
            rectF, 0f, sweepAngle, true, paint
        )
    }
}
