package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 宝宝音频列表响应
 */
data class BabyAudioListResponse(
    @SerializedName("has_audio_right") val hasAudioRight: Boolean = false,
    @SerializedName("trial_limit") val trialLimit: Int = 3,
    @SerializedName("price") val price: Double = 68.0,
    @SerializedName("audio_count") val audioCount: Int = 0,
    @SerializedName("diary_count") val diaryCount: Int = 0,
    @SerializedName("audios") val audios: List<com.lorvera.solnodor.data.remote.dto.BabyAudioDto> = emptyList()
)
