/*
 * Contract for showing a loading overlay with a string-resource message or none, and hiding it.
 */
package com.mivanor.android.base.utils

import androidx.annotation.StringRes

/**
 * 加载遮罩
 */
interface HasLoadingOverlay {

    fun showLoadingScreen(@StringRes messageId: Int)

    fun hideLoadingScreen()

    fun showLoadingScreenWithNoMessage()
}
