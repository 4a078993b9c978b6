/*
 * Carries one person's exam report and item list, and turns the dash-separated report date into a
 * localized year-month label.
 */
package com.mivanor.android.common.dataSource.medicalRecords

import com.blankj.utilcode.util.StringUtils
import com.mivanor.android.common.R

data class ExceptionSummaryListBean(val birthday: String, val gender: String, val imageUrl: String, val name: String, val phyExamItemList: MutableList<PhyExamItem>, val phyExamNo: String, val reportDate: String) {

    fun getReportDateStr(): String {
        return try {
            "${reportDate.split("-")[0]}${StringUtils.getString(R.string.year)}${reportDate.split("-")[1]}${StringUtils.getString(R.string.month)}"
        } catch (e: Exception) {
            // A date with no dash has no second part, so indexing throws and the raw date is shown
            // instead.
            reportDate
        }
    }
}
