/*
 * Wraps a single BabyDto under the JSON key "baby".
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BabyResponse(
    @SerializedName("baby") val baby: BabyDto
)
