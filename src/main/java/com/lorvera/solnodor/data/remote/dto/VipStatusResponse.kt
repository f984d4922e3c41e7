package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

// VIP状态响应数据类
data class VipStatusResponse(
    @SerializedName("level") val level: Long
)
