package app.diary.ui

/**
 * This is an immutable snapshot. Every change goes through copy, so each update emits a new value.
 */
data class DailyPageDashboardUiState(
    val pages: List<DailyPageDto>,
    val isLoading: Boolean,
    val error: String?,
)
