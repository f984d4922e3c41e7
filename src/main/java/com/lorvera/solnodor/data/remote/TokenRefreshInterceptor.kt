/*
 * Attaches the current bearer token to each outgoing OkHttp request and, on a 401, refreshes the
 * token and resends the request once. intercept adds the header and proceeds, then passes a 401 to
 * attemptRefreshAndRetry only when shouldAttemptRefresh allows it. The retry carries an
 * X-Retry-Count header, so a request already counted is not refreshed again. Token reads and
 * refreshes run inside runBlocking, which blocks the OkHttp thread until they finish. A failed
 * refresh produces a locally built 401 instead of an exception, except that IOExceptions
 * propagate.
 */
package com.lorvera.solnodor.data.remote

import android.util.Log
import com.lorvera.solnodor.data.repository.DualTokenAuthManager
import kotlinx.coroutines.runBlocking
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Token 自动刷新拦截器
 *
 * 功能：
 * 1. 在每个请求发送前添加Bearer认证头
 * 2. 接收到401响应时自动尝试刷新令牌并重试请求
 */
class TokenRefreshInterceptor(
    private val dualTokenAuthManager: DualTokenAuthManager
) : Interceptor {

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_RETRY_COUNT = "X-Retry-Count"
        /**
         * With a limit of 1, a request whose X-Retry-Count is 1 or more is never refreshed.
         */
        private const val MAX_RETRY_ATTEMPTS = 1
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // If no non-empty token is available, the request goes out unchanged.
        val requestWithAuth = addBearerHeader(originalRequest)

        val response = chain.proceed(requestWithAuth)

        // 处理401未授权响应
        return if (response.code == 401 && shouldAttemptRefresh(requestWithAuth)) {
            // Closed before proceeding again so the first response's body and connection are
            // released; its 401 body is discarded.
            response.close()
            // The retry rebuilds from the request as received, and the retried response is
            // returned without another 401 check.
            attemptRefreshAndRetry(chain, originalRequest)
        } else {
            response
        }
    }

    /**
     * 添加Bearer认证头到请求
     */
    private fun addBearerHeader(request: Request): Request = runBlocking {
        try {
            dualTokenAuthManager.userSessionManager.getCurrentToken()?.takeIf { it.isNotEmpty() }?.let { token ->
                request.newBuilder()
                    .header(HEADER_AUTHORIZATION, "Bearer $token")
                    .build()
            } ?: request
        } catch (e: Exception) {
            // A failure reading the token sends the request without authorization rather than
            // failing it.
            Log.e("TokenRefreshInterceptor", "Error adding Bearer header", e)
            request
        }
    }

    /**
     * 尝试刷新Token并重试请求
     */
    private fun attemptRefreshAndRetry(
        chain: Interceptor.Chain,
        originalRequest: Request
    ): Response = runBlocking {
        try {
            val newToken = dualTokenAuthManager.refreshTokenIfNeeded(true)

            // A null token from the refresh is treated as failure and answered with the synthetic
            // 401.
            if (newToken != null) {
                // 增加重试次数计数器
                val currentRetryCount =
                    originalRequest.header(HEADER_RETRY_COUNT)?.toIntOrNull() ?: 0

                val retryRequest = originalRequest.newBuilder()
                    .header(HEADER_AUTHORIZATION, "Bearer $newToken")
                    .header(HEADER_RETRY_COUNT, (currentRetryCount + 1).toString())
                    .build()

                chain.proceed(retryRequest)
            } else {
                Log.e("TokenRefreshInterceptor", "Token refresh failed")
                createUnauthorizedResponse(originalRequest)
            }
        } catch (e: IOException) {
            // Network errors are rethrown so OkHttp reports them to the caller as I/O failures
            // rather than as a 401.
            throw e
        } catch (e: Exception) {
            Log.e("TokenRefreshInterceptor", "Error during token refresh", e)
            // Any other exception, including one from the refresh call, becomes the synthetic 401.
            createUnauthorizedResponse(originalRequest)
        }
    }

    /**
     * 判断是否应该尝试刷新
     */
    private fun shouldAttemptRefresh(request: Request): Boolean {
        // The count is read from the request that just received the 401.
        val retryCount = request.header(HEADER_RETRY_COUNT)?.toIntOrNull() ?: 0

        return when {
            retryCount >= MAX_RETRY_ATTEMPTS -> false  // 已经重试过
            // Any path containing refresh_token is excluded, so a failing refresh call cannot
            // trigger another refresh.
            request.url.encodedPath.contains("refresh_token") -> false  // 刷新请求本身不重试
            // When hasDualTokens is false, the original 401 response passes through unchanged.
            !dualTokenAuthManager.userSessionManager.hasDualTokens() -> false  // 没有双Token
            else -> true
        }
    }

    /**
     * 创建未授权响应
     */
    private fun createUnauthorizedResponse(request: Request): Response = Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(401)
        .message("Unauthorized - Token refresh failed")
        .body("".toResponseBody())
        .build()
}
