/*
 * Prefills a new book draft's title, date range, cover type and author for the current baby. It
 * tries three sources in order, each only while startDate is still null: continuing after the
 * latest ordered book, the recent span of records, then the baby's current year of age. The result
 * is merged into mutableState, then retry() runs and savedDraft is set.
 */
package app.diary.ui

import java.time.LocalDate
import java.time.Period
import com.lorvera.solnodor.data.repository.getCurrentBabyId

import kotlinx.coroutines.flow.update

/**
 * 加载宝宝里程碑
 */
internal suspend fun BookCreateViewModel.loadBabyMilestone() {
    val babyId = currentBabyManager.getCurrentBabyId()
    // A non-positive ID means no baby is selected, so no range is computed and the unchanged draft
    // is saved.
    if (babyId <= 0L) {
        // 没有宝宝ID：直接刷新并同步草稿
        retry()
        savedDraft = mutableState.value
        return
    }

    // If the baby is not found, the function returns without changing the state, calling retry()
    // or setting savedDraft.
    val baby = babyRepository.getBabyById(babyId) ?: return
    val babyServerId = baby.serverId
    // With no birth date, today is used, so the fallback age is 0.
    val birthDate = baby.birth ?: LocalDate.now()
    val today = LocalDate.now()

    var startDate: LocalDate? = null
    var endDate: LocalDate? = null
    var coverType: Int? = null
    var title: String? = null

    // 1. 查询已下单的映册，取结束日期最晚的一本
    val latestOrdered = printRepository.printableBooks.value
        .filter { it.isOrdered && it.babyId == babyServerId }
        .mapNotNull { book ->
            val endStr = book.endAt ?: return@mapNotNull null
            val date = try {
                LocalDate.parse(endStr.substringBefore("T"))
            } catch (e: Exception) {
                null
            }
            date?.let { book to it }
        }
        .sortedByDescending { (_, endDate) -> endDate }
        .firstOrNull()

    if (latestOrdered != null) {
        val (book, latestEndDate) = latestOrdered
        val bookStartDate = book.startAt?.let {
            try {
                LocalDate.parse(it.substringBefore("T"))
            } catch (e: Exception) {
                null
            }
        }
        val nextWeekStart = latestEndDate.plusDays(1)

        // Renewal applies only when the day after the last book is not in the future; otherwise
        // step 2 runs.
        if (!nextWeekStart.isAfter(today)) {
            startDate = nextWeekStart

            // 标题含结束年份且结束于12月31日：续到当年年底
            val isAlreadyRenewed = book.title?.contains(latestEndDate.year.toString()) == true &&
                latestEndDate.monthValue == 12 && latestEndDate.dayOfMonth == 31
            if (isAlreadyRenewed) {
                // The day after a 31 December end is 1 January, so this targets the whole
                // following year.
                val yearEnd = nextWeekStart.withMonth(12).withDayOfMonth(31)
                endDate = if (yearEnd.isAfter(today)) today else yearEnd
            } else if (bookStartDate != null) {
                // 按原映册相同跨度计算结束日期
                val duration = java.time.Period.between(bookStartDate, latestEndDate.plusDays(1)) // +1因为包含最后一天
                // A book spanning exactly one month gives a one-month Period, so the new range
                // ends the day before the same day of the next month, capped at today.
                val calculatedEnd = nextWeekStart.plus(duration).minusDays(1)
                endDate = if (calculatedEnd.isAfter(today)) today else calculatedEnd
            } else {
                endDate = today
            }

            coverType = book.coverType
            val babyName = baby.name ?: "宝宝"
            title = buildBookTitle(babyName, birthDate, startDate!!, endDate!!)
        }
    }

    // 2. 未得到续印范围：查询最近有记录的时间范围（一次查询，返回 Pair 或 null）
    if (startDate == null) {
        val recentRange = recordRepository.getRecentRecordRange(babyId = babyId, days = 100)
        if (recentRange != null) {
            startDate = recentRange.first
            endDate = recentRange.second
            val babyName = baby.name ?: "宝宝"
            title = buildBookTitle(babyName, birthDate, startDate!!, endDate!!)
        }
    }

    // 3. 兜底：按宝宝岁数推荐一整年时间轴
    if (startDate == null) {
        // Example: a baby aged 2 years 3 months gets the range from its second birthday to the day
        // before its third, capped at today.
        val age = java.time.Period.between(birthDate, today).years
        val yearStart = birthDate.plusYears(age.toLong())
        val yearEnd = yearStart.plusYears(1).minusDays(1)
        startDate = yearStart
        endDate = if (yearEnd.isAfter(today)) today else yearEnd
        title = if (age == 0) "宝宝出生啦" else "${age}岁成长记"
    }

    // 4. 回填状态
    mutableState.update {
        it.copy(
            title = title ?: it.title,
            startDate = startDate ?: it.startDate,
            endDate = endDate ?: it.endDate,
            coverType = coverType ?: it.coverType,
            author = it.author.ifBlank {
                userSessionManager.getNickname()?.takeIf { it.isNotBlank() } ?: "${baby.name ?: "宝宝"}妈妈"
            }
        )
    }
    // savedDraft is read after retry() returns, so it holds the state as it stands at that point.
    retry()
    savedDraft = mutableState.value
}
