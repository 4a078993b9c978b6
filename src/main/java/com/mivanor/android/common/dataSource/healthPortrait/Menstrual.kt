/*
 * Carries only an integer status, with no meaning given to its values here.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class Menstrual(val status :Int)
