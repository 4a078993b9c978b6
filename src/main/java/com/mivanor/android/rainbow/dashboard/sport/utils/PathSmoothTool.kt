package com.mivanor.android.rainbow.dashboard.sport.utils

import com.amap.api.maps.model.LatLng
import kotlin.math.max
import kotlin.math.min

/**
 * 轨迹平滑：用相邻点的平均位置替换每个定位点，抹平 GPS 漂移造成的锯齿。
 */
class PathSmoothTool {

    /**
     * Smoothing strength: each point is averaged with intensity / 2 neighbours on either side; 1
     * or less leaves the path as it is.
     */
    var intensity: Int = 3

    /**
     * Returns a new list of the same length. The first and last points are kept, so the drawn
     * path still starts and ends where the user did.
     */
    fun pathOptimize(originList: List<LatLng>): List<LatLng> {
        if (originList.size <= 2 || intensity <= 1) {
            return originList.toList()
        }
        val half = intensity / 2
        val lastIndex = originList.lastIndex
        return originList.mapIndexed { index, latLng ->
            if (index == 0 || index == lastIndex) {
                latLng
            } else {
                val window = originList.subList(max(0, index - half), min(lastIndex, index + half) + 1)
                LatLng(window.sumOf { it.latitude } / window.size, window.sumOf { it.longitude } / window.size)
            }
        }
    }
}
