/*
 * Holds a user repository and a shared flow that carries lists of view events. The mutable flow
 * stays private, and only its read-only view is exposed.
 */
package com.mivanor.android.rainbow.informationEntry

import com.mivanor.android.base.ui.BaseViewModel
import com.mivanor.android.common.repository.UserRepository
import com.mivanor.android.common.utils.SharedFlowEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InformationEntryViewModel : BaseViewModel() {
    /**
     * lazy builds the repository on first access, not when the view model is created.
     */
    private val mUserRepository: UserRepository by lazy { UserRepository() }
    private val _viewEvents: MutableSharedFlow<List<InformationEntryViewEvent>> = SharedFlowEvents<InformationEntryViewEvent>()
    val viewEvents: SharedFlow<List<InformationEntryViewEvent>> = _viewEvents.asSharedFlow()
}
