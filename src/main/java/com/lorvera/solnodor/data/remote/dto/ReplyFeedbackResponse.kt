/*
 * Reads the server's answer to a feedback reply: a success flag plus optional error text and a
 * FeedbackMessageDto message.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ReplyFeedbackResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("error") val error: String? = null,
    @SerializedName("message") val message: FeedbackMessageDto? = null
)
