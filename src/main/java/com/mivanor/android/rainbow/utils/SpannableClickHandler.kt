/*
 * Clickable text span that runs the callback on each tap, with the underline set by addUnderline.
 */
package com.mivanor.android.rainbow.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class SpannableClickHandler(
    val addUnderline: Boolean = true,
    private val callback: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        this.callback.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // The base call applies the link colour and an underline, and the next line then overrides
        // only the underline.
        super.updateDrawState(ds)
        ds.isUnderlineText = addUnderline
    }
}
