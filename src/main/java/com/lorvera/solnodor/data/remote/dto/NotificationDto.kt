package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 通知DTO
 */
data class NotificationDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("record_count") val recordCount: Int = 0,
    @SerializedName("except_vip") val exceptVip: Int = 0,
    @SerializedName("open") val open: Int = 0,
    @SerializedName("min_version") val minVersion: String? = null,          // 最小版本号
    @SerializedName("max_version") val maxVersion: String? = null,          // 最大版本号
    @SerializedName("action_type") val actionType: Int = 0,
    @SerializedName("action_url") val actionUrl: String? = null,  // 跳转链接URL
    @SerializedName("image_url") val imageUrl: String? = null    // 通知图片URL
)
