/*
 * Runs a paged first-login questionnaire. The screen sends in page loads, option taps and "next"
 * presses, and this view model replies only by emitting events on viewEvents. List work runs on
 * the io dispatcher through helper callables, and the results are emitted back on the calling
 * coroutine. Answers build up in place in a caller-supplied InformationEntryEntity, one field per
 * page, and on page number 4 that entity is submitted through the user repository.
 * childQuestionMap caches child options by main option id; the main-option and child-option
 * branches of updateQuestionsSelectedState both read it.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class FirstLoginAssessmentQuestionsV2ViewModel : BaseViewModel() {

    /**
     * Built on first access, and only addUserProfile accesses it, so pages before submission never
     * create the repository.
     */
    private val mUserRepository: UserRepository by lazy {
        UserRepositoryFactory()
    }

    private val _viewEvents =
        SharedFlowEvents<FirstLoginAssessmentQuestionsV2ViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()


    /**
     * Each dispatched action runs in its own launched UI coroutine, so the call returns before the
     * action has run.
     */
    fun onDispatch(action: FirstLoginAssessmentQuestionsV2ViewAction) {
        launchUi {
            OnDispatchAction(action, this@FirstLoginAssessmentQuestionsV2ViewModel)()
        }
    }

    /**
     * Keyed by questionOptionsId of a main option. The helpers that receive this view model can
     * reach it, and updateQuestionsSelectedState reads it to recompute main-option selection.
     */
    val childQuestionMap = HashMap<String, List<QuestionContentAdapterEntity>>()

    /**
     * 根据子选项更新主观的状态
     */
    fun postChildOptState(newQuestionContentList: List<QuestionContentAdapterEntity>?): Boolean {
        // Returns true only when at least one entry has isChosen == true. A null or empty list
        // gives false, and a null isChosen counts as not chosen; for example, [true, null, false]
        // gives value 1 and so true.
        var value = 0
        newQuestionContentList?.forEach {
            if (it.isChosen == true) {
                value++
            }
        }
        return value > 0
    }

    /**
     * 判断是否选中了，然后就跳转到下一页.
     */
    suspend fun handleNextPageLogic(
        existingQuestionsList: List<QuestionContentAdapterEntity>,
        questionsOption: String,
        isOptionQuestionType: Boolean,
        existingInformationEntryEntity: InformationEntryEntity,
        currentQuestionsNumber: Int
    ) {
        //处理选择会不会跳题
        if (isOptionQuestionType) {
            // The check runs only on option-type pages. When it reports true, a toast is queued
            // and the method returns, so no answer is stored and no page change is emitted.
            val isStopNextQuestionConduct = withContext(coroutineDispatchers.io) {
                IsStopNextQuestionConductCheck(existingQuestionsList)()
            }
            Timber.d("isStopNextQuestionConduct $isStopNextQuestionConduct")
            if (isStopNextQuestionConduct) {
                showToast(AppProvider.get().getString(com.mivanor.android.rainbow.R.string.healthAssessment_pleaseAnswerTheQuestion))
                return
            }
        }
        //处理选项的答案
        handleOptionAnswer(existingQuestionsList, questionsOption, isOptionQuestionType, existingInformationEntryEntity, currentQuestionsNumber)

    }

    private suspend fun addUserProfile(existingInformationEntryEntity: InformationEntryEntity) {
        Timber.d("提交答案 $existingInformationEntryEntity")
        showLoading(true)

        // The birthday!! assertion throws when birthday is still null, so an earlier step must
        // have filled it in before page 4 is submitted.
        val createUserInformation = withContext(coroutineDispatchers.io) {
            mUserRepository.createUserInformation(
                existingInformationEntryEntity.birthday!!,
                existingInformationEntryEntity.gender,
                existingInformationEntryEntity.height,
                existingInformationEntryEntity.weight,
                existingInformationEntryEntity.smokingAnswer,
                existingInformationEntryEntity.drinkAlcoholAnswer,
                existingInformationEntryEntity.sleepAnswer,
                existingInformationEntryEntity.commutingAnswer,
                existingInformationEntryEntity.sportAnswer
            )
        }
        // The parsed result goes to AddUserProfileConfigurer with this view model, and the loading
        // indicator is hidden only after that call returns.
        createUserInformation.parseData(AddUserProfileConfigurer(this))
        showLoading(false)
    }

    /**
     * 处理选项的答案
     */
    private suspend fun handleOptionAnswer(
        newQuestionList: List<QuestionContentAdapterEntity>,
        questionsOption: String,
        isOptionQuestionType: Boolean,
        informationEntryEntity: InformationEntryEntity,
        currentQuestionsNumber: Int
    ) {
        // Non-option pages store the raw questionsOption text as sleepAnswer, whatever the page
        // number.
        if (!isOptionQuestionType) {
            informationEntryEntity.sleepAnswer = questionsOption
        } else {
            val chosenRadioQuestions = withContext(coroutineDispatchers.io) {
                ChosenRadioQuestionFinder(newQuestionList)()
            }
            // When no chosen option is found, it only logs and returns, so no event is emitted and
            // the screen stays on the current page.
            if (chosenRadioQuestions == null) {
                Timber.e("提取答案异常")
                return
            }
            // Maps the page number to a field: 0 to sport, 1 to smoking and 2 to drinking. Every
            // other number falls to commuting, so an option answer on page 3 or page 4 sets
            // commutingAnswer.
            when (currentQuestionsNumber) {
                0 -> {
                    informationEntryEntity.sportAnswer = chosenRadioQuestions.questionOptionsName
                }
                1 -> {
                    informationEntryEntity.smokingAnswer = chosenRadioQuestions.questionOptionsName
                }
                2 -> {
                    informationEntryEntity.drinkAlcoholAnswer = chosenRadioQuestions.questionOptionsName
                }
                else -> {
                    informationEntryEntity.commutingAnswer = chosenRadioQuestions.questionOptionsName
                }
            }
        }

        // Page 4 ends the flow with submission. Any other page emits NextQuestion with the
        // unchanged current number, which leaves the receiver to work out the next page.
        if (currentQuestionsNumber == 4) {
            // 上传答案
            addUserProfile(informationEntryEntity)
        } else {
            //加载下一道题，并记录信息
            receiveNextQuestion(informationEntryEntity, currentQuestionsNumber)

        }
    }


    /**
     * 处理页面选项逻辑
     *
     * type:题目的类型 1-单选，2-多选 3-填空,4-主观题
     */
    suspend fun updateQuestionsSelectedState(
        type: Int,
        newQuestions: List<QuestionContentAdapterEntity>,
        question: QuestionContentAdapterEntity,
        editTextContent: String? = null
    ) {

        // The type constants come from QuestionContentAdapterType. A type that matches no branch
        // emits nothing.
        when (type) {
            QuestionContentAdapterType.RADIO_OPTION -> {
                val updateQuestionsSelectedStateList = withContext(coroutineDispatchers.io) {
                    //单选题
                    toggleByOptionsName(newQuestions, question)
                }
                updateQuestionsSelectedState(updateQuestionsSelectedStateList)
            }
            QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION -> {
                val updateQuestionsSelectedStateList = withContext(coroutineDispatchers.io) {
                    toggleByOptionsId(newQuestions, question)
                }
                updateQuestionsSelectedState(updateQuestionsSelectedStateList)
            }
            // editTextContent defaults to null and is passed through unchanged, so callers of this
            // branch should supply the typed text.
            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION -> {
                val updateQuestionsSelectedStateList = withContext(coroutineDispatchers.io) {
                    updateEditValue(newQuestions, question, editTextContent)
                }
                updateQuestionsSelectedState(updateQuestionsSelectedStateList)
            }
            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION -> {
                // Null when no children have been cached yet for this main option, and it is
                // passed on as is.
                val newQuestionContentList = childQuestionMap[question.questionOptionsId]

                val updateQuestionsSelectedStateList = withContext(coroutineDispatchers.io) {
                    updateChildOptions(
                        newQuestions,
                        question,
                        this@FirstLoginAssessmentQuestionsV2ViewModel,
                        newQuestionContentList
                    )
                }
                updateQuestionsSelectedState(updateQuestionsSelectedStateList)

            }
            QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION -> {
                //打开子选项，并将子选项进行缓存起来
                val newChildOptionsList = ArrayList<QuestionContentAdapterEntity>()
                val newQuestionList = withContext(coroutineDispatchers.io) {
                    updateChildQuestions(
                        newQuestions,
                        this@FirstLoginAssessmentQuestionsV2ViewModel,
                        newChildOptionsList,
                        question
                    )
                }

                val questionList = ArrayList<QuestionContentAdapterEntity>()

                // Rebuilds the list so that each main option's isChosen reflects its cached
                // children. A main option with no cached entry, or with no chosen child, is copied
                // with isChosen false. Entries of every other type keep their existing instance.
                for (questionsEntity in newQuestionList) {
                    if (questionsEntity.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION) {
                        questionList.add(
                            questionsEntity.copy(isChosen = postChildOptState(childQuestionMap[questionsEntity.questionOptionsId]))
                        )
                    } else {
                        questionList.add(questionsEntity)
                    }
                }
                updateQuestionsSelectedState(
                    questionList
                )
            }
        }
    }


    /**
     * 不一样的问题，生产出不一样的问题列表
     */
    suspend fun generateQuestionList(questionsNumber: Int) {
        // The list is loaded off the main thread and then emitted as ReceiveCurrentQuestionsList.
        val questionList = withContext(coroutineDispatchers.io) { QuestionListLoader(questionsNumber)() }

        Timber.d("questionList $questionList")
        receiveCurrentQuestionsList(questionList)
    }

    /**
     * 返回获取的一页的问题列表
     */
    private suspend fun receiveCurrentQuestionsList(questionsList: List<QuestionContentAdapterEntity>) {
        // toMutableList gives the event its own mutable copy, separate from the loader's list.
        setEvent(
            _viewEvents,
            FirstLoginAssessmentQuestionsV2ViewEvent.ReceiveCurrentQuestionsList(questionsList.toMutableList())
        )
    }

    /**
     * -发送最新数据
     */
    private suspend fun updateQuestionsSelectedState(updateQuestionsSelectedStateList: List<QuestionContentAdapterEntity>) {
        Timber.e("发送最新数据 $updateQuestionsSelectedStateList")
        // Unlike receiveCurrentQuestionsList, this passes the list to the event without copying
        // it.
        setEvent(
            _viewEvents, FirstLoginAssessmentQuestionsV2ViewEvent.UpdateQuestionsSelectedState(
                updateQuestionsSelectedStateList
            )
        )
    }


    /**
     * existingQuestionListIndex is the number of the page just answered, not the next one.
     */
    private suspend fun receiveNextQuestion(
        existingInformationEntryEntity: InformationEntryEntity,
        existingQuestionListIndex: Int
    ) {
        setEvent(
            _viewEvents, FirstLoginAssessmentQuestionsV2ViewEvent.NextQuestion(
                existingInformationEntryEntity,
                existingQuestionListIndex
            )
        )
    }

    fun receiveDashPage() {
        launchUi {
            setEvent(_viewEvents, FirstLoginAssessmentQuestionsV2ViewEvent.JumpToDashPage)
        }
    }

    /**
     * Fire-and-forget, so the toast event can be emitted after the calling method has already
     * returned; handleNextPageLogic relies on this when it returns right after the call.
     */
    fun showToast(message: String) {
        launchUi {
            setEvent(_viewEvents, FirstLoginAssessmentQuestionsV2ViewEvent.ShowToast(message))
        }
    }

    /**
     * Also launched separately, so the show and hide events are queued as independent coroutines
     * rather than emitted inline around the repository call.
     */
    private fun showLoading(isShow: Boolean) {
        launchUi {
            setEvent(_viewEvents, FirstLoginAssessmentQuestionsV2ViewEvent.ShowLoading(isShow))
        }
    }

}
