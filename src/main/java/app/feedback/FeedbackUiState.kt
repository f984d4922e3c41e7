package app.feedback

import com.lorvera.solnodor.data.remote.dto.FeedbackDto

/**
 * 反馈界面 UI 状态 (positional order as FeedbackViewModel builds it; the last two fields are read
 * by nothing in the tree, named from their place)
 */
data class FeedbackUiState(
    val isLoading: Boolean = false,
    val feedbacks: List<FeedbackDto> = emptyList(),
    val selectedFeedback: FeedbackDto? = null,
    val error: String? = null,
    val isSending: Boolean = false,
    val isUploading: Boolean = false,
    val draft: String = ""
)
