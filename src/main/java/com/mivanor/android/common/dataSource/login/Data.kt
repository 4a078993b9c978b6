/*
 * Carries one named, typed item with integer done and target values.
 */
package com.mivanor.android.common.dataSource.login

data class Data(
    val itemName: String,
    val itemType: String,
    val itemValueDone: Int,
    val itemValueTarget: Int
)
