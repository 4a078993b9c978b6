/*
 * A rounded MaterialButton for requesting a verification code. It starts enabled with its label;
 * startCountDown disables it and shows the remaining seconds, then restores the label and enables
 * it when the timer finishes. Detaching cancels the timer without reaching onFinish, so the button
 * keeps its disabled look and its last seconds text.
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

class SendVerifyCodeButton(context: Context, attributeSet: AttributeSet?) : MaterialButton(context, attributeSet) {

    // 倒计时持续时间 60s
    private var duration = 60000L
    /**
     * Like duration, this is read only when startCountdown creates the timer, so changes apply
     * from the next countdown.
     */
    private var interval = 1000L

    // 倒计时实例
    private var countDownTimer: CountDownTimer? = null
    private var isFinish: Boolean = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isFinish becomes false on attach and turns true again only when a countdown finishes.
        isFinish = false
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
        cornerRadius = ConvertUtils.dp2px(6f)
        text = "获取验证码"
        elevation = 0F
        // Clearing the state list animator removes the default press elevation animation, so
        // elevation changes only through enable and disable.
        stateListAnimator = null
        enable()
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(duration, interval) {
            // Integer division truncates, so 59,600 ms left shows 59s.
            override fun onTick(millisUntilFinished: Long) {
                // 更新按钮文本
                text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                // 倒计时结束时的操作
                text = "获取验证码"
                isFinish = true
                enable()
            }
        }
        countDownTimer?.start()
    }

    fun startCountDown() {
        disable()
        startCountdown()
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

    private fun disable() {
        isEnabled = false
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_8FDAD7))
        elevation = 0F
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun enable() {
        isEnabled = true
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_01AEA8))
        elevation = resources.getDimension(R.dimen.dimen_2dp)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    interface ItemStatusListener {
        fun isFinish()
    }
}
