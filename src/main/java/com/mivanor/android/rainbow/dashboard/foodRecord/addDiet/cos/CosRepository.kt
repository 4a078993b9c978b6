package com.mivanor.android.rainbow.dashboard.foodRecord.addDiet.cos

import com.mivanor.android.common.client.RetrofitClient
import com.mivanor.android.common.dataSource.CosService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 腾讯云对象存储（数据万象）图片标签识别：对存储桶中已上传的图片请求标签，返回结果 XML。
 * The request is signed by the caller (SignUtils): authorization, host and date go out as headers.
 */
class CosRepository {

    companion object {
        /** 数据万象的图片标签处理 */
        private const val CI_PROCESS = "detect-label"
    }

    /**
     * @param host the bucket's host, which is also the request's base URL
     * @param key the object key of the uploaded picture
     * @return the response body; for a refused request the error body, whose XML holds no labels
     */
    suspend fun fetchXmlData(
        authorization: String,
        host: String,
        date: String,
        key: String,
        scenes: String
    ): String = withContext(Dispatchers.IO) {
        val service = RetrofitClient.getService2(CosService::class.java, "https://$host")
        val response = service.cosFood(authorization, host, date, key, CI_PROCESS, scenes).execute()
        (response.body() ?: response.errorBody())?.string().orEmpty()
    }
}
