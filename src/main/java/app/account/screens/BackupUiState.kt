package app.account.screens

import com.lorvera.solnodor.data.repository.BackupStats

/**
 * 备份界面 UI 状态
 */
data class BackupUiState(
    // 备份统计信息
    val stats: BackupStats? = null,

    // 正在备份中
    val isBackingUp: Boolean = false,

    // 备份进度信息
    val progressMessage: String = "",

    // 错误信息
    val error: String? = null
)
