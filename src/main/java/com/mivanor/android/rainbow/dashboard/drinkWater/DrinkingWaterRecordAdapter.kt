/*
 * Shows drinking water records in a RecyclerView, one row per DrinkingWaterCollection item.
 * ListAdapter works out item changes with the supplied diff callback, and onBindViewHolder fills
 * each row with the record's quantity and time. Tapping a row's ib_delete_water icon reports that
 * record's id to the listener stored by setOnClickListener.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.mivanor.android.common.dataSource.drinkWater.DrinkingWaterCollection
import com.mivanor.android.rainbow.R

/**
 * Data holder adapter to create new [DrinkingWaterRecordAdapter.DrinkingWaterRecordViewHolder]
 * views and populate the data onto the view.
 */
class DrinkingWaterRecordAdapter constructor(
    diffCallback: DiffUtil.ItemCallback<DrinkingWaterCollection>
) : ListAdapter<DrinkingWaterCollection, DrinkingWaterRecordAdapter.DrinkingWaterRecordViewHolder>(
    diffCallback
) {

    /**
     * Shared by every row; it stays null until setOnClickListener runs, and taps before then are
     * ignored.
     */
    private var mOnClickListener: ((id: String) -> Unit)? = null

    /**
     * Replaces any earlier listener; rows already bound pick it up on their next tap, because they
     * read this field at click time.
     */
    fun setOnClickListener(listener: (id: String) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * Create a new [DrinkingWaterRecordAdapter.DrinkingWaterRecordViewHolder].
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DrinkingWaterRecordViewHolder {
        // Passing parent with attachToRoot false applies the row root's layout params and leaves
        // attaching the row to RecyclerView.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_drink_water_record, parent, false)
        return DrinkingWaterRecordViewHolder(view)
    }

    /**
     * Replaces the contents of [DrinkingWaterCollection] item views.
     */
    override fun onBindViewHolder(holder: DrinkingWaterRecordViewHolder, position: Int) {
        val current = getItem(position)
        // Appends the unit, so a drink of 250 shows as 250ml.
        holder.mTvDrinkWaterQuantity.text = "${current.drink}ml"
        holder.mTvDrinkWaterTime.text = current.drinkTime
        // Captures the bound item's id; rebinding a recycled holder replaces this listener, so a
        // tap always reports the item currently shown.
        holder.mIbDeleteWater.setOnClickListener {
            mOnClickListener?.invoke(current.id)
        }
    }

    /**
     * ViewHolder for displaying all views of a drinking water record.
     */
    class DrinkingWaterRecordViewHolder : RecyclerView.ViewHolder {

        val mIvDrinkWater: AppCompatImageView
        val mTvDrinkWaterQuantity: AppCompatTextView
        val mTvDrinkWaterTime: AppCompatTextView
        val mIbDeleteWater: AppCompatImageView

        /**
         * Initialise view holder for displaying all views of a drinking water record.
         */
        constructor(itemView: View) : super(itemView) {
            // Views are looked up once per holder, so each bind reuses them.
            mIvDrinkWater = itemView.findViewById(R.id.iv_drink_water)
            mTvDrinkWaterQuantity = itemView.findViewById(R.id.tv_drink_water_quantity)
            mTvDrinkWaterTime = itemView.findViewById(R.id.tv_drink_water_time)
            mIbDeleteWater = itemView.findViewById(R.id.ib_delete_water)
        }
    }
}
