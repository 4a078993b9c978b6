/*
 * Configures a ResultBuilder for a privacy lookup, so that a non-null record and the type it was
 * requested for go to the view model's dialog setter.
 */
package com.mivanor.android.rainbow.dashboard

import com.mivanor.android.common.dataSource.kitUserPrivacy.KitUserPrivacyBean
import com.mivanor.android.common.utils.ResultBuilder

internal class KitUserPrivacyResultHandler(
    private val viewModel: MainViewModel,
    private val type: String
) : Function1<ResultBuilder<KitUserPrivacyBean>, Unit> {
    override fun invoke(parseData: ResultBuilder<KitUserPrivacyBean>) {
        parseData.apply {
            setOnSuccess {
                if (it != null) {
                    // The type comes from the constructor because the record alone does not tell
                    // the view model which request it answers.
                    viewModel.setShowAuthorDialog(it,type)
                }
            }
            // Failed lookups are ignored.
            setOnFailed { _, _ ->  }
        }
    }
}
