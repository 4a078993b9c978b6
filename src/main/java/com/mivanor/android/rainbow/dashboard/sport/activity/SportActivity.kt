/*
 * Hosts walk, run and record-list pages as fragments switched by tabs, with a month calendar that
 * marks days that have records. init reads the starting date and exercise type from the launching
 * intent, and initData sets the range to the current month. Each onResume asks for sport
 * permission, wiring the tabs and showing the first page when it is granted, and requests calendar
 * records for the selected type and range. The view model's calendarRecordsList feeds those
 * records back into the calendar. Picking a date passes a yyyy-MM-dd string to every
 * SportSubFragment the fragment manager holds.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.calendar.CalendarView
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportRecordListFragment
import com.mivanor.android.rainbow.dashboard.sport.fragment.SportSubFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.PermissionHelper
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SportActivity : BaseVbActivity<FragmentSportBinding>() {

    companion object {
        /**
         * Puts the extras that init reads back: date is parsed with the pattern yyyy-MM-dd, and
         * type becomes the first tab and page index (0 walk, 1 run, 2 record, as in changeView).
         */
        fun start(context: Context, date: String, type: Int) {
            val intent = Intent(context, SportActivity::class.java)
            intent.putExtra("date", date)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    private var startDate: Date? = null
    private var endDate: Date? = null
    private var mCurrentDate: Date? = null
    /**
     * The order must match the tab positions and the tags walk, run and record used in changeView.
     * changeView replaces these entries with any fragment the manager already holds under those
     * tags.
     */
    private val fragments: ArrayList<BaseVbFragment<out ViewBinding>> = arrayListOf(
        SportSubFragment.walk(),
        SportSubFragment.run(),
        SportRecordListFragment()
    )
    val sportViewModel: SportViewModel by viewModels()
    private var date: String? = ""
    private var type = 0
    /**
     * Stays -1 until the first changeView, so initView applies the intent's type only once, even
     * though onResume calls it on every resume.
     */
    private var selectView = -1
    private val simpleDateFormat = SimpleDateFormat("MM-dd")

    private fun goBack() {
        finish()
    }

    override fun init() {
        super.init()
        date = intent.getStringExtra("date")
        type = intent.getIntExtra("type", 0)
        // With no date extra, today is used both for the date string and for mCurrentDate.
        if (date.isNullOrEmpty()) {
            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
            mCurrentDate = Date()
        } else {
            mCurrentDate = TimeUtils.string2Date(date, "yyyy-MM-dd")
        }
    }

    override fun isFit(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCalendarView()
    }

    /**
     * Runs each time permission is granted in onResume. Clearing the listeners first keeps
     * repeated calls from stacking duplicate tab listeners.
     */
    fun initView() {

        binding.clCalendar.setOnClickListener {
            binding.clCalendar.visibility = View.GONE
        }

        binding.titleBar.setOnClickLeftIconListener { goBack() }

        binding.tlSport.clearOnTabSelectedListeners()
        binding.tlSport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Posting runs the type change, the record fetch and the page switch on a later
                // main-thread pass instead of inside the tab callback.
                binding.vpSport.post {
                    sportViewModel.typeOfExercise = tab.position
                    getRecord()
                    changeView(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        if (selectView == -1) {
            sportViewModel.typeOfExercise = type
            changeView(type)
            // Selecting the tab can fire onTabSelected. Its changeView then returns early, because
            // selectView already equals type.
            binding.tlSport.getTabAt(type)?.select()
        }
    }

    override fun createObserver() {
        sportViewModel.calendarRecordsList.observe(this) {
            binding.cvCalendar.addServiceDate(1, it)
        }
    }

    private fun changeView(index: Int) {
        // Showing the page that is already visible would only hide and show the same fragment, so
        // it is skipped.
        if (selectView == index) return
        selectView = index
        val fm = supportFragmentManager
        // Adopts fragments the manager already holds under each tag. hide and show then act on the
        // instances that are actually attached, not on the fresh ones built with the field.
        listOf("walk", "run", "record").forEachIndexed { i, tag ->
            (fm.findFragmentByTag(tag) as? BaseVbFragment<out ViewBinding>)?.let { fragments[i] = it }
        }
        val transaction = fm.beginTransaction()
        // Hides every page and then shows only the chosen one. Each page is added on first use
        // only. An index outside 0..2 leaves all pages hidden but still commits.
        hideFragment(transaction)
        when (index) {
            0 -> {
                if (fm.findFragmentByTag("walk") == null) {
                    transaction.add(R.id.vpSport, fragments[0], "walk")
                }
                transaction.show(fragments[0])
            }
            1 -> {
                if (fm.findFragmentByTag("run") == null) {
                    transaction.add(R.id.vpSport, fragments[1], "run")
                }
                transaction.show(fragments[1])
            }
            2 -> {
                if (fm.findFragmentByTag("record") == null) {
                    transaction.add(R.id.vpSport, fragments[2], "record")
                }
                transaction.show(fragments[2])
            }
        }
        transaction.commit()
    }

    private fun hideFragment(transaction: FragmentTransaction) {
        for (fragment in fragments) {
            transaction.hide(fragment)
        }
    }

    override fun initData() {
        // Builds the current month's range. For a 30-day month, startDate is the 1st at
        // 00:00:00.000 and endDate is the 30th at 23:59:59.999. getActualMaximum gives 28 or 29
        // for February.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        startDate = calendar.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DATE))
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        endDate = calendar.time
    }

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    override fun onResume() {
        super.onResume()
        // The first lambda runs on grant and the second closes the screen. getRecord follows the
        // request call straight away, whatever the outcome.
        PermissionHelper.reqSportPermission(this, {
            initView()
        }, {
            goBack()
        })
        getRecord()
    }

    private fun setCalendarView(): CalendarView {
        binding.cvCalendar.let {
            it.setAlreadyChooseDate(mCurrentDate)
            // A picked date toggles the calendar container, which hides it when it is open. It
            // then stores the date and sends it to the sub pages.
            it.setCalendarDateChangesListener { date ->
                toggleCalendarDisplayStatus()
                mCurrentDate = date
                setDateTitle()
                transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
            }
            it.setBackTodayChangesListener { date ->
                mCurrentDate = date
                setDateTitle()
                transmitCalendarTimeChanges(
                    DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!)
                )

            }
            it.setSelectAfterData(true)
            // Paging the calendar replaces the query range with the new month's bounds and fetches
            // its records again.
            it.setMonthChangerListener { start, end ->
                startDate = start
                endDate = end
                getRecord()
            }
            return it
        }
    }

    private fun previousDay() {
        val toPreviousDay = Calendar.getInstance()
        // Steps back one day. When that crosses into the previous month (1 March to 28 or 29
        // February), the calendar pages back as well, so the chosen date stays on screen.
        toPreviousDay.time = mCurrentDate!!
        toPreviousDay.add(Calendar.DATE, -1)
        if (CalendarUtil.get().currentMonth(mCurrentDate!!)
            != toPreviousDay[Calendar.MONTH]
        ) {
            binding.cvCalendar.goLastMonth()
        }
        mCurrentDate = toPreviousDay.time
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
    }

    private fun nextDay() {
        val toTomorrow = Calendar.getInstance()
        // Same as previousDay, one day forward. Moving from the last day of a month to the 1st
        // pages the calendar forward.
        toTomorrow.time = mCurrentDate!!
        toTomorrow.add(Calendar.DATE, 1)
        if (CalendarUtil.get().currentMonth(mCurrentDate!!)
            != toTomorrow[Calendar.MONTH]
        ) {
            binding.cvCalendar.goNextMonth()
        }
        mCurrentDate = toTomorrow.time
        binding.cvCalendar.setAlreadyChooseDate(mCurrentDate)
        setDateTitle()
        transmitCalendarTimeChanges(DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(mCurrentDate!!))
    }

    private fun setDateTitle() {
        val calendar = Calendar.getInstance()
        if (simpleDateFormat.format(mCurrentDate!!) == simpleDateFormat.format(calendar.time)) {
            getString(R.string.stepRecord_today)
        } else {
            simpleDateFormat.format(mCurrentDate!!)
        }
    }

    private fun toggleCalendarDisplayStatus() {
        // The same container is also hidden by a tap on it in initView.
        binding.clCalendar.visibility = if (binding.clCalendar.isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Only fragments already in the manager get the date. A sub page that has never been shown is
     * not reached.
     */
    private fun transmitCalendarTimeChanges(date: String) {

        // Only the walk/run pages take a date; the record list page is skipped.
        for (fragment in supportFragmentManager.fragments) {
            (fragment as? SportSubFragment)?.updateData(date)
        }
    }

    private fun getRecord() {
        // Uses the current exercise type and the startDate to endDate range, both sent as
        // yyyy-MM-dd. The !! throws if initData or the month listener has not set both dates yet.
        sportViewModel.getSportCalendarList(sportViewModel.typeOfExercise,DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(startDate!!), DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(endDate!!))
    }
}
