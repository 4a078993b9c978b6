/*
 * Names two requests: fetching user info and saving the ID card.
 */
package com.mivanor.android.rainbow.dashboard.setup

sealed class IdentityInformationAction {
    object GetUserInfo : IdentityInformationAction()
    object SaveIdCard : IdentityInformationAction()
}
