/*
 * Holds a user profile read through Gson, with the JSON key avatar_url mapped onto avatarUrl.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class WeChatUserInfo(
    @SerializedName("nickname") val nickname: String,
    @SerializedName("avatar_url") val avatarUrl: String, // 注意字段映射
    @SerializedName("openid") val openid: String
)
