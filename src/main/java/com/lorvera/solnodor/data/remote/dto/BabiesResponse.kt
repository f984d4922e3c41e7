package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 宝宝列表响应
 */
data class BabiesResponse(
    @SerializedName("babies") val babies: List<BabyDto>? = emptyList(),

    @SerializedName("sync_at") val syncAt: String?
)
