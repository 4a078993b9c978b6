/*
 * Actions a change-password screen can dispatch; the single ChangePassword carries no data.
 */
package com.mivanor.android.rainbow.dashboard.changePassword

sealed class ChangePasswordViewAction {
    object ChangePassword : ChangePasswordViewAction()
}
