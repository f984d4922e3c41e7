/*
 * Runs a migration through MigrationService on an IO coroutine scope and reports the outcome to a
 * MigrationCallback. startMigration keeps one job at a time: it cancels any earlier job, wraps the
 * service call in a timeout, and maps timeouts, cancellations and other exceptions to separate
 * callbacks. The retry variant wraps the caller's callback in another one that restarts the
 * migration after an error (following a delay) or a timeout, until the attempt limit is reached.
 * currentMigrationJob is the shared state that cancel, reset, the running check and each job's own
 * finally block depend on.
 */
package com.lorvera.solnodor.data.migration.executor

import android.util.Log
import com.lorvera.solnodor.data.migration.MigrationResult
import com.lorvera.solnodor.data.migration.MigrationStatus
import com.lorvera.solnodor.data.migration.ProgressState
import com.lorvera.solnodor.data.migration.interfaces.MigrationService
import com.lorvera.solnodor.data.migration.interfaces.ProgressTracker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class MigrationExecutor(
    private val migrationService: MigrationService,
    private val progressTracker: ProgressTracker
) {
    private val migrationDispatcher = Dispatchers.IO
    
    private val supervisorJob = SupervisorJob()
    /**
     * SupervisorJob stops one failed child from cancelling the whole scope, so later migrations
     * can still be launched in it.
     */
    private val migrationScope = CoroutineScope(migrationDispatcher + supervisorJob)
    
    private var currentMigrationJob: Job? = null
    private var migrationCallback: MigrationCallback? = null
    
    /**
     * The default timeout is 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
     */
    fun startMigration(
        timeoutMillis: Long = 30 * 60 * 1000L,
        callback: MigrationCallback
    ) {
        cancelMigration()
        
        migrationCallback = callback
        
        currentMigrationJob = migrationScope.launch {
            try {
                callback.onMigrationStarted()
                
                val result = withTimeout(timeoutMillis) {
                    migrationService.startMigration()
                }
                
                callback.onMigrationCompleted(result)
                
            } catch (e: kotlinx.coroutines.TimeoutCancellationException) {
                // TimeoutCancellationException is a subclass of CancellationException, so this
                // clause must come first; otherwise timeouts would be reported as cancellations.
                callback.onMigrationTimeout()
            } catch (e: CancellationException) {
                callback.onMigrationCancelled()
            } catch (e: Exception) {
                Log.e("MigrationExecutor", "Migration failed with exception", e)
                callback.onMigrationError(e)
            } finally {
                // The state is cleared only if this coroutine is still the current job, so a job
                // that was replaced by a newer start or by a retry's delay job leaves the newer
                // state in place.
                if (currentMigrationJob === coroutineContext[Job]) {
                    currentMigrationJob = null
                    migrationCallback = null
                }
            }
        }
    }
    
    fun startMigrationWithRetry(
        maxRetries: Int = 3,
        retryDelayMillis: Long = 5000L,
        timeoutMillis: Long = 30 * 60 * 1000L,
        callback: MigrationCallback
    ) {
        startMigrationWithRetryInternal(
            currentAttempt = 0,
            maxRetries = maxRetries,
            retryDelayMillis = retryDelayMillis,
            timeoutMillis = timeoutMillis,
            callback = callback
        )
    }
    
    private fun startMigrationWithRetryInternal(
        currentAttempt: Int,
        maxRetries: Int,
        retryDelayMillis: Long,
        timeoutMillis: Long,
        callback: MigrationCallback
    ) {
        startMigration(
            timeoutMillis = timeoutMillis,
            callback = object : MigrationCallback {
                override fun onMigrationStarted() {
                    // Only the first attempt forwards the start event, so the caller sees a single
                    // start however many retries follow.
                    if (currentAttempt == 0) {
                        callback.onMigrationStarted()
                    }
                }
                
                override fun onMigrationCompleted(result: MigrationResult) {
                    callback.onMigrationCompleted(result)
                }
                
                override fun onMigrationError(error: Exception) {
                    // Attempts count from 0, so maxRetries = 3 allows attempts 0 through 3, four
                    // in all, which matches the maxRetries + 1 in the log. The delay runs in its
                    // own job stored as currentMigrationJob, so cancelMigration can stop a pending
                    // retry and the failed job's finally leaves the state alone.
                    if (currentAttempt < maxRetries) {
                        // 重试迁移
                        currentMigrationJob = migrationScope.launch {
                            delay(retryDelayMillis)
                            startMigrationWithRetryInternal(
                                currentAttempt = currentAttempt + 1,
                                maxRetries = maxRetries,
                                retryDelayMillis = retryDelayMillis,
                                timeoutMillis = timeoutMillis,
                                callback = callback
                            )
                        }
                    } else {
                        // 达到最大重试次数，返回失败
                        Log.e("MigrationExecutor", 
                            "Migration failed after ${maxRetries + 1} attempts", error)
                        callback.onMigrationError(error)
                    }
                }
                
                override fun onMigrationTimeout() {
                    // Timeouts are retried immediately, without waiting retryDelayMillis.
                    if (currentAttempt < maxRetries) {
                        startMigrationWithRetryInternal(
                            currentAttempt = currentAttempt + 1,
                            maxRetries = maxRetries,
                            retryDelayMillis = retryDelayMillis,
                            timeoutMillis = timeoutMillis,
                            callback = callback
                        )
                    } else {
                        callback.onMigrationTimeout()
                    }
                }
                
                override fun onMigrationCancelled() {
                    // Cancellation is passed straight through and is never retried.
                    callback.onMigrationCancelled()
                }
            }
        )
    }
    
    fun cancelMigration() {
        currentMigrationJob?.cancel()
        migrationService.cancelMigration()
        // The fields are cleared here rather than waiting for the job's finally, so a following
        // startMigration can assign its new job right away.
        currentMigrationJob = null
        migrationCallback = null
    }
    
    fun isMigrationRunning(): Boolean {
        // When there is no job, the == true comparison turns the null into false.
        return currentMigrationJob?.isActive == true
    }
    
    val migrationStatus: MigrationStatus
        get() = migrationService.getMigrationStatus()
    
    suspend fun isMigrationCompleted(): Boolean {
        return migrationService.isMigrationCompleted()
    }
    
    suspend fun resetMigrationState() {
        // The job is captured before cancelMigration nulls the field, so the service reset waits
        // until the cancelled coroutine has finished its finally block.
        val job = currentMigrationJob
        cancelMigration()
        job?.join()
        migrationService.resetMigrationState()
    }
    
    fun observeProgress(): Flow<ProgressState> {
        return progressTracker.observeProgress()
    }
    
    fun cleanup() {
        cancelMigration()
        // After the scope is cancelled, new launches in it start already cancelled.
        migrationScope.cancel()
    }
}
