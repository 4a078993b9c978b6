/*
 * Picks a record number from a medical records list and passes it to the view model's calorie
 * request.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse

class KcalListResultHandler(
    private val viewModel: FoodRecordViewModel,
) : Function1<List<MedicalRecordsResponse>?, Unit> {
    override fun invoke(records: List<MedicalRecordsResponse>?) {
        // If the list is null or holds no type 1 record, this empty string is passed on as is.
        var recordNo = ""
        if (records != null) {
            // Use the first record of exam type 1
            for (medicalRecord in records) {
                if (medicalRecord.phyExamType == 1) {
                    recordNo = medicalRecord.phyExamNo!!
                    break
                }
            }
        }
        viewModel.getKcal(recordNo)
    }
}
