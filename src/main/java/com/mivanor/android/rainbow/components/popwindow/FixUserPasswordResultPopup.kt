/*
 * Result popup with a single button whose label comes from the constructor and whose clicks are
 * forwarded, with the clicked view, to a caller listener.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class FixUserPasswordResultPopup(context: Context, private val backContent: String) :
    BasePopupView(context) {
    private var mListener: ((View) -> Unit)? = null

    fun setListener(listener: (View) -> Unit) {
        mListener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_fix_user_password_result
    }

    override fun onCreate() {
        super.onCreate()
        val tvBack: TextView = findViewById(R.id.tvBack)
        // This does not dismiss the popup, so closing it is left to the listener.
        tvBack.setOnClickListener {
            mListener?.invoke(it)
        }
        tvBack.text = backContent
    }
}
