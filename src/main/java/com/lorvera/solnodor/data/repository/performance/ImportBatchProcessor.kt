/*
 * Sorts media items by descending processing priority, then by id, and cuts them into consecutive
 * batches. Each batch is passed to a caller-supplied suspend processor, and one or more
 * BatchResult values are collected per batch. Before each batch, adaptBatchSize resizes from
 * memory utilization. After a successful batch, adjustBatchSizeBasedOnResult resizes from failure
 * rate and time per item. A batch that throws is retried item by item and the size is halved.
 * processBatchWithMonitoring stamps timing and memory, and can fan a batch out through
 * processParallel.
 */
package com.lorvera.solnodor.data.repository.performance

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Processes large import operations by splitting items into manageable batches
 */
class ImportBatchProcessor(
    private val memoryManager: MemoryManager,
    private val deviceAdapter: DeviceAdapter
) : BatchProcessor {

    companion object {
        private const val TAG = "ImportBatchProcessor"
        private const val MIN_BATCH_SIZE = 1
        private const val MAX_BATCH_SIZE = 100
    }

    override suspend fun processBatches(
        items: List<MediaItem>,
        configuration: BatchConfiguration,
        processor: Function2<*, *, *>
    ): List<BatchResult> = withContext(Dispatchers.Default) {
        // Turns the untyped processor back into a suspend batch function; the cast is unchecked,
        // so its parameter and result types are not verified here.
        @Suppress("UNCHECKED_CAST") val processor = processor as suspend (List<MediaItem>) -> BatchResult
        // Empty input returns an empty list without ever calling the processor.
        if (items.isEmpty()) return@withContext emptyList()

        // Sort by priority (processing priority first, then by ID for deterministic ordering)
        val sortedItems = items.sortedWith(
            compareByDescending<MediaItem> { it.processingPriority }
                .thenBy { it.id }
        )

        val results = mutableListOf<BatchResult>()
        var currentIndex = 0
        // The size carries over between iterations, so every memory and result adjustment
        // compounds on the previous one.
        var batchSize = configuration.baseBatchSize

        while (currentIndex < sortedItems.size) {
            // Adapt batch size based on memory usage
            batchSize = adaptBatchSize(batchSize, configuration)
            
            // Clamps the last batch to the end of the list, e.g. 250 items at size 100 give ranges
            // 0-100, 100-200 and 200-250.
            val endIndex = minOf(currentIndex + batchSize, sortedItems.size)
            val batch = sortedItems.subList(currentIndex, endIndex)
            
            try {
                val result = processBatchWithMonitoring(batch, configuration, processor)
                results.add(result)
                
                // Adjust batch size based on performance
                batchSize = adjustBatchSizeBasedOnResult(batchSize, result, configuration)
                currentIndex = endIndex
                
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled coroutine stops instead of falling into
                // the per-item fallback.
                if (e is CancellationException) throw e
                Log.e(TAG, "Batch processing failed", e)
                // Process items individually as fallback
                val fallbackResults = processItemsIndividually(batch, processor)
                // The fallback adds one result per item, so the returned list can hold more
                // entries than there were batches; the size is then halved, e.g. 10 becomes 5 and
                // 1 stays 1.
                results.addAll(fallbackResults)

                // Reduce batch size after failure
                batchSize = maxOf(MIN_BATCH_SIZE, batchSize / 2)
                currentIndex = endIndex
            }
        }

        results
    }

    private suspend fun processBatchWithMonitoring(
        batch: List<MediaItem>,
        configuration: BatchConfiguration,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): BatchResult = withContext(Dispatchers.Default) {
        val startTime = System.currentTimeMillis()
        // Memory is sampled only here and after the processor returns, so memoryPeak is the larger
        // of two samples, not a continuous peak.
        val initialMemory = memoryManager.getCurrentMemoryUsage()

        try {
            val result = if (configuration.parallelProcessing && deviceAdapter.shouldUseParallelProcessing()) {
                processParallel(batch, processor)
            } else {
                processor(batch)
            }

            val endTime = System.currentTimeMillis()
            val endMemory = memoryManager.getCurrentMemoryUsage()
            val memoryPeak = maxOf(initialMemory.usedMemory, endMemory.usedMemory)

            // Overwrites any timing from processParallel with the wall-clock time of the whole
            // batch.
            result.copy(
                processingTime = endTime - startTime,
                memoryPeak = memoryPeak
            )

        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "OutOfMemoryError during batch processing", e)
            memoryManager.requestGarbageCollection()
            // OutOfMemoryError is not an Exception, so after the collection request it passes the
            // catch in processBatches and ends the whole run.
            throw e
        }
    }

    private suspend fun processParallel(
        batch: List<MediaItem>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): BatchResult = withContext(Dispatchers.Default) {

        val optimalThreads = deviceAdapter.getOptimalThreadCount()
        // Integer division sets the chunk length, e.g. 10 items on 4 threads give length 2 and
        // five chunks; a batch smaller than the thread count gets length 1.
        val chunkSize = maxOf(1, batch.size / optimalThreads)

        val chunks = batch.chunked(chunkSize)
        
        val deferredResults = chunks.map { chunk ->
            async {
                try {
                    processor(chunk)
                } catch (e: Exception) {
                    Log.e(TAG, "Parallel chunk processing failed", e)
                    BatchResult(
                        processedItems = emptyList(),
                        failedItems = chunk.map { it to e },
                        processingTime = 0L,
                        memoryPeak = 0L
                    )
                }
            }
        }

        val results = deferredResults.awaitAll()

        // Combine results
        val combinedProcessed = results.flatMap { it.processedItems }
        val combinedFailed = results.flatMap { it.failedItems }
        // Chunks run concurrently, so the longest chunk time stands for the group.
        val combinedTime = results.maxOfOrNull { it.processingTime } ?: 0L
        val combinedMemory = results.maxOfOrNull { it.memoryPeak } ?: 0L
        
        BatchResult(
            processedItems = combinedProcessed,
            failedItems = combinedFailed,
            processingTime = combinedTime,
            memoryPeak = combinedMemory
        )
    }

    private suspend fun processItemsIndividually(
        batch: List<MediaItem>,
        processor: suspend (List<MediaItem>) -> BatchResult
    ): List<BatchResult> {
        val results = mutableListOf<BatchResult>()
        
        for (item in batch) {
            try {
                val result = processor(listOf(item))
                results.add(result)
            } catch (e: Exception) {
                Log.e(TAG, "Individual item processing failed: ${item.uri}", e)
                results.add(
                    BatchResult(
                        processedItems = emptyList(),
                        failedItems = listOf(item to e),
                        processingTime = 0L,
                        memoryPeak = 0L
                    )
                )
            }
        }
        
        return results
    }

    private fun adaptBatchSize(currentSize: Int, configuration: BatchConfiguration): Int {
        if (!configuration.adaptiveSizing) return currentSize
        
        val memoryUsage = memoryManager.getCurrentMemoryUsage()
        // Utilization is a fraction of the maximum, e.g. 600 used of 1000 gives 0.6.
        val memoryUtilization = memoryUsage.usedMemory.toFloat() / memoryUsage.maxMemory
        
        return when {
            // Reduce batch size if memory usage is high
            memoryUtilization > configuration.memoryThreshold -> {
                // With threshold 0.8 and utilization 0.85, size 20 shrinks to 14.
                maxOf(MIN_BATCH_SIZE, (currentSize * 0.7f).toInt())
            }
            // Increase batch size if memory usage is low and we haven't hit max
            memoryUtilization < configuration.memoryThreshold * 0.5f && currentSize < configuration.maxBatchSize -> {
                // Below half the threshold, size 20 grows to 24, capped at maxBatchSize;
                // truncation means sizes under 5 never grow here.
                minOf(configuration.maxBatchSize, (currentSize * 1.2f).toInt())
            }
            else -> currentSize
        }
    }

    private fun adjustBatchSizeBasedOnResult(
        currentSize: Int,
        result: BatchResult,
        configuration: BatchConfiguration
    ): Int {
        if (!configuration.adaptiveSizing) return currentSize
        
        // If both lists are empty this is 0/0, giving NaN, which fails every comparison below.
        val failureRate = result.failedItems.size.toFloat() / (result.processedItems.size + result.failedItems.size)
        // With nothing processed the average is treated as infinitely slow, so the slow branch
        // applies unless the failure branch matches first.
        val avgTimePerItem = if (result.processedItems.isNotEmpty()) {
            result.processingTime / result.processedItems.size
        } else Long.MAX_VALUE
        
        // Branches are checked in order: 3 failures of 10 gives 0.3 and size 20 becomes 16;
        // otherwise 2500 ms per item gives 18; zero failures at 300 ms gives 22. Because of
        // truncation, sizes under 10 never grow in the last branch.
        return when {
            // Reduce if high failure rate
            failureRate > 0.2f -> maxOf(MIN_BATCH_SIZE, (currentSize * 0.8f).toInt())
            // Reduce if too slow
            avgTimePerItem > 2000L -> maxOf(MIN_BATCH_SIZE, (currentSize * 0.9f).toInt())
            // Increase if performing well
            failureRate < 0.05f && avgTimePerItem < 500L && currentSize < configuration.maxBatchSize -> {
                minOf(configuration.maxBatchSize, (currentSize * 1.1f).toInt())
            }
            else -> currentSize
        }
    }
}
