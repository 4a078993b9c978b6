/*
 * Groups three required, non-null query fields. Gson writes itemCategoryID under the key
 * itemCategoryId.
 */
package com.mivanor.android.common.dataSource.addDiet

import com.google.gson.annotations.SerializedName

data class ParamsRequest(
    @SerializedName("itemCategoryId")val itemCategoryID: String,
    @SerializedName("queryKey")val queryKey: String,
    @SerializedName("itemTypeCode")val itemTypeCode: String

)
