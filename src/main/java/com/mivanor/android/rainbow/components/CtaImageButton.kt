package com.mivanor.android.rainbow.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.mivanor.android.rainbow.R

/**
 * Image switch for radio and check options: enable() shows the enableIcon, disable() the
 * disableIcon. Clicking does not switch it; callers decide the state.
 */
class CtaImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var mIsEnable = false
    private val mEnableIcon: Drawable?
    private val mDisableIcon: Drawable?

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CtaImageButton)
        mEnableIcon = arr.getDrawable(R.styleable.CtaImageButton_enableIcon)
            ?: ContextCompat.getDrawable(context, R.drawable.check)
        mDisableIcon = arr.getDrawable(R.styleable.CtaImageButton_disableIcon)
            ?: ContextCompat.getDrawable(context, R.drawable.shape_check_default)
        arr.recycle()
        // The button starts unchecked.
        disable()
    }

    fun enable() {
        mIsEnable = true
        setImageDrawable(mEnableIcon)
    }

    fun disable() {
        mIsEnable = false
        setImageDrawable(mDisableIcon)
    }

    fun isEnable(): Boolean = mIsEnable
}
