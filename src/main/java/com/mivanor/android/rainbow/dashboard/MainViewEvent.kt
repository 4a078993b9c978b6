/*
 * Closed set of events for the main screen. Each case is a data class carrying its payload, so a
 * handler can use an exhaustive when and compare events by value.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.dataSource.login.UserInfoResponse
import com.mivanor.android.rainbow.webview.WebViewUrl

sealed class MainViewEvent {

    data class RefreshToken(val success: Boolean) : MainViewEvent()

    data class RefreshWebView(val isRefresh: Boolean) : MainViewEvent()

    data class HaveLatestVersion(val versionNumber: String, val upgradeContent: String) :
        MainViewEvent()

    data class JumpToWebView(val url: WebViewUrl) : MainViewEvent()

    /**
     * The user may be null.
     */
    data class RefreshUser(val user: UserInfoResponse?) : MainViewEvent()

    /**
     * This and the next two events share the same payload shape: a privacy bean and a type string.
     * Only their class tells them apart.
     */
    data class GetHuaweiAuthorization(val isShow: KitUserPrivacyBean, val type: String) :
        MainViewEvent()

    data class ShowAuthorDialog(val isShow: KitUserPrivacyBean, val type: String) : MainViewEvent()

    data class ShowTip(val isShow: KitUserPrivacyBean, val type: String) : MainViewEvent()

}
