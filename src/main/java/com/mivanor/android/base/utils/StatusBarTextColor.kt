package com.mivanor.android.base.utils

/**
 * 状态栏文字颜色：DARK 为深色文字（浅色状态栏），LIGHT 为浅色文字
 */
enum class StatusBarTextColor {
    DARK,
    LIGHT
}
