/*
 * Two-button prompt that reports which button was tapped to one caller callback as an int, then
 * closes itself.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class FaceVerifyPopup(context: Context) : BasePopupView(context) {
    private var mOnClickListener: ((Int) -> Unit)? = null

    fun setOnClickListener(listener: (Int) -> Unit) {
        mOnClickListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_face_verify_tips
    }


    override fun onCreate() {
        super.onCreate()
        val tvLeft = findViewById<AppCompatTextView>(R.id.tv_left)
        val tvRight = findViewById<AppCompatTextView>(R.id.tv_right)
        // The callback receives 0 for the left button and 1 for the right, and it runs before
        // dismiss is called.
        tvLeft.setOnClickListener {
            mOnClickListener?.invoke(0)
            dismiss()
        }
        tvRight.setOnClickListener {
            mOnClickListener?.invoke(1)
            dismiss()
        }
    }
}
