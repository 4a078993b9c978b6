/*
 * Draws the row showing the user's chosen answer: it claims CHOSEN_OPTION entities, inflates
 * item_user_selected_answer and writes the entity's content into the answer text. isForViewType
 * and hasViewType use the same constant, so the items it accepts and the holders it creates share
 * one view type.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter

class QuestionChosenOptionAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {

  class QuestionChosenOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once per created row so binding can set the text without another findViewById.
     */
    val mTvAnswer: AppCompatTextView = itemView.findViewById(R.id.tv_answer)
  }

  // Row showing the user's chosen answer
  override fun isForViewType(t: QuestionContentAdapterEntity): Boolean =
    t.type == QuestionContentAdapterType.CHOSEN_OPTION

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_user_selected_answer, parent, false)
    return QuestionChosenOptionViewHolder(view)
  }

  /**
   * The cast assumes the holder was built by this delegate's onCreateViewHolder; a holder of any
   * other class would throw ClassCastException.
   */
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    t: QuestionContentAdapterEntity
  ) {
    (holder as QuestionChosenOptionViewHolder).mTvAnswer.text = t.content
  }

  /**
   * Must stay equal to the type that isForViewType tests.
   */
  override fun hasViewType(): Int = QuestionContentAdapterType.CHOSEN_OPTION


}
