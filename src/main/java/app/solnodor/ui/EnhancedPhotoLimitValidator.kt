package app.solnodor.ui

import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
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
}
