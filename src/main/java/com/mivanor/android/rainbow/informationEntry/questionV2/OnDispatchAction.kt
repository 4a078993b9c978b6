package com.mivanor.android.rainbow.informationEntry.questionV2

/**
 * Sends one action to the ViewModel; any action type not listed falls to the empty branch and does
 * nothing.
 */
class OnDispatchAction(
    private val action: FirstLoginAssessmentQuestionsV2ViewAction,
    private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel
) {
    // The first argument of updateQuestionsSelectedState is the question type code
    suspend operator fun invoke() {
        when(action) {
            is FirstLoginAssessmentQuestionsV2ViewAction.GenerateQuestionList -> {
                viewModel.generateQuestionList(action.index)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateRadioQuestions -> {
                // ChosenRadioQuestionFinder also takes type 1 to mean radio, so these codes must
                // not be renumbered.
                viewModel.updateQuestionsSelectedState(1,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceQuestions -> {
                viewModel.updateQuestionsSelectedState(2,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceEditQuestions -> {
                // Code 3 is the only one that also passes action.value.
                viewModel.updateQuestionsSelectedState(3,
                    action.questions, action.entity, action.value)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceMainQuestions -> {
                viewModel.updateQuestionsSelectedState(4,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceChildQuestions -> {
                viewModel.updateQuestionsSelectedState(5,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.NextPage -> {
                viewModel.handleNextPageLogic(action.questions, action.fillInAnswer,
                    action.isChoiceQuestions, action.entity, action.questionNumber)
            }
            else -> {}
        }
    }

}
