package com.mivanor.android.rainbow.utils

import android.annotation.SuppressLint
import android.content.Context

import com.mivanor.android.base.utils.toDp

/**
 * 状态栏高度与 dp/px 换算。换算与 base.utils.toDp 共用同一个密度。
 */
object StatusBarUtils {

    /**
     * Rounds to the nearest pixel, so 2.5dp at density 3 gives 8.
     */
    @Suppress("UNUSED_PARAMETER")
    fun dp2px(context: Context, dpValue: Float): Int = (dpValue.toDp + 0.5f).toInt()

    /**
     * The inverse of dp2px; the H5 pages receive the status bar height in dp.
     */
    @Suppress("UNUSED_PARAMETER")
    fun px2dp(context: Context, pxValue: Int): Int = (pxValue / 1.toDp + 0.5f).toInt()

    /**
     * 状态栏高度(px)，取系统的 status_bar_height，取不到时为 0
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }
}
