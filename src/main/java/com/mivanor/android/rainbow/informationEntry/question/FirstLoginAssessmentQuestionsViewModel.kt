/*
 * Drives the first-login assessment questionnaire pages: it loads the questions of one
 * questionnaire, tracks option choices on the current page, builds the answer body, submits it and
 * decides which page comes next. fetchQuestions fills questionsList, and handleNextPageLogic later
 * reads it by question index, so questions must be loaded before the page can go forward. The page
 * calls updateQuestionsSelectedState when an option row is tapped and handleNextPageLogic when it
 * moves on. Every result reaches the page as a one-shot event on viewEvents: a toast, new row
 * states, the rows of a page, or a jump with the answers gathered so far. childQuestionMap is
 * shared with the selection helpers, which receive this ViewModel itself.
 */
package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthAssessment.Answer
import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions
import com.mivanor.android.common.dataSource.informationEntry.FirstLoginAssessmentQuestionsRequestBody
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.GsonUtil
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.question.FirstLoginAssessmentQuestionsEntity
import com.mivanor.android.rainbow.utils.helper.AssessmentQuestionsHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Output to the page goes through _viewEvents in every shown method; the repository is used only
 * for submitting answers.
 */
class FirstLoginAssessmentQuestionsViewModel : BaseViewModel() {

    /**
     * Created on first use, which in the shown code is the first call to submitQuestionAnswer.
     */
    private val mUserRepository: UserRepository by lazy { UserRepository() }

    private val _viewStates =
        MutableStateFlow(FirstLoginAssessmentQuestionsViewState())
    /**
     * Read-only view of _viewStates for the page to collect.
     */
    val viewStates: StateFlow<FirstLoginAssessmentQuestionsViewState> =
        _viewStates.asStateFlow()

    /**
     * Holds one-shot events: the toast, row updates, the rows of a page and page jumps are each
     * emitted here through setEvent.
     */
    private val _viewEvents = SharedFlowEvents<FirstLoginAssessmentQuestionsViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()


    /**
     * Each pair holds a questionnaire entity, whose questionnaireId is used on submit, and the
     * adapter rows of one question; the list index is the questionNumber. fetchQuestions replaces
     * the whole list.
     */
    internal var questionsList: List<Pair<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>> =
        ArrayList()

    /**
     * Keyed by a main option's questionOptionsId, with that option's child rows as the value; it
     * is read when a main option is toggled and when a main option's chosen flag is worked out
     * again after one of its children changes.
     */
    internal val childQuestionMap = HashMap<String, List<QuestionContentAdapterEntity>>()

    /**
     * 处理页面发来的动作
     */
    fun onDispatch(action: FirstLoginAssessmentQuestionsViewAction) {
        // Work for each action is handed to launchUi, so onDispatch itself does not suspend.
        launchUi {
            dispatchAction(action)
        }
    }

    /**
     * True only when at least one child row has isChosen == true; a null or empty list gives 0 and
     * so false, and a null isChosen counts as not chosen. Example: rows with isChosen true, null
     * and false count 1, giving true.
     */
    internal fun postChildOptState(childQuestions: List<QuestionContentAdapterEntity>?): Boolean {

        val chosenListSize = childQuestions?.count { it.isChosen == true } ?: 0

        return chosenListSize > 0
    }

    /**
     * 下一页跳转逻辑
     * @param  questionNumber 当前问卷题目位于第几个
     * @param  questionnaireIndex 当前问卷位于第几个
     * @param  jumpType 跳题规则大类
     * @param  strategyType 跳题方式：01立即跳转下一题，02暂不答题立即跳转下一题，03 暂不答题仍记录立即跳转下一题
     * @param  nextQuestionId 下一题ID
     * @param  questions 当前页面问题数据
     * @param  requestBody 已经记录过的选项ID或填空答案ID问题ID
     * @param  fillInAnswer 填空问题答案名称
     * @param  isChoiceQuestions 是否是选择题（用于判断空白跳转逻辑）
     * @param  fillInAnswerQuestionId 填空问题问题ID
     *
     */
    internal suspend fun handleNextPageLogic(
        questionNumber: Int,
        questionnaireIndex: Int,
        jumpType: String?,
        strategyType: String?,
        nextQuestionId: String?,
        questions: List<QuestionContentAdapterEntity>,
        requestBody: FirstLoginAssessmentQuestionsRequestBody,
        fillInAnswer: String?,
        isChoiceQuestions: Boolean,
        fillInAnswerQuestionId: String?
    ) {

        Timber.d("路由信息 questionNumber $questionNumber questionnaireIndex $questionnaireIndex jumpType $jumpType strategyType $strategyType nextQuestionId $nextQuestionId")

        //填空拦截跳转逻辑
        if (!isChoiceQuestions) {
            val isStopNextQuestionConduct = withContext(coroutineDispatchers.io) {
                isStopNextQuestionConduct(questions)
            }

            Timber.d("isStopNextQuestionConduct $isStopNextQuestionConduct")

            // A blocked fill-in page shows the toast and returns before anything is recorded,
            // submitted or jumped to, so the page stays where it is.
            if (isStopNextQuestionConduct) {
                val toastMsg =
                    AppProvider.get().getString(R.string.healthAssessment_pleaseAnswerTheQuestion)
                showToast(toastMsg)
                return
            }
        }

        // This page's answers are appended to the body the page passed in. The returned object is
        // that same instance, and this runs before any branching, so the answers are added on
        // every path that gets past the fill-in check. Branches that pass a new empty body onward
        // do not carry them forward.
        val resultRequestBody = handleRequestBodyData(
            questions = questions,
            questionRequestBody = requestBody,
            fillInAnswerQuestions = fillInAnswer,
            isChoiceQuestions = isChoiceQuestions,
            fillInAnswerQuestionId = fillInAnswerQuestionId
        )

        // True while questions remain in the current questionnaire. Example: with 5 questions,
        // questionNumber 3 gives 4 > 3 and a jump within the questionnaire; questionNumber 4 gives
        // 4 > 4, false, so the else branch moves to the next questionnaire.
        if (questionsList.size - 1 > questionNumber) {
            // jumpType "01", and any value not listed including null, moves to questionNumber + 1
            // whatever the strategy. Only "02" and "03" look at strategyType.
            when (jumpType) {
                "01" -> {
                    //默认跳转忽略跳转方式
                    val nextPageQuestionNumber = questionNumber + 1

                    receiveJumpNextPage(
                        questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                        questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                        false,
                        requestBody = resultRequestBody
                    )
                }

                "02" -> {

                    // strategyType "02" saves a draft and then jumps to the dashboard with an
                    // empty body, "03" jumps to the dashboard without saving, "04" jumps to the
                    // question whose id is nextQuestionId, and any other value moves to the next
                    // question.
                    when (strategyType) {
                        "02" -> {
                            //暂不答题立即跳转下一题

                            //提交数据

                            val questionnaireInfoID =
                                questionsList[questionNumber].first.questionnaireId

                            // The draft is sent with status 0, using the questionnaireId of the
                            // current question's entity, before the jump event is emitted.
                            submitQuestionAnswer(
                                questionnaireInfoID,
                                0,
                                resultRequestBody
                            )

                            //下一页的数据设置为空
                            receiveJumpNextPage(
                                questionNumber = questionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                isGoToDashPage = true,
                                requestBody = FirstLoginAssessmentQuestionsRequestBody()
                            )
                        }

                        "03" -> {
                            //暂不答题仍记录立即跳转下一题
                            receiveJumpNextPage(
                                questionNumber = questionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                isGoToDashPage = true,
                                requestBody = FirstLoginAssessmentQuestionsRequestBody()
                            )
                        }

                        "04" -> {
                            //指向下一题
                            val nextPageQuestionNumber = withContext(coroutineDispatchers.io) {
                                // The lookup gets a copy of questionsList, so it cannot change the
                                // stored list; a null nextQuestionId is passed on as an empty
                                // string.
                                indexOfNextQuestion(questionsList.toMutableList(), nextQuestionId.orEmpty())
                            }

                            // -1 is treated as not found: only an error is logged, no jump is
                            // emitted, and the page stays on the current question.
                            if (nextPageQuestionNumber != -1) {
                                receiveJumpNextPage(
                                    questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                                    questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                    false,
                                    requestBody = resultRequestBody
                                )
                            } else {
                                Timber.e("找不到下一个问题异常")
                            }
                        }

                        else -> {
                            val nextPageQuestionNumber = questionNumber + 1
                            //默认跳转
                            receiveJumpNextPage(
                                questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                false,
                                requestBody = resultRequestBody
                            )
                        }
                    }

                }

                "03" -> {
                    // The strategies here are handled the same way as under jumpType "02": draft
                    // and dashboard for "02", dashboard for "03", lookup by id for "04", and the
                    // next question otherwise.
                    when (strategyType) {
                        "02" -> {
                            //提交数据
                            val questionnaireInfoID =
                                questionsList[questionNumber].first.questionnaireId

                            // The draft (status 0) is stored under the current question's
                            // questionnaireId before the page leaves for the dashboard with an
                            // empty body.
                            submitQuestionAnswer(
                                questionnaireInfoID,
                                0,
                                resultRequestBody
                            )
                            //下一页的数据设置为空
                            receiveJumpNextPage(
                                questionNumber = questionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                isGoToDashPage = true,
                                requestBody = FirstLoginAssessmentQuestionsRequestBody()
                            )
                        }

                        "03" -> {
                            //暂不答题仍记录立即跳转下一题
                            receiveJumpNextPage(
                                questionNumber = questionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                isGoToDashPage = true,
                                requestBody = FirstLoginAssessmentQuestionsRequestBody()
                            )
                        }

                        "04" -> {
                            //指向下一题
                            val nextPageQuestionNumber = withContext(coroutineDispatchers.io) {
                                // Same lookup rule as indexOfNextQuestion: -1 means not found and
                                // nothing is emitted.
                                indexOfNextQuestionCopy(questionsList.toMutableList(), nextQuestionId.orEmpty())
                            }

                            if (nextPageQuestionNumber != -1) {
                                receiveJumpNextPage(
                                    questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                                    questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                    false,
                                    requestBody = resultRequestBody
                                )
                            } else {
                                Timber.e("找不到下一个问题异常")
                            }
                        }

                        else -> {
                            // Any strategyType not listed, including null, moves to the next
                            // question in order and keeps the accumulated body.
                            val nextPageQuestionNumber = questionNumber + 1

                            //默认跳转
                            receiveJumpNextPage(
                                questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                                questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                                false,
                                requestBody = resultRequestBody
                            )
                        }
                    }
                }


                else -> {
                    // Covers jumpType "01"'s sibling values that are not listed, including null,
                    // with the plain next-question move.
                    val nextPageQuestionNumber = questionNumber + 1

                    //默认跳转忽略跳转方式
                    receiveJumpNextPage(
                        questionNumber = nextPageQuestionNumber,//切换穿梭框题目
                        questionnaireIndex = questionnaireIndex,//切换顶部进度条Tab
                        false,
                        requestBody = resultRequestBody
                    )
                }
            }
        } else {
            //跳转下一个问卷
            val nextPageQuestionnaireIndex = questionnaireIndex + 1

            // Example: with 3 questionnaire types and questionnaireIndex 1, the next index is 2
            // and 3 - 1 <= 2 gives true; from questionnaireIndex 0 the next index is 1 and 2 <= 1
            // gives false.
            val isGoToDashPage =
                AssessmentQuestionsHelper.get().getQuestionnaireTypeListSize() - 1 <= nextPageQuestionnaireIndex

            // The next questionnaire always starts at its first question.
            val nextPageQuestionnaireNumber = 0

            Timber.d("isGoToDashPage $isGoToDashPage")

            // The id comes from the current question's entity while questionsList still holds this
            // questionnaire. The body is then submitted with status 1, and the jump carries a new
            // empty body so the next questionnaire starts without these answers.
            val questionnaireInfoID =
                questionsList[questionNumber].first.questionnaireId

            //提交最终页面的数据
            submitQuestionAnswer(
                questionnaireInfoID,
                1,
                resultRequestBody
            )

            receiveJumpNextPage(
                questionNumber = nextPageQuestionnaireNumber,//切换穿梭框题目
                questionnaireIndex = nextPageQuestionnaireIndex,//切换顶部进度条Tab
                isGoToDashPage = isGoToDashPage,
                requestBody = FirstLoginAssessmentQuestionsRequestBody()
            )
        }

    }

    /**
     * 将上一页的数据储存起来返回本页
     * @param  questions 本页的数据
     * @param  questionRequestBody 要提交的数据
     * @param  fillInAnswerQuestionId 填空问题问题ID
     * @param  fillInAnswerQuestions 填空输入框问题答案
     * @param  isChoiceQuestions 是否是选择题
     *
     */
    private suspend fun handleRequestBodyData(
        questions: List<QuestionContentAdapterEntity>,
        questionRequestBody: FirstLoginAssessmentQuestionsRequestBody,
        fillInAnswerQuestions: String?,
        isChoiceQuestions: Boolean,
        fillInAnswerQuestionId: String?
    ): FirstLoginAssessmentQuestionsRequestBody {


        // This is an alias, not a copy: every change below also shows in the caller's object, and
        // this same object is returned.
        val requestBody = questionRequestBody

        // A body with no list yet gets an empty one, so answers can always be appended.
        if (requestBody.questionList == null) {
            requestBody.questionList =
                mutableListOf()
        }

        // Answers are appended in place, so entries from earlier pages already in the body stay
        // ahead of this page's entries.
        val questionList = requestBody.questionList!! as MutableList<AssessmentQuestions>

        // A fill-in page adds exactly one entry with the typed text as fillInAnswer; a null
        // question id becomes an empty string, and the questions rows are not used here.
        if (!isChoiceQuestions) {
            questionList.add(
                AssessmentQuestions(
                    answer = Answer(fillInAnswer = fillInAnswerQuestions),
                    questionID = fillInAnswerQuestionId ?: ""
                )
            )
        } else {

            //单选题
            val chosenRadioQuestions = withContext(coroutineDispatchers.io) {
                // The helper runs on the io dispatcher over a copy of the rows; each row it
                // returns adds one entry whose optionsAnswer is that row's option id.
                chosenRadioQuestions(questions.toMutableList())
            }

            chosenRadioQuestions.forEach { item ->
                questionList.add(
                    AssessmentQuestions(
                        answer = Answer(
                            optionsAnswer = item.questionOptionsId
                        ), questionID = item.questionId
                    )
                )
            }

            //多选题
            Timber.e("questions $questions")

            // Multiple-choice, multiple-choice edit and child option rows are grouped by questionId,
            // so each question produces one entry whatever number of options is chosen.
            val chosenMultipleQuestions = questions.filter {
                (it.isChosen == true) && ((it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION) ||
                        (it.type == QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION) ||
                        (it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION))
            }.groupBy { it.questionId }

            Timber.e("chosenMultipleQuestions $chosenMultipleQuestions")

            // For each question id, the chosen option ids are joined with ";". Example: options
            // "a" and "b" give optionsAnswer "a;b".
            chosenMultipleQuestions.toList().forEach { (questionId, list) ->

                val ids = list.joinToString(";") { it.questionOptionsId }

                // Starts the text from the non-null edit values of the chosen rows, joined with
                // ";"; it is an empty string when no row has one.
                var textValue = list.mapNotNull { it.editOptionsTypeEntity?.value?.toString() }.joinToString(";")

                // Chosen child option rows add their option names to the text.
                val multipleEditList =
                    list.filter {
                        //多选中的填空题
                        it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION
                    }

                // The first child name is added without a separator only when no edit text exists
                // yet. Example: no edit values and children "X" and "Y" give "X;Y"; edit value "5"
                // and child "X" give "5;X".
                multipleEditList.forEachIndexed { index, questionContentAdapterEntity ->
                    Timber.e("for questionOptionsName ${questionContentAdapterEntity.questionOptionsName}  current $textValue")
                    if (index == 0 && textValue.isEmpty()) {
                        textValue = questionContentAdapterEntity.questionOptionsName
                    } else {
                        textValue += ";${questionContentAdapterEntity.questionOptionsName}"
                    }
                }

                Timber.d("多选的选项 id $ids")

                // One entry per question carries both the joined ids and the text; the text may be
                // an empty string when neither edit values nor child rows exist.
                questionList.add(
                    AssessmentQuestions(
                        answer = Answer(optionsAnswer = ids, fillInAnswer = textValue),
                        questionID = questionId
                    )
                )
            }

            Timber.d("多选 $chosenMultipleQuestions")
        }

        Timber.d("当前页面生成的 requestBody $requestBody")

        // The returned body is the object the caller passed in, now with this page's entries
        // appended.
        return requestBody
    }

    /**
     * 提交所有问卷考题数据
     * @param  questionnaireInfoID 问卷ID
     * @param  status 0草稿 1 提交
     * @param  requestBody 提交的问题问题答案选项ID
     *
     */
    private suspend fun submitQuestionAnswer(
        questionnaireInfoID: String,
        status: Int,
        requestBody: FirstLoginAssessmentQuestionsRequestBody
    ) {
        // The body is serialised with GsonUtil.gsonString and sent on the io dispatcher. The
        // returned result is only logged, and nothing here checks it before the caller goes on to
        // emit its jump.
        val result =
            withContext(coroutineDispatchers.io) {
                mUserRepository.createUserQuestionnaire(
                    questionnaireInfoID = questionnaireInfoID,
                    questionnaireVal = GsonUtil.gsonString(requestBody),
                    status = status
                )
            }

        Timber.d("提交评估问题结果 $result")
    }

    /**
     * 拉取问卷考题的题目
     * @param  questionNumber 题目index
     * @param  questionnaireIndex 问卷index
     *
     */
    internal suspend fun fetchQuestions(questionNumber: Int, questionnaireIndex: Int) {

        // Replaces the whole list with the questions of the questionnaire at questionnaireIndex;
        // later navigation indexes into this list.
        questionsList = withContext(coroutineDispatchers.io) {
            fetchFirstLoginAssessmentQuestions(
                questionnaireIndex
            )
        }

        // Emits the rows of one question, so questionNumber has to be a valid index in the list
        // that was just loaded.
        receiveCurrentQuestionsList(questionsList[questionNumber].second)
    }

    /**
     * 更新当前页面题目的选中状态
     * @param  type 问题题型
     * @param  questions 当前页面题目列表
     * @param  entity 当前选中的数据
     * @param  value 主要是用于多选中的填空题
     *
     */
    internal suspend fun updateQuestionsSelectedState(
        type: Int,
        questions: List<QuestionContentAdapterEntity>,
        entity: QuestionContentAdapterEntity,
        value: String? = null
    ) {
        // Each listed row type builds a new row list off the main thread and emits it; a type not
        // listed here emits nothing.
        when (type) {

            QuestionContentAdapterType.RADIO_OPTION -> {
                //更新单选题所有状态(单选)
                val newQuestions = withContext(coroutineDispatchers.io) {
                    // Radio rows go through the single-choice helper, which returns the page's
                    // rows with the tapped option's new state.
                    updateQuestionsSelectedStateNewQuestions(questions, entity)
                }
                updateQuestionsSelectedState(newQuestions)
            }

            QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION -> {
                //更新单选题所有状态(多选)
                val newQuestions = withContext(coroutineDispatchers.io) {
                    updateQuestionsSelectedStateNewQuestions2(questions, entity)
                }

                updateQuestionsSelectedState(newQuestions)
            }

            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION -> {
                //更新填空题状态
                val newQuestions = withContext(coroutineDispatchers.io) {
                    updateQuestionsSelectedStateNewQuestions3(questions, entity, value)
                }

                updateQuestionsSelectedState(newQuestions)
            }

            // A main option toggles together with its children; childItems is null when the map
            // has no entry for this option.
            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION -> {
                //更新轮播题状态
                val childItems = childQuestionMap[entity.questionOptionsId]

                val newQuestions = withContext(coroutineDispatchers.io) {
                    // The helper gets this ViewModel itself, which gives it the internal members
                    // such as childQuestionMap.
                    ChosenQuestionsToggle(questions, entity, this@FirstLoginAssessmentQuestionsViewModel, childItems)()
                }

                updateQuestionsSelectedState(newQuestions)
            }

            QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION -> {

                //更新多选中填空题状态
                val newQuestions: MutableList<QuestionContentAdapterEntity> = mutableListOf()

                // This local questionsList shadows the property, so the loop below walks the
                // helper's result and not the loaded questions.
                val questionsList = withContext(coroutineDispatchers.io) {
                    ChildQuestionsSelection(questions, entity, this@FirstLoginAssessmentQuestionsViewModel, newQuestions)()
                }

                //生成新的数据
                val questionsResultList: MutableList<QuestionContentAdapterEntity> = mutableListOf()

                // Main option rows get isChosen worked out again from their children through
                // postChildOptState, using copy so the original rows stay unchanged. Example: a
                // main option with one chosen child becomes chosen, and one with none becomes
                // unchosen. All other rows are kept as they are.
                questionsList.forEach {
                    if (it.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                        val isChosen = postChildOptState(childQuestionMap[it.questionOptionsId])
                        questionsResultList.add(it.copy(isChosen = isChosen))
                    } else {
                        questionsResultList.add(it)
                    }
                }

                updateQuestionsSelectedState(questionsResultList)
            }
        }
    }

    /**
     * 展示TOAST
     * @param  msg 需要显示的消息
     *
     */
    private suspend fun showToast(msg: String) {
        // The toast text reaches the page as an event and is not kept in any state.
        _viewEvents.setEvent(
            FirstLoginAssessmentQuestionsViewEvent.ShowToast(msg)
        )
    }

    /**
     * 更新当前页面所有问题的状态
     * @param  newQuestions 最新的数据
     *
     */
    private suspend fun updateQuestionsSelectedState(
        newQuestions: List<QuestionContentAdapterEntity>
    ) {

        Timber.e("发送最新数据 $newQuestions")
        // The page receives the whole new row list and replaces its current rows with it.
        _viewEvents.setEvent(
            FirstLoginAssessmentQuestionsViewEvent.UpdateQuestionsSelectedState(
                questions = newQuestions
            )
        )
    }

    /**
     * 发送本页渲染数据
     * @param  currentQuestionsList 本页考题数据
     *
     */
    private suspend fun receiveCurrentQuestionsList(currentQuestionsList: List<QuestionContentAdapterEntity>) {
        // A mutable copy is emitted, so the page's list is not the same object as the one stored
        // in questionsList.
        _viewEvents.setEvent(
            FirstLoginAssessmentQuestionsViewEvent.ReceiveCurrentQuestionsList(
                questions = currentQuestionsList.toMutableList()
            )
        )
    }

    /**
     * 跳转下一页
     * @param  questionNumber 目标考题index
     * @param  questionnaireIndex 目标问卷index
     * @param  isGoToDashPage 是否是提交问卷回首页
     * @param  requestBody 提交给接口的数据
     *
     */
    private suspend fun receiveJumpNextPage(
        questionNumber: Int,
        questionnaireIndex: Int,
        isGoToDashPage: Boolean,
        requestBody: FirstLoginAssessmentQuestionsRequestBody
    ) {
        // The page performs the jump: questionNumber selects the question, questionnaireIndex the
        // progress tab, and isGoToDashPage whether it leaves for the dashboard, carrying
        // requestBody forward.
        _viewEvents.setEvent(
            FirstLoginAssessmentQuestionsViewEvent.JumpNextPage(
                questionNumber = questionNumber,
                questionnaireIndex = questionnaireIndex,
                isGoToDashPage = isGoToDashPage,
                requestBody = requestBody
            )
        )
    }
}
