/*
 * Submenu row for required fields: after SubmenuAButton's own setup, it reads the title attribute
 * again and shows it with a leading asterisk.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet

import com.mivanor.android.rainbow.R

/**
 * 必填项目录按钮: a SubmenuAButton whose title is marked with a leading "*".
 */
class SubmenuRequiredButton(context: Context, attrs: AttributeSet?) : SubmenuAButton(context, attrs) {

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.SubmenuButton)
        val title = arr.getString(R.styleable.SubmenuButton_title)
        arr.recycle()
        // An absent or empty title leaves the row as SubmenuAButton set it, so no lone asterisk
        // appears.
        if (!title.isNullOrEmpty()) {
            setTitle("*$title")
        }
    }
}
