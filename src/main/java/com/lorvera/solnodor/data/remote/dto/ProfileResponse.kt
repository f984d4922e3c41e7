package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * プロフィール情報を含むレスポンス
 */
data class ProfileResponse(
    @SerializedName("profile")
    val profile: ProfileDto
)
