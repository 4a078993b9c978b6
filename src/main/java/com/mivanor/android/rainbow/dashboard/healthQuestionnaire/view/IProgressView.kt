/*
 * Exposes a settable integer progress value for views to implement.
 */
package com.mivanor.android.rainbow.dashboard.healthQuestionnaire.view

interface IProgressView {
    var progress: Int
}
