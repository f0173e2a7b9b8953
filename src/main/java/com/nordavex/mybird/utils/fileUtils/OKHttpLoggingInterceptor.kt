/*
 * At Level.BODY, logs the request before passing it down the chain and the response after it
 * returns, then hands back the response unchanged. At Level.NONE, it only forwards the request.
 * The level call is chainable.
 */
package com.nordavex.mybird.utils.fileUtils

import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络日志：Level.BODY 时把请求行、请求头、请求体与响应码、响应头、响应体逐行交给 logger。
 * 文件上传(multipart)的请求体不打印，响应体最多打印 1 MB
 */
class OKHttpLoggingInterceptor(private val logger: (String) -> Unit) : Interceptor {

    enum class Level { NONE, BODY }

    private var level = Level.NONE

    fun level(level: Level): OKHttpLoggingInterceptor = apply { this.level = level }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) return chain.proceed(request)

        logger("--> ${request.method} ${request.url}")
        request.headers.forEach { (name, value) -> logger("$name: $value") }
        val body = request.body
        if (body != null) {
            if (body.contentType()?.type == "multipart") {
                logger("--> END ${request.method} (multipart body, ${body.contentLength()} bytes)")
            } else {
                // The body is written into a separate buffer and decoded as UTF-8 for the log; the
                // request itself is sent unchanged afterwards.
                val buffer = Buffer()
                body.writeTo(buffer)
                logger(buffer.readString(StandardCharsets.UTF_8))
                logger("--> END ${request.method}")
            }
        }

        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger("<-- HTTP FAILED: $e")
            // The failure is logged and then rethrown, so callers see the same exception they
            // would see without this interceptor.
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        logger("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        response.headers.forEach { (name, value) -> logger("$name: $value") }
        // peekBody copies at most MAX_BODY bytes without consuming the response, so the caller can
        // still read all of it. A 3 MB body is logged only up to its first 1,048,576 bytes.
        logger(response.peekBody(MAX_BODY).string())
        logger("<-- END HTTP")
        return response
    }

    companion object {
        private const val MAX_BODY = 1024L * 1024
    }
}
