/*
 * Carries a user's login status, which Gson maps from the snake_case JSON keys named in each
 * annotation.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are non-null with no defaults, and both login times stay as unparsed strings.
 */
data class UserStatus(
    @SerializedName("is_new_user")
    val isNewUser: Boolean,
    @SerializedName("is_new_device")
    val isNewDevice: Boolean,
    @SerializedName("total_devices")
    val totalDevices: Int,
    @SerializedName("first_login_at")
    val firstLoginAt: String,
    @SerializedName("last_login_at")
    val lastLoginAt: String
)
