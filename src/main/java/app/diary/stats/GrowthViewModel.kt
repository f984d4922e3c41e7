/*
 * Turns the current baby's records into the statistics screen state and builds growth-spurt cards.
 * The init block follows the current baby id. For each positive id it loads the birth date,
 * combines four record queries and hands every latest set, together with this view model, to
 * StatsRefresher. uiState is the one mutable state behind uiStateFlow, while buildGrowthCards and
 * the companion age formatters read no state.
 */
package app.diary.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.diary.stats.StageConfig as Stage
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.RecordRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GrowthViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val babyManager: CurrentBabyManager
) : ViewModel() {

    /**
     * Starts with empty lists, zero counts and isLoading false, so collectors see a value before
     * any baby id is handled.
     */
    @JvmField internal val uiState = MutableStateFlow(
        StatsUiState(
            todayStats = null,
            currentGrowthData = CurrentGrowthData(null, null, null, null, null, null),
            weightHistory = emptyList(),
            heightHistory = emptyList(),
            healthStats = HealthStats(0, 0, 0, 0, null),
            recordTypeStats = RecordTypeStats(0, 0, 0, 0, 0, 0),
            heightSpurts = emptyList(),
            weightSpurts = emptyList(),
            sharePdfUri = null,
            isLoading = false,
            shouldShowTodaySummary = false,
            hasGrowthData = false
        )
    )

    val uiStateFlow: StateFlow<StatsUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // flatMapLatest cancels the previous baby's inner flow when the id changes. A
            // non-positive id yields a single Unit and leaves the state untouched. The empty
            // collect only keeps the chain running.
            babyManager.currentBabyIdFlow
                .flatMapLatest { babyId ->
                    if (babyId <= 0L) return@flatMapLatest kotlinx.coroutines.flow.flowOf(Unit)

                    // The bounds use the system zone and are fixed once per id emission. todayEnd
                    // is the next local midnight, and yearStart is the first midnight of this
                    // year.
                    val today = LocalDate.now()
                    val todayStart = today.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    val todayEnd = today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    val yearStart = today.withDayOfYear(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    // A missing baby gives a null birth, which buildGrowthCards answers with yy.MM
                    // titles and no age filtering.
                    val baby = recordRepository.getBabyById(babyId)
                    val birth = baby?.birth

                    // 设置加载状态
                    uiState.update { it.copy(isLoading = true) }

                    // Each query spans Instant.EPOCH to todayEnd, which is the whole history up to
                    // the end of today.
                    val routineFlow = recordRepository.getRecordsByTypesInRange(babyId, listOf(2, 4, 5, 6, 3),
                        Instant.EPOCH, todayEnd
                    )
                    val sleepFlow = recordRepository.getRecordsByTypesInRange(babyId, listOf(7, 8),
                        Instant.EPOCH, todayEnd
                    )
                    val growthFlow = recordRepository.getRecordsByTypesInRange(babyId, listOf(11, 12),
                        Instant.EPOCH, todayEnd
                    )
                    val healthFlow = recordRepository.getRecordsByTypesInRange(babyId, listOf(1, 18, 16, 17, 9, 10),
                        Instant.EPOCH, todayEnd
                    )

                    // combine first emits once all four flows have emitted, then again on each
                    // later emission from any of them, always with the latest list of each.
                    combine(routineFlow, sleepFlow, growthFlow, healthFlow) { routine, sleep, growth, health ->
                        // The four lists are, in query order: routine (2, 4, 5, 6, 3), measurements
                        // (7, 8), sick and injury (11, 12) and milestones (1, 18, 16, 17, 9, 10).
                        // StatsRefresher computes every card from them and writes the state.
                        StatsRefresher(this@GrowthViewModel, today, birth, yearStart, todayStart, todayEnd)
                            .refresh(routine, sleep, growth, health)
                    }
                }
                .collect { }
        }
    }

    /**
     * Returns zero to four cards in stage order, one for each stage that has a qualifying
     * consecutive pair. Pairs are taken in list order, so a pair whose second date is earlier has
     * a negative gap and is skipped.
     */
    internal fun buildGrowthCards(
        points: List<GrowthPoint>,
        unit: String,
        birth: LocalDate?
    ): List<GrowthSpurt> {
        if (points.size < 2) return emptyList()

        // Month bands are 0–12, 12–36, 36–120 and 120–240. Each band has a shortest day gap:
        // 7/14/60/90 for "cm" and 3/7/30/30 for any other unit.
        val stages = listOf(
            Stage("婴儿期", 0, 12, if (unit == "cm") 7 else 3),
            Stage("幼儿期", 12, 36, if (unit == "cm") 14 else 7),
            Stage("童年期", 36, 120, if (unit == "cm") 60 else 30),
            Stage("青春期", 120, 240, if (unit == "cm") 90 else 30)
        )

        val dayFmt = DateTimeFormatter.ofPattern("yy.MM")
        val resultCards = ArrayList<GrowthSpurt>()

        // 整数去掉小数部分，其余保留两位并去掉末尾的 0；无法解析时原样返回
        fun fmtVal(text: String): String {
            if (text.isEmpty()) return ""
            return try {
                val num = text.toDouble()
                if (num == num.toLong().toDouble()) {
                    num.toLong().toString()
                } else {
                    // Locale.US keeps the dot separator that the trims rely on. For example, 2.999
                    // becomes 3.00, then "3.", then "3", and 1.5 becomes "1.5".
                    String.format(Locale.US, "%.2f", num).trimEnd('0').trimEnd('.')
                }
            } catch (_: NumberFormatException) { text }
        }

        for (st in stages) {
            var bestPair: Pair<GrowthPoint, GrowthPoint>? = null
            var bestSpeed = -1f

            for (i in 0 until points.size - 1) {
                val a = points[i]
                val b = points[i + 1]

                val ageMonths = if (birth != null) {
                    ChronoUnit.MONTHS.between(birth, a.date).toInt()
                } else -1

                // The stage is chosen by the pair's first date, counted in whole months. Without a
                // birth date, every stage scans every pair.
                if (birth != null && (ageMonths < st.minMonths || ageMonths >= st.maxMonths)) continue

                val dayGap = ChronoUnit.DAYS.between(a.date, b.date)
                if (dayGap < st.minDays) continue

                val delta = b.value - a.value
                if (delta <= 0f) continue
                // dayGap is at least 3 here, so the division is never by zero. For example, 60 to
                // 61.4 cm over 14 days gives about 0.1.
                val speed = delta / dayGap

                // The strict > keeps the earliest pair on ties, and the starting value of -1 lets
                // any positive speed win.
                if (speed > bestSpeed) {
                    bestSpeed = speed
                    bestPair = Pair(a, b)
                }
            }

            if (bestPair != null) {
                val a = bestPair.first
                val b = bestPair.second
                val gapDays = ChronoUnit.DAYS.between(a.date, b.date)
                val delta = b.value - a.value

                val title = if (birth != null) {
                    val sa = formatAgeShort(birth, a.date)
                    val sb = formatAgeShort(birth, b.date)
                    "$sa-$sb"
                } else {
                    val sa = a.date.format(dayFmt)
                    val sb = b.date.format(dayFmt)
                    "$sa-$sb"
                }

                // Float subtraction such as 61.4f - 60f gives 1.4000015, which fmtVal shows as
                // "+1.4cm/14天". rate keeps the raw speed.
                resultCards.add(
                    GrowthSpurt(
                        stage = st.name,
                        period = title,
                        value = "+${fmtVal(delta.toString())}$unit/${gapDays}天",
                        rate = bestSpeed
                    )
                )
            }
        }

        return resultCards
    }

    companion object {
        @JvmStatic
        fun formatAgeDetailed(birth: LocalDate, date: LocalDate): String {
            val period = Period.between(birth, date)
            return when {
                // One year, 0 months and 10 days gives "1岁", because days are dropped once years
                // count.
                period.years > 0 -> if (period.months > 0) "${period.years}岁${period.months}个月" else "${period.years}岁"
                period.months > 0 -> "${period.months}个月${period.days}天"
                period.days == 0 -> "出生"
                else -> "${period.days}天"
            }
        }

        @JvmStatic
        fun formatAgeShort(birth: LocalDate, date: LocalDate): String {
            // Works like formatAgeDetailed, but uses "月" after years and drops days under a year.
            // For example, 2 months and 20 days gives "2个月".
            val period = Period.between(birth, date)
            return when {
                period.years > 0 -> if (period.months > 0) "${period.years}岁${period.months}月" else "${period.years}岁"
                period.months > 0 -> "${period.months}个月"
                period.days == 0 -> "出生"
                else -> "${period.days}天"
            }
        }
    }
}
