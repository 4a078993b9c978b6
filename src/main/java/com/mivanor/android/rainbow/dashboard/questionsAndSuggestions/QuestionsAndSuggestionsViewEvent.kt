/*
 * Sealed hierarchy of one-off screen events, so a `when` over them can be exhaustive with no else
 * branch.
 */
package com.mivanor.android.rainbow.dashboard.questionsAndSuggestions

import com.mivanor.android.common.dataSource.suggest.SuggestItemData

sealed class QuestionsAndSuggestionsViewEvent {
    data class ShowToast(val message: String) : QuestionsAndSuggestionsViewEvent()
    data class ShowLoading(val isLoading: Boolean) : QuestionsAndSuggestionsViewEvent()
    object SubmitSuccess : QuestionsAndSuggestionsViewEvent()

    /**
     * The list is nullable, so receivers must handle null as well as an empty list.
     */
    data class GetSuggest(val list: List<SuggestItemData>?) : QuestionsAndSuggestionsViewEvent()
    data class GetSuggestDetail(val detail: SuggestItemData) : QuestionsAndSuggestionsViewEvent()

    object FinishS : QuestionsAndSuggestionsViewEvent()
}
