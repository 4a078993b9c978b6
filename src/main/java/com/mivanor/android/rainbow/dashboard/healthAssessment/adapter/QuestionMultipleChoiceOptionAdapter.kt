/*
 * Renders each plain option of a multiple-choice question as one row within the delegate adapter,
 * using the same layout as the main option. onBindViewHolder writes the label and sets the button
 * from isChosen. It sends both button and row taps to a single callback that this delegate holds
 * and all its rows share.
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
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter
import timber.log.Timber

/**
 * Delegate for plain multiple-choice options. It shares its layout with the main option.
 */
class QuestionMultipleChoiceOptionAdapter :
    IDelegateAdapter<QuestionContentAdapterEntity> {

    /**
     * Stays null until setOnClickListener is called. Until then, taps only log the position.
     */
    private var mOnClickListener: ((data: QuestionContentAdapterEntity) -> Unit)? =
        null

    fun setOnClickListener(listener: (QuestionContentAdapterEntity) -> Unit) {
        mOnClickListener = listener
    }

    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        return t.type == QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(
                R.layout.item_assessment_multiple_choice_question_option,
                parent,
                false
            )
        return QuestionMultipleChoiceOptionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionMultipleChoiceOptionViewHolder).apply {
            // Unlike the main option, this label is shown as it is, with no parsing. Code 2 and
            // name Yes give "2. Yes".
            mTvOptionDescribe.text = "${t.questionOptionsCode}. ${t.questionOptionsName}"
            // Only an explicit true enables the button. False or null disable it, which also
            // clears the state left by a recycled holder.
            if (t.isChosen == true) {
                mCtaMultipleChoice.enable()
            } else {
                mCtaMultipleChoice.disable()
            }

            // Reassigned on every bind, so the callback gets the entity bound now, not the one
            // from an earlier use of this holder.
            mCtaMultipleChoice.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }
            itemView.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }

        }


    }

    override fun hasViewType(): Int = QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION

    /**
     * Uses the same view ids as the main option holder, since both inflate
     * item_assessment_multiple_choice_question_option.
     */
    class QuestionMultipleChoiceOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val mTvOptionDescribe: AppCompatTextView = itemView.findViewById(
            R.id.tv_option_describe
        )
        val mCtaMultipleChoice: CtaImageButton = itemView.findViewById(
            R.id.cta_multiple_choice
        )

    }
}
