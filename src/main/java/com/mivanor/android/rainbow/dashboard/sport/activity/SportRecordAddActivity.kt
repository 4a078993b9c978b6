/*
 * Lets the user record a walk or run by hand and hands it to SportViewModel to be saved. The
 * exercise type and day come in as intent extras, and one shared time-picker sheet fills both the
 * start time and the duration, told apart by a type code. The on-screen text views hold the form's
 * state. On confirm, that text is parsed into start and end millis, and the record goes to the
 * walk or run call. When addRecordLiveData emits, the screen closes.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.sport.SportBean
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.components.dataTimePicker.MinutesSecondsBottomSheetFragment
import com.mivanor.android.rainbow.components.dataTimePicker.YearMonthDayBottomSheetFragment
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.ActivitySportRecordAddBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.setShadowDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportRecordAddActivity : BaseVbActivity<ActivitySportRecordAddBinding>() {
    internal val sportViewModel: SportViewModel by viewModels()

    override fun initData() {

    }

    /**
     * 运动种类
     */
    private var typeOfExercise = 0

    //默认选中日期 yyyy-MM-dd
    private var date: String? = null

    /**
     * Each sheet is built once and reused, so the listeners set in configDialog stay attached
     * every time it is shown.
     */
    private val mYearMonthDayBottomSheetFragment by lazy { YearMonthDayBottomSheetFragment() }
    private val mMinutesSecondsBottomSheetFragment by lazy { MinutesSecondsBottomSheetFragment() }

    override fun init() {
        super.init()
        typeOfExercise = intent.getIntExtra("typeOfExercise", 0)
        date = intent.getStringExtra("date")
        // An empty extra counts as missing, and today's date is used in yyyy-MM-dd form.
        if (date.isNullOrEmpty()) {
            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        configDialog()
        binding.llBody.setShadowDrawable()
        binding.abvSport.setOnClickLeftIconListener {
            goBack()
        }
        // Taps closer together than ANTI_SHAKE_THRESHOLD are dropped. The 1 here and the 2 for the
        // duration tell the shared sheet's callback which field to fill.
        binding.layStartTime.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            showStartTimeBottomSheet("开始时间", 1)
        }.launchIn(mMainScope)
        binding.layStartDate.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            showYearBottomSheet()
        }.launchIn(mMainScope)
        binding.layTimeLong.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            showStartTimeBottomSheet("时长", 2)
        }.launchIn(mMainScope)
        binding.tvRecordSportSure.setOnClickListener {
            // Gives the yyyy-MM-dd HH:mm:ss shape that TimeUtils parses by default, e.g.
            // "2020/08/06" and "07:30" become "2020-08-06 07:30:00".
            val startTimeStr =
                binding.tvStartDate.text.toString()
                    .replace("/", "-") + " " + binding.tvStartTime.text + ":00"
            // The duration text is in minutes, so 45 adds 45*60*1000 = 2,700,000 ms to the start,
            // giving "2020-08-06 08:15:00".
            val endTimeStr =
                TimeUtils.millis2String(
                    TimeUtils.string2Millis(startTimeStr) + binding.tvTimeLong.text.toString()
                        .toInt() * 60 * 1000
                )
            val sportBean = SportBean()
            sportBean.distance = binding.pvDistance.distance.toFloat()
            sportBean.startTime = TimeUtils.string2Millis(startTimeStr)
            sportBean.endTime = TimeUtils.string2Millis(endTimeStr)
            // The record goes to addWalkRecord or addRunRecord depending on the type held by
            // pvDistance.
            typeIsWalkRun(
                binding.pvDistance.type,
                { sportViewModel.addWalkRecord(sportBean) },
                { sportViewModel.addRunRecord(sportBean) }
            )
        }
        // The time comes from the current reading and the date from the requested day. The "/"
        // separator must stay in step with the replace calls.
        val currentDateTime = TimeUtils.getNowString(SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()))
        // Index 1 of the split is HH:mm and index 0 is the date, because the pattern has exactly
        // one space.
        binding.tvStartTime.text = currentDateTime.split(" ")[1]
        binding.tvStartDate.text = date?.replace("-", "/") ?: currentDateTime.split(" ")[0]
        binding.pvDistance.setTypeOfExercise(typeOfExercise)
    }

    override fun createObserver() {
        // Each emission finishes the activity, so a saved record returns the user to the caller.
        sportViewModel.addRecordLiveData.observe(this) {
            goBack()
        }
    }


    /**
     * 配置弹窗
     */
    private fun configDialog() {
        // The picker returns dashes, but the field shows slashes, which are turned back into
        // dashes on confirm and when the picker is reopened.
        mYearMonthDayBottomSheetFragment.setSelectDateListener { text ->
            binding.tvStartDate.text = text.replace("-", "/")
        }
        mMinutesSecondsBottomSheetFragment.setSelectDateListener { text, type ->
            if (type == 1) {
                //开始时间
                binding.tvStartTime.text = text
            } else {
                //时长
                val timeLong = text.split(":")
                // Turns the picked "a:b" into a*60+b minutes, e.g. "01:15" gives 75.
                binding.tvTimeLong.text =
                    (timeLong[0].toInt() * 60 + timeLong[1].toInt()).toString()
            }

        }

    }

    private fun showYearBottomSheet() {
        val fragmentManager = supportFragmentManager
        // Opens the picker on the date currently shown, converted back to dash form.
        mYearMonthDayBottomSheetFragment.setDate(binding.tvStartDate.text.toString().replace("/", "-"))
        mYearMonthDayBottomSheetFragment.show(fragmentManager, null)
    }

    private fun showStartTimeBottomSheet(title: String, type: Int) {
        val fragmentManager = supportFragmentManager
        // The type passed here comes back in the select callback and picks which field is written.
        mMinutesSecondsBottomSheetFragment.setTitle(title, type)
        mMinutesSecondsBottomSheetFragment.show(fragmentManager, null)
    }

    private fun goBack() {
        finish()
    }

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK
    companion object {
        /**
         * @param type 运动类型
         * @param date 运动日期 eg : 2020-08-06
         */
        fun start(activity: Context, date: String, type: Int) {
            // These extra keys must match the ones read in init.
            val intent = Intent(activity, SportRecordAddActivity::class.java)
            intent.putExtra("typeOfExercise", type)
            intent.putExtra("date", date)
            activity.startActivity(intent)
        }
    }
}
