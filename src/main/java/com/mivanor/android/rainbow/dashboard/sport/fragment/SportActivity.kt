package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarView
import com.mivanor.android.rainbow.dashboard.sport.utils.PermissionHelper
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 运动记录详情
 */
class SportActivity: BaseVbActivity<FragmentSportBinding>() {
    companion object {
        /**
         * Start.
         *
         * @param context the context
         */
        fun start(context: Context, date: String, type: Int) {
            // The date must be in "yyyy-MM-dd" form to parse in init. An empty date falls back to
            // today.
            context.startActivity(
                Intent(
                    context,
                    SportActivity::class.java
                ).putExtra("date", date)
                    .putExtra("type", type)
            )
        }
    }

    val sportViewModel: SportViewModel by viewModels()

    private var date: String? = ""

    private var type = 0

    private var mCurrentDate: Date? = null
    private var startDate: Date? = null
    private var endDate: Date? = null

    private fun goBack() {
        finish()
    }

    override fun init() {
        super.init()
        date = intent.getStringExtra("date")
        type = intent.getIntExtra("type", 0)
        if (date.isNullOrEmpty()) {
            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
            mCurrentDate = Date()
        }else{
            mCurrentDate = TimeUtils.string2Date(date, "yyyy-MM-dd")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        setCalendarView()

    }

    private val simpleDateFormat = SimpleDateFormat("MM-dd")

    fun initView()
    {

        binding.clCalendar.setOnClickListener {
            binding.clCalendar.visibility = View.GONE
        }

        binding.titleBar.setOnClickLeftIconListener {
            goBack()
        }

        // initView runs after every granted permission request in onResume, so this guard keeps
        // the pages and the tab listener from being set up twice. The click listeners above are
        // simply replaced each time.
        if (binding.vpSport.adapter != null) {
            return
        }

        // List order matches tab order and the type extra: 0 is walk, 1 is run.
        val list = arrayListOf(
            SportSubFragment.walk(date),
            SportSubFragment.run(date)
        )

        binding.vpSport.isUserInputEnabled = false

        binding.vpSport.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // A limit of 3 with only two pages keeps both fragments alive, so
        // transmitCalendarTimeChanges reaches both.
        binding.vpSport.offscreenPageLimit = 3

        binding.tlSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Posting defers the page switch, the type update and the fetch until after the
                // tab callback returns.
                binding.vpSport.post {
                    binding.vpSport.currentItem = tab!!.position
                    sportViewModel.setTypeOfExercise(tab.position)
                    binding.vpSport.requestTransform()
                    getRecord()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {  }

            override fun onTabReselected(tab: TabLayout.Tab?) {  }

        })
        sportViewModel.setTypeOfExercise(type)
        // If this tab is already selected, TabLayout calls onTabReselected, so no fetch happens
        // here. The getRecord call in onResume covers that case. An out-of-range type gives a null
        // tab, and nothing is selected.
        binding.tlSport.getTabAt(sportViewModel.getTypeOfExercise())?.select()
    }

    override fun createObserver() {
        sportViewModel.calendarRecordsList.observe(this) {
            binding.cvCalendar.addServiceDate(1, it)
        }
    }

    /**
     * getRecord dereferences startDate and endDate with !!, so these bounds must be set before it
     * runs. Example: for a 30-day month they span the 1st at 00:00:00.000 to the 30th at
     * 23:59:59.999.
     */
    override fun initData() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startDate = calendar.time

        // The day is still the 1st, so the maximum is taken for the current month, for example 29
        // for February in a leap year.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        endDate = calendar.time
    }
    override fun isFit(): Boolean = true
    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun onResume() {
        super.onResume()
        // Granting builds the pages, and refusing closes the screen. getRecord below runs either
        // way.
        PermissionHelper.reqSportPermission(
            this@SportActivity,
            {
                initView()
            },
            {
                goBack()
            }
        )
        getRecord()

    }
    /**
     * 设置月视图
     */
    private fun setCalendarView(): CalendarView {

        val calenderView = binding.cvCalendar
        calenderView.setAlreadyChooseDate(mCurrentDate)
        calenderView.setCalendarDateChangesListener{
            toggleCalendarDisplayStatus()
            mCurrentDate = it
            setDateTitle()
            transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
        }
        calenderView.setBackTodayChangesListener {
            mCurrentDate = it
            setDateTitle()

            transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
        }
        calenderView.setSelectAfterData(true)

        // Paging the month view replaces the range and refetches that month's marks.
        calenderView.setMonthChangerListener{ start, end ->
            startDate = start
            endDate = end
            getRecord()
        }

        return calenderView
    }

    /**
     * 日历移到上一天
     */
    private fun previousDay() {
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate!!
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        // This compares against Calendar.MONTH, which is 0-based, so currentMonth must use the
        // same numbering. Stepping back from 1 March lands in February and pages the view back one
        // month.
        if (CalendarUtil.get().currentMonth(mCurrentDate!!) != calendar.get(Calendar.MONTH)) {
            binding.cvCalendar.goLastMonth()
        }
        mCurrentDate = calendar.time
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
    }

    /**
     * 日历移到下一天
     */
    private fun nextDay() {
        val calendar = Calendar.getInstance()
        calendar.time = mCurrentDate!!
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        // Stepping forward from 31 January lands on 1 February and pages the view forward.
        if (CalendarUtil.get().currentMonth(mCurrentDate!!) != calendar.get(Calendar.MONTH)) {
            binding.cvCalendar.goNextMonth()
        }
        mCurrentDate = calendar.time
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
    }

    /**
     * 设置日期
     */
    private fun setDateTitle() {
        val calendar = Calendar.getInstance()
        if (simpleDateFormat.format(mCurrentDate!!) == simpleDateFormat.format(calendar.time)) {
            getString(R.string.stepRecord_today)
        } else {
            simpleDateFormat.format(mCurrentDate!!)
        }
    }

    private fun toggleCalendarDisplayStatus() {
        binding.clCalendar.visibility =
            if (binding.clCalendar.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * 传递当前日历的时间选择变化
     * @param calendarTime 格式 “yyyy-MM-dd”
     */
    private fun transmitCalendarTimeChanges(calendarTime: String) {
        // Every fragment in this manager is cast to SportSubFragment. Adding any other fragment
        // type here would throw ClassCastException.
        supportFragmentManager.fragments.forEach {
            ( it as SportSubFragment).updateData(calendarTime)
        }
    }

    private fun getRecord(){
        sportViewModel.getSportCalendarList(
            sportViewModel.getTypeOfExercise(),
            DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(startDate!!),
            DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(endDate!!)
        )
    }
}
