package com.mivanor.android.common.utils

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

/**
 * Gson 工具
 */
object GsonUtil {

    private val gson = Gson()

    /**
     * 对象转 JSON 字符串；null 转为 "null"
     */
    fun gsonString(any: Any?): String = gson.toJson(any)

    /**
     * 同 [gsonString]
     */
    fun toJsonString(any: Any?): String = gsonString(any)

    /**
     * JSON 字符串转对象；json 为 null 或空时返回 null
     */
    fun <T> gsonToBean(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * 读取 JSON 对象中 key 对应的值：字符串原样返回，其它类型返回其 JSON；
     * json 不是对象或没有该 key 时返回 ""
     */
    fun getNoteJsonString(json: String?, key: String): String {
        val element: JsonElement? = runCatching { JsonParser.parseString(json ?: "") }.getOrNull()
        if (element == null || !element.isJsonObject) return ""
        val value = element.asJsonObject.get(key) ?: return ""
        return when {
            value.isJsonNull -> ""
            value.isJsonPrimitive && value.asJsonPrimitive.isString -> value.asString
            else -> value.toString()
        }
    }
}
