/*
 * Actions the activity sends to its view model; FetchToken carries the redirect URL.
 */
package com.mivanor.android.rainbow.dashboard.huaweiAuthorized

sealed class HuaweiAuthorizedViewAction {
    data class FetchToken(val url: String): HuaweiAuthorizedViewAction()
}
