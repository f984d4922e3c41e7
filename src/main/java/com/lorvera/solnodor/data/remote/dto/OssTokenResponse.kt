package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 临时凭证响应
 */
data class OssTokenResponse(
    @SerializedName("access_key_id")
    val accessKeyId: String,
    @SerializedName("access_key_secret")
    val accessKeySecret: String,
    @SerializedName("security_token")
    val securityToken: String,
    @SerializedName("expiration")
    val expiration: String? = null
)
