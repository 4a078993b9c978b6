package com.mivanor.android.common.dataSource.addDiet

/**
 * AI 识别请求体：已上传图片的地址
 */
data class StartQwenVlBody(
    val imageUrl: String
)
