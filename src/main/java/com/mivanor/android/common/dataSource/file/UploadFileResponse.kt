/*
 * Immutable data holder for an upload result: the file's name, path and URL, all as non-null
 * strings.
 */
package com.mivanor.android.common.dataSource.file

data class UploadFileResponse(
    val filename: String,
    val path: String,
    val url: String
)
