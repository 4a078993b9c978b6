/*
 * Guides a user through a questionnaire one question at a time, drawing each question with a
 * widget picked by its componentType and keeping input in the view model's history map keyed by
 * position and in its questionList of answers. Loading runs from initData through the
 * getUserQuestionnaire observer to initFirst, optionally restoring a saved draft. Next calls jump,
 * which validates with judgeCanJump, records the answer with questionListAdd and moves
 * questionPosition; Previous walks back to the nearest answered position. Widgets rewrite their
 * history entry as the user edits, and back saves the whole state as a draft while the last step
 * submits and deletes it.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sqllibrary.dao.QuestionAnswerManager
import com.app.sqllibrary.entity.QuestionEntity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.extension.gone
import com.mivanor.android.base.extension.initText
import com.mivanor.android.base.extension.onTextChange
import com.mivanor.android.base.extension.visible
import com.mivanor.android.base.ui.BaseVbActivity
import com.mivanor.android.base.utils.StatusBarTextColor
import com.mivanor.android.common.dataSource.healthAssessment.Answer
import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions
import com.mivanor.android.common.dataSource.healthAssessment.FillInAnswerHistory
import com.mivanor.android.common.dataSource.healthAssessment.FillInChildAnswer
import com.mivanor.android.common.dataSource.healthAssessment.HistoryAnswer
import com.mivanor.android.common.dataSource.healthAssessment.OptionsAnswerHistory
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionChildList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionsList
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleThreeDialog
import com.mivanor.android.rainbow.components.verticalRuler.VerticalRulerView
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireAdapter
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireProgressAdapter
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.QuestionMainEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.getQuestionName
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionnaireBinding
import com.mivanor.android.rainbow.utils.InputFilterMinMax
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import com.mivanor.android.rainbow.utils.StatusBarUtils
import com.willy.ratingbar.ScaleRatingBar
import timber.log.Timber

/***
 *
description：健康问卷
 */
class HealthQuestionnaireActivity : BaseVbActivity<ActivityHealthQuestionnaireBinding>() {
    /**
     * Shared state lives in the view model: questList holds the questions in order,
     * questionPosition indexes the one on screen, historyQuestionAnswerEntityList maps each
     * position to its widget state and answer, and questionList collects the answers that are
     * submitted at the end.
     */
    internal val viewModel by viewModels<HealthQuestionnaireViewModel>()

    // 当前题目是否必填（1 = 必填）
    private var fgFieldsCurrent = 0L

    /**
     * Questionnaire passed in through start and read back in init; its questionnaireInfoId keys
     * both the server calls and the locally stored draft.
     */
    private var data: GetListUserQuestionnaireResponse? = null
    /**
     * Read from the "type" extra with a default of 0; back opens the result screen only when it is
     * 1.
     */
    private var type = 0

    /**
     * Progress bar segments, one per question; initFirst lays them out in a single grid row and
     * initQuestionView marks the current position on each render.
     */
    private val progressAdapter = HealthQuestionnaireProgressAdapter()

    /**
     * Recreated by initRvQuestionnaire for every list-type question, so it holds the options of
     * the last list question shown; it stays null until the first such question appears.
     */
    private var healthQuestionnaireAdapter: HealthQuestionnaireAdapter? = null

    /**
     * Last value reported by the vertical ruler; the change listener compares against it so
     * repeated callbacks with the same value do not rewrite the history entry.
     */
    private var verPosition = 0f

    /**
     * Assigned only when a saved draft exists for this user and questionnaire, and read only
     * inside the continue-dialog callback reached from that same branch, so it is set before use.
     */
    private lateinit var questionMainEntity: QuestionMainEntity

    private val mQuestionTips: StyleThreeDialog by lazy { StyleThreeDialog(this) }



    companion object {
        /**
         * Packs the questionnaire as a parcelable extra and the type as an int extra under the
         * keys that init reads back.
         */
        fun start(activity: Activity, data: GetListUserQuestionnaireResponse?, type: Int) {
            val intent = Intent(activity, HealthQuestionnaireActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun isStatusBarWhite(): Boolean =
        false

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }

    /**
     * From API 33 (TIRAMISU) on the typed getParcelableExtra overload is used; older releases use
     * the untyped one.
     */
    override fun init() {
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra(
            "data",
            GetListUserQuestionnaireResponse::class.java
        ) else intent.getParcelableExtra(
            "data"
        )
        type = intent.getIntExtra("type", 0)

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ibBack.setOnClickListener { back() }

        binding.rvHealthQuestionnaireProgress.adapter = progressAdapter

        //设置问卷类型
        if (this.data?.getQuestionName() == null) binding.tvQuestionnaireType.gone()
        else binding.tvQuestionnaireType.visible()
        binding.tvQuestionnaireType.text = getString(this.data!!.getQuestionName())

        binding.mbNextStep.setOnClickListener {
            // Next does nothing until the questions have loaded.
            if (viewModel.questList.isEmpty()) return@setOnClickListener
            // isPre feeds initQuestionView: when false, an unanswered required question gets Next
            // disabled; after Previous it is true, so a revisited question keeps Next enabled.
            isPre = false
            isNext = true

            binding.mbPreStep.visible()

            // jump always evaluates the question at the current position and decides whether to
            // validate, store, branch, skip ahead or submit.
            jump(viewModel.questList[viewModel.questionPosition])
        }

        binding.mbPreStep.enable()
        binding.mbPreStep.setOnClickListener {
            isPre = true
            isNext = false
            if (viewModel.questList.isEmpty()) {
                binding.mbPreStep.gone()
            } else if (viewModel.questionPosition > 0) {
                // Walks backwards to the nearest position whose history entry is marked answered,
                // skipping placeholders that jump writes with isAnswer false and absent keys,
                // which read as null. Example: at position 5 with entry 4 a placeholder and entry
                // 3 answered, the screen moves to 3. If no answered entry is found, the position
                // does not change.
                for (i in viewModel.questionPosition - 1 downTo 0) {
                    if (viewModel.historyQuestionAnswerEntityList[i]?.isAnswer == true) {
                        viewModel.questionPosition = i
                        initQuestionView(viewModel.questList[i])

                        if (viewModel.questionPosition == 0) {
                            binding.mbPreStep.gone()
                        } else {
                            binding.mbPreStep.visible()
                        }

                        break
                    }
                }
            }
        }

        // The dialog is built once lazily and reused; the questionnaire description is set only
        // when present, so a null description leaves the dialog's earlier message in place.
        binding.ivHelp.setOnClickListener {
            mQuestionTips.apply {
                setTitles(R.string.question_tips)
                setRightButtonLabel(R.string.guideLayer_iSee)
                data?.let {
                    it.description?.let { desc ->
                        setMessage(desc)
                    }
                }
                show()
            }
        }

        //调整图片宽高
        val paramsImage1 = binding.imageDescribe1.layoutParams
        // Two images share one row: each is half of the screen width minus 92dp, and the height
        // keeps a 176:517 ratio to that full width. Example: a 1080px screen at density 3 gives
        // 1080 − 276 = 804, so width 402 and height 804 × 176 / 517 = 273.
        paramsImage1.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) / 2
        paramsImage1.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) * 176 / 517
        binding.imageDescribe1.layoutParams = paramsImage1

        val paramsImage2 = binding.imageDescribe2.layoutParams
        paramsImage2.width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) / 2
        paramsImage2.height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) * 176 / 517
        binding.imageDescribe2.layoutParams = paramsImage2

        // Adds 8dp above every option row in the list.
        binding.rvQuestionnaire.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                outRect.set(0, StatusBarUtils.dp2px(this@HealthQuestionnaireActivity, 8f), 0, 0)
            }
        })
        binding.rvQuestionnaire.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    override fun createObserver() {
        // Fires after the view model has loaded the questionnaire. Returning on an empty questList
        // keeps initFirst from indexing into an empty list and from building a grid with zero
        // spans.
        viewModel.getUserQuestionnaire.observe(this) {
            if (viewModel.questList.isEmpty()) {
                return@observe
            }

            // The saved draft is looked up by the current user id and questionnaire id; it holds
            // the JSON that back writes.
            val entity = QuestionAnswerManager.getInstance()
                .get(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
            if (entity != null) {
                val answer = entity.answer
                questionMainEntity = Gson().fromJson(answer, QuestionMainEntity::class.java)
            }

            if (entity != null) {
                XPopup.Builder(this)
                    .asConfirm("", "是否继续上次填写", "否", "是", {
                        viewModel.checkHistoryData(questionMainEntity)
                        // If the last recorded question is unanswered, resume on it; otherwise
                        // resume on the one after it, capped at the last question. This relies on
                        // the history keys running 0..size-1 without gaps.
                        if (questionMainEntity.historyQuestionAnswerEntityList[questionMainEntity.historyQuestionAnswerEntityList.size - 1]?.isAnswer == false) {
                            // Example: with five history entries whose last one is answered, the
                            // position becomes min(5, questList.size − 1), so the screen opens on
                            // the sixth question, or on the last question when only five exist.
                            viewModel.questionPosition =
                                questionMainEntity.historyQuestionAnswerEntityList.size - 1
                        } else viewModel.questionPosition =
                            minOf(questionMainEntity.historyQuestionAnswerEntityList.size, viewModel.questList.size - 1)

                        // Previous is hidden on the first question because its backward walk has
                        // nowhere to go.
                        if (viewModel.questionPosition == 0) {
                            binding.mbPreStep.gone()
                        } else {
                            binding.mbPreStep.visible()
                        }

                        initFirst()

                    }, {
                        // Declining removes the draft from storage and starts from the view
                        // model's current questionPosition.
                        QuestionAnswerManager.getInstance()
                            .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
                        initFirst()
                    }, false).show()
            } else {
                initFirst()
            }
        }

        // Submission succeeded: the result screen opens without a user questionnaire id and this
        // screen closes.
        viewModel.createUserQuestionnaire.observe(this) {
            HealthQuestionnaireResultActivity.start(this, data, null, true)
            finish()
        }
    }

    /**
     * Must run after questList is filled and questionPosition chosen; the progress grid uses one
     * span per question so every segment fits on a single row.
     */
    private fun initFirst() {
        initQuestionView(viewModel.questList[viewModel.questionPosition])

        binding.rvHealthQuestionnaireProgress.layoutManager = GridLayoutManager(this, viewModel.questList.size)
        progressAdapter.submitList(viewModel.questList)
    }

    override fun initData() {
        data?.let {
            // Loading requires a non-null questionnaireInfoId; with no questionnaire extra nothing
            // is requested and the screen stays empty.
            viewModel.getUserQuestionnaire(it.questionnaireInfoId!!, it.questionnaireInfoType)
        }
    }

    /**
     * Reached when the current question is the last one or a strategy says to submit. The answer
     * is stored before the dialog, so cancelling keeps it recorded; confirming sends the whole set
     * and deletes the local draft right away, before any response arrives.
     */
    private fun submitQuestionnaire(bean: QuestionList) {
        if (judgeCanJump(bean)) {
            questionListAdd(bean)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    StringUtils.getString(R.string.tips),
                    StringUtils.getString(R.string.submit_questionnaire_content),
                    StringUtils.getString(R.string.dialog_cancel),
                    StringUtils.getString(R.string.dialog_sure),
                    {
                        viewModel.createUserQuestionnaire(
                            data!!.questionnaireInfoId!!,
                            data!!.questionnaireInfoType
                        )
                        QuestionAnswerManager.getInstance()
                            .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
                    },
                    null,
                    false
                ).show()
        }
    }

    private fun jump(bean: QuestionList) {
        // Branching applies only to questions whose type is "02" or "03"; every other type takes
        // the plain next-step path in the final else branch.
        when (bean.type) {
            "02", "03" -> {
                var strategy: String? = null
                var nextQuestionID: String? = null
                // A strategy on the question itself wins; otherwise the loop keeps overwriting, so
                // the last checked option in list order decides. Example: options B (strategy
                // "02") and D (strategy "04") both checked give strategy "04" with D's
                // nextQuestionID.
                if (bean.strategy != null) {
                    strategy = bean.strategy
                    nextQuestionID = bean.nextQuestionID
                } else {
                    // 以最后一个选中选项的策略为准
                    for (option in bean.questionOptionsList ?: listOf()) {
                        if (option.check) {
                            strategy = option.strategy
                            nextQuestionID = option.nextQuestionID
                        }
                    }
                }
                // No strategy: behaves like a linear question, submitting on the last position and
                // otherwise storing the answer and advancing by one.
                if (strategy == null) {
                    if (judgeCanJump(bean)) {
                        if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                            submitQuestionnaire(bean)
                        } else {
                            questionListAdd(bean)
                            viewModel.questionPosition++
                            initQuestionView(viewModel.questList[viewModel.questionPosition])
                        }
                    }
                } else {
                    // "02" submits at once even in the middle of the questionnaire, "03" closes
                    // the screen without storing the answer or saving a draft, and "04" jumps to
                    // the question whose id equals nextQuestionID.
                    when (strategy) {
                        "02" -> {
                            submitQuestionnaire(bean)
                        }

                        "03" -> {
                            finish()
                        }

                        "04" -> {
                            questionListAdd(bean)
                            // Each position up to and including the target that has no history
                            // entry gets a placeholder marked unanswered plus an empty Answer in
                            // questionList, so Previous skips it and the submitted set holds an
                            // entry for every skipped question. The loop returns at the target; if
                            // no id matches, every unvisited position is filled and the screen
                            // stays where it is.
                            viewModel.questList.forEachIndexed { index, question ->
                                if (!viewModel.historyQuestionAnswerEntityList.contains(index)) {
                                    viewModel.historyQuestionAnswerEntityList[index] =
                                        HistoryQuestionAnswerEntity(
                                            index, false, question.questionID,
                                            null, null, null, null, null, null, null, null
                                        )

                                    viewModel.questionList.add(
                                        AssessmentQuestions(
                                            Answer(), question.questionID
                                        )
                                    )
                                }
                                if (question.questionID == nextQuestionID) {
                                    viewModel.questionPosition = index
                                    initQuestionView(viewModel.questList[viewModel.questionPosition])
                                    return
                                }
                            }
                        }

                        else -> {
                            if (judgeCanJump(bean)) {
                                if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                                    submitQuestionnaire(bean)
                                } else {
                                    questionListAdd(bean)
                                    viewModel.questionPosition++
                                    initQuestionView(viewModel.questList[viewModel.questionPosition])
                                }
                            }
                        }
                    }

                }
            }

            else -> {
                // Plain questions: submit on the last position, otherwise store the answer and
                // advance.
                if (judgeCanJump(bean)) {
                    if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                        submitQuestionnaire(bean)
                    } else {
                        questionListAdd(bean)
                        // When the question at position 2 or 4 holds a vertical-ruler value of
                        // exactly 0, the following question is recorded as unanswered with the
                        // answer "0" and skipped. Example: at position 2 with the ruler at 0, the
                        // position becomes 4.
                        if (viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.layWvQuestionnaire == 0f
                            && (viewModel.questionPosition == 2
                                    || viewModel.questionPosition == 4)
                        ) {
                            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition + 1] =
                                HistoryQuestionAnswerEntity(
                                    viewModel.questionPosition + 1,
                                    false,
                                    viewModel.questList[viewModel.questionPosition + 1].questionID,
                                    null, null, null, 0f
                                )

                            viewModel.questionList.add(
                                AssessmentQuestions(
                                    Answer("0", null, null),
                                    viewModel.questList[viewModel.questionPosition + 1].questionID
                                )
                            )

                            viewModel.questionPosition += 2
                        } else {
                            viewModel.questionPosition++
                        }
                        initQuestionView(viewModel.questList[viewModel.questionPosition])
                    }
                }
            }
        }
    }


    /**
     * Converts what is on screen into two records: an Answer for submission and a HistoryAnswer
     * kept on the history entry for restoring selections. It reads the live widgets and adapter,
     * so it must run while the question being stored is still displayed and before
     * questionPosition changes.
     */
    private fun questionListAdd(bean: QuestionList) {
        // Marking the entry answered is what lets the Previous button return to this position
        // later.
        viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.isAnswer = true

        var etAnswer = ""
        var optionsId = ""
        var hisEtAnswer = ""
        val map = HashMap<String, String>()
        val hisList: MutableList<OptionsAnswerHistory> = ArrayList()
        val fillInAnswerHistoryList: MutableList<FillInChildAnswer> = ArrayList()
        when (bean.componentType) {
            //单行文本框
            "03" -> {//单行输入框，记录答案
                etAnswer = binding.etQuestionnaire.text.toString()
            }

            //刻度尺
            "04" -> {
                etAnswer = binding.srNum.currentText
            }

            //滚动尺
            "05" -> {
                // The vertical ruler keeps its value only in the history entry, so the float is
                // read back and trailing zeros trimmed: 170.0 becomes "170", while 65.5 stays
                // "65.5".
                etAnswer = subZeroAndDot(
                    viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.layWvQuestionnaire.toString()
                )
            }

            //分值
            "06" -> {
                etAnswer = binding.etQuestionnaireNum.text.toString()
            }

            //计分
            "09" -> {
                // A missing rating counts as 0, giving "0.0".
                etAnswer =
                    (viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.rating ?: 0f).toString()
            }

            //单选，多选
            "01", "02" -> {
                // Checked option ids are joined with commas in list order, for example "A,C" when
                // A and C are checked; each id also goes into hisList so initRvQuestionnaire can
                // re-check it later.
                val sb = StringBuilder("")
                for (option in healthQuestionnaireAdapter!!.items) {
                    if (option.check) {
                        if (sb.toString().isNotBlank()) sb.append(",")
                        sb.append(option.questionOptionsID)
                        hisList.add(OptionsAnswerHistory(option.questionOptionsID!!))

                        // An option whose name contains "____" is a fill-in; only the required and
                        // range-restricted kinds contribute text. Their texts are joined with ";",
                        // and each also gets a FillInChildAnswer keyed by option id with flag 0.
                        val editOptionEntity = if (option.questionOptionsName!!.contains("____")) {
                            OptionParsingUtil.parseEditOptions(option.questionOptionsName!!)
                        } else null

                        if (editOptionEntity != null) {
                            if (editOptionEntity.editOptionsType == OptionParsingUtil.RESTRICTED_TEXT_BOX || editOptionEntity.editOptionsType == OptionParsingUtil.REQUIRED_TEXT_BOX) {
                                if (hisEtAnswer.isEmpty()) hisEtAnswer = option.text.toString()
                                else hisEtAnswer += ";" + option.text

                                fillInAnswerHistoryList.add(
                                    FillInChildAnswer(
                                        null,
                                        option.questionOptionsID!!,
                                        mutableListOf(option.text.toString()),
                                        0
                                    )
                                )
                            }
                        } else {
                            // Options marked with "[[" carry child choices stored per option id in
                            // questionChildCheckMapList. This option's child texts are joined with
                            // "," and appended to hisEtAnswer after a ";", and also go into a
                            // FillInChildAnswer with flag 1. Example: children X and Y after an
                            // earlier fill-in "5" give hisEtAnswer "5;X,Y".
                            if (option.questionOptionsName!!.contains("[[")) {
                                // An iterator over the child map of the current question.
                                val childMapIterator = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.questionChildCheckMapList?.iterator()
                                val hisEtList: MutableList<String> = ArrayList()
                                var childAnswer = ""
                                if (childMapIterator == null) childAnswer = ""
                                else while (childMapIterator.hasNext()) {
                                    val entry = childMapIterator.next()
                                    val value = entry.value
                                    if (entry.key == option.questionOptionsID) {
                                        var optionChildTexts = ""
                                        for (childIndex in value.indices) {
                                            if (optionChildTexts.isEmpty()) optionChildTexts = value[childIndex].text!!
                                            else optionChildTexts += "," + value[childIndex].text

                                            hisEtList.add(value[childIndex].text!!)
                                        }

                                        if (childAnswer.isNotEmpty()) optionChildTexts = ";$optionChildTexts"
                                        childAnswer += optionChildTexts
                                    }
                                }
                                Timber.d("子选项答案：$childAnswer")
                                if (hisEtAnswer.isEmpty()) hisEtAnswer = childAnswer
                                else hisEtAnswer += ";$childAnswer"

                                fillInAnswerHistoryList.add(
                                    FillInChildAnswer(
                                        null,
                                        option.questionOptionsID!!,
                                        hisEtList,
                                        1
                                    )
                                )
                            }
                        }
                    }
                }
                optionsId = sb.toString()
            }

            "07", "08" -> {
                // Option types "07" and "08" map each checked option id to its typed text, using
                // "" when nothing was typed.
                for (option in healthQuestionnaireAdapter!!.items) {
                    if (option.check) {
                        if (option.text == null) {
                            map[option.questionOptionsID!!] = ""
                        } else map[option.questionOptionsID!!] = option.text!!
                    }
                }
            }

            else -> {}
        }

        // Precedence: chosen option ids first, then the id-to-text map, then a typed or measured
        // value, else an empty Answer. For option questions the fill-in and child texts travel in
        // the first field.
        val answer: Answer = if (optionsId.isNotBlank()) {
            Answer(hisEtAnswer, optionsId, null)
        } else if (map.size > 0) {
            Answer("", "", map)
        } else if (etAnswer.isNotBlank()) {
            Answer(etAnswer, "", null)
        } else Answer("", "", null)

        //添加选项填写或输入框的单独填写
        if (etAnswer.isNotEmpty()) {
            fillInAnswerHistoryList.add(
                FillInChildAnswer(
                    bean.questionID,
                    null,
                    mutableListOf(etAnswer),
                    0
                )
            )
        }

        val fillInAnswerHistory =
            if (fillInAnswerHistoryList.isNotEmpty()) FillInAnswerHistory(fillInAnswerHistoryList) else null

        // The history record follows the same precedence as the Answer; for typed values it keeps
        // the fill-in entry tagged with the question id.
        val hisAnswer: HistoryAnswer = if (optionsId.isNotBlank()) {
            HistoryAnswer(fillInAnswerHistory, hisList, null)
        } else {
            if (map.size > 0) {
                HistoryAnswer(null, hisList, map)
            } else {
                if (etAnswer.isNotBlank()){
                    HistoryAnswer(fillInAnswerHistory, hisList, null)
                }
                else HistoryAnswer(null, null, null)
            }
        }

        viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.hisAnswer = hisAnswer

        // If an equal answer for this question is already listed, nothing more is stored, though
        // hisAnswer above was still updated. Otherwise the listed entry with this questionID is
        // replaced (only the last one found when several share it) and the answer is also saved on
        // the history entry.
        if (viewModel.questionList.contains(
                AssessmentQuestions(
                    answer,
                    bean.questionID
                )
            )
        ) {
            return
        }
        run {
            var ques: AssessmentQuestions? = null
            for (question in viewModel.questionList) if (question.questionID == bean.questionID) ques =
                question
            viewModel.questionList.remove(ques)
        }
        viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.answer = answer
        viewModel.questionList.add(
            AssessmentQuestions(
                answer,
                bean.questionID
            )
        )
    }

    /**
     * Decides whether Next may proceed: always for optional questions, unknown component types and
     * both rulers, which always hold a value. Text and number fields need non-blank text, a rating
     * must exceed 0, and list types need at least one checked option belonging to this question;
     * with no adapter yet, list types return false.
     */
    private fun judgeCanJump(bean: QuestionList): Boolean {
        if (bean.fgFields != 1L) return true//1=需要填写or选择
        when (bean.componentType) {//根据题型判断是否可以跳转至下一题，返回true可以跳转下一题，false不能跳转下一题
            //单行文本框
            "03" -> return binding.etQuestionnaire.text.toString().isNotBlank()
            "06" -> return binding.etQuestionnaireNum.text.toString().isNotBlank()
            //刻度尺
            "04" -> return true
            //滚动尺
            "05" -> return true
            "09" -> return (viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.rating ?: 0f) > 0f

            "01", "02", "07", "08" -> {
                if (healthQuestionnaireAdapter != null) {
                    for (option in healthQuestionnaireAdapter!!.items) {
                        if (bean.questionID == option.questionID) {
                            if (option.check) return true
                        }
                    }
                }
            }

            else -> return true
        }
        return false
    }


    /**
     * Renders the question at questionPosition: header, progress, the widget for its componentType
     * and the description block. Callers must set questionPosition first, since the widget
     * builders read and write the history entry at that position.
     */
    private fun initQuestionView(bean: QuestionList) {
        fgFieldsCurrent = bean.fgFields
        progressAdapter.initView(viewModel.questionPosition)

        // Builds "current/total" from the answering_progress resource and enlarges the text from
        // character 5 up to the first "/" to 17dp; the formatted text must have its "/" at index 5
        // or later for the span range to be valid.
        val str = String.format(
            getString(R.string.answering_progress),
            "${viewModel.questionPosition + 1}",
            "${viewModel.questList.size}",
        )
        val spannableString = SpannableString(str)
        spannableString.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(17f)),
            5,
            str.indexOf("/"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPageTitle.text = spannableString
        // Example: position 2 of 8 questions gives 3 / 8 × 100 = 37.5, shown as 37.
        val progress = (viewModel.questionPosition + 1) * 1.0 / viewModel.questList.size * 100
        binding.progressPage.setProgress(progress.toInt())

        if (bean.questionName.isEmpty()) binding.llQuestionnaireTitle.gone()
        else {
            binding.llQuestionnaireTitle.visible()

            if (fgFieldsCurrent == 1L) binding.tvFgFields.visible()
            else binding.tvFgFields.gone()

            binding.tvQuestionnaireTitle.text = bean.questionName
        }

        // Each builder hides the other widgets and shows its own. For list, text, number and
        // rating types Next is disabled only when required input is missing and the user did not
        // arrive by Previous; both ruler builders enable Next themselves.
        when (bean.componentType) {
            //单选 + 多选
            "01", "02", "07", "08" -> {
                initRvQuestionnaire(bean)

                if (!judgeCanJump(bean) && isPre != true) {
                    binding.mbNextStep.disable()
                } else {
                    binding.mbNextStep.enable()
                }
            }

            //单行文本框
            "03" -> {
                initEtQuestionnaire(bean)

                if (!judgeCanJump(bean) && isPre != true) {
                    binding.mbNextStep.disable()
                } else {
                    binding.mbNextStep.enable()
                }
            }

            //刻度尺
            "04" -> {
                initScrollRulerLayout(bean)
            }

            //滚动尺
            "05" -> {
                initWvRulerLayout(bean)
            }

            "06" -> {
                initLayQuestionnaireNum(bean)
                if (!judgeCanJump(bean) && isPre != true) {
                    binding.mbNextStep.disable()
                } else {
                    binding.mbNextStep.enable()
                }
            }

            "09" -> {
                initScoreView(bean)
                if (!judgeCanJump(bean) && isPre != true) {
                    binding.mbNextStep.disable()
                } else {
                    binding.mbNextStep.enable()
                }
            }

            else -> {

            }
        }

        // The description block shows when either a text or an image path exists.
        binding.llDescribe.visibility =
            if (bean.description == null && bean.descriptionImagesPath == null) View.GONE else View.VISIBLE

        //文本描述
        if (bean.description != null) {
            binding.tvDescribe.visibility = View.VISIBLE
            val spanBuilder = SpannableStringBuilder()
            spanBuilder.append(bean.description)
            binding.tvDescribe.text = spanBuilder
        } else binding.tvDescribe.visibility = View.GONE

        //图片描述
        if (bean.descriptionImagesPath != null) {
            binding.llImageDescribe.visibility = View.VISIBLE
            // Paths are comma-separated; only the first two are shown, and a single path hides the
            // second image.
            val images = bean.descriptionImagesPath!!.split(",")
            viewModel.setImageView(binding.imageDescribe1, images[0])
            if (images.size > 1) {
                binding.imageDescribe2.visibility = View.VISIBLE
                viewModel.setImageView(binding.imageDescribe2, images[1])
            } else binding.imageDescribe2.visibility = View.GONE
        } else binding.llImageDescribe.visibility = View.GONE
    }

    /**
     * Star rating question: more than six stars get tighter padding and margins, a
     * minScoreGranularity of 2 gives whole-star steps and any other value half steps. A stored
     * rating is restored; a new question starts at 0 with a fresh history entry.
     */
    private fun initScoreView(bean: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.visible()

        val ratingBar: ScaleRatingBar = binding.ratingbar
        bean.starNumber?.let {
            ratingBar.numStars = it

            val layParamsScoreStart = binding.tvScoreStart.layoutParams as ViewGroup.MarginLayoutParams
            val layParamsScoreEnd = binding.tvScoreEnd.layoutParams as ViewGroup.MarginLayoutParams
            val layParams = ratingBar.layoutParams as ViewGroup.MarginLayoutParams
            if (bean.starNumber!! > 6) {
                ratingBar.starPadding = StatusBarUtils.dp2px(this, 2f)
                layParamsScoreStart.marginStart = StatusBarUtils.dp2px(this, 7f)
                layParamsScoreEnd.marginEnd = StatusBarUtils.dp2px(this, 7f)
                layParams.topMargin = StatusBarUtils.dp2px(this, 30f)

            } else {
                ratingBar.starPadding = StatusBarUtils.dp2px(this, 12f)
                layParamsScoreStart.marginStart = StatusBarUtils.dp2px(this, 19f)
                layParamsScoreEnd.marginEnd = StatusBarUtils.dp2px(this, 19f)
                layParams.topMargin = StatusBarUtils.dp2px(this, 20f)
            }
            binding.tvScoreStart.layoutParams = layParamsScoreStart
            binding.tvScoreEnd.layoutParams = layParamsScoreEnd
            ratingBar.layoutParams = layParams
        }
        ratingBar.stepSize = if (bean.minScoreGranularity == 2) 1f else 0.5f

        if (bean.showTitleDesc == 1) binding.tvScoreTitle.visible()
        else binding.tvScoreTitle.gone()
        binding.tvScoreTitle.text = bean.titleDesc
        binding.tvScoreStart.text = bean.minDesc
        binding.tvScoreEnd.text = bean.maxDesc

        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (entity?.rating != null){
                binding.ratingbar.rating = (entity.rating?:0f)
            }
            else binding.ratingbar.rating = 0f
        } else {
            binding.ratingbar.rating = 0f
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, null, null, 0f
                )
        }

        // Each change replaces the whole history entry with one carrying only the rating and
        // isAnswer false; Next enables on any change, and questionListAdd marks the entry answered
        // when the user moves on.
        binding.ratingbar.setOnRatingChangeListener { _, rating, _ ->
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, null, null, rating
                )
            binding.mbNextStep.enable()
        }
    }

    /**
     * Number field with minus and plus buttons. The stored number is restored, or minValue for a
     * new question; every text change rewrites the history entry with that text, so the last typed
     * value survives navigation.
     */
    private fun initLayQuestionnaireNum(bean: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.visible()
        binding.constraintScore.gone()

        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (entity != null) {
                binding.etQuestionnaireNum.initText(entity.layQuestionnaireNum)
            } else binding.etQuestionnaireNum.initText("${bean.minValue}")
        } else {//初始化历史数据
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, null, bean.minValue.toString(), null
                )
            binding.etQuestionnaireNum.initText("${bean.minValue}")
        }

        if (bean.unit != null) {
            binding.tvQuestionnaireNumUnit.text = bean.unit
            binding.tvQuestionnaireNumUnit.visible()
        } else {
            binding.tvQuestionnaireNumUnit.text = ""
            binding.tvQuestionnaireNumUnit.gone()
        }

        // 记录输入的数值并刷新下一步按钮
        binding.etQuestionnaireNum.onTextChange {
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, null, it.toString(), null
                )
            if (bean.fgFields == 0L || it.toString().isNotBlank()) binding.mbNextStep.enable()
            else binding.mbNextStep.disable()
        }
        // Input is limited to the range 0..maxValue by InputFilterMinMax.
        binding.etQuestionnaireNum.filters = arrayOf<InputFilter>(InputFilterMinMax(0, bean.maxValue))

        // Minus clamps at minValue: with minValue 1 and text "2", the new value 1 is not above 1,
        // so "1" is shown; an empty field jumps to minValue.
        binding.tvQuestionnaireNumReduce.setOnClickListener {
            val value = binding.etQuestionnaireNum.text.toString()
            if (value.length > 0) {
                val valNum = value.toLong() - 1
                if (valNum <= bean.minValue) binding.etQuestionnaireNum.initText(bean.minValue.toString())
                else binding.etQuestionnaireNum.initText("$valNum")
            } else {
                binding.etQuestionnaireNum.initText(bean.minValue.toString())
            }
        }

        // Plus stops at maxValue: with maxValue 10 and text "10" nothing happens; an empty field
        // becomes "1" regardless of minValue.
        binding.tvQuestionnaireNumAdd.setOnClickListener {
            val value = binding.etQuestionnaireNum.text.toString()
            if (value.length > 0) {
                if (value.toLong() >= bean.maxValue) return@setOnClickListener
                val valNum = value.toLong() + 1
                binding.etQuestionnaireNum.initText("$valNum")
            } else {
                binding.etQuestionnaireNum.initText("1")
            }
        }
    }

    /**
     * Builds a fresh vertical ruler on each call and swaps it into heightRuler, so no listener
     * from an earlier question stays attached. Its range is minValue..maxValue with step
     * unitScalaStr, and it is 240dp tall when maxValue exceeds 10, else 160dp.
     */
    private fun initWvRulerLayout(bean: QuestionList) {
        binding.mbNextStep.enable()
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.visible()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()

        val verticalRulerView = VerticalRulerView(this@HealthQuestionnaireActivity)
        verticalRulerView.setMinValue(bean.minValue.toFloat())
        verticalRulerView.setMaxValue(bean.maxValue.toFloat())
        verticalRulerView.setHighlightColor(
            ContextCompat.getColor(
                this@HealthQuestionnaireActivity, R.color.color_01AEA8
            )
        )
        verticalRulerView.setIntervalValue(bean.unitScalaStr!!.toFloat())

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.width = ConvertUtils.dp2px(100f)
        if (bean.maxValue > 10) {
            layoutParams.height = ConvertUtils.dp2px(240f)
        } else layoutParams.height = ConvertUtils.dp2px(160f)

        verticalRulerView.layoutParams = layoutParams

        //初始化历史数据
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (entity?.layWvQuestionnaire != null) {
                verPosition = entity.layWvQuestionnaire!!
                verticalRulerView.setSelectedValue(entity.layWvQuestionnaire!!)
                binding.tvUnit.text = subZeroAndDot(entity.layWvQuestionnaire.toString()) + (bean.unit ?: "")
            } else {
                verticalRulerView.setSelectedValue(bean.minValue.toFloat())
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        bean.questionID,
                        null, null, null, bean.minValue.toFloat(), null, null
                    )

                binding.tvUnit.text = bean.minValue.toString() + (bean.unit ?: "")
                verPosition = bean.minValue.toFloat()
            }
        } else {
            verticalRulerView.setSelectedValue(bean.minValue.toFloat())
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, bean.minValue.toFloat(), null, null
                )
            binding.tvUnit.text = bean.minValue.toString() + (bean.unit ?: "")
            verPosition = bean.minValue.toFloat()
        }

        verticalRulerView.setScaleDirection(VerticalRulerView.LEFT)
        verticalRulerView.setUnit(bean.unit)
        verticalRulerView.setOnValueChangeListener { _, value ->
            if (value != verPosition && value >= 0f) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        bean.questionID,
                        null, null, null, value, null, null
                    )

                binding.tvUnit.text = subZeroAndDot(value.toString()) + (bean.unit ?: "")
                verPosition = value
            }
        }

        binding.heightRuler.removeAllViews()
        binding.heightRuler.addView(verticalRulerView)
    }

    /**
     * Horizontal scale ruler; the widget is torn down and rebuilt first so no state from the
     * previous question remains.
     */
    private fun initScrollRulerLayout(bean: QuestionList) {
        binding.mbNextStep.enable()
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()

        // 重建尺子控件
        binding.srNum.onRemoveRulerView()
        binding.srNum.onReInitRulerView()

        binding.srNum.visible()
        binding.layNum.visible()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()

        binding.tvSrNumUnit.text = bean.unit
        if (bean.unitScala != 0) {
            // The third scope argument is unitScala × 10, so unitScala 5 gives 50; when unitScala
            // is 0 it is 10.
            binding.srNum.setScope(bean.minValue, bean.maxValue, bean.unitScala!! * 10)
        } else {
            binding.srNum.setScope(bean.minValue, bean.maxValue, 10)
        }
        //控件把当前选中的数值返回
        binding.srNum.setRulerScrollCallback {//选中值改变
            // Null selections are ignored; any other selection replaces the history entry with the
            // ruler state that the restore step below reads back.
            if (it != null) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        bean.questionID,
                        null, null, it, null, null, null
                    )
            }
        }

        // Restores the saved selection by its text; a new question starts at minValue and stores a
        // ruler entry only when the question has a unit.
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]

            val rulerEntity = entity?.rulerViewScroll
            if (rulerEntity != null) {
                binding.srNum.setCurrentItem(rulerEntity.selectText)
                binding.tvSrNum.text = rulerEntity.selectText
            } else {
                binding.srNum.setCurrentItem("${bean.minValue}")
                binding.tvSrNum.text = binding.srNum.currentText
            }
        } else {
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition, false, bean.questionID,
                    null, null,
                    if (bean.unit == null) null else RulerScrollEntity(
                        0, 0, 0, "${bean.minValue}", bean.unit!!
                    )
                )
            binding.srNum.setCurrentItem("${bean.minValue}")
            binding.tvSrNum.text = binding.srNum.currentText
        }

        binding.srNum.setLongLineTextUnit(bean.unit)
        binding.srNum.setCenterPointerColor(R.color.color_01AEA8)
        binding.srNum.setScrollSelected {
            binding.tvSrNum.text = it
        }
    }

    /**
     * Single-line text question. Next is set from the field's text as it stands on entry, before
     * the restore below, and is then kept in step with each edit; optional questions keep it
     * enabled.
     */
    private fun initEtQuestionnaire(bean: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.visible()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()

        if (bean.fgFields == 0L) {
            binding.mbNextStep.enable()
        } else if (binding.etQuestionnaire.text.toString().isNotBlank()) {
            binding.mbNextStep.enable()
        } else binding.mbNextStep.disable()

        // A stored entry restores its text; a new question clears the field and creates an empty
        // entry.
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (entity != null) binding.etQuestionnaire.setText(entity.etQuestionnaire)
        } else {
            binding.etQuestionnaire.setText("")
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    bean.questionID,
                    null, null, null, null, null, null, null
                )
        }

        // 根据输入内容刷新下一步按钮
        binding.etQuestionnaire.onTextChange {
            if (bean.fgFields == 0L || it.toString().isNotBlank()) binding.mbNextStep.enable()
            else binding.mbNextStep.disable()
        }

        // Every change rewrites the history entry with the current text, which is what Previous or
        // a resumed draft shows again.
        binding.etQuestionnaire.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                        HistoryQuestionAnswerEntity(
                            viewModel.questionPosition,
                            false,
                            bean.questionID,
                            null, s.toString(), null, null, null, null
                        )
                }
            }
        })
    }

    /**
     * isPre is true after Previous and false after Next; isNext is only assigned.
     */
    private var isPre: Boolean? = false
    private var isNext: Boolean? = false

    /**
     * Builds the option list for list-type questions. A new adapter is created per call; saved
     * selections and fill-in texts are written onto the question's own option objects before the
     * list is submitted, and item clicks update those same objects and the history entry.
     */
    private fun initRvQuestionnaire(bean: QuestionList) {
        if (bean.fgFields == 0L) binding.mbNextStep.enable()

        binding.rvQuestionnaire.visible()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()

        // A child click toggles that child's childCheck, collects every checked child in the list
        // and stores them under the clicked item's questionOptionsID in the entry's child map,
        // creating the entry or the map when absent. The adapter then gets the updated entry and
        // is redrawn before Next is re-evaluated.
        healthQuestionnaireAdapter = HealthQuestionnaireAdapter(bean) { adapter, _, position ->
            (adapter.items[position]).childCheck =
                !(adapter.items[position]).childCheck

            val childList = mutableListOf<QuestionOptionChildList>()
            for (child in adapter.items) if (child.childCheck) childList.add(child)

            if (!viewModel.historyQuestionAnswerEntityList.contains(viewModel.questionPosition)) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition, false, bean.questionID,
                        null, null, null, null
                    )
            }
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.let {
                val childCheckMap = it.questionChildCheckMapList
                if (childCheckMap != null) {
                    (adapter.items[position]).questionOptionsID?.let { id -> childCheckMap[id] = childList }
                } else {
                    val map = HashMap<String, MutableList<QuestionOptionChildList>>()
                    (adapter.items[position]).questionOptionsID?.let { id -> map[id] = childList }
                    it.questionChildCheckMapList = map
                }
                healthQuestionnaireAdapter?.setHistoryData(it)
            }

            healthQuestionnaireAdapter?.notifyDataSetChanged()
            setNextBtnState2()
        }
        binding.rvQuestionnaire.adapter = healthQuestionnaireAdapter

        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            // Re-checks options whose ids appear in the stored hisAnswer; the flags are set on
            // bean's option objects, which the adapter receives below.
            for (answeredOption in entity?.hisAnswer?.optionsAnswerHistory ?: listOf()) {//历史选中问题选项
                for (option in bean.questionOptionsList ?: listOf()) {//列表中的选项
                    if (answeredOption.questionOptionsID == option.questionOptionsID) {
                        option.check = true
                    }
                }
            }

            // Restores fill-in texts by option id from questionChildEtList.
            for ((key, value) in entity?.questionChildEtList ?: hashMapOf()) {
                for (option in bean.questionOptionsList ?: listOf()) {//列表中的选项
                    if (key == option.questionOptionsID) option.text = value
                }
            }

            entity?.let { healthQuestionnaireAdapter!!.setHistoryData(it) }
        }

        healthQuestionnaireAdapter!!.submitList(bean.questionOptionsList)

        // Makes sure a history entry exists before any click modifies it.
        healthQuestionnaireAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition, false, bean.questionID,
                        null, null, null, null
                    )
            }

            // For "07" and "08" the shared textWatcher is rebound to this option and handed to the
            // adapter; the keyboard opens when the option ends up checked and closes otherwise,
            // and setNextBtnState re-checks the text requirements.
            if (bean.componentType == "07" || bean.componentType == "08") {
                val data = healthQuestionnaireAdapter!!.items[position]

                //adapter内部处理
                healthQuestionnaireAdapter!!.check(position, textWatcher.setOption(data))
                if (data.check) showSoftInputFromWindow(this, view)
                else hideKeyboard()

                setNextBtnState()
            } else {
                val data = healthQuestionnaireAdapter!!.items[position]

                //判断填入
                if (data.questionOptionsName!!.contains("____")) {
                    //adapter内部处理
                    healthQuestionnaireAdapter!!.check(position, textWatcher2.setOption(data, bean))

                    // Fill-in options get textWatcher2, which also stores the text by option id;
                    // the keyboard follows the checked state.
                    if (data.check) showSoftInputFromWindow(this, view)
                    else hideKeyboard()
                } else {
                    //是否含有二级分类
                    if (data.questionOptionsName!!.contains("[[")) {
                        // Clicking a child-bearing option that is checked at click time removes
                        // its stored child selections before the adapter changes its state.
                        if ((adapter.items[position]).check) {//选中状态
                            //除去历史记录中含有二级分类问题的选项
                            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.questionChildCheckMapList?.let { map ->
                                val iterator = map.iterator()
                                while (iterator.hasNext()) {
                                    val entry = iterator.next()
                                    if (entry.key == (adapter.items[position]).questionOptionsID) iterator.remove()
                                }
                            }
                        }
                    }

                    //处理互斥性问题
                    if ((data.questionOptionsName.equals("无") || data.questionOptionsName.equals("以上情况均无")) && !((adapter.items[position])).check) {
                        // When an option named "无" or "以上情况均无" is clicked while unchecked, every
                        // child selection and fill-in text of this question is cleared from
                        // history and the adapter receives the cleared entry.
                        val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                        entity?.apply {
                            questionChildCheckMapList = null
                            questionChildEtList = null
                        }
                        healthQuestionnaireAdapter!!.setHistoryData(entity)
                    }

                    //adapter内部处理
                    healthQuestionnaireAdapter!!.check(position, null)
                }
                // List questions use setNextBtnState2, which also accounts for fill-ins and child
                // choices.
                setNextBtnState2()
            }
        }
    }

    private fun smoothMoveToPosition(mRecyclerView: RecyclerView, position: Int) {
        val firstItem = mRecyclerView.getChildAdapterPosition(mRecyclerView.getChildAt(0))
        val lastItem = mRecyclerView.getChildAdapterPosition(
            mRecyclerView.getChildAt(
                mRecyclerView.childCount - 1
            )
        )

        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见项之前
            mRecyclerView.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见项之后，且是可见项之一
            val movePosition = position - firstItem
            if (movePosition >= 0 && movePosition < mRecyclerView.childCount) {
                val top = mRecyclerView.getChildAt(movePosition).top
                mRecyclerView.smoothScrollBy(0, top)
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * Enables Next on a required question only if at least one option is checked and every checked
     * option is complete: a plain option always is, a "[[" option needs some non-empty child list
     * in the entry (any option's list counts), and a required or restricted fill-in needs
     * non-empty text. Example: checked plain A plus a required fill-in with empty text give [true,
     * false], so Next is disabled.
     */
    private fun setNextBtnState2() {
        Timber.d("setNextBtnState2")
        //不必填项目问题直接跳转
        if (fgFieldsCurrent == 0L) {
            binding.mbNextStep.enable()
            return
        }

        var flag = false
        val completeStates = ArrayList<Boolean>()
        var checkNum = 0//选中问题的选项个数
        for (data in healthQuestionnaireAdapter!!.items) {
            if (data.check) {
                checkNum++
                val editOptionEntity = if (data.questionOptionsName!!.contains("____")) {
                    OptionParsingUtil.parseEditOptions(data.questionOptionsName!!)
                } else null
                if (editOptionEntity == null) {//不可填项目
                    if (data.questionOptionsName!!.contains("[[")) {//有二级分类的问题
                        var isChildCheck = false
                        val iterator =
                            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.questionChildCheckMapList?.entries?.iterator()
                        if (iterator == null) isChildCheck = false
                        else while (iterator.hasNext()) {
                            val entry = iterator.next()
                            if (entry.value.size > 0) {
                                isChildCheck = true
                                break
                            }
                        }
                        completeStates.add(isChildCheck)
                    } else completeStates.add(true)
                } else if (editOptionEntity.editOptionsType == OptionParsingUtil.REQUIRED_TEXT_BOX || editOptionEntity.editOptionsType == OptionParsingUtil.RESTRICTED_TEXT_BOX) {
                    // Required and range-restricted fill-ins need non-empty text. Other parsed types
                    // count as complete.
                    if (data.text == null || data.text!!.isEmpty()) {//选项的输入内容为空
                        completeStates.add(false)
                    } else {
                        completeStates.add(true)
                    }
                } else completeStates.add(true)
            }
        }
        // flag ends true only when completeStates is non-empty and all its values are true.
        for (isComplete in completeStates) if (!isComplete) {
            flag = false
            break
        } else flag = true
        if (checkNum > 0 && flag) binding.mbNextStep.enable()
        else binding.mbNextStep.disable()
    }

    /**
     * Used for "07" and "08". Example: one checked option with textRequired 1 and text "abc"
     * enables Next; if another checked option with textRequired 1 has null text, Next is disabled
     * even though the first is filled.
     */
    fun setNextBtnState() {
        //不必填项目问题直接跳转
        if (fgFieldsCurrent == 0L) {
            binding.mbNextStep.enable()
            return
        }

        // requiredTextFilled means a checked text-required option has text. requiredTextPresent
        // false means a checked text-required option has null text. optionalTextChecked means a
        // checked option needs no text. An empty string is not null, so it does not set
        // requiredTextPresent.
        var requiredTextFilled: Boolean? = null
        var requiredTextPresent: Boolean? = null
        var optionalTextChecked: Boolean? = null
        if (healthQuestionnaireAdapter != null) {
            for (option in healthQuestionnaireAdapter!!.items) {
                if (option.check && option.textRequired == 1 && option.text != null && option.text!!.isNotEmpty()) requiredTextFilled =
                    true
                if (option.check && option.textRequired == 1 && option.text == null) requiredTextPresent = false
                if (option.check && option.textRequired == 0) optionalTextChecked = true
            }
        }

        // Enabled when requiredTextFilled or optionalTextChecked holds and requiredTextPresent
        // never became false.
        if (requiredTextFilled == true && requiredTextPresent != false) binding.mbNextStep.enable()
        else if (optionalTextChecked == true && requiredTextPresent != false) binding.mbNextStep.enable()
        else binding.mbNextStep.disable()
    }

    //选项附带输入内容
    private val textWatcher = object : TextWatcher {
        // One watcher instance is shared by every option passed through setOption; it writes into
        // whichever option was bound last, so each click must rebind it before typing.
        var option: QuestionOptionsList? = null
        fun setOption(option: QuestionOptionsList): TextWatcher {
            this.option = option
            return this
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Copies the text onto the option, where questionListAdd and setNextBtnState read it.
        override fun afterTextChanged(s: Editable) {
            option?.text = s.toString()

            //控制下一步按钮开启状态
            setNextBtnState()
        }
    }

    //填空选项输入内容
    private val textWatcher2 = object : TextWatcher {
        // Same sharing pattern as textWatcher, for "____" fill-in options of single and multiple
        // choice questions.
        var option: QuestionOptionsList? = null
        var bean: QuestionList? = null
        fun setOption(option: QuestionOptionsList, bean: QuestionList): TextWatcher {
            this.option = option
            this.bean = bean
            return this
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // Keeps the text on the option and in the entry's questionChildEtList under the option id,
        // which initRvQuestionnaire uses to restore it; the map is created on first use, and
        // without an entry the text stays only on the option.
        override fun afterTextChanged(s: Editable) {
            option?.text = s.toString()

            val entity = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (entity != null) {
                val childEtList = entity.questionChildEtList
                if (childEtList != null) {
                    option?.questionOptionsID?.let { childEtList[it] = s.toString() }
                } else {
                    val map = HashMap<String, String>()
                    option?.questionOptionsID?.let { map[it] = s.toString() }
                    entity.questionChildEtList = map
                }
            }

            //控制下一步按钮开启状态
            setNextBtnState2()
        }
    }

    // 弹出软键盘
    fun showSoftInputFromWindow(activity: Activity, editText: View) {
        // The view is made focusable and focused before asking the input method to show, since
        // showSoftInput works on the focused view.
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.requestFocusFromTouch()
        val inputManager = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * The system back key follows the same save path as the on-screen back button.
     */
    override fun onBackPressed() {
        back()
    }

    /**
     * When any history exists, the view model's answers and history are written as JSON under the
     * user and questionnaire id, the same record createObserver offers to resume; otherwise any
     * old draft is deleted. For type 1 the result screen opens with the user questionnaire id
     * before this screen closes.
     */
    private fun back() {
        if (viewModel.historyQuestionAnswerEntityList.size > 0) {
            val entity = QuestionEntity()
            entity.userId = PreferencesWrapper.get().userId
            entity.questionId = data?.questionnaireInfoId
            entity.answer = GsonUtils.toJson(
                QuestionMainEntity(
                    viewModel.questionList,
                    viewModel.historyQuestionAnswerEntityList
                )
            )

            QuestionAnswerManager.getInstance().update(entity)
        } else {
            QuestionAnswerManager.getInstance()
                .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
        }

        if (type == 1){
            HealthQuestionnaireResultActivity.start(this, data, data?.userQuestionnaireId, true)
        }

        finish()
    }

    // 去掉末尾的 0 和小数点
    private fun subZeroAndDot(str: String): String {
        // First strips trailing '0' characters, then trailing '.' characters. Example: "170.0"
        // becomes "170." and then "170", while "65.5" is unchanged; a string made only of zeros
        // returns "".
        var trimmed = ""
        for (i in str.length - 1 downTo 0) {
            if (str[i] != '0') {
                trimmed = str.substring(0, i + 1)
                break
            }
        }
        var result = ""
        for (i in trimmed.length - 1 downTo 0) {
            if (trimmed[i] != '.') {
                result = trimmed.substring(0, i + 1)
                break
            }
        }
        return result
    }
}
