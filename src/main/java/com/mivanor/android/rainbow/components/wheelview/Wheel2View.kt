package com.mivanor.android.rainbow.components.wheelview

import android.content.Context
import android.util.AttributeSet

import com.mivanor.android.rainbow.R

/**
 * WheelView read from the Wheel2View (wv2_) attributes.
 */
class Wheel2View<T>(context: Context, attrs: AttributeSet?) : WheelView<T>(context, attrs, R.styleable.Wheel2View)
