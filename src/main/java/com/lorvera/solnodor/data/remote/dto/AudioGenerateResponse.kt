package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 音频生成响应
 */
data class AudioGenerateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?
)
