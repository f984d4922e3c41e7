/*
 * Carries a BigDayDto list, which is declared non-null, along with nullable sync_at and last_id
 * values.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BigDaySyncResponse(
    @SerializedName("sync_at") val syncAt: String?,
    @SerializedName("last_id") val lastId: Long?,
    @SerializedName("big_days") val bigDays: List<BigDayDto>
)
