/*
 * Runs a paged health assessment questionnaire: it loads a page's questions for a scheme type and
 * page index, tracks option taps, records answers and moves between pages. Actions come in through
 * onDispatch. Each tap rebuilds the option list and sends it back to the UI as an
 * UpdateQuestionsSelectedState event. NextPage writes the chosen answers into requestBody's
 * question list, checks the page and then loads the next page. After the last page of "04" it
 * emits JumpPrepareGenerateHealthPlanPage instead. Last walks back the same way, or emits Finish
 * from the first page of "01". childQuestionMap holds child-option picks across taps, and
 * requestBody must be set before any answer is recorded.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthAssessment.Answer
import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions
import com.mivanor.android.common.dataSource.healthAssessment.CreateUserPlanRequestBody
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionnaireProgress
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import timber.log.Timber

/**
 * Holds page and answer state between actions, so the UI should send actions to one instance for
 * the whole questionnaire.
 */
class HealthAssessmentViewModel : BaseViewModel() {

    /**
     * Every send in this class goes through setEvent on this flow, and each emission is typed as a
     * list of events.
     */
    private val _viewEvents: MutableSharedFlow<List<HealthAssessmentViewEvent>> =
        SharedFlowEvents()

    /**
     * Read-only view of the event flow for the UI to collect; the UI cannot emit into it.
     */
    val viewEvents: SharedFlow<List<HealthAssessmentViewEvent>> = _viewEvents.asSharedFlow()

    /**
     * The options of the loaded page, grouped by questionId in first-appearance order, because
     * groupBy keeps insertion order. Only the first group is ever sent to the UI.
     */
    private var questionsKvGroupBy: List<Pair<String, List<QuestionContentAdapterEntity>>> =
        emptyList()

    // 当前问卷page页面进度
    private var currentPageShowProgress: QuestionnaireProgress? = null

    // 问卷页index
    var healthAssessmentPage: Int = 0

    // 多选问题答案，主问题和子问题统一id合集
    val childQuestionMap: HashMap<String, List<QuestionContentAdapterEntity>> = hashMapOf()

    // 历史问题缓存<进度,问题组>
    val mHistoryQuestion =
        hashMapOf<QuestionnaireProgress, List<QuestionContentAdapterEntity>>()

    // 请求后台答案请求体
    var requestBody: CreateUserPlanRequestBody? = null

    /**
     * Only set here, and only to false, when loading the next or previous page throws inside
     * onJumpHealthAssessment.
     */
    val canGoNextLiveData = MutableLiveData<Boolean>()

    /**
     * Each selection action passes the QuestionContentAdapterType of the tapped option to
     * updateQuestionsSelectedState.
     */
    fun onDispatch(action: HealthAssessmentViewAction) {
        // Every branch runs inside the coroutine that launchUi starts, so the suspending handlers
        // below can switch dispatchers and emit events.
        launchUi {
            when (action) {
                is HealthAssessmentViewAction.GenerateAssessmentQuestions -> {
                    // Status 0 marks a forward or initial load; lastQuestion passes 1. The value
                    // is only forwarded in the GenerateQuestion event.
                    generateAssessmentQuestions(
                        0,
                        action.progress,
                        action.evaluateSchemeType,
                    )
                }

                is HealthAssessmentViewAction.UpdateHorizontalScaleQuestions -> {
                    // Not suspending, and it emits no event: it edits the given entities in place
                    // and records the answer.
                    updateHorizontalScaleQuestions(action.questions, action.entity)
                }

                is HealthAssessmentViewAction.UpdateRadioQuestions -> {
                    updateQuestionsSelectedState(QuestionContentAdapterType.RADIO_OPTION, action.questions, action.entity)
                }

                is HealthAssessmentViewAction.UpdateMultipleChoiceQuestions -> {
                    updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, action.questions, action.entity)
                }

                is HealthAssessmentViewAction.UpdateMultipleChoiceEditQuestions -> {
                    updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION, action.questions, action.entity, action.value)
                }

                is HealthAssessmentViewAction.UpdateMultipleChoiceMainQuestions -> {
                    updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION, action.questions, action.entity)
                }

                is HealthAssessmentViewAction.UpdateMultipleChoiceChildQuestions -> {
                    updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION, action.questions, action.entity)
                }

                is HealthAssessmentViewAction.NextPage -> {
                    // number, the two progress values and the scheme type describe the page being
                    // left; questions is its current option list, including the user's choices.
                    nextPage(
                        action.number,
                        action.currentQuestionnaireTypeProgress,
                        action.questionnaireTypeProgress,
                        action.evaluateSchemeType,
                        action.questions
                    )
                }

                is HealthAssessmentViewAction.Last -> {
                    lastQuestion(
                        action.number,
                        action.currentQuestionnaireTypeProgress,
                        action.questionnaireTypeProgress,
                        action.evaluateSchemeType,
                        action.questions
                    )
                }
            }
        }
    }

    /**
     * Caches the page, writes its chosen answers into requestBody, works out the next target, then
     * checks the page. A page that fails the check has still had its answers written. A page that
     * passes either ends the flow or loads the next page.
     */
    private suspend fun nextPage(
        number: Int,
        currentQuestionnaireTypeProgress: Float,
        questionnaireTypeProgress: Int,
        evaluateSchemeType: String,
        questions: List<QuestionContentAdapterEntity>,
    ) {
        // 构建当前问卷进度，更新缓存历史用户答案
        val element = QuestionnaireProgress(
            evaluateSchemeType,
            currentQuestionnaireTypeProgress,
            questionnaireTypeProgress,
            number
        )

        // 更新缓存中已回答的问题
        mHistoryQuestion[element] = questions

        /**
         * 更新用答案
         *  type=1 单选
         */
        val chosenRadioQuestions =
            questions.filter { (it.isChosen ?: false) && it.type == QuestionContentAdapterType.RADIO_OPTION }

        // Each chosen radio option becomes an Answer with an empty name and the option id as its
        // code. Because upQuestionList replaces by questionID, a second chosen option on the same
        // question would overwrite the first.
        for (question in chosenRadioQuestions) {
            val answer =
                Answer("", question.questionOptionsId, null)
            upQuestionList(
                AssessmentQuestions(
                    answer,
                    question.questionId
                )
            )
        }

        // Timber.e logs at error level, so these debug traces appear in error-level logs.
        Timber.e("questions $questions")

        /**
         * 获取已选中问题,将选择的子问题统一关联到一个问题上
         *
         *   type=2 多选
         *   type=3 多选编辑框
         *   type=5 多选子选项化
         */
        val chosenMultipleQuestions =
            questions.filter {
                (it.isChosen ?: false) && (it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION ||
                    it.type == QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION ||
                    it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION)
            }
                .groupBy {
                    // Grouping by questionId folds all chosen options of one question, whatever
                    // their type, into a single Answer.
                    it.questionId
                }

        Timber.e("chosenMultipleQuestions $chosenMultipleQuestions")

        chosenMultipleQuestions.forEach {
            // Example: chosen options with ids A1 and A2 give the code "A1;A2".
            val optionsCode = it.value.joinToString(separator = ";") {
                it.questionOptionsId
            }

            // Only options that carry an editOptionsTypeEntity add their text value. Plain
            // multiple-choice options add nothing to the name.
            var optionsName = it.value.mapNotNull { option ->
                option.editOptionsTypeEntity?.value
            }.joinToString(separator = ";")

            // Child option names are appended after any edit text. With no edit text, children "x"
            // and "y" give "x;y". With edit text "note", they give "note;x;y".
            it.value.filter { it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION }
                .forEachIndexed { index, questionContentAdapterEntity ->
                    Timber.e("for questionOptionsName ${questionContentAdapterEntity.questionOptionsName}  current $optionsName")

                    optionsName = if (index == 0 && optionsName.isEmpty()){
                        questionContentAdapterEntity.questionOptionsName
                    }else{
                        optionsName + ';' + questionContentAdapterEntity.questionOptionsName
                    }
                }
            // The name and code are both ';'-joined strings for this question; the third argument
            // is left null.
            val answer = Answer(
                optionsName,
                optionsCode,
                null
            )
            // The question's key is the grouped questionId, so this replaces any answer already
            // stored for that question.
            upQuestionList(
                AssessmentQuestions(
                    answer,
                    it.key
                )
            )
        }

        /**
         *  获取下个问题进度
         */
        val (nextProgress, nextEvaluateSchemeType) = if (currentQuestionnaireTypeProgress == 1F) {
            // 下一题问卷分页
            val nextPageNumber = 0
            // 下一题问卷，类型。
            when (evaluateSchemeType) {
                "01" -> {
                    // On the last page of a type (progress exactly 1F), the next target is page 0
                    // of the following type: "01" goes to "02", "02" to "03", and anything else to
                    // "04". Otherwise the type is kept and the page index rises by one, so index 1
                    // of "02" becomes (2, "02").
                    nextPageNumber to "02"
                }

                "02" -> {
                    nextPageNumber to "03"
                }

                else -> {
                    // For "04" on its last page, this pair is computed but never used, because the
                    // branch below ends the flow first.
                    nextPageNumber to "04"
                }
            }
        } else {
            (questionnaireTypeProgress + 1) to evaluateSchemeType
        }

        // The check runs after answers are written and after the target is computed. On failure it
        // shows a long toast asking for an answer and stays on the page.
        if (!checkRadiusSelect(questions)) {
            ToastUtils.showLong("请选择答案")
            return
        }

        // Only the final page of the last type leads to the plan page. That call dereferences
        // requestBody with !!, so requestBody must be set by then.
        if (evaluateSchemeType == "04" && currentQuestionnaireTypeProgress == 1F) {
            onJumpPrepareGenerateHealthPlan()
            return
        } else {
            // Status 0 marks this as a forward move for the UI.
            onJumpHealthAssessment(
                0,
                nextProgress,
                nextEvaluateSchemeType
            )
        }

    }

    /**
     * A page passes when it has any horizontal or portrait scale question, whatever its value, or
     * any chosen radio option. It also passes when at least one multiple-choice signal was
     * collected and every one is true. Child options and other types are ignored. Example: one
     * chosen plain option plus one chosen edit option with empty text gives [true, false], which
     * fails unless a scale or a chosen radio is present.
     */
    private fun checkRadiusSelect(questions: List<QuestionContentAdapterEntity>): Boolean {

        val checkSelect = mutableListOf<Boolean>()

        var checkEditSelectStatus = false
        var radioStatus=false

        questions.forEach {
            when (it.type) {

                QuestionContentAdapterType.HORIZONTAL_SCALE, QuestionContentAdapterType.PORTRAIT_SCALE -> {
                    checkEditSelectStatus = true
                }

                QuestionContentAdapterType.RADIO_OPTION->{
                    if (it.isChosen == true) {
                        radioStatus = true
                    }
                }

                QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION -> {
                    if (it.isChosen == true) {
                        checkSelect.add(true)
                    }
                }

                QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION -> {
                    if (it.isChosen == true) {
                        // A chosen edit option without an editOptionsTypeEntity adds no entry, so
                        // it neither passes nor fails the check.
                        it.editOptionsTypeEntity?.let {
                            checkSelect.add(it.value.length > 0)
                        }
                    }
                }

                // Main options count through mainCheck, which is true when one of their child
                // options is chosen, not through their own isChosen.
                QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION -> {
                    if (it.mainCheck == true) {
                        checkSelect.add(true)
                    }
                }
            }
        }

        return checkEditSelectStatus || (checkSelect.isNotEmpty() && checkSelect.all {
            it
        }) || radioStatus
    }

    /**
     * Here number is the page count of the current type, so 1F / number is the progress of that
     * type's first page. From the first page of "01" the screen is closed. From any other type's
     * first page it goes to the last page of the previous type. Otherwise it goes one page back.
     * Every move is loaded with status 1.
     */
    private suspend fun lastQuestion(
        number: Int,
        currentQuestionnaireTypeProgress: Float,
        questionnaireTypeProgress: Int,
        evaluateSchemeType: String,
        questions: List<QuestionContentAdapterEntity>,
    ) {
        // 如果已经在问卷第一页，关闭页面
        if (evaluateSchemeType == "01" && currentQuestionnaireTypeProgress == (1F / number)
        ) {
            // Nothing is loaded or recorded before finishing.
            _viewEvents.setEvent(HealthAssessmentViewEvent.Finish)
            return
        }

        // 上一题问卷，类型。
        val nextEvaluateSchemeType = if (currentQuestionnaireTypeProgress == (1F / number)) {
            // "04" goes to "03" and "03" to "02". Anything else goes to "01", which in practice is
            // "02", because "01" on its first page has already returned.
            when (evaluateSchemeType) {
                "04" -> {
                    "03"
                }

                "03" -> {
                    "02"
                }

                else -> {
                    "01"
                }
            }
        } else {
            // Within a type the scheme type stays the same and only the page index changes.
            evaluateSchemeType
        }

        // 问卷问题数据源
        val pageQuestionShowProgress =
            withContext(coroutineDispatchers.io) {
                // Runs on the io dispatcher even when the result is unused, because the lookup
                // happens before the page choice below.
                AssessmentQuestionsHelper.get()
                    .getEvaluateSchemeTypeKv(nextEvaluateSchemeType)
            }

        // 上一题问卷分页
        val nextProgress =
            if (currentQuestionnaireTypeProgress == (1F / number)) {
                // The first entry's currentQuestionnaireTypeNumber is taken as the page count of
                // the previous type. A count of 3 gives index 2, its last page. The result must
                // have at least one entry.
                pageQuestionShowProgress[0].first.currentQuestionnaireTypeNumber - 1
            } else {
                questionnaireTypeProgress - 1
            }

        onJumpHealthAssessment(
            1,
            nextProgress,
            nextEvaluateSchemeType
        )

    }

    /**
     * Hands the answers gathered so far to the plan page. requestBody must be non-null here.
     */
    private suspend fun onJumpPrepareGenerateHealthPlan() {
        _viewEvents.setEvent(HealthAssessmentViewEvent.JumpPrepareGenerateHealthPlanPage(requestBody!!))
    }

    /**
     * Loads the target page and then emits the jump, so the UI receives GenerateQuestion before
     * JumpHealthAssessmentPage.
     */
    private suspend fun onJumpHealthAssessment(
        status: Int,
        nextProgress: Int,
        nextEvaluateSchemeType: String
    ) {
        // Any exception from loading, such as a failing helper call or a page with no questions,
        // skips the jump event.
        try {
            generateAssessmentQuestions(
                status,
                nextProgress,
                nextEvaluateSchemeType,
            )
            _viewEvents.setEvent(
                HealthAssessmentViewEvent.JumpHealthAssessmentPage(
                    nextProgress,
                    nextEvaluateSchemeType,
                )
            )
        } catch (e: Exception) {
            // postValue is used because it can be called from any thread.
            canGoNextLiveData.postValue(false)
        }
    }

    /**
     * Also called directly for the first page through GenerateAssessmentQuestions. It reads the
     * page off the main thread, replaces questionsKvGroupBy and currentPageShowProgress, and emits
     * only the first question group together with the page's progress.
     */
    suspend fun generateAssessmentQuestions(
        status: Int,
        progress: Int,
        evaluateSchemeType: String,
    ) {
        val pair =
            withContext(coroutineDispatchers.io) {
                // The returned pair holds the page's QuestionnaireProgress and all of its option
                // entities.
                AssessmentQuestionsHelper.get().getEvaluateSchemeTypeByIndexKv(
                    evaluateSchemeType,
                    progress
                )
            }

        questionsKvGroupBy = pair.second.groupBy { it.questionId }.toList()

        currentPageShowProgress = pair.first

        // If the page has no entities, indexing [0] throws. When called through
        // onJumpHealthAssessment, that exception is caught there.
        generateQuestion(status, pair.first to questionsKvGroupBy[0].second)
    }

    /**
     * 编辑问题后更新
     */
    fun updateHorizontalScaleQuestions(
        questions: List<QuestionContentAdapterEntity>,
        entity: QuestionContentAdapterEntity
    ) {
        // Every entity of the scale's question gets the selected text as its edit value, but only
        // when selectRuleText is non-null. One answer is recorded per matching entity. Since
        // upQuestionList keys on questionID, only one entry remains for the question.
        questions.forEach {
            if (it.questionId == entity.questionId) {
                // UI控件动态修改
                it.editOptionsTypeEntity?.apply {
                    entity.selectRuleText?.let {
                        value = it
                    }
                }
                // 更新编辑框的值
                val answer =
                    Answer(
                        entity.selectRuleText,
                        "",
                        null
                    )
                // Scale answers put the chosen text in the name and leave the code empty.
                upQuestionList(
                    AssessmentQuestions(
                        answer,
                        it.questionId
                    )
                )
            }
        }
    }

    /**
     * Upsert by questionID: a question already answered keeps its position and its entry is
     * replaced, while a new question is appended. When requestBody is null, nothing is recorded.
     */
    private fun upQuestionList(question: AssessmentQuestions) {
        (requestBody?.questionList as? MutableList<AssessmentQuestions>)?.let {
            val indexOfFirst = it.indexOfFirst { existing ->
                existing.questionID == question.questionID
            }
            if (indexOfFirst != -1) {
                it[indexOfFirst] = question
            } else {
                it.add(question)
            }
        }
    }

    /**
     * 单选、多选逻辑
     */
    suspend fun updateQuestionsSelectedState(
        type: Int,
        questions: List<QuestionContentAdapterEntity>,
        entity: QuestionContentAdapterEntity,
        value: String? = null
    ) {

        // Every branch builds a new list and returns it in an event. Apart from
        // updateHorizontalScaleQuestions's in-place edit, the incoming elements are replaced by
        // copies rather than changed. The !! calls require isChosen to be non-null on the tapped
        // option.
        val result = when (type) {

            // Radio: the tapped option flips, and the other options of the same question are
            // cleared. With a chosen and b not chosen, tapping b leaves only b chosen, and tapping
            // b again leaves none chosen.
            QuestionContentAdapterType.RADIO_OPTION -> {
                withContext(coroutineDispatchers.io) {
                    val temp = arrayListOf<QuestionContentAdapterEntity>()
                    for (element in questions) {
                        temp.add(
                            if (element.questionId == entity.questionId) {
                                if (element.questionOptionsId == entity.questionOptionsId) {
                                    element.copy(
                                        isChosen = !element.isChosen!!
                                    )
                                } else {
                                    element.copy(
                                        isChosen = false
                                    )
                                }
                            } else {
                                element
                            }
                        )
                    }
                    temp
                }
            }

            // Multiple choice: only the tapped option flips, and its siblings are copied
            // unchanged, so any number can stay chosen.
            QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION -> {
                withContext(coroutineDispatchers.io) {
                    val temp = arrayListOf<QuestionContentAdapterEntity>()
                    for (element in questions) {
                        temp.add(
                            if (element.questionId == entity.questionId) {
                                if (element.questionOptionsId == entity.questionOptionsId) {
                                    element.copy(
                                        isChosen = !element.isChosen!!
                                    )
                                } else {
                                    element.copy(
                                        isChosen = element.isChosen
                                    )
                                }
                            } else {
                                element
                            }
                        )
                    }
                    temp
                }
            }

            // Edit option: only the tapped option's text is replaced, and isChosen is left as it
            // is. A null or empty value leaves the entity unchanged, so clearing the field does
            // not overwrite earlier text.
            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION -> {
                withContext(coroutineDispatchers.io) {
                    val temp = arrayListOf<QuestionContentAdapterEntity>()
                    for (element in questions) {
                        temp.add(
                            if (element.questionId == entity.questionId) {
                                if (element.questionOptionsId == entity.questionOptionsId) {
                                    if (value.isNullOrEmpty()) {
                                        element
                                    } else {
                                        element.copy(
                                            editOptionsTypeEntity = element.editOptionsTypeEntity?.copy(
                                                value = value
                                            )
                                        )
                                    }
                                } else {
                                    element
                                }
                            } else {
                                element
                            }
                        )
                    }
                    temp
                }
            }

            // Child entries share their main option's questionOptionsId, and that id keys
            // childQuestionMap, so this lookup returns the child picks kept from earlier taps.
            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION -> {

                val childQuestions =
                    childQuestionMap[entity.questionOptionsId]

                withContext(coroutineDispatchers.io) {
                    val temp = arrayListOf<QuestionContentAdapterEntity>()
                    for (element in questions) {
                        if (element.questionId == entity.questionId) {
                            if (element.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                                if (element.questionOptionsId == entity.questionOptionsId) {
                                    temp.add(
                                        element.copy(
                                            isChosen = !element.isChosen!!,
                                            mainCheck = postChildOptState(childQuestions)
                                        )
                                    )
                                    // copy does not change element, so isChosen here is still the
                                    // value from before the tap.
                                    Timber.e("isChosen ${element.isChosen}")

                                    // 显示子问题选项
                                    if (!element.isChosen!!) {
                                        // 补齐上次选项选中状态
                                        val childOptionsList: List<String> =
                                            OptionParsingUtil.parseChildOption(element.questionOptionsName)

                                        // When the main option was not chosen before the tap, its
                                        // children are inserted right after it. Stored children
                                        // win, so earlier child picks reappear. Otherwise new,
                                        // unchosen children are built from the names parsed out of
                                        // the main option's name.
                                        if (childQuestions != null && childQuestions.size > 0) {
                                            temp.addAll(childQuestions)
                                        } else {
                                            // Each parsed name becomes a child entry that copies
                                            // the main option's question and option ids, along
                                            // with its other fields. The parsed name is the option
                                            // name, the seventh argument is null and isChosen is
                                            // false.
                                            childOptionsList.forEach {
                                                temp.add(
                                                    QuestionContentAdapterEntity(
                                                        QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,
                                                        element.questionId,
                                                        element.content,
                                                        element.questionOptionsId,
                                                        element.questionOptionsCode,
                                                        it,
                                                        null,
                                                        element.indicatorMark,
                                                        element.maxValue,
                                                        element.minValue,
                                                        element.unitScala,
                                                        element.unit,
                                                        isChosen = false,
                                                        element.currentScalaValue,
                                                        element.editOptionsTypeEntity
                                                    )
                                                )
                                            }
                                        }
                                    }

                                } else {
                                    temp.add(element)
                                }
                            } else if (element.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                                // 替换掉已选择主问题的子问题

                                if (element.questionOptionsId != entity.questionOptionsId) {
                                    // Children of the tapped main option are always dropped here.
                                    // Closing it therefore hides them, and opening it re-adds them
                                    // from the branch above without duplicates.
                                    temp.add(element)
                                }

                            } else {
                                temp.add(element)
                            }

                        } else {
                            temp.add(element)
                        }
                    }

                    temp
                }
            }

            // Child option: the tapped child is found by question id, option id and name, and
            // flipped. All children of its main option are then stored in childQuestionMap, and
            // mainCheck is recomputed for every main option in the list.
            QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION -> {
                val childQuestions = arrayListOf<QuestionContentAdapterEntity>()
                val temp = arrayListOf<QuestionContentAdapterEntity>()
                var mainOptionsId: String? = null
                withContext(coroutineDispatchers.io) {
                    for (element in questions) {
                        if (element.questionId == entity.questionId) {
                            if (element.questionOptionsId == entity.questionOptionsId) {
                                // Set by any element sharing the tapped ids, including the main
                                // option itself, so it names the main option these children belong
                                // to.
                                mainOptionsId = entity.questionOptionsId
                                if (element.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION) {
                                    if (element.questionOptionsName == entity.questionOptionsName) {
                                        temp.add(
                                            element.copy(
                                                isChosen = !element.isChosen!!
                                            )
                                        )
                                        childQuestions.add(
                                            element.copy(
                                                isChosen = !element.isChosen!!
                                            )
                                        )
                                    } else {
                                        temp.add(element)
                                        childQuestions.add(element)
                                    }
                                } else {
                                    temp.add(element)
                                }
                            } else {
                                temp.add(element)
                            }
                        } else {
                            temp.add(element)
                        }
                    }
                    // Replaces the stored list for this main option, which is what restores child
                    // picks when the option is reopened. At least one element in questions must
                    // share the tapped entity's ids, or the !! throws.
                    childQuestionMap[mainOptionsId!!] = childQuestions
                    temp
                }

                // Example: main M with children x and y. Tapping x stores [x chosen, y not], so M
                // gets mainCheck true; tapping x again clears it to false. A main option with no
                // stored children gets false.
                val refreshedQuestions = arrayListOf<QuestionContentAdapterEntity>()
                temp.forEach {
                    if (it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                        refreshedQuestions.add(
                            it.copy(
                                mainCheck = postChildOptState(childQuestionMap[it.questionOptionsId])
                            )
                        )
                    } else {
                        refreshedQuestions.add(it)
                    }
                }

                refreshedQuestions
            }

            else -> {
                // Unknown types return without emitting anything.
                return
            }
        }

        // Calls the private single-argument overload, which only emits the rebuilt list.
        updateQuestionsSelectedState(result)
    }

    /**
     * True when at least one child has isChosen == true. A null, empty or all-unchosen list gives
     * false, and a null isChosen counts as not chosen.
     */
    fun postChildOptState(childQuestions: List<QuestionContentAdapterEntity>?): Boolean {
        val selectedCount = childQuestions?.count { it.isChosen == true } ?: 0
        return selectedCount > 0
    }

    /**
     * The status passes through unchanged: 0 for forward or initial loads and 1 when moving back.
     */
    private suspend fun generateQuestion(
        status: Int,
        question: Pair<QuestionnaireProgress, List<QuestionContentAdapterEntity>>
    ) {
        _viewEvents.setEvent(HealthAssessmentViewEvent.GenerateQuestion(status, question))
    }

    /**
     * Overload chosen by its single list parameter; it is separate from the public suspend
     * function with the same name.
     */
    private suspend fun updateQuestionsSelectedState(questions: List<QuestionContentAdapterEntity>) {
        _viewEvents.setEvent(HealthAssessmentViewEvent.UpdateQuestionsSelectedState(questions))
    }

}
