/*
 * Routes one view action to the matching view-model call: generating the question list, updating a
 * selection tagged with a question-type code, or handling the next page. Each update branch passes
 * the action's question list and entity, and the type code tells the view model which kind of
 * selection changed. Any other action falls to the empty branch and is ignored.
 */
package com.mivanor.android.rainbow.informationEntry.questionV2

import com.mivanor.android.rainbow.dashboard.healthAssessment.QuestionContentAdapterType

class OnDispatchAction(
    private val action: FirstLoginAssessmentQuestionsV2ViewAction,
    private val viewModel: FirstLoginAssessmentQuestionsV2ViewModel
) {
    // The first argument of updateQuestionsSelectedState is the question type code
    suspend operator fun invoke() {
        // One branch runs per action, and the else branch turns any unmatched action kind into a
        // no-op instead of an error.
        when(action) {
            is FirstLoginAssessmentQuestionsV2ViewAction.GenerateQuestionList -> {
                viewModel.generateQuestionList(action.index)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateRadioQuestions -> {
                // ChosenRadioQuestionFinder also takes RADIO_OPTION to mean radio.
                viewModel.updateQuestionsSelectedState(QuestionContentAdapterType.RADIO_OPTION,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceQuestions -> {
                viewModel.updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_OPTION,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceEditQuestions -> {
                // MULTIPLE_SELECTION_EDIT_OPTION is the only one that also passes action.value.
                viewModel.updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_SELECTION_EDIT_OPTION,
                    action.questions, action.entity, action.value)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceMainQuestions -> {
                // Main and child multiple-choice options use separate type codes, so the view
                // model can update them apart.
                viewModel.updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_MAIN_OPTION,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.UpdateMultipleChoiceChildQuestions -> {
                viewModel.updateQuestionsSelectedState(QuestionContentAdapterType.MULTIPLE_CHOICE_CHILD_OPTION,
                    action.questions, action.entity)
            }
            is FirstLoginAssessmentQuestionsV2ViewAction.NextPage -> {
                // NextPage passes five values straight through, so the view model alone decides
                // how to advance.
                viewModel.handleNextPageLogic(action.questions, action.fillInAnswer,
                    action.isChoiceQuestions, action.entity, action.questionNumber)
            }
            else -> {}
        }
    }

}
