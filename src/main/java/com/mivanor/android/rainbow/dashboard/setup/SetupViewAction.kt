/*
 * Declares two parameterless setup actions, GetUserInfo and CheckAppVersion, as singleton objects.
 */
package com.mivanor.android.rainbow.dashboard.setup

sealed class SetupViewAction {

    object GetUserInfo: SetupViewAction()

    object CheckAppVersion: SetupViewAction()
}
