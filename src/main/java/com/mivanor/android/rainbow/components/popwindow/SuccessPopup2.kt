/*
 * Message popup with two buttons whose labels can be overridden from the constructor. The tapped
 * button is reported to a caller callback and the popup closes.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R

class SuccessPopup2(
    context: Context,
    private val content: String,
    private val leftBtnContent: String?,
    private val rightBtnContent: String?
) : BasePopupView(context) {
    /**
     * Holds a single callback, and a later setListener call replaces the earlier one.
     */
    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_submit_view
    }

    override fun onCreate() {
        super.onCreate()
        val tvContentSuccess = findViewById<AppCompatTextView>(R.id.tvContentSuccess)
        tvContentSuccess.text = content
        // A null label keeps whatever text the layout gives that button.
        leftBtnContent?.let { findViewById<TextView>(R.id.tvLeft).text = it }
        rightBtnContent?.let { findViewById<TextView>(R.id.tvRight).text = it }
        // Left reports 0 and right reports 1, and each reports before dismiss is called.
        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            listener?.invoke(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            listener?.invoke(1)
            dismiss()
        }

    }


}
