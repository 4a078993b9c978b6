/*
 * A Material button that starts disabled with 25 dp rounded corners and switches between two
 * looks. disable and enable each set the enabled flag together with a background tint, an
 * elevation and white text, so the look stays in step with whether the button can be clicked.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R

class CtaButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialButton(context, attrs, defStyleAttr) {

    /**
     * Applies the disabled look at creation, so callers must call enable before clicks register.
     */
    init {
        setCornerRadius(25.toDp.toInt())
        disable()
    }

    fun disable() {
        isEnabled = false
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_8FDAD7))
        elevation = resources.getDimension(R.dimen.button_elevation_disabled)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }

    fun enable() {
        isEnabled = true
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_01AEA8))
        elevation = resources.getDimension(R.dimen.button_elevation_active)
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
