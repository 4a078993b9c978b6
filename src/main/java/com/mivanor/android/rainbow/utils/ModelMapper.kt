/*
 * Converts server response models into the UI entities that screens bind to, and builds a few
 * fixed or default entities. Questionnaire functions turn each question into a flat list of
 * adapter items, which is a title, text or scale item followed by one item per option. They store
 * those lists in a HashMap keyed by a progress, id or position object. Week chart functions move a
 * Calendar forward in seven-day windows and filter dated records into each window, giving each
 * empty task window a zero-valued placeholder. The other functions look up icons, units, submenu
 * types and string resources from type codes and indexes.
 */
package com.mivanor.android.rainbow.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mivanor.android.common.dataSource.healthManagement.HealthPlanResponse
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.common.dataSource.healthManagement.TaskbarThumbnailsResponse
import com.mivanor.android.common.dataSource.healthManagement.UserRoutineInfoResponse
import com.mivanor.android.common.dataSource.healthManagement.WeightTrendResponse
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.common.dataSource.stepRecord.StepsCollection
import com.mivanor.android.common.dataSource.weightManagement.ListWeightRecordResponse
import com.mivanor.android.common.utils.AppProvider
import com.mivanor.android.common.utils.CalendarUtil
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionnaireProgress
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementPlanPanelEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.HealthManagementSubmenuType
import com.mivanor.android.rainbow.dataSource.healthManagement.UserPlanEntity
import com.mivanor.android.rainbow.dataSource.healthManagement.WeightTrendEntity
import com.mivanor.android.rainbow.dataSource.informationEntry.question.FirstLoginAssessmentQuestionsEntity
import com.mivanor.android.rainbow.dataSource.weightManagement.WeightManagemntRecordEntity
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * 接口返回的数据对接到内部模型上，便于UI显示
 */

/**
 * 接口返回的健康管理计划实体转换为健康管理List实体
 */

fun healthPlanResponseToHealthManagementPlanPanelEntity(healthPlanResponseList: List<HealthPlanResponse>) = healthPlanResponseList.map { healthPlan ->
    if (healthPlan.userPlan != null) {
        // A plan that has a user plan gets a nested UserPlanEntity. The smart cast is not used
        // here, so the null check above is repeated as a !! on the property.
        HealthManagementPlanPanelEntity(
            imageUrl = healthPlan.imageUrl,
            planId = healthPlan.planId,
            planType = healthPlan.planType,
            userPlan = healthPlan.userPlan!!.let {
                // Fields are copied one at a time. A field added to the response's user plan
                // reaches UserPlanEntity only if it is also listed here.
                UserPlanEntity(
                    id = it.id,
                    initialWeight = it.initialWeight,
                    targetWeight = it.targetWeight,
                    currentWeight = it.currentWeight,
                    status = it.status,
                    startDate = it.startDate,
                    endDate = it.endDate,
                    executionCycle = it.executionCycle,
                )
            },
        )
    } else {
        // Without a user plan, only the three plan-level fields are passed, and userPlan keeps
        // whatever default the entity's constructor gives it.
        HealthManagementPlanPanelEntity(
            imageUrl = healthPlan.imageUrl,
            planId = healthPlan.planId,
            planType = healthPlan.planType,
        )
    }
}

/**
 * 转换问题为用于显示开始情绪状态题目的数据
 */
fun questionToKV(questionsList: List<Question>): HashMap<QuestionnaireProgress, List<QuestionContentAdapterEntity>> {
    // Maps each question's progress key to that question's item list. HashMap keeps no insertion
    // order, so a caller that needs question order must rebuild it from the progress values
    // carried in the keys.
    val resultHashMap = hashMapOf<QuestionnaireProgress, List<QuestionContentAdapterEntity>>()

    // Counts are taken before the loop so that every key of a type carries the same total. For
    // example, three "02" questions each get a total of 3, and their progress values are 1/3, 2/3
    // and 3/3 in list order.
    val q001 = countKeyValue(questionsList, "01")
    val q002 = countKeyValue(questionsList, "02")
    val q003 = countKeyValue(questionsList, "03")
    val q004 = countKeyValue(questionsList, "04")

    // One-based position for each type. The also block increments it only after that question's
    // key has been built, so the first question of a type is at position 1 and the last is at its
    // count.
    var q001Current = 1
    var q002Current = 1
    var q003Current = 1
    var q004Current = 1
    // A question whose evaluateSchemeType is not "01", "02", "03" or "04" matches no branch and
    // adds nothing to the map. Its type count is also never taken.
    questionsList.forEach { question ->
        // 根据问答题类型将题目和选项进行数据转换
        if (question.evaluateSchemeType == "01") {
            // Progress is the position divided by the type's count as a Float. The if replaces a
            // zero divisor with 1. Inside this branch the count includes the current question, so
            // it is at least one.
            val progressKey = QuestionnaireProgress(
                questionnaireType = question.evaluateSchemeType,
                currentQuestionnaireTypeProgress = q001Current.toFloat() / (if (q001 == 0) 1 else q001),
                currentQuestionnaireTypeNumber = q001,
                questionnaireTypeNumber = q001,
            ).also {
                q001Current += 1
            }
            // Each question gets its own list. The first item is a scale item or a title item, and
            // one item follows for each option.
            val contentKV = arrayListOf<QuestionContentAdapterEntity>()
            // 题目开始转换
            if (question.componentType == "04") {
                // Only the "01" branch copies indicatorMark for a component "04"
                // question.
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                        questionId = question.questionId,
                        content = question.questionName,
                        maxValue = question.maxValue,
                        minValue = question.minValue,
                        unitScala = question.unitScala,
                        unit = question.unit ?: "",
                        indicatorMark = question.indicatorMark ?: "",
                    ),
                )
            } else {
                // Any component type other than "04" gets a plain title item that holds only the
                // id and the question text. The options below then carry the answer UI.
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.QUESTION_TITLE,
                        questionId = question.questionId,
                        content = question.questionName,
                    ),
                )
            }
            // Every option starts unchosen. Its adapter type comes from
            // componentTypeToQuestionContentAdapterType applied to the question's component type,
            // so all options of one question share one type in this branch.
            question.questionOptionsList.forEach { option ->
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = componentTypeToQuestionContentAdapterType(question.componentType),
                        questionId = question.questionId,
                        questionOptionsId = option.questionOptionsId,
                        questionOptionsCode = option.questionOptionsCode,
                        questionOptionsName = option.questionOptionsName,
                        questionOptionsSort = option.questionOptionsSort,
                        isChosen = false,
                    ),
                )
            }
            // This branch assigns directly. If an equal key were already present, its list would
            // be replaced, whereas the "02", "03" and "04" branches append to an existing list.
            resultHashMap[progressKey] = contentKV
        } else if (question.evaluateSchemeType == "02") {
            // Same steps as the "01" branch, using the "02" count and counter. The scale item here
            // does not set indicatorMark.
            val progressKey = QuestionnaireProgress(
                questionnaireType = question.evaluateSchemeType,
                currentQuestionnaireTypeProgress = q002Current.toFloat() / (if (q002 == 0) 1 else q002),
                currentQuestionnaireTypeNumber = q002,
                questionnaireTypeNumber = q002,
            ).also {
                q002Current += 1
            }
            val contentKV = arrayListOf<QuestionContentAdapterEntity>()
            // 题目开始转换
            if (question.componentType == "04") {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                        questionId = question.questionId,
                        content = question.questionName,
                        maxValue = question.maxValue,
                        minValue = question.minValue,
                        unitScala = question.unitScala,
                        unit = question.unit ?: "",
                    ),
                )
            } else {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.QUESTION_TITLE,
                        questionId = question.questionId,
                        content = question.questionName,
                    ),
                )
            }
            question.questionOptionsList.forEach { option ->
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = componentTypeToQuestionContentAdapterType(question.componentType),
                        questionId = question.questionId,
                        questionOptionsId = option.questionOptionsId,
                        questionOptionsCode = option.questionOptionsCode,
                        questionOptionsName = option.questionOptionsName,
                        questionOptionsSort = option.questionOptionsSort,
                        isChosen = false,
                    ),
                )
            }
            // If the map already holds a list for an equal key, the two are joined with +. This
            // builds a new list with the earlier items first and the current question's items
            // after them.
            if (resultHashMap[progressKey] == null) {
                resultHashMap[progressKey] = contentKV
            } else {
                resultHashMap[progressKey] = resultHashMap[progressKey]!! + contentKV
            }
        } else if (question.evaluateSchemeType == "03") {
            // The "03" branch builds the same key and title or scale item as "02". Its options are
            // also checked for markers in their names, which can change each option's adapter
            // type.
            val progressKey = QuestionnaireProgress(
                questionnaireType = question.evaluateSchemeType,
                currentQuestionnaireTypeProgress = q003Current.toFloat() / (if (q003 == 0) 1 else q003),
                currentQuestionnaireTypeNumber = q003,
                questionnaireTypeNumber = q003,
            ).also {
                q003Current += 1
            }
            val contentKV = arrayListOf<QuestionContentAdapterEntity>()
            // 题目开始转换
            if (question.componentType == "04") {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                        questionId = question.questionId,
                        content = question.questionName,
                        maxValue = question.maxValue,
                        minValue = question.minValue,
                        unitScala = question.unitScala,
                        unit = question.unit ?: "",
                    ),
                )
            } else {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.QUESTION_TITLE,
                        questionId = question.questionId,
                        content = question.questionName,
                    ),
                )
            }
            question.questionOptionsList.forEach { option ->
                val editOptionsTypeEntity = if (option.questionOptionsName.contains("____")) {
                    OptionParsingUtil.parseEditOptions("${option.questionOptionsCode}. ${option.questionOptionsName}")
                } else {
                    null
                }
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = if (option.questionOptionsName.contains("____")) {
                            // The underscore check runs first, so a name that holds both "____"
                            // and "[[" becomes an edit option and not a main option. A name with
                            // neither marker uses the component-type mapping that the other
                            // branches use.
                            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION
                        } else if (option.questionOptionsName.contains("[[")) {
                            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION
                        } else {
                            componentTypeToQuestionContentAdapterType(question.componentType)
                        },
                        questionId = question.questionId,
                        questionOptionsId = option.questionOptionsId,
                        questionOptionsCode = option.questionOptionsCode,
                        questionOptionsName = option.questionOptionsName,
                        questionOptionsSort = option.questionOptionsSort,
                        isChosen = false,
                        editOptionsTypeEntity = editOptionsTypeEntity,
                    ),
                )
            }
            // Merges into an existing equal key in the same way as the "02" branch.
            if (resultHashMap[progressKey] == null) {
                resultHashMap[progressKey] = contentKV
            } else {
                resultHashMap[progressKey] = resultHashMap[progressKey]!! + contentKV
            }
        } else if (question.evaluateSchemeType == "04") {
            // The "04" branch repeats the "03" steps exactly, including the marker checks on
            // option names, but uses the "04" count and counter.
            val progressKey = QuestionnaireProgress(
                questionnaireType = question.evaluateSchemeType,
                currentQuestionnaireTypeProgress = q004Current.toFloat() / (if (q004 == 0) 1 else q004),
                currentQuestionnaireTypeNumber = q004,
                questionnaireTypeNumber = q004,
            ).also {
                q004Current += 1
            }
            val contentKV = arrayListOf<QuestionContentAdapterEntity>()
            // 题目开始转换
            if (question.componentType == "04") {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                        questionId = question.questionId,
                        content = question.questionName,
                        maxValue = question.maxValue,
                        minValue = question.minValue,
                        unitScala = question.unitScala,
                        unit = question.unit ?: "",
                    ),
                )
            } else {
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = QuestionContentAdapterType.QUESTION_TITLE,
                        questionId = question.questionId,
                        content = question.questionName,
                    ),
                )
            }
            question.questionOptionsList.forEach { option ->
                val editOptionsTypeEntity = if (option.questionOptionsName.contains("____")) {
                    // Built from the same code-dot-space-name string as in the "03" branch, so the
                    // parser sees identical input for either type.
                    OptionParsingUtil.parseEditOptions("${option.questionOptionsCode}. ${option.questionOptionsName}")
                } else {
                    null
                }
                contentKV.add(
                    QuestionContentAdapterEntity(
                        type = if (option.questionOptionsName.contains("____")) {
                            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION
                        } else if (option.questionOptionsName.contains("[[")) {
                            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION
                        } else {
                            componentTypeToQuestionContentAdapterType(question.componentType)
                        },
                        questionId = question.questionId,
                        questionOptionsId = option.questionOptionsId,
                        questionOptionsCode = option.questionOptionsCode,
                        questionOptionsName = option.questionOptionsName,
                        questionOptionsSort = option.questionOptionsSort,
                        isChosen = false,
                        editOptionsTypeEntity = editOptionsTypeEntity,
                    ),
                )
            }
            // Same append-or-insert step as the "02" and "03" branches.
            if (resultHashMap[progressKey] == null) {
                resultHashMap[progressKey] = contentKV
            } else {
                resultHashMap[progressKey] = resultHashMap[progressKey]!! + contentKV
            }
        }
    }


    // The map holds at most one entry per key built above. Its iteration order has no relation to
    // the order of questionsList.
    return resultHashMap
}

/**
 * 统计指定问卷类型的问卷问题数量
 * @param questionsList
 * @param key
 */
private fun countKeyValue(questionsList: List<Question>, key: String) = questionsList.count { question ->
    question.evaluateSchemeType == key
}

/**
 * 整理出从接口返回的问题列表的UI展示数据
 */
fun generateFirstLoginAssessmentQuestionsUiData(originList: List<QuestionList>): HashMap<String, List<QuestionContentAdapterEntity>> {
    // Keyed by questionID alone. If two questions share an ID, the later one's list replaces the
    // earlier one's. HashMap iteration does not follow the input order.
    val questionMap = hashMapOf<String, List<QuestionContentAdapterEntity>>()
    originList.forEach { originQuestion ->
        val contentKV = arrayListOf<QuestionContentAdapterEntity>()
        // 题目开始转换
        val kvKey = originQuestion.questionID
        // Only component type "04" becomes a horizontal scale. A null unitScala becomes 0 and a
        // null unit becomes an empty string. Both item kinds carry the question-level jump type,
        // strategy and next-question id.
        if (originQuestion.componentType == "04") {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    maxValue = originQuestion.maxValue,
                    minValue = originQuestion.minValue,
                    unitScala = originQuestion.unitScala ?: 0,
                    unit = originQuestion.unit ?: "",
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )
        } else {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )
        }
        // A null options list leaves only the title item. Null option fields become empty strings,
        // and the option name fills both content and questionOptionsName.
        originQuestion.questionOptionsList?.forEach { option ->
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = componentTypeToQuestionContentAdapterType(originQuestion.componentType),
                    questionId = originQuestion.questionID,
                    content = option.questionOptionsName ?: "",
                    questionOptionsId = option.questionOptionsID ?: "",
                    questionOptionsCode = option.questionOptionsCode ?: "",
                    questionOptionsName = option.questionOptionsName ?: "",
                    questionOptionsSort = option.questionOptionsSort ?: "",
                    isChosen = false,
                    strategyType = option.strategy,
                    nextQuestionId = option.nextQuestionID,
                ),
            )
        }
        // The title or scale item is always first, and any option items follow in the order the
        // options arrive.
        questionMap[kvKey] = contentKV
    }
    return questionMap
}

/**
 * 整理出从接口返回的问题列表的UI展示数据
 */
fun generateFirstLoginAssessmentQuestionsUiData(questionnaireType: String, questionnaireId: String, originList: List<QuestionList>): HashMap<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>> {
    // The key combines the questionnaire type and id passed in, the question id, and the
    // zero-based list index. The index goes into sort, so a caller can restore the original
    // question order from an unordered HashMap.
    val questionMap = hashMapOf<FirstLoginAssessmentQuestionsEntity, List<QuestionContentAdapterEntity>>()
    originList.forEachIndexed { index, originQuestion ->
        val contentKV = arrayListOf<QuestionContentAdapterEntity>()
        // 题目开始转换
        val kvKey = FirstLoginAssessmentQuestionsEntity(
            questionnaireType = questionnaireType,
            questionnaireId = questionnaireId,
            questionId = originQuestion.questionID,
            sort = index,
        )
        // The component type picks the lead item. "03" gives a text item, "04" a horizontal scale
        // and "05" a portrait scale, and any other value, null included, gives a title item. Both
        // scale kinds copy the range fields, with the same null defaults as the single-argument
        // version.
        when (originQuestion.componentType) {
            "03" -> contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.TEXT,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )

            "04" -> contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    maxValue = originQuestion.maxValue,
                    minValue = originQuestion.minValue,
                    unitScala = originQuestion.unitScala ?: 0,
                    unit = originQuestion.unit ?: "",
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )

            "05" -> contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.PORTRAIT_SCALE,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    maxValue = originQuestion.maxValue,
                    minValue = originQuestion.minValue,
                    unitScala = originQuestion.unitScala ?: 0,
                    unit = originQuestion.unit ?: "",
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )

            else -> contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    questionId = originQuestion.questionID,
                    content = originQuestion.questionName,
                    jumpType = originQuestion.type,
                    strategyType = originQuestion.strategy,
                    nextQuestionId = originQuestion.nextQuestionID,
                ),
            )
        }
        // Unlike the single-argument version, each option item here also carries the question's
        // jumpType. Strategy and next-question id still come from the option itself, so branching
        // can differ per option.
        originQuestion.questionOptionsList?.forEach { option ->
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = componentTypeToQuestionContentAdapterType(originQuestion.componentType),
                    questionId = originQuestion.questionID,
                    content = option.questionOptionsName ?: "",
                    questionOptionsId = option.questionOptionsID ?: "",
                    questionOptionsCode = option.questionOptionsCode ?: "",
                    questionOptionsName = option.questionOptionsName ?: "",
                    questionOptionsSort = option.questionOptionsSort ?: "",
                    isChosen = false,
                    jumpType = originQuestion.type,
                    strategyType = option.strategy,
                    nextQuestionId = option.nextQuestionID,
                ),
            )
        }
        // An entry is stored even when the options list is null, in which case the value holds
        // only the lead item.
        questionMap[kvKey] = contentKV
    }
    return questionMap
}

/**
 * 任务暂停项的类型对应到图标drawable
 * @param itemType 任务项的类型
 */
fun taskSuspensionItemTypeToDrawable(itemType: String?): Drawable? {
    // The Context comes from AppProvider rather than from a parameter. The result can be null,
    // either from getDrawable or because a code is null or not listed, so callers must handle
    // null.
    val context = AppProvider.get()
    // Two-digit and four-digit codes are separate keys here. Keep this table in step with
    // taskSuspensionItemTypeToUnit, which lists the same nine codes and falls back to an empty
    // unit.
    return when (itemType) {
        "03" -> ContextCompat.getDrawable(context, R.drawable.drink1)

        "04" -> ContextCompat.getDrawable(context, R.drawable.foot1)

        "05" -> ContextCompat.getDrawable(context, R.drawable.weight)

        "0101" -> ContextCompat.getDrawable(context, R.drawable.run1)

        "0102" -> ContextCompat.getDrawable(context, R.drawable.foot3)

        "0201" -> ContextCompat.getDrawable(context, R.drawable.breakfast1)

        "0202" -> ContextCompat.getDrawable(context, R.drawable.lunch3)

        "0203" -> ContextCompat.getDrawable(context, R.drawable.dinner3)
        "0204" -> ContextCompat.getDrawable(context, R.drawable.snacks2)
        else -> null
    }
}

/**
 * 任务暂停项的类型对应到单位文本
 * @param itemType 任务项的类型
 */
fun taskSuspensionItemTypeToUnit(itemType: String?) = when (itemType) {
    "03" -> "毫升"

    "04" -> "步"

    "05" -> "公斤"

    "0101" -> "公里"

    "0102" -> "公里"

    "0201" -> "千卡"

    "0202" -> "千卡"

    "0203" -> "千卡"
    "0204" -> "千卡"
    else -> ""
}

/**
 * 健康项目类型转换为健康小菜单的类型
 * @param itemType 任务项的类型
 */
fun healthProgramTypeToHealthManagementSubmenuType(itemType: String?) = when (itemType) {
    "01" -> HealthManagementSubmenuType.SPORT

    "02" -> HealthManagementSubmenuType.DIET

    "03" -> HealthManagementSubmenuType.DRINK_WATER

    else -> HealthManagementSubmenuType.STEP_COUNT
}

/**
 * 整理接口返回的健康项目实体转换为健康小菜单展示的UI模型
 */
fun UserRoutineInfoResponse.toHealthManagementSubmenuEntity() = HealthManagementSubmenuEntity(
    submenuType = healthProgramTypeToHealthManagementSubmenuType(itemType),
    itemValueDone = itemValueDone.toString(),
    itemValueTarget = itemValueTarget.toString(),
)

/**
 * 生成默认的健康小菜单展示的UI模型列表
 */
fun generateHealthManagementSubmenuEntityList() = (1..4).map {
    // Four placeholders with submenuType set to the raw integers 1 through 4 in order. Done and
    // target values are the string "0", which is the same string form that the response extension
    // produces through toString.
    HealthManagementSubmenuEntity(
        submenuType = it,
        itemValueDone = "0",
        itemValueTarget = "0",
    )
}

/**
 * 整理为每周时间图表的展示实体
 */
fun generateHealthManagementPlanWeekChartPanelList(
    weightTrendResponse: WeightTrendResponse?,
    taskbarThumbnailsResponseList: List<TaskbarThumbnailsResponse>?,
    startDate: String,
    endDate: String,
): Pair<List<WeightTrendEntity>, List<List<TaskbarThumbnailsResponse>>>? {
    // A null weight trend or a null task list logs an error and returns null. Empty lists do not
    // count as null and still produce a full set of weeks.
    if (weightTrendResponse == null || taskbarThumbnailsResponseList == null) {
        Timber.e("生成健康周历面板数据失败")
        return null
    }

    val weightTrendEntity = arrayListOf<WeightTrendEntity>()
    val taskbarThumbnails = arrayListOf<List<TaskbarThumbnailsResponse>>()
    // The Calendar starts at the parsed startDate and is advanced in place. Calendar.getTime
    // returns a new Date on each call, so weekStart and weekEnd keep their values after later add
    // calls.
    val beginCalendar = Calendar.getInstance()
    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    // The number of weeks comes from CalendarUtil and not from startDate or endDate. The windows
    // start on startDate itself without moving to a Monday.
    val currentWeekOfMonthQuantity = CalendarUtil.get().currentWeekOfMonthQuantity

    // Each pass takes the current day as weekStart and adds six days for weekEnd. The step at the
    // bottom adds one more day, so a start on day 1 gives windows covering days 1 to 7, then days
    // 8 to 14, and so on.
    for (i in 1..currentWeekOfMonthQuantity) {
        val weekStart = beginCalendar.time
        beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
        val weekEnd = beginCalendar.time
        val begin = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart)
        val end = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd)
        // The label joins both window ends, each formatted by generateMMddFormatWithBackslash,
        // around the connector "至". The start and end strings use the same dashed date format that
        // is used for parsing.
        weightTrendEntity.add(
            WeightTrendEntity(
                startAndEndTime = "${DateTimeUtil.get().generateMMddFormatWithBackslash(weekStart)} 至 ${DateTimeUtil.get().generateMMddFormatWithBackslash(weekEnd)}",
                startTime = begin,
                endTime = end,
                targetWeight = weightTrendResponse.targetWeight,
                weightRecordList = weightTrendResponse.weightRecordList.filter {
                    // Record dates are parsed with the same format as startDate. Both window ends
                    // are inclusive, so a record dated exactly on weekEnd belongs to this week.
                    val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.createDate)
                    weekStart <= date && weekEnd >= date
                },
            ),
        )

        // If no task falls in the window, ifEmpty substitutes one zero-valued entry dated at
        // weekStart. Every week's list therefore has at least one element for the chart to draw.
        taskbarThumbnails.add(
            taskbarThumbnailsResponseList.filter {
                val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.taskDate)
                weekStart <= date && weekEnd >= date
            }.ifEmpty {
                arrayListOf(
                    TaskbarThumbnailsResponse(
                        taskDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart),
                        caloriesTaskDone = 0.0,
                        caloriesTaskTotal = 0.0,
                        dietTaskDone = 0.0,
                        dietTaskTotal = 0.0,
                    ),
                )
            },
        )

        // The extra day moves the Calendar from weekEnd to the next weekStart, so the windows
        // touch without overlap or gap.
        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    // Both lists hold one entry per week in the same order, so index i in each refers to the same
    // window.
    return Pair(weightTrendEntity, taskbarThumbnails)
}

/**
 * 整理为每周时间图表的展示实体
 */
fun generateHealthManagementPlanWeekChartPanelList(
    weightTrendResponse: WeightTrendResponse?,
    taskbarThumbnailsResponseList: List<TaskbarThumbnailsResponse>?,
    startDate: String,
    endDate: String,
    executionCycle: Int,
): Pair<List<WeightTrendEntity>, List<List<TaskbarThumbnailsResponse>>>? {
    // Same null guard as the overload without executionCycle.
    if (weightTrendResponse == null || taskbarThumbnailsResponseList == null) {
        Timber.e("生成健康周历面板数据失败")
        return null
    }

    val weightTrendEntity = arrayListOf<WeightTrendEntity>()
    val taskbarThumbnails = arrayListOf<List<TaskbarThumbnailsResponse>>()
    val beginCalendar = Calendar.getInstance()
    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    // A start that is not a Monday spreads the plan over one extra calendar week. For example,
    // executionCycle 4 starting on a Wednesday gives 5 windows, while a Monday start gives 4.
    val currentWeekOfMonthQuantity = if (CalendarUtil.get().getWhichDay(beginCalendar) != Calendar.MONDAY) {
        executionCycle + 1
    } else {
        executionCycle
    }
    // Moves the Calendar to the Monday of its current week. Which week counts as current follows
    // Calendar's firstDayOfWeek, which depends on the default locale. This must happen after the
    // Monday check above, which reads the original start day.
    beginCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

    // Windows here start on Mondays, but they are otherwise built the same way as in the first
    // overload.
    for (i in 1..currentWeekOfMonthQuantity) {
        val weekStart = beginCalendar.time
        beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
        val weekEnd = beginCalendar.time
        val begin = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart)
        val end = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd)
        // In this overload every week's label spans the plan's whole startDate to endDate, so all
        // entries show the same text. The first overload labels each window with its own dates.
        weightTrendEntity.add(
            WeightTrendEntity(
                startAndEndTime = "${DateTimeUtil.get().generateMMddFormatWithBackslash(startDate)} 至 ${DateTimeUtil.get().generateMMddFormatWithBackslash(endDate)}",
                startTime = begin,
                endTime = end,
                targetWeight = weightTrendResponse.targetWeight,
                weightRecordList = weightTrendResponse.weightRecordList.filter {
                    val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.createDate)
                    weekStart <= date && weekEnd >= date
                },
            ),
        )

        // Each week again gets at least one task entry, with a zero placeholder dated at the
        // window's Monday when none match.
        taskbarThumbnails.add(
            taskbarThumbnailsResponseList.filter {
                val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.taskDate)
                weekStart <= date && weekEnd >= date
            }.ifEmpty {
                arrayListOf(
                    TaskbarThumbnailsResponse(
                        taskDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart),
                        caloriesTaskDone = 0.0,
                        caloriesTaskTotal = 0.0,
                        dietTaskDone = 0.0,
                        dietTaskTotal = 0.0,
                    ),
                )
            },
        )

        // Moves to the next Monday, keeping the windows contiguous.
        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return Pair(weightTrendEntity, taskbarThumbnails)
}

/**
 * 整理为每周时间图表的展示实体
 * 每周数据附带当天日期
 */
fun generateHealthManagementPlanWeekChartPanelList(
    taskbarThumbnailsResponseList: List<TaskbarThumbnailsResponse>?,
    startDate: String,
    endDate: String,
): List<Pair<List<TaskbarThumbnailsResponse>, String>>? {
    // Only the task list is required here, and a null list logs an error and returns null.
    if (taskbarThumbnailsResponseList == null) {
        Timber.e("生成健康周历面板数据失败")
        return null
    }

    val result = arrayListOf<Pair<List<TaskbarThumbnailsResponse>, String>>()
    val beginCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()
    // Today's date is formatted once and reused as the second value of every pair. Callers can
    // compare it with the task dates, since both use the same dashed format.
    val today = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(Date())

    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    endCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(endDate)

    // Counts whole weeks by integer division of the day difference, which is taken from the
    // original startDate before the Monday shift. A difference of 20 days gives 2 weeks, and
    // anything under 7 gives 0, so the loop 1..0 runs nothing and an empty list is returned.
    val weeks = DateTimeUtil.get().calculateTimeDifferenceInDays(beginCalendar.time, endCalendar.time) / 7
    // Aligns the first window to the Monday of startDate's calendar week, using the same
    // locale-dependent rule as the overload with executionCycle.
    beginCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

    for (i in 1..weeks) {
        val weekStart = beginCalendar.time
        beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
        val weekEnd = beginCalendar.time
        val begin = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart)
        val end = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd)

        // Each pair holds that week's tasks, or one zero-valued placeholder when there are none,
        // together with today's date.
        result.add(
            Pair(
                first = taskbarThumbnailsResponseList.filter {
                    val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.taskDate)
                    weekStart <= date && weekEnd >= date
                }.ifEmpty {
                    arrayListOf(
                        TaskbarThumbnailsResponse(
                            taskDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart),
                            caloriesTaskDone = 0.0,
                            caloriesTaskTotal = 0.0,
                            dietTaskDone = 0.0,
                            dietTaskTotal = 0.0,
                        ),
                    )
                },
                second = today,
            ),
        )
        // Advances to the next Monday.
        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return result
}

/**
 * 整理为每周体重趋势的展示实体
 * 按周切分计划起止时间内的体重记录
 */
internal fun generateHealthManagementPlanWeekChartPanel(
    weightTrendResponse: WeightTrendResponse?,
    startDate: String,
    endDate: String,
): List<WeightTrendEntity>? {
    // A null trend response logs an error and returns null, without the task data that the
    // combined overloads require.
    if (weightTrendResponse == null) {
        Timber.e("生成健康周历体重趋势数据失败")
        return null
    }

    val result = arrayListOf<WeightTrendEntity>()
    val beginCalendar = Calendar.getInstance()
    val endCalendar = Calendar.getInstance()
    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    endCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(endDate)

    // The same week windows as the taskbar list above: whole weeks of the plan, each window
    // starting on the Monday set here and running seven days inclusive.
    val weeks = DateTimeUtil.get().calculateTimeDifferenceInDays(beginCalendar.time, endCalendar.time) / 7
    beginCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

    for (i in 1..weeks) {
        val weekStart = beginCalendar.time
        beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
        val weekEnd = beginCalendar.time
        // The arguments are positional and follow the constructor order that the other overloads
        // name explicitly: label, start, end, target weight, records. Reordering the constructor's
        // parameters would silently swap the two date strings here.
        result.add(
            WeightTrendEntity(
                "${DateTimeUtil.get().generateMMddFormatWithBackslash(weekStart)} 至 ${DateTimeUtil.get().generateMMddFormatWithBackslash(weekEnd)}",
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart),
                DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd),
                weightTrendResponse.targetWeight,
                weightTrendResponse.weightRecordList.filter {
                    val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.createDate)
                    weekStart <= date && weekEnd >= date
                },
            ),
        )
        // Moves one day past weekEnd to the next Monday, as in the other week loops.
        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return result
}

/**
 * 生成默认的用户健康曲线图的展示实体
 */
fun generateDefaultHealthManagementPlanWeekChartPanelList(startDate: String): Pair<List<WeightTrendEntity>, List<List<TaskbarThumbnailsResponse>>> {
    // Builds one Monday-aligned week with no data, for use when no plan data is available. Its
    // result has the same pair shape as the first two chart overloads.
    val weightTrendEntity = arrayListOf<WeightTrendEntity>()
    val taskbarThumbnails = arrayListOf<List<TaskbarThumbnailsResponse>>()
    val beginCalendar = Calendar.getInstance()
    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    beginCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)

    val weekStart = beginCalendar.time
    beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
    val weekEnd = beginCalendar.time
    val begin = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart)
    val end = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd)
    // The placeholder label is "- -", the target weight is 0.0 and there are no weight records, so
    // the chart can draw an empty week.
    weightTrendEntity.add(
        WeightTrendEntity(
            startAndEndTime = "- -",
            startTime = begin,
            endTime = end,
            targetWeight = 0.0,
            weightRecordList = emptyList(),
        ),
    )

    // A single zero-valued task entry dated at the week's Monday, matching the placeholder that
    // the other overloads use for empty weeks.
    taskbarThumbnails.add(
        arrayListOf(
            TaskbarThumbnailsResponse(
                taskDate = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart),
                caloriesTaskDone = 0.0,
                caloriesTaskTotal = 0.0,
                dietTaskDone = 0.0,
                dietTaskTotal = 0.0,
            ),
        ),
    )

    beginCalendar.add(Calendar.DAY_OF_MONTH, 1)

    return Pair(weightTrendEntity, taskbarThumbnails)
}

/**
 * 整理体重管理的历史记录展示实体
 */
fun generateWeightManagementWeekChartPanelList(listWeightRecordList: List<ListWeightRecordResponse>, startDate: String): List<WeightManagemntRecordEntity>? {
    // An empty record list logs an error and returns null, so a caller cannot tell "no records"
    // apart from a failure. The other chart builders check for null instead.
    if (listWeightRecordList.isEmpty()) {
        Timber.e("生成体重管理周历面板数据失败")
        return null
    }

    val result = arrayListOf<WeightManagemntRecordEntity>()
    val beginCalendar = Calendar.getInstance()
    beginCalendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(startDate)
    // As in the first chart overload, the number of weeks comes from CalendarUtil and the windows
    // start on startDate itself without Monday alignment.
    val currentWeekOfMonthQuantity = CalendarUtil.get().currentWeekOfMonthQuantity

    for (i in 1..currentWeekOfMonthQuantity) {
        val weekStart = beginCalendar.time
        beginCalendar.add(Calendar.DAY_OF_MONTH, 6)
        val weekEnd = beginCalendar.time
        val begin = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekStart)
        val end = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(weekEnd)
        // Each entry holds the window's dashed start and end dates and the records whose parsed
        // createDate falls inside them, both ends inclusive. Unlike the task lists, an empty week
        // gets no placeholder here.
        result.add(
            WeightManagemntRecordEntity(
                startTime = begin,
                endTime = end,
                weightRecordList = listWeightRecordList.filter {
                    val date = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(it.createDate)
                    weekStart <= date && weekEnd >= date
                },
            ),
        )

        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return result
}

/**
 * 按起止日期逐日补全步数记录，缺失的日期步数为0
 */
fun generateStepRecordCompleteList(beginDate: String, endDate: String, stepsList: List<StepsCollection>): List<StepsCollection> {
    val result = arrayListOf<StepsCollection>()
    // Both ends are parsed with the dashed format. The Calendar then walks one day at a time from
    // beginDate.
    val beginDateTime = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(beginDate)
    val endDateTime = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(endDate)
    val beginCalendar = Calendar.getInstance()
    beginCalendar.time = beginDateTime

    // The loop below includes both ends, so it yields realEnd plus one entries. Dates two days
    // apart give 3 entries, and equal dates give 1.
    val realEnd = DateTimeUtil.get().calculateTimeDifferenceInDays(beginDateTime, endDateTime)
    // An end before the begin date yields an empty list instead of running the loop.
    if (realEnd < 0) {
        return result
    }

    for (i in 0..realEnd) {
        // Matching compares date strings in the format produced here. A steps entry in any other
        // format is never found and its day reads 0. firstOrNull takes the first of any duplicate
        // dates.
        val date = DateTimeUtil.get().generateyyyyMMddFormatWithHorizontalLine(beginCalendar.time)
        val find = stepsList.firstOrNull {
            it.date == date
        }

        // A day with no matching record gets 0 steps, so the result has exactly one entry for
        // every day in the range.
        result.add(
            StepsCollection(
                date = date,
                steps = find?.steps ?: 0L,
            ),
        )

        beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return result
}

/**
 * 获取问卷名称
 */
fun resolveHealthQuestionnaireType(context: Context, type: String): String {
    // Only codes "06" through "10" have their own names. Any other code falls back to the
    // emotional-state questionnaire name.
    return when (type) {
        "06" -> context.getString(R.string.informationEntry_subjectiveWellBeing)

        "07" -> context.getString(R.string.informationEntry_jobBurnout)

        "08" -> context.getString(R.string.informationEntry_employeeStability)

        "09" -> context.getString(R.string.informationEntry_depressionProbabilitySelfRatingScale)

        "10" -> context.getString(R.string.informationEntry_mentalStressCapacity)

        else -> context.getString(R.string.informationEntry_emotionalStateQuantity)
    }
}

/**
 * 获取首次登录调查问卷下５个问题的标题
 */
fun resolveFirstTimeLoginAssessmentQuestionTitle(context: Context, index: Int): String {
    // Indexes 0 to 3 each have their own title. Index 4, and any other value including negatives,
    // gets the commute title.
    return when (index) {
        0 -> context.getString(R.string.informationEntry_sports)

        1 -> context.getString(R.string.informationEntry_smoking)

        2 -> context.getString(R.string.informationEntry_drinkAlcohol)

        3 -> context.getString(R.string.informationEntry_sleep)

        else -> context.getString(R.string.informationEntry_commute)
    }
}

/**
 * 首次登录的问卷使用，问题和选项统一按照同一UI模型处理
 */
fun generateProblemsLoggingInForTheFirstTime(index: Int): List<QuestionContentAdapterEntity> {
    val contentKV = arrayListOf<QuestionContentAdapterEntity>()

    // An index outside 0..4 returns an empty list, while the title function still gives the
    // commute title for it. These items carry no questionId, so options are told apart by code and
    // sort.
    when (index) {
        // Each fixed question is a title item followed by radio options coded "A" onward. Their
        // sort values are the strings "1" onward, matching the display order.
        0 -> {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    content = "您每周的运动频次是？",
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "A",
                    questionOptionsName = "≤2次/周",
                    questionOptionsSort = "1",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "B",
                    questionOptionsName = "3-4次/周",
                    questionOptionsSort = "2",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "C",
                    questionOptionsName = "5-6次/周",
                    questionOptionsSort = "3",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "D",
                    questionOptionsName = "7-8次/周",
                    questionOptionsSort = "4",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "E",
                    questionOptionsName = "9-10次/周",
                    questionOptionsSort = "5",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "F",
                    questionOptionsName = "≥11次/周",
                    questionOptionsSort = "6",
                    isChosen = false,
                ),
            )
        }

        1 -> {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    content = "您是否吸烟？",
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "A",
                    questionOptionsName = "吸烟",
                    questionOptionsSort = "1",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "B",
                    questionOptionsName = "不吸烟",
                    questionOptionsSort = "2",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "C",
                    questionOptionsName = "已戒烟",
                    questionOptionsSort = "3",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "D",
                    questionOptionsName = "戒过烟，复吸",
                    questionOptionsSort = "4",
                    isChosen = false,
                ),
            )
        }

        2 -> {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    content = "您是否饮酒？",
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "A",
                    questionOptionsName = "饮酒",
                    questionOptionsSort = "1",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "B",
                    questionOptionsName = "不饮酒",
                    questionOptionsSort = "2",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "C",
                    questionOptionsName = "已戒酒",
                    questionOptionsSort = "3",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "D",
                    questionOptionsName = "戒过酒，复饮酒",
                    questionOptionsSort = "4",
                    isChosen = false,
                ),
            )
        }

        3 -> {
            // Index 3 has no title item. The single horizontal scale item carries the question
            // text itself, and the range 0 to 10 with a step of 1 and the unit text given here.
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.HORIZONTAL_SCALE,
                    content = "您平均每天的睡眠时长？",
                    questionOptionsName = "睡眠",
                    maxValue = 10,
                    minValue = 0,
                    unitScala = 1,
                    unit = "小时",
                ),
            )
        }

        4 -> {
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.QUESTION_TITLE,
                    content = "您每天上下班的平均通勤时长？",
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "A",
                    questionOptionsName = "≤0.5h/天",
                    questionOptionsSort = "1",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "B",
                    questionOptionsName = "0.5h<平均通勤时长≤1h",
                    questionOptionsSort = "2",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "C",
                    questionOptionsName = "1h<平均通勤时长≤2h",
                    questionOptionsSort = "3",
                    isChosen = false,
                ),
            )
            contentKV.add(
                QuestionContentAdapterEntity(
                    type = QuestionContentAdapterType.RADIO_OPTION,
                    questionOptionsCode = "D",
                    questionOptionsName = ">2h/天",
                    questionOptionsSort = "4",
                    isChosen = false,
                ),
            )
        }
    }

    return contentKV
}

/**
 * 根据返回的月经周期状态编码转换成文本
 */
fun getMenstrualCycle(context: Context, status: Int?) = when (status) {
    // A null status, or any code outside 0 to 4, falls to the else branch and shows "--".
    0 -> context.getString(R.string.healthPortrait_normalState)
    1 -> context.getString(R.string.healthPortrait_menstruation)
    2 -> context.getString(R.string.healthPortrait_ovulationDay)
    3 -> context.getString(R.string.healthPortrait_predictPeriod)
    4 -> context.getString(R.string.healthPortrait_fertilePeriod)
    else -> "--"
}
