/*
 * Shows a bottom sheet for adding one food item to a meal, with a numeric keypad for the quantity
 * and tabs for choosing a unit. Callers must call setData before the sheet is shown, because
 * setupUi reads the item, date and meal type once the view exists. Keypad presses and tab switches
 * both end in handleFoodQuantityChange, which recomputes protein, carbohydrate, fat and calories
 * for the shown quantity. The quantity and the unit index are kept in fields between these calls.
 * Pressing save passes the item, quantity and unit index to the add listener.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseBindingBottomSheetFragment
import com.mivanor.android.base.utils.toDp
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.utils.myLong
import com.mivanor.android.rainbow.dashboard.sport.utils.myLongStr
import com.mivanor.android.rainbow.databinding.FragmentFoodRecordEditBottomSheetNewBinding
import com.mivanor.android.rainbow.utils.DietaryIngredientsUtil
import com.mivanor.android.rainbow.utils.hide
import com.mivanor.android.rainbow.utils.show

/**
 * The sheet keeps no saved instance state, so its fields hold only what setData and user input put
 * there.
 */
class AddFoodRecordBottomSheetFragment :
    BaseBindingBottomSheetFragment<FragmentFoodRecordEditBottomSheetNewBinding>(
        FragmentFoodRecordEditBottomSheetNewBinding::inflate, true
    ) {

    /**
     * Called from the save button with the item, the entered quantity and the selected tab index.
     * Nothing is added if this is never set.
     */
    private var mAddFoodRecordListener: ((dietFoodItem: DietFoodItemBean, quantity: Double, unitType: Int) -> Unit)? =
        null
    /**
     * Stored here but never invoked in this class; the delete view is hidden in setupUi.
     */
    private var mDeleteFoodRecordListener: ((dietFoodItemId: String) -> Unit)? = null
    private var mDietFoodItem: DietFoodItemBean? = null
    private var isUseCommonUnits = false
    /**
     * False right after the view is created or a unit is switched, so the first digit typed
     * replaces the shown default instead of being appended. For example, "100" followed by 5
     * becomes "5", and then 3 gives "53".
     */
    private var isChanged = false

    // 默认选择早餐
    private var mMealType: String? = "早餐"
    /**
     * Index of the selected unit tab. Popular units take indices 0 to n-1 and the standard unit
     * takes index n, where n is the size of itemHeatConversionList.
     */
    private var mUnitType: Int = 0
    private var mDateTime: String? = null
    private var mHavePopularUnits: Boolean = false

    /**
     * Starts as the item's saved quantity from setData, and each later quantity change overwrites
     * it with the parsed display text.
     */
    private var mQuantity: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //高度，自定义
        fixContentNotDisplayedCompletely()
        // fixContentNotDisplayedCompletely runs before the base class inflates the binding.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // 保存修改 和 删除 弹窗逻辑
    fun setAddFoodRecordListener(listener: (dietRecord: DietFoodItemBean, quantity: Double, unitType: Int) -> Unit) {
        this.mAddFoodRecordListener = listener
    }

    // 保存修改 和 删除 弹窗逻辑
    fun setDeleteFoodRecordListener(listener: (dietFoodItemId: String) -> Unit) {
        this.mDeleteFoodRecordListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is built before the listeners are attached, so its initial quantity changes run
        // without any keypad input.
        setupUi()

        binding.apply {
            // Reset after setupUi, whose toggleUnitType call has already cleared it, so the first
            // keypad digit replaces the default quantity.
            isChanged = false
            // cancel handle
            imageCancel.setOnClickListener {
                dismiss()
            }
            // number handle
            nkQuantity.invisiblePoint()
            nkQuantity.setOnClickListener { handleNumericKeypadData(it) }

            // save handle
            mbSave.setOnClickListener {
                // unit_value 默认值0 = 0
                if (mQuantity == 0.0) {
                    // Falls back to the displayed text when the field is still 0.0, for example
                    // when the item's saved quantity was 0 and no change has run since.
                    mQuantity = binding.tvFoodQuantity.text.toString().toDouble()
                }

                if (mQuantity == 0.0) {
                    ToastUtils.showLong(R.string.no_zero_food_add)
                } else {
                    dismiss()
                    // The sheet is dismissed first. If no item was set, the click ends here
                    // without calling the listener.
                    val dietRecord = mDietFoodItem ?: return@setOnClickListener
                    mAddFoodRecordListener?.invoke(dietRecord, mQuantity, mUnitType)
                }
            }
        }
    }

    /**
     * Digits are appended or replace the text, "." is added at most once, and "del" removes one
     * character. When the display is one character or less, or has not yet been edited, "del"
     * resets it to "0".
     */
    private fun handleNumericKeypadData(input: String) {
        val originText = binding.tvFoodQuantity.text.toString()
        when (input) {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" -> {
                // Digits are checked against the length cap; "." is not, so "1234" can still
                // become "1234.".
                if (intierceptModificationQuantity(originText)) return
                if (isChanged) {
                    // A lone "0" is replaced rather than extended, so 0 followed by 7 gives "7"
                    // and not "07".
                    if (originText == "0") {
                        handleFoodQuantityChange(input)
                    } else {
                        handleFoodQuantityChange(originText + input)
                    }
                } else {
                    isChanged = true
                    handleFoodQuantityChange(input)
                }
            }

            "." -> {
                if (!originText.contains(input)) {
                    handleFoodQuantityChange(originText + input)
                }
            }

            "del" -> {
                if (originText.length <= 1) {
                    handleFoodQuantityChange("0")
                } else {
                    if (isChanged) {
                        handleFoodQuantityChange(originText.substring(0, originText.length - 1))
                    } else {
                        // A delete before any edit clears the default value to "0" instead of
                        // trimming it, so "100" becomes "0".
                        isChanged = true
                        handleFoodQuantityChange("0")
                    }
                }
            }
        }
    }

    /**
     * 拦截修改数量
     * @param originText String
     * @return Boolean
     */
    private fun intierceptModificationQuantity(originText: String): Boolean {
        // Returns true to reject another digit. Without a dot the cap is four characters, so
        // "1234" blocks a fifth digit. With a dot the cap is five characters, unless the text ends
        // in the dot: "12.55" blocks, while "1234." still allows one digit, giving "1234.5".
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

    private fun handleFoodQuantityChange(text: String) {
        binding.run {
            tvFoodQuantity.setText(text)

            // Empty text zeroes all four outputs and the quantity, and returns before parsing,
            // which an empty string could not survive.
            if (text.isEmpty()) {
                tvProteinUnitDes.setText("0")
                tvCarbohydrateUnitDes.setText("0")
                tvFatUnitDes.setText("0")
                tvTakeCaloriesQuantity.setText("0")
                mQuantity = 0.0
                return
            } else {
                mQuantity = text.toDouble()
            }

            val proteinValue = mDietFoodItem?.proteinContent ?: 0.0
            val netCarbohydrateValue = mDietFoodItem?.netCarbohydrateContent ?: 0.0
            val netFatValue = mDietFoodItem?.netFatContent ?: 0.0
            // 标准单位存储的具体数值
            val standardUnitsQuantity = mDietFoodItem?.standardUnitValue?.toDouble() ?: 0.0
            // 单位热量
            val standardUnitsCalories = mDietFoodItem?.standardUnitCalorificValue?.toDouble()
                ?: 0.0

            // The typed quantity. It is counted in standard units or in the selected popular unit,
            // depending on isUseCommonUnits.
            val propValue = text.toDouble()
            // 通用单位 倍率
            val commonUnitConversionRate = if (mDietFoodItem?.itemHeatConversionList.isNullOrEmpty() || !isUseCommonUnits) {
                // 是标准单位
                -1.0
            } else {
                // 是通用单位
                mDietFoodItem?.itemHeatConversionList!![mUnitType].scaleFactor.toDouble()
            }

            // Each nutrient is computed by the standard-unit or the popular-unit formula, chosen
            // by the same flag. The popular-unit formulas also take the selected entry's
            // scaleFactor.
            val proteinContent = if (!isUseCommonUnits) {
                DietaryIngredientsUtil.get()
                    .selectStandardUnitsToCalculateProteinContent(
                        proteinValue,
                        standardUnitsQuantity,
                        propValue
                    )
            } else {
                DietaryIngredientsUtil.get()
                    .selectPopularUnitsToCalculateProteinContent(
                        proteinValue,
                        standardUnitsQuantity,
                        commonUnitConversionRate,
                        propValue
                    )

            }

            val carbohydrateContent = if (!isUseCommonUnits) {
                DietaryIngredientsUtil.get()
                    .selectStandardUnitsToCalculateCarbohydrateContent(
                        netCarbohydrateValue,
                        standardUnitsQuantity,
                        propValue
                    )
            } else {
                DietaryIngredientsUtil.get()
                    .selectPopularUnitsToCalculateCarbohydrateContent(
                        netCarbohydrateValue,
                        standardUnitsQuantity,
                        commonUnitConversionRate,
                        propValue
                    )
            }

            val fatContent = if (!isUseCommonUnits) {
                DietaryIngredientsUtil.get()
                    .selectStandardUnitsToCalculateFatContent(
                        netFatValue,
                        standardUnitsQuantity,
                        propValue
                    )
            } else {
                DietaryIngredientsUtil.get()
                    .selectPopularUnitsToCalculateFatContent(
                        netFatValue,
                        standardUnitsQuantity,
                        commonUnitConversionRate,
                        propValue
                    )
            }
            val takeCalories = if (!isUseCommonUnits) {
                DietaryIngredientsUtil.get()
                    .selectStandardUnitsToCalculateCalorieIntake(
                        standardUnitsCalories,
                        standardUnitsQuantity,
                        propValue
                    )
            } else {
                DietaryIngredientsUtil.get()
                    .selectPopularUnitsToCalculateCalorieIntake(
                        standardUnitsCalories,
                        standardUnitsQuantity,
                        commonUnitConversionRate,
                        propValue
                    )
            }

            tvProteinUnitDes.setText(proteinContent)
            tvCarbohydrateUnitDes.setText(carbohydrateContent)
            tvFatUnitDes.setText(fatContent)
            // Calories are shown through myLong, while the three nutrient strings are shown as the
            // util returns them.
            tvTakeCaloriesQuantity.setText(takeCalories.myLong().toString())
        }
    }

    /**
     * Only stores values. The view is built later from them, so calling this after the view is
     * created does not refresh what is shown.
     */
    fun setData(data: DietFoodItemBean, dateTime: String, mealType: String) {
        mDietFoodItem = data
        // 是否支持 常用单位
        mHavePopularUnits = mDietFoodItem?.itemHeatConversionList.let {
            !(it == null || it.isEmpty())
        }
        // Throws if the item is null. Its quantity seeds mQuantity until the display first
        // changes.
        mQuantity = mDietFoodItem!!.quantity
        mDateTime = dateTime
        mMealType = mealType
    }

    /**
     * ui
     */
    private fun setupUi() {
        binding.apply {
            nkQuantity.show()
            // 是否可以删除此记录，修改显示键盘
            tvDeleteRecord.hide()
            // Takes characters 5–6 and 8–9 of mDateTime, which in a yyyy-MM-dd layout are the
            // month and the day, and shows them with the meal type. A shorter string throws here.
            tvEditDate.text = "${mDateTime?.substring(5, 7)}月${mDateTime?.substring(8, 10)}日 $mMealType"
            // 底部显示确认添加
            mbSave.text = getString(R.string.foodSearch_confirmAdd)

            tvFoodName.text = mDietFoodItem?.name
            tvFoodUnitDes.text =
                "${mDietFoodItem?.standardUnitCalorificValue}千卡/${mDietFoodItem?.standardUnitValue}${mDietFoodItem?.standardUnit}"

            mDietFoodItem?.proteinRatio
            val carbohydrateRatio =
                mDietFoodItem?.carbohydrateRatio?.toFloat() ?: 1.0f
            mDietFoodItem?.fatRatio?.toFloat()

            tvProteinDes.text = "蛋白质(${mDietFoodItem?.standardUnit})"
            tvCarbohydrateDes.text = "碳水化合物(${mDietFoodItem?.standardUnit})"
            tvFatDes.text = "脂肪(${mDietFoodItem?.standardUnit})"

            val carbohydrateParams = LinearLayoutCompat.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                carbohydrateRatio
            ).apply {
                marginStart = 4.toDp.toInt()
                marginEnd = 4.toDp.toInt()
            }

            tvProteinUnitDes.text = "${mDietFoodItem?.proteinContent}${mDietFoodItem?.standardUnit}"
            tvCarbohydrateUnitDes.text = "${mDietFoodItem?.netCarbohydrateContent}${mDietFoodItem?.standardUnit}"
            tvFatUnitDes.text = "${mDietFoodItem?.netFatContent}${mDietFoodItem?.standardUnit}"
            tvFoodQuantity.text = "${mDietFoodItem?.standardUnitValue?.myLongStr()}"
            tvFoodSelectedUnit.text = "${mDietFoodItem?.standardUnit}"
            // Throws if standardUnitCalorificValue is null.
            tvTakeCaloriesQuantity.text = mDietFoodItem?.standardUnitCalorificValue!!.myLong().toString()

            // add tab_layout
            if (mDietFoodItem?.standardUnit.isNullOrEmpty() && !mHavePopularUnits) {
                tlUnit.hide()
            } else {
                tlUnit.show()
                // add popular unit
                if (mHavePopularUnits) {
                    // Popular units are added first, so tab positions match the indices of
                    // itemHeatConversionList, and the standard-unit tab comes last at index n.
                    mDietFoodItem?.itemHeatConversionList?.forEach {
                        val newTab: TabLayout.Tab = tlUnit.newTab()
                        newTab.text = it.popularUnit
                        binding.tlUnit.addTab(newTab)
                    }
                }
                // add standard unit
                mDietFoodItem?.standardUnit?.let {
                    val newTab: TabLayout.Tab = tlUnit.newTab()
                    newTab.text = it
                    binding.tlUnit.addTab(newTab)
                }

                // Selecting a tab calls toggleUnitType with its position. toggleUnitType selects
                // the tab itself, which can fire this listener once more with the same index.
                // Selecting the tab a second time then goes to onTabReselected, which does
                // nothing, so the calls stop there.
                binding.tlUnit.addOnTabSelectedListener(object :
                    TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.run {
                            select()
                            toggleUnitType(tab.position)
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })

                // 单位选择
                if (mDietFoodItem?.isAdded == true) { // 撤销时 可以知道上次用户选择的是哪一项
                    // For an item already added, the unit index saved with it picks the tab.
                    // Otherwise index n picks the standard unit.
                    toggleUnitType(mDietFoodItem?.unitType!!)
                } else {
                    // 将最后一个 tab 签选择
                    toggleUnitType(mDietFoodItem?.itemHeatConversionList?.size ?: 0)
                }
            }

            // Runs after the unit toggle has put in its default quantity, and replaces it with the
            // saved quantity cut to a whole number, so 150.7 is shown as "150".
            if (mDietFoodItem?.isAdded == true) {
                // 更新已保存的数据
                handleFoodQuantityChange(mDietFoodItem?.quantity!!.toLong()
                    .toString())
            }
        }
    }

    /**
     * Switching unit resets the quantity to a default: "100" for the standard unit and "1" for a
     * popular unit. It then recomputes every value from that text.
     */
    private fun toggleUnitType(unitType: Int) {
        mUnitType = unitType
        isChanged = false
        // 选择的是标准单位
        if ((mDietFoodItem?.itemHeatConversionList?.size ?: 0) == unitType) {
            isUseCommonUnits = false
            binding.tlUnit.getTabAt(mDietFoodItem?.itemHeatConversionList?.size ?: 0)?.select()
            binding.tvFoodSelectedUnit.text = mDietFoodItem?.standardUnit
            binding.tvFoodQuantity.text = "100"
        } else {
            // 选择的是常用单位
            val factor: Number = mDietFoodItem?.itemHeatConversionList?.get(mUnitType)?.scaleFactor?.toDouble() ?: 0
            val unit =
                mDietFoodItem?.itemHeatConversionList?.get(unitType)?.popularUnit
            // Builds the hint shown after the popular unit name: the scale factor in standard
            // units per popular unit.
            val des = "（$factor${mDietFoodItem?.standardUnit}/${unit}）"
            binding.tvFoodQuantity.text = "1"
            isUseCommonUnits = true
            binding.tlUnit.getTabAt(unitType)?.select()
            binding.tvFoodSelectedUnit.text = buildString { append(unit, des) }
        }
        // The shown text passes through myLongStr before it is recomputed, so the fields match the
        // default just set.
        handleFoodQuantityChange(binding.tvFoodQuantity.text.toString().myLongStr())
    }
}
