/*
 * Renders the main option of a multiple-choice question as its own row within the delegate
 * adapter. It uses the same layout as the plain options. onBindViewHolder builds the label, sets
 * the button from mainCheck, and sends button and row taps to one callback that every row of this
 * delegate shares.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.CtaImageButton
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.OptionParsingUtil
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter
import timber.log.Timber

/**
 * 兼有问题中的主选项，单独显示在一个item中
 */

class QuestionMultipleChoiceMainOptionAdapter
    : IDelegateAdapter<QuestionContentAdapterEntity> {

    // Shared by all rows this delegate binds and set once through setOnClickListener. While it is
    // null, a tap only logs its position.
    private var mOnClickListener: ((data: QuestionContentAdapterEntity) -> Unit)? =
        null

    fun setOnClickListener(listener: (QuestionContentAdapterEntity) -> Unit) {
        mOnClickListener = listener
    }

    // The main option uses the same layout as the plain multiple-choice option but gets its own
    // delegate.
    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        return t.type == QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(
                R.layout.item_assessment_multiple_choice_question_option,
                parent,
                false
            )
        return QuestionMultipleChoiceMainOptionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionMultipleChoiceMainOptionViewHolder).apply {
            // The label is joined as code, dot, space, name and then passed through
            // parseMainOption. For code A and name Other, the input string is "A. Other".
            mTvOptionDescribe.text =
                OptionParsingUtil.parseMainOption("${t.questionOptionsCode}. ${t.questionOptionsName}")
            // The state comes from mainCheck, not from the isChosen that the plain option rows
            // use. Null counts as false and calls disable.
            if (t.mainCheck == true) {
                mCtaMultipleChoice.enable()
            } else {
                mCtaMultipleChoice.disable()
            }
            mCtaMultipleChoice.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }
            // Row taps use the same callback as the button, so tapping anywhere on the row has the
            // same effect.
            itemView.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }


        }


    }

    // Must equal the constant checked in isForViewType.
    override fun hasViewType(): Int = QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION

    class QuestionMultipleChoiceMainOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTvOptionDescribe: AppCompatTextView = itemView.findViewById(
            R.id.tv_option_describe
        )
        val mCtaMultipleChoice: CtaImageButton = itemView.findViewById(
            R.id.cta_multiple_choice
        )
    }
}
