/*
 * Shows one questionnaire result and, optionally, the user's earlier results for the same
 * questionnaire type. The questionnaire descriptor, an optional record id and a history flag
 * arrive as intent extras, which init reads before the views and observers are set up. Each
 * onResume asks the view model for either the latest result of the type or the record with that
 * id, and the result observer passes the first response to upMainUI. The history list pages
 * through load-more requests until pageIndex times pageSize reaches totalCount, and tapping an
 * entry reopens this screen for that record with history hidden.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireHistoryAdapter
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireResultAdapter
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionnaireResultBinding
import com.mivanor.android.rainbow.utils.StatusBarUtils

class HealthQuestionnaireResultActivity :
    BaseVbActivity<ActivityHealthQuestionnaireResultBinding>() {
    /**
     * Descriptor passed in as the "data" extra; later code dereferences it with !!, so the screen
     * requires it to be present.
     */
    private var data: GetListUserQuestionnaireResponse? = null
    /**
     * Specific result record to show; null or empty means the latest result for the questionnaire
     * type.
     */
    private var id: String? = null
    private var showHistoryBtn: Boolean = false
    val adapter by lazy { HealthQuestionnaireResultAdapter() }
    private val adapterHistory by lazy { HealthQuestionnaireHistoryAdapter() }

    val viewModel: HealthQuestionnaireViewModel by viewModels()

    override fun getStatusBarTextColor(): StatusBarTextColor = StatusBarTextColor.DARK

    override fun init() {
        super.init()
        // From API 33 the class-typed getParcelableExtra overload is used, and older releases fall
        // back to the untyped call.
        data =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
                "data",
                GetListUserQuestionnaireResponse::class.java
            ) else intent.getParcelableExtra("data")
        id = intent.getStringExtra("id")
        showHistoryBtn = intent.getBooleanExtra("showHistory", false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarHeight()
        initListener()
        // Sets the gauge's upper bound by type so a score fills the right share of the arc:
        // HAPPINESS 72, PSTR_PRESSURE and CARDIOVASCULAR 40, any other type 100.
        when (data?.questionnaireInfoType) {
            QuestionnaireInfoTypeEnum.HAPPINESS.type -> binding.semQuestion.setMaxValue(72)
            QuestionnaireInfoTypeEnum.PSTR_PRESSURE.type -> binding.semQuestion.setMaxValue(40)
            QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type -> binding.semQuestion.setMaxValue(40)
            else -> binding.semQuestion.setMaxValue(100)
        }
        binding.rvReport.adapter = adapter
        // Report items are laid out in two columns, matching the column count given to the spacing
        // decoration below.
        binding.rvReport.layoutManager = GridLayoutManager(this, 2)
        binding.rvReport.addItemDecoration(
            AverageGridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(11f)
            )
        )
        binding.tvQuestionType.text = data!!.questionnaireInfoName


        binding.rvTestHistory.adapter = adapterHistory
        binding.rvTestHistory.layoutManager = LinearLayoutManager(this)
        binding.rvTestHistory.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every history row gets 15dp on the left and right and 10dp above it, with no
                // bottom offset.
                outRect.set(
                    StatusBarUtils.dp2px(this@HealthQuestionnaireResultActivity, 15f),
                    StatusBarUtils.dp2px(this@HealthQuestionnaireResultActivity, 10f),
                    StatusBarUtils.dp2px(this@HealthQuestionnaireResultActivity, 15f),
                    0
                )
            }
        })
        // Pull-to-refresh is off, so the history list only grows through load-more, which requests
        // the next page for the same type.
        binding.srlReportHistory.setEnableRefresh(false)
        binding.srlReportHistory.setOnLoadMoreListener {
            viewModel.getReportHistoryData(
                data!!.questionnaireInfoType
            )
        }

        // Opening a history entry starts a new instance of this screen with that entry's record id
        // and showHistoryBtn false, so the nested screen loads no history list.
        adapterHistory.setOnItemClickListener { adapter, view, position ->
            HealthQuestionnaireResultActivity.start(
                this, data, adapterHistory.getItem(position)!!.userQuestionnaireId, false
            )
        }
    }

    private fun initListener() {
        binding.apView.setOnClickLeftIconListener() { finish() }
        // Retaking routes cardiovascular questionnaires to their own activity and all other types
        // to the general one; finish then drops this result screen from the back stack.
        binding.tvReappraise.setOnClickListener {
            if (data?.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type){
                HealthQuestionCardiovascularActivity.start(this, data, 1)
            }else{
                HealthQuestionnaireActivity.start(this, data, 1)
            }
            finish()
        }

    }

    /**
     * Sizes the placeholder view to the status bar height so the content below starts under the
     * status bar.
     */
    private fun setStatusBarHeight() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        binding.statusView.visibility = View.VISIBLE
        val params = binding.statusView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = statusBarHeight
        binding.statusView.layoutParams = params
    }

    override fun createObserver() {
        viewModel.getUserQuestionnaireByIdData.observe(this) {
            val listQuestionnaire = arrayListOf<LastUserQuestionnaireResponse>()
            // For WAY_OF_LIFE, a synthetic overall entry is placed first. With item scores 60 and
            // 80 it gets 140 / 2 = 70, and upMainUI then shows 70 as the headline score.
            if (data!!.questionnaireInfoType == QuestionnaireInfoTypeEnum.WAY_OF_LIFE.type) {
                // The average of all item scores is shown first as the overall score
                var score = 0f
                it.forEach {
                    score += it.score
                }
                listQuestionnaire.add(
                    LastUserQuestionnaireResponse(
                        "",
                        "",
                        data!!.questionnaireInfoType,
                        score / it.size,
                        "综合得分",
                        "",
                        "",
                        0,
                        "",
                        ""
                    )
                )
                listQuestionnaire.addAll(it)

                // The per-item report section is made visible only in this branch.
                binding.conReport.visibility = View.VISIBLE
                adapter.submitList(it)
            } else {
                listQuestionnaire.addAll(it)
            }

            upMainUI(listQuestionnaire)
        }
        viewModel.getHistoryData.observe(this) {
            // Load-more must be finished on every history response, including an empty one, or the
            // footer keeps spinning.
            binding.srlReportHistory.finishLoadMore()
            if (it.isNotEmpty()) adapterHistory.submitList(it)

        }

        viewModel.getHistoryDataCount.observe(this) {
            // Example: pageIndex 2 and pageSize 10 give 20. With a totalCount of 20 load-more is
            // disabled, and with 25 it stays enabled.
            if ((it.pageIndex * it.pageSize!!) >= it.totalCount!!) {
                binding.srlReportHistory.setEnableLoadMore(false)
            } else binding.srlReportHistory.setEnableLoadMore(true)
        }
    }

    override fun initData() {
        // The history request is sent here only when history was asked for in the start call.
        if (showHistoryBtn) {
            viewModel.initHistoryData(data!!.questionnaireInfoType)
            binding.tvHistory.visibility = View.VISIBLE
        } else {
            binding.tvHistory.visibility = View.GONE
        }
    }

    private fun upMainUI(responses: List<LastUserQuestionnaireResponse>) {
        // Only the first response drives the header: gauge value, formatted score, summary text
        // and explanation.
        val response = responses[0]
        binding.semQuestion.setValue(response.score)
        binding.tvScore.text =
            QuestionStateUtil.get().formatAmount(response.score.toString())
        // The unit is switched to a percent sign only for cardiovascular results; for other types
        // the label keeps its existing text.
        if (response.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type){
            binding.tvUnit.text = "%"
        }
        binding.tvQuestionState.text = response.resultSummary
        // Called after resultSummary is set, so the state helper receives the label already
        // holding the summary text, along with the type and score.
        QuestionStateUtil.get()
            .matchingState(
                this,
                binding.tvQuestionState,
                response.questionnaireInfoType,
                response.score
            )

        // The explanation block is hidden when the text is null or empty, so no blank space is
        // left.
        if (response.resultExplain.isNullOrEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = response.resultExplain
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the result is requested again after returning from another
        // screen.
        if (id == null || id!!.isEmpty()) {
            viewModel.getQuestionnaireResult(data!!.questionnaireInfoType)
        } else {
            viewModel.getUserQuestionnaireById(id!!)
        }
    }

    companion object {
        /**
         * The extra keys written here must match the ones init reads.
         */
        fun start(
            activity: Activity,
            data: GetListUserQuestionnaireResponse?,
            id: String?,
            showHistoryBtn: Boolean
        ) {
            val intent = Intent(activity, HealthQuestionnaireResultActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("id", id)
            intent.putExtra("showHistory", showHistoryBtn)
            activity.startActivity(intent)
        }
    }

    override fun isStatusBarWhite() = false
}
