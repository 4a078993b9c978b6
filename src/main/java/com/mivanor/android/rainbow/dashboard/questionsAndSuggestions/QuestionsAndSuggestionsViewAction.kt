/*
 * Actions dispatched to the view model: load suggestions, load one suggestion's detail by id, or
 * submit.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

sealed class QuestionsAndSuggestionsViewAction {
    object GetSuggest : QuestionsAndSuggestionsViewAction()
    data class GetSuggestDetail(val id: String) : QuestionsAndSuggestionsViewAction()
    object Submit : QuestionsAndSuggestionsViewAction()
}
