/*
 * Shows one answer option of an assessment question as a row with a label and a radio button.
 * onCreateViewHolder inflates the option layout into a holder that looks up both views once, and
 * onBindViewHolder fills them from a QuestionContentAdapterEntity. Taps on the button or on the
 * row go to the single callback stored by setOnClickListener.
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
 * Delegate for radio option rows. The value from hasViewType must match the type tested in
 * isForViewType and stay distinct from the title delegate's.
 */
class QuestionRadioOptionAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {

    /**
     * The callback is read when a tap happens, not at bind time, so a listener set after rows are
     * bound still receives taps; while it is null, taps are only logged.
     */
    private var mOnClickListener: ((item: QuestionContentAdapterEntity) -> Unit)? = null

    fun setOnClickListener(listener: (item: QuestionContentAdapterEntity) -> Unit) {
        mOnClickListener = listener
    }

    override fun hasViewType(): Int {
        return QuestionContentAdapterType.RADIO_OPTION
    }

    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        return t.type == QuestionContentAdapterType.RADIO_OPTION
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_assessment_radio_question_option, parent, false)
        return QuestionRadioOptionViewHolder(view)
    }

    /**
     * The label is the code, a period, a space and the name, so code "B" with name "Rarely" shows
     * "B. Rarely". The cast holds because this delegate's holders come from its own
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionRadioOptionViewHolder).mTvOptionDescribe.text =
            t.questionOptionsCode + ". " + t.questionOptionsName

        // A null isChosen counts as not chosen. Both branches are needed because recycled holders
        // keep the previous row's button state.
        if (t.isChosen == true) {
            holder.mCtaRadio.enable()
        } else {
            holder.mCtaRadio.disable()
        }
        // Both listeners pass the entity captured at this bind, so the owner decides what
        // selecting means. The position is only logged.
        holder.mCtaRadio.setOnClickListener {
            Timber.i("position $position")
            mOnClickListener?.invoke(t)
        }

        holder.itemView.setOnClickListener {
            Timber.i("position $position")
            mOnClickListener?.invoke(t)
        }
    }

    class QuestionRadioOptionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val mTvOptionDescribe: AppCompatTextView = itemView.findViewById(R.id.tv_option_describe)
        val mCtaRadio: CtaImageButton = itemView.findViewById(R.id.cta_radio)
    }
}
