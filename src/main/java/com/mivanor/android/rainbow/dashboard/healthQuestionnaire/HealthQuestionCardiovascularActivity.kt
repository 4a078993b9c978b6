/*
 * Runs a questionnaire one question at a time: init reads the descriptor from the intent, initData
 * asks the view model to load the questions, and the load observer offers to resume a locally
 * cached draft before drawing the current position. initQuestionView picks an input widget by each
 * question's componentType, and its listeners write input into the view model's
 * historyQuestionAnswerEntityList under the current position or onto the option objects. On Next,
 * jump checks judgeCanJump, questionListAdd turns that state into an Answer kept in questionMap,
 * and option strategies may skip ahead, submit or close. back() saves both maps to the local cache
 * before finishing.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.sqllibrary.dao.QuestionAnswerManager
import com.app.sqllibrary.entity.QuestionEntity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.mivanor.android.base.extension.gone
import com.mivanor.android.base.extension.initText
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
import com.mivanor.android.common.utils.observeEvent
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.dialog.StyleFourDialog
import com.mivanor.android.rainbow.components.dialog.StyleThreeDialog
import com.mivanor.android.rainbow.components.verticalRuler.VerticalRulerView
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireAdapter
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter.HealthQuestionnaireProgressAdapter
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.QuestionCardiovascularEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.getQuestionName
import com.mivanor.android.rainbow.dataSource.healthAssessment.EditOptionsTypeEntity
import com.mivanor.android.rainbow.dataSource.main.RulerScrollEntity
import com.mivanor.android.rainbow.databinding.ActivityHealthQuestionCardiovascularBinding
import com.mivanor.android.rainbow.utils.InputFilterMinMax
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import com.mivanor.android.rainbow.utils.StatusBarUtils
import timber.log.Timber
import java.util.regex.Pattern

/**
 * Per-question answers live in the view model, keyed by the zero-based question position, so the
 * activity itself keeps only UI flags, the one-shot autofill markers and the adapter for the
 * question on screen. Several branches test fixed positions (0, 1, 5, 6, 8, 9 and 10), so
 * reordering the loaded question list changes which question gets the sex, age, cholesterol and
 * blood-pressure handling.
 */
class HealthQuestionCardiovascularActivity :
    BaseVbActivity<ActivityHealthQuestionCardiovascularBinding>() {

    /**
     * questionPosition is the index into questList of the question on screen and the key for every
     * write into historyQuestionAnswerEntityList and questionMap below.
     */
    internal val viewModel by viewModels<HealthQuestionCardiovascularViewModel>()

    /**
     * Descriptor passed in through start; its questionnaireInfoId, together with the user id, is
     * the key of the locally cached draft, and its description fills the help dialog.
     */
    private var data: GetListUserQuestionnaireResponse? = null
    /**
     * Rebuilt each time an option-type question is shown, so it holds the options of the most
     * recent option question; questionListAdd, judgeCanJump and both Next-button checks read the
     * check flags and texts from it.
     */
    private var healthQuestionnaireAdapter: HealthQuestionnaireAdapter? = null
    private val progressAdapter by lazy { HealthQuestionnaireProgressAdapter() }
    /**
     * Copied from the question on screen: 1 marks it as required, 0 as optional. setNextBtnState
     * and setNextBtnState2 enable Next unconditionally when it is 0.
     */
    private var fgFieldsCurrent: Long = 0
    /**
     * Parsed from the cached draft in the load observer; it is read only after a cached record was
     * found and assigned.
     */
    private lateinit var questionMainEntity: QuestionCardiovascularEntity

    private val mQuestionTips: StyleThreeDialog by lazy {
        StyleThreeDialog(this)
    }

    //问题默认数据
    private val mQuestionDefaultTips: StyleFourDialog by lazy {
        StyleFourDialog(this)
    }
    /**
     * Launch mode from the intent; only the value 1 is acted on, where back() opens the result
     * screen before finishing.
     */
    private var type = 0
    /**
     * Set true by Previous and false by Next; while true, updateNextButton leaves Next enabled on
     * the shown question even when judgeCanJump fails.
     */
    private var isPre: Boolean? = false

    //刻度尺当前选中的值
    private var verPosition = 0f

    //年龄默认值弹窗只弹一次
    private var isShowAge = false

    //性别默认值弹窗只弹一次
    private var isShowSex = false
    /**
     * Like isShowAge and isShowSex, these make the cholesterol autofill prompts at positions 5 and
     * 6 appear at most once per screen instance.
     */
    private var isShowTotalCholesterol = false
    private var isShowHighDensityLipoproteinCholesterol = false

    //判断是否第一次填写要自动弹弹窗
    private var autoFillStartPosition = -1

    companion object {
        /**
         * The extras named data and type are the ones init reads back.
         */
        fun start(activity: Activity, data: GetListUserQuestionnaireResponse?, type: Int) {
            val intent = Intent(activity, HealthQuestionCardiovascularActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }
    }

    override fun getStatusBarTextColor(): StatusBarTextColor {
        return StatusBarTextColor.DARK
    }

    override fun isFit(): Boolean {
        return true
    }

    override fun isStatusBarWhite(): Boolean {
        return false
    }

    /**
     * On API 33 and later the class-typed getParcelableExtra overload is used; older releases use
     * the untyped one.
     */
    override fun init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data = intent.getParcelableExtra("data", GetListUserQuestionnaireResponse::class.java)
        } else {
            data = intent.getParcelableExtra("data")
        }
        type = intent.getIntExtra("type", 0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ibBack.setOnClickListener {
            back()
        }

        binding.rvHealthQuestionnaireProgress.adapter = progressAdapter

        // The questionnaire type label is hidden when the descriptor is null or getQuestionName
        // gives null for it; the next line reads the name from the descriptor again to fill the
        // label.
        if (data?.let { it.getQuestionName() } == null) {
            binding.tvQuestionnaireType.gone()
        } else {
            binding.tvQuestionnaireType.visible()
        }
        binding.tvQuestionnaireType.text = getString(data!!.getQuestionName())

        // Next does nothing until the question list has loaded. It shows Previous right away and
        // hands the question on screen to jump, which validates, records the answer and decides
        // the next position.
        binding.mbNextStep.setOnClickListener {
            if (viewModel.questList.isNotEmpty()) {
                isPre = false
                isNext = true
                binding.mbPreStep.visible()
                jump(viewModel.questList[viewModel.questionPosition])
            }
        }
        binding.mbPreStep.enable()
        // Previous walks backwards from the current position to the nearest history entry with
        // isAnswer true and shows it, so positions that only got placeholders from a strategy skip
        // are passed over. For example, with 0 and 1 answered and a jump from 1 to 4, Previous on
        // 4 returns to 1. If no earlier entry is marked answered, nothing changes. Previous is
        // hidden again on reaching position 0.
        binding.mbPreStep.setOnClickListener {
            isPre = true
            isNext = false
            if (viewModel.questList.isEmpty()) {
                binding.mbPreStep.gone()
            } else {
                if (viewModel.questionPosition > 0) {
                    // At positions 8 and 9 the current entry loses its answered mark before
                    // stepping back, so a later Previous from further on passes over it until Next
                    // records it again.
                    if (viewModel.questionPosition == 8 || viewModel.questionPosition == 9) {
                        viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.isAnswer = false
                    }
                    for (i in viewModel.questionPosition - 1 downTo 0) {
                        val item = viewModel.historyQuestionAnswerEntityList[i]
                        if (item?.isAnswer == true) {
                            viewModel.questionPosition = i
                            initQuestionView(viewModel.questList[i])
                            if (viewModel.questionPosition == 0) {
                                binding.mbPreStep.gone()
                            } else {
                                binding.mbPreStep.visible()
                            }
                            return@setOnClickListener
                        }
                    }
                }
            }
        }
        // The help dialog instance is reused; its message is replaced only when the descriptor has
        // a description, otherwise it is left as it is.
        binding.ivHelp.setOnClickListener {
            mQuestionTips.setTitles(R.string.question_tips)
            mQuestionTips.setRightButtonLabel(R.string.guideLayer_iSee)
            data?.description?.let {
                mQuestionTips.setMessage(it)
            }
            mQuestionTips.show()
        }

        // The two description images sit side by side: each is half of the screen width minus
        // 92dp, and the height keeps a 176:517 ratio against the full remaining width. With a
        // 1080px screen at density 3, 92dp is 276px, leaving 804px: width 402px, height 804 * 176
        // / 517 = 273px after integer division.
        binding.imageDescribe1.layoutParams =
            binding.imageDescribe1.layoutParams.apply {
                width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) / 2
                height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) * 176 / 517
            }
        binding.imageDescribe2.layoutParams =
            binding.imageDescribe2.layoutParams.apply {
                width = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) / 2
                height = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(92f)) * 176 / 517
            }
        // Adds an 8dp gap above every row of the option list.
        binding.rvQuestionnaire.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                outRect.set(0, StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 8f), 0, 0)
            }
        })
        binding.rvQuestionnaire.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // System back goes through back() as well, so leaving by gesture or key also writes the
        // draft to the local cache.
        onBackPressedDispatcher.addCallback(this, true) {
            back()
        }
    }

    override fun createObserver() {
        // Fires once the view model has loaded the questions; if the list is still empty nothing
        // is drawn. A cached draft for this user and questionnaireInfoId is parsed with Gson into
        // questionMainEntity.
        viewModel.getUserQuestionnaire.observe(this) { userInfo ->
            if (viewModel.questList.isNotEmpty()) {
                val item = QuestionAnswerManager.getInstance()
                    .get(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
                if (item != null) {
                    questionMainEntity = Gson().fromJson(
                        item.answer, QuestionCardiovascularEntity::class.java
                    )
                }
                //判断如果有答案，则弹窗，如果本地没有答案缓存，则直接初始化
                if (null != item && questionMainEntity.historyQuestionAnswerEntityList.size > 1) {
                    // The resume prompt appears only when a cached record exists and holds more
                    // than one history entry; a record with a single entry is ignored here, not
                    // deleted, and the screen starts at the view model's current position.
                    XPopup.Builder(this@HealthQuestionCardiovascularActivity)
                        .asConfirm(
                            "",
                            "是否继续上次填写",
                            "否",
                            "是",
                            {
                                // Confirming hands the cached entity to the view model through
                                // checkHistoryData before the resume position is worked out from
                                // the cached history size.
                                viewModel.checkHistoryData(questionMainEntity)

                                // The resume position comes from the last cached entry, read by
                                // key size - 1. If it is unanswered, the user resumes on it; if
                                // every question has an entry and the last is answered, the user
                                // stays on the final question; otherwise the user moves to the
                                // next position. With 12 questions and 5 entries whose last is
                                // answered, the position becomes 5.
                                val size = questionMainEntity.historyQuestionAnswerEntityList.size
                                val entity = questionMainEntity.historyQuestionAnswerEntityList[size - 1]
                                if (entity?.isAnswer == false) {
                                    viewModel.questionPosition = size - 1
                                } else if (size == viewModel.questList.size && entity != null) {
                                    viewModel.questionPosition = size - 1
                                } else {
                                    viewModel.questionPosition = size
                                }
                                // Autofill prompts use this as a floor, so only questions at or
                                // after the resume point offer account or medical-record values.
                                autoFillStartPosition = viewModel.questionPosition
                                if (viewModel.questionPosition == 0) {
                                    binding.mbPreStep.gone()
                                } else {
                                    binding.mbPreStep.visible()
                                }
                                initFirst()
                            },
                            {
                                // Declining removes the cached record for this user and
                                // questionnaire and starts without restoring anything.
                                QuestionAnswerManager.getInstance()
                                    .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
                                initFirst()
                            },
                            false
                        )
                        .show()
                } else {
                    initFirst()
                }
            }
        }

        // After the view model reports the questionnaire was created, the result screen opens with
        // a null id and this screen closes; the local draft is deleted in the submit dialog's
        // confirm action.
        viewModel.createUserQuestionnaire.observe(this) {
            HealthQuestionnaireResultActivity.start(this, data, null, true)
            finish()
        }
        // ShowLoading events toggle the loading indicator through showLoading.
        viewModel.viewEvents.observeEvent(this) {
            when (it) {
                is HealthQuestionCardiovascularViewEvent.ShowLoading -> {
                    showLoading(it.isLoading)
                }
            }
        }
    }

    /**
     * Draws the question at the current position, then gives the progress grid one column per
     * question so all progress cells sit on one row, and hands it the question list. The caller's
     * isNotEmpty check is what keeps the index read valid.
     */
    private fun initFirst() {
        initQuestionView(viewModel.questList[viewModel.questionPosition])
        binding.rvHealthQuestionnaireProgress.layoutManager = GridLayoutManager(this, viewModel.questList.size)
        progressAdapter.submitList(viewModel.questList)
    }

    /**
     * Loading starts only when a descriptor arrived; the result comes back through
     * getUserQuestionnaire in createObserver.
     */
    override fun initData() {
        data?.let {
            viewModel.getUserInfo(it.questionnaireInfoId, it.questionnaireInfoType)
        }
    }

    /**
     * Submission re-checks the current question, records its answer, then asks for confirmation.
     * Confirming sends the questionnaire id and type to the view model and deletes the local
     * draft; cancelling just closes the dialog, and the answer recorded here stays in questionMap.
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
                        viewModel.createUserQuestionnaire(data!!.questionnaireInfoId!!, data!!.questionnaireInfoType)
                        QuestionAnswerManager.getInstance()
                            .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
                    },
                    null,
                    false
                )
                .show()
        }
    }

    /**
     * Decides where Next leads. For questions whose type is 02 or 03, a strategy set on the
     * question wins; otherwise the strategy and nextQuestionID of the checked options are used, a
     * later checked option overriding an earlier one. No strategy means a plain step forward.
     * Strategy 02 submits, 03 closes the screen through finish() without going through back(), so
     * no draft is written, and 04 jumps to the question whose id equals nextQuestionId.
     */
    private fun jump(bean: QuestionList) {
        when (bean.type) {
            "02", "03" -> {
                var strategy = bean.strategy
                var nextQuestionId = bean.nextQuestionID
                if (bean.strategy != null) {
                    strategy = bean.strategy
                    nextQuestionId = bean.nextQuestionID
                } else {
                    // Cleared first so only option-level ids count in this branch; if no checked
                    // option has a strategy, both values stay null and the plain step forward
                    // runs.
                    nextQuestionId = null
                    bean.questionOptionsList?.forEach { options ->
                        if (options.check) {
                            strategy = options.strategy
                            nextQuestionId = options.nextQuestionID
                        }
                    }
                }
                if (strategy == null) {
                    //判断是否可以跳转去下一题
                    if (judgeCanJump(bean = bean)) {
                        //判断是否到最后一题
                        if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                            submitQuestionnaire(bean)
                        } else {
                            questionListAdd(bean)
                            viewModel.questionPosition += 1
                            initQuestionView(viewModel.questList[viewModel.questionPosition])
                        }
                    }
                    return
                }
                // Strategy values other than 02, 03 and 04 fall out of this when into the plain
                // step forward below.
                when (strategy) {
                    "02" -> {
                        submitQuestionnaire(bean)
                        return
                    }
                    "03" -> {
                        finish();return
                    }
                    "04" -> {
                        // The current answer is recorded without calling judgeCanJump. The loop
                        // then walks the list from index 0; each position missing from either map
                        // gets a fresh unanswered history entry and an empty Answer in both maps,
                        // up to and including the target. Positions present in both maps are left
                        // alone.
                        questionListAdd(bean)
                        viewModel.questList.forEachIndexed { index, questionList ->
                            //这里需要维护一个问题map
                            if (!viewModel.historyQuestionAnswerEntityList.containsKey(index) || !viewModel.questionMap.containsKey(
                                    index
                                )
                            ) {
                                viewModel.historyQuestionAnswerEntityList[index] =
                                    HistoryQuestionAnswerEntity(
                                        index, false, questionList.questionID,
                                        null, null, null, null, null, null, null, null
                                    )
                                viewModel.questionMap[index] =
                                    AssessmentQuestions(Answer(), questionList.questionID)
                            }
                            // The target also gets a placeholder first when missing, so it stays
                            // unanswered until Next on it records it. If no question has
                            // nextQuestionId, the position and view stay where they were.
                            if (questionList.questionID == nextQuestionId) {
                                viewModel.questionPosition = index
                                initQuestionView(viewModel.questList[viewModel.questionPosition])
                                return
                            }
                        }
                        return
                    }
                }
                //判断是否可以跳转去下一题
                if (judgeCanJump(bean = bean)) {
                    //判断是否到最后一题
                    if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                        submitQuestionnaire(bean)
                    } else {
                        questionListAdd(bean)
                        viewModel.questionPosition += 1
                        initQuestionView(viewModel.questList[viewModel.questionPosition])
                    }
                }
            }
            else -> {
                //判断是否可以跳转去下一题
                if (judgeCanJump(bean = bean)) {
                    //判断是否到最后一题
                    if (viewModel.questionPosition + 1 == viewModel.questList.size) {
                        submitQuestionnaire(bean)
                    } else {
                        questionListAdd(bean)
                        // Leaving position 9 skips position 10: it gets an unanswered history
                        // entry whose float slot, the one initWvRulerLayout uses for its value,
                        // holds 0f, plus an empty Answer, and the position then advances twice, so
                        // 9 leads straight to 11. Since 10 is never marked answered, Previous from
                        // 11 passes it and returns to 9.
                        if (viewModel.questionPosition == 9) {
                            viewModel.questionPosition += 1
                            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                                HistoryQuestionAnswerEntity(
                                    viewModel.questionPosition,
                                    false,
                                    viewModel.questList[viewModel.questionPosition].questionID,
                                    null, null, null, 0f
                                )
                            viewModel.questionMap[viewModel.questionPosition] =
                                AssessmentQuestions(
                                    Answer(),
                                    viewModel.questList[viewModel.questionPosition].questionID
                                )
                        }
                        viewModel.questionPosition += 1
                        initQuestionView(viewModel.questList[viewModel.questionPosition])
                    }
                }
            }
        }
    }

    /**
     * Turns the UI state of the current question into two records: an Answer, which goes into
     * questionMap, and a HistoryAnswer, which goes onto the history entry for redisplay. The
     * history entry is marked answered first, even when the answer turns out empty.
     */
    private fun questionListAdd(bean: QuestionList) {
        var item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
        item?.isAnswer = true
        var wvQuestionnaire: MutableMap<String, String> = mutableMapOf()
        var optionsAnswerHistoryList: MutableList<OptionsAnswerHistory> = mutableListOf()
        var fillInChildAnswerList: MutableList<FillInChildAnswer> = mutableListOf()
        var textAnswer = ""
        var checkedOptionIds = ""
        var fillInTexts = ""
        var checkedIdsBuilder = StringBuilder("")
        // Option types 01 and 02 read check flags and texts from the adapter. Types 03 and 06 take
        // the raw box text, 04 the ruler's current label, 05 the value stored by the vertical
        // ruler trimmed by subZeroAndDot (65.0 becomes 65), and 09 the stored rating as a float
        // string, 0.0 when none was chosen. Types 07 and 08 build a map from checked option id to
        // its text, empty when none was typed.
        when (bean.componentType) {
            "01", "02" -> {
                healthQuestionnaireAdapter!!.items.forEach { option ->
                    if (option.check) {

                        // checkedOptionIds ends up as comma-joined checked option IDs in adapter
                        // order. fillInTexts collects fill-in text per option, separated by ';', with
                        // nested child texts joined by ','. For example, A checked with text "x" and
                        // B checked with children "p" and "q" gives checkedOptionIds "A,B" and
                        // fillInTexts "x;p,q".
                        if (checkedIdsBuilder.toString().isNotBlank()) {
                            checkedIdsBuilder.append(",")
                        }
                        checkedIdsBuilder.append(option.questionOptionsID)
                        optionsAnswerHistoryList.add(OptionsAnswerHistory(option.questionOptionsID!!))
                        //判断这个问题下的选项.是否含有_
                        val questionOptionsTypeEntity: EditOptionsTypeEntity? =
                            if (option.questionOptionsName!!.contains("____")) {
                                OptionParsingUtil.parseEditOptions(option.questionOptionsName!!)
                            } else {
                                null
                            }
                        if (questionOptionsTypeEntity == null) {
                            if (option.questionOptionsName!!.contains("[[")) {
                                var item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                                // questionChildCheckMapList is keyed by option id, so only the
                                // entry for this option contributes; its children's texts are
                                // comma-joined and also kept as a list for the FillInChildAnswer
                                // below, whose last argument is 1 here and 0 for text boxes.
                                var iterator = item?.questionChildCheckMapList?.entries?.iterator()
                                var childAnswerBuilder = StringBuilder()
                                val childTexts: MutableList<String> = ArrayList()
                                if (iterator != null) {
                                    while (iterator.hasNext()) {
                                        val (key, value) = iterator.next()
                                        var childTextBuilder = StringBuilder()
                                        if (key == option.questionOptionsID) {
                                            for (i in 0 until value.size) {
                                                if (childTextBuilder.toString().isEmpty()) {
                                                    childTextBuilder.append(value[i].text!!)
                                                } else {
                                                    childTextBuilder.append("," + value[i].text)
                                                }
                                                childTexts.add(value[i].text!!)
                                            }
                                            if (childAnswerBuilder.toString().isNotEmpty()) {
                                                childAnswerBuilder.append(";" + childTextBuilder)
                                            } else {
                                                childAnswerBuilder.append("$childTextBuilder")
                                            }
                                        }
                                    }
                                }
                                Timber.d("子选项答案：$childAnswerBuilder")
                                //说明是答案拼接
                                if (fillInTexts.isEmpty()) {
                                    fillInTexts = childAnswerBuilder.toString()
                                } else {
                                    fillInTexts = fillInTexts + ";" + childAnswerBuilder
                                }
                                fillInChildAnswerList.add(
                                    FillInChildAnswer(
                                        null, option.questionOptionsID!!,
                                        list = childTexts, 1
                                    )
                                )
                            }
                        } else if (questionOptionsTypeEntity.editOptionsType == OptionParsingUtil.RESTRICTED_TEXT_BOX || questionOptionsTypeEntity.editOptionsType == OptionParsingUtil.REQUIRED_TEXT_BOX) {
                            //说明是答案拼接
                            if (fillInTexts.isEmpty()) {
                                fillInTexts = option.text.toString()
                            } else {
                                fillInTexts = fillInTexts + ";" + option.text
                            }
                            fillInChildAnswerList.add(
                                FillInChildAnswer(
                                    null, option.questionOptionsID!!,
                                    list = mutableListOf(option.text.toString()), 0
                                )
                            )
                        }
                    }
                }
                checkedOptionIds = checkedIdsBuilder.toString()
            }
            "03" -> {
                textAnswer = binding.etQuestionnaire.text.toString()
            }
            "04" -> {
                textAnswer = binding.srNum.currentText
            }
            "05" -> {
                textAnswer = subZeroAndDot(item?.layWvQuestionnaire.toString())
            }
            "06" -> {
                textAnswer = binding.etQuestionnaireNum.text.toString()
            }
            "07", "08" -> {
                healthQuestionnaireAdapter!!.items.forEach { option ->
                    if (option.check) {
                        wvQuestionnaire[option.questionOptionsID!!] = option.text ?: ""
                    }
                }
            }
            "09" -> {
                textAnswer = (item?.rating ?: 0f).toString()
            }
        }
        //先添加文本框答案
        val answer: Answer =
            if (checkedOptionIds.isNotBlank()) {
                Answer(fillInTexts, checkedOptionIds, null)
            } else if (wvQuestionnaire.size > 0) {
                Answer("", "", wvQuestionnaire)
            } else if (textAnswer.isNotBlank()) {
                Answer(textAnswer, "", null)
            } else {
                Answer("", "", null)
            }
        // Any non-empty text answer is also stored as a question-level fill-in, with the question
        // id and no option id. Option types never reach this, since they leave textAnswer empty.
        if (textAnswer.isNotEmpty()) {
            fillInChildAnswerList.add(
                FillInChildAnswer(
                    bean.questionID, null, list = mutableListOf(textAnswer),
                    0
                )
            )
        }
        val fillInAnswerHistory: FillInAnswerHistory? =
            if (fillInChildAnswerList.isNotEmpty()) {
                FillInAnswerHistory(fillInChildAnswerList)
            } else {
                null
            }

        // Mirrors the Answer choice; for 07 and 08 the text map goes here too, paired with an
        // empty option list since those types add no OptionsAnswerHistory.
        val historyAnswer: HistoryAnswer = if (checkedOptionIds.isNotBlank()) {
            HistoryAnswer(fillInAnswerHistory, optionsAnswerHistoryList, null)
        } else if (wvQuestionnaire.size > 0) {
            HistoryAnswer(null, optionsAnswerHistoryList, wvQuestionnaire)
        } else if (textAnswer.isNotBlank()) {
            HistoryAnswer(fillInAnswerHistory, optionsAnswerHistoryList, null)
        } else {
            HistoryAnswer(null, null, null)
        }
        item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
        item?.hisAnswer = historyAnswer

        val newQuestion = AssessmentQuestions(answer, bean.questionID)
        val storedQuestion = viewModel.questionMap[viewModel.questionPosition]
        // When the stored question equals the new one, the entry's answer field is left as it was;
        // isAnswer and hisAnswer were already updated above either way.
        if (storedQuestion == newQuestion) {
            return
        }

        item?.answer = answer
        viewModel.questionMap[viewModel.questionPosition] = AssessmentQuestions(answer, bean.questionID)
    }

    /**
     * Optional questions (fgFields not 1) always pass. Required option questions pass when the
     * adapter has a checked option whose questionID matches this question; text (03) and number
     * (06) questions need non-blank text; rating (09) needs a rating in the history entry; both
     * rulers and any other type pass. Text format is checked only by the text watcher's
     * isValidFormat call, not here.
     */
    private fun judgeCanJump(bean: QuestionList): Boolean {
        if (bean.fgFields == 1L) {
            when (bean.componentType) {
                "01", "02", "07", "08" -> {
                    healthQuestionnaireAdapter?.items?.forEach { option ->
                        if (bean.questionID == option.questionID && option.check) {
                            return true
                        }
                    }
                    return false
                }
                "03" -> {
                    //必填输入框不能为空
                    return !binding.etQuestionnaire.text.toString().isBlank()
                }
                "04" -> {
                    return true
                }
                "05" -> {
                    return true
                }
                "06" -> {
                    //必填输入框不能为空
                    return !binding.etQuestionnaireNum.text.toString().isBlank()
                }
                "09" -> {
                    val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                    // An entry placed by initScoreView holds no rating, so a required rating
                    // question passes only after the rating listener has stored one.
                    return item?.rating != null
                }
                else -> {
                    return true
                }
            }

        } else {
            return true
        }
    }

    private var isNext: Boolean? = false
    /**
     * Kept so the watcher from the previous number question can be removed before a new one is
     * added; without that, each visit would stack another watcher writing into the history map.
     */
    private var numTextWatcher: TextWatcher? = null
    /**
     * Used after option, text, number and rating questions are drawn. Next is disabled only when
     * the question fails judgeCanJump and the last move was not Previous, so a question reached by
     * Previous starts with Next enabled.
     */
    private fun updateNextButton(model: QuestionList) {
        if (!judgeCanJump(model) && isPre != true) {
            binding.mbNextStep.disable()
        } else {
            binding.mbNextStep.enable()
        }
    }

    /**
     * Redraws the common frame for a question, then the type-specific widget. The title enlarges
     * the current number to 17dp with a span from character 5 up to the first '/', so the
     * formatted answering_progress text needs a '/' after index 5.
     */
    private fun initQuestionView(bean: QuestionList) {
        fgFieldsCurrent = bean.fgFields
        progressAdapter.initView(viewModel.questionPosition)
        val string = String.format(
            getString(R.string.answering_progress),
            (viewModel.questionPosition + 1).toString(),
            (viewModel.questList.size).toString()
        )
        val spannableString = SpannableString(string)
        spannableString.setSpan(
            AbsoluteSizeSpan(ConvertUtils.dp2px(17f)),
            5, string.indexOf("/"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvPageTitle.text = spannableString

        // The percentage counts the current question as done: position 2 of 12 questions gives 3 /
        // 12 * 100 = 25.
        binding.progressPage.progress =
            ((viewModel.questionPosition+1).toDouble().div(viewModel.questList.size).times(100)).toInt()
        if (bean.questionName.isEmpty()) {
            binding.llQuestionnaireTitle.gone()
        } else {
            binding.llQuestionnaireTitle.visible()
            //判断是否是必填问题，必填的为1，非必填为0
            if (fgFieldsCurrent == 1L) {
                binding.tvFgFields.visible()
            } else {
                binding.tvFgFields.gone()
            }
            binding.tvQuestionnaireTitle.text = bean.questionName
        }

        // The scroll ruler (04) and vertical ruler (05) set the Next button inside their own
        // setup, so updateNextButton is not run for them.
        when (bean.componentType) {
            "01", "02", "07", "08" -> {
                initRvQuestionnaire(bean)
                updateNextButton(bean)
            }
            "03" -> {
                initEtQuestionnaire(bean)
                updateNextButton(bean)
            }
            "04" -> {
                initScrollRulerLayout(bean)
            }
            "05" -> {
                initWvRulerLayout(bean)
            }
            "06" -> {
                initLayQuestionnaireNum(bean)
                updateNextButton(bean)
            }
            "09" -> {
                initScoreView(bean)
                updateNextButton(bean)
            }
        }

        // The description block is hidden only when both the text and the image paths are missing.
        binding.llDescribe.visibility =
            if (bean.description == null && bean.descriptionImagesPath == null) View.GONE else View.VISIBLE

        if (bean.description != null) {
            binding.tvDescribe.visibility = View.VISIBLE
            val builder = SpannableStringBuilder()
            builder.append(bean.description)
            binding.tvDescribe.text = builder
        } else {
            binding.tvDescribe.visibility = View.GONE
        }

        //DescriptionImagesPath
        if (bean.descriptionImagesPath != null) {
            binding.llImageDescribe.visibility = View.VISIBLE
            // Image paths are comma-separated; the first goes to the first image and a second, if
            // present, to the second. Further paths are not shown.
            val split = bean.descriptionImagesPath!!.split(",")
            viewModel.setImageView(binding.imageDescribe1, split[0])
            if (split.size > 1) {
                binding.imageDescribe2.visibility = View.VISIBLE
                viewModel.setImageView(binding.imageDescribe2, split[1])
            } else {
                binding.imageDescribe2.visibility = View.GONE
            }
        } else {
            binding.llImageDescribe.visibility = View.GONE
        }
    }

    /**
     * Shows only the rating block. More than six stars get 2dp star padding, 7dp side margins on
     * the end labels and a 30dp top margin; six or fewer get 12dp, 19dp and 20dp. When starNumber
     * is null, the star count and spacing stay as the previous rating question set them.
     */
    private fun initScoreView(item: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.visible()
        binding.ratingbar.run {
            item.starNumber?.let {
                this.numStars = it
                val layoutParamsStart =
                    (binding.tvScoreStart.layoutParams as ViewGroup.MarginLayoutParams)
                val layoutParamsEnd = (binding.tvScoreEnd.layoutParams as ViewGroup.MarginLayoutParams)
                val layoutParamsRatingbar = (this.layoutParams as ViewGroup.MarginLayoutParams)

                if (item.starNumber!! > 6) {
                    this.setStarPadding(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 2f))
                    layoutParamsStart.setMarginStart(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 7f))
                    layoutParamsEnd.setMarginEnd(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 7f))
                    layoutParamsRatingbar.topMargin = StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 30f)
                } else {
                    this.setStarPadding(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 12f))
                    layoutParamsStart.setMarginStart(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 19f))
                    layoutParamsEnd.setMarginEnd(StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 19f))
                    layoutParamsRatingbar.topMargin = StatusBarUtils.dp2px(this@HealthQuestionCardiovascularActivity, 20f)
                }
                binding.tvScoreStart.layoutParams = layoutParamsStart
                binding.tvScoreEnd.layoutParams = layoutParamsEnd
                binding.ratingbar.layoutParams = layoutParamsRatingbar
            }
            // A minScoreGranularity of 2 gives whole-star steps; any other value, null included,
            // gives half stars.
            this.stepSize = if (item.minScoreGranularity == 2) 1F else 0.5F
        }

        //  是否显示当前评分说明 0无1有
        if (item.showTitleDesc != 1) {
            binding.tvScoreTitle.gone()
        } else {
            binding.tvScoreTitle.visible()
        }
        binding.tvScoreTitle.text = item.titleDesc
        binding.tvScoreStart.text = item.minDesc
        binding.tvScoreEnd.text = item.maxDesc
        // The placeholder made here stores no rating until a star is chosen. The listener below
        // replaces the whole entry with each new rating.
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            item?.rating?.let {
                binding.ratingbar.rating = item.rating!!
            } ?: apply {
                binding.ratingbar.rating = 0F
            }
        } else {
            binding.ratingbar.rating = 0F
            viewModel.historyQuestionAnswerEntityList.put(
                viewModel.questionPosition,
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition, false,
                    item.questionID, null, null, null, null, null, null
                )
            )
        }

        // Each rating change replaces the whole history entry with one holding only the rating, so
        // anything else stored for this position is dropped, and Next is enabled whatever the
        // value.
        binding.ratingbar.setOnRatingChangeListener { ratingBar, rating, fromUser ->
            // rating 当前选中几个
            // fromUser 是否为用户操作
            viewModel.historyQuestionAnswerEntityList.put(
                viewModel.questionPosition,
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition, false,
                    item.questionID, null, null, null, null, null, rating
                )
            )

            binding.mbNextStep.enable()
        }
    }


    /**
     * Shows the number stepper. An existing non-null history entry supplies its
     * layQuestionnaireNum; a missing entry is created with minValue as its text, which is also
     * shown. The unit label is hidden when the question has none.
     */
    private fun initLayQuestionnaireNum(item: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.visible()
        binding.constraintScore.gone()
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val historyAnswer = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            historyAnswer?.let {
                binding.etQuestionnaireNum.initText(historyAnswer.layQuestionnaireNum)
            } ?: apply {
                binding.etQuestionnaireNum.initText(item.minValue.toString())
            }
        } else {
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    item.questionID,
                    null, null, null, null,
                    item.minValue.toString(),
                    null
                )
            binding.etQuestionnaireNum.initText(item.minValue.toString())
        }
        if (item.unit != null) {
            binding.tvQuestionnaireNumUnit.text = item.unit
            binding.tvQuestionnaireNumUnit.visible()
        } else {
            binding.tvQuestionnaireNumUnit.text = ""
            binding.tvQuestionnaireNumUnit.gone()
        }
        numTextWatcher?.let { binding.etQuestionnaireNum.removeTextChangedListener(it) }
        val numWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.layQuestionnaireNum =
                        s.toString()
                    // Each edit stores the text in the history entry; blank text disables Next,
                    // any other text enables it.
                    if (s.isBlank() || item.minValue.toString().isEmpty()) {
                        binding.mbNextStep.disable()
                    } else {
                        binding.mbNextStep.enable()
                    }
                }
            }
        }
        numTextWatcher = numWatcher
        binding.etQuestionnaireNum.addTextChangedListener(numWatcher)
        // Typed input goes through InputFilterMinMax built from 0 and maxValue, while the buttons
        // below clamp against minValue and maxValue.
        binding.etQuestionnaireNum.filters =
            arrayOf<InputFilter>(InputFilterMinMax(0, item.maxValue))

        // Minus steps down by one but never below minValue: with minValue 3, text 4 gives 3 and
        // text 3 stays 3. Empty text resets to minValue.
        binding.tvQuestionnaireNumReduce.setOnClickListener {
            val content: String = binding.etQuestionnaireNum.text.toString()
            if (content.isNotEmpty()) {
                val currentNumber = content.toLong() - 1
                // 确保不小于最小值
                binding.etQuestionnaireNum.initText(
                    if (currentNumber <= item.minValue) item.minValue.toString() else currentNumber.toString()
                )
            } else {
                binding.etQuestionnaireNum.initText(item.minValue.toString()) // 设置一个默认值
            }
        }

        // Plus steps up by one and does nothing once the value is at or above maxValue; empty text
        // becomes minValue + 1.
        binding.tvQuestionnaireNumAdd.setOnClickListener {
            val content: String = binding.etQuestionnaireNum.text.toString()
            val currentNumber = if (content.isNotEmpty()) {
                if (content.toLong() >= item.maxValue) {
                    return@setOnClickListener
                }
                (content.toLong() + 1).toString()
            } else {
                (item.minValue + 1).toString()
            }
            binding.etQuestionnaireNum.initText(currentNumber)
        }
    }

    /**
     * Builds a fresh vertical ruler on each visit and swaps it into heightRuler in place of the
     * last one; Next is always enabled. The ruler is 100dp wide and 240dp tall when maxValue
     * exceeds 10, otherwise 160dp, and its step is unitScalaStr parsed as a float. A stored
     * layWvQuestionnaire is restored; otherwise minValue is selected and written as a new entry.
     */
    private fun initWvRulerLayout(item: QuestionList) {
        binding.mbNextStep.enable()
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.visible()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()
        val ruler = VerticalRulerView(this).apply {
            setMinValue(item.minValue.toFloat())
            setMaxValue(item.maxValue.toFloat())
            setHighlightColor(ContextCompat.getColor(this@HealthQuestionCardiovascularActivity, R.color.color_01AEA8))
            setIntervalValue(item.unitScalaStr!!.toFloat()) //必须转成Float
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                width = ConvertUtils.dp2px(100f)
                height = if (item.maxValue > 10) ConvertUtils.dp2px(240f) else ConvertUtils.dp2px(160f)
            }
            if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
                val historyAnswer = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                historyAnswer?.takeIf { it.layWvQuestionnaire != null }?.let {
                    verPosition = historyAnswer.layWvQuestionnaire!!
                    setSelectedValue(historyAnswer.layWvQuestionnaire!!)
                    binding.tvUnit.text = subZeroAndDot(historyAnswer.layWvQuestionnaire.toString()) + (item.unit ?: "")
                } ?: apply {
                    setSelectedValue(item.minValue.toFloat())
                    viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                        HistoryQuestionAnswerEntity(
                            viewModel.questionPosition,
                            false,
                            item.questionID,
                            null, null, null,
                            item.minValue.toFloat(),
                            null, null
                        )
                    binding.tvUnit.text = item.minValue.toString() + (item.unit ?: "")
                    verPosition = item.minValue.toFloat()
                }
            } else {
                setSelectedValue(item.minValue.toFloat())
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        item.questionID,
                        null, null, null,
                        item.minValue.toFloat(),
                        null, null
                    )
                binding.tvUnit.text = item.minValue.toString() + (item.unit ?: "")
                verPosition = item.minValue.toFloat()
            }
            setScaleDirection(VerticalRulerView.LEFT)
            setUnit(item.unit)
        }
        // Changes equal to the last seen value, or below zero, are ignored. Otherwise the entry is
        // replaced by one holding only the new value, and the label shows it trimmed, so 72.0
        // shows as 72 and 72.5 as 72.5, followed by the unit.
        ruler.setOnValueChangeListener { _, currentValue ->
            if (currentValue != verPosition && currentValue >= 0) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        item.questionID,
                        null, null, null,
                        currentValue,
                        null, null
                    )
                binding.tvUnit.text = subZeroAndDot(currentValue.toString()) + (item.unit ?: "")
                verPosition = currentValue;
            }
        }
        binding.heightRuler.removeAllViews()
        binding.heightRuler.addView(ruler)
    }

    /**
     * Next starts disabled when minValue is 0, unless the question name is exactly 您的年龄？; the
     * scroll callback then enables it once the value passes its check. The ruler view is removed
     * and re-created on each visit. With unitScala 0 the third setScope argument is 10, otherwise
     * unitScala * 10, so unitScala 5 gives 50.
     */
    private fun initScrollRulerLayout(item: QuestionList) {
        if (item.minValue == 0 && item.questionName != "您的年龄？") {
            binding.mbNextStep.disable()
        } else {
            binding.mbNextStep.enable()
        }
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.gone()
        binding.srNum.onRemoveRulerView()
        binding.srNum.onReInitRulerView()
        binding.srNum.visible()
        binding.layNum.visible()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()
        binding.tvSrNumUnit.text = item.unit
        if (item.unitScala == 0) {
            binding.srNum.setScope(item.minValue, item.maxValue, 10)//所选刻度数值范围,每块刻度量
        } else {
            binding.srNum.setScope(
                item.minValue,
                item.maxValue,
                item.unitScala!! * 10
            )//所选刻度数值范围,每块刻度量
        }
        // Each scroll replaces the entry with one holding only the ruler state. With minValue 0
        // the value must be above 0; with a positive minValue it must be at least minValue. So 0
        // disables Next when minValue is 0, and 30 enables it when minValue is 30.
        binding.srNum.setRulerScrollCallback { rulerEntity ->
            rulerEntity?.let {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition,
                        false,
                        item.questionID,
                        null, null,
                        it,
                        null, null, null
                    )
                if ((item.minValue == 0 && it.selectText.toDouble() > 0) || (item.minValue > 0 && it.selectText.toDouble() >= item.minValue)) {
                    binding.mbNextStep.enable()
                } else {
                    binding.mbNextStep.disable()
                }
            }
        }

        // A stored ruler state moves the ruler to its selectText. Otherwise the question named
        // 您的年龄？ defaults to 22 and others to minValue, and the state is stored only when the
        // question has a unit; with no unit rulerViewScroll stays null.
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val historyAnswer = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            val rulerScroll = historyAnswer?.rulerViewScroll
            rulerScroll?.let {
                binding.srNum.setCurrentItem(rulerScroll.selectText)
                binding.tvSrNum.text = rulerScroll.selectText
            } ?: apply {
                if (item.questionName == "您的年龄？") {
                    binding.srNum.setCurrentItem("22")
                } else {
                    binding.srNum.setCurrentItem(item.minValue.toString())
                }
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.rulerViewScroll =
                    item.unit?.let {
                        RulerScrollEntity(0, 0, 0, binding.srNum.currentText, it)
                    }
                binding.tvSrNum.text = binding.srNum.currentText
            }
        } else {
            // A first visit creates the entry with the ruler state at minValue (null when the
            // question has no unit), and the age question then overwrites selectText with 22 to
            // match the ruler.
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    item.questionID,
                    null, null,
                    item.unit?.let {
                        RulerScrollEntity(0, 0, 0, item.minValue.toString(), it)
                    }
                )

            if (item.questionName == "您的年龄？") {
                binding.srNum.setCurrentItem("22")
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.rulerViewScroll?.selectText = "22"
            } else {
                binding.srNum.setCurrentItem(item.minValue.toString())
            }
            binding.tvSrNum.text = binding.srNum.currentText
        }

        binding.srNum.setLongLineTextUnit(item.unit)
        binding.srNum.setCenterPointerColor(R.color.color_01AEA8);   //中间指针颜色值
        binding.srNum.setScrollSelected { selectText -> binding.tvSrNum.text = selectText }

        //第2题为年龄，账号有年龄且未弹过时提示自动填入
        if (viewModel.questionPosition == 1 && viewModel.age > 0 && viewModel.questionPosition >= autoFillStartPosition && !isShowAge) {
            // Shown only at position 1 when the account age is positive and the position is at or
            // after the resume floor, and set before showing so it appears once. Confirming writes
            // the age into the stored ruler state and runs this setup again so the ruler moves to
            // it; with a null ruler state the write does nothing.
            isShowAge = true
            mQuestionDefaultTips.setTitles(R.string.question_tips_default)
            mQuestionDefaultTips.setLeftButtonLabel("取消")
            mQuestionDefaultTips.setRightButtonLabel("好的")
            mQuestionDefaultTips.setMessage("发现您的登录账号年龄为" + viewModel.age + "岁，是否自动填入？")
            mQuestionDefaultTips.setOnClickRightListener {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.rulerViewScroll?.selectText =
                    (viewModel.age).toString()
                initScrollRulerLayout(item)
            }
            mQuestionDefaultTips.show()
        }
    }

    //单文本框
    private fun initEtQuestionnaire(model: QuestionList) {
        binding.rvQuestionnaire.gone()
        binding.etQuestionnaire.visible()
        // The watcher is detached before the box is cleared and the stored text restored, so
        // neither write reaches the history entry; it is attached again once restoring is done.
        binding.etQuestionnaire.removeTextChangedListener(edtTextWatcher)
        binding.etQuestionnaire.setText("")
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()
        binding.etQuestionnaire.hint = ""
        // Positions 8, 9 and 10 accept only digits and '/': each inserted chunk is kept whole if
        // it matches [0-9/]+ and dropped whole otherwise, so pasting 120/80 works while pasting
        // 12a inserts nothing. Positions 5 and 6 take decimals limited by lengthFilter; other
        // positions get no filter.
        when (viewModel.questionPosition) {
            //"收缩压mmHg：", "舒张压mmHg："
            8, 9, 10 -> {
                binding.etQuestionnaire.hint = "请输入收缩压/舒张压（例：100/80）"
                // 只允许输入数字和/
                binding.etQuestionnaire.inputType = InputType.TYPE_CLASS_TEXT
                binding.etQuestionnaire.filters =
                    arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
                        if (source.subSequence(start, end)
                                .isEmpty() || source.subSequence(start, end).matches(Regex("[0-9/]+"))
                        ) {
                            null
                        } else {
                            ""
                        }
                    })
            }
            //"总胆固醇 ：", "高密度脂蛋白胆固醇 ："
            5, 6 -> {
                binding.etQuestionnaire.inputType =
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                //DECIMAL_DIGITS 小数位数
                binding.etQuestionnaire.filters = arrayOf(lengthFilter)
            }
            else -> {
                binding.etQuestionnaire.inputType = InputType.TYPE_CLASS_TEXT
                binding.etQuestionnaire.filters = arrayOf()
            }
        }
        // Required text questions start disabled; updateNextButton, run from initQuestionView
        // right after this, re-enables Next when the restored text is non-blank.
        if (model.fgFields == 0L) {
            binding.mbNextStep.enable()
        } else {
            binding.mbNextStep.disable()
        }
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val historyAnswer = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            LogUtils.e(GsonUtils.toJson(viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]))
            historyAnswer?.let {
                binding.etQuestionnaire.initText(historyAnswer.etQuestionnaire) //填写文字回显
            }
        } else {
            viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                HistoryQuestionAnswerEntity(
                    viewModel.questionPosition,
                    false,
                    model.questionID,
                    null, null, null, null, null, null, null
                )
        }
        binding.etQuestionnaire.addTextChangedListener(edtTextWatcher)

        // The cholesterol prompts follow the same once-per-screen and resume-floor rules as age
        // and sex, at positions 5 and 6, when the view model holds a value. The watcher is
        // attached by then, so confirming fills the box and the watcher stores the value and
        // re-checks the format.
        if (viewModel.questionPosition >= autoFillStartPosition) {
            //总胆固醇
            if (viewModel.questionPosition == 5 && viewModel.totalCholesterol != null && !isShowTotalCholesterol) {
                isShowTotalCholesterol = true
                mQuestionDefaultTips.setTitles(R.string.question_tips_default)
                mQuestionDefaultTips.setLeftButtonLabel("取消")
                mQuestionDefaultTips.setRightButtonLabel("好的")
                mQuestionDefaultTips.setMessage("发现您的最新医疗记录中有相关数据，结果为：" + viewModel.totalCholesterol + "mmol/L，是否自动填入？")
                mQuestionDefaultTips.setOnClickRightListener {
                    binding.etQuestionnaire.initText(viewModel.totalCholesterol)
                }
                mQuestionDefaultTips.show()
            }
            //高密度脂蛋白胆固醇
            else if (viewModel.questionPosition == 6 && viewModel.highDensityLipoproteinCholesterol != null && !isShowHighDensityLipoproteinCholesterol) {
                isShowHighDensityLipoproteinCholesterol = true
                mQuestionDefaultTips.setTitles(R.string.question_tips_default)
                mQuestionDefaultTips.setLeftButtonLabel("取消")
                mQuestionDefaultTips.setRightButtonLabel("好的")
                mQuestionDefaultTips.setMessage("发现您的最新医疗记录中有相关数据，结果为：" + viewModel.highDensityLipoproteinCholesterol + "mmol/L，是否自动填入？")
                mQuestionDefaultTips.setOnClickRightListener {
                    binding.etQuestionnaire.initText(viewModel.highDensityLipoproteinCholesterol)
                }
                mQuestionDefaultTips.show()
            }
        }

    }

    /**
     * Maximum number of digits after the decimal point that lengthFilter lets through.
     */
    private val DECIMAL_DIGITS = 2

    /**
     * 输入框 过滤器
     */
    private val lengthFilter = InputFilter { source, start, end, dest, dstart, dend ->
        // 删除等特殊字符，直接返回
        return@InputFilter if (source.toString() == "") {
            null
        } else {
            // When the edit lands after the first dot, dotLength is the digit count after the dot
            // once the edit applies. With "3.12" already present, a character typed at the end
            // gives dotLength 3 and diff 1, so it is cut to nothing. Edits before the dot pass.
            val dotValue = dest.toString()
            val splitStrings: List<String> = dotValue.split(".")
            if (splitStrings.size > 1 && dstart > dotValue.indexOf(".")) {
                val dotLength: Int = splitStrings[1].length - (dend - dstart) + (end - start)
                val diff: Int = dotLength - DECIMAL_DIGITS
                if (diff > 0) {
                    // Keeps the start of the inserted text, cut short by the excess. Pasting 456
                    // after 3.1 gives dotLength 1 - 0 + 3 = 4 and diff 2, so only 4 is kept and
                    // the box reads 3.14.
                    return@InputFilter source?.subSequence(start, maxOf(start, end - diff))
                }
            }
            null
        }
    }

    /**
     * Shared by every text question; writes each edit into etQuestionnaire of the entry at the
     * current position and enables Next only for non-blank text that passes isValidFormat for that
     * position.
     */
    private val edtTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.etQuestionnaire =
                    s.toString()
                if (s.isBlank() or !isValidFormat(s.toString())) {
                    binding.mbNextStep.disable()
                } else {
                    binding.mbNextStep.enable()
                }
            }
        }
    }

    /**
     * One watcher serves all 07/08 options: assignOption repoints it at the option just clicked
     * and returns it for the adapter to attach. Each edit stores the text on that option object,
     * which questionListAdd later reads, and re-runs setNextBtnState.
     */
    private val textWatcher = object : TextWatcher {
        private var option: QuestionOptionsList? = null
        fun assignOption(option: QuestionOptionsList): TextWatcher {
            this.option = option
            return this
        }

        override fun beforeTextChanged(s: CharSequence, startL: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            option?.text = s.toString()
            setNextBtnState()
        }
    }

    //双文本框，单多选
    private val textWatcher2 = object : TextWatcher {
        private var option: QuestionOptionsList? = null
        private var bean: QuestionList? = null
        fun assignOption(option: QuestionOptionsList, bean: QuestionList): TextWatcher {
            this.option = option
            this.bean = bean
            return this
        }

        override fun beforeTextChanged(s: CharSequence, startL: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            option?.text = s.toString()

            val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            if (item != null) {
                val questionChildEtList = item.questionChildEtList
                if (questionChildEtList != null) {
                    option?.questionOptionsID?.let {
                        questionChildEtList[it] = s.toString()
                    }
                } else {
                    val map = HashMap<String, String>()
                    option?.questionOptionsID?.let {
                        map[it] = s.toString()
                    }
                    item.questionChildEtList = map
                }
            }
            setNextBtnState2()
        }
    }

    /**
     * Next-button rule for 07/08 questions. A checked option with textRequired 1 and null text
     * blocks Next. Otherwise Next is enabled when some checked option either has textRequired 1
     * with non-empty text or has textRequired 0. A checked textRequired 1 option with empty text,
     * on its own, neither blocks nor counts, so Next stays disabled.
     */
    fun setNextBtnState() {
        if (fgFieldsCurrent == 0L) {
            binding.mbNextStep.enable()
        } else {
            var isCheckBoxChecked = false
            var isContainsWrite = false
            var isMustWrite = true

            healthQuestionnaireAdapter?.items?.forEach { option ->
                if (option.check) {
                    if (option.textRequired == 1 && option.text?.isNotEmpty() == true) {
                        isContainsWrite = true
                    }
                }

                if (option.check) {
                    if (option.textRequired == 1 && option.text == null) {
                        isMustWrite = false
                    }
                }

                if (option.check) {
                    if (option.textRequired == 0) {
                        isCheckBoxChecked = true
                    }
                }
            }

            //必填项 是否填写项
            if (isContainsWrite && isMustWrite) {
                binding.mbNextStep.enable()
            } else if (isCheckBoxChecked && isMustWrite) {
                binding.mbNextStep.enable()
            } else {
                binding.mbNextStep.disable()
            }
        }
    }

    /**
     * 根据选中的选项及其填写内容更新下一步按钮状态：
     * 至少选中一项，且需要填写的选项都已填写时才可下一步
     * */
    private fun setNextBtnState2() {
        Timber.d("setNextBtnState2")
        if (fgFieldsCurrent == 0L) {
            binding.mbNextStep.enable()
        } else {
            // Every checked option must be complete. Fill-in options need non-empty text. Nested
            // options pass if their own child list in questionChildCheckMapList is non-empty.
            // Other options always pass.
            val checkList: MutableList<Boolean> = mutableListOf()
            //选的个数
            var checkCount = 0

            healthQuestionnaireAdapter!!.items.forEach { option ->
                if (option.check) {
                    checkCount += 1
                    val questionOptionsTypeEntity: EditOptionsTypeEntity? =
                        if (option.questionOptionsName!!.contains("____")) {
                            OptionParsingUtil.parseEditOptions(option.questionOptionsName!!)
                        } else {
                            null
                        }
                    if (questionOptionsTypeEntity == null) {
                        if (option.questionOptionsName!!.contains("[[")) {
                            val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                            val iterator = item?.questionChildCheckMapList?.entries?.iterator()
                            var containsWrite: Boolean = false
                            if (iterator != null) {
                                while (iterator.hasNext()) {
                                    val (key, value) = iterator.next()
                                    if (key == option.questionOptionsID && value.size > 0) {
                                        containsWrite = true
                                        break
                                    }
                                }
                            }
                            checkList.add(containsWrite)
                        } else {
                            checkList.add(true)
                        }
                    } else {
                        if (questionOptionsTypeEntity.editOptionsType == OptionParsingUtil.REQUIRED_TEXT_BOX || questionOptionsTypeEntity.editOptionsType == OptionParsingUtil.RESTRICTED_TEXT_BOX) {
                            checkList.add(!option.text.isNullOrEmpty())
                        } else {
                            checkList.add(true)
                        }
                    }
                }
            }

            // all() is true for an empty list, so checkCount is what keeps Next disabled when
            // nothing is checked.
            val containsWrite: Boolean = checkList.all { it }

            if (checkCount > 0 && containsWrite) {
                binding.mbNextStep.enable()
            } else {
                binding.mbNextStep.disable()
            }
        }
    }

    /**
     * Builds a new adapter for the question on each visit, then restores state from the history
     * entry. Optional questions get Next enabled here; required ones are left to updateNextButton
     * afterwards.
     */
    private fun initRvQuestionnaire(item: QuestionList) {
        if (item.fgFields == 0L) {
            binding.mbNextStep.enable()
        }
        binding.rvQuestionnaire.visible()
        binding.etQuestionnaire.gone()
        binding.srNum.gone()
        binding.layNum.gone()
        binding.layWvQuestionnaire.gone()
        binding.layQuestionnaireNumBody.gone()
        binding.constraintScore.gone()
        // Callback for nested child items: toggles the clicked child, collects every child in that
        // adapter still checked, and stores the list in the history entry under the clicked item's
        // questionOptionsID, creating the entry and the map when missing. The main adapter then
        // gets the updated entry and redraws before setNextBtnState2 runs.
        healthQuestionnaireAdapter = HealthQuestionnaireAdapter(item) { adapter, view, position ->
            // 对指定 item 中指定 view 的点击事件做自己的一些处理
            val childOption = adapter.items[position]
            childOption.childCheck = !childOption.childCheck

            val newList: MutableList<QuestionOptionChildList> = mutableListOf()
            adapter.items.forEach { child ->
                if (child.childCheck) {
                    newList.add(child)
                }
            }
            if (!viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition, false, item.questionID,
                        null, null, null, null
                    )
            }
            val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
            //保存嵌套多选子选项数据
            item?.let {
                //判断内存是否有值
                if (item.questionChildCheckMapList != null) {
                    adapter.items[position].questionOptionsID?.let {
                        item.questionChildCheckMapList!![it] = newList
                    }
                } else {
                    val map = HashMap<String, MutableList<QuestionOptionChildList>>()
                    adapter.items[position].questionOptionsID?.let {
                        map[it] = newList
                    }
                    item.questionChildCheckMapList = map
                }
                healthQuestionnaireAdapter?.setHistoryData(item)
            }

            healthQuestionnaireAdapter?.notifyDataSetChanged()
            setNextBtnState2()
        }
        binding.rvQuestionnaire.adapter = healthQuestionnaireAdapter

        // Restoring sets check and text directly on the question's option objects from hisAnswer
        // and questionChildEtList, so these values stay on the QuestionList after the adapter is
        // replaced.
        if (viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
            val historyAnswer = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]

            historyAnswer?.hisAnswer?.optionsAnswerHistory?.forEach { answeredOption ->
                item.questionOptionsList?.apply {
                    forEach { option ->
                        if (answeredOption.questionOptionsID == option.questionOptionsID) {
                            option.check = true
                        }
                    }
                }
            }
            //填写内容回显，在初始化数据时就回显
            historyAnswer?.questionChildEtList?.let {
                for ((key, value) in historyAnswer.questionChildEtList!!) {
                    item.questionOptionsList?.apply {
                        forEach { option ->
                            if (key == option.questionOptionsID) {
                                option.text = value
                            }
                        }
                    }
                }
            }
            historyAnswer?.let {
                healthQuestionnaireAdapter!!.setHistoryData(historyAnswer)
            }
        }
        healthQuestionnaireAdapter!!.submitList(item.questionOptionsList)
        // Clicking creates the history entry if needed. For 07/08 and for fill-in options, check
        // toggles the option with the matching shared watcher pointed at it, and the keyboard
        // opens when the option ends checked and closes otherwise. Other options toggle with no
        // watcher.
        healthQuestionnaireAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (!viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
                viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                    HistoryQuestionAnswerEntity(
                        viewModel.questionPosition, false, item.questionID,
                        null, null, null, null
                    )
            }
            if (item.componentType == "07" || item.componentType == "08") {
                val option = healthQuestionnaireAdapter!!.items[position]
                healthQuestionnaireAdapter!!.check(position, textWatcher.assignOption(option))
                if (option.check) {
                    showSoftInputFromWindow(this, view)
                } else {
                    hideKeyboard()
                }
                setNextBtnState()
            } else {
                val option = healthQuestionnaireAdapter!!.items[position]
                //判断这个问题下的选项.是否含_
                if (option.questionOptionsName!!.contains("____")) {
                    healthQuestionnaireAdapter!!.check(position, textWatcher2.assignOption(option, item))
                    if (option.check) {
                        showSoftInputFromWindow(this, view)
                    } else {
                        hideKeyboard()
                    }
                } else {
                    //判断这个问题下的选项.是否含中括号 [[]]
                    if (option.questionOptionsName!!.contains("[[")) {
                        // A [[ option that is still checked here is being unchecked by this click,
                        // so its stored child selections are removed before the toggle.
                        if (adapter.items[position].check) {
                            //取消选中时删除该选项对应的子选项集合
                            val item = viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]
                            val iterator = item?.questionChildCheckMapList?.entries?.iterator()

                            if (iterator != null) {
                                while (iterator.hasNext()) {
                                    val (key, value) = iterator.next()
                                    if (key == adapter.items[position].questionOptionsID) {
                                        // 删除当前条目
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                    // Checking an option named exactly 无 or 以上情况均无 clears every nested selection
                    // and fill-in text stored for this question and pushes the cleared entry to
                    // the adapter.
                    if ((option.questionOptionsName == "无" || option.questionOptionsName == "以上情况均无") && !adapter.items[position].check) {
                        viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition]?.apply {
                            questionChildCheckMapList = null
                            questionChildEtList = null
                        }
                        healthQuestionnaireAdapter!!.setHistoryData(viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition])
                    }
                    healthQuestionnaireAdapter!!.check(position, null)
                }
                setNextBtnState2()
            }
        }

        // Offered once at position 0 when the account sex is known (not -1) and the position is at
        // or after the resume floor. Confirming checks option index 1 for sex 0 and index 0
        // otherwise, so the option order is what maps the value.
        if (viewModel.questionPosition == 0 && viewModel.sex != -1 && viewModel.questionPosition >= autoFillStartPosition && !isShowSex) {
            isShowSex = true
            mQuestionDefaultTips.setTitles(R.string.question_tips_default)
            mQuestionDefaultTips.setLeftButtonLabel("取消")
            mQuestionDefaultTips.setRightButtonLabel("好的")
            mQuestionDefaultTips.setMessage("发现您的登录账号性别为${if (viewModel.sex == 0) "女" else " 男"}性，是否自动填入？")
            mQuestionDefaultTips.setOnClickRightListener {
                //判断是否有初始化HistoryQuestionAnswerEntity
                if (!viewModel.historyQuestionAnswerEntityList.containsKey(viewModel.questionPosition)) {
                    viewModel.historyQuestionAnswerEntityList[viewModel.questionPosition] =
                        HistoryQuestionAnswerEntity(
                            viewModel.questionPosition, false, item.questionID,
                            null, null, null, null
                        )
                }
                if (viewModel.sex == 0) {
                    healthQuestionnaireAdapter!!.check(1, null)
                } else {
                    healthQuestionnaireAdapter!!.check(0, null)
                }

                setNextBtnState2()
            }
            mQuestionDefaultTips.show()
        }
    }

    private fun smoothMoveToPosition(recyclerView: RecyclerView, position: Int) {
        val firstPosition =
            recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0))
        val lastPosition = recyclerView.getChildAdapterPosition(
            recyclerView.getChildAt(recyclerView.childCount - 1)
        )

        if (position < firstPosition) {
            recyclerView.smoothScrollToPosition(position)
        } else if (position <= lastPosition) {
            val top = position - firstPosition
            if (top >= 0 && top < recyclerView.childCount) {
                val view = recyclerView.getChildAt(top)
                recyclerView.smoothScrollBy(0, view.top)
            }
        } else {
            recyclerView.smoothScrollToPosition(position)
        }
    }


    /**
     * Makes the clicked view focusable, focuses it and asks the input method to show the keyboard
     * for it.
     */
    private fun showSoftInputFromWindow(activity: Activity, editText: View) {
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true

        editText.requestFocus()
        editText.requestFocusFromTouch()

        val imm: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    /**
     * Saves before leaving: when any history entry exists, both maps are written as JSON under
     * this user and questionnaire through update; with no history the cached record is deleted.
     * type 1 also opens the result screen with the descriptor's userQuestionnaireId.
     */
    private fun back() {
        if (viewModel.historyQuestionAnswerEntityList.size > 0) {
            val itemEntity = QuestionEntity()
            itemEntity.userId = PreferencesWrapper.get().userId
            itemEntity.questionId = data?.questionnaireInfoId
            itemEntity.answer = GsonUtils.toJson(
                QuestionCardiovascularEntity(
                    viewModel.questionMap,
                    viewModel.historyQuestionAnswerEntityList
                )
            )
            QuestionAnswerManager.getInstance().update(itemEntity)
        } else {
            QuestionAnswerManager.getInstance()
                .delete(PreferencesWrapper.get().userId, data?.questionnaireInfoId)
        }
        if (type == 1) {
            HealthQuestionnaireResultActivity.start(this, data, data?.userQuestionnaireId, true)
        }
        finish()
    }

    /**
     * At positions 8, 9 and 10 the text must be two integers joined by '/', each 0 or without
     * leading zeros, minus allowed: 120/80 passes, 120/ and 012/80 fail. At 5 and 6 it must be an
     * integer with up to two decimals: 5.2 and 5.25 pass, 5. and 05 fail. Other positions always
     * pass.
     */
    private fun isValidFormat(input: CharSequence): Boolean {
        return when (viewModel.questionPosition){
            //"收缩压mmHg：", "舒张压mmHg："
            8, 9, 10 -> {
                val pattern = Pattern.compile("^(?:0|-?[1-9]\\d*)/(?:0|-?[1-9]\\d*)\$")
                val matcher = pattern.matcher(input)
                matcher.matches()
            }
            //"总胆固醇 ：", "高密度脂蛋白胆固醇 ："
            5, 6 -> {
                val pattern = Pattern.compile("^(?:0|-?[1-9]\\d*)(\\.\\d{1,2})?\$")
                val matcher = pattern.matcher(input)
                matcher.matches()
            }
            else -> {
                true
            }
        }
    }

    /**
     * 去掉末尾的零和小数点
     * */
    private fun subZeroAndDot(str: String): String {
        var subStr = ""
        for (i in str.lastIndex downTo 0) {
            if (str[i] != '0') {
                subStr = str.substring(0, i + 1)
                break
            }
        }
        var result = ""
        for (i in subStr.lastIndex downTo 0) {
            if (subStr[i] != '.') {
                result = subStr.substring(0, i + 1)
                break
            }
        }
        return result
    }
}
