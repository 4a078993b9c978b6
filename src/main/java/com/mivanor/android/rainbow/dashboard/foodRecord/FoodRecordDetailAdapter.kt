/*
 * A ListAdapter that shows diet records as rows with the food name and a "quantity+unit N千卡" line.
 * It forwards a tap on a row to the listener set through setOnClickListener. The caller supplies
 * the DiffUtil callback that ListAdapter uses to compare lists. setFoodMsg picks a popular-unit or
 * a standard-unit calorie calculation from DietaryIngredientsUtil, depending on the record's unit
 * and its conversion list.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.utils.DietaryIngredientsUtil

class FoodRecordDetailAdapter(diffCallback: DiffUtil.ItemCallback<DietRecordVOList>) :
    ListAdapter<DietRecordVOList, FoodRecordDetailAdapter.FoodRecordDetailViewHolder>(diffCallback) {
    /**
     * Null until set; while it is null, taps on rows do nothing.
     */
    private var mOnClickListener: ((dietFood: DietRecordVOList) -> Unit)? = null

    fun setOnClickListener(listener: (dietFood: DietRecordVOList) -> Unit) {
        mOnClickListener = listener
    }

    /**
     * Looks up the two text views once per inflated row, so binding does not search the view tree
     * again.
     */
    class FoodRecordDetailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTvFoodType: AppCompatTextView = itemView.findViewById(R.id.tv_food_type)
        val mTvFoodUnitDes: AppCompatTextView =
            itemView.findViewById<AppCompatTextView>(R.id.tv_food_unit_des)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodRecordDetailViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_food_record, parent, false)
        return FoodRecordDetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: FoodRecordDetailViewHolder, position: Int) {
        val dietFood = getItem(position)
        holder.mTvFoodType.text = (dietFood.name)
        setFoodMsg(dietFood, holder.mTvFoodUnitDes)
        // Each bind replaces the click listener, so a tap reports the item bound at that moment.
        holder.itemView.setOnClickListener {
            mOnClickListener?.invoke(dietFood)
        }

    }

    /**
     * The popular-unit path runs only when the conversion list has entries and the record's unit
     * differs from its standard unit. The first entry whose popularUnit matches supplies the scale
     * factor. Quantity text drops ".0", so 2.0 shows as "2", and calories are truncated by toInt,
     * so 230.7 shows as "230千卡".
     */
    private fun setFoodMsg(
        dietFood: DietRecordVOList,
        textView: AppCompatTextView,
    ) {
        //判断是标准单位还是通用单位
        if (!dietFood.itemHeatConversionList.isNullOrEmpty() && dietFood.unit != dietFood.standardUnit) {
            //通用单位
            val conversionList = dietFood.itemHeatConversionList
            if (conversionList != null) {
                conversionList.forEach {
                    if (it.popularUnit == dietFood.unit) {
                        //计算通用单位下的热量摄入
                        val calorieIntake =
                            DietaryIngredientsUtil.get().selectPopularUnitsToCalculateCalorieIntake(
                                dietFood.standardUnitCalorificValue.toDouble(),
                                dietFood.standardUnitValue.toDouble(),
                                it.scaleFactor.toDouble(),
                                dietFood.quantity.toDouble()
                            ).toDouble()

                        textView.text =
                            "${dietFood.quantity.toString().replace(".0", "")}${dietFood.unit} ${calorieIntake.toInt()}千卡"

                        // The forEach lambda is inlined, so this return leaves setFoodMsg itself,
                        // and the fallback below is skipped after the first match.
                        return
                    }
                }
                //取默认的换算系数
                val calorieIntake =
                    DietaryIngredientsUtil.get().selectPopularUnitsToCalculateCalorieIntake(
                        dietFood.standardUnitCalorificValue.toDouble(),
                        dietFood.standardUnitValue.toDouble(),
                        0.0,
                        dietFood.quantity.toDouble()
                    ).toDouble()
                textView.text =
                    "${dietFood.quantity.toString().replace(".0", "")}${dietFood.unit} ${calorieIntake.toInt()}千卡"
            }
        } else {
            //标准单位
            val calorieIntake =
                DietaryIngredientsUtil.get().selectStandardUnitsToCalculateCalorieIntake(
                    dietFood.standardUnitCalorificValue.toDouble(),
                    dietFood.standardUnitValue.toDouble(), dietFood.quantity.toDouble()
                ).toDouble()
            // Reached when the conversion list is null or empty, or when the unit already equals
            // the standard unit; no scale factor is used.
            textView.text =
                "${dietFood.quantity.toString().replace(".0", "")}${dietFood.unit} ${calorieIntake.toInt()}千卡"
        }
    }
}
