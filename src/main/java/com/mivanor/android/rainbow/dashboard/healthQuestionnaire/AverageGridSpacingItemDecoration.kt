package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spacing for a grid with spanCount columns: itemSpace above every row but the first, plus left and
 * right insets that vary by column.
 */
class AverageGridSpacingItemDecoration(private val spanCount: Int, private val itemSpace: Int) :
    RecyclerView.ItemDecoration() {

    var p: Int = -1

    init {
        // Integer division truncates. Example: spanCount 3, itemSpace 12 gives p = 48 / 3 = 16. A
        // spanCount of 0 throws here.
        p = (itemSpace * (spanCount + 1)) / spanCount //列间距
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position: Int = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        //top边间距固定
        val row = position / spanCount
        if (row > 0) {
            outRect.top = itemSpace
        }
        // With spanCount 3 and itemSpace 12: column 0 gets left 0 / right 8, column 1 gets left 4 /
        // right 4, column 2 gets left 8 / right 0.
        if (column > 0) { //第一列不设置left 其他列为 列号 * 间隙 / 列数
            outRect.left = (column * itemSpace.toDouble() / spanCount).roundToInt()
        }
        outRect.right = itemSpace - ((column + 1) * itemSpace.toDouble() / spanCount).roundToInt()
    }
}
