package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 通知查询响应
 */
data class NotificationResponse(
    @SerializedName("success") val success: Boolean = false,
    @SerializedName("notification") val notification: NotificationDto? = null
)
