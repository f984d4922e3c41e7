/*
 * Holds the storage screen's loading flag, usage sizes, orders and error.
 */
package app.storage

data class StorageUiState(
    val isLoading: Boolean,
    val totalMB: Long,
    val usedMB: Long,
    val canBackup: Boolean,
    val orderHistory: List<Any?>,
    val errorMessage: String?
)
