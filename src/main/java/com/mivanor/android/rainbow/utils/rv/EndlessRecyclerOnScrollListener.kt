package com.mivanor.android.rainbow.utils.rv

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 上拉加载更多：列表向上滑动且最后一项完全可见时回调 onLoadMore
 */
abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {

    // Only an upward swipe (dy > 0) arms the check, so a list that merely fits on screen does not
    // load more by itself.
    private var isSlidingUpward = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        isSlidingUpward = dy > 0
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checked when the scroll settles, so one swipe asks for at most one page.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !isSlidingUpward) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = manager.itemCount
        if (itemCount > 0 && manager.findLastCompletelyVisibleItemPosition() == itemCount - 1) {
            onLoadMore()
        }
    }

    /**
     * 加载更多
     */
    abstract fun onLoadMore()
}
