/*
 * Shows a short tip in a popup attached to another view, built from the popup_step_tips layout.
 * onCreate puts the tip text into the layout and gives its container a shadow background.
 */
package com.mivanor.android.rainbow.customPopup

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.AttachPopupView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.setShadowDrawable

class BaseTipsPopup(context: Context, private val contentTips: String? = "") :
    AttachPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_step_tips
    }

    override fun onCreate() {
        super.onCreate()
        val tvTips: AppCompatTextView = findViewById(R.id.tips)
        // A null contentTips keeps whatever text the layout defines, while the default empty
        // string clears it.
        if (null != contentTips) {
            tvTips.text = contentTips
        }
        val conStepTips: ConstraintLayout = findViewById(R.id.conStepTips)
        conStepTips.setShadowDrawable(6f, 4f, "#0d000000")
    }
}
