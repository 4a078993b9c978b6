/*
 * Shows a single placeholder row when the list is empty. getItemCount reports one row for an empty
 * list and getItemViewType marks it with the empty type. onCreateViewHolder inflates the shared
 * empty-tip layout for that type, and onBindViewHolder routes it to setEmptyUI instead of
 * updateUI.
 */
package com.mivanor.android.rainbow.components.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.rainbow.R

/**
 * A base adapter which shows empty ui if list is empty.
 */
abstract class BaseEmptyAdapter<T> : BaseQuickAdapter<T, QuickViewHolder>() {

  protected abstract fun getMLayoutResId(): Int

  protected abstract fun updateUI(helper: QuickViewHolder, item: T?)

  protected abstract fun setEmptyUI(helper: QuickViewHolder)

  /**
   * Kept negative so it cannot clash with the only data view type, 0, returned by getItemViewType.
   */
  private val viewTypeEmpty = -1

  override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
    return when (viewType) {
      viewTypeEmpty -> QuickViewHolder(R.layout.empty_tip_view_layout, parent)
      else -> QuickViewHolder(getMLayoutResId(), parent)
    }
  }

  override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: T?) {
    if (holder.itemViewType == viewTypeEmpty) {
      setEmptyUI(holder)
      return
    }

    updateUI(holder, item)
  }

  override fun getItemViewType(position: Int, list: List<T>): Int {
    return if (list.isEmpty()) viewTypeEmpty else 0
  }

  override fun getItemCount(items: List<T>): Int {
    return if (items.isEmpty()) 1 else super.getItemCount(items)
  }
}
