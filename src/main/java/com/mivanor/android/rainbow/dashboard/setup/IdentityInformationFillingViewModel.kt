/*
 * Collects a user's name and ID card number for identity setup, and either saves them or loads the
 * current user's info. Text edits are copied into an immutable view state, which the save action
 * reads as a snapshot. onDispatch routes each action to a request that runs its repository call on
 * the IO dispatcher. parseData callbacks then turn the outcome into one-shot events for the
 * screen, such as success, a toast message or loaded user info. Loading indicators are sent as
 * events rather than kept in the state.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import com.mivanor.android.common.utils.setState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class IdentityInformationFillingViewModel : BaseViewModel() {
    private val _viewStates: MutableStateFlow<IdentityInformationFillingViewState> =
        MutableStateFlow(IdentityInformationFillingViewState())
    val viewState: StateFlow<IdentityInformationFillingViewState> = _viewStates.asStateFlow()
    internal val _viewEvents: MutableSharedFlow<List<IdentityInformationEvent>> =
        SharedFlowEvents<IdentityInformationEvent>()
    val viewEvents: SharedFlow<List<IdentityInformationEvent>> = _viewEvents.asSharedFlow()
    private val mUserRepository: UserRepository by lazy { UserRepository() }

    /**
     * Only SaveIdCard saves, and every other action falls through to loading the user, so a new
     * action type also reaches getUserInfo unless it gets its own branch.
     */
    fun onDispatch(action: IdentityInformationAction) {
        when (action) {
            is IdentityInformationAction.SaveIdCard -> saveIdCard()
            else -> getUserInfo()
        }
    }

    fun upDataName(name: String) {
        _viewStates.setState { copy(name = name) }
    }

    fun upIdCardNumber(idCard: String) {
        _viewStates.setState { copy(idCordNumber = idCard) }
    }

    private fun saveIdCard() {
        launchUi {
            // The state is read once before the call, so edits made while the request is running
            // are not sent.
            val state = viewState.value
            val response = withContext(coroutineDispatchers.io) {
                mUserRepository.saveIdCard(state.name, state.idCordNumber)
            }
            response.parseData {
                onSuccess = {
                    launchUi {
                        _viewEvents.setEvent(IdentityInformationEvent.SaveSuccess)
                    }
                }
                onError = {
                    launchUi {
                        // A missing message still produces a toast, with an empty string as its
                        // text.
                        _viewEvents.setEvent(IdentityInformationEvent.ShowToast(it.message ?: ""))
                    }
                }
                onFailed = { _, errorMsg ->
                    launchUi {
                        _viewEvents.setEvent(IdentityInformationEvent.ShowToast(errorMsg ?: ""))
                    }
                }
            }
        }
    }

    private fun getUserInfo() {
        launchUi {
            setLoading(true)
            val response = withContext(coroutineDispatchers.io) {
                mUserRepository.getUserById()
            }
            response.parseData {
                onSuccess = { userInfo ->
                    launchUi {
                        _viewEvents.setEvent(IdentityInformationEvent.UserInfo(userInfo))
                    }
                }
                // This failure branch emits nothing, so the screen only sees loading switch off.
                onFailed = { _, _ ->
                }
            }
            // Runs after parseData has dispatched its callbacks.
            setLoading(false)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        launchUi {
            _viewEvents.setEvent(IdentityInformationEvent.ShowLoading(isLoading))
        }
    }

}
