package com.lorvera.solnodor.data.repository.performance

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implementation of BitmapLoader for import operations with memory management.
 * 
 * This class handles efficient bitmap loading during import operations,
 * with built-in support for memory pressure adaptation.
 */
class ImportBitmapLoader(
    @ApplicationContext private val context: Context,
    private val memoryManager: MemoryManager
) : BitmapLoader {
    
    companion object {
        private const val TAG = "ImportBitmapLoader"
        private const val MAX_BITMAP_SIZE = 2048
    }
    
    /**
     * Gets the dimensions of a bitmap without loading the full bitmap.
     */
    override suspend fun getBitmapDimensions(uri: Uri): Pair<Int, Int>? = withContext(Dispatchers.IO) {
        try {
            // A null stream from the resolver makes the whole result null. use closes the stream
            // on every path.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                val options = BitmapFactory.Options().apply {
                    // Only the header is read. decodeStream returns null here, and the size lands
                    // in outWidth and outHeight.
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(inputStream, null, options)
                
                // outWidth and outHeight stay non-positive when the header can't be read, so that
                // case is treated as no image.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    Pair(options.outWidth, options.outHeight)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error getting bitmap dimensions for $uri", e)
            null
        }
    }
    
    /**
     * Loads a bitmap for import purposes with memory optimization.
     */
    override suspend fun loadBitmap(
        uri: Uri,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? = withContext(Dispatchers.IO) {
        try {
            // Get original dimensions
            val dimensions = getBitmapDimensions(uri) ?: return@withContext null
            
            // Calculate optimal size considering memory constraints
            val optimalSize = calculateOptimalSize(
                dimensions.first, 
                dimensions.second, 
                targetWidth, 
                targetHeight
            )
            
            // Check if we have a suitable bitmap in the pool
            val pooledBitmap = memoryManager.getBitmapFromPool(
                optimalSize.first,
                optimalSize.second,
                Bitmap.Config.RGB_565 // Use RGB_565 for import (no transparency needed)
            )
            
            if (pooledBitmap != null) {
                memoryManager.returnBitmapToPool(pooledBitmap)
            }
            
            // Load bitmap with sampling for memory efficiency
            val inputStream = context.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                Log.e(TAG, "Failed to open input stream for $uri")
                return@withContext null
            }
            
            // A second stream is opened because the bounds pass consumed the first one.
            val bitmap = inputStream.use { stream ->
                val options = createMemoryEfficientOptions(dimensions.first, dimensions.second, optimalSize.first, optimalSize.second)
                BitmapFactory.decodeStream(stream, null, options)
            }
            
            bitmap
            
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch. The
            // caller gets null, the same as for any other failure.
            Log.e(TAG, "OutOfMemoryError loading bitmap from $uri", e)
            memoryManager.requestGarbageCollection()
            null
        } catch (e: Exception) {
            Log.e(TAG, "Error loading bitmap from $uri", e)
            null
        }
    }
    
    /**
     * Loads a bitmap from a file path.
     */
    override suspend fun loadBitmapFromPath(
        path: String,
        targetWidth: Int,
        targetHeight: Int
    ): Bitmap? = withContext(Dispatchers.IO) {
        try {
            // Get original dimensions
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            // As with the stream version, this fills only the size fields. A missing or
            // undecodable file leaves them non-positive.
            BitmapFactory.decodeFile(path, options)
            
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return@withContext null
            }
            
            // Calculate optimal size
            val optimalSize = calculateOptimalSize(
                options.outWidth, 
                options.outHeight, 
                targetWidth, 
                targetHeight
            )
            
            // Check if we have a suitable bitmap in the pool first
            val pooledBitmap = memoryManager.getBitmapFromPool(
                optimalSize.first,
                optimalSize.second,
                Bitmap.Config.RGB_565
            )
            
            if (pooledBitmap != null) {
                memoryManager.returnBitmapToPool(pooledBitmap)
            }
            
            // Load bitmap with sampling for memory efficiency
            val loadOptions = createMemoryEfficientOptions(
                options.outWidth, 
                options.outHeight, 
                optimalSize.first, 
                optimalSize.second
            )
            
            val decodedBitmap = BitmapFactory.decodeFile(path, loadOptions)
            
            decodedBitmap
            
        } catch (e: OutOfMemoryError) {
            Log.e(TAG, "OutOfMemoryError loading bitmap from $path", e)
            memoryManager.requestGarbageCollection()
            null
        } catch (e: Exception) {
            Log.e(TAG, "Error loading bitmap from $path", e)
            null
        }
    }
    
    /**
     * Recycles a bitmap through the memory manager.
     */
    suspend fun recycleBitmap(bitmap: Bitmap?) {
        // Null or already recycled bitmaps are never handed back to the pool.
        if (bitmap != null && !bitmap.isRecycled) {
            memoryManager.returnBitmapToPool(bitmap)
        }
    }
    
    /**
     * Calculates optimal bitmap size considering target dimensions and memory constraints.
     */
    private fun calculateOptimalSize(
        originalWidth: Int,
        originalHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Pair<Int, Int> {
        // Start with target dimensions
        var optimalWidth = targetWidth
        var optimalHeight = targetHeight
        
        // Don't upscale beyond original size
        if (targetWidth > originalWidth || targetHeight > originalHeight) {
            // If either target side exceeds the original, both sides fall back to the original
            // size, even when the other side was smaller, so the image is never upscaled.
            optimalWidth = originalWidth
            optimalHeight = originalHeight
        }
        
        // Respect maximum bitmap size
        if (optimalWidth > MAX_BITMAP_SIZE || optimalHeight > MAX_BITMAP_SIZE) {
            // Scales both sides by the same factor so the longer side fits 2048. For 4000x3000,
            // scale = min(0.512, 0.683) = 0.512, giving 2048x1536.
            val scale = minOf(
                MAX_BITMAP_SIZE.toFloat() / optimalWidth,
                MAX_BITMAP_SIZE.toFloat() / optimalHeight
            )
            optimalWidth = (optimalWidth * scale).toInt()
            optimalHeight = (optimalHeight * scale).toInt()
        }
        
        // Apply memory pressure adjustments
        val memoryPressuredSize = when (memoryManager.getCurrentMemoryUsage().pressureLevel) {
            MemoryPressureLevel.HIGH -> {
                // Reduce size by 25% under high memory pressure
                val scale = 0.75f
                // For 2048x1536 this gives 1536x1152. Pressure scaling is applied after the 2048
                // cap, so it always shrinks further.
                Pair((optimalWidth * scale).toInt(), (optimalHeight * scale).toInt())
            }
            MemoryPressureLevel.CRITICAL -> {
                // Reduce size by 50% under critical memory pressure
                val scale = 0.5f
                // For 2048x1536 this gives 1024x768.
                Pair((optimalWidth * scale).toInt(), (optimalHeight * scale).toInt())
            }
            else -> Pair(optimalWidth, optimalHeight)
        }
        
        // Truncation can reach zero for tiny images (1x1 at 0.5 gives 0), so each side is floored
        // at 1.
        return Pair(
            maxOf(1, memoryPressuredSize.first),
            maxOf(1, memoryPressuredSize.second)
        )
    }
    
    /**
     * Creates memory-efficient bitmap loading options.
     */
    private fun createMemoryEfficientOptions(
        originalWidth: Int,
        originalHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): BitmapFactory.Options {
        return BitmapFactory.Options().apply {
            // Calculate sample size for memory efficiency
            inSampleSize = memoryManager.calculateOptimalSampleSize(
                BitmapFactory.Options().apply { outWidth = originalWidth; outHeight = originalHeight },
                targetWidth,
                targetHeight
            )
            
            // Use RGB_565 for memory efficiency
            inPreferredConfig = Bitmap.Config.RGB_565
            
            // Optimize for memory usage
            inDither = false
            inPurgeable = true
            inInputShareable = true
            
            // Temporary decode buffer
            inTempStorage = ByteArray(16 * 1024) // 16KB temp storage
            
            // Disable density scaling
            inScaled = false
        }
    }
}
