/*
 * Debounces text changes on the main thread: each edit cancels the callback still waiting and
 * posts a new one that carries the trimmed text.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 输入防抖：文字停止变化 [delayMillis] 毫秒后才回调一次，回调去掉首尾空白后的内容。
 * Each change cancels the pending callback, so typing "rice" quickly searches once, for "rice".
 */
fun addDelayedTextChangedListener(
    editText: EditText,
    delayMillis: Long = 500L,
    onTextChanged: (String) -> Unit
) {
    val handler = Handler(Looper.getMainLooper())
    var pending: Runnable? = null
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // With the 500 ms default, edits at 0, 200 and 400 ms leave only the last callback
            // standing, and it runs at 900 ms.
            pending?.let { handler.removeCallbacks(it) }
            // The text is captured at this edit, so the callback reports the field as it was after
            // its last change.
            val text = s?.toString()?.trim().orEmpty()
            pending = Runnable { onTextChanged(text) }.also { handler.postDelayed(it, delayMillis) }
        }
    })
}
