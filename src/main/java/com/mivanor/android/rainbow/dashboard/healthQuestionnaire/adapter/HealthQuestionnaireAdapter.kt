/*
 * Renders the options of one question as a list, choosing icons, text boxes and a nested child
 * list from the question's componentType, and keeps the checked state in the option items
 * themselves. check updates every item's check flag and rebinds the whole list; binding then reads
 * that flag to pick icons, colours, the inline or standalone EditText and its focus. Option names
 * containing "____" are split into text around an input, and names with "[[" get a nested
 * HealthQuestionChildCheckAdapter, whose children can be restored from the history passed to
 * setHistoryData before binding.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.mivanor.android.base.extension.gone
import com.mivanor.android.base.extension.visible
import com.mivanor.android.common.dataSource.informationEntry.QuestionList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionChildList
import com.mivanor.android.common.dataSource.informationEntry.QuestionOptionsList
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthQuestionnaire.bean.HistoryQuestionAnswerEntity
import com.mivanor.android.rainbow.dataSource.healthAssessment.EditOptionsTypeEntity
import com.mivanor.android.rainbow.utils.InputFilterMinMax
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import com.mivanor.android.rainbow.utils.StatusBarUtils

/**
 * @Description：RecyclerViewAdapter
 */
internal class HealthQuestionnaireAdapter constructor(
    private val bean: QuestionList,
    private val childItemClickListener: BaseQuickAdapter.OnItemClickListener<QuestionOptionChildList>
) :
    BaseQuickAdapter<QuestionOptionsList, QuickViewHolder>() {

    /**
     * Position of the last option passed to check, null until then; binding gives focus to the
     * EditText at this position only and clears focus elsewhere.
     */
    private var clickPosition: Int? = null
    /**
     * History answers are read on every bind of a "[[" option; setting them after rows are bound
     * changes nothing until those rows bind again.
     */
    private var entity: HistoryQuestionAnswerEntity? = null
    fun setHistoryData(historyData: HistoryQuestionAnswerEntity?) {
        this.entity = historyData
    }

    /**
     * Watcher from the latest check call; iniEtContent attaches it to checked options' EditTexts
     * and detaches it from unchecked ones, so nothing is attached before the first check.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Background colour of the span that markSomeStringColor applies.
     */
    val MARK_COLOR = Color.YELLOW

    /**
     * Both fields are stored before the type switch, so they change even when componentType
     * matches no branch and the method returns without notifying.
     */
    fun check(position: Int, textWatcher: TextWatcher?) {
        this.textWatcher = textWatcher
        clickPosition = position
        when (bean.componentType) {
            "01", "07" -> {
                // Single-choice toggle: with A checked, checking B clears A and checks B; checking
                // B again clears everything because wasChecked was true, leaving no option
                // selected.
                val wasChecked = items[position].check
                for (item in items) {
                    item.check = false
                }
                if (!wasChecked) {
                    items[position].check = true
                }
            }

            "02", "08" -> {
                val optionName = items[position].questionOptionsName
                // Either of these two names acts as an exclusive answer: choosing it clears every
                // other option, and choosing it again leaves nothing checked.
                if (optionName == "无" || optionName == "以上情况均无") {
                    val wasChecked = items[position].check
                    for (item in items) {
                        item.check = false
                    }
                    if (!wasChecked) {
                        items[position].check = true
                    }
                } else {
                    // Any other option unchecks the first exclusive option found and then toggles
                    // itself, so it combines freely with other non-exclusive options.
                    val find = items.filter {
                        it.questionOptionsName == "无"
                                || it.questionOptionsName == "以上情况均无"
                    }
                    if (find.isNotEmpty()) find[0].check = false
                    items[position].check = !items[position].check
                }
            }

            else -> return
        }
        // Rebinds every row, since check may change several items at once.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_questionnaire_check, parent)
    }

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: QuestionOptionsList?
    ) {
        // Marks the holder non-recyclable, so RecyclerView will not reuse it for another position
        // while the listeners and child list set below are on it.
        holder.setIsRecyclable(false)
        // item must be non-null; a null item throws here.
        item!!.let { data ->

            when (bean.componentType) {
                //单选不带输入框
                "01" -> {
                    holder.setGone(R.id.et_content, true)
                    holder.setImageResource(
                        R.id.iv_item_questionnaire_check, if (!data.check) {
                            R.drawable.shape_radio_default
                        } else {
                            R.drawable.radio
                        }
                    )
                }

                //多选不带输入框，特殊处理无和以上情况均无
                "02" -> {
                    holder.setGone(R.id.et_content, true)
                    holder.setImageResource(
                        R.id.iv_item_questionnaire_check, if (!data.check) {
                            R.drawable.shape_check_default
                        } else {
                            R.drawable.check
                        }
                    )
                }

                //单选内容选择
                "07" -> {
                    // Unlike "01" and "02", the EditText is not hidden here; iniEtContent shows or
                    // hides it by check state further down.
                    holder.setImageResource(
                        R.id.iv_item_questionnaire_check, if (!data.check) {
                            R.drawable.shape_radio_default
                        } else {
                            R.drawable.radio
                        }
                    )
                }

                //多选内容选择
                "08" -> {
                    holder.setImageResource(
                        R.id.iv_item_questionnaire_check, if (!data.check) {
                            R.drawable.shape_check_default
                        } else {
                            R.drawable.check
                        }
                    )
                }

            }
            //前面角标字体
            holder.setBackgroundResource(
                R.id.tvCheckShow,
                if (data.check) R.drawable.shape_01a_4_radius else R.drawable.shape_ecf_4_radius
            )
            holder.setTextColor(
                R.id.tvCheckShow,
                if (data.check) ContextCompat.getColor(
                    context,
                    R.color.white
                ) else ContextCompat.getColor(context, R.color.color_01AEA8)
            )

            // Runs before the content text is set; for names with "____" it hides the plain
            // content view, so the text set below stays invisible.
            parseText(holder, data, position)

            //切换状态
            changeItemState(holder, data.check)
            // 单选带输入框，多选带输入框
            if (bean.componentType == "07"
                || bean.componentType == "08"
            ) {
                // type 1 targets the standalone et_content view, whose hint and visibility then
                // follow the check state.
                iniEtContent(holder, data, position, 1, holder.getView(R.id.et_content))
            }
            holder.setText(R.id.tvCheckShow, "${data.questionOptionsSort}")
            // Questions with these IDs label the badge with the option code instead of its sort
            // number.
            if (bean.questionID == "anti" || bean.questionID == "antiNum") {
                holder.setText(R.id.tvCheckShow, "${data.questionOptionsCode}")
            } else {
                holder.setText(R.id.tvCheckShow, "${data.questionOptionsSort}")
            }
            //内容
            holder.setText(R.id.tv_item_questionnaire_check_content, data.questionOptionsName)
            // Hidden by default; checkContentMultipleChoice must run after the content text is set
            // because it overwrites that text, and it shows the child list again for checked "[["
            // options.
            holder.setGone(R.id.questionsChildCheck, true)
            checkContentMultipleChoice(holder, data, entity)
        }
    }

    /**
     * Splits an option name containing "____" through OptionParsingUtil.parseEditOptions into
     * start text, an inline EditText and end text. questionOptionsName must be non-null. A name
     * without the marker, or one the parser returns null for, shows only the plain content.
     */
    private fun parseText(holder: QuickViewHolder, data: QuestionOptionsList, position: Int) {
        var entity: EditOptionsTypeEntity ?= null
        val text = data.questionOptionsName
        if (text!!.contains("____")) {
            entity = OptionParsingUtil.parseEditOptions(text)
        }

        if (entity == null) {
            holder.setGone(R.id.group_text, true)
        } else {
            holder.setGone(R.id.tv_item_questionnaire_check_content, true)
            holder.setGone(R.id.group_text, false)
            holder.setText(R.id.tv_option_describe1, entity.textOptionsStart)
            holder.setText(R.id.tv_option_describe3, entity.textOptionsEnd)
            // The required note is hidden only for the unrestricted box type; any other parsed
            // type shows it.
            if (entity.editOptionsType == OptionParsingUtil.UNRESTRICTED_TEXT_BOX) {
                holder.setGone(R.id.tv_required_des, true)
            } else {
                holder.setGone(R.id.tv_required_des, false)
            }
            val etInput = holder.getView<EditText>(R.id.tv_option_describe2)
            // type 0 leaves the inline EditText's visibility and hint alone; only the watcher,
            // saved text, required mark and focus follow the check state.
            iniEtContent(holder, data, position, type = 0, etInput)
            if (entity.editOptionsType == OptionParsingUtil.RESTRICTED_TEXT_BOX) {
                // Restricted boxes get InputFilterMinMax plus a range hint, e.g. min 1 and max 120
                // give the hint "1-120".
                etInput.filters = arrayOf(
                    InputFilterMinMax(
                        entity.minValue, entity.maxValue
                    )
                )
                etInput.hint = "${entity.minValue}-${entity.maxValue}"
            }
        }
    }

    /**
     * For names containing "[[", shows the main option text and builds a nested list of child
     * options from the same name.
     */
    private fun checkContentMultipleChoice(
        holder: QuickViewHolder,
        data: QuestionOptionsList,
        historyData: HistoryQuestionAnswerEntity?
    ) {
        val text = data.questionOptionsName
        if (text != null && text.contains("[[")) {
            holder.setText(
                R.id.tv_item_questionnaire_check_content,
                OptionParsingUtil.parseMainOption(text)
            )
            // Children are shown only while the parent option is checked.
            if (data.check) {
                holder.setGone(R.id.questionsChildCheck, false)
            } else {
                holder.setGone(R.id.questionsChildCheck, true)
            }

            OptionParsingUtil.parseChildOption(text)?.let { names ->
                val list: MutableList<QuestionOptionChildList> = mutableListOf()
                // New child objects are built on every bind, so marks set on earlier ones do not
                // carry over; any restore from history happens next.
                names.forEach {
                    list.add(
                        QuestionOptionChildList(
                            data.questionID,
                            data.questionOptionsID,
                            false,
                            it
                        )
                    )
                }

                //因为会有历史数据回显的问题，所以对history进行空判断
                var isCheck = false

                // Restore runs only for a checked parent: in the history entry keyed by this
                // option's ID, each child whose text equals a saved child's text is marked
                // checked, e.g. saved [x, z] against children [x, y, z] checks x and z.
                historyData?.questionChildCheckMapList?.let {
                    if (data.check) {
                        it.forEach { (key, value) ->
                            if (key == data.questionOptionsID) {
                                list.forEach { child ->
                                    value.filter { savedChild ->
                                        savedChild.text == child.text
                                    }.run {
                                        if (this.isNotEmpty()) {
                                            child.childCheck = true
                                            isCheck = true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // This sets the icon from the option's check state, radio style for single choice.
                val isRadio = bean.componentType == "01" || bean.componentType == "07"
                // For component types outside the four handled in onBindViewHolder, this is the
                // only place the icon gets set.
                holder.setImageResource(
                    R.id.iv_item_questionnaire_check, if (!data.check) {
                        if (isRadio) R.drawable.shape_radio_default else R.drawable.shape_check_default
                    } else {
                        if (isRadio) R.drawable.radio else R.drawable.check
                    }
                )

                // A new child adapter and layout manager are attached on every bind of this row.
                val adapter = HealthQuestionChildCheckAdapter()
                val rvChildCheck = holder.getView<RecyclerView>(R.id.questionsChildCheck)
                rvChildCheck.adapter = adapter
                rvChildCheck.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                rvChildCheck.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State,
                    ) {
                        // Each child row gets 4dp of space above and below, converted to pixels by
                        // StatusBarUtils.dp2px.
                        outRect.set(
                            0,
                            StatusBarUtils.dp2px(context, 4f),
                            0,
                            StatusBarUtils.dp2px(context, 4f)
                        )
                    }
                })

                adapter.submitList(list)
                // Child taps go to the listener passed to the constructor;
                // HealthQuestionChildCheckAdapter does not change childCheck itself, so that
                // listener owns the toggle.
                adapter.setOnItemClickListener(childItemClickListener)
            }
        }
    }

    /**
     * Drives an option's EditText from its check state: type 1 is the standalone et_content, and
     * type 0 is the inline box of a parsed "____" name.
     */
    private fun iniEtContent(
        holder: QuickViewHolder,
        data: QuestionOptionsList,
        position: Int,
        type: Int,
        etText: EditText?
    ) {
        if (type == 1) {
            etText?.hint = data.optionText
        }
        if (data.check) {
            if (type == 1) {
                etText?.visible()
            }
            //处理输入框变化监听
            textWatcher?.let {
                if (clickPosition != null && clickPosition == position) {
                    etText?.addTextChangedListener(it)
                } else {
                    etText?.addTextChangedListener(it)
                }
            }
            // tv_required is shown only when textRequired is exactly 1.
            if (data.textRequired == 1) {
                holder.setGone(R.id.tv_required, false)
            } else {
                holder.setGone(R.id.tv_required, true)
            }
            //需要显示输入内容
            if (data.text?.isNotEmpty() == true) {
                // The watcher is already attached, so restoring saved text here also fires it.
                etText?.setText(data.text)
            }
            // Only the clicked position takes focus; every other checked row drops it.
            if (clickPosition == null || clickPosition != position) {
                etText?.clearFocus()
            } else {
                etText?.isFocusable = true
                etText?.isFocusableInTouchMode = true
                etText?.requestFocus()
            }
        } else {
            if (type == 1) {
                etText?.gone()
            }
            textWatcher?.let {
                // Detaching stops edits in unchecked rows from reaching the watcher.
                etText?.removeTextChangedListener(it)
            }
            holder.setGone(R.id.tv_required, true)
            etText?.clearFocus()
        }
    }

    /**
     * Checked rows get the first colour and the shape_ecf background, unchecked rows the second
     * colour and the white background; the child adapter uses the same two backgrounds.
     */
    private fun changeItemState(holder: QuickViewHolder, isCheck: Boolean) {
        val cvOption = holder.getView<ConstraintLayout>(R.id.cv_item_questionnaire_check)
        val greenColor = Color.parseColor("#01AEA8")
        val blackColor = Color.parseColor("#343C49")

        when (isCheck) {
            true -> {
                holder.setTextColor(R.id.tv_item_questionnaire_check_content, greenColor)
                cvOption.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_ecf_14_radius)
            }

            false -> {
                holder.setTextColor(R.id.tv_item_questionnaire_check_content, blackColor)
                cvOption.background =
                    ContextCompat.getDrawable(context, R.drawable.shape_white_14_radius)
            }
        }
    }

    /**
     * Highlights from the first markStr through the first endMarkStr, e.g. "a[b]c" with "[" and
     * "]" spans indexes 1 to 3, covering "[b]"; without markStr the text is returned unstyled.
     */
    private fun markSomeStringColor(
        srcString: String, markStr: String, endMarkStr: String
    ): CharSequence {
        val markSpan = BackgroundColorSpan(MARK_COLOR)
        val builder = SpannableStringBuilder(srcString)
        if (srcString.contains(markStr)) {
            builder.setSpan(
                markSpan,
                srcString.indexOf(markStr),
                srcString.indexOf(endMarkStr) + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Converts 1-based numbers to spreadsheet-style letters: 1 gives "A", 26 "Z", 27 "AA", 28
     * "AB"; zero or negatives give null.
     */
    private fun numberToLetter(num: Int): String? {
        if (num <= 0) {
            return null
        }
        var letter = ""
        var rest = num - 1
        var remainder: Int
        do {
            // Each letter after the first subtracts one, because these digits have no zero, e.g.
            // for 27, rest 26 gives "A" and rest 1, then rest 0 gives another "A".
            if (letter.isNotEmpty()) {
                rest--
            }
            remainder = rest % 26
            letter = (remainder + 65).toChar().toString() + letter
            rest = (rest - remainder) / 26
        } while (rest > 0)
        return letter
    }
}
