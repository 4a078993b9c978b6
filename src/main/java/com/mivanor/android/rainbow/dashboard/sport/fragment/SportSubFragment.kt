/*
 * Shows one day's walking or running summary for a dashboard tab: calorie, duration and distance
 * totals, each compared with the previous values, a progress bar toward a distance aim, a list of
 * records and a map. The walk and run factories store the sport type and a date in the arguments.
 * init reads them back before initView wires the views. Each onResume and each updateData call
 * asks SportViewModel for the record of the current date, and the observer in createObserver
 * repaints every figure from what it emits. SportManager drives the map view and is released in
 * onDestroyView.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.SportRecordSubAdapter
import com.mivanor.android.rainbow.dashboard.sport.activity.SportAimActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordAddActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportingActivity
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants
import com.mivanor.android.rainbow.dashboard.sport.utils.SportManager
import com.mivanor.android.rainbow.dashboard.sport.utils.double0e00
import com.mivanor.android.rainbow.dashboard.sport.utils.initHeightByBili
import com.mivanor.android.rainbow.dashboard.sport.utils.myLong
import com.mivanor.android.rainbow.dashboard.sport.utils.notNullOrEmpty
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportSubBinding
import com.mivanor.android.rainbow.utils.setCommonTypeface
import java.util.Date
import kotlin.math.abs

class SportSubFragment : BaseVbFragment<FragmentSportSubBinding>() {

    private val sportViewModel: SportViewModel by viewModels()

    /**
     * Holds the sport type constant from the arguments and stays 0 until init runs. Every
     * typeIsWalkRun call below uses it to pick the walk or the run branch.
     */
    var type = 0
    private var isWalkType = true

    /**
     * Lateinit, so reading it before init throws. init always assigns it, and updateData may
     * replace it later, so onResume, the add-record button and updateData all use the latest day.
     */
    lateinit var date :String

    override val fitsSystemWindows: Boolean get() = false

    companion object {
        /**
         * An empty date is stored as is, and init replaces it with today's date, so the default
         * means "today".
         */
        fun walk(date : String = "") : SportSubFragment{
            val bundle = Bundle()
            bundle.putInt("type" , SportConstants.View.TYPE_WALK)
            bundle.putString("date",date)
            val sportSubFragment = SportSubFragment()
            sportSubFragment.arguments = bundle
            return sportSubFragment
        }

        /**
         * Same as walk, but stores the run type, so all the branches below take their run side.
         */
        fun run(date : String = "") : SportSubFragment{
            val bundle = Bundle()
            bundle.putInt("type" , SportConstants.View.TYPE_RUN)
            bundle.putString("date",date)
            val sportSubFragment = SportSubFragment()
            sportSubFragment.arguments = bundle
            return sportSubFragment
        }
    }

    private val sportManager: SportManager = SportManager()

    /**
     * requireArguments throws if the fragment was built without arguments, so it should be created
     * through walk or run.
     */
    override fun init() {
        type = requireArguments().getInt("type" , 0)
        date = requireArguments().getString("date","")
        if(date.isEmpty()){
            // A missing or empty date argument both end up as today's date, formatted by
            // DateTimeUtil.
            date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())
        }
        isWalkType = type == SportConstants.View.TYPE_WALK
    }
    private lateinit var mAdapter: SportRecordSubAdapter
    override fun initView(savedInstanceState: Bundle?) {
        sportManager.initView(requireContext(),binding.mapSport,savedInstanceState)
        // The adapter gets the type so its rows can match this tab's sport.
        mAdapter = SportRecordSubAdapter(type)
        binding.rvSportRecord.adapter = mAdapter
        binding.rvSportRecord.layoutManager = LinearLayoutManager(requireActivity())
        // Sizes the map from the 330 and 290 values passed here instead of a fixed layout height.
        binding.mapSport.initHeightByBili(330f,290f)
        // Each click handler passes type on, so the screen it opens works on the same sport. The
        // add-record screen also gets the date currently shown.
        binding.llSportDurationArrow.setOnClickListener {
            SportRecordActivity.start(requireActivity(),type)
        }
        binding.llSportStart.setOnClickListener {
            SportingActivity.start(requireActivity(),type)
        }
        binding.tvSportAim.setOnClickListener {
            SportAimActivity.start(requireActivity(),type)
        }
        binding.tvRecordSport.setOnClickListener {
            SportRecordAddActivity.start(requireActivity(),date,type)
        }
        // In every typeIsWalkRun call here, the first lambda holds the walk behaviour and the
        // second the run behaviour.
        typeIsWalkRun(type,{
            binding.tvSportRecordTitle.setText(R.string.today_walk_record)
            binding.imageSportStart.setImageResource(R.drawable.ic_walk_white)
        },{
            binding.tvSportRecordTitle.setText(R.string.today_run_record)
            binding.imageSportStart.setImageResource(R.drawable.ic_run_white)
        })
        binding.tvTodayConsume.setCommonTypeface(requireContext())
        binding.tvTodayDuration.setCommonTypeface(requireContext())
        binding.tvTodayDistance.setCommonTypeface(requireContext())
    }

    override fun createObserver() {
        // Runs on each emission and rewrites every view from the new data. Fields whose values are
        // absent are guarded by notNullOrEmpty, so those views keep their previous text.
        sportViewModel.sportDetailsBeanLiveData.observe(this){

            it.currentMotionCalorie.notNullOrEmpty {
                binding.tvTodayConsume.setText(it)
            }

            it.planMotionCalorie.notNullOrEmpty {
                binding.tvYesterdayConsume.setText("${it}千卡")
            }

            // Both calorie strings are converted with myLong before subtracting. For example, 320
            // today against 350 before gives -30, which picks the down string with 30 and the
            // orange colours. A difference of zero counts as up.
            val consumeEqual = it.currentMotionCalorie.myLong() - it.previousMotionCalorie.myLong()
            // abs keeps the number positive because the direction is already carried by the choice
            // of up or down string.
            binding.tvYesterdayConsumeEqual.setText(String.format(StringUtils.getString(if (consumeEqual>=0) R.string.up_num_kcal else R.string.down_num_kcal),abs(consumeEqual)))
            if (consumeEqual >= 0) {
                // 高
                binding.llYesterdayConsumeEqual.setBackgroundResource(R.drawable.shape_ecf_8_radius);
                binding.vYesterdayConsumeEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_01AEA8));
                binding.tvYesterdayConsumeEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_01AEA8));
            } else {
                binding.llYesterdayConsumeEqual.setBackgroundResource(R.drawable.shape_fff7f4_8_radius);
                binding.vYesterdayConsumeEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_FF835C));
                binding.tvYesterdayConsumeEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_FF835C));
            }



            it.currentMotionDuration.notNullOrEmpty {
                binding.tvTodayDuration.setText(it.toString())
            }

            // Duration is subtracted directly without conversion. For example, 40 against 25 gives
            // 15, which shows the up string with 15 and the teal colours.
            val durationEqual = it.currentMotionDuration - it.previousMotionDuration
            binding.tvYesterdayDurationEqual.setText(String.format(StringUtils.getString(if (durationEqual>=0) R.string.up_num_time else R.string.down_num_time),abs(durationEqual)))
            if (durationEqual >= 0) {
                // 高
                binding.llYesterdayDurationEqual.setBackgroundResource(R.drawable.shape_ecf_8_radius);
                binding.vYesterdayDurationEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_01AEA8));
                binding.tvYesterdayDurationEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_01AEA8));
            } else {
                binding.llYesterdayDurationEqual.setBackgroundResource(R.drawable.shape_fff7f4_8_radius);
                binding.vYesterdayDurationEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_FF835C));
                binding.tvYesterdayDurationEqual.setTextColor(ContextCompat.getColor(requireActivity(),R.color.color_FF835C));
            }

            // The distance string is formatted through double0e00 before it is shown.
            it.currentMotionDistance.notNullOrEmpty { binding.tvTodayDistance.setText(it.double0e00()) }

            // The list is handed to the adapter even when it is null or empty. The visibility
            // switch below then decides whether the list or the no-data layout is shown.
            mAdapter.submitList(it.motionList)

            if (it.motionList.isNullOrEmpty()){
                binding.llNoData.visibility = View.VISIBLE
                binding.rvSportRecord.visibility = View.GONE
            }else{
                binding.llNoData.visibility = View.GONE
                binding.rvSportRecord.visibility = View.VISIBLE
            }

            // Walk branch. The aim label shows the plan goal, while the progress bar prefers the
            // walk aim saved in preferences.
            typeIsWalkRun(type,{
                it.planGoalMotion.notNullOrEmpty {
                    binding.tvTodayDistanceAim.setText(String.format(StringUtils.getString(R.string.aim_num_km,it)))
                }
                // A stored aim only takes effect when there is also a current distance. Otherwise
                // the bar keeps its previous max and progress.
                if(PreferencesWrapper.get().sportWalkAimDistance.length>0){
                    it.currentMotionDistance.notNullOrEmpty {
                        // The stored aim is kilometres like the distance, so both are scaled by
                        // 1000: a distance of "1.5" against an aim of "5.00" gives 1500 of 5000.
                        // The max is set first so the progress is not clamped against the old max.
                        binding.pbTodayDistanceAim.setMax((PreferencesWrapper.get().sportWalkAimDistance.toDouble()*1000).toInt())
                        binding.pbTodayDistanceAim.setProgress((it.toDouble()*1000).toInt())
                    }
                }else{
                    // No stored aim: the plan goal is the maximum, or the current distance when there is no plan goal
                    val numerator : Number = if (it.currentMotionDistance.isNullOrEmpty()) 0 else it.currentMotionDistance!!.toDouble() * 1000
                    // For example, current "2.5" with no plan goal gives max 2500 and progress
                    // 2500, a full bar. If both are empty, the result is 0 of 0.
                    val denominator : Number = if (it.planGoalMotion.isNullOrEmpty()) numerator else it.planGoalMotion!!.toDouble() * 1000
                    binding.pbTodayDistanceAim.setMax(denominator.toInt())
                    binding.pbTodayDistanceAim.setProgress(numerator.toInt())
                }
            },{
                it.planGoalMotion.notNullOrEmpty {
                    binding.tvTodayDistanceAim.setText(String.format(StringUtils.getString(R.string.aim_num_km,it)))
                }
                if(PreferencesWrapper.get().sportRunAimDistance.length>0){
                    it.currentMotionDistance.notNullOrEmpty {
                        // A stored run aim of "10" with a distance of "4.2" gives a max of 10000
                        // and a progress of 4200.
                        binding.pbTodayDistanceAim.setMax((PreferencesWrapper.get().sportRunAimDistance.toDouble()*1000).toInt())
                        binding.pbTodayDistanceAim.setProgress((it.toDouble()*1000).toInt())
                    }
                }else{
                    // No stored aim: the plan goal is the maximum, or the current distance when there is no plan goal
                    val numerator : Number = if (it.currentMotionDistance.isNullOrEmpty()) 0 else it.currentMotionDistance!!.toDouble() * 1000
                    val denominator : Number = if (it.planGoalMotion.isNullOrEmpty()) numerator else it.planGoalMotion!!.toDouble() * 1000
                    binding.pbTodayDistanceAim.setMax(denominator.toInt())
                    binding.pbTodayDistanceAim.setProgress(numerator.toInt())
                }
            })

        }

        sportManager.mSportLiveData.observe(this){
            it?.let {

            }
        }
    }

    override fun initData() {
        // Requests user info once when data loading starts. The daily records are requested
        // separately in onResume.
        sportViewModel.getUserInfo()
    }

    /**
     * Fetching on every resume refreshes the figures after returning from the record, sporting,
     * aim or add-record screens.
     */
    override fun onResume() {
        super.onResume()
        typeIsWalkRun(type,{
            sportViewModel.getWalkTodayRecord(date)
        },{
            sportViewModel.getRunTodayRecord(date)
        })
    }

    override fun onDestroyView() {
        // The map manager is released before super.onDestroyView.
        sportManager.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state goes into the same bundle as the fragment state. Any exception from the map is
        // printed instead of being thrown out of the save.
        try {
            binding.mapSport.onSaveInstanceState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lets the host switch the shown day without recreating the fragment. The new date is stored
     * first, so the fetch and later resumes use it.
     */
    fun updateData(dateUp: String) {
        date = dateUp
        typeIsWalkRun(type,{
            sportViewModel.getWalkTodayRecord(date)
        },{
            sportViewModel.getRunTodayRecord(date)
        })
    }
}
