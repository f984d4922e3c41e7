package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 媒体信息DTO
 */
data class MediaRecordDto(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("record_type_id") val recordTypeId: Int = 0,
    @SerializedName("path") val path: String? = null,
    @SerializedName("thumb_path") val thumbPath: String? = null
)
