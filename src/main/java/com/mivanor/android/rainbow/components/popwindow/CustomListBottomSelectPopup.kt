/*
 * Shows a bottom popup with a single-column string picker over a caller-supplied list, starting at
 * selectPosition. On confirm it passes the chosen string and its index to the right-button
 * listener. The picker's selection callback keeps valueSelect and selectPosition in step, so
 * confirming without scrolling returns the starting item.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.StringPickerView

class CustomListBottomSelectPopup(
    context: Context,
    private var selectPosition: Int,
    private val titleContent: String,
    private val unit: String,
    private val list: ArrayList<String>
) : BasePopupView(context) {
    private var valueSelect: String? = null
    private var mOnClickRightListener: ((String, selectIndex: Int) -> Unit)? = null

    fun setOnClickRightListener(listener: (String, selectIndex: Int) -> Unit) {
        mOnClickRightListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate() {
        super.onCreate()
        val body = findViewById<ConstraintLayout>(R.id.body)
        val title = findViewById<TextView>(R.id.title)
        val pvCustomPicker = findViewById<StringPickerView>(R.id.pvCustomPicker)
        val tvDateLeft = findViewById<AppCompatTextView>(R.id.tvDateLeft)
        val tvDateRight = findViewById<AppCompatTextView>(R.id.tvDateRight)

        // Returning true consumes every touch on the body so it goes no further.
        body.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        title.text = titleContent
        // selectPosition must be a valid index into list; an empty list or an out-of-range index
        // throws here while the popup is being created.
        valueSelect = list[selectPosition];
        pvCustomPicker.setSelectItem(selectPosition)
        pvCustomPicker.setUnit(unit)
        pvCustomPicker.setOnItemSelectedListener(list) { item, position ->
            valueSelect = item
            selectPosition = position
        }
        // Lists with fewer than five entries show three rows, so four items give three visible
        // rows; lists of five or more show five.
        if (list.size < 5) {
            pvCustomPicker.setVisibleItems(3)
        } else {
            pvCustomPicker.setVisibleItems(5)
        }
        tvDateLeft.setOnClickListener { dismiss() }
        tvDateRight.setOnClickListener {
            // valueSelect was set from list[selectPosition] in onCreate, so it is non-null by the
            // time this click can happen.
            mOnClickRightListener?.invoke(valueSelect!!, selectPosition)
            dismiss()
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.popup_custom_list_bottom_select
    }
}
