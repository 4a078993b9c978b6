/*
 * Groups the response's dietRecordItemTypeVOList by itemTypeCode into a LinkedHashMap, so keys
 * keep first-appearance order and each group keeps response order; an empty list yields an empty
 * map.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordItemTypeVOList
import com.mivanor.android.common.dataSource.foodRecord.DietRecordResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 描    述:按 itemTypeCode 对膳食记录分组，保持原有顺序
 */
class ItemTypeCodeGrouper constructor(
    private val response: DietRecordResponse
) : suspend (CoroutineScope) -> Map<String, List<DietRecordItemTypeVOList>> {
    override suspend operator fun invoke(scope: CoroutineScope): Map<String, List<DietRecordItemTypeVOList>> {
        val map = LinkedHashMap<String, MutableList<DietRecordItemTypeVOList>>()
        for (recordItemTypeVOList in response.dietRecordItemTypeVOList) {
            val itemTypeCode = recordItemTypeVOList.itemTypeCode
            // A new list is created and registered the first time a code appears, e.g. codes A, B,
            // A give {A=[1st, 3rd], B=[2nd]}.
            val vos = when (val vos = map[itemTypeCode]) {
                null -> {
                    val answer = ArrayList<DietRecordItemTypeVOList>()
                    map[itemTypeCode] = answer
                    answer
                }
                else -> {
                    vos
                }
            }
            vos.add(recordItemTypeVOList)
        }
        return map
    }
}
