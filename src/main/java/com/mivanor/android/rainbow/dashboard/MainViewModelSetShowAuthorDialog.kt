/*
 * Maps a privacy type string to exactly one view event: the auto-dialog type shows the author
 * dialog, the authorization type also saves fgOauth first, and any other type shows a tip.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.utils.mmkv.PreferencesWrapper
import com.mivanor.android.common.utils.setEvent

internal suspend fun MainViewModel.showAuthorDialogEvent(
    type: String,
    privacyBean: KitUserPrivacyBean
) {
    when (type) {
        "huawei_auto_dialog" -> {
            _viewEvents.setEvent(MainViewEvent.ShowAuthorDialog(privacyBean, type))
        }
        "huawei_authorization" -> {
            // Only an fgOauth of "true", ignoring case, stores true.
            PreferencesWrapper.get()
                .setHuaWeiAuthorizationStatus(privacyBean.fgOauth.toBoolean())
            _viewEvents.setEvent(MainViewEvent.GetHuaweiAuthorization(privacyBean, type))
        }
        else -> {
            _viewEvents.setEvent(MainViewEvent.ShowTip(privacyBean, type))
        }
    }
}
