package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

// 用户数据传输对象
data class UserDto(
    @SerializedName("id") val id: Long,
    @SerializedName("email") val email: String? = null,
    @SerializedName("authentication_token") val authenticationToken: String? = null,
    @SerializedName("sign_in_count") val signInCount: Int? = null,
    @SerializedName("current_sign_in_at") val currentSignInAt: String? = null,
    @SerializedName("last_sign_in_at") val lastSignInAt: String? = null,
    @SerializedName("current_sign_in_ip") val currentSignInIp: String? = null,
    @SerializedName("last_sign_in_ip") val lastSignInIp: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("failed_attempts") val failedAttempts: Int? = null,
    @SerializedName("locked_at") val lockedAt: String? = null,
    @SerializedName("vip_level") val vipLevel: Long? = null,
    @SerializedName("friends_count") val friendsCount: Long? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("storage_usage") val storageUsage: Long? = null,
    @SerializedName("storage_total") val storageTotal: Long? = null,
    @SerializedName("wechat_openid") val wechatOpenId: String? = null,
    @SerializedName("wechat_nickname") val wechatNickname: String? = null,
    @SerializedName("wechat_avatar_url") val wechatAvatarUrl: String? = null
)
