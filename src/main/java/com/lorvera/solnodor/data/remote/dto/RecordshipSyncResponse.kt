/*
 * Holds a page of recordships with its sync_at and last_id values, shaped like RecordSyncResponse
 * but with no error field.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RecordshipSyncResponse(
    @SerializedName("recordships") val recordships: List<RecordshipDto>,
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("last_id") val lastId: Long?
)
