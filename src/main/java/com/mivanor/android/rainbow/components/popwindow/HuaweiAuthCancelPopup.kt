/*
 * Confirm-or-cancel popup that passes the choice to a caller callback as an int and closes itself
 * after either button.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class HuaweiAuthCancelPopup(context: Context) : BasePopupView(context) {
    private var cancelListener: ((Int) -> Unit)? = null

    fun setCancelListener(listener: (Int) -> Unit) {
        cancelListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_huawei_auth_cancel
    }

    override fun onCreate() {
        super.onCreate()
        val bodyHuaweiCancel = findViewById<ConstraintLayout>(R.id.bodyHuaweiCancel)
        // Consumes every touch on the body view, so taps inside the card stop there and don't
        // reach views behind it.
        bodyHuaweiCancel.setOnTouchListener { _, _ -> true }
        val tvOk = findViewById<AppCompatTextView>(R.id.tvOk)
        // OK reports 1 and cancel reports 0, and each reports before dismiss is called.
        tvOk.setOnClickListener {
            cancelListener?.invoke(1)
            dismiss()
        }
        val tvCancel = findViewById<AppCompatTextView>(R.id.tvCancel)
        tvCancel.setOnClickListener {
            cancelListener?.invoke(0)
            dismiss()
        }
    }

}
