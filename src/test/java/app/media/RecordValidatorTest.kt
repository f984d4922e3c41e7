package app.media

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.entity.RecordEntity
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The editor's pre-save check of a weight against the baby's previous weight record, read back
 * through RecordRepository from an in-memory AppDatabase.
 */
class RecordValidatorTest : DiaryTest() {
    private val db = repos.db

    private fun validator() = RecordValidator(repos.records)

    @Test
    fun aWeightMoreThanTenPercentBelowThePreviousOneIsFlagged() = runBlocking {
        val before = Instant.parse("2024-05-01T08:00:00Z")
        db.recordDao().insert(RecordEntity(babyId = 3, recordTypeId = 7, startAt = before, value = "8.0"))
        val validator = validator()

        val drop = validator.validateRecord(3, 7, before.plus(Duration.ofDays(10)), null, "7.0", null, -1L)
        assertEquals(listOf(ValidationWarning("体重比上次记录少了 1kg (上次 8kg)，请确认是否正确", ValidationWarning.Severity.MEDIUM)), drop)

        // +0.3 kg in 10 days (0.9 kg a month) is within the 2 kg limit below 10 kg: no warning.
        assertEquals(emptyList<ValidationWarning>(), validator.validateRecord(3, 7, before.plus(Duration.ofDays(10)), null, "8.3", null, -1L))
        // An unparsable weight gives no weight warning at all.
        assertNull(validator.validateWeight(3, "abc", before.plus(Duration.ofDays(10)), -1L))
    }
}
