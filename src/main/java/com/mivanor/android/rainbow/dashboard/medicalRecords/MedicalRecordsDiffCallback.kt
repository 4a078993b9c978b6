/*
 * Pairs medical examination record rows across list updates by examination number, and rebinds a
 * paired row only when the record's equals reports a change.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import androidx.recyclerview.widget.DiffUtil

import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse

/**
 * 体检记录列表的差异比较
 */
class MedicalRecordsDiffCallback : DiffUtil.ItemCallback<MedicalRecordsResponse>() {

    /**
     * A record is identified by its examination number.
     */
    override fun areItemsTheSame(oldItem: MedicalRecordsResponse, newItem: MedicalRecordsResponse): Boolean {
        return oldItem.phyExamNo == newItem.phyExamNo
    }

    override fun areContentsTheSame(oldItem: MedicalRecordsResponse, newItem: MedicalRecordsResponse): Boolean {
        // Any field difference that equals detects redraws the row without moving it.
        return oldItem == newItem
    }
}
