/*
 * Drives a countdown shown on a TextView. On each tick the view is disabled, shows the remaining
 * whole seconds, animates and may call playMp3. On finish the view is re-enabled with the end
 * text.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import android.os.CountDownTimer
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

class MyCountTimer(
    millisInFuture: Long, countDownInterval: Long, private val btn: TextView,
    private val endText: String
) : CountDownTimer(millisInFuture, countDownInterval) {
    //参数依次为从millisInFuture开始计时  ,隔countDownInterval毫秒走一步 ,要操作的按钮，计时结束后按钮上的文字
    constructor(btn: TextView, endText: String) : this(
        TIME_COUNT.toLong(),
        1000,
        btn,
        endText
    )


    /**
     * 倒计时结束
     */
    override fun onFinish() {

        //计时完毕时触发
        btn.text = endText

        btn.isEnabled = true
        playMp3("go.mp3")
    }

    override fun onTick(millisUntilFinished: Long) {
        //计时过程显示


        btn.isEnabled = false
        // Adding one second before the integer division rounds the display up: 2500 ms left shows
        // 3, and 999 ms left shows 1.
        btn.text = ((millisUntilFinished + 1000) / 1000).toString()

        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.duration = 1000
        btn.startAnimation(fadeIn)

        //放大效果
        val scaleUp = ScaleAnimation(
            0.5f,
            2f,
            0.5f,
            2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleUp.duration = 1000
        // Starting this animation replaces the fade started just above, because a view keeps only
        // one current animation.
        btn.startAnimation(scaleUp)



        // The remaining seconds, rounded down, pick the clip. For example, 2500 ms gives 2 and
        // plays 3.mp3, which matches the digit 3 shown on the view.
        when (millisUntilFinished / 1000) {
            2L -> {
               playMp3("3.mp3")
            }
            1L -> {
               playMp3("2.mp3")
            }
            0L -> {
                playMp3("1.mp3")
            }

        }


    }

    companion object {

        const val TIME_COUNT = 31000  //(ms)31 * 1000 31s时后计时完毕触发onFinish方法
    }
}
