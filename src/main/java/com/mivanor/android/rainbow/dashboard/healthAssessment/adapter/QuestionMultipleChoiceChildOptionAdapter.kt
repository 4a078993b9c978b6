/*
 * Draws the sub-option rows of a multiple choice question: it claims MULTIPLE_CHOICE_CHILD_OPTION
 * entities, shows each option's name and sets its radio on or off from isChosen. Taps on the radio
 * or anywhere on the row go to the single listener set through setOnClickListener, which receives
 * the bound entity. The delegate changes no state itself, so a row's look changes only when it is
 * bound again.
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

class QuestionMultipleChoiceChildOptionAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {

  /**
   * Holds at most one listener; it stays null until setOnClickListener runs, and taps before then
   * do nothing.
   */
  private var mOnClickListener: ((QuestionContentAdapterEntity) -> Unit)? = null

  /**
   * Replaces any earlier listener; bound rows read this field on each tap, so they use the new one
   * without a rebind.
   */
  fun setOnClickListener(listener: (QuestionContentAdapterEntity) -> Unit) {
    mOnClickListener = listener
  }

  class QuestionMultipleChoiceChildOptionViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mTvOptionDescribe: AppCompatTextView = itemView.findViewById(R.id.tv_option_describe)
    val mCtaRadio: CtaImageButton = itemView.findViewById(R.id.cta_radio)
  }

  // Sub-option row of a multiple choice question
  override fun isForViewType(t: QuestionContentAdapterEntity): Boolean =
    t.type == QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_assessment_multiple_choice_question_suboption, parent, false)
    return QuestionMultipleChoiceChildOptionViewHolder(view)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    t: QuestionContentAdapterEntity
  ) {
    (holder as QuestionMultipleChoiceChildOptionViewHolder).run {
      mTvOptionDescribe.text = t.questionOptionsName
      // isChosen is nullable: only true turns the radio on, so both null and false show it off.
      if (t.isChosen == true) {
        mCtaRadio.enable()
      } else {
        mCtaRadio.disable()
      }
      // Listeners are set on every bind and replace those from the holder's previous item, so a
      // recycled row reports the entity it now shows. The logged position is captured at bind time
      // and is not re-read on tap.
      mCtaRadio.setOnClickListener {
        Timber.i("position $position")
        mOnClickListener?.invoke(t)
      }
      // The whole row forwards the same entity as the radio, so a tap anywhere on it has the same
      // effect.
      itemView.setOnClickListener {
        Timber.i("position $position")
        mOnClickListener?.invoke(t)
      }
    }
  }

  /**
   * Must stay equal to the type that isForViewType tests.
   */
  override fun hasViewType(): Int = QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION
}
