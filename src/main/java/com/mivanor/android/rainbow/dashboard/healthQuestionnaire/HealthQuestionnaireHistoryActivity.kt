/*
 * Lists past submissions of one questionnaire type in a paged list. The type comes from the "data"
 * extra read in init. initData starts loading through initHistoryData, and each load-more gesture
 * calls getReportHistoryData. The observers hand each non-empty page to the adapter and turn
 * load-more off once pageIndex × pageSize reaches totalCount. Tapping a row opens the result
 * screen for that row's userQuestionnaireId.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireHistoryAdapter
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionnaireHistoryBinding
import com.mivanor.android.rainbow.utils.StatusBarUtils

class HealthQuestionnaireHistoryActivity :
    BaseVbActivity<ActivityHealthQuestionnaireHistoryBinding>() {
    private var data: GetListUserQuestionnaireResponse? = null
    val viewModel by viewModels<HealthQuestionnaireViewModel>()
    /**
     * Built lazily, so the instance is first created when initView attaches it to the
     * RecyclerView.
     */
    val adapter by lazy { HealthQuestionnaireHistoryAdapter() }

    override fun isFit(): Boolean {
        return true
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun init() {
        super.init()
        // The same API 33 split as in the finish screen; data stays null if no extra was passed.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", GetListUserQuestionnaireResponse::class.java)
        } else {
            intent.getParcelableExtra("data")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvTestHistory.setAdapter(adapter)
        binding.rvTestHistory.setLayoutManager(LinearLayoutManager(this))
        // Every row gets 12dp left and right and 10dp top offsets and no bottom offset, converted
        // to pixels through dp2px.
        binding.rvTestHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                outRect.set(
                    StatusBarUtils.dp2px(this@HealthQuestionnaireHistoryActivity, 12f),
                    StatusBarUtils.dp2px(this@HealthQuestionnaireHistoryActivity, 10f),
                    StatusBarUtils.dp2px(this@HealthQuestionnaireHistoryActivity, 12f),
                    0
                )
            }

        })
        // Pull-to-refresh is disabled, so only load-more triggers further requests after the
        // initial load.
        binding.srlReportHistory.setEnableRefresh(false)
        binding.srlReportHistory.setOnLoadMoreListener {
            // Both data and its questionnaireInfoType must be non-null here, otherwise the !!
            // operators throw.
            viewModel.getReportHistoryData(data!!.questionnaireInfoType!!)
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item: LastUserQuestionnaireResponse = adapter.getItem(position)!!
            HealthQuestionnaireResultActivity.start(
                this@HealthQuestionnaireHistoryActivity,
                data,
                item.userQuestionnaireId,
                false
            )

        }

        binding.apHealthHistory.setOnClickLeftIconListener {
            finish()
        }
    }

    override fun createObserver() {
        viewModel.getHistoryData.observe(this) {
            // finishLoadMore runs before the emptiness check, so the loading indicator stops even
            // when an empty list arrives.
            binding.srlReportHistory.finishLoadMore()
            if (it.isNotEmpty()) {
                // An empty list skips submitList and leaves the rows already shown.
                adapter.submitList(it)
            }
        }
        viewModel.getHistoryDataCount.observe(this) {
            // With pageSize 10 and totalCount 25, pageIndex 2 gives 20 < 25 and load-more stays
            // on. pageIndex 3 gives 30 ≥ 25 and it is disabled. pageSize and totalCount must be
            // non-null.
            if (it.pageIndex * it.pageSize!! >= it.totalCount!!) {
                binding.srlReportHistory.setEnableLoadMore(false)
            }
        }
    }

    override fun initData() {
        // Unlike the load-more call, the type is passed without !!, so a null type reaches
        // initHistoryData. data itself must still be non-null.
        viewModel.initHistoryData(data!!.questionnaireInfoType)
    }

    companion object {
        /**
         * Unlike the finish screen's start, this one requires non-null data.
         */
        fun start(activity: Activity, data: GetListUserQuestionnaireResponse) {
            activity.startActivity(
                Intent(activity, HealthQuestionnaireHistoryActivity::class.java).putExtra(
                    "data",
                    data
                )
            )
        }
    }

}
