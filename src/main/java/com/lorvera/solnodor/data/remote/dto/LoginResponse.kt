package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply of email login, email register and WeChat login. Gson leaves absent keys null, so the
 * token fields, the wechat block and user_status may all be missing.
 */
data class LoginResponse(
    @SerializedName("user") val user: UserDto,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("expires_in") val expiresIn: Long? = null,
    @SerializedName("user_status") val userStatus: UserStatus? = null,
    @SerializedName("wechat") val wechat: WeChatUserInfo? = null,
    @SerializedName("error") val error: String? = null
)
