/*
 * Turns a Logout action into a UserRepository.logout call run on the IO dispatcher and reports the
 * result through viewEvents as a RemoveAccountViewEvent.Logout. onDispatch is the only public
 * entry point, and logoutJob is the state that repeated calls share.
 */
package com.mivanor.android.rainbow.dashboard.setup

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import com.mivanor.android.common.utils.parseData
import com.mivanor.android.common.utils.setEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RemoveAccountModel : BaseViewModel() {

    private val mUserRepository: UserRepository by lazy { UserRepository() }

    private val _viewEvents: MutableSharedFlow<List<RemoveAccountViewEvent>> = SharedFlowEvents()
    val viewEvents: SharedFlow<List<RemoveAccountViewEvent>> = _viewEvents.asSharedFlow()

    fun onDispatch(action: RemoveAccountViewAction) {
        when (action) {
            is RemoveAccountViewAction.Logout -> logout()
        }
    }

    /**
     * The removal request in flight, so a repeated tap does not send a second one.
     */
    private var logoutJob: Job? = null

    private fun logout() {
        // Returns early while the earlier job is still active, so repeated taps send one request;
        // a null or finished job lets a new request start.
        if (logoutJob?.isActive == true) return
        logoutJob = launchUi {
            // The repository call runs off the main thread, then parseData routes its result to
            // one of three callbacks, each emitting on the UI scope.
            withContext(coroutineDispatchers.io) {  mUserRepository.logout() }.parseData {
                onSuccess = { data -> launchUi { _viewEvents.setEvent(RemoveAccountViewEvent.Logout(data)) } }
                // Error and failure both report isSuccess as false, so observers cannot tell them
                // apart; success passes the repository value on unchanged.
                onError = { launchUi { _viewEvents.setEvent(RemoveAccountViewEvent.Logout(false)) } }
                onFailed = { _, _ ->  launchUi { _viewEvents.setEvent(RemoveAccountViewEvent.Logout(false)) } }
            }
        }
    }
}
