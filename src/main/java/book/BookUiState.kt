package book

/** The book screen's state as its top bar's submit button reads it (DiaryComposeContent case 4). */
data class BookUiState(
    val isSubmitting: Boolean,
    val isLoading: Boolean,
    val isGenerating: Boolean,
    val pages: List<Any?>,
)
