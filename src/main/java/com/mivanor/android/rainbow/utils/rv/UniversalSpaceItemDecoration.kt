/*
 * Sets per-edge spacing for RecyclerView items, choosing the behaviour from a LayoutManagerType
 * constant. In the linear case, every item gets the given left, right and bottom gaps. Its top gap
 * is topSpace, except that the item at layout position 0 gets 0 unless `top` is true. In the grid
 * case, only the left edge is set: the first column of each row gets 0 and the other columns get
 * leftSpace. Any other constant sets no offsets.
 */
package com.mivanor.android.rainbow.utils.rv

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class UniversalSpaceItemDecoration(
    private val leftSpace: Int,
    private val rightSpace: Int,
    private val topSpace: Int,
    private val bottomSpace: Int,
    @LayoutManagerType private val layoutManagerType: Int,
    private val type: Int? = 1,
    private val top: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        when (layoutManagerType) {
            LayoutManagerType.LinearLayoutManager -> {
                // With top = false, position 0 starts flush against the list edge, and every later
                // item is separated by topSpace.
                if (parent.getChildLayoutPosition(view) == 0 && !top) {
                    //如果是第一项设置了0偏移
                    outRect.top = 0
                } else {
                    outRect.top = topSpace
                }
                outRect.left = leftSpace
                outRect.right = rightSpace
                outRect.bottom = bottomSpace
            }
            LayoutManagerType.GridLayoutManager -> {
                // Throws ClassCastException if the RecyclerView's layout manager is not a
                // GridLayoutManager.
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                // With spanCount 2, even positions start a row and get left 0, while odd positions
                // get leftSpace.
                if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                    //每一行开头的不设置左边距
                    outRect.left = 0
                } else {
                    //在其他的设置非0偏移
                    outRect.left = leftSpace
                }
            }
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
    annotation class LayoutManagerType {
        companion object {
            const val LinearLayoutManager = 0
            const val GridLayoutManager = 1
            const val StaggeredGridLayoutManager = 2
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
    annotation class OrientationType {
        companion object {
            const val VERTICAL = 1
            const val HORIZONTAL = 0
        }
    }
}
