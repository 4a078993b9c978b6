/*
 * Wraps another RequestBody so its bytes pass through a forwarding sink that reports progress.
 * writeTo wraps OkHttp's sink, lets the delegate write into the buffered wrapper, then flushes so
 * buffered bytes reach the real sink. Each writeTo builds a fresh forwarding sink, so the running
 * total starts again at zero on every write pass.
 */
package com.mivanor.android.common.network.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class UploadRequestBody(private val requestBody: RequestBody, private val progressListener: UploadProgressListener) :
    RequestBody() {

    private var bufferedSink: BufferedSink? = null

    override fun contentType(): MediaType? = requestBody.contentType()

    override fun contentLength(): Long = requestBody.contentLength()


    override fun writeTo(sink: BufferedSink) {
        bufferedSink = sink(sink).buffer()
        requestBody.writeTo(bufferedSink!!)
        bufferedSink!!.flush()
    }

    private fun sink(sink: Sink): ForwardingSink =
        object : ForwardingSink(sink) {
            var bytesWritten = 0L
            var contentLength = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // The length is fetched lazily on the first write that still sees zero.
                if (contentLength == 0L) {
                    contentLength = contentLength()
                }
                bytesWritten += byteCount

                // done is true only when the total equals contentLength, so a body of unknown
                // length (-1) never reports done.
                progressListener.update(
                    bytesWritten,
                    contentLength,
                    bytesWritten == contentLength,
                    byteCount
                )
            }


        }
}
