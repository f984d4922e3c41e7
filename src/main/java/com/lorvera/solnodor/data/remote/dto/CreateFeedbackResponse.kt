/*
 * Reply to creating feedback: a success flag, with optional error text and FeedbackDto.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CreateFeedbackResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String? = null,
    @SerializedName("feedback") val feedback: FeedbackDto? = null
)
