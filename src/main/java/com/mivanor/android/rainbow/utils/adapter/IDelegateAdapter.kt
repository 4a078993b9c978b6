/*
 * Declares what each per-type delegate of a multi-type list supplies: its view type, a test for
 * whether an item belongs to it, and holder creation and binding that receives the item itself.
 */
package com.mivanor.android.rainbow.utils.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface IDelegateAdapter<T> {
    //获取该委托适配器的 ViewType 这里应为ItemViewType
    fun hasViewType(): Int
    //判断传入泛型类型的数据是否属于该适配器
    fun isForViewType(t: T): Boolean
    //获得ViewHolder
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    //绑定ViewHolder
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, t: T)

}
