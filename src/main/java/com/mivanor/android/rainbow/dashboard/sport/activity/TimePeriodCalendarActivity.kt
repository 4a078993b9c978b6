/*
 * Lets the user choose a date range on a calendar and returns it as an activity result. The
 * calendar callback stores the latest start and end strings. Tapping the app bar's right text
 * sends them back under "startTime" and "endTime" with RESULT_OK, while the left icon closes
 * without setting a result.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.rainbow.components.TimePeriodCalendarView
import com.mivanor.android.rainbow.databinding.ActivityTimePeriodCalendarBinding

class TimePeriodCalendarActivity : BaseVbActivity<ActivityTimePeriodCalendarBinding>() {
    private var startTime: String? = null
    private var endTime: String? = null
    override fun initView(savedInstanceState: Bundle?) {
        binding.appBarSelectTime.setOnClickRightTextListener {
            // Returning is blocked only when both values are null or empty, and a toast asks the
            // user to choose a time; a range with just one end set still goes through.
            if (startTime.isNullOrEmpty() && endTime.isNullOrEmpty()){
                ToastUtils.showLong("请选择时间")
                return@setOnClickRightTextListener
            }
            val intent=Intent()
            intent.putExtra("startTime",startTime)
            intent.putExtra("endTime",endTime)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.appBarSelectTime.setOnClickLeftIconListener {
            finish()
        }

        binding.TimePeriodCalendarView.setOnDateSelected(object :TimePeriodCalendarView.OnDateSelected{
            override fun selected(startDate: String?, endDate: String?) {
                startTime=startDate
                endTime=endDate
            }
        })
    }

    override fun initData() {

    }

    override fun createObserver() {

    }
    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }
}
