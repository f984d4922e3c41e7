/*
 * Gson maps the bound-accounts reply here; accounts is read from wechat_accounts and is null when
 * the JSON omits it.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

data class BoundAccountsResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String? = null,
    @SerializedName("wechat_accounts") val accounts: List<BoundAccount>? = null,
    @SerializedName("has_email_password") val hasEmailPassword: Boolean
)
