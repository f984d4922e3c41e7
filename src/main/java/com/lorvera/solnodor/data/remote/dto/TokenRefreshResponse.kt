/*
 * Gson fills this from a token refresh reply with new access and refresh tokens; expiresIn and
 * error are nullable, so a reply may omit them.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class TokenRefreshResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("expires_in")
    val expiresIn: Long? = null,
    @SerializedName("error")
    val error: String? = null
)
