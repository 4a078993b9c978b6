/*
 * Shows diet records grouped by meal type, with one row per group and a nested list of that
 * group's food items inside each row. onBindViewHolder fills the row's header (icon, label,
 * suggested kcal, ingested kcal) from the group's itemTypeCode and detail object. It then hands
 * the holder the current click listener and that group's records. Each holder owns one inner
 * adapter and forwards clicks on inner items to the listener stored here.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.foodRecord.DietRecordItemTypeVOList
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.mealTypeIntToDrawable
import com.mivanor.android.rainbow.utils.mealTypeIntToKcal
import com.mivanor.android.rainbow.utils.mealTypeStringToCN

class FoodRecordDetailListAdapter(
    diffCallBack: DiffUtil.ItemCallback<DietRecordItemTypeVOList>) :
    ListAdapter<DietRecordItemTypeVOList, FoodRecordDetailListAdapter.FoodRecordDetailListViewHolder>(diffCallBack) {


    /**
     * Null until setOnClickListener runs. Each bind reads its current value, so rows bound earlier
     * keep the old one until they are rebound.
     */
    private var mOnClickListener: ((DietRecordVOList) -> Unit)? = null

    fun setOnClickListener(listener: (DietRecordVOList) -> Unit) {
        mOnClickListener = listener
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): FoodRecordDetailListViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_food_record_list, parent, false)
        return FoodRecordDetailListViewHolder(view)
    }

    override fun onBindViewHolder(holder: FoodRecordDetailListViewHolder, position: Int) {
        // Inside apply, itemTypeCode and dietRecordDetailVO refer to the group at this position.
        getItem(position).apply {
            holder.imageEatType.setImageDrawable(
                mealTypeIntToDrawable(holder.itemView.context, itemTypeCode))
            holder.tvType.text = mealTypeStringToCN(itemTypeCode)
            holder.tvSuggestion.text = mealTypeIntToKcal(itemTypeCode, holder.itemView.context)
            holder.tvIngested.text = holder.tvIngested.context.getString(
                R.string.foodRecommended_ingestedKcal,
                dietRecordDetailVO.caloricIntake.toString())
            // Runs on every bind, so a recycled holder picks up whatever listener is set now.
            holder.setAdapter(mOnClickListener)
            // toMutableList gives submitList a new list instance each bind, so the inner
            // ListAdapter diffs it against what the row showed before.
            holder.upData(dietRecordDetailVO.dietRecordVOList.toMutableList())
        }
    }



    class FoodRecordDetailListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageEatType : AppCompatImageView = itemView.findViewById(R.id.imageEatType)
        val tvType : AppCompatTextView = itemView.findViewById(R.id.tv_extra_title)
        val tvSuggestion : AppCompatTextView = itemView.findViewById(R.id.tv_extra_suggestion)
        val tvIngested : AppCompatTextView = itemView.findViewById(R.id.tv_extra_ingested)
        private val recyclerView : RecyclerView =itemView.findViewById(R.id.rv_extra_food)
        /**
         * Lazy, so each holder creates a single inner adapter and reuses it across rebinds. After
         * recycling, the new group's items are diffed against the previous group's.
         */
        private val mFoodRecordTypeAdapter : FoodRecordDetailAdapter by lazy {
            FoodRecordDetailAdapter(FoodRecordDetailDiffCallback())
        }
        fun setAdapter(
            mOnClickListener: ((DietRecordVOList) -> Unit)?
        ) {
            recyclerView.adapter = mFoodRecordTypeAdapter
            // Forward clicks on inner food items to the outer listener, if any
            mFoodRecordTypeAdapter.setOnClickListener {
                // Safe call: inner clicks are dropped while no outer listener is set.
                mOnClickListener?.invoke(it)
            }
        }
        fun upData(list: MutableList<DietRecordVOList>) {
            mFoodRecordTypeAdapter.submitList(list)
        }
    }


}
