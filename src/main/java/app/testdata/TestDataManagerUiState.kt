/*
 * Immutable screen snapshot; actions replace it whole via copy to change loading or messages.
 */
package app.testdata

data class TestDataManagerUiState(
    val totalRecords: Int,
    val testBabies: Int,
    val testRecords: Int,
    val testRecordships: Int,
    val currentVipLevel: Long,
    val isLoading: Boolean,
    val statusMessage: String,
    val errorMessage: String?
)
