/*
 * Immutable description of one user type with its photo and compression quality values.
 */
package com.lorvera.solnodor.data.repository

data class UserTypeInfo(
    val type: UserType,
    val name: String,
    val description: String,
    val photoQuality: Int,
    val compressionQuality: Int
)
