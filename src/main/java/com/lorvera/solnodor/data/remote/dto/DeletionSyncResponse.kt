/*
 * Holds one deletion-sync reply: the list of deletions, plus a sync time, a last id and an error
 * message, each of which may be null.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DeletionSyncResponse(
    @SerializedName("deletions") val deletions: List<DeletionDto>,
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("last_id") val lastId: Long?,
    @SerializedName("error") val error: String?
)
