/*
 * Fetches the image bytes for one dinner diet record by passing its imagePath to
 * mService2.getImageStream; the record must have a non-null imagePath or NullPointerException is
 * thrown.
 */
package com.mivanor.android.rainbow.dashboard.foodRecord

import com.mivanor.android.common.dataSource.foodRecord.DietRecordVOList
import com.mivanor.android.rainbow.dashboard.sport.viewmodel.mService2

import kotlin.collections.IndexedValue

/**
 * 文 件 名: DinnerImageFetcher
 * 描    述:晚餐列表图片的获取器
 */
class DinnerImageFetcher constructor(
    private val indexedItem: IndexedValue<DietRecordVOList>
) : suspend () -> ByteArray {
    override suspend operator fun invoke(): ByteArray {
        return mService2.getImageStream(filePath = indexedItem.value.imagePath!!)
    }
}
