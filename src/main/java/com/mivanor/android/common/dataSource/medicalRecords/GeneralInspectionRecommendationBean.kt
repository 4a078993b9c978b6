/*
 * Carries one person's report with its abnormal-finding summaries and overall recommendation.
 * getUiList splits these into separate display rows, and getReportDateStr gives a placeholder when
 * no date exists.
 */
package com.mivanor.android.common.dataSource.medicalRecords

import com.blankj.utilcode.util.StringUtils
import com.mivanor.android.common.R

data class GeneralInspectionRecommendationBean(val birthday: String, val exceptionSummaryList: MutableList<ExceptionSummary>, val gender: String?, val generalInspectionRecommendation: String, val imageUrl: String, val name: String, val phyExamNo: String, val reportDate: String?) {
    fun getReportDateStr(): String {
        // Null, empty or whitespace-only dates all get the placeholder; any other value is
        // returned unformatted.
        return if (reportDate.isNullOrBlank()) {
            "--${StringUtils.getString(R.string.year)}"
        } else {
            reportDate
        }
    }

    /**
     * Always yields exactly two entries: first argument 0 with exceptionSummaryList, then first
     * argument 1 with the general inspection recommendation.
     */
    fun getUiList(): MutableList<PhysicalExaminationSummaryBean> {
        val list = mutableListOf<PhysicalExaminationSummaryBean>()

        for (i in 0 until 2) {
            when (i) {
                0 -> {
                    // 1 - 1 evaluates to 0 and 2 - 1 to 1, matching the loop index. Each row fills
                    // one payload argument and passes null for the other.
                    list.add(PhysicalExaminationSummaryBean(1- 1, exceptionSummaryList, null))
                }
                1 -> {
                    list.add(PhysicalExaminationSummaryBean(2 - 1, null, generalInspectionRecommendation))
                }
            }
        }

        return list
    }
}
