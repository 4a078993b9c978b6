/*
 * Runs a cardiovascular health questionnaire. It loads the user's profile and lab indicators,
 * fetches the questionnaire's questions, and submits the collected answers. Loading runs as a
 * chain: getUserInfo, then getUserBasicTarget, then getUserQuestionnaire, with each step moving on
 * whether the previous request succeeded, failed or errored. Question lists reach observers
 * through getUserQuestionnaire, submit results through createUserQuestionnaire, and loading state
 * through viewEvents. questionMap holds answers keyed by an Int and is sent in key order;
 * checkHistoryData replaces it and the history map from a saved entity.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.widget.ImageView

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions
import com.mivanor.android.common.dataSource.informationEntry.CreateUserQuestionnaireRequestBody
import com.mivanor.android.common.dataSource.informationEntry.Details
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionsList
import com.mivanor.android.common.dataSource.informationEntry.UserBasicTargetResponse
import com.mivanor.android.common.dataSource.user.UserInfoBean
import com.mivanor.android.common.repository.HealthRepository
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.QuestionCardiovascularEntity
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2
import com.mivanor.android.rainbow.utils.toJson

import java.util.SortedMap

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

class HealthQuestionCardiovascularViewModel : BaseViewModel() {

    var sex: Int = 0
        get() {
            return field
        }
    /**
     * -1 marks an unknown age until getUserInfo fills it from the profile; sex starts at 0 but
     * becomes -1 when the profile has no gender.
     */
    var age: Int = -1
        get() {
            return field
        }


    /**
     * Being sorted, this map iterates in ascending key order, which fixes the order of the JSON
     * array built in createUserQuestionnaire.
     */
    val questionMap: SortedMap<Int, AssessmentQuestions> = sortedMapOf()

    //保存历史答案
    val historyQuestionAnswerEntityList = sortedMapOf<Int, HistoryQuestionAnswerEntity>()

    /**
     * Downloads the image bytes through requestNoCheck and decodes them into a bitmap inside
     * launchUi; no failure handler is passed, so nothing here reacts to a failed download.
     */
    fun setImageView(imageView: ImageView, imageUrl: String) {
        requestNoCheck(block = {
            mService2.getImageStream(filePath = imageUrl)
        }, success = {
            launchUi {
                imageView.setImageBitmap(ImageUtils.bytes2Bitmap(it))
            }
        })
    }

    /**
     * Collects questionMap's values in ascending key order into a new list, serializes it to JSON
     * and submits it with the questionnaire id and type; the Boolean result is posted to
     * createUserQuestionnaire.
     */
    fun createUserQuestionnaire(questionnaireInfoId: String, questionnaireInfoType: String) {
        val data: ArrayList<AssessmentQuestions> =
            arrayListOf<AssessmentQuestions>().apply {
                questionMap.values.forEach {
                    add(it)
                }
            }
        request(block = {
            mService.createUserQuestionnaire(
                requestBody = CreateUserQuestionnaireRequestBody(
                    questionnaireInfoId, data.toJson(), 1, 0, questionnaireInfoType
                )
            )

        }, success = {
            createUserQuestionnaire.postValue(it)
        })

    }

    /**
     * Index of the current question; getUserQuestionnaire resets it to 0 whenever it receives a
     * response.
     */
    var questionPosition = 0

    // 问题集合
    var questList: ArrayList<QuestionList> = arrayListOf()

    /**
     * Posted only when a loaded questionnaire has questions; an empty response posts nothing, so
     * observers keep any earlier value even though questList was cleared.
     */
    val getUserQuestionnaire = MutableLiveData<List<QuestionList>>()

    val createUserQuestionnaire = MutableLiveData<Boolean>()

    /**
     * Entry point of the loading chain. It shows loading, reads the profile on the IO dispatcher,
     * then continues to getUserBasicTarget on success, failure and error alike; without a
     * successful profile, age and sex keep their prior values.
     */
    fun getUserInfo(questionnaireInfoId: String?, questionnaireInfoType: String) {
        launchUi {
            setLoading(true)
            val result = withContext(coroutineDispatchers.io) {
                mHealthRepository.getUserInfo()
            }
            result.parseData<UserInfoBean?> {
                setOnSuccess {
                    if (it != null) {
                        age = it.age
                        // A missing gender maps to -1, distinct from the initial 0.
                        sex = it.gender?.toInt() ?: -1
                    }
                    getUserBasicTarget(questionnaireInfoId, questionnaireInfoType)

                }
                setOnFailed { code, msg ->
                    getUserBasicTarget(questionnaireInfoId, questionnaireInfoType)
                }
                setOnError {
                    getUserBasicTarget(questionnaireInfoId, questionnaireInfoType)
                }
            }
        }

    }

    /**
     * Reads the user's lab indicators and copies the first reading of total cholesterol and of HDL
     * cholesterol into the matching fields. It then calls getUserQuestionnaire in every outcome,
     * but only when an id was given.
     */
    private fun getUserBasicTarget(questionnaireInfoId: String?, questionnaireInfoType: String) {
        launchUi {
            val result = withContext(coroutineDispatchers.io) {
                mHealthRepository.getUserBasicTarget()
            }
            result.parseData<UserBasicTargetResponse?> {
                setOnSuccess {
                    LogUtils.e("指标" + it)
                    if (it != null) {
                        // Each title is matched against the plain, low and high variants; if
                        // several details match, the last one with a reading wins, and a match
                        // with an empty checkList leaves the earlier value in place.
                        it.detailList?.forEach { detail: Details ->
                            if (detail.title == "总胆固醇" || detail.title == "总胆固醇偏低" || detail.title == "总胆固醇偏高") {
                                if (detail.checkList.size > 0) {
                                    totalCholesterol = detail.checkList[0].resultValue
                                }
                            }
                            if (detail.title == "高密度脂蛋白胆固醇" || detail.title == "高密度脂蛋白胆固醇偏低" || detail.title == "高密度脂蛋白胆固醇偏高") {
                                if (detail.checkList.size > 0) {
                                    highDensityLipoproteinCholesterol = detail.checkList[0].resultValue
                                }
                            }
                        }
                    }

                    questionnaireInfoId?.let {
                        getUserQuestionnaire(
                            it
                        )
                    }


                }
                setOnFailed { code, msg ->
                    questionnaireInfoId?.let {
                        getUserQuestionnaire(
                            it
                        )
                    }
                }
                setOnError {
                    questionnaireInfoId?.let {
                        getUserQuestionnaire(
                            it
                        )
                    }
                }
            }
            // With no questionnaire id the chain ends here, so loading is hidden here; otherwise
            // getUserQuestionnaire hides it.
            if (questionnaireInfoId == null) setLoading(false)
        }

    }

    private fun getUserQuestionnaire(questionnaireInfoId: String) {
        request(block = {
            mService.getUserQuestionnaire(userQuestionnaireID = questionnaireInfoId)
        }, success = {
            questionPosition = 0
            questList.clear()
            if (it.questionList.isEmpty()) return@request
            it.questionList.forEach { question ->
                val questionID = question.questionID
                // Each option is stamped with its parent question's id, so a chosen option can be
                // traced back to its question on its own.
                question.questionOptionsList?.forEach { option ->
                    option.questionID = questionID
                }
            }
            questList.addAll(it.questionList)

            getUserQuestionnaire.postValue(questList)
        })
        // Launched right after the request is started rather than inside its success callback, so
        // it does not wait for the response handling above.
        launchUi {
            setLoading(false)
        }

    }

    /**
     * Returns a copy of realQuest with one check question inserted at the middle. It returns
     * realQuest itself when the list has fewer than two items or questCode is not one of the six
     * codes handled below. Example: with five questions, index is 2, the check borrows questionID
     * from realQuest[3] and lands at position 2, moving the old third question to position 3. With
     * two questions, index is 1 and minOf keeps the borrowed index at 1.
     */
    private fun addAntiFake(
        realQuest: List<QuestionList>, questCode: String
    ): List<QuestionList> {
        if (realQuest.size < 2) return realQuest
        val index = realQuest.size / 2
        // 最终要插入的题目
        var fakeQuestion: QuestionList? = null

        val centerQuestion = realQuest[minOf(index + 1, realQuest.size - 1)]
        val answers: MutableList<QuestionOptionsList> = mutableListOf()
        // 随机生成 1~99 之间的两个加数，正确答案为两者之和，其余选项为随机数
        when (questCode) {
            "06", "09", "12", "13" -> {
                // Codes 06, 09, 12 and 13 get an arithmetic check. Option A holds the sum, for
                // example "63" for 23+40, while B to D hold independent random numbers from 1 to
                // 99.
                val firstAddend = (1..99).random()
                val secondAddend = (1..99).random()
                val firstInit = (1..99).random()
                val secondInit = (1..99).random()
                val thirdInit = (1..99).random()
                answers.add(
                    QuestionOptionsList(
                        "antiNum", null, "A", "1", (firstAddend + secondAddend).toString(), "0", "4",
                        false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "antiNum", null, "B", "2", firstInit.toString(), "1", "4",
                        false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "antiNum", null, "C", "3", secondInit.toString(), "2", "4",
                        false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "antiNum", null, "D", "4", thirdInit.toString(), "3", "4",
                        false, null, null
                    )
                )
                fakeQuestion = QuestionList(
                    "01",
                    null,
                    1L,
                    null,
                    null,
                    0,
                    0,
                    centerQuestion.questionID,
                    "antiNum",
                    123.0,
                    "请问'$firstAddend+$secondAddend'等于：",
                    answers,
                    null,
                    null,
                    "03"
                )
            }

            "07", "15" -> {
                // Codes 07 and 15 get a fixed four-step agreement scale, and the question asks for
                // the text placed in option C.
                answers.add(
                    QuestionOptionsList(
                        "anti", null, "A", "1", "完全不符合", "0", "4", false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "anti", null, "B", "2", "基本符合", "1", "4", false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "anti", null, "C", "3", "比较符合", "2", "4", false, null, null
                    )
                )
                answers.add(
                    QuestionOptionsList(
                        "anti", null, "D", "4", "完全符合", "3", "4", false, null, null
                    )
                )
                fakeQuestion = QuestionList(
                    "01", null, 1, null, null, 0, 0, centerQuestion.questionID, "anti", 123.0,
                    "请选择答案为'比较符合'的选项：", answers, null, null, "03"
                )
            }
        }
        // Any other code leaves fakeQuestion null.
        if (fakeQuestion == null) return realQuest
        // Insertion happens on a mutable copy, so the caller's list is not modified.
        return realQuest.toMutableList().apply {
            add(index, fakeQuestion)
        }
    }

    /**
     * Rotates data so it starts one before a position derived from the user id, giving each user a
     * fixed order. The last byte of the id is taken modulo 6; if data has no such index, subIndex
     * stays 0 and the order is unchanged. Example: an id ending in '5' (byte 53) gives 5. With six
     * items, frontPart is items 4 and 5 and backPart is items 0 to 3, so the result is
     * 4,5,0,1,2,3. A pick of 0 or 1 keeps the original order.
     */
    fun randomData(data: List<GetListUserQuestionnaireResponse2>): List<GetListUserQuestionnaireResponse2> {
        val userId = PreferencesWrapper.get().userId
        val lastCharValue: Int = userId.toByteArray().get(userId.length - 1).toInt()

        val pickIndex: Int = lastCharValue % 6
        var subIndex = 0
        data.forEachIndexed { index, bean ->
            if (index == pickIndex) {

                subIndex = index
            }
        }
        val frontPart = data.subList(if (subIndex > 0) subIndex - 1 else 0, data.size)
        // backPart is null when subIndex is 0 or 1, because frontPart then already starts at 0 and
        // holds every item; otherwise front and back together contain each item exactly once.
        val backPart = if (subIndex > 1) data.subList(0, subIndex - 1) else null
        val result = mutableListOf<GetListUserQuestionnaireResponse2>()
        result.addAll(frontPart)
        backPart?.let {
            result.addAll(it)
        }
        return result
    }

    /**
     * Restores saved progress. Both maps are cleared and then refilled from the entity, so keys
     * absent from the entity do not survive from the current session.
     */
    fun checkHistoryData(entity: QuestionCardiovascularEntity) {
        historyQuestionAnswerEntityList.clear()
        historyQuestionAnswerEntityList.putAll(entity.historyQuestionAnswerEntityList)
        questionMap.clear()
        questionMap.putAll(entity.questionMap)
    }

    internal val mHealthRepository by lazy { HealthRepository() }

    /**
     * Emits a ShowLoading event; being suspend, it must be called from a coroutine such as the
     * ones started by launchUi.
     */
    private suspend fun setLoading(isLoading: Boolean) {
        _viewEvents.setEvent(HealthQuestionCardiovascularViewEvent.ShowLoading(isLoading))
    }

    /**
     * Private mutable event stream, exposed read-only as viewEvents. totalCholesterol and
     * highDensityLipoproteinCholesterol below stay null until getUserBasicTarget finds a matching
     * indicator with at least one reading.
     */
    private val _viewEvents = SharedFlowEvents<HealthQuestionCardiovascularViewEvent>()
    val viewEvents = _viewEvents.asSharedFlow()

    // 总胆固醇
    var totalCholesterol: String? = null

    // 高密度脂蛋白胆固醇
    var highDensityLipoproteinCholesterol: String? = null

}
