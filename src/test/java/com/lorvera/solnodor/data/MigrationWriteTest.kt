/*
 * Checks the migration from ObjectBox-shaped models into Room. DataConverter maps each old object
 * to a Room-side form, and RoomWriterImpl writes it and resolves a record's old baby_id against
 * babies already written. Each test gets a fresh in-memory AppDatabase, so babies must be written
 * before their records. The writer needs a CurrentBabyManager built on UserSessionManager and a
 * Provider for the same database's babyDao. The session test shows that a newly built
 * UserSessionManager sees a session saved by another one.
 */
package com.lorvera.solnodor.data

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.migration.converter.DataConverter
import com.lorvera.solnodor.data.migration.impl.RoomWriterImpl
import com.lorvera.solnodor.data.migration.model.ObjectBoxBaby
import com.lorvera.solnodor.data.migration.model.ObjectBoxRecord
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UserSessionManager
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Old ObjectBox-format rows converted by DataConverter and written by RoomWriterImpl into the Room
 * database; the session the repositories read comes from UserSessionManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MigrationWriteTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Rebuilt before each test and closed after it, so no rows carry over between tests.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the test thread call the DAOs directly without Room's
        // main-thread check throwing.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun oldRecordMovesIntoRoomUnderTheMigratedBaby() = runBlocking {
        val session = UserSessionManager(context, db)
        // The Provider hands CurrentBabyManager the babyDao of the same in-memory database the
        // writer fills, and only when it is asked for.
        val writer = RoomWriterImpl(db, CurrentBabyManager(context, session, Provider { db.babyDao() }))
        // baby_id 500 becomes the Room row's serverId, which is how the record's baby_id of 500 is
        // matched below.
        val oldBaby = ObjectBoxBaby(id = 1, baby_id = 500, user_id = 42, name = "小米", gender = 1)
        val oldRecord = ObjectBoxRecord(
            id = 9, record_id = 7001, baby_id = 500, record_type_id = 9,
            start_at = Date(1_714_550_000_000), note = "第一次翻身",
        )
        // The baby is written first because the record step looks up its baby among rows already
        // in Room.
        assertTrue(writer.writeBabyData(listOf(DataConverter.convertBaby(oldBaby))).success)
        val written = writer.writeRecordData(listOf(DataConverter.convertRecord(oldRecord)))
        assertEquals(1L, written.recordsWritten)

        val baby = db.babyDao().getByServerId(500)!!
        val moved = db.recordDao().getByServerId(7001)!!
        // The record points at the Room baby's local id, not at the old value 500.
        assertEquals(baby.id, moved.babyId)
        assertEquals("第一次翻身", moved.note)
        // The old java.util.Date becomes an Instant with the same epoch milliseconds,
        // 1,714,550,000,000.
        assertEquals(1_714_550_000_000, moved.startAt!!.toEpochMilli())
        // Writing the same old record again updates the row it made instead of adding one.
        writer.writeRecordData(listOf(DataConverter.convertRecord(oldRecord)))
        assertEquals(1, db.recordDao().getAll().size)
    }

    @Test
    fun recordOfAnUnknownBabyIsSkipped() = runBlocking {
        val session = UserSessionManager(context, db)
        val writer = RoomWriterImpl(db, CurrentBabyManager(context, session, Provider { db.babyDao() }))
        // baby_id 999 matches no migrated baby because this test writes none.
        val orphan = ObjectBoxRecord(id = 3, record_id = 8001, baby_id = 999, record_type_id = 9, note = "x")
        val result = writer.writeRecordData(listOf(DataConverter.convertRecord(orphan)))
        assertEquals(0L, result.recordsWritten)
        // The record is counted as skipped and the batch still returns a result.
        assertEquals(1L, result.recordsSkipped)
        assertTrue(db.recordDao().getAll().isEmpty())
    }

    @Test
    fun oldRecordTypesOutsideTheKnownRangeBecomeNotes() {
        // 150 passes through unchanged, while 0 and 201 both map to 10. So the accepted range
        // includes 150 but neither 0 nor 201.
        assertEquals(150, DataConverter.convertRecordType(150))
        assertEquals(10, DataConverter.convertRecordType(0))
        assertEquals(10, DataConverter.convertRecordType(201))
    }

    @Test
    fun sessionIsSavedAndSignedOut() {
        val session = UserSessionManager(context, db)
        assertFalse(session.isUserLoggedIn())
        session.saveSession(token = "t-1", userId = 42, email = "a@b.c")
        // The login check is cached for a second; a manager opened afterwards reads the stored session.
        val reopened = UserSessionManager(context, db)
        // isLoggedIn is read through .value with no suspend call, and the fresh manager already
        // reports true.
        assertTrue(reopened.isLoggedIn.value)
        assertEquals(42L, reopened.getUserId())
        // clearSession must clear the stored session and not only this instance's state, since the
        // third manager then reports signed out.
        reopened.clearSession()
        assertFalse(UserSessionManager(context, db).isUserLoggedIn())
    }
}
