/*
 * Identifies one deletion by the id to delete and its table id.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DeletionDto(
    @SerializedName("id_to_delete") val idToDelete: Long,
    @SerializedName("table_id") val tableId: Long
)
