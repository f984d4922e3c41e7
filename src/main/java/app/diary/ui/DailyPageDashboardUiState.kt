/*
 * Immutable dashboard snapshot of loaded pages, loading flag and error text.
 */
package app.diary.ui

import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto

data class DailyPageDashboardUiState(
    val pages: List<DailyPageDetailDto>,
    val isLoading: Boolean,
    val error: String?,
)
