/*
 * After a successful upload, starts a second request through the view model, passing the upload
 * response to uploadImageQwenVlRequest. Results go to OcrFoodResultHandler and errors to
 * UploadErrorLogHandler.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.file.UploadFileResponse
import com.mivanor.android.common.utils.request

internal class UploadSuccessHandler(private val viewModel: AddDietViewModel) :
    (UploadFileResponse?) -> Unit {

    override fun invoke(responseResult: UploadFileResponse?){
        viewModel.request(
            { viewModel.uploadImageQwenVlRequest(responseResult) },
            OcrFoodResultHandler(viewModel),
            UploadErrorLogHandler(viewModel))

    }
}
