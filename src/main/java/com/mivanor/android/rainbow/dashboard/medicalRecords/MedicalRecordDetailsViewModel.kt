/*
 * Fetches the general recommendation and the exception summary for one physical exam number and
 * exposes each through its own LiveData. getData sends one request per section, each wrapping the
 * same number in a PhyExamNoRequest, so the two sections fill in independently.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import androidx.lifecycle.MutableLiveData
import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.medicalRecords.ExceptionSummaryListBean
import com.mivanor.android.common.dataSource.medicalRecords.GeneralInspectionRecommendationBean
import com.mivanor.android.common.dataSource.medicalRecords.PhyExamNoRequest
import com.mivanor.android.common.utils.request
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService

class MedicalRecordDetailsViewModel : BaseViewModel() {
    val generalLiveData = MutableLiveData<GeneralInspectionRecommendationBean>()
    val exceptionSummaryLiveData = MutableLiveData<ExceptionSummaryListBean>()

    fun getData(phyExamNo: String) {
        request({
            mService.getGeneralInspectionRecommendation(requestBody = PhyExamNoRequest(phyExamNo))
        }, {
            // postValue can be called from a background thread; values posted before the main
            // thread runs collapse to the latest one.
            generalLiveData.postValue(it)
        })
        request({
            mService.getExceptionSummaryList(requestBody = PhyExamNoRequest(phyExamNo))
        }, {
            exceptionSummaryLiveData.postValue(it)
        })
    }
}
