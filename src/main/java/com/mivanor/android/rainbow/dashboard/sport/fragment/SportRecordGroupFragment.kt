/*
 * Shows a list of grouped sport records and lets the user open an add-record screen or pick a
 * sport type and a time period on other screens. The two pickers are started through
 * activity-result launchers, and their results come back to the callbacks on these fields. Taps
 * are turned into throttled flows that run in mMainScope. initView wires the views and the
 * adapter, and initData then fills that adapter with nine groups of five records each.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.dataSource.sport.SportRecordChild
import com.mivanor.android.common.dataSource.sport.SportRecordDataNew
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.sport.activity.SportRecordNewAddActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.SportTypeActivity
import com.mivanor.android.rainbow.dashboard.sport.activity.TimePeriodCalendarActivity
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportRecordAdapter
import com.mivanor.android.rainbow.databinding.FragmentSportRecordNewBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportRecordGroupFragment : BaseVbFragment<FragmentSportRecordNewBinding>() {

    /**
     * Lazy because requireActivity() throws until the fragment is attached; the first access
     * happens in initView.
     */
    private val mAdapter by lazy {
        SportRecordAdapter(requireActivity())
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. Only on RESULT_OK is the "type" extra copied into
     * tvSportType, so a cancelled pick or missing data leaves the label unchanged.
     */
    private val selectSportType =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    binding.tvSportType.text = it.getStringExtra("type")
                }
            }
        }

    private val selectTime =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The "startTime" and "endTime" extras are only logged here; nothing in the shown
                // code filters the list by them.
                result.data?.run {
                    LogUtils.i(
                        getStringExtra("startTime"),
                        getStringExtra("endTime")
                    )
                }
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            imageBack.setOnClickListener { requireActivity().finish() }
            // throttleFirst(ANTI_SHAKE_THRESHOLD) drops further taps for a second, so a double tap opens one
            // screen.
            tvAddSportRecord.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                SportRecordNewAddActivity.start(requireActivity())
            }.launchIn(mMainScope)
            llSportType.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                selectSportType.launch(Intent(requireActivity(), SportTypeActivity::class.java))
            }.launchIn(mMainScope)
            llSportTime.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
                selectTime.launch(
                    Intent(
                        requireActivity(),
                        TimePeriodCalendarActivity::class.java
                    )
                )
            }.launchIn(mMainScope)
            // Pull-to-refresh and load-more gestures are both switched off on this layout.
            smartRecord.setEnableLoadMore(false)
            smartRecord.setEnableRefresh(false)
            smartRecord.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

            })

            // The empty view is enabled before any records are set.
            mAdapter.showEmptyView(true)

            recyclerViewRecord.setAdapter(mAdapter)
        }
    }

    // Fills the list with fixed sample records
    override fun initData() {
        val titleArray = arrayListOf("步行", "跑步", "呼啦圈", "游泳", "爬山")
        val data: ArrayList<SportRecordDataNew> = arrayListOf()
        // Each of the 9 groups gets the same 5 children, one for each entry of titleArray; index
        // stops at 4, so the 5-element array is never overrun.
        for (i in 0 until 9) {
            val childList: ArrayList<SportRecordChild> = arrayListOf()
            for (index in 0 until 5) {
                childList.add(
                    SportRecordChild(
                        titleArray[index],
                        sportDistance = 10000.0,
                        "米",
                        sportPace = 10000.0,
                        sportCalorie = 200,
                        "2024/${i + 1 }/0${i + 1}"
                    )
                )
            }
            data.add(
                SportRecordDataNew(
                    time = "2024年0${i + 1}月",
                    i * 2 + 20,
                    10,
                    1000.0,
                    childList,
                )
            )
        }
        // The adapter gets all 9 groups, 45 children in total, in one call.
        mAdapter.setData(data)
    }

    override fun createObserver() {

    }
}
