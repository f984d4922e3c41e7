package app.solnodor.ui

import com.lorvera.solnodor.data.repository.MediaRepository
import java.time.LocalDate
import java.time.ZoneId

/**
 * The device's photos and videos grouped by the day they were taken (else added), newest day and
 * newest item first, as LoadMediaGroups reads them through PhotoImportViewModel.mediaHelper.
 */
class MediaHelper(private val mediaRepository: MediaRepository) {
    class MediaDay(val date: LocalDate, val items: List<MediaRepository.DeviceMedia>)

    /** [importedPaths] are marked by the caller; every item is listed. */
    fun getAllMediaByDate(importedPaths: Set<String>): List<MediaDay> =
        mediaRepository.loadDeviceMedia()
            .groupBy { (it.dateTaken ?: it.dateAdded).atZone(ZoneId.systemDefault()).toLocalDate() }
            .map { (date, items) -> MediaDay(date, items) }
}
