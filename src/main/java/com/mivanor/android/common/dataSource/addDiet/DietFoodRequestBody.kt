/*
 * Bundles a page request and a params object into one request body.
 */
package com.mivanor.android.common.dataSource.addDiet

data class DietFoodRequestBody(val pageInfo: PageInfoRequest, val params: ParamsRequest)
