package app.solnodor.ui

import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Checks a photo selection against the daily photo limit of non-members (checkPhotoLimit); the picker
 * ViewModels get it from the graph.
 */
@Singleton
class EnhancedPhotoLimitValidator @Inject constructor(
    val recordRepository: RecordRepository,
    val currentBabyManager: CurrentBabyManager,
    val userSessionManager: UserSessionManager
) {
    // 日期格式化器
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    /** Photo records (type 1) the current baby already holds on [date], a local day. */
    suspend fun countExistingPhotos(date: LocalDate): Int {
        val zone = ZoneId.systemDefault()
        return recordRepository.getRecordsByTypesInRangeSync(
            currentBabyManager.getCurrentBabyId(), listOf(1),
            date.atStartOfDay(zone).toInstant(), date.plusDays(1).atStartOfDay(zone).toInstant()
        ).size
    }

    /** importPhotos' check of a new photo with the selected ones: checkPhotoLimit's ImportResult. */
    suspend fun canImportSync(selectedPhotos: List<MediaItemUi>, newPhoto: MediaItemUi): Any =
        checkPhotoLimit(this, ArrayList(selectedPhotos), newPhoto)
}
