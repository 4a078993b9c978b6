/*
 * Decides whether response text is well-formed JSON or XML. It trims the text, checks the first
 * character, and then tries a real parse. Null input and parse failures give false and never an
 * exception.
 */
package com.mivanor.android.common.network.interceptor

import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.json.JSONArray
import org.json.JSONObject
import org.xml.sax.InputSource

/**
 * 响应体格式判断
 */
object FormatUtils {

    /**
     * 是否为 JSON 对象或数组
     */
    fun isJSON(content: String?): Boolean {
        val text = content?.trim() ?: return false
        return when {
            // The leading character only picks the parser. The text counts as JSON only if
            // org.json accepts it, so "{abc" gives false.
            text.startsWith("{") -> runCatching { JSONObject(text) }.isSuccess
            text.startsWith("[") -> runCatching { JSONArray(text) }.isSuccess
            else -> false
        }
    }

    /**
     * 是否为格式正确的 XML
     */
    fun isXML(content: String?): Boolean {
        val text = content?.trim() ?: return false
        if (!text.startsWith("<")) return false
        return runCatching {
            DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(text)))
        }.isSuccess
    }
}
