package com.lorvera.solnodor.data.migration.model

/**
 * ObjectBox user data model mirroring the old UserData entity.
 * This is used ONLY for migration purposes.
 */
data class ObjectBoxUserData(
    val authToken: String?,
    val userId: Long,
    val email: String?,
    val defaultBabyId: Long = 0,
    val panelItems: String? = null,
    val timezone: String? = null,
    val standard: Int = 0,
    val additionalData: Map<String, String> = emptyMap()
)
