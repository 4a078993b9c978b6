/*
 * Configures a ResultBuilder for a remote version check, so that a success reporting a newer build
 * passes that build's version to the view model.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.setup.CheckVersionResponse
import com.mivanor.android.common.utils.ResultBuilder

internal class CheckVersionResultHandler(
    private val viewModel: MainViewModel
) : Function1<ResultBuilder<CheckVersionResponse>, Unit> {
    override fun invoke(parseData: ResultBuilder<CheckVersionResponse>) {
        parseData.apply {
            setOnSuccess {
                if (it != null) {
                    if (it.buildHaveNewVersion) {
                        // This response carries no description, so an empty string is passed.
                        viewModel.receiveHaveLatestVersion(it.buildVersion, "")
                    }
                }
            }
            // Failures are ignored, and nothing reaches the view model.
            setOnFailed { _, _ ->  }
        }
    }
}
