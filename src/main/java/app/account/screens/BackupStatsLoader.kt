/*
 * Reads the first emitted baby list, takes its first baby and copies that baby's backup statistics
 * into the owner's UI state; with no baby, nothing changes.
 */
package app.account.screens

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/**
 * 备份统计加载器
 */
internal class BackupStatsLoader(
    private val owner: BackupViewModel,
) {
    suspend fun load() {
        val baby = owner.babyRepository.getAllBabies().firstOrNull()?.firstOrNull() ?: return
        val stats = owner.recordRepository.getBackupStats(baby.id)
        owner.mutableUiState.update { it.copy(stats = stats) }
    }
}
