package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * headers is null rather than an empty map when the response omits it.
 */
data class UploadTokenResponse(
    @SerializedName("url")
    val uploadUrl: String,    // 对应返回 JSON 里的 "url" 字段

    @SerializedName("file_url")
    val fileUrl: String,      // 对应 "file_url" 字段

    @SerializedName("headers")
    val headers: Map<String, String>? = null // 如果有额外 headers 就解析
)
