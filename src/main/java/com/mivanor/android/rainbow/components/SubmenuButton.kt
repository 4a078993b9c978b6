package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes

/**
 * The submenu row of the layouts: SubmenuAButton, with its state text also settable as
 * properties. The accessors carry other JVM names, since SubmenuAButton already declares
 * setStateInfo(String) and setStateInfoColor(Int).
 */
class SubmenuButton(context: Context, attrs: AttributeSet?) : SubmenuAButton(context, attrs) {

    private var mStateInfoText = ""

    @ColorRes
    private var mStateInfoColorRes = 0

    var stateInfo: String
        @JvmName("stateInfoText") get() = mStateInfoText
        @JvmName("assignStateInfo") set(value) {
            mStateInfoText = value
            setStateInfo(value)
        }

    /**
     * A colour resource id, as setStateInfoColor takes.
     */
    var stateInfoColor: Int
        @JvmName("stateInfoColorRes") get() = mStateInfoColorRes
        @JvmName("assignStateInfoColor") set(value) {
            mStateInfoColorRes = value
            setStateInfoColor(value)
        }
}
