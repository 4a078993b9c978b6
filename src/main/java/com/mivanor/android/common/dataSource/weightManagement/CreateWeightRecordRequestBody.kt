/*
 * Carries one weight value, a Double, with no date attached.
 */
package com.mivanor.android.common.dataSource.weightManagement

data class CreateWeightRecordRequestBody(
    val weight:Double
)
