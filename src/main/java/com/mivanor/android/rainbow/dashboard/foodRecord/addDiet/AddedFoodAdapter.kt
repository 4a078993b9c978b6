/*
 * Shows the foods already added to a diet entry as list rows, each with its name, a
 * quantity-and-unit line with computed calories, a delete button and a divider. Binding hands each
 * item to a private formatter, which picks either a popular-unit or a standard-unit calorie
 * calculation from DietaryIngredientsUtil. The adapter does not remove rows itself. The delete
 * button only passes the row's item to the listener registered through setDeleteFoodListener.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.DietaryIngredientsUtil

class AddedFoodAdapter : BaseQuickAdapter<DietFoodItemBean, QuickViewHolder>() {


    /**
     * Nullable, so a delete tap before any listener is registered does nothing.
     */
    private var mDeleteFoodListener: ((DietFoodItemBean) -> Unit)? = null

    fun setDeleteFoodListener(listener: (dietFood: DietFoodItemBean) -> Unit) {
        this.mDeleteFoodListener = listener
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_add_diet_added_food, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: QuickViewHolder, position: Int, item: DietFoodItemBean?
    ) {
        holder.setText(R.id.tv_food_type, item?.name)
        item!!
        setFoodMsg(item, holder.getView<AppCompatTextView>(R.id.tv_food_unit_des))
        // A fresh click listener is set on each bind, so a reused holder reports the item it
        // currently shows.
        holder.getView<AppCompatImageView>(R.id.ib_delete).setOnClickListener {
            mDeleteFoodListener?.invoke(item)
        }
        // Only the final row hides its divider: in a three-item list, positions 0 and 1 show it
        // and position 2 hides it.
        if (position == items.size - 1) {
            holder.setVisible(R.id.viewLine, false)
        } else {
            holder.setVisible(R.id.viewLine, true)
        }

    }

    /**
     * Builds the quantity, then the unit name, a space, then whole calories followed by 千卡.
     */
    @SuppressLint("SetTextI18n")
    private fun setFoodMsg(dietFood: DietFoodItemBean, textView: AppCompatTextView) {
        // A unitType equal to the list size means the standard unit is selected
        if (!dietFood.itemHeatConversionList.isNullOrEmpty() && dietFood.itemHeatConversionList!!.size != dietFood.unitType) {
            // Popular-unit case: the conversion at index unitType supplies the scale factor, and a
            // missing calorific value, standard value or scale factor counts as 0.0. With three
            // conversions, unitType 1 uses entry 1, while unitType 3 falls to the standard branch.
            val calorieIntake =
                DietaryIngredientsUtil.get().selectPopularUnitsToCalculateCalorieIntake(
                    dietFood.standardUnitCalorificValue?.toDouble() ?: 0.0,
                    dietFood.standardUnitValue?.toDouble() ?: 0.0,
                    if (dietFood.itemHeatConversionList!!.isNotEmpty()) (dietFood.itemHeatConversionList!![dietFood.unitType]?.scaleFactor?.toDouble()
                        ?: 0.0) else 0.0,
                    dietFood.quantity
                ).toDouble()
            // Drops a trailing ".0", so 2.0 shows as "2" while 1.5 stays "1.5".
            val quantityText = dietFood.quantity.toString().removeSuffix(".0")
            // toInt truncates, so 152.7 calories shows as 152.
            textView.text =
                "$quantityText${dietFood.itemHeatConversionList!![dietFood.unitType].popularUnit} ${calorieIntake.toInt()}千卡"
        } else {
            // Standard-unit case, taken when the conversion list is null or empty, or when
            // unitType equals its size.
            val calorieIntake =
                DietaryIngredientsUtil.get().selectStandardUnitsToCalculateCalorieIntake(
                    dietFood.standardUnitCalorificValue?.toDouble() ?: 0.0,
                    dietFood.standardUnitValue?.toDouble() ?: 0.0,
                    dietFood.quantity
                ).toDouble()
            val quantityText = dietFood.quantity.toString().removeSuffix(".0")
            textView.text = "$quantityText${dietFood.standardUnit} ${calorieIntake.toInt()}千卡"
        }
    }
}
