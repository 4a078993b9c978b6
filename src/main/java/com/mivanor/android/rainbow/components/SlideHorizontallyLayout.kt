/*
 * Watches the finger's horizontal travel across the whole layout and fires at most one of two
 * callbacks per touch sequence. An ACTION_DOWN records the start point and re-arms the layout, and
 * each later ACTION_MOVE compares the travel so far against the start point. Every event is still
 * passed on, so children receive touches as usual.
 */
package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 监听水平滑动，每次按下后最多回调一次左滑或右滑事件
 */
class SlideHorizontallyLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Minimum horizontal travel in pixels, taken from the platform touch slop so that small
     * jitters never count as a swipe.
     */
    private var FLIP_DISTANCE: Int = 0
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Set once either callback fires and cleared only on the next ACTION_DOWN, which caps the
     * callbacks at one per gesture.
     */
    private var mAlreadyResponded = false
    private var mSwipeLeftEventListener: () -> Unit = {}
    private var mSwipeRightEventListener: () -> Unit = {}

    init {
        FLIP_DISTANCE = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Both callbacks are replaced together, and until this is called they do nothing.
     */
    fun setSlideHorizontallyEventListener(swipeLeftEventListener: () -> Unit, swipeRightEventListener: () -> Unit) {
        mSwipeLeftEventListener = swipeLeftEventListener
        mSwipeRightEventListener = swipeRightEventListener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mDownY = ev.y
                mAlreadyResponded = false
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = ev.x
                val moveY = ev.y

                // Vertical travel is used as a threshold, so the gesture must be more horizontal
                // than vertical. For example, with a slop of 20 px, moving from (100, 200) to
                // (130, 210) gives a horizontal travel of 30, which is more than 10 and more than
                // 20, so the first callback fires.
                val offsetY = abs(mDownY - moveY)

                // 左滑事件处理
                if (!mAlreadyResponded && moveX - mDownX > offsetY && moveX - mDownX > FLIP_DISTANCE) {
                    mSwipeLeftEventListener.invoke()
                    mAlreadyResponded = true
                }

                // 右滑事件处理
                if (!mAlreadyResponded && mDownX - moveX > offsetY && mDownX - moveX > FLIP_DISTANCE) {
                    mSwipeRightEventListener.invoke()
                    mAlreadyResponded = true
                }
            }
        }
        // The touch event is never consumed here, so child views still get the full event stream.
        return super.dispatchTouchEvent(ev)
    }
}
