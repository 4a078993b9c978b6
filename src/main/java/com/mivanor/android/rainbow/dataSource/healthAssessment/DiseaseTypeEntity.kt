/*
 * Pairs two Int values, and unlike GuideInfoEntity its title is an Int rather than a String.
 */
package com.mivanor.android.rainbow.dataSource.healthAssessment

data class DiseaseTypeEntity(
    val title: Int,
    val photoRes: Int
)
