/*
 * Runs a manual data migration for AboutViewModel. It first flags the migration as running, then
 * resets and starts the migration service. It finally clears the flag and sets either a success or
 * a failure message.
 */
package app.account.screens

import android.util.Log
import com.lorvera.solnodor.data.migration.MigrationStatus

/**
 * RunMigration
 * Runs the data migration
 */
internal class RunMigration(
    private val viewModel: AboutViewModel
) {
    
    suspend operator fun invoke() {
        try {
            // Mark the migration as running
            val current = viewModel.migrationState.value
            viewModel.migrationState.value = current.copy(isMigrating = true)
            
            // Reset the migration state before starting
            viewModel.migrationService.resetMigrationState()
            
            // Only a COMPLETED status counts as success; every other status produces the failure
            // message with the result's text.
            val result = viewModel.migrationService.startMigration()
            
            val currentAfter = viewModel.migrationState.value
            viewModel.migrationState.value = if (result.status == MigrationStatus.COMPLETED) {
                currentAfter.copy(
                    isMigrating = false,
                    migrationMessage = "迁移成功! (Records: ${result.migratedRecords})\n正在后台同步最新数据..."
                )
            } else {
                currentAfter.copy(
                    isMigrating = false,
                    migrationMessage = "迁移失败: ${result.message}"
                )
            }
            
        } catch (e: Exception) {
            // Any exception, including one thrown by resetMigrationState, ends up here and still
            // clears the running flag, so the state never stays marked as migrating.
            Log.e("AboutViewModel", "Manual migration failed", e)
            val current = viewModel.migrationState.value
            viewModel.migrationState.value = current.copy(isMigrating = false, migrationMessage = "Error: ${e.message}")
        }
    }
}
