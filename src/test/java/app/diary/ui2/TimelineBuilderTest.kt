/*
 * Builds records by hand with fixed ids and local wall-clock times and passes them straight to
 * TimelineBuilder.buildDateGroups, with no database or view model. The tests check grouping by
 * day, routine totals, event times, and which URL an audio with an empty remote URL ends up with.
 */
package app.diary.ui2

import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The timeline job: TimelineBuilder puts each day's records into one DateGroup, routine records
 * into that day's routine summary, other records into its event list and the day's note into its
 * summary.
 */
class TimelineBuilderTest {
    /**
     * The system zone is used both to build and to read back times, so a record made at 10:05
     * shows as 10:05.
     */
    private val zone = ZoneId.systemDefault()
    private val day1 = LocalDate.of(2024, 3, 1)
    private val day2 = LocalDate.of(2024, 3, 2)

    /**
     * endAt is set only when minutes is positive; createdAt is always the same instant as startAt.
     */
    private fun record(id: Long, type: Int, day: LocalDate, at: LocalTime, minutes: Long = 0, note: String? = null): RecordEntity {
        val start = day.atTime(at).atZone(zone).toInstant()
        return RecordEntity(id = id, babyId = 1, recordTypeId = type, startAt = start,
            endAt = if (minutes > 0) start.plusSeconds(minutes * 60) else null, note = note, createdAt = start)
    }

    @Test
    fun recordsAreGroupedByDay() {
        val records = listOf(
            record(1, 2, day1, LocalTime.of(8, 0), minutes = 90),
            record(2, 2, day1, LocalTime.of(12, 0), minutes = 45),
            record(3, 9, day2, LocalTime.of(10, 5), note = "第一次翻身"),
            record(4, 10, day2, LocalTime.of(21, 0), note = "今天很开心"),
        )
        // The 2024-01-01 date passed here is earlier than both days.
        val groups = TimelineBuilder().buildDateGroups(records, emptyMap(), emptyList(), LocalDate.of(2024, 1, 1), true)

        assertEquals(listOf(day1, day2), groups.map { it.date })
        val first = groups[0]
        assertEquals(listOf(2), first.routines.map { it.type })
        // Worked numbers: two type 2 records of 90 and 45 minutes give 135 minutes, that is 2
        // hours 15 minutes.
        assertEquals("2次 / 2时15分", first.routines.single().value)
        // day1 holds only type 2 records, which all go into the routines, so no events are left.
        assertEquals(emptyList<Any>(), first.events)
        val second = groups[1]
        // The type 10 note becomes the summary, and only the type 9 record is listed among the
        // events.
        assertEquals("今天很开心", second.summary)
        assertEquals(listOf("第一次翻身"), second.events.map { it.note })
        assertEquals("10:05", second.events.single().time)
    }

    @Test
    fun anAudioWithAnEmptyRemoteUrlKeepsItsLocalFile() {
        // The empty valueEn is the blank remote URL; processedPath is the local file expected in
        // its place.
        val audio = record(5, 15, day1, LocalTime.of(9, 0)).copy(valueEn = "", processedPath = "/data/audio/5.m4a")
        val note = record(6, 9, day1, LocalTime.of(10, 0), note = "第一次叫妈妈")
        // The map links audio record 5 to note record 6.
        val group = TimelineBuilder().buildDateGroups(listOf(audio, note), mapOf(5L to 6L), emptyList(), LocalDate.of(2024, 1, 1), true).single()

        // The path is checked both on the note's attached audio and on the audio record's own
        // entry.
        assertEquals(listOf("/data/audio/5.m4a"), group.events.single { it.id == 6L }.audios.map { it.url })
        assertEquals("/data/audio/5.m4a", group.events.single { it.id == 5L }.audioUrl)
    }
}
