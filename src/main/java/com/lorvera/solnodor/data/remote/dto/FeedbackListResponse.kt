package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The user's feedback threads; feedbacks stays null when the key is absent.
 */
data class FeedbackListResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("feedbacks") val feedbacks: List<FeedbackDto>? = null
)
