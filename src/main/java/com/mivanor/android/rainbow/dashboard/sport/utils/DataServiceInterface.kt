/*
 * Declares one callback that receives a list of LatLng coordinates.
 */
package com.mivanor.android.rainbow.dashboard.sport.utils

import com.amap.api.maps.model.LatLng
import java.util.ArrayList

interface DataServiceInterface {
    //传入数据
    fun postData(data: ArrayList<LatLng>)
}
