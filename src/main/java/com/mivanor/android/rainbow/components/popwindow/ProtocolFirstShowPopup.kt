/*
 * Two-choice popup that tells a caller callback which option was tapped and then closes.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class ProtocolFirstShowPopup(context: Context) : BasePopupView(context) {

    /**
     * Holds a single callback, and a later setListener call replaces the earlier one.
     */
    private var mListener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        mListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_show_first_protocol
    }

    override fun onCreate() {
        super.onCreate()

        val tvNoOpinion = findViewById<AppCompatTextView>(R.id.tvNoOpinion)
        val tvOpinion = findViewById<AppCompatTextView>(R.id.tvOpinion)

        // The first option reports 0 and the second reports 1; with no listener set, either button
        // just dismisses.
        tvNoOpinion.setOnClickListener {
            mListener?.invoke(0)
            dismiss()
        }

        tvOpinion.setOnClickListener {
            mListener?.invoke(1)
            dismiss()
        }

    }
}
