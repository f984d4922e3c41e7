/*
 * Describes one recordship row keyed by user_id, host_id and attach_id with an integer rtype; its
 * timestamps stay raw strings, unlike RecordDto's Date fields.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The null defaults only serve Kotlin callers, since Gson bypasses a constructor whose parameters
 * do not all have defaults.
 */
data class RecordshipDto(
    @SerializedName("id") val id: Long,
    @SerializedName("user_id") val userId: Long,
    @SerializedName("host_id") val hostId: Long,
    @SerializedName("attach_id") val attachId: Long,
    @SerializedName("rtype") val rtype: Int,
    @SerializedName("metadata") val metadata: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
)
