/*
 * Declares whether a screen is full-screen and its status-bar color.
 */
package com.mivanor.android.base.ui

interface SystemWindowsStatus {
    /** 是否全屏或从新设置rootView paddingBottom */
    val fitsSystemWindows: Boolean

    /** 状态栏颜色值或颜色id */
    val statusBarColor: Int
}
