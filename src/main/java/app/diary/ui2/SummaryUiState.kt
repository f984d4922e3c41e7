package app.diary.ui2

import androidx.compose.ui.text.input.TextFieldValue
import com.lorvera.solnodor.ui.model.DateGroup

// 摘要编辑相关的界面状态
data class SummaryUiState(
    val editingSummaryDateGroup: DateGroup?,
    val editingSummaryTextFieldValue: TextFieldValue,
    val showDiscardDialog: Boolean,
    val showDeleteSummaryDialog: Boolean
)
