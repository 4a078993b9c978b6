/*
 * Shows a screen of sport records: a RecyclerView backed by SportRecordAdapter sits inside a
 * SmartRefreshLayout whose refresh and load-more gestures are switched off. initView wires the
 * views: the back image finishes the host activity, and clicks on the add view go through a
 * throttled flow collected in mMainScope. initData hands the adapter a new empty list.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.rainbow.dashboard.sport.adapter.SportRecordAdapter
import com.mivanor.android.rainbow.databinding.FragmentSportRecordNewBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SportRecordNewFragment : BaseVbFragment<FragmentSportRecordNewBinding>() {

    /**
     * Lazy, so requireContext() runs only on first use; calling it before the fragment is attached
     * throws IllegalStateException.
     */
    private val mAdapter by lazy { SportRecordAdapter(requireContext()) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            imageBack.setOnClickListener {
                requireActivity().finish()
            }

            // Clicks pass through throttleFirst with ANTI_SHAKE_THRESHOLD before reaching onEach,
            // and the flow runs for as long as mMainScope does.
            tvAddSportRecord.clickFlow().throttleFirst(ANTI_SHAKE_THRESHOLD).onEach {
            }.launchIn(mMainScope)

            // With both switched off, user drags on smartRecord do not start a refresh or a
            // load-more.
            smartRecord.setEnableLoadMore(false)
            smartRecord.setEnableRefresh(false)
            smartRecord.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }

                override fun onRefresh(refreshLayout: RefreshLayout) {

                }

            })

            recyclerViewRecord.adapter = mAdapter
        }
    }

    override fun initData() {
        mAdapter.setData(arrayListOf())
    }

    override fun createObserver() {
    }

}
