/*
 * Kotlin extensions that set View visibility for one view or, through vararg forms that loop over
 * the single-view versions, for several at once. Two EditText helpers sit alongside: one sets text
 * with the cursor at its end, the other reports each finished edit as a plain String.
 */
package com.mivanor.android.base.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

/**
 * 显示 View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏 View，不占位
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 隐藏 View，保留占位
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 显示多个 View
 */
fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

/**
 * 隐藏多个 View，不占位
 */
fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

/**
 * 隐藏多个 View，保留占位
 */
fun invisible(vararg views: View) {
    views.forEach { it.invisible() }
}

/**
 * 设置输入框内容，并把光标移到末尾
 */
fun EditText.initText(text: CharSequence?) {
    setText(text)
    // Reads back this.text rather than the argument, so the cursor lands after what setText
    // actually stored; null text puts it at 0.
    setSelection(this.text?.length ?: 0)
}

/**
 * 输入内容变化后回调当前内容
 */
fun EditText.onTextChange(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            block(s?.toString().orEmpty())
        }
    })
}
