/*
 * Shows sport records with their totals, filtered by sport type and by a time range relative to
 * today, each picked from a bottom popup. Each pick stores the chosen index in a field and
 * dispatches GetListByDate to SportViewModel. The view model answers through viewEvents, and
 * createObserver turns that answer into the three totals and the adapter's list. The type and time
 * fields are shared by both pickers and by onHiddenChanged, so every request carries the latest
 * value of both filters.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.components.popwindow.CustomListBottomSelectPopup
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportRecordListAdapter
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportRecordEvent
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportRecordViewAction
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportRecordListBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.text.SimpleDateFormat
import java.util.Calendar

class SportRecordListFragment : BaseVbFragment<FragmentSportRecordListBinding>() {
    /**
     * Obtained with viewModels(), so the model is scoped to this fragment rather than to the
     * activity.
     */
    private val sportViewModel: SportViewModel by viewModels()
    /**
     * Built lazily on first access, which is when initView attaches it to the RecyclerView.
     */
    private val mAdapter: SportRecordListAdapter by lazy { SportRecordListAdapter() }

    /**
     * Also the index preselected when the type popup opens. Value 0 is sent as a null type, so the
     * request carries no type filter.
     */
    private var mSportType = 0 // 0: 所有运动 1:步行 2:跑步
    /**
     * Also the index preselected when the time popup opens. It decides how far back from today
     * startTime is set.
     */
    private var mSportTime = 0 // 0: 全部时间 1: 近一周 2: 近一月 3: 近三月 4: 近半年 5: 近一年
    /**
     * Range bounds as yyyy-MM-dd strings. Both stay null until a time range is picked, and the
     * all-time choice resets them to null, so the request is unbounded.
     */
    private var startTime: String? = null
    private var endTime: String? = null

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // Clicks are throttled, so taps within ANTI_SHAKE_THRESHOLD of the first one open only
            // a single popup.
            llSportType.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                val mSelPopup = CustomListBottomSelectPopup(
                    requireActivity(),
                    mSportType,
                    "运动类型",
                    "",
                    arrayListOf("所有运动", "步行", "跑步")
                )
                // The callback receives the chosen label and its index. The label goes to
                // tvSportType and the index becomes mSportType before the request is sent.
                mSelPopup.setOnClickRightListener { text, type ->
                    tvSportType.text = text
                    mSportType = type

                    when (type) {
                        0 -> {
                            mSportType = 0
                        }
                        1 -> {
                            mSportType = 1
                        }
                        2 -> {
                            mSportType = 2
                        }
                    }
                    // Reuses startTime and endTime from the last time pick, so changing the type
                    // keeps the current date range.
                    sportViewModel.onDispatch(
                        SportRecordViewAction.GetListByDate(
                            if (mSportType == 0) null else mSportType,
                            startTime,
                            endTime
                        )
                    )
                }
                // A fresh popup is built on every tap and destroyed on dismiss, so it always opens
                // with the current selection.
                XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(mSelPopup).show()
            }.launchIn(mMainScope)

            llSportTime.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                val mSelPopup = CustomListBottomSelectPopup(
                    requireActivity(),
                    mSportTime,
                    "时间",
                    "",
                    arrayListOf("全部时间", "近一周", "近一月", "近三月", "近半年", "近一年")
                )
                mSelPopup.setOnClickRightListener { text, type ->
                    tvSportTime.text = text
                    mSportTime = type
                    // The calendar starts at the current moment and is shifted back according to
                    // the choice. endTime is today's date, so picking index 1 on day D sends D
                    // minus seven days as the start and D as the end.
                    val calendar = Calendar.getInstance()
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    endTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

                    when (type) {
                        5 -> {
                            calendar.add(Calendar.YEAR, -1)
                            val oneYearAgo = calendar.time
                            startTime = dateFormat.format(oneYearAgo)
                        }
                        4 -> {
                            calendar.add(Calendar.MONTH, -6)
                            val sixMonthAgo = calendar.time
                            println("近半年: ${dateFormat.format(sixMonthAgo)}")
                            startTime = dateFormat.format(sixMonthAgo)
                        }
                        3 -> {
                            calendar.add(Calendar.MONTH, -3)
                            val threeMonthsAgo = calendar.time
                            println("近三月: ${dateFormat.format(threeMonthsAgo)}")
                            startTime = dateFormat.format(threeMonthsAgo)
                        }
                        2 -> {
                            // Calendar.add clamps the day of month. One month back from the 31st
                            // lands on the last day of a shorter month rather than rolling into
                            // the next one.
                            calendar.add(Calendar.MONTH, -1)
                            val oneMonthAgo = calendar.time
                            println("近一月: ${dateFormat.format(oneMonthAgo)}")
                            startTime = dateFormat.format(oneMonthAgo)
                        }
                        1 -> {
                            calendar.add(Calendar.WEEK_OF_YEAR, -1)
                            val oneWeekAgo = calendar.time
                            println("近一周: ${dateFormat.format(oneWeekAgo)}")
                            startTime = dateFormat.format(oneWeekAgo)
                        }
                        0 -> {
                            // Also clears the endTime assigned above, so both bounds reach the
                            // view model as null.
                            startTime = null
                            endTime = null
                        }
                    }
                    sportViewModel.onDispatch(
                        SportRecordViewAction.GetListByDate(
                            if (mSportType == 0) null else mSportType,
                            startTime,
                            endTime
                        )
                    )
                }
                XPopup.Builder(requireActivity()).isDestroyOnDismiss(true).asCustom(mSelPopup).show()
            }.launchIn(mMainScope)
            recyclerViewRecord.adapter = mAdapter
        }
    }

    override fun createObserver() {
        // Only GetRecordListData changes the screen; every other event falls into the empty else
        // branch.
        sportViewModel.viewEvents.observeEvent(this) { event ->
            when (event) {
                is SportRecordEvent.GetRecordListData -> {
                    val resultVo = event.data
                    if (resultVo != null) {
                        binding.tvSportAllTime.text = resultVo.totalTime
                        binding.tvSportAllCount.text = resultVo.totalCount.toString()
                        binding.tvSportAllKcal.text = resultVo.totalEnergy.toString()
                        // If the result arrives with null details, the totals update but the
                        // adapter keeps its previous list. toMutableList hands the adapter a new
                        // list instance.
                        resultVo.sportRecordDetails?.let { details ->
                            mAdapter.submitList(details.toMutableList())
                        }
                    } else {
                        // A null result resets all three totals to "0" and empties the list.
                        binding.tvSportAllTime.text = "0"
                        binding.tvSportAllCount.text = "0"
                        binding.tvSportAllKcal.text = "0"
                        mAdapter.submitList(emptyList())
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding calls onPause directly on this fragment, without dispatching any request.
        if (hidden) {
            onPause()
        } else {
            // When shown again, this reloads with the current type and the chosen start and end
            // dates.
            sportViewModel.onDispatch(
                SportRecordViewAction.GetListByDate(
                    if (mSportType == 0) null else mSportType,
                    startTime,
                    endTime
                )
            )
        }
    }
}
