/*
 * Shows a popup below an anchor view while dimming the host activity window: window alpha animates
 * from 1.0 to 0.4 over 360 ms on show and back to 1.0 over 320 ms on dismiss. The context given
 * must be an Activity.
 */
package com.mivanor.android.base.ui

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

open class BasePopupWindow constructor(val ctx: Context) : PopupWindow(ctx) {

    // 背景透明色
    private val mShowAlpha: Float = 0.4f

    /**
     * 设置添加屏幕的背景透明度
     */
    private fun setBackgroundAlpha(bgAlpha: Float) {
        // The cast throws ClassCastException when ctx is not an Activity, on the first animation
        // frame.
        val activity = ctx as Activity
        val layoutParams = activity.window.attributes
        layoutParams.alpha = bgAlpha
        activity.window.attributes = layoutParams
        // The dim flag is added on every frame of both animations.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun showAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(1.0f, mShowAlpha).apply {
            addUpdateListener {
                setBackgroundAlpha(it.animatedValue as Float)
            }
            duration = 360
        }
    }

    private fun dismissAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(mShowAlpha, 1.0f).apply {
            addUpdateListener {
                setBackgroundAlpha(it.animatedValue as Float)
            }
            duration = 320
        }
    }

    open fun show(view: View) {
        // Ignored while showing, so a second show does not restart the dim animation.
        if (isShowing) {
            return
        }

        showAnimator()?.start()
        showAsDropDown(view)
    }

    override fun dismiss() {
        dismissAnimator()?.start()

        // The popup closes at once while the undim animation keeps running on the activity window.
        super.dismiss()
    }

}
