/*
 * Events sent to the screen; ShowLoading says whether loading should show.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire

sealed class HealthQuestionCardiovascularViewEvent {
    data class ShowLoading(val isLoading: Boolean) : HealthQuestionCardiovascularViewEvent()
}
