/*
 * Screen for entering a walk or run by hand: the user picks a sport type, start date, start time,
 * duration and distance through popups and bottom sheets, and the save button turns the displayed
 * text into a SportBean for SportViewModel. The text views hold the form state, because the
 * pickers write into them and the save handler reads and parses them back. Each picker row is a
 * click flow, throttled by ANTI_SHAKE_THRESHOLD and launched in mMainScope. Saving ends the screen
 * once addRecordLiveData emits.
 */
package com.mivanor.android.rainbow.dashboard.sport.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.sport.SportBean
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.components.dataTimePicker.MinutesSecondsBottomSheetFragment
import com.mivanor.android.rainbow.components.dataTimePicker.YearMonthDayBottomSheetFragment
import com.mivanor.android.rainbow.components.popwindow.CustomListBottomSelectPopup
import com.mivanor.android.rainbow.components.popwindow.DistanceSelectPopup
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.ActivitySportRecordNewAddBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.setShadowDrawable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportRecordNewAddActivity : BaseVbActivity<ActivitySportRecordNewAddBinding>() {
    private val sportViewModel by viewModels<SportViewModel>()

    /**
     * Kept with hyphens as separators; it is switched to slashes only for display in tvStartDate.
     */
    private var date: String? = null
    private var typeOfExercise: Int = 0

    /**
     * One lazily built sheet is reused for every date click, so its listener is attached once in
     * configDialog rather than per click.
     */
    private val mYearMonthDayBottomSheetFragment by lazy {
        YearMonthDayBottomSheetFragment()
    }

    private val mMinutesSecondsBottomSheetFragment by lazy {
        MinutesSecondsBottomSheetFragment()
    }

    override fun getStatusBarTextColor(): StatusBarTextColor =
        StatusBarTextColor.DARK

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires; on RESULT_OK with data it copies the "type" extra into the
     * sport type text.
     */
    private val startSelectType = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){result ->
        if (result.resultCode == Activity.RESULT_OK){
            val data: Intent? = result.data
            if (data != null) {
                binding.tvSportType.text = data.getStringExtra("type")
            }
        }
    }

    override fun init() {
        super.init()
        typeOfExercise = intent.getIntExtra("typeOfExercise", 0)
        date = intent.getStringExtra("date")
        // Both a missing extra and an empty string fall back to today's date.
        if (date.isNullOrEmpty()){
            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
        }
    }

    override fun initData() {
    }


    override fun initView(savedInstanceState: Bundle?) {
        configDialog()
        binding.llBody.setShadowDrawable()
        binding.abvSport.setOnClickLeftIconListener { goBack() }
        // The chosen string goes straight into tvSportType, and the save handler later matches it
        // against "步行", so the label and the list entry have to stay identical.
        binding.laySportType.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            val dialog = CustomListBottomSelectPopup(
                this,
                0,
                "运动类型",
                "",
                arrayListOf("步行","跑步")
            )
            dialog.setOnClickRightListener { value, which ->
                binding.tvSportType.text = value
            }
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show()
        }.launchIn(mMainScope)

        // Mode 1 marks the start-time picker; configDialog writes that result to tvStartTime
        // unchanged.
        binding.layStartTime.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach { showStartTimeBottomSheet("开始时间",1) }
            .launchIn(mMainScope)
        binding.layStartDate.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach { showYearBottomSheet() }
            .launchIn(mMainScope)
        // Mode 2 reuses the same sheet for the duration, whose result configDialog converts to
        // whole minutes.
        binding.layTimeLong.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD)
            .onEach { showStartTimeBottomSheet("时长",2) }
            .launchIn(mMainScope)
        binding.layDistance.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            val dialog = DistanceSelectPopup(this)
            dialog.setOnClickRightListener { distance ->
                binding.tvDistance.text = distance.toString()
            }
            XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
        }.launchIn(mMainScope)
        binding.tvRecordSportSure.setOnClickListener {
            if (binding.tvSportType.text.toString().isBlank()) {
                ToastUtils.showLong("请选择运动类型")
                return@setOnClickListener
            }
            // Joins "yyyy/MM/dd" and "HH:mm" into "yyyy-MM-dd HH:mm:00", which fits TimeUtils'
            // default "yyyy-MM-dd HH:mm:ss" pattern used by string2Millis.
            val startTime = "${binding.tvStartDate.text.toString().replace("/","-")} ${binding.tvStartTime.text}:00"
            // The duration text counts minutes, so 45 adds 45*60*1000 = 2,700,000 ms to the start.
            // toInt here and toFloat below throw NumberFormatException on blank or non-numeric
            // text, because only the sport type is checked first.
            val endTime = TimeUtils.millis2String(TimeUtils.string2Millis(startTime)+binding.tvTimeLong.text.toString().toInt()*60*1000)
            val sportBean = SportBean().apply {
                distance = binding.tvDistance.text.toString().toFloat()
                this.startTime = TimeUtils.string2Millis(startTime)
                this.endTime = TimeUtils.string2Millis(endTime)
            }
            // Only the exact walking label is stored as a walk; any other text is sent as a run.
            if (binding.tvSportType.text == "步行"){
                sportViewModel.addWalkRecord(sportBean)
            }else{
                sportViewModel.addRunRecord(sportBean)
            }
        }
        // Seeds the start time with the current moment and the start date with the passed date,
        // or today when none is set. Splitting on the space gives "yyyy/MM/dd" and "HH:mm".
        val current = TimeUtils.getNowString(SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()))
        // The string was built with a single space, so index 1 is "HH:mm" and index 0 is
        // "yyyy/MM/dd".
        binding.tvStartTime.text = current.split(" ")[1]
        binding.tvStartDate.text = date?.replace("-", "/") ?: current.split(" ")[0]
    }

    override fun createObserver() {
        // Any emission closes the screen, whatever value it carries.
        sportViewModel.addRecordLiveData.observe(this){
            goBack()
        }
    }

    private fun configDialog(){
        mYearMonthDayBottomSheetFragment.setSelectDateListener {
            binding.tvStartDate.text = it.replace("-", "/")
        }
        mMinutesSecondsBottomSheetFragment.setSelectDateListener { text,mode->
            if (mode==1){
                binding.tvStartTime.text = text
            }else{
                // Turns "HH:mm" text into total minutes, so "01:30" gives 1*60+30 = 90, the unit
                // the save handler expects.
                val split = text.split(":")
                binding.tvTimeLong.text = (split[0].toInt()*60+split[1].toInt()).toString()
            }
        }
    }

    private fun showYearBottomSheet() {
        // Passes the shown date back with hyphens so the sheet opens on the current choice.
        mYearMonthDayBottomSheetFragment.setDate(binding.tvStartDate.text.toString().replace("/","-"))
        mYearMonthDayBottomSheetFragment.show(supportFragmentManager, null)
    }

    private fun showStartTimeBottomSheet(title:String,mode:Int) {
        mMinutesSecondsBottomSheetFragment.setTitle(title,mode)
        mMinutesSecondsBottomSheetFragment.show(supportFragmentManager, null)
    }

    private fun goBack() {
        finish()
    }

    companion object {
        /**
         * Without extras, as in the no-argument overload below, init falls back to type 0 and
         * today's date.
         */
        fun start(activity: Context, date:String,type:Int) {
            activity.startActivity(Intent(activity, SportRecordNewAddActivity::class.java).apply {
                putExtra("typeOfExercise", type)
                putExtra("date",date)
            })
        }
        fun start(activity: Context) {
            activity.startActivity(Intent(activity, SportRecordNewAddActivity::class.java))
        }
    }
}
