/*
 * Wraps the list of process content strings from a response body.
 */
package com.mivanor.android.common.dataSource.addDiet

data class QwenVlResponseBody(val processContents: List<String>)
