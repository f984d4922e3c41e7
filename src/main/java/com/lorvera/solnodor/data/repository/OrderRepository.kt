/*
 * Fetches the current baby's book orders and their logistics steps from the remote API. Both calls
 * look up the current baby in the DAO, send its server id, and return every outcome as a Result,
 * thrown exceptions included. syncOrders publishes the fetched orders through a StateFlow, while
 * getLogisticInfo returns steps directly without caching them.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.BookOrderDto
import com.lorvera.solnodor.data.remote.dto.LogisticStepDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 订单数据仓库
 */
class OrderRepository(
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager,
    private val currentBabyManager: CurrentBabyManager,
    private val babyDao: BabyDao
) {
    /**
     * Holds the last successfully synced order list. It starts empty and is left unchanged by any
     * failed sync.
     */
    private val _orders = MutableStateFlow<List<BookOrderDto>>(emptyList())
    val orders: StateFlow<List<BookOrderDto>> = _orders.asStateFlow()

    suspend fun getLogisticInfo(orderId: Long): Result<List<LogisticStepDto>> {
        return try {
            val baby = babyDao.getById(currentBabyManager.getCurrentBabyId())
            // If there is no local baby record or no serverId, baby_id 0 is sent instead.
            val babyId = baby?.serverId ?: 0L
            
            val request = mapOf(
                "book_order_id" to orderId,
                "baby_id" to babyId
            )
            
            val response = apiService.getLogisticInfo(request)
            if (response.isSuccessful && response.body() != null) {
                val bizResponse = response.body()!!
                if (bizResponse.success) {
                    // A successful response whose result or list is null falls through to the
                    // failure below.
                    val steps = bizResponse.result?.list
                    if (steps != null) {
                        return Result.success(steps)
                    }
                }
                // 业务失败或缺少物流列表时使用服务端消息
                Result.failure(Exception(bizResponse.message ?: "获取物流信息失败"))
            } else {
                // A non-2xx response or an empty body reports only the status code, such as "HTTP
                // 500".
                Result.failure(Exception("HTTP ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun syncOrders(): Result<Unit> {
        return try {
            val userId = userSessionManager.getUserId()
            // A user id of zero or below fails before any DAO or network access.
            if (userId <= 0L) return Result.failure(Exception("Not logged in"))
            
            val baby = babyDao.getById(currentBabyManager.getCurrentBabyId())
            val babyId = baby?.serverId ?: 0L
            
            val params = mapOf("baby_id" to babyId)
            val response = apiService.getBookOrders(params)
            
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                // Replaces the whole list, so collectors receive the new list at once.
                _orders.value = body.bookOrders
                Result.success(Unit)
            } else {
                Result.failure(Exception("Failed to load orders"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
