package com.mivanor.android.rainbow.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 跑马灯文本: a single line that scrolls endlessly when it is too long to fit.
 */
class TextViewMarquee @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee runs only in a focused view, so the view always reports focus.
     */
    override fun isFocused(): Boolean = true
}
