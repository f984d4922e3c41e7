package com.lorvera.solnodor.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 图片压缩器
 * Scales a photo so its longer side is at most the backup size of the user's VIP level
 * (VipLimitManager.getPhotoBackupQuality) and writes it as JPEG at getCompressionQuality into the
 * compressed_photos cache folder. The caller owns the written file.
 */
class ImageCompressor(
    @ApplicationContext private val context: Context,
    private val vipLimitManager: VipLimitManager
) {
    companion object {
        private const val TAG = "ImageCompressor"
    }

    /**
     * 压缩图片；path is a file path or a content:// URI.
     */
    suspend fun compressImage(path: String): Result<CompressedImage> = withContext(Dispatchers.IO) {
        try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(path).use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw IllegalArgumentException("Not a decodable image: $path")
            }
            val maxSide = vipLimitManager.getPhotoBackupQuality()
            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSide) {
                sampleSize *= 2
            }
            val decoded = open(path).use {
                BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            } ?: throw IllegalArgumentException("Not a decodable image: $path")

            // The decoded bitmap is scaled down to the backup size and turned upright by its EXIF
            // orientation, because the written JPEG carries no EXIF.
            val scale = minOf(1f, maxSide.toFloat() / maxOf(decoded.width, decoded.height))
            val matrix = Matrix().apply {
                postScale(scale, scale)
                postRotate(rotationOf(path).toFloat())
            }
            val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

            val dir = File(context.cacheDir, "compressed_photos")
            dir.mkdirs()
            val file = File(dir, "compressed_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, vipLimitManager.getCompressionQuality(), it) }
            val result = CompressedImage(file, bitmap.width, bitmap.height)
            if (bitmap !== decoded) decoded.recycle()
            bitmap.recycle()
            Result.success(result)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Failed to compress image: $path", e)
            Result.failure(e)
        }
    }

    private fun open(path: String): InputStream =
        if (path.startsWith("content://") || path.startsWith("file://")) {
            context.contentResolver.openInputStream(Uri.parse(path))
                ?: throw IllegalArgumentException("Cannot open $path")
        } else {
            File(path).inputStream()
        }

    private fun rotationOf(path: String): Int = try {
        open(path).use {
            when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        }
    } catch (e: Exception) {
        0
    }
}

/**
 * A compressed photo: the written JPEG and its pixel size.
 */
data class CompressedImage(
    val file: File,
    val width: Int,
    val height: Int
)
