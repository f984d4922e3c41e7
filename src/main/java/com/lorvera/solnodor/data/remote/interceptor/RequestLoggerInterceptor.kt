/*
 * Logs OkHttp calls that throw. Each request passes on unchanged, and a line is written only when
 * proceeding raises an exception, so HTTP error responses that return normally are not logged.
 */
package com.lorvera.solnodor.data.remote.interceptor

import android.util.Log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求日志拦截器
 * 打印失败的 API 请求的方法、URL 和错误信息
 */
class RequestLoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val method = request.method

        try {
            val response = chain.proceed(request)

            return response
        } catch (e: Exception) {
            Log.e("API_REQUEST", "<-- ERROR $method $url: ${e.message}")
            // Rethrowing after logging lets the caller still see the original failure.
            throw e
        }
    }
}
