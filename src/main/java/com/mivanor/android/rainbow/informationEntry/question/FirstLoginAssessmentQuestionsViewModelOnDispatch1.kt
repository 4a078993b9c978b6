package com.mivanor.android.rainbow.informationEntry.question

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType

/**
 * Each update action is sent to updateQuestionsSelectedState with a fixed code, so a new kind of
 * question needs both a new action branch and a new code. Only the editable multiple-choice action
 * (MULTIPLE_SELECTION_EDIT_OPTION) passes the typed value. The other update actions call it without
 * a value.
 */
internal suspend fun FirstLoginAssessmentQuestionsViewModel.dispatchAction(action: FirstLoginAssessmentQuestionsViewAction) {
    // The first argument of updateQuestionsSelectedState is the question type code
    when (action) {
        is FirstLoginAssessmentQuestionsViewAction.FetchQuestions -> fetchQuestions(
            action.questionNumber,
            action.questionnaireIndex
        )

        is FirstLoginAssessmentQuestionsViewAction.NextPage -> handleNextPageLogic(
            action.questionNumber,
            action.questionnaireIndex,
            action.jumpType,
            action.strategyType,
            action.nextQuestionId,
            action.questions,
            action.requestBody,
            action.fillInAnswer,
            action.isChoiceQuestions,
            action.fillInAnswerQuestionId
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateRadioQuestions -> updateQuestionsSelectedState(
            QuestionContentAdapterType.RADIO_OPTION,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceQuestions -> updateQuestionsSelectedState(
            QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceEditQuestions -> updateQuestionsSelectedState(
            QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION,
            action.questions,
            action.entity,
            action.value
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceMainQuestions -> updateQuestionsSelectedState(
            QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceChildQuestions -> updateQuestionsSelectedState(
            QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,
            action.questions,
            action.entity
        )
    }
}
