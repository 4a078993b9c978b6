/*
 * Shows a question heading row in the same delegated list that holds the radio option rows.
 * onCreateViewHolder inflates the title layout into a holder that caches its one text view, and
 * onBindViewHolder copies the entity's content into it.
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

/**
 * Delegate for question title rows. It only shows the content text, and these rows have no click
 * handling.
 */
class QuestionTitleAdapter : IDelegateAdapter<QuestionContentAdapterEntity> {
    /**
     * This must match the type tested in isForViewType and differ from the option delegate's.
     */
    override fun hasViewType(): Int {
        return QuestionContentAdapterType.QUESTION_TITLE
    }

    override fun isForViewType(t: QuestionContentAdapterEntity): Boolean {
        // Entities are routed by their type field alone, so a type that is neither title nor
        // option matches neither this delegate nor the radio option one.
        return t.type == QuestionContentAdapterType.QUESTION_TITLE
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_assessment_question_title, parent, false)
        return QuestionTitleViewHolder(view)
    }

    /**
     * The cast assumes the holder was made by this delegate, which holds only while the view type
     * values stay distinct; a holder of another class would throw ClassCastException.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        t: QuestionContentAdapterEntity
    ) {
        (holder as QuestionTitleViewHolder).mTvQuestionTitle.text = t.content
    }

    class QuestionTitleViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once, when the holder is created, so later binds reuse the
         * reference instead of searching the view tree each time.
         */
        val mTvQuestionTitle: AppCompatTextView = itemView.findViewById(R.id.tv_question_title)
    }
}
