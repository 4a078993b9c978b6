/*
 * Supplies the horizontal ruler row of the questionnaire: it claims entities whose type is
 * HORIZONTAL_SCALE, reports that same constant as its view type and inflates
 * item_assessment_horizontal_scale_option. The holder keeps the row's ScrollRulerLayout.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mivanor.android.rainbow.R
import com.mivanor.android.rainbow.components.ruler.ScrollRulerLayout
import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType
import com.mivanor.android.rainbow.dataSource.healthAssessment.QuestionContentAdapterEntity
import com.mivanor.android.rainbow.utils.adapter.IDelegateAdapter

class QuestionHorizontalScaleOptionAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {

  private var mCurrentScaleValue: Int = -1

  /**
   * Keeps the ruler view found once per created row, so later binds reach it without another
   * lookup.
   */
  class QuestionHorizontalScaleOptionViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mSrOption: ScrollRulerLayout = itemView.findViewById(R.id.sr_option)

  }

  // Horizontal scale (ruler) option row
  override fun isForViewType(t: QuestionContentAdapterEntity): Boolean =
    t.type == QuestionContentAdapterType.HORIZONTAL_SCALE

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Inflating with attachToRoot false gives the row layout params from parent but leaves adding
    // it to the RecyclerView.
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.item_assessment_horizontal_scale_option, parent, false)
    return QuestionHorizontalScaleOptionViewHolder(view)
  }

  /**
   * The holder cast assumes this delegate created it; a holder of another class would throw
   * ClassCastException.
   */
  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    t: QuestionContentAdapterEntity
  ) {
    (holder as QuestionHorizontalScaleOptionViewHolder).run {
    }
  }

  /**
   * Must stay equal to the type that isForViewType tests.
   */
  override fun hasViewType(): Int = QuestionContentAdapterType.HORIZONTAL_SCALE

}
