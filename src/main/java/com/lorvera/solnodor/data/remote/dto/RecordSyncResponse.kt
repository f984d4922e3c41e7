/*
 * Holds one page of record sync results: the records, their sync_at and last_id values, and an
 * optional error text.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RecordSyncResponse(
    @SerializedName("records") val records: List<RecordDto>,
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("last_id") val lastId: Long?,
    @SerializedName("error") val error: String?
)
