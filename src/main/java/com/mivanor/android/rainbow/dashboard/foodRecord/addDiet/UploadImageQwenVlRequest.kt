package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet

import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.addDiet.QwenVlResponseBody
import com.mivanor.android.common.dataSource.file.UploadFileResponse

/**
 * Request for upload success. Sends the uploaded file URL to the QwenVl API.
 */
internal suspend fun AddDietViewModel.uploadImageQwenVlRequest(response: UploadFileResponse?): ApiResponse<QwenVlResponseBody> {
    // Throws NullPointerException when no upload response is given, though the parameter allows
    // null.
    return mDietRepository.startQwenVl(response!!.url)
}
