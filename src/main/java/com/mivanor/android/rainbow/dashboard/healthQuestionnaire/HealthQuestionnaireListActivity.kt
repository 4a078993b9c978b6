/*
 * Shows the signed-in user's health questionnaires in a list and routes each tapped entry to
 * either answering or viewing its result. The launch type arrives through an Intent extra and is
 * read in init. initView lays out the header, the back button and the RecyclerView, and wires the
 * click routing. The list data comes from HealthQuestionnaireViewModel: onResume asks it to
 * reload, and the observer set up in createObserver pushes each emitted list into the adapter.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireListAdapter
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionnaireListBinding
import com.mivanor.android.rainbow.utils.StatusBarUtils

/**
 * 健康问卷列表页
 **/
class HealthQuestionnaireListActivity : BaseVbActivity<ActivityHealthQuestionnaireListBinding>() {

    override fun getStatusBarTextColor() = StatusBarTextColor.DARK

    /**
     * Launch type read from the "type" extra in init; it stays 0 when the extra is absent.
     */
    private var type = 0

    companion object {
        /**
         * Passes the caller's type as the "type" extra, which init later reads back.
         */
        fun start(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, HealthQuestionnaireListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
    }


    /**
     * Created lazily on first access, so initView and createObserver both use the same adapter
     * instance.
     */
    private val mAdapter: HealthQuestionnaireListAdapter by lazy {
        HealthQuestionnaireListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imageTopBg.apply {
            val layoutParams = layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth()
            // Keeps the header at a 375:270 width-to-height ratio based on screen width, using
            // integer division; for a 1080 px wide screen the height is 1080 * 270 / 375 = 777 px.
            layoutParams.height = ScreenUtils.getScreenWidth() * 270 / 375
            setLayoutParams(layoutParams)
        }

        binding.abvQuestionnaireList.setOnClickLeftIconListener {
            finish()
        }

        // Nested scrolling is switched off so the list does not scroll on its own inside its
        // parent.
        binding.rvHealthQuestionnaire.setNestedScrollingEnabled(false)
        binding.rvHealthQuestionnaire.adapter = mAdapter
        binding.rvHealthQuestionnaire.layoutManager = LinearLayoutManager(this)
        // Adds 2 dp of space below every row and no space on the other sides.
        binding.rvHealthQuestionnaire.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.set(
                    0,
                    0,
                    0,
                    StatusBarUtils.dp2px(this@HealthQuestionnaireListActivity, 2f)
                )
            }
        })

        // The type used by this callback is the one the adapter passes in, not the Activity's type
        // field.
        mAdapter.setItemClickListener(object : HealthQuestionnaireListAdapter.ItemClickListener {
            override fun itemPosition(type: Int, position: Int) {
                // The !! throws if the adapter has no item at this position.
                val mInfo = mAdapter.getItem(position)!!
                // Copies the tapped item's fields into a new response object, which every branch
                // below passes to the next screen.
                val mBean = GetListUserQuestionnaireResponse().apply {
                    userQuestionnaireId = mInfo.userQuestionnaireId
                    questionnaireInfoId = mInfo.questionnaireInfoId
                    questionnaireInfoType = mInfo.questionnaireInfoType
                    questionnaireInfoName = mInfo.questionnaireInfoName
                    description = mInfo.description
                    imageUrl = mInfo.imageUrl
                    status = mInfo.status
                }

                // For type 1 the questionnaire always opens for answering: the cardiovascular type
                // gets its own screen, and every other type uses the general one.
                if (type == 1) {
                    if (mInfo.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
                        HealthQuestionCardiovascularActivity.start(
                            this@HealthQuestionnaireListActivity,
                            mBean, 0
                        )
                    } else {
                        HealthQuestionnaireActivity.start(
                            this@HealthQuestionnaireListActivity,
                            mBean, 0
                        )
                    }
                } else {
                    // Otherwise a status of 0 opens the questionnaire, and any other status opens
                    // the result screen for this userQuestionnaireId.
                    if (mInfo.status == 0L) {

                        if (mInfo.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
                            HealthQuestionCardiovascularActivity.start(
                                this@HealthQuestionnaireListActivity,
                                mBean, 0
                            )
                        } else {
                            HealthQuestionnaireActivity.start(
                                this@HealthQuestionnaireListActivity,
                                mBean, 0
                            )
                        }
                    } else {
                        HealthQuestionnaireResultActivity.start(
                            this@HealthQuestionnaireListActivity,
                            mBean, mBean.userQuestionnaireId, true
                        )
                    }
                }
            }
        })
    }

    /**
     * 健康问卷列表
     */
    val viewModel: HealthQuestionnaireViewModel by viewModels()

    /**
     * Exposes the same view model under the plain ViewModel type.
     */
    val model: ViewModel
        get() = viewModel


    override fun createObserver() {
        // Each list the view model emits replaces the adapter's current contents.
        viewModel.getListUserQuestionnaire.observe(this) {
            mAdapter.submitList(it)
        }

        viewModel.imageQuestionListLiveData.observe(this) {
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list on every resume, including when the user returns from a questionnaire
        // or result screen.
        viewModel.getListUserQuestionnaire()
    }

    override fun isStatusBarWhite(): Boolean {
        return false
    }

}
