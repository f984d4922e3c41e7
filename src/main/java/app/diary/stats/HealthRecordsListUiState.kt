package app.diary.stats

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate

/** 健康记录列表状态 */
data class HealthRecordsListUiState(
    val isLoading: Boolean,
    val records: List<RecordEntity>,
    val babyBirth: LocalDate?,
    val selectedTab: Int
)
