/*
 * Collects one migration's table statistics, errors and warnings in memory and persists them as
 * pretty-printed JSON under the app's files directory. startReport must come first, because the
 * record and complete methods do nothing while no report is active. saveReport snapshots the
 * mutable state, then writes it both to a timestamped file and to a fixed latest file. getReport
 * and getReportSummary read only that latest file, so they see the last saved report, not unsaved
 * in-memory data. clearReport deletes the latest file and drops the in-memory report, but leaves
 * the timestamped history that getAllReports lists.
 */
package com.lorvera.solnodor.data.migration.impl

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorvera.solnodor.data.migration.MigrationError
import com.lorvera.solnodor.data.migration.MigrationResult
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.TableMigrationStats
import com.lorvera.solnodor.data.migration.ValidationResult
import com.lorvera.solnodor.data.migration.interfaces.MigrationReport
import com.lorvera.solnodor.data.migration.interfaces.MigrationReporter
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 迁移报告生成器实现类
 */
class MigrationReporterImpl(
    @ApplicationContext private val context: Context
) : MigrationReporter {

    /**
     * The same pretty-printing instance both writes and reads reports, so saved files are indented
     * and human-readable.
     */
    private val gson: Gson = GsonBuilder().setPrettyPrinting().create()
    /**
     * Null before startReport and after clearReport; every method that records into the report is
     * a silent no-op while it is null.
     */
    private var currentReport: MutableMigrationReport? = null

    override fun startReport() {
        // Replaces any earlier report, including one that was never saved. Validation starts as
        // valid with no messages until recordValidationResults overwrites it.
        currentReport = MutableMigrationReport(
            startTime = System.currentTimeMillis(),
            endTime = 0,
            status = MigrationStatus.IN_PROGRESS,
            tableStats = mutableMapOf(),
            errors = mutableListOf(),
            warnings = mutableListOf(),
            validationResults = ValidationResult(true, emptyList(), emptyList())
        )
    }

    override fun recordTableMigration(table: String, stats: TableMigrationStats) {
        // put replaces earlier stats recorded under the same table name.
        currentReport?.tableStats?.put(table, stats)
    }

    override fun recordError(error: MigrationError) {
        currentReport?.errors?.add(error)
    }

    override fun recordWarning(warning: String) {
        currentReport?.warnings?.add(warning)
    }

    fun recordValidationResults(validationResults: ValidationResult) {
        // Each validation error also becomes a DataIntegrityError tagged "validation", and each
        // warning gets a "Validation: " prefix. Calling this twice appends those entries twice.
        currentReport?.validationResults = validationResults
        
        // 将验证错误添加到总错误列表
        validationResults.errors.forEach { error ->
            recordError(MigrationError.DataIntegrityError("validation", error))
        }
        
        // 将验证警告添加到总警告列表
        validationResults.warnings.forEach { warning ->
            recordWarning("Validation: $warning")
        }
    }

    override fun completeReport(result: MigrationResult) {
        currentReport?.let { report ->
            report.endTime = System.currentTimeMillis()
            report.status = result.status
            // Result errors are appended after the ones already recorded, so an error passed to
            // recordError and also present in result appears twice.
            report.errors.addAll(result.errors)
        }
    }

    override suspend fun saveReport(): String {
        return withContext(Dispatchers.IO) {
            // This throw sits outside the try, so a missing report reaches the caller without
            // being logged.
            val report = currentReport ?: throw IllegalStateException("No active report to save")
            try {
                val reportsDir = File(context.filesDir, REPORTS_DIR)
                if (!reportsDir.exists()) {
                    // If creation fails, the later writeText throws, and the catch below logs and
                    // rethrows it.
                    reportsDir.mkdirs()
                }
                
                // Colons and dots become hyphens, so "T10:15:30.123Z" turns into "T10-15-30-123Z",
                // a usable file name. Two reports started in the same millisecond map to the same
                // file.
                val timestamp = Instant.ofEpochMilli(report.startTime).toString()
                    .replace(":", "-")
                    .replace(".", "-")
                
                // The name "migration_report_<timestamp>.json" matches the getAllReports filter.
                // The latest file "migration_report.json" does not, because its character after
                // "migration_report" is a dot.
                val reportFile = File(reportsDir, "$REPORT_FILE_PREFIX$timestamp.json")
                
                // 转换为不可变的报告对象
                val finalReport = MigrationReport(
                    startTime = report.startTime,
                    endTime = report.endTime,
                    status = report.status,
                    tableStats = report.tableStats.toMap(),
                    errors = report.errors.toList(),
                    warnings = report.warnings.toList(),
                    validationResults = report.validationResults
                )
                
                val jsonReport = gson.toJson(finalReport)
                reportFile.writeText(jsonReport)
                
                // 也保存一个最新的报告引用
                val latestReportFile = File(reportsDir, LATEST_REPORT_FILE)
                // Overwritten on every save, so it always holds the most recently saved report.
                latestReportFile.writeText(jsonReport)
                
                // Returns the timestamped path, not the latest file.
                reportFile.absolutePath
            } catch (e: Exception) {
                Log.e("MigrationReporter", "Failed to save migration report", e)
                throw e
            }
        }
    }

    override suspend fun getReport(): MigrationReport? {
        return withContext(Dispatchers.IO) {
            try {
                val reportsDir = File(context.filesDir, REPORTS_DIR)
                val latestReportFile = File(reportsDir, LATEST_REPORT_FILE)
                
                // A missing file yields null, just as a read or parse failure does in the catch.
                if (!latestReportFile.exists()) {
                    return@withContext null
                }
                
                val reportJson = latestReportFile.readText()
                val report = gson.fromJson(reportJson, MigrationReport::class.java)
                
                report
            } catch (e: Exception) {
                Log.e("MigrationReporter", "Failed to load migration report", e)
                null
            }
        }
    }

    /**
     * 获取所有历史报告
     */
    suspend fun getAllReports(): List<File> {
        return withContext(Dispatchers.IO) {
            try {
                val reportsDir = File(context.filesDir, REPORTS_DIR)
                if (!reportsDir.exists()) {
                    return@withContext emptyList()
                }
                
                // listFiles returns null when the path is not a readable directory, and that case
                // falls back to an empty list. Results are ordered newest-modified first.
                reportsDir.listFiles { file ->
                    file.name.startsWith(REPORT_FILE_PREFIX) && file.name.endsWith(".json")
                }?.sortedByDescending { it.lastModified() } ?: emptyList()
            } catch (e: Exception) {
                Log.e("MigrationReporter", "Failed to get all reports", e)
                emptyList()
            }
        }
    }

    /**
     * 清除当前报告
     */
    override suspend fun clearReport() {
        withContext(Dispatchers.IO) {
            try {
                val reportsDir = File(context.filesDir, REPORTS_DIR)
                val latestReportFile = File(reportsDir, LATEST_REPORT_FILE)
                if (latestReportFile.exists()) {
                    latestReportFile.delete()
                }
                // Reached only if the file step did not throw, so on an exception the in-memory
                // report survives.
                currentReport = null
            } catch (e: Exception) {
                Log.e("MigrationReporter", "Failed to clear migration report", e)
            }
        }
    }

    /**
     * 检查是否有活动报告
     */
    fun hasActiveReport(): Boolean = currentReport != null

    /**
     * 获取当前报告状态
     */
    fun getCurrentReportStatus(): MigrationStatus? = currentReport?.status

    /**
     * 生成摘要报告
     */
    suspend fun getReportSummary(): MigrationReportSummary? {
        return withContext(Dispatchers.IO) {
            // Reads the saved latest file, not currentReport, so unsaved progress is not
            // summarized.
            val report = getReport() ?: return@withContext null
            
            // Sums over every recorded table; with no tables, every total is 0.
            val totalRecords = report.tableStats.values.sumOf { it.totalRecords }
            val successfulRecords = report.tableStats.values.sumOf { it.successfulRecords }
            val failedRecords = report.tableStats.values.sumOf { it.failedRecords }
            val skippedRecords = report.tableStats.values.sumOf { it.skippedRecords }
            // If the report was saved before completeReport, endTime is still 0, so a startTime of
            // 1000 gives a duration of -1000.
            val totalDuration = report.endTime - report.startTime
            
            MigrationReportSummary(
                status = report.status,
                startTime = report.startTime,
                endTime = report.endTime,
                totalDuration = totalDuration,
                totalRecords = totalRecords,
                successfulRecords = successfulRecords,
                failedRecords = failedRecords,
                skippedRecords = skippedRecords,
                errorCount = report.errors.size,
                warningCount = report.warnings.size,
                tablesProcessed = report.tableStats.keys.toList()
            )
        }
    }

    companion object {
        /**
         * Relative to context.filesDir, so reports live in app-private storage.
         */
        private const val REPORTS_DIR = "migration_reports"
        private const val REPORT_FILE_PREFIX = "migration_report_"
        private const val LATEST_REPORT_FILE = "migration_report.json"
    }
}

/**
 * 报告摘要
 */
data class MigrationReportSummary(
    val status: MigrationStatus,
    val startTime: Long,
    val endTime: Long,
    val totalDuration: Long,
    val totalRecords: Long,
    val successfulRecords: Long,
    val failedRecords: Long,
    val skippedRecords: Long,
    val errorCount: Int,
    val warningCount: Int,
    val tablesProcessed: List<String>
)

/**
 * 可变的迁移报告（内部使用）
 */
private data class MutableMigrationReport(
    val startTime: Long,
    var endTime: Long,
    var status: MigrationStatus,
    val tableStats: MutableMap<String, TableMigrationStats>,
    val errors: MutableList<MigrationError>,
    val warnings: MutableList<String>,
    var validationResults: ValidationResult
)
