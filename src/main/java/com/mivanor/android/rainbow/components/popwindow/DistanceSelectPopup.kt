/*
 * Lets the user pick a distance in steps of 100 from a scrolling string picker and passes the
 * chosen value to a caller callback when the right button is tapped. The picker's selection
 * listener keeps distance current, and the left button only closes the popup.
 */
package com.mivanor.android.rainbow.components.popwindow

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.core.BasePopupView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dataTimePicker.StringPickerView

class DistanceSelectPopup(context: Context) : BasePopupView(context) {
    private var mOnClickRightListener: ((Int) -> Unit)? = null
    /**
     * Defaults to 1500, which matches the picker's preselected index 14 below, so confirming
     * without scrolling reports 1500.
     */
    var distance: Int = 1500

    fun setOnClickRightListener(listener: (Int) -> Unit) {
        mOnClickRightListener = listener
    }


    override fun getInnerLayoutId(): Int {
        return R.layout.popup_distance_select
    }

    override fun onCreate() {
        super.onCreate()

        val body = findViewById<ConstraintLayout>(R.id.body)
        val pvDistance = findViewById<StringPickerView>(R.id.pvDistance)
        val tvDateLeft = findViewById<AppCompatTextView>(R.id.tvDateLeft)
        val tvDateRight = findViewById<AppCompatTextView>(R.id.tvDateRight)

        body.setOnTouchListener { _, _ -> true }
        val list = arrayListOf<String>()
        // Builds the labels 100, 200, … 99900 (i runs from 1 to 999), so index n holds (n+1)*100.
        for (i in 1 until 1000) {
            list.add((100 * i).toString())
        }
        pvDistance.setSelectItem(14)

        pvDistance.setOnItemSelectedListener(list) { text, _ ->
            distance = text.toInt()
        }
        tvDateLeft.setOnClickListener {
            dismiss()
        }

        tvDateRight.setOnClickListener {
            mOnClickRightListener?.invoke(distance)
            dismiss()
        }
    }
}
