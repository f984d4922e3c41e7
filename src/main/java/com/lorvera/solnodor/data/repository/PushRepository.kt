/*
 * Sends the device's push token to the server and withdraws it there, each on the IO dispatcher
 * and returning a Result. The token and vendor come from VendorPushManager's cache unless a token
 * is passed in. Registering also needs a logged-in session from UserSessionManager.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.push.VendorPushManager
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushRepository(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager
) {
    companion object {
        private const val TAG = "PushRepository"
    }

    /**
     * 尝试将设备 Token 上报到服务端
     * 仅当存在有效的 device_token 并且当前已登录时执行
     */
    suspend fun syncPushTokenToServer(token: String? = null): Result<Unit> = withContext(Dispatchers.IO) {
        // 如果调用方未传 token，则读取缓存的 token
        val pushToken = token ?: VendorPushManager.getCachedToken(context)
        
        // A missing or empty token means nothing to do and is reported as success, not failure.
        if (pushToken.isNullOrEmpty()) {
            return@withContext Result.success(Unit)
        }

        // 当前未登录时不上报
        val userToken = userSessionManager.getCurrentToken()
        // Logged out also returns success without sending, so this must be called again after
        // login to upload the token.
        if (userToken.isNullOrEmpty()) {
            return@withContext Result.success(Unit)
        }

        val vendor = VendorPushManager.getCachedVendor(context)
        val payload = mapOf(
            "device_token" to pushToken,
            "vendor" to vendor,
            "platform" to "android"
        )

        // A thrown exception, such as a network error, becomes Result.failure; a non-2xx reply
        // such as 500 becomes a failure whose message carries that code.
        try {
            val response = apiService.registerDevice(payload)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("上报失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "设备推送 Token 上报异常: ${e.message}", e)
            Result.failure(e)
        }
    }

    /**
     * 向服务端注销当前设备 Token
     */
    suspend fun unregisterPushToken(): Result<Unit> = withContext(Dispatchers.IO) {
        // Only the cached token is used; unlike registering, there is no login check and no vendor
        // is sent.
        val pushToken = VendorPushManager.getCachedToken(context)
        
        if (pushToken.isNullOrEmpty()) {
            return@withContext Result.success(Unit)
        }

        val payload = mapOf(
            "device_token" to pushToken,
            "platform" to "android"
        )

        try {
            val response = apiService.unregisterDevice(payload)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("注销失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Unlike registering, the exception is returned without being logged.
            Result.failure(e)
        }
    }
}
