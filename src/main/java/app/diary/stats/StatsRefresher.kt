/*
 * Builds one statistics snapshot from four record lists passed in and writes it into the uiState
 * of the given GrowthViewModel. The refresh method runs five steps in order: daily routine totals,
 * latest weight and height, weight and height histories with growth cards, health counts, and
 * per-type record counts. Each step reads its own input list plus the dates fixed in the
 * constructor. Nothing is published until the end, where a single update copies every result into
 * the current state and sets isLoading to false. hasGrowthData is true whenever any measurement
 * record is passed, whatever its type.
 */
package app.diary.stats

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.update

/**
 * rangeStart is inclusive and rangeEnd exclusive; today must be non-null whenever a recent feeding
 * record exists, and periodStart must always be non-null, or refresh throws.
 */
class StatsRefresher(
    private val repository: GrowthViewModel,
    private val today: LocalDate?,
    private val birthDate: LocalDate?,
    private val periodStart: java.time.Instant?,
    private val rangeStart: java.time.Instant,
    private val rangeEnd: java.time.Instant
) {
    /**
     * recentRecords feeds step 1, measurementRecords steps 2 and 3, sinceBirthRecords step 4 and
     * milestoneRecords step 5; no list is filtered by another.
     */
    suspend fun refresh(
        recentRecords: List<RecordEntity>,
        measurementRecords: List<RecordEntity>,
        sinceBirthRecords: List<RecordEntity>,
        milestoneRecords: List<RecordEntity>
    ) {
        // 1단계: 오늘의 요약 계산
        val thirtyDaysAgo = LocalDate.now().minusDays(30).atStartOfDay(ZoneId.systemDefault()).toInstant()
        // These are the four type ids summed below, so one of them within 30 days is what turns
        // the summary on.
        val feedingRecordTypeIds = listOf(2, 4, 5, 6)
        
        // 최근 30일 이내에 해당 유형의 기록이 있는지 확인
        val hasRecentFeeding = recentRecords.any { 
            // A record with no startAt never counts, and a start exactly at the cutoff does.
            it.recordTypeId in feedingRecordTypeIds && (it.startAt?.let { ts -> ts >= thirtyDaysAgo } ?: false)
        }
        
        // 조회 범위(rangeStart 이상 rangeEnd 미만)에 시작한 기록만 필터링
        val validRecords = recentRecords.filter { record ->
            (record.startAt?.let { ts -> ts >= rangeStart && ts < rangeEnd } ?: false)
        }
    // The totals use validRecords, not the 30-day window, so any record in the range counts once
    // the summary is on; records of other types fall through the when untouched.
    val todayStatsCalculated = if (!hasRecentFeeding) null else {
            var milkVolume = 0
            var nursingDuration = 0
            var diaperCount = 0
            var sleepDurationHours = 0f
            validRecords.forEach {
                when (it.recordTypeId) {
                    2 -> { // 수유 시간(분)
                        // 시작/종료 시각이 있으면 그 차이를, 없으면 value 값을 사용
                    val startRangeAt = it.startAt
                    val endRangeAt = it.endAt
                    // MINUTES.between truncates, so 09:00 to 09:25:40 gives 25; with either time
                    // missing the value is read as whole minutes, and "15.5" parses to nothing and
                    // adds 0.
                    val duration = if (startRangeAt != null && endRangeAt != null) {
                        // 시작 시각부터 종료 시각까지의 분 계산
                        ChronoUnit.MINUTES.between(startRangeAt, endRangeAt).toInt()
                    } else {
                        // value 필드의 분 사용
                            it.value?.toIntOrNull() ?: 0
                                }
                        nursingDuration += duration
                    }
                    // Only whole numbers add: "120" adds 120, while "120.5" or an empty value adds
                    // nothing.
                    4 -> it.value?.toIntOrNull()?.let { vol -> milkVolume += vol.toInt() }
                    // Each diaper record counts once, whatever its value holds.
                    6 -> diaperCount += 1 // 기저귀 개수
                    5 -> { // 수면 시간
                    val startRangeAt = it.startAt
                    val endRangeAt = it.endAt
                    // Timed sleep is minutes over 60, so 90 minutes adds 1.5 hours; otherwise the
                    // value is already read as hours.
                    val duration = if (startRangeAt != null && endRangeAt != null) {
                            // 시작 시각부터 종료 시각까지의 시간 계산
                        ChronoUnit.MINUTES.between(startRangeAt, endRangeAt) / 60f
                    } else {
                        // value 필드의 시간 사용
                            it.value?.toFloatOrNull() ?: 0f
                            }
                        sleepDurationHours += duration
                    }
                }
            }
            DailyRoutineStats(
                date = today!!,
                totalBottleMl = milkVolume,
                totalNursingMinutes = nursingDuration,
                diaperCount = diaperCount,
                sleepHours = sleepDurationHours
            )
        }

        // 2단계: 성장 데이터 계산
        val weightList = measurementRecords.filter { it.recordTypeId == 7 }.sortedWith(StartAtComparator(5))
        val heightList = measurementRecords.filter { it.recordTypeId == 8 }.sortedWith(StartAtComparator(6))
        // Whichever record the comparator puts first is treated as current; if its value does not
        // parse, the weight is null but its date and age are still shown.
        val weightRecord = weightList.firstOrNull()
        val heightRecord = heightList.firstOrNull()
        val currentGrowthDataCalculated = CurrentGrowthData(
            weight = weightRecord?.value?.toFloatOrNull(),
            height = heightRecord?.value?.toFloatOrNull(),
            weightDate = weightRecord?.startAt?.let { it.atZone(ZoneId.systemDefault()).toLocalDate() },
            heightDate = heightRecord?.startAt?.let { it.atZone(ZoneId.systemDefault()).toLocalDate() },
            weightAge = birthDate?.let { b -> weightRecord?.startAt?.let { s -> GrowthViewModel.formatAgeDetailed(b, s.atZone(ZoneId.systemDefault()).toLocalDate()) } },
            heightAge = birthDate?.let { b -> heightRecord?.startAt?.let { s -> GrowthViewModel.formatAgeDetailed(b, s.atZone(ZoneId.systemDefault()).toLocalDate()) } }
        )

        // 3단계: 성장 히스토리 계산
        val weightHistoryMapped = measurementRecords.filter { it.recordTypeId == 7 }.mapNotNull { r ->
            val v = r.value?.toFloatOrNull() ?: return@mapNotNull null
            // A point needs both a parseable value and a startAt, and its age text is null when
            // birthDate is unknown.
            val d = r.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: return@mapNotNull null
            GrowthPoint(d, v, birthDate?.let { b -> GrowthViewModel.formatAgeDetailed(b, d) })
        }.sortedWith(StartAtComparator(7))
        val heightHistoryMapped = measurementRecords.filter { it.recordTypeId == 8 }.mapNotNull { r ->
            val v = r.value?.toFloatOrNull() ?: return@mapNotNull null
            val d = r.startAt?.atZone(ZoneId.systemDefault())?.toLocalDate() ?: return@mapNotNull null
            GrowthPoint(d, v, birthDate?.let { b -> GrowthViewModel.formatAgeDetailed(b, d) })
        }.sortedWith(StartAtComparator(8))
        // Growth cards are built only from three or more points; two or fewer give an empty list.
        val weightSpurtsCalculated = if (weightHistoryMapped.size > 2) {
            repository.buildGrowthCards(weightHistoryMapped, "kg", birthDate)
        } else {
            emptyList()
        }
        val heightSpurtsCalculated = if (heightHistoryMapped.size > 2) {
            repository.buildGrowthCards(heightHistoryMapped, "cm", birthDate)
        } else {
            emptyList()
        }

        // 4단계: 건강 통계 계산
        val thisYearStart = periodStart!!
        val thisYearRecords = sinceBirthRecords.filter { record ->
            (record.startAt?.let { ts -> ts >= thisYearStart } ?: false)
        }
        // Undated records rank as EPOCH, so they win only when no record has a date; an empty list
        // gives null.
        val latestRecord = sinceBirthRecords.maxByOrNull { it.startAt ?: java.time.Instant.EPOCH }
        // thisYearTreatments is always 0 here.
        val healthStatsCalculated = HealthStats(
            thisYearSick = thisYearRecords.count { it.recordTypeId == 11 },
            thisYearInjury = thisYearRecords.count { it.recordTypeId == 12 },
            thisYearTreatments = 0,
            totalRecords = sinceBirthRecords.size,
            recentRecord = latestRecord
        )

        // 5단계: 통계 카드용 데이터 계산 (기록 유형 1, 18, 16, 17, 9, 10 순서의 개수)
    val recordTypeStatsCalculated = RecordTypeStats(
            milestoneRecords.count { it.recordTypeId == 1 },
            milestoneRecords.count { it.recordTypeId == 18 },
            milestoneRecords.count { it.recordTypeId == 16 },
            milestoneRecords.count { it.recordTypeId == 17 },
            milestoneRecords.count { it.recordTypeId == 9 },
            milestoneRecords.count { it.recordTypeId == 10 }
        )

        // 상태 업데이트
        repository.uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                shouldShowTodaySummary = hasRecentFeeding,
                todayStats = todayStatsCalculated,
                hasGrowthData = measurementRecords.isNotEmpty(),
                currentGrowthData = currentGrowthDataCalculated,
                weightHistory = weightHistoryMapped,
                heightHistory = heightHistoryMapped,
                healthStats = healthStatsCalculated,
                recordTypeStats = recordTypeStatsCalculated,
                heightSpurts = heightSpurtsCalculated,
                weightSpurts = weightSpurtsCalculated
            )
        }
    }
}
