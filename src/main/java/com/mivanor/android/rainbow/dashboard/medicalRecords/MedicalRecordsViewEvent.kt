/*
 * Declares one-off events for the records screen, such as toast messages.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

sealed class MedicalRecordsViewEvent {

    data class ShowToast(val message: String) : MedicalRecordsViewEvent()

}
