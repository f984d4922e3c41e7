/*
 * Manages heap use during import by keeping a small mutex-guarded pool of reusable bitmaps and by
 * reading runtime heap figures to grade memory pressure. Callers take a bitmap with
 * getBitmapFromPool and hand it back with returnBitmapToPool, and both run under the same mutex. A
 * failed allocation, or a call to requestGarbageCollection, empties the pool. The pressure level
 * from getCurrentMemoryUsage decides whether new bitmaps are made, whether returned ones are kept,
 * and how far calculateOptimalSampleSize raises its downsampling factor.
 */
package com.lorvera.solnodor.data.repository.performance

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 内存管理器
 * 监控和控制内存使用，管理位图池以重用内存
 */
class ImportMemoryManager : MemoryManager {
    
    companion object {
        private const val TAG = "ImportMemoryManager"
        /**
         * Both thresholds compare used heap against runtime maxMemory; a ratio above 0.6 but not
         * above 0.8 counts as MODERATE.
         */
        private const val MEMORY_PRESSURE_THRESHOLD = 0.8f // 80%使用率时认为内存压力大
        private const val CRITICAL_MEMORY_THRESHOLD = 0.9f // 90%使用率时认为内存危险
        /**
         * This caps the number of pooled bitmaps, not their total bytes.
         */
        private const val MAX_POOL_SIZE = 20 // 位图池最大大小
    }
    
    private val bitmapPool = ConcurrentLinkedQueue<PooledBitmap>()
    private val mutex = Mutex()
    /**
     * Tracks the number of entries in bitmapPool and is changed only while the mutex is held, so
     * it stays in step with the queue.
     */
    private var poolSize = 0
    
    /**
     * 池化位图包装器
     */
    data class PooledBitmap(
        val bitmap: Bitmap,
        val timestamp: Long
    )
    
    override suspend fun getBitmapFromPool(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        var outOfMemory = false
        /**
         * First fit: any live bitmap at least as large with the same config is reused, so a
         * 800x600 request may receive a 1024x1024 bitmap.
         */
        val result = mutex.withLock {
            // 寻找合适的池化位图
            val iter = bitmapPool.iterator()
            while (iter.hasNext()) {
                val pooledBitmap = iter.next()
                val bitmap = pooledBitmap.bitmap
                
                if (!bitmap.isRecycled &&
                    bitmap.width >= width && 
                    bitmap.height >= height && 
                    bitmap.config == config) {
                    iter.remove()
                    poolSize--
                    return@withLock bitmap
                }
            }
            
            // 没有合适的位图，创建新的
            if (!isMemoryPressureHigh()) {
                try {
                    val newBitmap = Bitmap.createBitmap(width, height, config)
                    return@withLock newBitmap
                } catch (e: OutOfMemoryError) {
                    Log.e(TAG, "OutOfMemoryError creating bitmap", e)
                    // The flag carries the failure out of the lock so the pool can be emptied once
                    // the mutex is free.
                    outOfMemory = true
                    return@withLock null
                }
            }
            
            // Reached only under HIGH or CRITICAL pressure, where nothing is allocated and the
            // caller gets null.
            null
        }
        // 释放锁之后再清理位图池，避免重复加锁造成死锁
        if (outOfMemory) {
            requestGarbageCollection()
        }
        return result
    }
    
    override suspend fun returnBitmapToPool(bitmap: Bitmap) {
        mutex.withLock {
            if (bitmap.isRecycled) {
                // This return leaves returnBitmapToPool itself, and withLock still releases the
                // mutex; a recycled bitmap is never pooled.
                return
            }
            
            // 检查内存压力和池大小
            if (poolSize < MAX_POOL_SIZE && !isMemoryPressureHigh()) {
                // 清理已回收的位图
                cleanupPool()
                
                bitmapPool.offer(PooledBitmap(bitmap, System.currentTimeMillis()))
                poolSize++
            } else {
                // 池已满或内存压力大，直接回收
                bitmap.recycle()
            }
        }
    }
    
    /**
     * Finds the largest power of two that keeps both decoded sides at least the requested size,
     * then doubles it under HIGH pressure or quadruples it under CRITICAL. Example: 4000x3000
     * scaled to 1000x750 gives halves of 2000x1500, the loop goes from 1 to 2 to 4 and stops
     * because 500 < 1000, so the result is 4, or 8 under HIGH.
     */
    override fun calculateOptimalSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            
            // 计算最大的inSampleSize值，保证结果不小于目标大小
            while (halfHeight / inSampleSize >= reqHeight && 
                   halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        
        // 根据当前内存压力调整采样率
        val memoryUsage = getCurrentMemoryUsage()
        if (memoryUsage.pressureLevel == MemoryPressureLevel.HIGH) {
            inSampleSize *= 2
        } else if (memoryUsage.pressureLevel == MemoryPressureLevel.CRITICAL) {
            inSampleSize *= 4
        }
        
        return inSampleSize
    }
    
    override fun getCurrentMemoryUsage(): MemoryStats {
        val runtime = Runtime.getRuntime()
        
        val maxMemory = runtime.maxMemory()
        val totalMemory = runtime.totalMemory()
        val freeMemory = runtime.freeMemory()
        val usedMemory = totalMemory - freeMemory
        // This includes heap the runtime has not reserved yet, since maxMemory is the ceiling and
        // totalMemory is only what is held now.
        val availableMemory = maxMemory - usedMemory
        
        // Example: a maxMemory of 256 MB with 220 MB used gives about 0.86, which is HIGH.
        val memoryUsageRatio = usedMemory.toFloat() / maxMemory.toFloat()
        
        val pressureLevel = when {
            memoryUsageRatio > CRITICAL_MEMORY_THRESHOLD -> MemoryPressureLevel.CRITICAL
            memoryUsageRatio > MEMORY_PRESSURE_THRESHOLD -> MemoryPressureLevel.HIGH
            memoryUsageRatio > 0.6f -> MemoryPressureLevel.MODERATE
            else -> MemoryPressureLevel.LOW
        }
        
        return MemoryStats(
            usedMemory = usedMemory,
            availableMemory = availableMemory,
            maxMemory = maxMemory,
            pressureLevel = pressureLevel
        )
    }
    
    override fun isMemoryPressureHigh(): Boolean {
        val memoryStats = getCurrentMemoryUsage()
        return memoryStats.pressureLevel in listOf(MemoryPressureLevel.HIGH, MemoryPressureLevel.CRITICAL)
    }
    
    override suspend fun requestGarbageCollection() {
        // Every pooled bitmap is recycled and dropped, while bitmaps already handed out are
        // untouched. System.gc runs only after the lock is released and is just a hint to the
        // runtime.
        mutex.withLock {
            // 清理位图池
            val iter = bitmapPool.iterator()
            while (iter.hasNext()) {
                iter.next().bitmap.recycle()
            }
            bitmapPool.clear()
            poolSize = 0
        }
        
        // 请求系统垃圾回收
        System.gc()
    }
    
    /**
     * 清理池中已回收的位图
     */
    private fun cleanupPool() {
        val iter = bitmapPool.iterator()
        while (iter.hasNext()) {
            val pooledBitmap = iter.next()
            if (pooledBitmap.bitmap.isRecycled) {
                iter.remove()
                poolSize--
            }
        }
    }
    
    /**
     * 获取内存效率高的BitmapFactory.Options
     */
    fun getMemoryEfficientOptions(reqWidth: Int, reqHeight: Int): BitmapFactory.Options {
        // Builds options for a downsampled RGB_565 decode, which takes two bytes per pixel with no
        // alpha instead of four.
        return BitmapFactory.Options().apply {
            // 计算最佳采样率
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            inSampleSize = calculateOptimalSampleSize(options, reqWidth, reqHeight)
            
            // 使用优化的解码选项
            inPreferredConfig = Bitmap.Config.RGB_565 // 使用较小的像素格式
            inDither = false
            inPurgeable = true
            inInputShareable = true
            
            // 解码用的临时缓冲区
            inTempStorage = ByteArray(16 * 1024)
        }
    }
}
