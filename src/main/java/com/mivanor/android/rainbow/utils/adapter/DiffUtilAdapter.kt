/*
 * Base ListAdapter whose holder creation and binding are passed on to two abstract hooks, while
 * ListAdapter's DiffUtil callback works out list updates. Every submitted list is copied first.
 */
package com.mivanor.android.rainbow.utils.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.utils.AppProvider

abstract class DiffUtilAdapter<T, S : DiffUtil.ItemCallback<T>, ItemHolder : RecyclerView.ViewHolder>(
    diffCallback: S
) :
    ListAdapter<T, ItemHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder {
        return onCreateItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(
        holder: ItemHolder,
        position: Int
    ) {
        onBindItemViewHolder(holder, position)
    }

    protected abstract fun onBindItemViewHolder(
        itemHolder: ItemHolder,
        position: Int
    )

    protected abstract fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemHolder

    /**
     * Looked up once per adapter from the context returned by AppProvider.get(), not from the
     * parent, and shared with subclasses.
     */
    protected var inflater: LayoutInflater =
        AppProvider.get()
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * ListAdapter ignores a resubmitted identical list instance, so without this copy in-place
     * edits would never be diffed; null still clears the list.
     */
    override fun submitList(list: MutableList<T>?) {
        super.submitList(list?.let {
            ArrayList(it)
        })
    }

}
