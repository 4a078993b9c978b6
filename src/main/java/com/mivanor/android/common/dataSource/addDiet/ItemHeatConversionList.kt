/*
 * Describes one alternative unit for a food item, with scaleFactor kept as an unparsed string.
 */
package com.mivanor.android.common.dataSource.addDiet

import java.io.Serializable

data class ItemHeatConversionList(val id: String, val popularUnit: String, val scaleFactor: String) : Serializable
