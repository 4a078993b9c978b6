/*
 * Resolves the current theme's borderless ripple background into a Drawable, or returns null when
 * the theme gives no resource for it.
 */
package com.mivanor.android.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * 获取无边界水波纹点击背景 ?attr/selectableItemBackgroundBorderless
 */
fun getSelectableItemBackgroundBorderlessDrawable(context: Context): Drawable? {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
    // A resource id of 0 means the attribute did not resolve to a resource reference, so there is
    // nothing to load.
    if (outValue.resourceId == 0) {
        return null
    }
    return ContextCompat.getDrawable(context, outValue.resourceId)
}
