package app.diary.ui2

import U0.B_2
import com.lorvera.solnodor.ui.model.DateGroup

// 摘要编辑相关的界面状态
data class SummaryUiState(
    val editingSummaryDateGroup: DateGroup?,
    val editingSummaryTextFieldValue: B_2,
    val showDiscardDialog: Boolean,
    val showDeleteSummaryDialog: Boolean
)
