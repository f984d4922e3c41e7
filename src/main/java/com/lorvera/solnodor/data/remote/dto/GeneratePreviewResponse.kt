package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Reply of a preview request; the preview itself is read back later from the page.
 */
data class GeneratePreviewResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null
)
