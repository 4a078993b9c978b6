/*
 * Names the ten integer row types a question content adapter can show, from the question title
 * through radio, multiple-choice, editable, main and child, chosen, horizontal and portrait scale,
 * and text rows. Source retention means lint checks uses of the annotation, but it is gone at
 * runtime.
 */
package com.mivanor.android.rainbow.dashboard.healthAssessment

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@IntDef(value = [QuestionContentAdapterType.QUESTION_TITLE, QuestionContentAdapterType.RADIO_OPTION,
    QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION,QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION,
    QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION,QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,QuestionContentAdapterType.CHOSEN_OPTION,
    QuestionContentAdapterType.HORIZONTAL_SCALE,QuestionContentAdapterType.PORTRAIT_SCALE,QuestionContentAdapterType.TEXT,])
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class QuestionContentAdapterType{
    companion object{
        /**
         * Values run 0 to 9, each distinct. Any new type needs an unused number, because two types
         * sharing one could not be told apart.
         */
        const val QUESTION_TITLE = 0
        const val RADIO_OPTION = 1
        const val MULTIPLE_CHOICE_OPTION = 2
        const val MULTIPLE_SELECTION_EDIT_OPTION = 3
        const val MULTIPLE_CHOICE_MAIN_OPTION = 4
        const val MULTIPLE_CHOICE_CHILD_OPTION = 5
        const val CHOSEN_OPTION = 6
        const val HORIZONTAL_SCALE = 7
        const val PORTRAIT_SCALE = 8
        const val TEXT = 9

    }
}
