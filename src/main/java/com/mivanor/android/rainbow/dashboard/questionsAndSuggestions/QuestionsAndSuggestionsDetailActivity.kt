/*
 * Shows the detail of one question or suggestion. initData reads either a parcelable
 * SuggestItemData or a plain id from the intent and dispatches GetSuggestDetail to the view model.
 * The view model answers through viewEvents: GetSuggestDetail fills the description, time and
 * image list, and ShowToast shows a long toast. The two start helpers each put one extra under the
 * keys that initData reads back.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.ui.IBaseViewModel
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.suggest.SuggestItemData
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.databinding.ActivityQuestionAndSuggestDetailBinding
import com.mivanor.android.rainbow.utils.rv.SpaceItemDecoration

class QuestionsAndSuggestionsDetailActivity :
    BaseVbActivity<ActivityQuestionAndSuggestDetailBinding>() {
    /**
     * Scoped to this activity by the viewModels delegate, so it survives configuration changes. It
     * is registered with addObserver in initView.
     */
    private val viewModel by viewModels<QuestionsAndSuggestionsViewModel>()
    override fun initView(savedInstanceState: Bundle?) {
        addObserver(viewModel)
        binding.appBar.setOnClickLeftIconListener {
            finish()
        }
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                10,
                SpaceItemDecoration.LayoutManagerType.GridLayoutManager,
                SpaceItemDecoration.OrientationType.VERTICAL
            )
        )
        mAdapter.setImageListener { _, data, position ->

        }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Created lazily on first access, which is in initView when the listener is set and the
     * adapter is attached.
     */
    private val mAdapter by lazy {
        QuestionsAndSuggestImageAdapter()
    }

    override fun createObserver() {
        observeEvent(viewModel.viewEvents, this) {
            when (it) {
                is QuestionsAndSuggestionsViewEvent.GetSuggestDetail -> {
                    binding.tvSuggestContent.text = it.detail.questionDescription
                    // Every dash becomes a slash, so a dash-separated date part shows
                    // slash-separated, while the rest of the string is kept.
                    binding.tvTime.text = it.detail.updateTime.replace("-", "/")

                    // The list holds at most one URL. When imageUrl is null or blank nothing is
                    // submitted, so the adapter keeps whatever list it had.
                    if (!it.detail.imageUrl.isNullOrBlank() && it.detail.imageUrl.isNotEmpty()) {
                        ArrayList<String>().apply {
                            add(it.detail.imageUrl)
                            mAdapter.submitList(this)
                        }
                    }
                }
                is QuestionsAndSuggestionsViewEvent.ShowToast -> ToastUtils.showLong(it.message)
                else -> {}
            }
        }
    }

    override fun initData() {
        // API 33 and later use the typed overload. Older versions fall back to the untyped form.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", SuggestItemData::class.java)
        } else {
            intent.getParcelableExtra<SuggestItemData>("data")
        }
        // Started either with the full item or with just its id
        val id = data?.id ?: intent.getStringExtra("id")
        // An id in the parcelable item takes precedence over the separate "id" extra.
        viewModel.onDispatch(QuestionsAndSuggestionsViewAction.GetSuggestDetail(id!!))
    }

    companion object {
        fun start(context: Context, data: SuggestItemData) {
            val intent = Intent(context, QuestionsAndSuggestionsDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }

        fun start(context: Context, id: String) {
            val intent = Intent(context, QuestionsAndSuggestionsDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }
}
