/*
 * Gson reads one bound account from the wechat_accounts array; device and last-login fields may be
 * absent, leaving them null.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BoundAccount(
    @SerializedName("id") val id: Int,
    @SerializedName("openid") val openid: String,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName("device_id") val deviceId: String? = null,
    @SerializedName("last_login_at") val lastLoginAt: String? = null
)
