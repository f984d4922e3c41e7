/*
 * Reads a video's first frame or its duration through MediaMetadataRetriever, on the IO
 * dispatcher. The video can be a content URI, an http(s) URL or a file path. A thumbnail is the
 * sync frame at time zero, saved as a JPEG under the cache directory's thumbs folder. A duration
 * is given in whole seconds and cached by record id. Both calls release the retriever in finally,
 * and on any exception they pass the path to l_2.a0 and return null.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.LruCache
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import x5.l_2

class VideoMetadataExtractor
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        // Maps a record id to its duration in seconds and keeps at most 50 entries, evicting the
        // least recently used. The key is the id, not the path.
        private val durationCache = LruCache<Long, Int>(CACHE_SIZE)

        // Returns null for a null or empty path, when no frame can be decoded, or on any
        // exception.
        suspend fun generateThumbnail(videoPath: String?): File? {
            if (videoPath.isNullOrEmpty()) return null
            return withContext(Dispatchers.IO) {
                try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setVideoSource(videoPath)
                        // At time 0, OPTION_CLOSEST_SYNC picks the sync frame nearest the start. A
                        // null result ends the call early with null.
                        val bitmap =
                            retriever.getFrameAtTime(
                                0,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                            ) ?: return@withContext null

                        val thumbDir = File(context.cacheDir, "thumbs")
                        thumbDir.mkdirs()
                        // The name comes from the current millisecond, so repeated calls for one
                        // video create separate files.
                        val thumbFile =
                            File(
                                thumbDir,
                                "thumb_${System.currentTimeMillis()}.jpg",
                            )
                        FileOutputStream(thumbFile).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        }
                        // The bitmap is recycled only after compress has written it and use has
                        // closed the stream.
                        bitmap.recycle()
                        thumbFile
                    } finally {
                        // Runs on every exit path, including the early null return.
                        retriever.release()
                    }
                } catch (e: Exception) {
                    l_2.a0(30, videoPath)
                    null
                }
            }
        }

        suspend fun getDuration(
            recordId: Long,
            videoPath: String?,
        ): Int? {
            if (videoPath.isNullOrEmpty()) return null
            // A cache hit returns without switching to the IO dispatcher.
            durationCache.get(recordId)?.let { return it }
            return withContext(Dispatchers.IO) {
                try {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setVideoSource(videoPath)
                        val durationMs =
                            retriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                                ?.toLongOrNull() ?: 0L
                        // Integer division truncates: 1999 ms gives 1, while 999 ms gives 0, which
                        // returns null uncached, so the file is read again next time.
                        val seconds = (durationMs / 1000).toInt()
                        if (seconds > 0) durationCache.put(recordId, seconds)
                        seconds.takeIf { it > 0 }
                    } finally {
                        retriever.release()
                    }
                } catch (e: Exception) {
                    l_2.a0(30, videoPath)
                    null
                }
            }
        }

        // Chooses the overload by prefix. Content URIs resolve through the app context, http and
        // https use the header-map overload with no headers, and anything else is a file path.
        private fun MediaMetadataRetriever.setVideoSource(path: String) {
            when {
                path.startsWith("content://") -> {
                    setDataSource(context, Uri.parse(path))
                }
                path.startsWith("http://") || path.startsWith("https://") -> {
                    setDataSource(path, HashMap())
                }
                else -> {
                    setDataSource(path)
                }
            }
        }

        companion object {
            private const val CACHE_SIZE = 50
            private const val TAG = "SolnoDorNext"
        }
    }
