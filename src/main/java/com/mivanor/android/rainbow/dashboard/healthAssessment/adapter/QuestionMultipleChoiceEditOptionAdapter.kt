/*
 * Renders one row of a multiple-choice question whose option holds a fillable value between a
 * leading and a trailing text, as one delegate in a delegate-based RecyclerView adapter. The host
 * picks this delegate through isForViewType, gets a holder from onCreateViewHolder, then calls
 * onBindViewHolder for each row it shows. Two callbacks, stored once by the screen, are shared by
 * every row this delegate binds. Taps on the middle value text go to the text-box callback, while
 * taps on the button or anywhere else on the row go to the plain click callback.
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
 * Delegate for multiple-selection edit items: a multiple-choice option that carries an editable
 * value box between two description texts.
 */
class QuestionMultipleChoiceEditOptionAdapter :
    IDelegateAdapter<QuestionContentAdapterEntity> {

    /**
     * Set through setOnClickListener. Until it is set, button and row taps only log the position.
     */
    private var mOnClickListener: ((data: QuestionContentAdapterEntity) -> Unit)? =
        null
    /**
     * Receives the entity when the middle value text is tapped. While it is null, that tap only
     * logs the position.
     */
    private var mOnTextBoxClickListener: ((data: QuestionContentAdapterEntity) -> Unit)? =
        null

    fun setOnClickListener(listener: (QuestionContentAdapterEntity) -> Unit) {
        mOnClickListener = listener
    }

    fun setOnTextBoxClickListener(listener: (QuestionContentAdapterEntity) -> Unit) {
        mOnTextBoxClickListener = listener
    }

    /**
     * Compares against the same constant that hasViewType returns, so the type this delegate
     * claims and the type it reports stay in step.
     */
    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        return t.type == QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            inflater.inflate(
                R.layout.item_assessment_multiple_choice_question_edit_option,
                parent,
                false
            )
        return QuestionMultipleChoiceEditOptionViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionMultipleChoiceEditOptionViewHolder).apply {
            /** 复选题的可编辑选项的属性，包括文本框前后的描述、填写的值、必选&非必选*/
            with(t.editOptionsTypeEntity) {
                // If editOptionsTypeEntity is null, the three texts are cleared and the required
                // marker is hidden.
                this?.run {
                    mTvOptionDescribe1.text = this.textOptionsStart
                    mTvOptionDescribe2.text = this.value
                    mTvOptionDescribe3.text = this.textOptionsEnd
                    // An unrestricted text box hides the required marker. Any other type shows it.
                    if (this.editOptionsType == OptionParsingUtil.UNRESTRICTED_TEXT_BOX) mTvRequires.visibility =
                        View.GONE else mTvRequires.visibility = View.VISIBLE
                } ?: run {
                    // The fallback resets every field because holders are recycled. A reused row
                    // would otherwise keep the previous item's texts and required marker.
                    mTvOptionDescribe1.text = ""
                    mTvOptionDescribe2.text = ""
                    mTvOptionDescribe3.text = ""
                    mTvRequires.visibility = View.GONE
                }
            }
            // Only an explicit true enables the button. False and null both call disable, which
            // also overrides the state a recycled holder carried over.
            if (t.isChosen == true) {
                mCtaMultipleChoice.enable()
            } else {
                mCtaMultipleChoice.disable()
            }

            // The listeners are reassigned on every bind, so each one passes the callback the
            // entity bound most recently to this holder.
            mTvOptionDescribe2.setOnClickListener {
                Timber.i("position $position")
                mOnTextBoxClickListener?.invoke(t)
            }
            mCtaMultipleChoice.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }
            // A tap on the row body goes to the same callback as a tap on the button.
            itemView.setOnClickListener {
                Timber.i("position $position")
                mOnClickListener?.invoke(t)
            }

        }


    }

    override fun hasViewType(): Int = QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION

    class QuestionMultipleChoiceEditOptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder, when it is created, and reused on every bind.
         */
        val mTvOptionDescribe1: AppCompatTextView = itemView.findViewById(
            R.id.tv_option_describe1
        )
        val mTvOptionDescribe2: AppCompatTextView = itemView.findViewById(
            R.id.tv_option_describe2
        )

        val mTvOptionDescribe3: AppCompatTextView = itemView.findViewById(
            R.id.tv_option_describe3
        )

        val mCtaMultipleChoice: CtaImageButton = itemView.findViewById(
            R.id.cta_multiple_choice
        )

        val mTvRequires: AppCompatTextView = itemView.findViewById(
            R.id.tv_required
        )

    }
}
