/*
 * Receives upload progress: bytes so far, total, done flag, chunk size.
 */
package com.mivanor.android.common.network.upload

interface UploadProgressListener {
    fun update(written: Long, length: Long, done: Boolean, count: Long)
}
