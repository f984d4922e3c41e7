package app.diary.stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

/**
 * Publishes growth and record statistics for the current baby. Every value is recomputed when the
 * baby changes or any of the queried records change.
 */
@HiltViewModel
class GrowthViewModel @Inject constructor(
    private val recordRepository: RecordRepository,
    private val babyManager: CurrentBabyManager
) : ViewModel() {

    /**
     * The initial state shows empty charts and zero counts. Later updates copy this state, so
     * pdfExportDateRange keeps whatever it was last set to.
     */
    private val uiState = MutableStateFlow(
        StatsUiState(
            todayStats = null,
            currentGrowthData = CurrentGrowthData(null, null, null, null, null, null),
            weightHistory = emptyList(),
            heightHistory = emptyList(),
            healthStats = HealthStats(0, 0, 0, 0, null),
            recordTypeStats = RecordTypeStats(0, 0, 0, 0, 0, 0),
            heightSpurts = emptyList(),
            weightSpurts = emptyList(),
            pdfExportDateRange = null,
            isLoading = false,
            shouldShowTodaySummary = false,
            hasGrowthData = false
        )
    )

    val uiStateFlow: StateFlow<StatsUiState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // flatMapLatest cancels the previous baby's record queries as soon as a new id
            // arrives. An id of zero or below emits a single Unit, and the last published state
            // stays on screen.
            babyManager.currentBabyIdFlow
                .flatMapLatest { babyId ->
                    if (babyId <= 0L) return@flatMapLatest kotlinx.coroutines.flow.flowOf(Unit)

                    // today and the day and year bounds are fixed when the id is emitted. They do
                    // not move past midnight until a new id arrives.
                    val today = LocalDate.now()
                    val todayStart = today.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    // The end bound is the start of tomorrow. Every query below therefore covers
                    // all history through the end of today and leaves out later start times.
                    val todayEnd = today.plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    val yearStart = today.withDayOfYear(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
                    val baby = recordRepository.getBabyById(babyId)
                    val birth = baby?.birth

                    // 设置加载状态
                    uiState.update { it.copy(isLoading = true) }

                    // Each list holds record type codes. The four queries split records into
                    // routine, sleep, growth and health groups.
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

                    // combine waits until all four flows have emitted once, then recomputes every
                    // statistic on each later emission. The block returns Unit and writes the
                    // state as a side effect; the empty collect only keeps the chain running.
                    combine(routineFlow, sleepFlow, growthFlow, healthFlow) { routine, sleep, growth, health ->
                        // 判断是否显示"今日"卡片（有数据就显示，无数据自动隐藏）
                        val shouldShowToday = routine.any { it.startTime >= todayStart && it.startTime < todayEnd }

                        // This is the same half-open window [todayStart, todayEnd) used for
                        // shouldShowToday.
                        val todayRecords = routine.filter { it.startTime >= todayStart && it.startTime < todayEnd }
                        // The diaper count adds the two total types and the two side types. A
                        // bottle with no value adds 0 ml.
                        val todayStats = TodayStats(
                            date = today,
                            bottleCount = todayRecords.count { it.recordType == RecordType.BOTTLE },
                            bottleAmount = todayRecords.filter { it.recordType == RecordType.BOTTLE }.sumOf { it.value1?.toInt() ?: 0 },
                            breastfeedMinutes = todayRecords.filter { it.recordType == RecordType.BREASTFEED_TOTAL }.sumOf { it.durationMin ?: 0 },
                            diaperCount = todayRecords.filter { it.recordType in listOf(RecordType.DIAPER_ASSET_TOTAL, RecordType.DIAPER_URINE_TOTAL) }.size +
                                    todayRecords.filter { it.recordType in listOf(
                                        RecordType.DIAPER_SIDE_ASSET, RecordType.DIAPER_SIDE_URINE) }.size
                        )

                        // Points are sorted by start time so adjacent points are consecutive
                        // measurements, which buildGrowthCards relies on. A null value becomes 0
                        // and is filtered out below.
                        val growthHistory = growth.sortedBy { it.startTime }.map {
                            it.recordType to GrowthPoint(
                                date = it.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate(),
                                value = it.value1 ?: 0f,
                                age = if (birth != null) formatAgeShort(birth, it.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate()) else null
                            )
                        }
                        // Only positive values reach the chart.
                        val weightHistory = growthHistory
                            .filter { it.first == RecordType.GROWTH_WEIGHT && it.second.value > 0 }
                            .map { it.second }
                        val heightHistory = growthHistory
                            .filter { it.first == RecordType.GROWTH_HEIGHT && it.second.value > 0 }
                            .map { it.second }

                        // This picks from all weight records, including those left out of the
                        // history for a null or non-positive value. currentWeight can therefore be
                        // null while weightHistory is not empty.
                        val latestWeight = growth
                            .filter { it.recordType == RecordType.GROWTH_WEIGHT }
                            .maxByOrNull { it.startTime }
                        val latestHeight = growth
                            .filter { it.recordType == RecordType.GROWTH_HEIGHT }
                            .maxByOrNull { it.startTime }

                        val currentWeight = latestWeight?.value1
                        val currentHeight = latestHeight?.value1
                        val weightAge = if (birth != null) {
                            latestWeight?.let { formatAgeDetailed(birth, it.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate()) }
                        } else null
                        val heightAge = if (birth != null) {
                            latestHeight?.let { formatAgeDetailed(birth, it.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate()) }
                        } else null

                        // 今年的数据统计，以今天为上限
                        val startOfYear = yearStart.atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                        // The year window runs from January 1 through today inclusive, not to
                        // December 31.
                        val endOfYear = today

                        // The temperature, medication and vaccine counts cover all history; only
                        // healthRecordCount is limited to this year.
                        val healthStats = HealthStats(
                            temperatureMeasureCount = health.count { it.recordType == RecordType.TEMPERATURE },
                            medicationCount = health.count { it.recordType == RecordType.MEDICATION },
                            vaccineCount = health.count { it.recordType == RecordType.VACCINE },
                            healthRecordCount = health.count { record ->
                                record.recordType in (HealthRecordTypes.ALL +
                                        listOf(RecordType.TEMPERATURE, RecordType.MEDICATION)) &&
                                        record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                            },
                            lastVaccinationDate = health.filter { it.recordType == RecordType.VACCINE }.maxByOrNull { it.startTime }?.startTime?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate()
                        )

                        // yearlyTotal counts routine records only. Sleep, growth and health
                        // records are not included.
                        val recordTypeStats = RecordTypeStats(
                            yearlyTotal = routine.filter { record ->
                                val localDate = record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate()
                                localDate in startOfYear..endOfYear
                            }.size,
                            bottleCount = routine.count { record ->
                                record.recordType == RecordType.BOTTLE &&
                                        record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                            },
                            breastfeedCount = routine.count { record ->
                                record.recordType == RecordType.BREASTFEED_TOTAL &&
                                        record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                            },
                            diaperCount = {
                                // 包含所有尿布记录类型
                                val totalDiapers = routine.count { record ->
                                    record.recordType in listOf(RecordType.DIAPER_ASSET_TOTAL, RecordType.DIAPER_URINE_TOTAL) &&
                                            record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                                }
                                val sideAssets = routine.count { record ->
                                    record.recordType == RecordType.DIAPER_SIDE_ASSET &&
                                            record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                                }
                                val sideUrine = routine.count { record ->
                                    record.recordType == RecordType.DIAPER_SIDE_URINE &&
                                            record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                                }
                                totalDiapers + sideAssets + sideUrine
                            }(),
                            sleepCount = sleep.count { record ->
                                record.recordType == RecordType.SLEEP &&
                                        record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                            },
                            growthMeasureCount = growth.count { record ->
                                (record.recordType == RecordType.GROWTH_HEIGHT || record.recordType == RecordType.GROWTH_WEIGHT) &&
                                        record.startTime.atZone(java.time.ZoneId.systemDefault()).toLocalDate() in startOfYear..endOfYear
                            }
                        )

                        // 构建生长轨迹卡片（点对点增长最快阶段）
                        val heightCards = buildGrowthCards(heightHistory, "cm", birth)
                        val weightCards = buildGrowthCards(weightHistory, "kg", birth)

                        // The state is rebuilt from its current value, so fields not listed here,
                        // such as pdfExportDateRange, keep what they had.
                        uiState.value = uiState.value.copy(
                            isLoading = false,
                            shouldShowTodaySummary = shouldShowToday,
                            todayStats = todayStats,
                            hasGrowthData = latestWeight != null || latestHeight != null,
                            currentGrowthData = CurrentGrowthData(
                                weight = currentWeight,
                                height = currentHeight,
                                weightDate = latestWeight?.startTime?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate(),
                                heightDate = latestHeight?.startTime?.atZone(java.time.ZoneId.systemDefault())?.toLocalDate(),
                                weightAge = weightAge,
                                heightAge = heightAge
                            ),
                            weightHistory = weightHistory,
                            heightHistory = heightHistory,
                            healthStats = healthStats,
                            recordTypeStats = recordTypeStats,
                            heightSpurts = heightCards,
                            weightSpurts = weightCards
                        )
                    }
                }
                .collect { }
        }
    }

    /**
     * Returns at most one card per stage, in stage order. Each card is the adjacent pair with the
     * highest positive gain per day. For example, 3.2 kg and then 4.1 kg 30 days later is a gain
     * of about 0.9 kg, or 0.03 kg a day, shown as "+0.9kg/30天".
     */
    private fun buildGrowthCards(
        points: List<GrowthPoint>,
        unit: String,
        birth: LocalDate?
    ): List<GrowthSpurt> {
        // With fewer than two points there is no pair to compare.
        if (points.size < 2) return emptyList()

        // Month bounds are 0–12, 12–36, 36–120 and 120–240. The last number depends on whether the
        // series is in cm.
        val stages = listOf(
            Stage("婴儿期", 0, 12, if (unit == "cm") 7 else 3),
            Stage("幼儿期", 12, 36, if (unit == "cm") 14 else 7),
            Stage("童年期", 36, 120, if (unit == "cm") 60 else 30),
            Stage("青春期", 120, 240, if (unit == "cm") 90 else 30)
        )

        // Used for card titles only when the birth date is unknown.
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
                    // The Float text of a gain is often like 0.89999986. Formatting gives "0.90",
                    // and trimming gives "0.9".
                    String.format(Locale.US, "%.2f", num).trimEnd('0').trimEnd('.')
                }
            } catch (_: NumberFormatException) { text }
        }

        for (st in stages) {
            var bestPair: Pair<GrowthPoint, GrowthPoint>? = null
            // This starts below any real speed, so the first qualifying pair always wins. The
            // strict > keeps the earliest pair on ties.
            var bestSpeed = -1f

            for (i in 0 until points.size - 1) {
                val a = points[i]
                val b = points[i + 1]

                // Age is measured at the earlier point of the pair, in whole completed months.
                val ageMonths = if (birth != null) {
                    ChronoUnit.MONTHS.between(birth, a.date).toInt()
                } else -1

                // Stage bounds are half-open: exactly 12 months belongs to 幼儿期, not 婴儿期. Without a
                // birth date no pair is filtered by age, so the same pair can appear under several
                // stages.
                if (birth != null && (ageMonths < st.minMonths || ageMonths >= st.maxMonths)) continue

                val dayGap = ChronoUnit.DAYS.between(a.date, b.date)
                // Pairs closer together than the stage minimum are skipped.
                if (dayGap < st.minDays) continue

                val delta = b.value - a.value
                // Only gains count; a loss or no change never produces a card.
                if (delta <= 0f) continue
                val speed = delta / dayGap

                if (speed > bestSpeed) {
                    bestSpeed = speed
                    bestPair = Pair(a, b)
                }
            }

            // A stage with no qualifying pair adds no card.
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

                resultCards.add(
                    GrowthSpurt(
                        stage = st.name,
                        periodLabel = title,
                        speedText = "+${fmtVal(delta.toString())}$unit/${gapDays}天",
                        speedPerDay = bestSpeed
                    )
                )
            }
        }

        return resultCards
    }

    companion object {
        @JvmStatic
        fun formatAgeDetailed(birth: LocalDate, date: LocalDate): String {
            // For example, 1 year 2 months 10 days gives "1岁2个月"; days are dropped once a full
            // year is reached. A date before birth makes every part zero or negative, so it
            // reaches only the last two branches.
            val period = Period.between(birth, date)
            return when {
                period.years > 0 -> if (period.months > 0) "${period.years}岁${period.months}个月" else "${period.years}岁"
                period.months > 0 -> "${period.months}个月${period.days}天"
                period.days == 0 -> "出生"
                else -> "${period.days}天"
            }
        }

        @JvmStatic
        fun formatAgeShort(birth: LocalDate, date: LocalDate): String {
            // Same rules as formatAgeDetailed, except days are dropped once a full month is
            // reached: 2 months 5 days gives "2个月".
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
