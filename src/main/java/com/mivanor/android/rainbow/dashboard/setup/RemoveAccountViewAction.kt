/*
 * Declares the single Logout action that RemoveAccountModel.onDispatch handles.
 */
package com.mivanor.android.rainbow.dashboard.setup

sealed class RemoveAccountViewAction {

    object Logout: RemoveAccountViewAction()
}
