package com.mivanor.android.rainbow.components.ruler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.mivanor.android.base.utils.toDp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity

/**
 * 刻度尺: a RulerView with a pointer drawn over its centre, where the selected tick comes to rest.
 * The ruler can be torn down and rebuilt, for screens that reuse one layout for several questions.
 */
class ScrollRulerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var mRulerView: RulerView = createRulerView()

    private val mPointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_01AEA8)
    }

    /**
     * The text of the selected tick, "" before any is chosen.
     */
    val currentText: String
        get() = mRulerView.currentText ?: ""

    private fun createRulerView(): RulerView = RulerView(context).also {
        // Without a unit the labels would read "10null".
        it.setLongLineTextUnit("")
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * 刻度范围: min to max, with scale as the step between labelled values (see RulerHelper).
     */
    fun setScope(min: Int, max: Int, scale: Int) {
        mRulerView.setScope(min, max, scale)
    }

    fun setCurrentItem(selected: String) {
        mRulerView.setCurrentItem(selected)
    }

    /**
     * 长刻度文字的单位; null shows no unit.
     */
    fun setLongLineTextUnit(unit: String?) {
        mRulerView.setLongLineTextUnit(unit ?: "")
    }

    fun setScrollSelected(scrollSelected: ScrollSelected) {
        mRulerView.setScrollSelected(scrollSelected)
    }

    fun setRulerScrollCallback(callback: RulerView.RulerViewScrollDataCallback) {
        mRulerView.setRulerScrollCallback(callback)
    }

    /**
     * The stored position restores the selection when a scroll ends without a new one.
     */
    fun setRulerScrollEntity(rulerScrollEntity: RulerScrollEntity?) {
        mRulerView.setRulerScrollEntity(rulerScrollEntity)
    }

    /**
     * 中间指针颜色, a colour resource id
     */
    fun setCenterPointerColor(@ColorRes colorRes: Int) {
        mPointerPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    /**
     * 移除尺子: releases the ruler's state; call onReInitRulerView before using the layout again.
     */
    fun onRemoveRulerView() {
        removeView(mRulerView)
        mRulerView.destroy()
    }

    /**
     * 重建尺子: a fresh ruler with no scope, selection or listeners.
     */
    fun onReInitRulerView() {
        if (mRulerView.parent == this) removeView(mRulerView)
        mRulerView = createRulerView()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The ticks hang from the top and long ones reach half the height; the pointer reaches a
        // little further so it stands out over them.
        val half = 1.toDp
        canvas.drawRect(width / 2f - half, 0f, width / 2f + half, height * 0.6f, mPointerPaint)
    }
}
