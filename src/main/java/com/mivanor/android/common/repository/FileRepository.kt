/*
 * Uploads a local file as a multipart form part named "file" and reports progress to an optional
 * callback as whole percentages. uploadFile builds the body inside the executeHttp block.
 * getUploadRequestBody wraps the multipart body in UploadRequestBody together with a listener that
 * adds up the counts it receives. The progress counters are locals captured by that listener, so
 * each built body keeps its own totals.
 */
package com.mivanor.android.common.repository

import com.blankj.utilcode.util.FileUtils
import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.ApiResponse
import com.mivanor.android.common.dataSource.RainbowService
import com.mivanor.android.common.dataSource.file.UploadFileResponse
import com.mivanor.android.common.network.upload.UploadProgressListener
import com.mivanor.android.common.network.upload.UploadRequestBody
import com.mivanor.android.common.utils.UrlBuilder

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FileRepository : BaseRepository() {

    private val mService: RainbowService by lazy { RetrofitClient.rainbowService }
    private val mUrlBuilder: UrlBuilder by lazy { UrlBuilder() }

    /**
     * source selects the file name suffix, and a null listener means no progress is reported.
     */
    suspend fun uploadFile(filePath: String, source: Int, listener: ((Int) -> Unit)?): ApiResponse<UploadFileResponse> {
        return executeHttp {
            val requestBody = getUploadRequestBody(filePath, source, listener)
            mService.upload(multipartBody = requestBody)
        }
    }

    private fun getUploadRequestBody(
        filePath: String,
        source: Int,
        listener: ((Int) -> Unit)?
    ): UploadRequestBody {
        val file = File(filePath)
        // Starting at -1 ensures the first computed percentage, even 0, differs and is delivered.
        var lastPercentage = -1
        var completeSize = 0L
        // File.length() returns 0 for a missing file, which sends progress to the done-flag branch
        // below.
        val allFileSize = file.length()

        // Source 0 uploads get a ".jpg" suffix appended to the file name
        var fileName = if (source == 0) {
            FileUtils.getFileName(file) + ".jpg"
        } else {
            FileUtils.getFileName(file)
        }

        val bodyBuilder = MultipartBody.Builder()
            .addFormDataPart("file", fileName, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))

        // Reports upload progress as a percentage, only when the value changes
        return UploadRequestBody(bodyBuilder.build(), object : UploadProgressListener {
            override fun update(written: Long, contentLength: Long, done: Boolean, count: Long) {
                // The percentage comes from the running sum of counts, not from written. With
                // allFileSize 2000 and completeSize 1999, integer division gives 1999*100/2000 =
                // 99.
                completeSize += count
                val percentage = if (allFileSize > 0) {
                    (completeSize * 100 / allFileSize).toInt()
                } else if (done) 100 else 0
                // Repeated values are dropped, so the listener sees each percentage at most once
                // in a row.
                if (lastPercentage != percentage) {
                    lastPercentage = percentage
                    listener?.invoke(percentage)
                }
            }
        })
    }
}
