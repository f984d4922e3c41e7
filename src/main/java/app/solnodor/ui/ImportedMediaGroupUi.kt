package app.solnodor.ui

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate

/**
 * One calendar day of imported media: the date, its formatted title, the baby's age that day as
 * subtitle, and the day's records.
 */
data class ImportedMediaGroupUi(
    @JvmField val date: LocalDate,
    val title: String,
    val subtitle: String,
    val records: List<RecordEntity>
)
