/*
 * Saves login results into the user session and keeps the access token fresh. handleLoginResponse
 * writes user status and either a dual-token or a single-token session into UserSessionManager.
 * refreshTokenIfNeeded later reads the refresh token back from that manager, signs it through
 * ApiHelper, calls a separately built Retrofit service and writes the returned tokens back.
 * Refreshes run one at a time under a mutex, and a failed refresh clears the session.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log

import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.LoginResponse

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DualTokenAuthManager(
    val userSessionManager: UserSessionManager,
    private val apiHelper: ApiHelper
) {
    /**
     * Lets code outside the class reach the private lazy service; the first call through here
     * builds it.
     */
    companion object {
        /** The refresh-only API service, built by its lazy (app.solnodor.ui.ActionRunner kind 7). */
        fun refreshApiServiceFor(manager: DualTokenAuthManager): ApiService = manager.refreshApiService
    }


    /**
     * Written only inside the mutex, but isRefreshInProgress reads it without taking the lock.
     */
    private var isRefreshing = false
    private val refreshMutex = Mutex()
    /**
     * Used only by refreshApiService, and built the first time that service is touched.
     */
    private val refreshHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()
    }
    /**
     * The base URL is read once, on first access, so later ApiConfig changes do not reach this
     * service.
     */
    private val refreshApiService by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.getBASE_URL())
            .client(refreshHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private fun clearSessionOnRefreshFailure() {
        userSessionManager.clearSession()
    }

    fun handleLoginResponse(
        response: LoginResponse,
        expectedDeviceId: String? = null,
        expectedTimestamp: String? = null
    ) {
        val loginAccessToken = response.accessToken
        val loginRefreshToken = response.refreshToken

        // Each WeChat field prefers the value on the user object and falls back to the optional
        // wechat block.
        val wechatOpenId = response.user.wechatOpenId ?: response.wechat?.openid
        val wechatNickname = response.user.wechatNickname ?: response.wechat?.nickname
        val wechatAvatarUrl = response.user.wechatAvatarUrl ?: response.wechat?.avatarUrl

        // When userStatus is null, the status values already stored in the session are left
        // unchanged.
        response.userStatus?.let { status ->
            status.isNewUser
            status.isNewDevice
            status.totalDevices
            
            userSessionManager.setNewUser(status.isNewUser)
            userSessionManager.setNewDevice(status.isNewDevice)
            userSessionManager.setTotalDevices(status.totalDevices)
            userSessionManager.setFirstLoginAt(status.firstLoginAt)
            userSessionManager.setLastLoginAt(status.lastLoginAt)
        }

        // expectedDeviceId is only null-checked here and is never stored, so a login that returns
        // both tokens but has no device id falls through to the single-token branch.
        if (loginAccessToken != null && loginRefreshToken != null && expectedDeviceId != null) {
            // A missing expiresIn becomes 86400 seconds, which is one day.
            userSessionManager.saveDualTokenSession(
                accessToken = loginAccessToken,
                refreshToken = loginRefreshToken,
                userId = response.user.id,
                email = response.user.email,
                wechatOpenId = wechatOpenId,
                wechatNickname = wechatNickname,
                wechatAvatarUrl = wechatAvatarUrl,
                expiresInSeconds = response.expiresIn ?: 86400L
            )
        } else {
            // If authenticationToken is also null, this call saves no session at all.
            response.user.authenticationToken?.let { token ->
                userSessionManager.saveSession(
                    token = token,
                    userId = response.user.id,
                    email = response.user.email,
                    wechatOpenId = wechatOpenId,
                    wechatNickname = wechatNickname,
                    wechatAvatarUrl = wechatAvatarUrl
                )
            }
        }
    }

    /**
     * Returns the current access token, refreshing it first when forced or when the session
     * needs a refresh. Any refresh failure clears the session and yields null.
     */
    suspend fun refreshTokenIfNeeded(forceRefresh: Boolean = false): String? {
        // Callers queue on the lock, so a caller that waited behind a refresh checks
        // needsTokenRefresh again after that refresh has finished.
        return refreshMutex.withLock {
            try {
                if (!forceRefresh && !userSessionManager.needsTokenRefresh()) {
                    return@withLock userSessionManager.getAccessToken()
                }

                val refreshToken = userSessionManager.getRefreshToken()
                // Without a refresh token no request is sent; the session is cleared and null is
                // returned.
                if (refreshToken == null) {
                    Log.e("DualTokenAuthManager", "Missing refresh token")
                    clearSessionOnRefreshFailure()
                    return@withLock null
                }

                isRefreshing = true
                val refreshParams = mutableMapOf("refresh_token" to refreshToken)
                val signedRefreshParams = apiHelper.signParams(refreshParams)
                val response = refreshApiService.refreshToken(signedRefreshParams)

                // A 2xx status with an empty body counts as a failure.
                if (response.isSuccessful && response.body() != null) {
                    val tokenResponse = response.body()!!

                    val accessToken = tokenResponse.accessToken
                    val refreshToken = tokenResponse.refreshToken
                    val expiresIn = tokenResponse.expiresIn

                    userSessionManager.updateTokens(
                        newAccessToken = accessToken,
                        newRefreshToken = refreshToken,
                        expiresInSeconds = expiresIn ?: 86400L
                    )

                    tokenResponse.accessToken
                } else {
                    Log.e("DualTokenAuthManager", "Token refresh failed: " + response.code())
                    clearSessionOnRefreshFailure()
                    null
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("DualTokenAuthManager", "Token refresh error", e)
                clearSessionOnRefreshFailure()
                null
            } finally {
                // Also runs on the early returns and on rethrown cancellation, so the flag never
                // stays set.
                isRefreshing = false
            }
        }
    }

    fun isRefreshInProgress(): Boolean = isRefreshing
}
