/*
 * Holds an average score string with its list of types.
 */
package com.mivanor.android.common.dataSource.healthPortrait

data class HealthPortraitBodyBean(
    val averageScore: String,
    val typeList: List<Type>
){
    /**
     * Declared outside the constructor, so equals, copy and toString ignore these eight
     * zero-initialised slots.
     */
    var typeArray = doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0)

}
