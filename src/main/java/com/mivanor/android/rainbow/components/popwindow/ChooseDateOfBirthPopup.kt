/*
 * Shows a birth-date picker in an XPopup popup and reports the chosen date to the right-button
 * callback as year, month and day joined by hyphens. The configuration setters only store values,
 * and onCreate later pushes them into the picker, so they should be called before the popup is
 * shown. The label setters act on views bound in onCreate and are skipped while those views are
 * still null. On creation the picker is seeded either from a date the caller passed in or from the
 * stored user birth date.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.DataTimePickerViewV3
import timber.log.Timber

/**
 * 选择出生日期弹窗
 * @param context Context 上下文
 * @constructor 构造函数
 */

class ChooseDateOfBirthPopup(context: Context) : BasePopupView(context) {
    private var tvTitle: AppCompatTextView? = null
    private var tvLeft: AppCompatTextView? = null
    private var tvRight: AppCompatTextView? = null
    private var dpvBirthDay: DataTimePickerViewV3? = null

    /**
     * Year, month and day parts that onCreate feeds to the picker, filled by either setDefalutDate
     * or setDefaultBirthday.
     */
    private var mYear: String = ""
    private var mMonth: String = ""
    private var mDay: String = ""

    // 是否使用外部的值
    private var mUsingExternalValue = false
    /**
     * Copied onto the picker only inside setDefaultBirthday or setExternalValueDate, both run from
     * onCreate, so changing it later leaves the picker unchanged.
     */
    private var isCanFutureDatesSelected = true

    // 右侧按钮回调
    private var mRightButtonLableClickListener: ((String) -> Unit)? = null

    // 左侧按钮回调
    private var mLeftButtonLableClickListener: (() -> Unit)? = null

    /**
     * 点击左侧文字回调
     * @param listener Function0<Unit> 回调
     */
    fun setLeftButtonLableClickListener(listener: () -> Unit) {
        this.mLeftButtonLableClickListener = listener
    }

    /**
     * 点击弹窗右侧文字回调
     * @param listener Function1<String, Unit>
     */
    fun setRightButtonLableClickListener(listener: (String) -> Unit) {
        this.mRightButtonLableClickListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        // 传入true 消耗掉事件，不让事件传递下去
        findViewById<ConstraintLayout>(R.id.conBody).setOnTouchListener { _, _ -> true }
        tvTitle = findViewById(R.id.tv_title)
        tvLeft = findViewById(R.id.tv_left)
        tvRight = findViewById(R.id.tv_right)
        dpvBirthDay = findViewById(R.id.dpv_birth_day)

        tvLeft?.setOnClickListener {
            this.dismiss()
            mLeftButtonLableClickListener?.invoke()
        }

        // The date is read from the picker after dismiss, so it reflects the last scrolled
        // position rather than the seeded mYear, mMonth and mDay.
        tvRight?.setOnClickListener {
            this.dismiss()
            mRightButtonLableClickListener?.invoke(completeDate)
        }

        // A date given through setDefalutDate before showing takes precedence over the stored
        // birth date.
        if (mUsingExternalValue) {
            setExternalValueDate()
        } else {
            setDefaultBirthday()
        }
    }

    /**
     * 是否可以选择未来的日期，默认可以
     */
    fun setIsCanFutureDatesSelected(isCanFutureDatesSelected: Boolean) {
        this.isCanFutureDatesSelected = isCanFutureDatesSelected
    }

    private fun setDefaultBirthday() {
        // 读取本地储存的日期为默认值
        val savedDate = PreferencesWrapper.get().getUserDateOfBirth()
        Timber.d("userDateOfBirth $savedDate")
        // An empty stored value falls back to 1990-01-01; the string must split on hyphens into at
        // least three parts, otherwise indexing [2] throws.
        val defaultDate: String = if (savedDate.isEmpty()) {
            "1990-01-01"
        } else {
            savedDate
        }
        val currentYearMonthDayDate = defaultDate.split("-")
        mYear = currentYearMonthDayDate[0]
        mMonth = currentYearMonthDayDate[1]
        mDay = currentYearMonthDayDate[2]
        dpvBirthDay?.setYear(mYear)
        dpvBirthDay?.setMonth(mMonth)
        dpvBirthDay?.setDay(mDay)
        dpvBirthDay?.isCanFutureDatesSelected = isCanFutureDatesSelected
    }

    private fun setExternalValueDate() {
        dpvBirthDay?.setYear(mYear)
        dpvBirthDay?.setMonth(mMonth)
        dpvBirthDay?.setDay(mDay)
        dpvBirthDay?.isCanFutureDatesSelected = isCanFutureDatesSelected
    }

    /**
     * Joins the picker's current parts in year-month-day order, the same layout that the seeding
     * code splits; if the picker returns 1995, 06 and 03, the result is 1995-06-03.
     */
    private val completeDate: String
        get() = dpvBirthDay?.getYear() + "-" +
                dpvBirthDay?.getMonth() + "-" +
                dpvBirthDay?.getDay()

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_choose_date_of_birth
    }

    /**
     * Expects a string such as 1988-12-05, which splits into 1988, 12 and 05. The parts are only
     * stored, so this must run before onCreate, and a string with fewer than two hyphens throws.
     */
    fun setDefalutDate(date: String) {
        mUsingExternalValue = true
        val currentYearMonthDayDate = date.split("-")
        mYear = currentYearMonthDayDate[0]
        mMonth = currentYearMonthDayDate[1]
        mDay = currentYearMonthDayDate[2]
    }

    fun setTitles(resId: Int) {
        tvTitle?.setText(resId)
    }

    fun setTitles(text: String) {
        tvTitle?.text = text
    }

    fun setLeftButtonLabel(resId: Int) {
        tvLeft?.setText(resId)
    }

    fun setLeftButtonLabel(text: String) {
        tvLeft?.text = text
    }

    fun setRightButtonLabel(resId: Int) {
        tvRight?.setText(resId)
    }

    fun setRightButtonLabel(text: String) {
        tvRight?.text = text
    }
}
