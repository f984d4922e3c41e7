/*
 * Builds a date group for today from the local date and any saved draft for the current baby, then
 * passes it to the view model's selectGroup.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.ui.model.DateGroup
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * 以今天的日期和草稿构建分组并选中
 */
class LoadTodayGroupJob(
    private val owner: SummaryViewModel
) {
    suspend fun run() {
        val today = LocalDate.now()
        today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val draftContent = owner.draftManager.getDraft(owner.babyManager.getCurrentBabyId(), today)

        // Positional arguments: the date, its label with unpadded month and day, the short Chinese
        // weekday, an empty string, the draft (empty when none) and three empty lists.
        val todayGroup = DateGroup(
            today,
            today.format(DateTimeFormatter.ofPattern("yyyy年M月d日")),
            today.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.CHINESE),
            "",
            draftContent ?: "",
            emptyList(),
            emptyList(),
            emptyList()
        )
        owner.selectGroup(todayGroup)
    }
}
