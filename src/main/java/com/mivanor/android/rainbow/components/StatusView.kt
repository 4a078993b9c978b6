package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.mivanor.android.rainbow.utils.StatusBarUtils

/**
 * 状态栏占位: as tall as the status bar unless the layout gives it an exact height.
 */
class StatusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(StatusBarUtils.getStatusBarHeight(context), heightMeasureSpec)
        )
    }
}
