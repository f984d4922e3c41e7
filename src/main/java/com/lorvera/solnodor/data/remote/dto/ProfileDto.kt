package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * プロフィールデータ
 */
data class ProfileDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("nickname")
    val nickname: String? = null
)
