package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 音频重新生成响应
 */
data class AudioRegenerateResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?
)
