package com.lorvera.solnodor.data.repository

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.lorvera.solnodor.data.repository.performance.MediaItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 媒体仓库
 * Reads the device's photos and videos from MediaStore, newest first.
 */
class MediaRepository(
    private val contentResolver: ContentResolver
) {
    suspend fun loadMediaItems(): List<MediaItem> = withContext(Dispatchers.IO) {
        val images = query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false)
        val videos = query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true)
        (images + videos).sortedByDescending { it.second }.map { it.first }
    }

    // Each item is paired with its date taken (or, without one, the date added) for the ordering.
    private fun query(collection: Uri, isVideo: Boolean): List<Pair<MediaItem, Long>> {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_ADDED
        )
        val items = mutableListOf<Pair<MediaItem, Long>>()
        contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
            val idCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            val dataCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
            val takenCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val addedCol = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                val uri = ContentUris.withAppendedId(collection, id)
                val date = if (cursor.isNull(takenCol)) cursor.getLong(addedCol) * 1000 else cursor.getLong(takenCol)
                items += MediaItem(
                    id = id,
                    uri = uri.toString(),
                    path = cursor.getString(dataCol) ?: uri.toString(),
                    isVideo = isVideo,
                    size = cursor.getLong(sizeCol)
                ) to date
            }
        }
        return items
    }
}
