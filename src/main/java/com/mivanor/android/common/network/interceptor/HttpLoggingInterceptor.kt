/*
 * Logs each OkHttp exchange at a chosen verbosity. intercept reads printLevel once, logs the
 * request, proceeds down the chain while timing it, and then logs the response. All lines go
 * through log to one java.util.logging.Logger. At NONE the call passes straight through, and chain
 * failures are logged and rethrown unchanged.
 */
package com.mivanor.android.common.network.interceptor

import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Http 日志拦截器
 * <p>
 * 按打印等级输出请求与响应，日志写入以 tag 命名的 java.util.logging.Logger，级别为 colorLevel
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    /**
     * 打印等级
     */
    enum class Level {
        NONE,       // 不打印
        BASIC,      // 请求行与响应行
        HEADERS,    // 另加请求头与响应头
        BODY        // 另加文本请求体与响应体
    }

    private val logger: Logger = Logger.getLogger(tag)

    /**
     * Volatile so a level set on one thread is seen by requests running on OkHttp's threads.
     * intercept copies it once, so one exchange uses a single level throughout.
     */
    @Volatile
    private var printLevel = Level.NONE
    private var colorLevel: java.util.logging.Level = java.util.logging.Level.INFO

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    private fun log(message: String) {
        logger.log(colorLevel, message)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = printLevel
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        logRequest(request, level)
        // Timing starts after request logging, so tookMs covers only the rest of the chain. For
        // example, 250,000,000 ns elapsed is logged as (250ms).
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            log("<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        logResponse(response, level, tookMs)
        return response
    }

    private fun logRequest(request: Request, level: Level) {
        log("--> ${request.method} ${request.url}")
        if (level == Level.BASIC) return
        request.headers.forEach { (name, value) -> log("$name: $value") }
        val body = request.body
        // Only text-like bodies are printed. writeTo copies the body into a local buffer, and
        // binary or untyped bodies are skipped.
        if (level == Level.BODY && body != null && isText(body.contentType())) {
            val buffer = Buffer()
            body.writeTo(buffer)
            log(buffer.readUtf8())
        }
        log("--> END ${request.method}")
    }

    private fun logResponse(response: Response, level: Level, tookMs: Long) {
        log("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level == Level.BASIC) return
        response.headers.forEach { (name, value) -> log("$name: $value") }
        val body = response.body
        if (level == Level.BODY && body != null && isText(body.contentType())) {
            // peekBody 复制响应体，不影响后续读取
            log(response.peekBody(Long.MAX_VALUE).string())
        }
        log("<-- END HTTP")
    }

    private fun isText(mediaType: MediaType?): Boolean {
        if (mediaType == null) return false
        return mediaType.type == "text" || mediaType.subtype.contains("json") ||
            mediaType.subtype.contains("xml") || mediaType.subtype.contains("x-www-form-urlencoded")
    }
}
