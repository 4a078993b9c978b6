/*
 * Top-level helpers that build fixed lists for UI screens, map backend type codes to strings,
 * drawables and adapter row types, format and parse dates as yyyy-MM-dd, and add extensions to
 * views, text views and any object. Most functions are pure and independent of each other.
 * mealTypeIntToKcal is the only one that reads stored state, a comma-separated value from
 * PreferencesWrapper. The span helpers depend on Annotation spans already present in a TextView's
 * text. The mappers share one code family: "0201" to "0203" name three meals, and other codes fall
 * into a catch-all branch.
 */
package com.mivanor.android.rainbow.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Annotation
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.GsonBuilder
import com.mivanor.android.common.dataSource.addDiet.DietClassificationResponse
import com.mivanor.android.common.dataSource.addDiet.DietFoodItemBean
import com.mivanor.android.common.dataSource.addDiet.NextLevelList
import com.mivanor.android.common.dataSource.healthManagement.Question
import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanFoodPanelResponse
import com.mivanor.android.common.dataSource.healthPlanDetails.HealthPlanSportPanelResponse
import com.mivanor.android.common.utils.DateTimeUtil
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.foodRecord.FoodRecordMealTypeEntity
import com.mivanor.android.rainbow.dataSource.guide.GuideInfoEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.DiseaseTypeEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.dataSource.main.TodoListEntity
import com.sxu.shadowdrawable.ShadowDrawable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.apache.commons.text.StringEscapeUtils
import timber.log.Timber

/**
 * Pairs the guide_title and guide_content string arrays by index with four fixed drawables. Both
 * arrays need at least four entries or the loop throws IndexOutOfBoundsException, and entries past
 * the fourth are ignored.
 */
fun getGuideInfoList(): List<GuideInfoEntity> {
    val list = mutableListOf<GuideInfoEntity>()
    val title = StringUtils.getStringArray(R.array.guide_title).toMutableList()
    val content = StringUtils.getStringArray(R.array.guide_content).toMutableList()
    val imageId = arrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3, R.drawable.guide_4)

    // The count of 4 matches imageId's length, so index n links title n, content n and image n.
    repeat(4) { index -> list.add(GuideInfoEntity(title[index], content[index], imageId[index])) }

    return list
}

/**
 * Builds twelve entries, each pairing a string resource with a drawable. The list order is the
 * order of the add calls.
 */
fun getDiseaseTypeList(): List<DiseaseTypeEntity> {
    val list = mutableListOf<DiseaseTypeEntity>()

    list.add(DiseaseTypeEntity(R.string.disease_diabetes, R.drawable.ic_diabetes))
    list.add(DiseaseTypeEntity(R.string.disease_hypertension, R.drawable.ic_hypertension))
    list.add(DiseaseTypeEntity(R.string.disease_heartDisease, R.drawable.ic_heartdisease))
    list.add(DiseaseTypeEntity(R.string.disease_bloodSystemDisease, R.drawable.ic_blood))
    list.add(DiseaseTypeEntity(R.string.disease_cerebrovascularDisease, R.drawable.ic_brain))
    list.add(DiseaseTypeEntity(R.string.disease_tumor, R.drawable.ic_tumor))
    list.add(DiseaseTypeEntity(R.string.disease_infectiousDisease, R.drawable.ic_infection))
    list.add(DiseaseTypeEntity(R.string.disease_mentalDisorder, R.drawable.ic_spirit))
    list.add(DiseaseTypeEntity(R.string.disease_nervousSystemDisease, R.drawable.ic_nerve))
    list.add(DiseaseTypeEntity(R.string.disease_respiratoryDiseases, R.drawable.ic_breathing))
    list.add(DiseaseTypeEntity(R.string.disease_pregnancyOrPuerperium, R.drawable.ic_maternal))
    list.add(DiseaseTypeEntity(R.string.disease_limbInjury, R.drawable.ic_body))

    return list
}

/**
 * Fixed sample rows for the question adapter, one entity per row with its adapter type and text.
 */
fun mockQuestionList(): List<QuestionContentAdapterEntity> {
    val list = mutableListOf<QuestionContentAdapterEntity>()

    // QUESTION_TITLE rows are headings, and the rows after one belong to it until the next
    // heading. The MULTIPLE_CHOICE_CHILD_OPTION rows at the end have no heading.
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.QUESTION_TITLE, "单选题"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.RADIO_OPTION, "A 选项一"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.RADIO_OPTION, "B 选项二"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.RADIO_OPTION, "C 选项三"))


    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.QUESTION_TITLE, "多选题"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "A 选项一"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "B 不吃晚餐，早午餐准点饮食"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "C 选项三"))

    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.QUESTION_TITLE, "选项+填空）/（级联"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "A 选项一"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION, "B 戒烟（戒烟 年）"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "C  选项三"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION, "D  坚果"))


    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION, "选项一"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION, "选项二"))
    list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION, "其他"))

    return list
}

/**
 * Six fixed rows. The second argument is the current amount and the third is the target, or a
 * call-to-action label for the weight row. The fourth argument is empty in every row.
 */
fun mockTodoListData(): List<TodoListEntity> {
    val listData: MutableList<TodoListEntity> = mutableListOf()

    listData.add(TodoListEntity("喝水", "900毫升", "/2100毫升", ""))
    listData.add(TodoListEntity("步行", "2公里", "/7公里", ""))
    listData.add(TodoListEntity("跑步", "0公里", "/5公里", ""))
    listData.add(TodoListEntity("午餐", "0千卡", "/800千卡", ""))
    listData.add(TodoListEntity("早餐", "0千卡", "/500千卡", ""))
    listData.add(TodoListEntity("体重", "", "去记录", ""))

    return listData
}

/**
 * Returns two entries with identical values.
 */
fun mockHealthPlanSportPanelList(): List<HealthPlanSportPanelResponse> {
    val list = mutableListOf<HealthPlanSportPanelResponse>()

    repeat(2) {
        list.add(HealthPlanSportPanelResponse("每天5000步", "步行", "运动频次", "300千卡"))
    }

    return list
}

/**
 * Returns two entries with identical values.
 */
fun mockHealthPlanFoodPanelList(): List<HealthPlanFoodPanelResponse> {
    val list = mutableListOf<HealthPlanFoodPanelResponse>()

    repeat(2) {
        list.add(HealthPlanFoodPanelResponse("350千卡", "早餐", "鸡蛋", "07:00-09:00"))
    }

    return list
}

/**
 * Creates codes 1 to 4, all unselected. mealTypeIntToString and mealTypeIntToDrawable map codes 1
 * to 3 to named meals, and code 4 reaches their else branch.
 */
fun mockFoodRecordMealTypeList(): List<FoodRecordMealTypeEntity> {
    val list = mutableListOf<FoodRecordMealTypeEntity>()

    repeat(4) { index -> list.add(FoodRecordMealTypeEntity(index + 1, false)) }

    return list
}

/**
 * Any code other than 1, 2 or 3, including 0 or a negative value, gives the extra-meal string.
 */
fun mealTypeIntToString(context: Context, type: Int): String =
    when (type) {
        1 -> context.getString(R.string.foodRecommended_breakfast)
        2 -> context.getString(R.string.foodRecommended_lunch)
        3 -> context.getString(R.string.foodRecommended_dinner)
        else -> context.getString(R.string.foodRecommended_extraMeal)
    }

/**
 * Uses the same integer grouping as mealTypeIntToString. The result is nullable because
 * ContextCompat.getDrawable is.
 */
fun mealTypeIntToDrawable(context: Context, type: Int): Drawable? {
    return when (type) {
        1 -> ContextCompat.getDrawable(context, R.drawable.food_breakfast_new)
        2 -> ContextCompat.getDrawable(context, R.drawable.food_lunch_new)
        3 -> ContextCompat.getDrawable(context, R.drawable.food_dinner_new)
        else -> ContextCompat.getDrawable(context, R.drawable.food_snacks_new)
    }
}

/**
 * String-code overload. Only "0201" to "0203" get specific drawables, and "0204" or any unknown
 * code shares the snacks drawable.
 */
fun mealTypeIntToDrawable(context: Context, itemTypeCode: String): Drawable? {
    return when (itemTypeCode) {
        "0201" -> ContextCompat.getDrawable(context, R.drawable.food_breakfast_new)
        "0202" -> ContextCompat.getDrawable(context, R.drawable.food_lunch_new)
        "0203" -> ContextCompat.getDrawable(context, R.drawable.food_dinner_new)
        else-> ContextCompat.getDrawable(context, R.drawable.food_snacks_new)
    }
}

/**
 * The stored kcal value is split on commas, and parts 0, 1 and 2 give breakfast, lunch and dinner.
 * A stored value with fewer parts makes the matching code throw IndexOutOfBoundsException, for
 * example "0203" with only two parts. Other codes return an empty string without indexing the
 * list.
 */
fun mealTypeIntToKcal(itemTypeCode: String, context: Context): String {
    val list = PreferencesWrapper.get().kcal.split(",")
    // Logs the split list at info level on every call.
    LogUtils.i("adapter:$list")
    return when (itemTypeCode) {
        "0201" -> context.getString(R.string.foodRecommended_recommendedKcal, list[0])
        "0202" -> context.getString(R.string.foodRecommended_recommendedKcal, list[1])
        "0203" -> context.getString(R.string.foodRecommended_recommendedKcal, list[2])
        else-> ""
    }
}

/**
 * Returns hard-coded labels rather than string resources, so they do not follow the device locale.
 */
fun mealTypeStringToCN(itemTypeCode: String): String = when (itemTypeCode) {
    "0201" -> "早餐"
    "0202" -> "午餐"
    "0203" -> "晚餐"
    else-> "加餐"
}

/**
 * Only "02", "03" and "04" have their own strings. Every other value, "01" included, gives the
 * target-assessment string.
 */
fun evaluateSchemeTypeToString(context: Context, evaluateSchemeType: String): String =
    when (evaluateSchemeType) {
        "02" -> context.getString(R.string.healthAssessment_exerciseAssessment)
        "03" -> context.getString(R.string.healthAssessment_dietAssessment)
        "04" -> context.getString(R.string.healthAssessment_diseaseAssessment)
        else -> context.getString(R.string.healthAssessment_targetAssessment)
    }

/**
 * Groups codes the same way as evaluateSchemeTypeToString, so 1 always pairs with the
 * target-assessment text.
 */
fun evaluateSchemeTypeToInt(evaluateSchemeType: String): Int =
    when (evaluateSchemeType) {
        "02" -> 2
        "03" -> 3
        "04" -> 4
        else -> 1
    }

/**
 * 后台接口返回数据
 * 问题组件类型  01：单选、02：多选、03：填空、04：滑动刻度条、05: 下拉、06: 级联
 */
fun componentTypeToQuestionContentAdapterType(componentType: String): Int =
    when (componentType) {
        "01" -> QuestionContentAdapterType.RADIO_OPTION
        "02" -> QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION
        "03" -> QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION
        "04" -> QuestionContentAdapterType.HORIZONTAL_SCALE
        "05" -> QuestionContentAdapterType.PORTRAIT_SCALE
        "06" -> QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION
        else -> QuestionContentAdapterType.CHOSEN_OPTION
    }

fun questionToQuestionContentEntity(questions: List<Question>): List<QuestionContentAdapterEntity> {
    val list = mutableListOf<QuestionContentAdapterEntity>()

    // Rows for each question are emitted in a fixed order: a heading row (QUESTION_TITLE), then one
    // slider row when the component type maps to HORIZONTAL_SCALE, then one row per option.
    questions.forEach { question ->
        list.add(QuestionContentAdapterEntity(QuestionContentAdapterType.QUESTION_TITLE, question.questionId, question.questionName))
        if (componentTypeToQuestionContentAdapterType(question.componentType) == QuestionContentAdapterType.HORIZONTAL_SCALE) {
            // The slider row keeps maxValue and minValue and starts at their median (currentScalaValue).
            // The median is computed before toFloat, so the division follows the type of the two
            // bounds.
            list.add(
                QuestionContentAdapterEntity(
                    QuestionContentAdapterType.HORIZONTAL_SCALE,
                    question.questionId,
                    maxValue = question.maxValue,
                    minValue = question.minValue,
                    unitScala = question.unitScala,
                    unit = question.unit ?: "",
                    currentScalaValue = ((question.maxValue + question.minValue) / 2).toFloat()
                )
            )
        }
        // Every option row takes the row type mapped from the question's componentType, so options
        // of a "04" question also become HORIZONTAL_SCALE rows. Codes "02" and "03" both yield
        // MULTIPLE_CHOICE_OPTION. For example, an "01" question with three options emits four
        // rows: a title and three RADIO_OPTION rows. A "04" question with no options emits two: a
        // title and the slider.
        question.questionOptionsList.forEach { options ->
            list.add(
                QuestionContentAdapterEntity(
                    componentTypeToQuestionContentAdapterType(
                        question.componentType
                    ),
                    question.questionId, questionOptionsId = options.questionOptionsId, questionOptionsCode = options.questionOptionsCode, questionOptionsName = options.questionOptionsName,
                    isChosen = false
                )
            )
        }
    }

    return list
}

/**
 * 处理健康方案类型图片
 * 运动：跑步：0101
 * 步数：步行：0102
 * 饮食：早餐：0201 午餐：0202 晚餐：0203 加餐：0204
 */
fun healthProgramTypeToDrawable(context: Context, type: String): Drawable? {
    // Unknown codes fall back to diet_default here. healthProgramTypeToText instead maps unknown
    // codes to the extra-meal text, so the two can disagree for codes outside the listed set.
    return when (type) {
        "0101" -> ContextCompat.getDrawable(context, R.drawable.run2)
        "0102" -> ContextCompat.getDrawable(context, R.drawable.foot2)
        "0201" -> ContextCompat.getDrawable(context, R.drawable.breakfast2)
        "0202" -> ContextCompat.getDrawable(context, R.drawable.lunch2)
        "0203" -> ContextCompat.getDrawable(context, R.drawable.dinner2)
        "0204" -> ContextCompat.getDrawable(context, R.drawable.snacks)
        else -> ContextCompat.getDrawable(context, R.drawable.diet_default)
    }
}

/**
 * 处理健康方案类型文字描述
 * 运动：跑步：0101
 * 步数：步行：0102
 * 饮食：早餐：0201 午餐：0202 晚餐：0203 加餐：0204
 */
fun healthProgramTypeToText(context: Context, type: String): String =
    when (type) {
        "0101" -> context.getString(R.string.healthPlanDetails_run)
        "0102" -> context.getString(R.string.healthPlanDetails_walk)
        "0201" -> context.getString(R.string.foodRecommended_breakfast)
        "0202" -> context.getString(R.string.foodRecommended_lunch)
        "0203" -> context.getString(R.string.foodRecommended_dinner)
        else -> context.getString(R.string.foodRecommended_extraMeal)
    }

/**
 * Inserts the amount string unchanged into the per-day distance resource.
 */
fun descriptionOfAmountOfExercise(context: Context, amountOfExercise: String): String =
    context.getString(R.string.healthPlanDetails_kmPerDay, amountOfExercise)

/**
 * Formats the current moment with the device's default time zone and locale.
 */
fun planStartTime(): String {
    val nowDate = Date()
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(nowDate)
}

/**
 * Adds week*7-1 days to today, so today counts as day one of the period. For example, week = 2
 * adds 13 days, and week = 0 gives yesterday.
 */
fun targetFinishTime(week: Int): String {
    val calendar = Calendar.getInstance()

    calendar.add(Calendar.DATE, (week * 7) - 1)

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(calendar.time)
}

/**
 * Same arithmetic as the one-argument overload, but counted from a parsed start date instead of
 * now.
 */
fun targetFinishTime(date: String, week: Int): String {
    val calendar = Calendar.getInstance()
    calendar.time = DateTimeUtil.get().parseyyyyMMddFormatWithHorizontalLine(date)
    calendar.add(Calendar.DATE, (week * 7) - 1)

    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(calendar.time)
}

/**
 * Returns copies in which only the item at position is chosen. A position outside the indices
 * leaves every copy unchosen.
 */
fun updateChosenStatusDietClassificationList(list: List<DietClassificationResponse>, position: Int): List<DietClassificationResponse> =
    list.mapIndexed { index, response -> response.copy(isChosen = index == position) }

/**
 * Collects every item's imagePath, so duplicate paths collapse into one entry. An item with a null
 * imagePath throws NullPointerException through the !! operator.
 */
fun updateChosenStatusDietSecondaryClassificationSet(list: List<NextLevelList>): HashSet<String> {
    val set = hashSetOf<String>()
    list.forEach { set.add(it.imagePath!!) }
    return set
}

fun updateChosenStatusDietSecondaryClassificationList(list: List<NextLevelList>, position: Int): List<NextLevelList> =
    list.mapIndexed { index, response -> response.copy(isChosen = index == position) }

/**
 * Sets number to 1 on the original objects, then returns a new list holding those same instances,
 * so the caller's items are changed as well.
 */
fun updateDietFoodListNumberAttributesValue(list: List<DietFoodItemBean>): List<DietFoodItemBean> {
    val result = mutableListOf<DietFoodItemBean>()

    list.forEach {
        it.number = 1
        result.add(it)
    }

    return result
}

/**
 * Turns every Annotation span in the current text, such as one from an annotation tag in a string
 * resource, into a clickable, colored and optionally bold range. Each click passes that
 * annotation's key to callback. If text holds no annotations, only the movement method changes.
 */
fun AppCompatTextView.toSpannableString(
    colorId: Int = R.color.color_01AEA8,
    isBold: Boolean = true,
    callback: (String) -> Unit
) {
    val spannableString = SpannableString(text)
    // Keyed by annotation key, so repeated keys keep only the last range while holding the
    // insertion position of the first.
    val spanMap = linkedMapOf<String, Pair<Int, Int>>()
    // Searches the whole length of the text so that annotations anywhere are found.
    val annotations = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
    for (annotation in annotations) {
        spanMap[annotation.key] = Pair(
            spannableString.getSpanStart(annotation),
            spannableString.getSpanEnd(annotation)
        )
    }

    for ((key, value) in spanMap) {
        // Each range gets its own handler that captures key, so a click reports the annotation
        // under the touch.
        spannableString.setSpan(
            SpannableClickHandler(false, { callback.invoke(key) }),
            value.first,
            value.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
            value.first,
            value.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if (isBold) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                value.first,
                value.second,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // LinkMovementMethod is what routes touch events to the click spans, and without it the
    // callback never fires.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}

/**
 * Uses the same annotation scan as toSpannableString to color the ranges, enlarge them three times
 * and optionally bold them. It adds no click handling, and the annotation keys only de-duplicate
 * ranges.
 */
fun TextView.toEffectString(
    colorId: Int = R.color.persian_green,
    isBold: Boolean = true
) {
    val spannableString = SpannableString(text)
    val spanMap = linkedMapOf<String, Pair<Int, Int>>()
    val annotations = spannableString.getSpans(0, spannableString.length, Annotation::class.java)
    for (annotation in annotations) {
        spanMap[annotation.key] = Pair(
            spannableString.getSpanStart(annotation),
            spannableString.getSpanEnd(annotation)
        )
    }

    for ((_, value) in spanMap) {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
            value.first,
            value.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With INCLUSIVE_EXCLUSIVE, text typed at the start of a range also gets the larger size.
        spannableString.setSpan(
            RelativeSizeSpan(3.00f),
            value.first,
            value.second,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        if (isBold) spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            value.first,
            value.second,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    movementMethod = LinkMovementMethod.getInstance()
    text = spannableString
}

/**
 * Calls event with the trimmed text on every change, with null treated as an empty string.
 * Programmatic setText triggers it too. Each call adds another watcher, so calling this twice
 * fires event twice per change.
 */
fun EditText.onTextChange(event: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            event((s?.toString() ?: "").trim())
        }

        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Loads a new Typeface from the assets on every call.
 */
fun AppCompatTextView.setCommonTypeface(mContext: Context, fontPath: String) {
    this.typeface = Typeface.createFromAsset(mContext.assets, fontPath)
}


/**
 * Same as the overload above, with a fixed font path inside the assets.
 */
fun AppCompatTextView.setCommonTypeface(mContext: Context) {
    this.typeface = Typeface.createFromAsset(mContext.assets, "fonts/Bebas_Neue_Regular.ttf")
}

/**
 * The color strings go through Color.parseColor, which throws IllegalArgumentException for
 * unrecognized formats. Every size argument is in dp and is converted to pixels before it is
 * passed on.
 */
fun View.setShadowDrawable(
    bgColor: String,
    shapeRadius: Float,
    shadowColor: String,
    shadowRadius: Float,
    offsetX: Float,
    offsetY: Float
) {
    ShadowDrawable.setShadowDrawable(
        this,
        Color.parseColor(bgColor),
        ConvertUtils.dp2px(shapeRadius),
        Color.parseColor(shadowColor),
        ConvertUtils.dp2px(shadowRadius),
        ConvertUtils.dp2px(offsetX),
        ConvertUtils.dp2px(offsetY)
    )
}

/**
 * Fixed white background, 14dp corners, 4dp shadow radius and 4dp downward offset. Only the
 * horizontal offset and the shadow color vary.
 */
fun View.setShadowDrawable(offsetX: Float, shadowColor: String) {
    ShadowDrawable.setShadowDrawable(
        this,
        Color.WHITE,
        ConvertUtils.dp2px(14f),
        Color.parseColor(shadowColor),
        ConvertUtils.dp2px(4f),
        ConvertUtils.dp2px(offsetX),
        ConvertUtils.dp2px(4f)
    )
}

/**
 * All values fixed, with no horizontal offset.
 */
fun View.setShadowDrawable() {
    ShadowDrawable.setShadowDrawable(
        this,
        Color.WHITE,
        ConvertUtils.dp2px(14f),
        Color.parseColor("#F3F5F8"),
        ConvertUtils.dp2px(4f),
        0,
        ConvertUtils.dp2px(4f)
    )
}

/**
 * radius here is the shadow radius, and the corner radius stays at 14dp.
 */
fun View.setShadowDrawable(radius: Float, offsetY: Float, shadowColor: String) {
    ShadowDrawable.setShadowDrawable(
        this,
        Color.WHITE,
        ConvertUtils.dp2px(14f),
        Color.parseColor(shadowColor),
        ConvertUtils.dp2px(radius),
        0,
        ConvertUtils.dp2px(offsetY)
    )
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE also removes the view from layout, unlike INVISIBLE.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Logs the JSON form of the receiver at error level under the tag "TAG". A null receiver logs
 * nothing.
 */
fun Any?.tag() {
    if (this != null) {
        Timber.tag("TAG").e(toJson())
    }
}

fun Any?.toJson(): String {
    return if (this != null) {
        val gson = GsonBuilder()
            .setPrettyPrinting()
            .disableHtmlEscaping()
            .create()
        StringEscapeUtils.unescapeJava(gson.toJson(this))
    } else {
        "toJson null"
    }
}

/**
 * Fires an implicit VIEW intent for the URL. startActivity throws ActivityNotFoundException if no
 * app can handle it.
 */
fun jumpToBrowser(context: Context, url: String) {
    val intent = Intent()
    intent.action = "android.intent.action.VIEW"
    intent.data = Uri.parse(url)
    context.startActivity(intent)
}

/**
 * Rewrites a dashed date as parts joined by 年, 月 and 日, so "yyyy-MM-dd" becomes "yyyy年MM月dd日".
 * Text without a dash is set unchanged, and null leaves the current text. A dashed string with
 * fewer than three parts throws IndexOutOfBoundsException.
 */
fun AppCompatTextView.lineToZH(date: String?) {
    if (date != null) {
        text = if (date.contains("-")) {
            val strings = date.split('-')
            "${strings[0]}年${strings[1]}月${strings[2]}日"
        } else date
    }
}

fun String.toCalendar(format: String = "yyyy-MM-dd HH:mm:ss"): Calendar {
    val dateFormat = SimpleDateFormat(format)

    // runCatching absorbs parse failures, and a failure or a null date falls back to the current
    // time. Bad input therefore never throws here, but it silently becomes "now".
    return runCatching { this.toDate(format) }.getOrNull()?.toCalendar() ?: Calendar.getInstance()
}

/**
 * Wraps the date in a new Calendar in the default time zone.
 */
fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply { time = this@toCalendar }
}

/**
 * SimpleDateFormat is lenient by default, so out-of-range fields roll over, for example month 13
 * becomes January of the next year. Text after a parsed prefix is ignored, and an unparsable start
 * throws ParseException.
 */
fun String.toDate(format: String = "yyyy-MM-dd"): Date? {
    return SimpleDateFormat(format).parse(this)
}
