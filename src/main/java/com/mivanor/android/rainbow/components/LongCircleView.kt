/*
 * Draws a ring that fills clockwise from the top while the view is held, and calls a callback when
 * the press lasts at least two seconds. A down event starts a ValueAnimator whose value becomes
 * the sweep angle that onDraw draws. An up or cancel stops the animation, clears the ring and
 * checks the elapsed time. A move beyond 50 pixels aborts the press. onSizeChanged must run before
 * drawing, since it creates the rectangle and path that onDraw uses.
 */
package com.mivanor.android.rainbow.components

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.mivanor.android.rainbow.R

class LongCircleView : View {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    private var centerX: Float? = null
    private var centerY: Float? = null
    private var radius: Float? = null
    private var rectF: RectF? = null
    private var arcPath: Path? = null
    private val paint = Paint()
    private var left: Float = -1f
    private var top: Float = -1f
    private var right: Float = -1f
    private var bottom: Float = -1f
    private val offset = 10
    private var valueAnimator: ValueAnimator? = null
    private var mProgress: Float = -1f// 控件实时的进度值
    private var isClear: Boolean = true// 是否擦除
    private var lineColor: Int = ContextCompat.getColor(context, R.color.sport_red) //圆圈颜色
    private val touchMax = 50
    private val longClickTime = 2000L

    /**
     * The ring is centred and uses the height as its diameter. For example, 200x100 gives centre
     * (100, 50), radius 50 and bounds 60,10 to 140,90 after the 10px inset, which keeps the 10px
     * stroke inside the view.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (isInEditMode) return
        centerX = width.div(2f)
        centerY = height.div(2f)
        radius = height.div(2f)
        left = (centerX?.minus(radius as Float) ?: 1f) + offset
        top = (centerY?.minus(radius as Float) ?: -1f) + offset
        right = (centerX?.plus(radius as Float) ?: -1f) - offset
        bottom = (centerY?.plus(radius as Float) ?: -1f) - offset
        rectF = RectF(left, top, right, bottom)
        arcPath = Path()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isInEditMode) return
        // 抗锯齿
        paint.isAntiAlias = true
        // 颜色
        paint.color = lineColor
        // 绘制模式
        paint.style = Paint.Style.STROKE
        // 粗细
        paint.strokeWidth = 10F
        // Rewinding first means a cleared view draws nothing. It also means each frame rebuilds
        // the arc from the current sweep instead of adding to the old one.
        arcPath!!.rewind()
        if (isClear) return
        // A start of 270 degrees begins at the top, and a positive sweep runs clockwise.
        arcPath!!.arcTo(
            rectF!!,
            270f,
            mProgress
        )
        canvas?.drawPath(arcPath!!, paint)
    }

    private fun startAnim() {
        isClear = false
        // The sweep stops just short of a full turn. Because it runs 100 ms longer than
        // longClickTime, the ring is still open when the two-second threshold passes.
        valueAnimator = ValueAnimator.ofFloat(0f, 359.9999f)
        valueAnimator?.run {
            duration = longClickTime + 100
            addUpdateListener {
                mProgress = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    private fun cancelAnim() {
        valueAnimator!!.cancel()
    }

    private fun clearAll() {
        isClear = true
        invalidate()
    }

    var startTime = 0L
    private var lastX = 0
    private var lastY = 0

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        val x = motionEvent.x
        val y = motionEvent.y
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                startTime = System.currentTimeMillis()
                lastX = x.toInt()
                lastY = y.toInt()
                // 开启动画
                startAnim()
                // Returning true claims the gesture, so the later move and up events reach this
                // view.
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val time = System.currentTimeMillis() - startTime
                cancelAnim()
                clearAll()
                // A release 2100 ms after the down fires the callback; one at 1999 ms does not.
                if (time >= longClickTime) {
                    onReturn.invoke()
                }
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // 移动超出范围时取消
                if (Math.abs(lastX - x) > touchMax || Math.abs(lastY - y) > touchMax) {
                    cancelAnim()
                    // Long.MAX_VALUE makes the later elapsed time negative, so releasing after an
                    // aborted press never reaches the threshold.
                    startTime = Long.MAX_VALUE
                    clearAll()
                    return true
                }
            }
            else -> Unit
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * A no-op by default, so a long press with no callback set does nothing.
     */
    private var onReturn: () -> Unit = {}
    fun onReturn(onReturn: () -> Unit) {
        this.onReturn = onReturn
    }

}
