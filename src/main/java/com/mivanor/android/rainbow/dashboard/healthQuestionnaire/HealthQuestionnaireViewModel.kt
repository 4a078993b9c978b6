/*
 * Backs the health questionnaire screens. It fetches questionnaire lists, single questionnaires,
 * and last and historical results through mService, and posts each response to its own
 * MutableLiveData for the UI to observe. Fetched questions get their options tagged with the
 * parent question ID. For some types, an extra check question is inserted in the middle. On
 * submit, answers in questionList are split so that check answers travel as a separate result
 * value, not inside the JSON answer list. History is paged with pageIndex and accumulated in
 * historyData, so initHistoryData must run before paging a different type.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ImageUtils
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.healthAssessment.AssessmentQuestions
import com.mivanor.android.common.dataSource.healthAssessment.HistoryQuestionnaireBody
import com.mivanor.android.common.dataSource.healthAssessment.LastUserQuestionnaireResponse
import com.mivanor.android.common.dataSource.healthAssessment.PageInfoHistoryResponse
import com.mivanor.android.common.dataSource.informationEntry.CreateUserQuestionnaireRequestBody
import com.mivanor.android.common.dataSource.informationEntry.GetListUserQuestionnaireResponse2
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionsList
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.request
import com.mivanor.android.common.utils.requestNoCheck
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.QuestionMainEntity
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2
import com.mivanor.android.rainbow.utils.toJson
import java.util.SortedMap

class HealthQuestionnaireViewModel : BaseViewModel() {

    /**
     * Number of the last history page requested. Zero means none yet, so the first
     * getReportHistoryData call asks for page 1.
     */
    private var pageIndex = 0

    /** 所有问卷列表*/
    val getListUserQuestionnaire = MutableLiveData<List<GetListUserQuestionnaireResponse2>>()

    val imageQuestionListLiveData = MutableLiveData<Int>()

    //缓存获取的历史数据
    var questionList: MutableList<AssessmentQuestions> = mutableListOf()

    /**
     * Reset to 0 whenever getUserQuestionnaire receives a new questionnaire.
     */
    var questionPosition = 0

    /**
     * 历史问卷
     */
    val historyQuestionAnswerEntityList: SortedMap<Int, HistoryQuestionAnswerEntity> = sortedMapOf()


    /** 获取问卷有关*/
    var questList = arrayListOf<QuestionList>()
    /**
     * Receives questList itself rather than a copy, so a later clear of questList also changes the
     * list that observers hold.
     */
    val getUserQuestionnaire = MutableLiveData<List<QuestionList>>()

    val getHistoryData = MutableLiveData<List<LastUserQuestionnaireResponse>>()
    /**
     * Accumulates every history page loaded since the last initHistoryData. Observers only ever
     * receive copies of it.
     */
    private val historyData = mutableListOf<LastUserQuestionnaireResponse>()
    val createUserQuestionnaire = MutableLiveData<Boolean>()

    /** 查询问卷*/
    val getUserQuestionnaireByIdData = MutableLiveData<List<LastUserQuestionnaireResponse>>()

    fun getUserQuestionnaireStatus() {
        request({
            mService.getUserQuestionnaireStatus()
        }, {

        })
    }

    /**
     * 获取所有已拥有的问卷
     * 获取所有问卷
     */
    fun getListUserQuestionnaire() {
        // The list is rotated per user by randomData before it is posted.
        request({ mService.getListUserQuestionnaire() }, { getListUserQuestionnaire.postValue(randomData(it)) })


    }

    fun setImageView(
        imageView: ImageView,
        imageUrl: String
    ) {

        requestNoCheck(
            {
                mService2.getImageStream(filePath = imageUrl)
            },
            { bytes ->
                launchUi {
                    // The bitmap is decoded from the response bytes and applied through launchUi,
                    // because an ImageView must be changed on the UI thread.
                    imageView.setImageBitmap(ImageUtils.bytes2Bitmap(bytes))
                }
            }
        )
    }

    fun createUserQuestionnaire(questionnaireInfoId: String,questionnaireInfoType :String) {
        // 防作弊题的作答结果不随答案提交，单独传值
        var result: Int? = null
        // Collects every other answer, so the two check question IDs never reach the submitted
        // JSON.
        val mQuestionList = mutableListOf<AssessmentQuestions>()
        questionList.forEach {
            val questionID = it.questionID
            when {
                questionID == "anti" -> {
                    // The 'anti' check passes only when optionsAnswer is "3", the value given to
                    // option C in addAntiFake. If several check questions appear, the last one
                    // seen decides result.
                    result = if (it.answer.optionsAnswer == "3") {
                        1
                    } else {
                        0
                    }
                }
                questionID == "antiNum" -> {
                    // The 'antiNum' check passes on "1", the value given to option A, which holds
                    // the correct sum.
                    result = if (it.answer.optionsAnswer == "1") {
                        1
                    } else {
                        0
                    }
                }
                else -> {
                    mQuestionList.add(it)
                }
            }
        }

        request({
            // Here result stays null when the questionnaire had no check question, which is the
            // case for types that addAntiFake leaves unchanged.
            val requestBody = CreateUserQuestionnaireRequestBody(
                questionnaireInfoId,
                mQuestionList.toJson(),
                1,
                result,
                questionnaireInfoType
            )
            mService.createUserQuestionnaire(requestBody = requestBody)
        }, {
            createUserQuestionnaire.postValue(it)
        })
    }

    fun getQuestionnaireResult(questionnaireInfoType :String) {
        // Posts into the same LiveData as getUserQuestionnaireById, so an observer sees whichever
        // response arrives last.
        request({ mService.getLastUserQuestionnaire(questionnaireInfoType = questionnaireInfoType) }, {
            getUserQuestionnaireByIdData.postValue(it)
        })
    }

    fun getUserQuestionnaireById(userQuestionnaireId : String) {
        request({
            mService.getUserQuestionnaireById(userQuestionnaireId = userQuestionnaireId)
        }, {
            getUserQuestionnaireByIdData.postValue(it)
        })
    }

    /**
     * 获取单个问卷详情
     */
    fun getUserQuestionnaire(questionnaireInfoId: String, type: String) {
        // The questionnaireInfoId argument is sent as userQuestionnaireID.
        request({ mService.getUserQuestionnaire(userQuestionnaireID = questionnaireInfoId) }, {
            // Reset happens only on a successful response. With an empty question list nothing is
            // posted and questList stays empty.
            questionPosition = 0
            questList.clear()
            if (it.questionList.isNotEmpty()) {

                for (question in it.questionList) {
                    // 为答案选择题和选项添加关联的问题ID
                    val questionID = question.questionID
                    val questionOptionsList = question.questionOptionsList
                    if (questionOptionsList != null) {
                        for (option in questionOptionsList) {
                            // Each option carries its question's ID, so a chosen option can be
                            // traced back to its question.
                            option.questionID = questionID
                        }
                    }
                }

                // The check question is inserted after the options are tagged, so its own options
                // keep the IDs built in addAntiFake.
                questList.addAll(addAntiFake(it.questionList, type))
                getUserQuestionnaire.postValue(questList)
            }
        })


    }


    /**
     * Inserts one check question at index size / 2 and returns a new list; with 6 questions it
     * lands at index 3. Lists shorter than 2 and types other than the ones listed come back
     * unchanged. The check question carries the questionID of questionList[size / 2 + 1], or of
     * the last question when there is none at that index.
     */
    private fun addAntiFake(questionList: List<QuestionList>, type: String): List<QuestionList> {

        if (questionList.size < 2) {
            return questionList
        }

        val questionIndex = questionList.size / 2
        val nextQuestion = questionList[minOf(questionIndex + 1, questionList.size - 1)]
        val resultQuestionList = mutableListOf<QuestionList>()
        val optionsList = mutableListOf<QuestionOptionsList>()
        val questionID = "anti"

        /*question*/
        val question: QuestionList? = when (type) {
            "06", "09", "12", "13" -> {
                // Both addends lie in 1..99, so the correct sum on option A lies in 2..198. The
                // three other options are drawn independently from 1..99.
                val first = (1..99).random()
                val second = (1..99).random()
                val numQuestionID = questionID.plus("Num")

                //正确答案
                val optionsNum1 = QuestionOptionsList(
                    numQuestionID,
                    null,
                    "A",
                    "1",
                    "${first + second}",
                    "0",
                    "4",
                    false,
                    null,
                    null
                )

                //错误答案
                val optionsNum2 = QuestionOptionsList(
                    numQuestionID,
                    null,
                    "B",
                    "2",
                    "${(1..99).random()}",
                    "1",
                    "4",
                    false,
                    null,
                    null
                )

                //错误答案
                val optionsNum3 = QuestionOptionsList(
                    numQuestionID,
                    null,
                    "C",
                    "3",
                    "${(1..99).random()}",
                    "2",
                    "4",
                    false,
                    null,
                    null
                )

                //错误答案
                val optionsNum4 = QuestionOptionsList(
                    numQuestionID,
                    null,
                    "D",
                    "4",
                    "${(1..99).random()}",
                    "3",
                    "4",
                    false,
                    null,
                    null
                )

                // Options are added in a fixed order, so the correct sum is always option A.
                optionsList.add(optionsNum1)
                optionsList.add(optionsNum2)
                optionsList.add(optionsNum3)
                optionsList.add(optionsNum4)

                // The copy is made only inside a known type branch. Any other type returns the
                // original list unmodified.
                resultQuestionList.addAll(questionList)

                //题目
                QuestionList(
                    "01",
                    null,
                    1L,
                    null,
                    null,
                    0,
                    0,
                    nextQuestion.questionID,
                    numQuestionID,
                    123.0,
                    "请问\'$first+$second\'等于：",
                    optionsList,
                    null,
                    null,
                    "03"
                )
            }



            "07", "15" -> {

                //错误答案
                val optionsNum1 = QuestionOptionsList(
                    questionID,
                    null,
                    "A",
                    "1",
                    "完全不符合",
                    "0",
                    "4",
                    false,
                    null,
                    null
                )

                //错误答案
                val optionsNum2 = QuestionOptionsList(
                    questionID,
                    null,
                    "B",
                    "2",
                    "基本符合",
                    "1",
                    "4",
                    false,
                    null,
                    null
                )

                //正确答案
                val optionsNum3 = QuestionOptionsList(
                    questionID,
                    null,
                    "C",
                    "3",
                    "比较符合",
                    "2",
                    "4",
                    false,
                    null,
                    null
                )
                //错误答案
                val optionsNum4 = QuestionOptionsList(
                    questionID,
                    null,
                    "D",
                    "4",
                    "完全符合",
                    "3",
                    "4",
                    false,
                    null,
                    null
                )

                // Option C is the expected choice, matching the "3" that createUserQuestionnaire
                // checks for.
                optionsList.add(optionsNum1)
                optionsList.add(optionsNum2)
                optionsList.add(optionsNum3)
                optionsList.add(optionsNum4)

                resultQuestionList.addAll(questionList)

                //题目
                QuestionList(
                    "01",
                    null,
                    1L,
                    null,
                    null,
                    0,
                    0,
                    nextQuestion.questionID,
                    questionID,
                    123.0,
                    "请选择答案为\'比较符合\'的选项：",
                    optionsList,
                    null,
                    null,
                    "03"
                )
            }
            else ->
                null
        }

        if (question == null) {
            return questionList
        }

        // Insertion shifts the question at questionIndex and all later ones one place right. With
        // 6 questions, the check question becomes index 3 of 7.
        resultQuestionList.add(questionIndex, question)


        return resultQuestionList
    }

    /**
     * Rotates data so it starts at index cutPosition - 1 and wraps around, which gives each user a
     * stable order derived from the last byte of their userId. For example, a byte of 52 gives 52
     * % 6 = 4, so 6 items come back as items 3, 4, 5, 0, 1, 2.
     */
    fun randomData(data: List<GetListUserQuestionnaireResponse2>): List<GetListUserQuestionnaireResponse2> {
        val userId = PreferencesWrapper.get().userId
        val userIdBytes = userId.toByteArray()
        // The remainder ranges from -5 to 5 because Byte is signed. Any value that is not an index
        // of data leaves cutPosition at 0.
        val cutIndex = userIdBytes[userId.length - 1] % 6

        val result = mutableListOf<GetListUserQuestionnaireResponse2>()

        var cutPosition = 0


        // This loop only checks that cutIndex is a valid index of data before using it.
        data.forEachIndexed { index, _ ->

            if (index == cutIndex) {
                cutPosition = index
            }
        }

        //前半部分
        val frontPart = data.subList(if (cutPosition > 0) {
            cutPosition - 1
        } else {
            0
        }, data.size)

        //后半部分
        val backPart: List<GetListUserQuestionnaireResponse2>? = if (cutPosition > 1) {
            data.subList(0, cutPosition-1)
        } else {
            null
        }
        result.addAll(frontPart)
        if (backPart!=null) {
            result.addAll(backPart)
        }

        return result
    }

    /**
     * 清空缓存并从第一页重新加载历史数据
     */
    fun initHistoryData(questionnaireInfoType: String) {
        // Clearing before reloading keeps pages of an earlier type out of the accumulated list.
        this.historyData.clear()
        this.pageIndex = 0
        getReportHistoryData(questionnaireInfoType)
    }

    val getHistoryDataCount = MutableLiveData<PageInfoHistoryResponse>()
    fun getReportHistoryData(questionnaireInfoType: String) {
        // The page number is advanced before the request and undone in the failure callback, so a
        // failed page is requested again on the next call.
        pageIndex += 1
        request({
            val requestBody = HistoryQuestionnaireBody(
                PageInfoHistoryResponse(pageIndex, 10),
                questionnaireInfoType
            )
            mService.listHistoryUserQuestionnaire(historyHistoryBody = requestBody)
        }, {
            this.historyData.addAll(it.dataList)
            // Posts a copy, so observers never hold the list that later pages append to.
            getHistoryData.postValue(this.historyData.toMutableList())

            getHistoryDataCount.postValue(it.pageInfo)

        }, { _, _ -> pageIndex -= 1 })
    }

    /**
     * 用本地保存的问卷数据恢复答题记录
     */
    fun checkHistoryData(entity: QuestionMainEntity) {
        // Replaces, rather than merges, both caches with the saved entity's contents. The sorted
        // map keeps the restored answers ordered by key.
        historyQuestionAnswerEntityList.clear()
        historyQuestionAnswerEntityList.putAll(entity.historyQuestionAnswerEntityList)
        questionList.clear()
        questionList.addAll(entity.questionList)
    }


}
