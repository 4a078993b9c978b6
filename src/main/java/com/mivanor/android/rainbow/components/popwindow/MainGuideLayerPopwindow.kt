/*
 * Full-screen guide overlay built on a plain PopupWindow that dims the host Activity window while
 * it shows. show starts a 360 ms fade of the window alpha from 1 to 0.4 and anchors the popup
 * below a view. dismiss starts a 320 ms fade back to 1 and closes the popup. The done button
 * records in preferences that the guide was shown, closes the overlay and then calls the caller's
 * callback.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.google.android.material.button.MaterialButton
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R

class MainGuideLayerPopwindow(val ctx: Context) : PopupWindow(ctx) {

    private var mPopupView: View? = null
    private var mOnClickListener: (() -> Unit)? = null
    private val mShowAlpha: Float = 0.4f

    init {
        init()
        initView()
    }

    fun setOnClickListener(listener: () -> Unit) {
        mOnClickListener = listener
    }

    private fun init() {
        mPopupView = LayoutInflater.from(ctx).inflate(
            R.layout.popwindow_main_guide_layer, null
        )
        contentView = mPopupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }

    private fun initView() {
        val masterPlanDoneBtn = mPopupView?.findViewById<MaterialButton>(R.id.mb_done)
        masterPlanDoneBtn?.setOnClickListener {
            // The flag is saved before dismiss and the callback, so it is stored even if the
            // callback throws.
            PreferencesWrapper.get().setHasHealthManagementGuidePageDisplayed(true)
            dismiss()
            mOnClickListener?.invoke()
        }
    }

    private fun setBackgroundAlpha(alpha: Float) {
        // The context must be an Activity; any other context makes this cast throw on the first
        // animation frame.
        val lp = (ctx as Activity).window.attributes
        lp.alpha = alpha
        ctx.window.attributes = lp
        ctx.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    private fun showAnimator(): ValueAnimator? {
        val valueAnimator = ValueAnimator.ofFloat(1f, mShowAlpha)
        valueAnimator.addUpdateListener { animation ->
            setBackgroundAlpha(animation.animatedValue as Float)
        }
        valueAnimator.duration = 360
        return valueAnimator
    }

    private fun dismissAnimator(): ValueAnimator? {
        val valueAnimator = ValueAnimator.ofFloat(mShowAlpha, 1f)
        valueAnimator.addUpdateListener { animation ->
            setBackgroundAlpha(animation.animatedValue as Float)
        }
        valueAnimator.duration = 320
        return valueAnimator
    }


    fun show(view: View) {
        showAnimator()?.start()
        showAsDropDown(view)
    }

    override fun dismiss() {
        // The fade-back is only started and not awaited, so the window alpha returns to 1 over 320
        // ms after the popup is already gone.
        dismissAnimator()?.start()
        super.dismiss()
    }
}
