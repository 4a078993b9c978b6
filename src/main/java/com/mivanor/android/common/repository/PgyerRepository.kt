/*
 * Asks the Pgyer service whether a newer version exists, passing the installed version code. The
 * inherited executeHttp wraps the outcome.
 */
package com.mivanor.android.common.repository

import com.blankj.utilcode.util.AppUtils
import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiPgyerResponse
import com.mivanor.android.common.dataSource.setup.CheckVersionResponse

class PgyerRepository : PgyerBaseRepository() {

    private val mService by lazy { RetrofitClient.pgyerService }

    suspend fun checkVersion(): ApiPgyerResponse<CheckVersionResponse> {
        return executeHttp {
            // Sends the API key, the app key and the installed app's numeric version code as text.
            mService.checkVersion("YOUR_PGYER_API_KEY",
                "YOUR_PGYER_APP_KEY",
                AppUtils.getAppVersionCode().toString())
        }
    }
}
