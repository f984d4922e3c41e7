/*
 * Wraps VIP-related ApiService calls (order creation, order history, storage usage and VIP level)
 * and turns each outcome into a Kotlin Result, so callers receive a failure carrying an Exception
 * instead of a thrown error. The query methods share one path: call the endpoint, require an HTTP
 * success with a non-null body, then read payload fields. refreshVipStatus instead returns nothing
 * and writes the server's level into UserSessionManager.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.OrderDto
import com.lorvera.solnodor.data.remote.dto.StorageResponse

/**
 * VIP 相关功能的仓库类
 * 处理VIP等级获取、订单创建、订单历史与存储用量查询等操作
 */

class VipRepository(
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager,
    private val apiHelper: ApiHelper
) {
    companion object {
        private const val TAG = "VipRepository"
    }

    /**
     * nid is sent as a string while level stays an Int. The returned payment params may come as a
     * plain string, which is wrapped as {"order_string": params}, or as a map, which is passed
     * through unchanged; any other shape, including a missing key, is a failure.
     */
    suspend fun createOrder(level: Int, nid: Int): Result<Map<String, Any>> {
        return try {
            val bodyMap = mapOf("level" to level, "nid" to nid.toString())
            val response = apiService.createVipOrder(bodyMap)
            if (response.isSuccessful && response.body() != null) {
                val result = response.body()!!
                
                // Only a Boolean true passes; a missing flag or the string "true" falls to the
                // error branch.
                if (result["success"] == true) {
                    val paramsValue = result["params"]
                    when (paramsValue) {
                        is String -> {
                            Result.success(mapOf("order_string" to paramsValue))
                        }
                        is Map<*, *> -> {
                            @Suppress("UNCHECKED_CAST")
                            Result.success(paramsValue as Map<String, Any>)
                        }
                        else -> {
                            Result.failure(Exception("Invalid payment params format"))
                        }
                    }
                } else {
                    val errorMsg = result["error"]?.toString() ?: "Unknown API error"
                    Result.failure(Exception(errorMsg))
                }
            } else {
                Result.failure(Exception("Network error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error creating order", e)
            Result.failure(e)
        }
    }

    suspend fun fetchOrderHistory(): Result<List<OrderDto>> {
        return try {
            val response = apiService.getPaymentsHistory(emptyMap())
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    // A successful reply without an orders list yields an empty list, not a
                    // failure.
                    Result.success(body.orders ?: emptyList())
                } else {
                    Result.failure(Exception("Failed to fetch order history"))
                }
            } else {
                Result.failure(Exception("Network error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchStorageUsage(): Result<StorageResponse> {
        return try {
            // The body is returned as is, with no success flag checked, unlike the other fetches.
            val response = apiService.getCanBackup(emptyMap())
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Network error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Never throws: HTTP errors and exceptions are only logged. The session is written only when
     * the server level differs from the stored one; for example, stored 1 and server 2 sets 2.
     */
    suspend fun refreshVipStatus() {
        try {
            val response = apiService.getVipStatus(emptyMap())
            if (response.isSuccessful && response.body() != null) {
                val levelResponse = response.body()!!
                if (levelResponse.level != userSessionManager.getVipLevel()) {
                    userSessionManager.setVipLevel(levelResponse.level)
                }
            } else {
                val errorBody = response.errorBody()?.string()
                Log.e(TAG, "getVipStatus failed: body=$errorBody")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error refreshing VIP status", e)
        }
    }
}
