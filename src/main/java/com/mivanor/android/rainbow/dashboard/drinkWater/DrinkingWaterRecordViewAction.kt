/*
 * Describes, as plain data, each request the drinking-water record screen can make: loading
 * records for a date or a time range, adding or deleting a record, and changing the goal amount.
 */
package com.mivanor.android.rainbow.dashboard.drinkWater

/**
 * Sealed, so a when over these subclasses can be checked as exhaustive; times and amounts travel
 * as strings, except the Int type and the Long goal.
 */
sealed class DrinkingWaterRecordViewAction{

    /**
     * 获取列表
     */

    data class GetListDrink(
        val date : String
    ):DrinkingWaterRecordViewAction()

    /**
     * 获取日或月的喝水列表
     */
    data class GetDayOrMonthListDrink(
        val startTime: String,
        val endTime: String,
        val type : Int
    ):DrinkingWaterRecordViewAction()

    /**
     * 获取年的喝水列表
     */
    data class GetYearListDrink(
        val startTime: String,
        val endTime: String
    ):DrinkingWaterRecordViewAction()

    /**
     * 创建喝水记录
     */

    data class CreateDrinkWaterRecord(
        val dateTime: String,
        val drink: String
    ):DrinkingWaterRecordViewAction()

    /**
     * 删除某一个记录
     */
    data class DeleteDrinkWaterRecord(
        val id : String
    ) : DrinkingWaterRecordViewAction()

    /**
     * 修改目标喝水量
     */

    data class UpdateGoalDrink(
        val date: String,
        val goalDrink: Long
    ):DrinkingWaterRecordViewAction()
}
