package com.lorvera.solnodor.data.migration

/**
 * User-specific data used during migration
 */
data class UserData(
    val authToken: String?,
    val userId: Long,
    val email: String?,
    val additionalData: Map<String, String> = emptyMap()
)
