package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * 服务器端计算的文字布局响应数据
 * @param totalPages 总页数
 * @param lastPageVOffset 末页文字区偏移比例
 * @param canAddPhotos 是否可以添加照片
 */
data class TextLayoutResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("pages")
    val totalPages: Int,

    @SerializedName("last_page_v_offset")
    val lastPageVOffset: Float,

    @SerializedName("can_add_photos")
    val canAddPhotos: Boolean,
)
