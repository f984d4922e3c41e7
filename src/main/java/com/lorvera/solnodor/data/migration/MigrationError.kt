/*
 * Sealed set of migration failure kinds, each a data class carrying the message, table, permission
 * or resource type involved.
 */
package com.lorvera.solnodor.data.migration

sealed class MigrationError {
    data class DatabaseAccessError(val message: String, val cause: Throwable?) : MigrationError()
    data class ResourceError(val type: ResourceType, val message: String) : MigrationError()
    data class DataIntegrityError(val table: String, val details: String) : MigrationError()
    data class PermissionError(val permission: String) : MigrationError()
}
