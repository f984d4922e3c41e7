/*
 * Picks import tuning for the current device from three inputs: the app's memory class, a timed
 * CPU loop sorted into a processing-power tier, and a storage tier based on free cache space.
 * getDeviceProfile builds the profile once and holds it in memory. The synchronous getters read
 * only that held profile, so until getDeviceProfile has run they return conservative fallbacks.
 * The CPU tier is persisted in SharedPreferences for seven days and the storage tier with no
 * expiry. updatePerformanceMetrics drops the in-memory profile when a measured score departs from
 * what the tier predicts.
 */
package com.lorvera.solnodor.data.repository.performance

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.StatFs
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Adapts import settings based on device characteristics
 */
class ImportDeviceAdapter(
    @ApplicationContext private val context: Context,
) : DeviceAdapter {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    /**
     * Null until getDeviceProfile finishes, and again after updatePerformanceMetrics clears it.
     * Access is not synchronized, so two first calls made at the same time can each build a
     * profile.
     */
    private var cachedProfile: DeviceProfile? = null

    companion object {
        private const val TAG = "ImportDeviceAdapter"
        private const val PREFS_NAME = "device_performance_profile"
        private const val KEY_PROCESSING_POWER = "processing_power"
        private const val KEY_STORAGE_SPEED = "storage_speed"
        private const val KEY_LAST_BENCHMARK = "last_benchmark"
        private const val BENCHMARK_VALIDITY_DAYS = 7
    }

    override suspend fun getDeviceProfile(): DeviceProfile {
        // A cache hit returns without switching dispatcher. Only a miss runs the memory, CPU and
        // storage probes on the IO dispatcher.
        return cachedProfile ?: withContext(Dispatchers.IO) {
            val profile = createDeviceProfile()
            cachedProfile = profile

            profile
        }
    }

    override fun getOptimalThreadCount(): Int {
        // Before any profile exists this returns a single thread.
        val profile = cachedProfile ?: return 1
        val cores = Runtime.getRuntime().availableProcessors()

        return when (profile.processingPower) {
            // The tier caps the core count. For example, FLAGSHIP on 8 cores gives 4, and HIGH on
            // 2 cores gives 2.
            ProcessingPower.FLAGSHIP -> minOf(cores, 4)
            ProcessingPower.HIGH -> minOf(cores, 3)
            ProcessingPower.MEDIUM -> minOf(cores, 2)
            ProcessingPower.LOW -> 1
        }
    }

    override fun getBatchConfiguration(): BatchConfiguration {
        // The fallback uses the same values as the MEDIUM tier.
        val profile = cachedProfile ?: return getDefaultBatchConfiguration()

        return when (profile.processingPower) {
            ProcessingPower.FLAGSHIP -> BatchConfiguration(
                baseBatchSize = 20,
                maxBatchSize = 50,
                memoryThreshold = 0.7f,
                parallelProcessing = true,
                adaptiveSizing = true,
            )
            ProcessingPower.HIGH -> BatchConfiguration(
                baseBatchSize = 15,
                maxBatchSize = 30,
                memoryThreshold = 0.6f,
                parallelProcessing = true,
                adaptiveSizing = true,
            )
            ProcessingPower.MEDIUM -> BatchConfiguration(
                baseBatchSize = 10,
                maxBatchSize = 20,
                memoryThreshold = 0.5f,
                parallelProcessing = false,
                adaptiveSizing = true,
            )
            ProcessingPower.LOW -> BatchConfiguration(
                baseBatchSize = 5,
                maxBatchSize = 10,
                memoryThreshold = 0.4f,
                parallelProcessing = false,
                adaptiveSizing = true,
            )
        }
    }

    override fun shouldUseParallelProcessing(): Boolean {
        val profile = cachedProfile ?: return false
        // This requires a HIGH or FLAGSHIP tier and also at least 256 MB of memory class.
        // getBatchConfiguration sets parallelProcessing for HIGH regardless of memory, so the two
        // answers can differ.
        return profile.processingPower in listOf(ProcessingPower.HIGH, ProcessingPower.FLAGSHIP) &&
            profile.memoryClass >= 256
    }

    override suspend fun updatePerformanceMetrics(metrics: PerformanceMetrics) {
        // If nothing is cached yet, this call builds the profile, which may run the CPU benchmark.
        val profile = getDeviceProfile()

        // Expected score for the device's processing power
        val expectedScore = when (profile.processingPower) {
            ProcessingPower.FLAGSHIP -> 0.9f
            ProcessingPower.HIGH -> 0.8f
            ProcessingPower.MEDIUM -> 0.6f
            ProcessingPower.LOW -> 0.4f
        }

        // Update cached profile if performance differs significantly
        if (abs(metrics.devicePerformanceScore - expectedScore) > 0.2f) {
            cachedProfile = null // Invalidate cache for re-evaluation
        }
    }

    /**
     * Memory class and processing power have to be known first, because both derived sizes depend
     * on them.
     */
    private suspend fun createDeviceProfile(): DeviceProfile = withContext(Dispatchers.IO) {
        val memoryClass = getMemoryClass()
        val processingPower = getProcessingPower()
        val storageSpeed = getStorageSpeed()
        val recommendedBatchSize = calculateRecommendedBatchSize(memoryClass, processingPower)
        val maxConcurrentOperations = calculateMaxConcurrentOperations(processingPower, memoryClass)

        DeviceProfile(
            memoryClass = memoryClass,
            processingPower = processingPower,
            storageSpeed = storageSpeed,
            recommendedBatchSize = recommendedBatchSize,
            maxConcurrentOperations = maxConcurrentOperations,
        )
    }

    private fun getMemoryClass(): Int {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // ActivityManager reports this per-app heap limit in megabytes.
        return activityManager.memoryClass
    }

    private suspend fun getProcessingPower(): ProcessingPower = withContext(Dispatchers.Default) {
        val lastBenchmark = prefs.getLong(KEY_LAST_BENCHMARK, 0)
        // Seven days is 604,800,000 ms. The default of 0 makes the elapsed time huge, so the first
        // run always benchmarks. A clock set backwards gives a negative difference, which still
        // counts as valid.
        val isValidCache = System.currentTimeMillis() - lastBenchmark <
            BENCHMARK_VALIDITY_DAYS * 24L * 60 * 60 * 1000

        if (isValidCache) {
            val cachedPower = prefs.getString(KEY_PROCESSING_POWER, null)
            if (cachedPower != null) {
                try {
                    // valueOf throws for an unknown name. That case is logged and falls through to
                    // a fresh benchmark.
                    return@withContext ProcessingPower.valueOf(cachedPower)
                } catch (e: IllegalArgumentException) {
                    Log.w(TAG, "Invalid cached processing power: $cachedPower")
                }
            }
        }

        // Perform benchmark
        val benchmarkResult = performCpuBenchmark()
        val processingPower = classifyProcessingPower(benchmarkResult)

        // Cache result
        prefs.edit()
            .putString(KEY_PROCESSING_POWER, processingPower.name)
            .putLong(KEY_LAST_BENCHMARK, System.currentTimeMillis())
            .apply()

        processingPower
    }

    private suspend fun getStorageSpeed(): StorageSpeed = withContext(Dispatchers.IO) {
        // The stored tier carries no timestamp, so once it is written it is reused indefinitely.
        val cachedSpeed = prefs.getString(KEY_STORAGE_SPEED, null)
        if (cachedSpeed != null) {
            try {
                return@withContext StorageSpeed.valueOf(cachedSpeed)
            } catch (e: IllegalArgumentException) {
                Log.w(TAG, "Invalid cached storage speed: $cachedSpeed")
            }
        }

        val storageSpeed = benchmarkStorageSpeed()
        prefs.edit().putString(KEY_STORAGE_SPEED, storageSpeed.name).apply()

        storageSpeed
    }

    /**
     * This returns the wall-clock milliseconds taken to trial-divide every number from 2 to 10000.
     * For i below 4 the limit is under 2, so the inner range is empty.
     */
    private fun performCpuBenchmark(): Long {
        val startTime = System.currentTimeMillis()

        // Simple CPU-intensive task: trial-division prime checks
        for (i in 2..10000) {
            val limit = sqrt(i.toDouble()).toInt()
            for (j in 2..limit) {
                if (i % j == 0) break
            }
        }

        return System.currentTimeMillis() - startTime
    }

    private fun benchmarkStorageSpeed(): StorageSpeed {
        return try {
            val externalStorage = context.cacheDir
            val statFs = StatFs(externalStorage.path)
            // The tier is chosen from free bytes on the cache directory's volume, not from timed
            // I/O. More than 10 GiB gives FAST, more than 5 GiB gives MEDIUM, and anything else
            // gives SLOW.
            val availableBytes = statFs.availableBytes

            when {
                availableBytes > 10 * 1024 * 1024 * 1024L -> StorageSpeed.FAST
                availableBytes > 5 * 1024 * 1024 * 1024L -> StorageSpeed.MEDIUM
                else -> StorageSpeed.SLOW
            }
        } catch (e: Exception) {
            // Any failure while reading filesystem stats yields the middle tier.
            StorageSpeed.MEDIUM
        }
    }

    /**
     * For example, a run of 250 ms classifies as HIGH and 800 ms or more as LOW.
     */
    private fun classifyProcessingPower(benchmarkMs: Long): ProcessingPower {
        return when {
            benchmarkMs < 100 -> ProcessingPower.FLAGSHIP
            benchmarkMs < 300 -> ProcessingPower.HIGH
            benchmarkMs < 800 -> ProcessingPower.MEDIUM
            else -> ProcessingPower.LOW
        }
    }

    private fun calculateRecommendedBatchSize(memoryClass: Int, processingPower: ProcessingPower): Int {
        val baseSize = when (processingPower) {
            ProcessingPower.FLAGSHIP -> 20
            ProcessingPower.HIGH -> 15
            ProcessingPower.MEDIUM -> 10
            ProcessingPower.LOW -> 5
        }

        // Adjust based on memory
        val memoryMultiplier = when {
            memoryClass >= 512 -> 1.5f
            memoryClass >= 256 -> 1.2f
            memoryClass >= 128 -> 1.0f
            else -> 0.8f
        }

        // For example, HIGH with a memory class of 256 gives 15 × 1.2 = 18, and LOW with 96 gives
        // 5 × 0.8 = 4. The largest possible product is 30, so only the lower bound of 3 can ever
        // take effect.
        return (baseSize * memoryMultiplier).toInt().coerceIn(3, 50)
    }

    private fun calculateMaxConcurrentOperations(processingPower: ProcessingPower, memoryClass: Int): Int {
        val baseOperations = when (processingPower) {
            ProcessingPower.FLAGSHIP -> 4
            ProcessingPower.HIGH -> 3
            ProcessingPower.MEDIUM -> 2
            ProcessingPower.LOW -> 1
        }

        // Reduce operations if low memory
        return if (memoryClass < 128) {
            (baseOperations * 0.5f).toInt().coerceAtLeast(1)
        } else {
            baseOperations
        }
    }

    /**
     * Used whenever no profile is cached, matching the MEDIUM tier without parallel processing.
     */
    private fun getDefaultBatchConfiguration(): BatchConfiguration {
        return BatchConfiguration(
            baseBatchSize = 10,
            maxBatchSize = 20,
            memoryThreshold = 0.5f,
            parallelProcessing = false,
            adaptiveSizing = true,
        )
    }
}
