/*
 * Holds one page of food items plus its paging info, and is Serializable.
 */
package com.mivanor.android.common.dataSource.addDiet

import java.io.Serializable

data class DietFoodResponse(val dataList: List<DietFoodItemBean>, val pageInfo: PageInfoResponse) : Serializable
