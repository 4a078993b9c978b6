package com.mivanor.android.rainbow.components.viewPage2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrollable child inside a ViewPager2 that scrolls the same way. While the child can still
 * scroll in the direction of the gesture, the enclosing ViewPager2 is kept from taking the touch.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mInitialX = 0f
    private var mInitialY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            var ancestor: View? = parent as? View
            while (ancestor != null && ancestor !is ViewPager2) {
                ancestor = ancestor.parent as? View
            }
            return ancestor as? ViewPager2
        }

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * delta follows the finger, so a negative delta asks whether the child can scroll forward.
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentViewPager?.orientation ?: return
        // Nothing to arbitrate when the child cannot scroll along the pager's axis at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            mInitialX = e.x
            mInitialY = e.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - mInitialX
            val dy = e.y - mInitialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            // A gesture along the other axis is scaled down, so only a clearly pager-axis drag counts.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > mTouchSlop || scaledDy > mTouchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular to the pager: let every parent have it.
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis: the child keeps it while it can still scroll.
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
