/*
 * Lists past food search terms in a RecyclerView. Updates are diffed through the DiffUtil callback
 * the caller supplies, so only changed rows rebind. Each row shows one stored term. Tapping a row
 * reports the term and the row's position to the listener set through setSearchFoodListener.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.app.sqllibrary.entity.FoodSearchHistoryEntity
import com.mivanor.android.rainbow.R

class FoodSearchHistoryAdapter(
    diffCallBack: DiffUtil.ItemCallback<FoodSearchHistoryEntity>
) : ListAdapter<FoodSearchHistoryEntity, FoodSearchHistoryAdapter.HistoryViewHolder>(diffCallBack) {


    private var mSearchFoodListener: ((searchFood: String, position: Int) -> Unit)? = null

    fun setSearchFoodListener(listener: (String, Int) -> Unit) {
        this.mSearchFoodListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_food_search_history, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val foodSearchHistoryEntity = getItem(position)
        holder.textView.text = foodSearchHistoryEntity.searchFoodHistory
        holder.itemView.setOnClickListener {
            // layoutPosition is read at click time, so the reported position is the row's current
            // place even if the list shifted after binding.
            mSearchFoodListener?.invoke(foodSearchHistoryEntity.searchFoodHistory, holder.layoutPosition)
        }
    }


    /**
     * Looks up the text view once per holder, so rebinding does not search the view tree again.
     */
    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: AppCompatTextView = itemView.findViewById(R.id.history_food_search)
    }
}
