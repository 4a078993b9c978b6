/*
 * An image view that switches between a plain white background (disable, which is also the initial
 * state) and the shape_choose_gender_stroke drawable (enable), recording the choice in isSelect.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.mivanor.android.rainbow.R

class SelectStrokeImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private var isSelect:Boolean = false

    init {
        disable()
    }
    fun disable() {
        isSelect = false
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    fun enable() {
        isSelect = true
        background =
            ContextCompat.getDrawable(context, R.drawable.shape_choose_gender_stroke)
    }
}
