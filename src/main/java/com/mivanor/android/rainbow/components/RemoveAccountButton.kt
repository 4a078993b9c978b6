/*
 * A rounded MaterialButton that starts disabled and, each time it is attached to a window, counts
 * down from duration while showing the remaining seconds. When the countdown ends it enables
 * itself and notifies its listener. Detaching cancels the timer without reaching onFinish, so the
 * button stays disabled and isFinish stays false until the next attach restarts the full
 * countdown.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.button.MaterialButton
import com.mivanor.android.rainbow.R

class RemoveAccountButton(context: Context, attributeSet: AttributeSet?) : MaterialButton(context, attributeSet) {

    // 倒计时持续时间 10s
    private var duration = 10000L
    /**
     * Like duration, this is read only when startCountdown builds the timer, so setDuration and
     * setInterval must be called before the view is attached to take effect.
     */
    private var interval = 1000L
    private var countDownTimer: CountDownTimer? = null
    private var isFinish: Boolean = true
    private var listener: ItemStatusListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both are reset on every attach, so a view reattached after finishing is disabled again
        // while the new countdown runs.
        isFinish = false
        disable()
        // 在View附加到窗口时开始倒计时
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 在View从窗口分离时停止倒计时
        stopCountdown()
    }

    init {
        init()
    }

    private fun init() {
        cornerRadius = ConvertUtils.dp2px(30f)
        disable()
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(duration, interval) {

            // Integer division truncates, so 9,400 ms left shows 9s.
            override fun onTick(millisUntilFinished: Long) {
                // 更新按钮文本
                text = "申请注销(${millisUntilFinished / 1000}s)"
            }

            override fun onFinish() {
                // 倒计时结束时的操作
                text = "申请注销"
                // This is set before the listener is notified, so a listener that calls isFinish()
                // sees true.
                isFinish = true
                listener?.isFinish()
                enable()
            }
        }
        countDownTimer?.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun isFinish() = isFinish

    fun disable() {
        isEnabled = false
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_ECEEF3))
        elevation = 0F
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun enable() {
        isEnabled = true
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_01AEA8))
        elevation = resources.getDimension(R.dimen.dimen_2dp)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun setListener(listener: ItemStatusListener?) {
        this.listener = listener
    }

    interface ItemStatusListener {
        fun isFinish()
    }
}
