/*
 * Success message popup that closes itself on a countdown and notifies a caller when it leaves the
 * window. onCreate fills in the text and starts the timer. onDetachedFromWindow fires the dismiss
 * listener and cancels the timer, so closing early also stops it.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import android.os.CountDownTimer
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class SuccessPopup(context: Context, private val content: String) : BasePopupView(context) {
    private var dismissListener: (() -> Unit)? = null
    private var duration: Long = 3000L
    private var interval: Long = 1000L

    fun setDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }

    private var countDownTimer: CountDownTimer? = null

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_success
    }

    override fun onCreate() {
        super.onCreate()
        val tvContentSuccess = findViewById<AppCompatTextView>(R.id.tvContentSuccess)
        tvContentSuccess.text = content
        startCountdown()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dismissListener?.invoke()
        stopCountdown()
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(duration, interval) {
            // Ticks are ignored and only onFinish matters, so with the defaults the popup closes
            // 3000 ms after creation.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                dismiss()
            }
        }.start()
    }

    private fun stopCountdown() {
        countDownTimer?.cancel()
    }

    /**
     * This takes effect only when called before onCreate, because the timer reads duration and
     * interval when it is built there.
     */
    fun setDuration(duration: Long) {
        this.duration = duration
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

}
