/*
 * Adds a fixed `space` gap around RecyclerView items, choosing the edges from the layout-manager
 * and orientation constants passed to the constructor. RecyclerView calls getItemOffsets once for
 * each child. A linear list gets a bottom gap when vertical and a right gap otherwise. A grid gets
 * left and bottom gaps, but its first column gets no left gap. The StaggeredGridLayoutManager
 * constant has no branch, so no offsets are set for it.
 */
package com.mivanor.android.rainbow.utils.rv

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

class SpaceItemDecoration(
    private val space: Int,
    @LayoutManagerType private val layoutManagerType: Int,
    @OrientationType private val orientationType: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        when (layoutManagerType) {
            LayoutManagerType.LinearLayoutManager -> when (orientationType) {
                OrientationType.VERTICAL -> {
                    outRect.bottom = space
                }
                else -> {
                    outRect.right = space
                }
            }
            LayoutManagerType.GridLayoutManager -> {
                outRect.left = space
                outRect.bottom = space

                // The cast throws ClassCastException unless the RecyclerView really uses a
                // GridLayoutManager, so layoutManagerType must match it.
                val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                // With spanCount 3, positions 0, 3 and 6 start a row and get left 0, while
                // position 4 keeps `space`.
                if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                    outRect.left = 0
                }
            }
        }
    }

    /**
     * SOURCE retention makes this a compile-time marker only; the Int constants below are the
     * accepted values.
     */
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
