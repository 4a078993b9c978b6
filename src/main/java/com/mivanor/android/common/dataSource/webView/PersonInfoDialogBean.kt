/*
 * Serializable dialog values: type, title and unit, plus min, max and current ints, defaulting to
 * null or 0.
 */
package com.mivanor.android.common.dataSource.webView

import java.io.Serializable

data class PersonInfoDialogBean(
    var type: String? = null,
    var title: String? = null,
    var unit: String? = null,
    var min: Int =0,
    var max: Int =0,
    var current: Int =0
): Serializable
