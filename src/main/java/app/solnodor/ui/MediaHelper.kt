package app.solnodor.ui

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * The device's photos and videos grouped by the day they were taken (else added), newest day and
 * newest item first, as LoadMediaGroups reads them through PhotoImportViewModel.mediaHelper.
 */
class MediaHelper(private val contentResolver: ContentResolver) {
    class MediaEntry(val id: Long, val uri: Uri, val path: String, val dateTaken: Instant?, val dateAdded: Instant, val isVideo: Boolean, val duration: Long?)

    class MediaDay(val date: LocalDate, val items: List<MediaEntry>)

    /** [importedPaths] are marked by the caller; every item is listed. */
    fun getAllMediaByDate(importedPaths: Set<String>): List<MediaDay> =
        (query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false) + query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true))
            .sortedByDescending { it.dateTaken ?: it.dateAdded }
            .groupBy { (it.dateTaken ?: it.dateAdded).atZone(ZoneId.systemDefault()).toLocalDate() }
            .map { (date, items) -> MediaDay(date, items) }

    private fun query(collection: Uri, isVideo: Boolean): List<MediaEntry> {
        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.DATE_TAKEN,
            MediaStore.MediaColumns.DATE_ADDED,
            MediaStore.MediaColumns.DURATION,
        )
        val items = mutableListOf<MediaEntry>()
        contentResolver.query(collection, projection, null, null, null)?.use { cursor ->
            val taken = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_TAKEN)
            val duration = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
            while (cursor.moveToNext()) {
                val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                items += MediaEntry(
                    id = cursor.getLong(0),
                    uri = uri,
                    path = cursor.getString(1) ?: uri.toString(),
                    dateTaken = if (cursor.isNull(taken)) null else Instant.ofEpochMilli(cursor.getLong(taken)),
                    dateAdded = Instant.ofEpochSecond(cursor.getLong(3)),
                    isVideo = isVideo,
                    duration = if (isVideo && !cursor.isNull(duration)) cursor.getLong(duration) else null,
                )
            }
        }
        return items
    }
}
