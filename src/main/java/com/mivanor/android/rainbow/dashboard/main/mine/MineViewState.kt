/*
 * Holds a snapshot of the user's profile for the mine screen. Each default is read from
 * PreferencesWrapper only when an instance is built without that argument, so copy() keeps the
 * existing values.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

import com.mivanor.android.common.utils.mmkv.PreferencesWrapper

data class MineViewState(
    val userAvatarUrl: String = PreferencesWrapper.get().getUserAvatarUrl(),
    val userNickname: String = PreferencesWrapper.get().getUserNickname(),
    val userPersonalizedSignature: String =
        PreferencesWrapper.get().getUserPersonalizedSignature(),
    val userFaceVerifySuccess: Boolean = PreferencesWrapper.get().getFaceVerifySuccess(),
)
