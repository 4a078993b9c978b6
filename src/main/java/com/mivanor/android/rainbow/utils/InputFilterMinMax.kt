package com.mivanor.android.rainbow.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入框的数值范围 [min, max]
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    /**
     * Accepts the edit only when the resulting text is a number inside the range; returning ""
     * rejects it. An emptied field is let through so the user can clear and retype.
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = dest.subSequence(0, dstart).toString() +
                source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
        if (result.isEmpty()) return null
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
