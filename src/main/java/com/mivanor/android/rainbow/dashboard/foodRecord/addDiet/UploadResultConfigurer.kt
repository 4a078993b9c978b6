/*
 * Configures a ResultBuilder for the image upload. Success starts a follow-up request through
 * UploadSuccessHandler, and failure goes to UploadFailedHandler, which posts null.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.file.UploadFileResponse
import com.mivanor.android.common.utils.ResultBuilder

internal class UploadResultConfigurer(private val viewModel: AddDietViewModel) :
    (ResultBuilder<UploadFileResponse>) -> Unit {

    override fun invoke(resultBuilder: ResultBuilder<UploadFileResponse>) {
        resultBuilder.setOnSuccess(UploadSuccessHandler(viewModel))
        resultBuilder.setOnFailed(UploadFailedHandler(viewModel))
    }
}
