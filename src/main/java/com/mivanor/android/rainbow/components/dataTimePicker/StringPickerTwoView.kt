/*
 * A view with two wheels: the first lists the entries of R.array.menu_sport and the second lists
 * distances from 100 to 99900 in steps of 100. Picking on the wheels updates the public fields
 * type and distance, which callers read directly. type is 0 when the first sport entry is chosen
 * and 1 for any other entry. distance starts at 1500, which matches the second wheel's starting
 * position 14, since (14 + 1) * 100 = 1500. setTypeOfExercise sets type and moves the first wheel
 * to match.
 */
package com.mivanor.android.rainbow.components.dataTimePicker

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.base.utils.toSp
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.wheelview.Wheel2View

/**
 * 两个滚轮
 */
class StringPickerTwoView : FrameLayout {
    /**
     * Both wheel fields are filled in init from the inflated layout, so every call on them uses ?.
     */
    private var mStringOneWheelView: Wheel2View<String>? = null

    private var mStringTwoWheelView: Wheel2View<String>? = null

    private var stringOneWheelList = listOf<String>()

    private var stringTwoWheelList = listOf<String>()

    /**
     * Only ever 0 or 1 here; different entries after the first are not told apart.
     */
    var type = 1

    // 距离
    var distance = 1500

    /**
     * Only this two-argument constructor exists, so the view is made from layout XML or with an
     * explicit AttributeSet.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        parseAttrs(context, attrs)
        init()
    }

    private fun init() {
        // Inflating with this as the root attaches the layout to this FrameLayout, so the wheel
        // ids are found under it.
        val rootView: View =
            LayoutInflater.from(context).inflate(R.layout.widget_string_two_picker, this)

        mStringOneWheelView = rootView.findViewById(R.id.wv_string_one)
        mStringTwoWheelView = rootView.findViewById(R.id.wv_string_two)

        setupWheelView()
    }

    /**
     * Type 0 selects the first sport entry and any other value selects the second.
     */
    fun setTypeOfExercise(type: Int) {
        this.type = type
        mStringOneWheelView?.setSelectedItemPosition(if (type == 0) 0 else 1)
    }

    private fun setupWheelView() {
        val stringDatas = mutableListOf<String>()
        // The range 1 until 1000 gives 999 items, "100" through "99900".
        for (i in 1 until 1000) {
            stringDatas.add((i * 100).toString())
        }
        stringOneWheelList = context.resources.getStringArray(R.array.menu_sport).toMutableList()
        stringTwoWheelList = stringDatas

        val typeface: Typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

        mStringOneWheelView.also { it ->
            it?.setData(stringOneWheelList)
            it?.setTextSize(23.toSp)
            it?.setShowDivider(false)
            it?.setSelectedItemTextColorRes(R.color.color_343C49)
            it?.setNormalItemTextColorRes(R.color.color_90939A)
            it?.setDividerColorRes(R.color.ea)
            it?.setDividerHeight(1.0f, isDp = true)
            it?.setItemHeight(ConvertUtils.dp2px(40f))
            it?.isShowLabel(false)
            it?.setLineSpacing(0f, false)
            it?.setTypeface(typeface, true)
            it?.setCurved(true)
            it?.setCyclic(false)
            it?.setVisibleItems(5)
            it?.setDrawSelectedRect(true)
            // Turns the chosen index into type: 0 for the first entry, 1 for every later one.
            it?.setOnItemSelectedListener { _, _, index ->
                type = if (index == 0) {
                    0
                } else {
                    1
                }
            }

        }
        mStringTwoWheelView.also { it ->
            it?.setData(stringTwoWheelList)
            it?.setTextSize(23.toSp)
            it?.setShowDivider(false)
            it?.setSelectedItemTextColorRes(R.color.color_343C49)
            it?.setNormalItemTextColorRes(R.color.color_90939A)
            it?.setDividerColorRes(R.color.ea)
            it?.setDividerHeight(1.0f, isDp = true)
            it?.setItemHeight(ConvertUtils.dp2px(40f))
            it?.isShowLabel(false)
            it?.setLineSpacing(0f, false)
            it?.setTypeface(typeface, true)
            // Position 14 holds "1500", which agrees with the default distance.
            it?.setSelectedItemPosition(14)
            it?.setCurved(true)
            it?.setCyclic(false)
            it?.setVisibleItems(5)
            it?.setDrawSelectedRect(true)
            // Each item is a numeric string built above, so toInt does not fail here.
            it?.setOnItemSelectedListener { _, data, _ ->
                distance = data.toInt()
            }
        }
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
