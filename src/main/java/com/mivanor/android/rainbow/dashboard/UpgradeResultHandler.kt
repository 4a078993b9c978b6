/*
 * Configures a ResultBuilder for the user repository's upgrade check, so that a non-null result's
 * version and description go to the view model.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.user.UpgradeAppBean
import com.mivanor.android.common.utils.ResultBuilder

internal class UpgradeResultHandler(
    private val viewModel: MainViewModel,
) : Function1<ResultBuilder<UpgradeAppBean>, Unit> {
    override fun invoke(parseData: ResultBuilder<UpgradeAppBean>) {
        // Only a success callback is registered, so this class does nothing on failure.
        parseData.apply {
            setOnSuccess {
                if (it != null) {
                    viewModel.receiveHaveLatestVersion(it.version, it.description)
                }
            }
        }
    }
}
