/*
 * Shows a bottom sheet for editing one diet record's quantity and unit, recomputing protein,
 * carbohydrate, fat and calories as the user types. setData must run before the view is created,
 * because setupUi reads the fields it fills. onViewCreated then builds the unit tabs, restores the
 * saved quantity and wires the keypad, save, delete and close buttons. Keypad input goes through
 * handleNumericKeypadData into handleFoodQuantityChange, which stores mQuantity and gets the
 * nutrient texts from DietaryIngredientsUtil using standard-unit or popular-unit formulas. Saving
 * passes the record, the quantity and the selected unit index to the registered listener.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.base.utils.getToDp
import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.utils.myLong
import com.mivanor.android.rainbow.dashboard.sport.utils.myLongStr
import com.mivanor.android.rainbow.databinding.FragmentFoodRecordEditBottomSheetNewBinding
import com.mivanor.android.rainbow.utils.DietaryIngredientsUtil
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.mealTypeStringToCN
import com.mivanor.android.rainbow.utils.show

class FoodRecordEditBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentFoodRecordEditBottomSheetNewBinding>(FragmentFoodRecordEditBottomSheetNewBinding::inflate, true) {
    private var mMealType = "早餐"
    private var mDateTime: String? = null
    private var mDietRecordVOList: DietRecordVOList? = null
    /**
     * Called on save with the record, the typed quantity and the selected unit index.
     */
    private var mSaveFoodRecordListener: ((DietRecordVOList, quantity:Double,unitType:Int) -> Unit)? = null
    /**
     * Called on delete with the record id, or an empty string when no record was set.
     */
    private var mDeleteFoodRecordListener: ((id:String) -> Unit)? = null
    /**
     * Kept in step with the quantity text by handleFoodQuantityChange; a value of 0.0 blocks
     * saving.
     */
    private var mQuantity: Double = 0.0
    /**
     * Selected unit tab: a position in itemHeatConversionList, or that list's size for the
     * standard unit.
     */
    private var mUnitType: Int = 0
    private var mHavePopularUnits = false//是否有常用单位
    /**
     * False until the first digit or delete after a unit switch, so that first key replaces the
     * shown value instead of editing it.
     */
    private var isChanged = false
    /**
     * True while a popular unit tab is selected; chooses the popular-unit formulas and the
     * scaleFactor lookup.
     */
    private var isUseCommonUnits = false//是否使用的常用单位

    fun setSaveFoodRecordListener(listener: (foodRecord:DietRecordVOList,quantity:Double,unitType:Int) -> Unit) {
        mSaveFoodRecordListener = listener
    }

    fun setDeleteFoodRecordListener(listener: (id:String) -> Unit) {
        mDeleteFoodRecordListener = listener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fixContentNotDisplayedCompletely()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        // Makes the first key press replace the restored quantity rather than append to it.
        isChanged = false
        binding.tvDeleteRecord.setOnClickListener {
            // Dismisses first, then notifies the listener.
            dismiss()
            mDeleteFoodRecordListener?.invoke(mDietRecordVOList?.id ?: "")
        }
        binding.nkQuantity.invisiblePoint()
        binding.nkQuantity.setOnClickListener {
            handleNumericKeypadData(it)
        }
        binding.mbSave.setOnClickListener {
            // Local copy, so the value checked against zero is the one passed to the listener.
            val mQuantity = mQuantity
            if (mQuantity == 0.0) {
                ToastUtils.showLong(R.string.no_zero_food_add)
            } else {
                dismiss()
                mDietRecordVOList?.let {
                    mSaveFoodRecordListener?.invoke(it, mQuantity, mUnitType)
                }
            }
        }
        binding.imageCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Input is a keypad label: a digit, "del" or "."; other labels are ignored. Example: with
     * "100" shown untouched, pressing 5 gives "5", then 0 gives "50".
     */
    private fun handleNumericKeypadData(input: String) {
        val currentText = binding.tvFoodQuantity.text.toString()
        when (input) {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {//数字
                // Digits are refused once the shown text reaches the length limit, checked before
                // isChanged.
                if (intierceptModificationQuantity(currentText)) return
                if (isChanged) {
                    // A lone "0" is replaced rather than extended, so pressing 7 gives "7", not
                    // "07".
                    if (currentText != "0") {
                        handleFoodQuantityChange(currentText + input)
                    } else {
                        handleFoodQuantityChange(input)
                    }
                } else {
                    isChanged = true
                    handleFoodQuantityChange(input)
                }
            }

            "del" -> {//删除
                // Deleting the last character leaves "0" instead of empty text.
                if (currentText.length <= 1) {
                    handleFoodQuantityChange("0")
                    return
                }
                if (isChanged) {
                    handleFoodQuantityChange(currentText.substring(0, currentText.length-1))
                } else {
                    // The first delete after a reset clears the whole value to "0".
                    isChanged = true
                    handleFoodQuantityChange("0")
                }
            }

            "." -> {
                // Only one decimal point is allowed; appending it skips the length check.
                if (!currentText.contains(input)) {
                    handleFoodQuantityChange(currentText + input)
                }
            }
        }
    }

    /**
     * 拦截修改数量
     */
    private fun intierceptModificationQuantity(originText: String):Boolean {
        // Without a point the limit is four characters, so "1234" refuses a fifth digit. With a
        // point it is five characters unless the text ends in the point: "12.34" is refused, but
        // "1234." still takes one decimal digit.
        if (originText.contains(".")) {
            if (originText.length >= 5 && originText.last().toString() != ".") {
                return true
            }
        } else {
            if (originText.length >= 4) {
                return true
            }
        }
        return false
    }


    /**
     * 数量改变  计算餐食营养
     */
    private fun handleFoodQuantityChange(text: String, isInitialAssignment:Boolean = false) {
        // On the initial assignment the text goes through myLong before display; keypad edits are
        // shown as typed.
        binding.tvFoodQuantity.setText(if (isInitialAssignment) text.myLong().toString() else  text)
        // Empty text zeroes the quantity and every nutrient field without calling the calculators.
        if (text.isEmpty()) {
            binding.tvProteinUnitDes.text = "0"
            binding.tvCarbohydrateUnitDes.text = "0"
            binding.tvFatUnitDes.text = "0"
            binding.tvTakeCaloriesQuantity.text = "0"
            mQuantity = 0.0
            return
        }
        // Text ending in a point, such as "12.", parses as 12.0.
        mQuantity = text.toDouble()

        val protein = mDietRecordVOList?.proteinContent ?: 0.0
        val carbohydrate = mDietRecordVOList?.netCarbohydrateContent ?: 0.0
        val fat = mDietRecordVOList?.netFatContent ?: 0.0
        val value = mDietRecordVOList?.standardUnitValue?.toDouble() ?: 0.0
        val itemCalorific = mDietRecordVOList?.standardUnitCalorificValue?.toDouble() ?: 0.0
        val amount = text.toDouble()

        // When isUseCommonUnits is true, toggleUnitType has set mUnitType below the list size, so
        // the index is valid. Otherwise -1.0 stays and only the standard-unit formulas run.
        var scaleFactor = -1.0
        if (mDietRecordVOList?.itemHeatConversionList?.isNotEmpty() == true && isUseCommonUnits) {
            scaleFactor = mDietRecordVOList!!.itemHeatConversionList!![mUnitType].scaleFactor!!.toDouble()
        }

        //计算蛋白质
        val calculationProteinContent = if (!isUseCommonUnits) {
            DietaryIngredientsUtil.get()
                .selectStandardUnitsToCalculateProteinContent(protein, value, amount)
        } else {
            DietaryIngredientsUtil.get()
                .selectPopularUnitsToCalculateProteinContent(
                    protein, value, scaleFactor, amount
                )
        }

        //计算碳水
        val calculationCarbohydrateContent = if (!isUseCommonUnits) {
            DietaryIngredientsUtil.get()
                .selectStandardUnitsToCalculateCarbohydrateContent(carbohydrate, value, amount)
        } else {
            DietaryIngredientsUtil.get()
                .selectPopularUnitsToCalculateCarbohydrateContent(
                    carbohydrate, value, scaleFactor, amount
                )
        }

        //计算脂肪
        val calculationFatContent = if (!isUseCommonUnits) {
            DietaryIngredientsUtil.get()
                .selectStandardUnitsToCalculateFatContent(fat, value, amount)
        } else {
            DietaryIngredientsUtil.get()
                .selectPopularUnitsToCalculateFatContent(fat, value, scaleFactor, amount)
        }

        //热量摄入
        val calculationCalorieIntake = if (!isUseCommonUnits) {
            DietaryIngredientsUtil.get()
                .selectStandardUnitsToCalculateCalorieIntake(itemCalorific, value, amount)
        } else {
            DietaryIngredientsUtil.get()
                .selectPopularUnitsToCalculateCalorieIntake(itemCalorific, value, scaleFactor, amount)
        }

        binding.tvProteinUnitDes.setText(calculationProteinContent)
        binding.tvCarbohydrateUnitDes.setText(calculationCarbohydrateContent)
        binding.tvFatUnitDes.setText(calculationFatContent)
        // Calories are shown through myLong, unlike the other three values.
        binding.tvTakeCaloriesQuantity.setText(calculationCalorieIntake.myLong().toString())
    }


    /**
     * 数据
     */
    fun setData(data: DietRecordVOList, dateTime: String) {
        mDateTime = dateTime
        mMealType = mealTypeStringToCN(data.itemTypeCode)
        mDietRecordVOList = data
        mHavePopularUnits = if (data.itemHeatConversionList.isNullOrEmpty()) false else true
        // Overwritten by setupUi's unit switch, then restored from the record's quantity.
        mQuantity = data.quantity.toDouble()
        mUnitType = if (mHavePopularUnits) {
            if (data.itemHeatConversionList?.indexOfFirst { it.id == data.itemHeatConversionID } == -1) {
                data.itemHeatConversionList?.size ?: 0
            } else {
                data.itemHeatConversionList?.indexOfFirst { it.id == data.itemHeatConversionID }
                    ?: 0
            }
        } else {
            0
        }
    }


    /**
     * 设置UI
     */
    private fun setupUi() {
        // Takes characters 5–6 and 8–9 of mDateTime as month and day, so the string needs at least
        // ten characters in that layout.
        binding.tvEditDate.setText(mDateTime?.substring(5, 7) + "月" + mDateTime?.substring(8, 10) + "日 " + mMealType)
        binding.tvFoodName.setText(mDietRecordVOList?.name)
        binding.tvFoodUnitDes.setText(mDietRecordVOList?.standardUnitCalorificValue + "千卡/" + mDietRecordVOList?.standardUnitValue + mDietRecordVOList?.standardUnit)//标准摄入量 + standardUnitCalorificValue
        binding.tvProteinDes.setText("蛋白质(" + mDietRecordVOList?.standardUnit + ")")
        binding.tvCarbohydrateDes.setText("碳水化合物(" + mDietRecordVOList?.standardUnit + ")")
        binding.tvFatDes.setText("脂肪(" + mDietRecordVOList?.standardUnit + ")")

        val carbohydrateRatio = mDietRecordVOList?.carbohydrateRatio?.toFloat() ?: 1F
        LinearLayoutCompat.LayoutParams(0, -1, carbohydrateRatio).setMarginStart(getToDp(4).toInt())

        binding.tvFoodSelectedUnit.text = mDietRecordVOList?.standardUnit.toString()
        // Tabs are hidden only when there is neither a standard unit nor any popular unit.
        if (mDietRecordVOList?.standardUnit.isNullOrEmpty() && mHavePopularUnits.not()) {
            binding.tlUnit.hide()
        } else {//常用单位
            binding.tlUnit.show()
            if (mHavePopularUnits) {
                // Popular units are added first, in list order, so tab positions match list
                // indices and the standard tab ends up at the list size.
                mDietRecordVOList?.itemHeatConversionList?.forEach {
                    binding.tlUnit.newTab().also { tab ->
                        tab.text = it.popularUnit
                        binding.tlUnit.addTab(tab)
                    }
                }
            }
            mDietRecordVOList?.standardUnit?.let {
                binding.tlUnit.newTab().also { standardTap ->
                    standardTap.text = it
                    binding.tlUnit.addTab(standardTap)
                }
            }
            // The listener is attached after all tabs are added, so adding tabs does not switch
            // units.
            binding.tlUnit.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        tab.select()
                        toggleUnitType(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            // Selecting a tab that is not already selected also fires onTabSelected, which repeats
            // the switch with the same index.
            toggleUnitType(mUnitType)
        }
        // Must follow toggleUnitType, which resets the quantity to 100 or 1. This restores the
        // record's quantity, truncated to a whole number by toLong.
        handleFoodQuantityChange(mDietRecordVOList?.quantity?.toLong().toString(),true)
    }

    /**
     * 切换单位类型
     */
    private fun toggleUnitType(unitType: Int) {
        mUnitType = unitType
        isChanged = false
        // An index equal to the conversion list size (0 when there is no list) means the standard
        // unit.
        if ((mDietRecordVOList?.itemHeatConversionList?.size ?: 0) == unitType) {//标准单位
            isUseCommonUnits = false
            //设置为100
            binding.tlUnit.getTabAt(mDietRecordVOList?.itemHeatConversionList?.size ?: 0)?.select()
            binding.tvFoodSelectedUnit.text = mDietRecordVOList?.standardUnit

            binding.tvFoodQuantity.text = "100"
        } else {
            val scaleFactor = mDietRecordVOList?.itemHeatConversionList?.get(mUnitType)?.scaleFactor?.toDouble() ?: 0
            val unit = mDietRecordVOList?.itemHeatConversionList?.get(unitType)?.popularUnit
            val standardUnit = mDietRecordVOList?.standardUnit
            val desStr = "（$scaleFactor$standardUnit/$unit）"

            binding.tvFoodQuantity.text = "1"
            isUseCommonUnits = true
            binding.tlUnit.getTabAt(unitType)?.select()
            binding.tvFoodSelectedUnit.text = unit + desStr
        }
        // Recomputes from the new default quantity, passed through myLongStr.
        handleFoodQuantityChange(binding.tvFoodQuantity.text.toString().myLongStr())
    }


}
