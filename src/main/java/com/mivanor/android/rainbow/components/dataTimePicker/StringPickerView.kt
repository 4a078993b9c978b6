/*
 * A single-wheel picker with a unit label, fed with a list of strings from the caller. The wheel
 * is filled and styled only when setOnItemSelectedListener is called, which also stores the
 * callback that gets each selected string and its index. setSelectItem must come before that call,
 * because the stored position is applied only during setup.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.Wheel2View

class StringPickerView : FrameLayout {
    private var mStringWheelView: Wheel2View<String>? = null

    private var tvUnit: TextView? = null

    /**
     * Replaced by the caller's list reference in setOnItemSelectedListener.
     */
    private var stringWheelList = arrayListOf<String>()

    private var mOnItemSelectedListener: ((String, Int) -> Unit)? = null

    /**
     * Read only by setupWheelView.
     */
    private var selectItem: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttrs(context, attrs)
        init()
    }


    /**
     * Each call swaps the data and listener and runs the whole wheel setup again.
     */
    fun setOnItemSelectedListener(
        list: ArrayList<String>, listener: ((data: String, position: Int) -> Unit)
    ) {
        stringWheelList = list
        mOnItemSelectedListener = listener
        setupWheelView()
    }

    /**
     * Does not move the wheel until the next setOnItemSelectedListener call.
     */
    fun setSelectItem(position: Int) {
        selectItem = position
    }

    /**
     * The wheel stays empty here; data comes only through setOnItemSelectedListener.
     */
    private fun init() {
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.widget_string_picker, this)

        mStringWheelView = rootView.findViewById(R.id.wv_string)
        tvUnit = rootView.findViewById(R.id.tvUnit)

    }

    private fun setupWheelView() {
        val typeface: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        mStringWheelView.also { it ->
            it?.setData(stringWheelList)
            it?.setTextSize(18.toSp)
            it?.setShowDivider(false)
            it?.setSelectedItemTextColorRes(R.color.color_343C49)
            it?.setNormalItemTextColorRes(R.color.color_80343C49)
            it?.setDividerColorRes(R.color.ea)
            it?.setDividerHeight(1.0f, isDp = true)
            it?.setItemHeight(ConvertUtils.dp2px(50f))
            it?.isShowLabel(false)
            it?.setLineSpacing(20f, false)
            it?.setTypeface(typeface, true)
            // Uses the position from setSelectItem, or 0 if it was never called.
            it?.setSelectedItemPosition(selectItem)
            it?.setCyclic(false)
            // Three rows by default; a later setOnItemSelectedListener call resets any value from
            // setVisibleItems back to 3.
            it?.setVisibleItems(3)
            it?.setCurved(true)
            it?.setDrawSelectedRect(true)
            it?.setSelectedRectColor(ContextCompat.getColor(it.context, R.color.color_FBFBFB))
            it?.setOnItemSelectedListener { _, data, index ->
                mOnItemSelectedListener?.invoke(data, index)
            }
        }
    }

    /**
     * Sets the unit label next to the wheel.
     */
    fun setUnit(unit: String) {
        tvUnit?.text = unit
    }

    /**
     * Only sticks if called after setOnItemSelectedListener.
     */
    fun setVisibleItems(number: Int) {
        mStringWheelView?.setVisibleItems(number)
    }

    /**
     * 解析 attrs
     *
     * @param context
     * @param attrs
     */
    private fun parseAttrs(context: Context, attrs: AttributeSet?) {
    }

}
