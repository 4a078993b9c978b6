/*
 * Sealed event type whose only case, UpUserInfo, carries one Boolean.
 */
package com.mivanor.android.rainbow.dashboard.main.mine

sealed class MineViewEvent {
    data class UpUserInfo(
        val info: Boolean,
    ) : MineViewEvent()
}
