/*
 * Saves the user's birthday, gender, height and weight from a view action and reports progress and
 * outcome to the screen as events on a shared flow. onDispatch starts a UI coroutine that calls
 * addUserProfile, which runs the repository call on the IO dispatcher, parses its result, and
 * emits loading, toast and dashboard-jump events.
 */
package com.mivanor.android.rainbow.informationEntry.weight

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.rainbow.dataSource.informationEntry.InformationEntryEntity
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChooseWeightViewModel : BaseViewModel() {
    private val mUserRepository by lazy { UserRepository() }

    private val _viewEvents: MutableSharedFlow<List<ChooseWeightViewEvent>> = SharedFlowEvents()
    val viewEvents = _viewEvents.asSharedFlow()

    fun onDispatch(viewAction: ChooseWeightViewAction) {
        launchUi {
            when (viewAction) {
                is ChooseWeightViewAction.AddUserProfile -> {
                    addUserProfile(viewAction.information)
                }
            }
        }
    }

    private suspend fun addUserProfile(information: InformationEntryEntity) {
        showLoading(true)
        // The repository call runs on the IO dispatcher so the UI thread is not blocked; birthday
        // must already be set, since a null birthday throws here.
        val result = withContext(coroutineDispatchers.io) {
            mUserRepository.createUserInformation(
                information.birthday!!,
                information.gender,
                information.height,
                information.weight
            )
        }

        parseData(result) {
            setOnSuccess {
                // On success, the jump happens only when the parsed data is non-null.
                it?.let { onJumpDashBoard() }

            }
            setOnFailed { status, message ->
                if (message != null) {
                    showToast(message)
                    onJumpDashBoard()
                }
            }

        }
        showLoading(false)
    }

    private fun showToast(message: String) {
        launchUi {
            _viewEvents.setEvent(ChooseWeightViewEvent.ShowToast(message))
        }
    }

    private fun showLoading(isLoading: Boolean) {
        launchUi {
            _viewEvents.setEvent(ChooseWeightViewEvent.ShowLoading(isLoading))
        }
    }

    private fun onJumpDashBoard() {
        launchUi {
            _viewEvents.setEvent(ChooseWeightViewEvent.JumpDashboard)
        }
    }


}
