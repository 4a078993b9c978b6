package com.mivanor.android.rainbow.components

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivanor.android.base.utils.toDp

/**
 * Spacing of the period calendar grid: every cell, month header or day, gets 4dp above and below,
 * so the rows of days do not touch.
 */
class MyItemD : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = 4.toDp.toInt()
        outRect.set(0, space, 0, space)
    }
}
