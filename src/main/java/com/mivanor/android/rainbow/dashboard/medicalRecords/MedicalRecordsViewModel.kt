/*
 * Loads the medical records list once, when the view model is created, and exposes it as
 * observable state, while failures come out as toast events. The init fetch launches a UI
 * coroutine and runs the repository call on the IO dispatcher. parseData then routes the result
 * either to receiveMedicalRecordsList, which replaces the list in the state flow, or to showToast,
 * which emits an event.
 */
package com.mivanor.android.rainbow.dashboard.medicalRecords

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.dataSource.medicalRecords.MedicalRecordsResponse
import com.mivanor.android.common.repository.MedicalRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MedicalRecordsViewModel : BaseViewModel() {

    /**
     * Built on first use, which happens during the init fetch.
     */
    private val mMedicalRepository by lazy { MedicalRepository() }

    private val _viewStates: MutableStateFlow<MedicalRecordsViewState> =
        MutableStateFlow(MedicalRecordsViewState())
    val viewStates: StateFlow<MedicalRecordsViewState> = _viewStates.asStateFlow()

    private val _viewEvents: MutableSharedFlow<List<MedicalRecordsViewEvent>> =
        SharedFlowEvents()
    val viewEvents: SharedFlow<List<MedicalRecordsViewEvent>> = _viewEvents.asSharedFlow()

    init {
        fetchData()
    }

    private fun fetchData() {
        launchUi {
            getMedicalRecordsList()
        }
    }

    private suspend fun getMedicalRecordsList() {
        withContext(coroutineDispatchers.io) {
            mMedicalRepository.getMedicalRecordList()

        }.parseData {
            setOnSuccess {
                // A null success payload leaves the state untouched, so the list stays as it was,
                // initially empty.
                it?.let {
                    receiveMedicalRecordsList(it)
                }
            }

            setOnFailed { code, msg ->
                msg?.let {
                    showToast(it)
                }
            }
        }
    }

    fun receiveMedicalRecordsList(list: List<MedicalRecordsResponse>){
        _viewStates.setState { copy(medicalRecordsList = list) }
    }

    fun showToast(message:String){
        launchUi {
            _viewEvents.setEvent(
                MedicalRecordsViewEvent.ShowToast(
                    message
                )
            )
        }
    }
}
