/*
 * Shows a paged list of questions and suggestions with pull-to-refresh and load-more, opening a
 * detail screen on item tap and a creation screen from the add button. Page requests go to the
 * view model, whose events fill the adapter, stop the refresh indicators, toggle loading and show
 * toasts. The isRefresh flag is set just before a reload so that the next list delivery scrolls
 * back to the top. A separate size observer turns load-more off once the loaded pages cover the
 * total count.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.utils.throttleFirst
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.databinding.ActivityQuestionAndSuggesttionsListBinding
import com.mivanor.android.rainbow.utils.ANTI_SHAKE_THRESHOLD
import com.mivanor.android.rainbow.utils.clickFlow
import com.mivanor.android.rainbow.utils.rv.UniversalSpaceItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class QuestionsAndSuggestionsListActivity : BaseVbActivity<ActivityQuestionAndSuggesttionsListBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QuestionsAndSuggestionsListActivity::class.java))
        }
    }

    /**
     * Set only right before initSuggest on a user-driven reload, and cleared by the next
     * GetSuggest event, so just that one delivery scrolls to the top.
     */
    private var isRefresh = false

    private val viewModel: QuestionsAndSuggestionsViewModel by viewModels()

    private val mAdapter: QuestionsAndSuggestListAdapter by lazy {
        QuestionsAndSuggestListAdapter()
    }

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the activity starts; a RESULT_OK from the creation screen reloads from the first
     * page.
     */
    private val addQuestionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                isRefresh = true
                viewModel.initSuggest()
            }
        }

    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)

        binding.appBar.setOnClickLeftIconListener { finish() }

        binding.recyclerViewSuggestList.addItemDecoration(
            UniversalSpaceItemDecoration(
                0,
                0,
                ConvertUtils.dp2px(10f),
                0,
                UniversalSpaceItemDecoration.LayoutManagerType.LinearLayoutManager,
                RecyclerView.VERTICAL
            )
        )
        // When getItem yields null the tap does nothing.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let {
                QuestionsAndSuggestionsDetailActivity.start(this, it)
            }
        }
        binding.recyclerViewSuggestList.adapter = mAdapter

        binding.tvAddQuestion.clickFlow()
            .throttleFirst(ANTI_SHAKE_THRESHOLD) // 点击防抖屏蔽 1000ms 内重复点击
            .onEach {
                addQuestionLauncher.launch(
                    Intent(
                        this,
                        QuestionsAndSuggestionsActivity::class.java
                    )
                )
            }.launchIn(mMainScope)

        // Refresh restarts paging through initSuggest, while load-more dispatches GetSuggest for
        // the following page; the FinishS event stops both indicators.
        binding.smartSuggestList.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isRefresh = true
                viewModel.initSuggest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.onDispatch(QuestionsAndSuggestionsViewAction.GetSuggest)
            }
        })
    }

    override fun createObserver() {
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is QuestionsAndSuggestionsViewEvent.GetSuggest -> {
                    mAdapter.submitList(it.list)
                    // The scroll runs after submitList, so position 0 is the first item of the new
                    // list.
                    if (isRefresh) {
                        isRefresh = false
                        binding.recyclerViewSuggestList.smoothScrollToPosition(0)
                    }
                }
                is QuestionsAndSuggestionsViewEvent.FinishS -> {
                    // Both indicators are finished because the event does not say whether a
                    // refresh or a load-more ended.
                    binding.smartSuggestList.finishRefresh()
                    binding.smartSuggestList.finishLoadMore()
                }
                is QuestionsAndSuggestionsViewEvent.ShowLoading -> showLoading(it.isLoading)
                is QuestionsAndSuggestionsViewEvent.ShowToast -> ToastUtils.showLong(it.message)
                else -> {}
            }
        }
        viewModel.suggestSizeInfo.observe(this) {
            // For example, pageIndex 2 and pageSize 10 cover 20 items, so a totalCount of 20
            // disables load-more, while 25 keeps it enabled.
            if (it.pageIndex * it.pageSize >= it.totalCount) {
                binding.smartSuggestList.setEnableLoadMore(false)
            } else {
                binding.smartSuggestList.setEnableLoadMore(true)
            }
        }
    }

    /**
     * First load; isRefresh stays false, so the list is not scrolled on first display.
     */
    override fun initData() {
        viewModel.initSuggest()
    }

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    override fun isFit() = true
}
