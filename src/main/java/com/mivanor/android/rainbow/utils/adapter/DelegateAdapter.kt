package com.mivanor.android.rainbow.utils.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A DiffUtilAdapter whose rows are drawn by the registered IDelegateAdapter for each item's type.
 * The first delegate whose isForViewType accepts an item handles it.
 */
abstract class DelegateAdapter<T, DC : DiffUtil.ItemCallback<T>>(callback: DC) :
    DiffUtilAdapter<T, DC, RecyclerView.ViewHolder>(callback) {

    private val mDelegates = arrayListOf<IDelegateAdapter<T>>()

    fun addDelegate(delegate: IDelegateAdapter<T>) {
        mDelegates.add(delegate)
    }

    /**
     * An item that no delegate accepts throws, since no row could be built for it.
     */
    private fun delegateFor(item: T): IDelegateAdapter<T> =
        mDelegates.firstOrNull { it.isForViewType(item) }
            ?: throw IllegalStateException("No delegate for item $item")

    override fun getItemViewType(position: Int): Int = delegateFor(getItem(position)).hasViewType()

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        mDelegates.first { it.hasViewType() == viewType }.onCreateViewHolder(parent, viewType)

    override fun onBindItemViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        delegateFor(item).onBindViewHolder(itemHolder, position, item)
    }
}
