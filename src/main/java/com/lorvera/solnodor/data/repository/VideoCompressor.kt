/*
 * compressVideo registers a CompletableDeferred for the URI in activeCompressions, runs remux on
 * the IO dispatcher and completes the deferred with the output file or null. A second caller on
 * the same URI therefore gets the same outcome as the first. needsCompression judges by byte size
 * alone, and extractThumbnail works apart from the job map.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.media.MediaMuxer
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 视频压缩器
 * Prepares a picked video for upload. The build has no transcoder, so compression rewrites the
 * video's tracks into a fresh MP4 in the compressed_videos cache folder (the name SyncManager's
 * cleanup matches) without re-encoding. One job runs per URI; a second caller waits for it.
 */
class VideoCompressor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val TAG = "VideoCompressor"
        // Videos above this size are rewritten before upload.
        private const val COMPRESSION_THRESHOLD_BYTES = 20L * 1024 * 1024
        // JPEG quality of extracted thumbnails, the same as VipLimitManager.COMPRESSION_QUALITY.
        private const val THUMBNAIL_QUALITY = 90
    }

    /**
     * Holds an entry only while a job runs; the entry is removed when the job ends, so a finished
     * result is not kept for later callers.
     */
    private val activeCompressions = ConcurrentHashMap<Uri, CompletableDeferred<File?>>()

    fun isCompressing(uri: Uri): Boolean = activeCompressions.containsKey(uri)

    /**
     * Waits for the running job of this URI; null when none runs or it failed.
     */
    suspend fun getActiveCompression(uri: Uri): File? = activeCompressions[uri]?.await()

    /**
     * A size of 25 MiB (26,214,400 bytes) is above the 20,971,520-byte threshold and gives true;
     * exactly 20 MiB gives false.
     */
    fun needsCompression(uri: Uri): Boolean {
        val size = try {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        } catch (e: Exception) {
            -1L
        }
        // An unknown size is treated as large.
        return size < 0 || size > COMPRESSION_THRESHOLD_BYTES
    }

    suspend fun compressVideo(uri: Uri, onProgress: (Float) -> Unit): File? {
        activeCompressions[uri]?.let { return it.await() }
        val job = CompletableDeferred<File?>()
        activeCompressions[uri] = job
        return try {
            val file = withContext(Dispatchers.IO) { remux(uri, onProgress) }
            // The deferred is completed before finally removes the entry, so callers already
            // waiting receive the file.
            job.complete(file)
            file
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Failed to compress video: $uri", e)
            // A failure is logged and becomes null for this caller and every waiter on the same
            // deferred; the exception is not rethrown.
            job.complete(null)
            null
        } finally {
            activeCompressions.remove(uri)
        }
    }

    /**
     * 提取视频缩略图: the frame nearest the start, as JPEG in the cache folder.
     */
    suspend fun extractThumbnail(uri: Uri): File? = withContext(Dispatchers.IO) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(context, uri)
            // OPTION_CLOSEST_SYNC at time 0 takes the sync frame nearest the start. With no frame
            // the method returns null, and finally still releases the retriever.
            val frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: return@withContext null
            val file = File(context.cacheDir, "thumbnail_" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, THUMBNAIL_QUALITY, it) }
            frame.recycle()
            file
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Failed to extract thumbnail: $uri", e)
            null
        } finally {
            retriever.release()
        }
    }

    private fun remux(uri: Uri, onProgress: (Float) -> Unit): File {
        val dir = File(context.cacheDir, "compressed_videos")
        dir.mkdirs()
        val output = File(dir, "video_" + System.currentTimeMillis() + ".mp4")
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        try {
            extractor.setDataSource(context, uri, null)
            muxer = MediaMuxer(output.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // Maps each extractor track index to a muxer track index, because the muxer numbers
            // only the tracks added to it: if track 0 is skipped, extractor track 1 becomes muxer
            // track 0.
            val trackMap = HashMap<Int, Int>()
            var durationUs = 0L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
                // Only selected tracks yield samples from readSampleData, so every
                // sampleTrackIndex met in the copy loop has an entry in trackMap.
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    trackMap[i] = muxer.addTrack(format)
                    // The orientation hint has to be set before muxer.start; if several tracks
                    // carry a rotation, the last one wins.
                    if (format.containsKey(android.media.MediaFormat.KEY_ROTATION)) {
                        muxer.setOrientationHint(format.getInteger(android.media.MediaFormat.KEY_ROTATION))
                    }
                    if (format.containsKey(android.media.MediaFormat.KEY_DURATION)) {
                        durationUs = maxOf(durationUs, format.getLong(android.media.MediaFormat.KEY_DURATION))
                    }
                }
            }
            muxer.start()
            val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
                muxer.writeSampleData(trackMap.getValue(extractor.sampleTrackIndex), buffer, info)
                // Progress is sample time over the longest duration: a sample at 3,000,000 µs of a
                // 12,000,000 µs track reports 0.25. It runs on the IO thread and is skipped when
                // no track gave a duration.
                if (durationUs > 0) onProgress(extractor.sampleTime.toFloat() / durationUs)
                extractor.advance()
            }
            // stop finishes the MP4 file, and only after it does onProgress(1f) report completion.
            muxer.stop()
            onProgress(1f)
            return output
        } catch (e: Exception) {
            // The partial file is deleted and the exception rethrown, which compressVideo turns
            // into null.
            output.delete()
            throw e
        } finally {
            muxer?.release()
            extractor.release()
        }
    }
}
