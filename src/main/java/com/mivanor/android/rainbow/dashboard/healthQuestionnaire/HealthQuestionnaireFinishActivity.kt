/*
 * Shows the screen reached once a health questionnaire is finished. It receives the questionnaire
 * response through the "data" extra, which start puts in and init reads back. The restart button
 * reopens the questionnaire with 0 as the extra argument. It picks the cardiovascular screen when
 * questionnaireInfoType matches that enum's type and the general screen otherwise, then closes
 * this page.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionnaireInfoTypeEnum
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireProgressAdapter
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionnaireFinishBinding

// 健康问卷结束页
class HealthQuestionnaireFinishActivity : BaseVbActivity<ActivityHealthQuestionnaireFinishBinding>() {
    private val viewModel: HealthQuestionnaireViewModel by viewModels()
    private var data: GetListUserQuestionnaireResponse? = null
    private var progressAdapter = HealthQuestionnaireProgressAdapter()

    companion object {
        // data may be null; a null extra is stored as is and later read back as null.
        fun start(activity: Activity, data: GetListUserQuestionnaireResponse?) {
            activity.startActivity(
                Intent(activity, HealthQuestionnaireFinishActivity::class.java).putExtra("data", data)
            )
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun init() {
        // From API 33 (TIRAMISU) the class-typed getParcelableExtra is used, while older versions
        // fall back to the untyped overload; both give null when the extra is missing.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", GetListUserQuestionnaireResponse::class.java)
        } else {
            intent.getParcelableExtra("data")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.abvQuestionnaireList.setOnClickLeftIconListener {
            finish()
        }
        binding.tvReStartSubmit.setOnClickListener {
            // When data is null the comparison is false, so the general
            // HealthQuestionnaireActivity opens with null data.
            if (data?.questionnaireInfoType == QuestionnaireInfoTypeEnum.CARDIOVASCULAR.type) {
                HealthQuestionCardiovascularActivity.start(
                    this@HealthQuestionnaireFinishActivity,
                    data, 0
                )
            } else {
                HealthQuestionnaireActivity.start(
                    this@HealthQuestionnaireFinishActivity,
                    data, 0
                )
            }
            // Finishing after the start call keeps this page off the back stack beneath the
            // reopened questionnaire.
            finish()
        }

    }

    override fun createObserver() {
    }

    override fun initData() {
    }
}
