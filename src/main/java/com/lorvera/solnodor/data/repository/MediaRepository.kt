/*
 * Lists the device's photos and videos by querying MediaStore's external image and video
 * collections one after the other, joining the two lists and sorting them newest first.
 * loadDeviceMedia returns full DeviceMedia rows and blocks its caller. loadMediaItems does the
 * same work on the IO dispatcher and keeps only id, URI string, path, video flag and size for each
 * MediaItem. Nothing is cached, so each call queries MediaStore again.
 */
package com.lorvera.solnodor.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.lorvera.solnodor.data.repository.performance.MediaItem
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 媒体仓库
 * Reads the device's photos and videos from MediaStore, newest first.
 */
class MediaRepository(
    private val contentResolver: ContentResolver
) {
    /** One photo or video of the device, with the dates and the duration MediaStore gives it. */
    class DeviceMedia(val id: Long, val uri: Uri, val path: String, val size: Long, val dateTaken: Instant?, val dateAdded: Instant, val isVideo: Boolean, val duration: Long?)

    /**
     * Only the IO switch is added here; a direct call to loadDeviceMedia runs both queries on the
     * caller's thread.
     */
    suspend fun loadMediaItems(): List<MediaItem> = withContext(Dispatchers.IO) {
        loadDeviceMedia().map { MediaItem(id = it.id, uri = it.uri.toString(), path = it.path, isVideo = it.isVideo, size = it.size) }
    }

    /** Ordered by the date taken (or, without one, the date added), newest first. */
    fun loadDeviceMedia(): List<DeviceMedia> =
        (query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false) + query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true))
            .sortedByDescending { it.dateTaken ?: it.dateAdded }

    /**
     * Reads every row of one collection, with no selection and no sort order. isVideo comes from
     * the argument, not from the row. A null cursor gives an empty list. A missing column makes
     * getColumnIndexOrThrow throw out of this method, after use has closed the cursor.
     */
    private fun query(collection: Uri, isVideo: Boolean): List<DeviceMedia> {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DURATION
        )
        val items = mutableListOf<DeviceMedia>()
        contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val takenCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val addedCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            val durationCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                // The row's content URI is the collection URI with the row id appended.
                val uri = ContentUris.withAppendedId(collection, id)
                // DATE_TAKEN is read as epoch milliseconds but DATE_ADDED as epoch seconds, so
                // both Instants compare correctly in loadDeviceMedia's sort. A null DATA falls
                // back to the content URI string, a form ImageCompressor.open also accepts.
                // duration stays null for images even though its column is in the projection.
                items += DeviceMedia(
                    id = id,
                    uri = uri,
                    path = cursor.getString(dataCol) ?: uri.toString(),
                    size = cursor.getLong(sizeCol),
                    dateTaken = if (cursor.isNull(takenCol)) null else Instant.ofEpochMilli(cursor.getLong(takenCol)),
                    dateAdded = Instant.ofEpochSecond(cursor.getLong(addedCol)),
                    isVideo = isVideo,
                    duration = if (isVideo && !cursor.isNull(durationCol)) cursor.getLong(durationCol) else null
                )
            }
        }
        return items
    }
}
