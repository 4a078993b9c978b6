package com.mivanor.android.rainbow.components

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.mivanor.android.rainbow.R

/**
 * RecyclerView that grows with its items up to maxHeight, then scrolls. Without the attribute it
 * behaves as a plain RecyclerView.
 */
class MaxHeightRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val mMaxHeight: Int

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        mMaxHeight = arr.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0)
        arr.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        val size = MeasureSpec.getSize(heightSpec)
        // An exact height within the limit is kept as it is.
        if (mMaxHeight <= 0 || (mode == MeasureSpec.EXACTLY && size <= mMaxHeight)) {
            super.onMeasure(widthSpec, heightSpec)
            return
        }
        val limit = if (mode == MeasureSpec.UNSPECIFIED) mMaxHeight else minOf(size, mMaxHeight)
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST))
    }
}
