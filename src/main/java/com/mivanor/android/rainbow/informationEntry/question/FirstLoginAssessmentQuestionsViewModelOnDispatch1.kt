package com.mivanor.android.rainbow.informationEntry.question

/**
 * Each update action is sent to updateQuestionsSelectedState with a fixed code, so a new kind of
 * question needs both a new action branch and a new code. Only the editable multiple-choice action
 * (code 3) passes the typed value. The other update actions call it without a value.
 */
internal suspend fun FirstLoginAssessmentQuestionsViewModel.dispatchAction(action: FirstLoginAssessmentQuestionsViewAction) {
    // The first argument of updateQuestionsSelectedState is the question type code (1 to 5)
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
            1,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceQuestions -> updateQuestionsSelectedState(
            2,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceEditQuestions -> updateQuestionsSelectedState(
            3,
            action.questions,
            action.entity,
            action.value
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceMainQuestions -> updateQuestionsSelectedState(
            4,
            action.questions,
            action.entity
        )

        is FirstLoginAssessmentQuestionsViewAction.UpdateMultipleChoiceChildQuestions -> updateQuestionsSelectedState(
            5,
            action.questions,
            action.entity
        )
    }
}
