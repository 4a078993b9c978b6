/*
 * Result event: isSuccess is false on error or failure, otherwise the repository value.
 */
package com.mivanor.android.rainbow.dashboard.setup

sealed class RemoveAccountViewEvent {

    data class Logout(val isSuccess: Boolean?): RemoveAccountViewEvent()
}
