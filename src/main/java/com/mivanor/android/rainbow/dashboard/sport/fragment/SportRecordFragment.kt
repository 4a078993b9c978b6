/*
 * Shows a paged list of walk or run records, plus total minutes and session count, fed by
 * SportViewModel. A factory puts the type into the arguments, and init reads it before initView
 * builds the adapter from it. Pull-to-refresh calls the init record methods and load-more calls
 * the get record methods; one LiveData observer handles both results.
 */
package com.mivanor.android.rainbow.dashboard.sport.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.mivanor.android.base.ui.BaseVbFragment
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.sport.SportRecordAdapter
import com.mivanor.android.rainbow.dashboard.sport.utils.SportConstants
import com.mivanor.android.rainbow.dashboard.sport.utils.notNullOrEmpty
import com.mivanor.android.rainbow.dashboard.sport.utils.typeIsWalkRun
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.SportViewModel
import com.mivanor.android.rainbow.databinding.FragmentSportRecordBinding
import com.mivanor.android.rainbow.utils.rv.UniversalSpaceItemDecoration
import com.mivanor.android.rainbow.utils.setCommonTypeface

class SportRecordFragment : BaseVbFragment<FragmentSportRecordBinding>() {

    private val sportViewModel by viewModels<SportViewModel>()

    // 0 = walk, 1 = run
    var type: Int = 0

    override val fitsSystemWindows: Boolean get() = false

    private lateinit var mRecordAdapter: SportRecordAdapter

    override fun init() {
        // Falls back to 0 when the argument is absent; the adapter created in initView takes this
        // value.
        type = requireArguments().getInt("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvSportRecordTimeLong.setCommonTypeface(requireContext())
        mRecordAdapter = SportRecordAdapter(type)
        binding.rvSportRecord.addItemDecoration(
            UniversalSpaceItemDecoration(
                0,
                0,
                ConvertUtils.dp2px(10f),
                0,
                UniversalSpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                UniversalSpaceItemDecoration.OrientationType.VERTICAL
            )
        )
        binding.rvSportRecord.adapter = mRecordAdapter
        binding.rvSportRecord.layoutManager = LinearLayoutManager(requireActivity())
        // Refresh goes through the init record calls, while load-more and initData use the get
        // record calls.
        binding.srlSportRecord.setOnRefreshListener {

            typeIsWalkRun(type, {
                sportViewModel.initWalkRecord()
            }) {
                sportViewModel.initRunRecord()
            }

        }
        binding.srlSportRecord.setOnLoadMoreListener {
            initData()
        }

    }

    override fun createObserver() {

        sportViewModel.sportRecordBeanLiveData.observe(this) {

            binding.srlSportRecord.finishRefresh()

            // When pageIndex equals pageInfo.totalCount, for example 3 and 3, the layout is marked
            // as having no more data; otherwise only load-more is finished, so another page can be
            // requested.
            if (it.pageInfo.pageIndex == it.pageInfo.totalCount) {

                binding.srlSportRecord.finishRefreshWithNoMoreData()

            } else {

                binding.srlSportRecord.finishLoadMore()

            }

            // Page 1 replaces the whole list, so a refresh drops earlier rows; any later page is
            // appended to what is already shown.
            if (it.pageInfo.pageIndex == 1) {

                mRecordAdapter.submitList(it.dataList)

            } else {

                mRecordAdapter.addAll(it.dataList)

            }

            // Each total updates its TextView only through notNullOrEmpty, so a missing value
            // leaves the previous text in place.
            it.totalMinutes.notNullOrEmpty {
                binding.tvSportRecordTimeLong.text = it.toString()
            }
            it.totalCount.notNullOrEmpty {
                // The count is inserted into the num_times_sport string resource through format.
                binding.tvSportRecordTimes.text = StringUtils.getString(R.string.num_times_sport).format(it)
            }

        }

    }

    override fun initData() {
        typeIsWalkRun(type, {
            sportViewModel.getWalkRecord()
        }) {
            sportViewModel.getRunRecord()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Both factories store their type under the "type" key that init reads.
     */
    companion object {
        fun walk(): SportRecordFragment {
            return SportRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", SportConstants.View.TYPE_WALK)
                }
            }
        }

        fun run(): SportRecordFragment {
            return SportRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", SportConstants.View.TYPE_RUN)
                }
            }
        }
    }
}
