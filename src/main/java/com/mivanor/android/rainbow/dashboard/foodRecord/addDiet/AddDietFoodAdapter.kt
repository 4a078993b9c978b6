/*
 * Shows food items in item_add_diet_food rows, each with a name, a calorie-per-standard-unit line
 * and an add or edit icon chosen by isAdded. A tap on the whole row goes to the listener set
 * through setAddFoodListener. The adapter keeps no selection of its own.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.rainbow.R

class AddDietFoodAdapter : BaseQuickAdapter<DietFoodItemBean, QuickViewHolder>() {

    private var mOnAddFoodListener: ((data: DietFoodItemBean, position: Int) -> Unit)? = null

    fun setAddFoodListener(listener: (data: DietFoodItemBean, position: Int) -> Unit) {
        mOnAddFoodListener = listener
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_diet_food, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: DietFoodItemBean?
    ) {
        holder.setText(R.id.tv_food_type, item?.name)
        // Built from a template; for example, values 52, 100 and g give "52千卡/100g".
        holder.setText(
            R.id.tv_food_unit_des,
            "${item?.standardUnitCalorificValue}千卡/${item?.standardUnitValue}${item?.standardUnit}"
        )
        // The icon is set only for a non-null item: ic_edit_new once isAdded is true, ic_add_new
        // otherwise.
        item?.run {
            holder.setImageResource(
                R.id.ib_add,
                if (isAdded) R.drawable.ic_edit_new else R.drawable.ic_add_new
            )
        }
        holder.itemView.setOnClickListener {
            // Passes the position read at tap time along with the item, which is asserted
            // non-null.
            mOnAddFoodListener?.invoke(item!!, holder.layoutPosition)
        }
    }

}
