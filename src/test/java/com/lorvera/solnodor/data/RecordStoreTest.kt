/*
 * Exercises Room DAOs on real in-memory SQLite. Records go in through a helper that fixes type 9
 * and uses one instant for start, creation and modification, and they are read back by id, by
 * baby, by server id and by sync state. The search test runs SearchRepository over
 * SimpleSearchEngine and ChineseSearchOptimizer on the same recordDao. The address test fills a
 * separate AddressDatabase with raw SQL and reads it through AddressRepository. AppDatabase is
 * opened before and closed after each test, and the address test opens and closes its own
 * database.
 */
package com.lorvera.solnodor.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.local.AddressDatabase
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.repository.AddressRepository
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.search.ChineseSearchOptimizer
import com.lorvera.solnodor.data.search.SearchQueryBuilder
import com.lorvera.solnodor.data.search.SearchRepository
import com.lorvera.solnodor.data.search.SimpleSearchEngine
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Room database (AppDatabase_Impl and its DAOs) on a real in-memory SQLite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordStoreTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * No serverId is given, so every record built here starts in the unsynced-creates set.
     */
    private fun note(babyId: Long, text: String, at: Instant) =
        RecordEntity(babyId = babyId, recordTypeId = 9, note = text, startAt = at, createdAt = at, modifiedAt = at)

    @Test
    fun recordIsSavedAndReadBack() = runBlocking {
        val at = Instant.parse("2024-05-01T08:30:00Z")
        val id = db.recordDao().insert(note(7, "第一次翻身", at))
        val back = db.recordDao().getById(id)!!
        assertEquals("第一次翻身", back.note)
        assertEquals(at, back.startAt)
        // getRecordsForBaby returns a Flow and first takes its current list. Baby 8 has no rows,
        // so it yields an empty list rather than null.
        assertEquals(listOf(id), db.recordDao().getRecordsForBaby(7).first().map { it.id })
        assertEquals(0, db.recordDao().getRecordsForBaby(8).first().size)
        // A record without a serverId is waiting for upload; marking it created gives it one.
        assertEquals(listOf(id), db.recordDao().getUnsyncedCreates().map { it.id })
        // This sets serverId 901, which takes the row out of getUnsyncedCreates and makes it
        // findable by that id.
        db.recordDao().markCreatedAsSynced(id, 901, at, at)
        assertEquals(id, db.recordDao().getByServerId(901)!!.id)
        assertTrue(db.recordDao().getUnsyncedCreates().isEmpty())
        db.recordDao().deleteById(id)
        // After deleteById, getById returns null rather than throwing.
        assertNull(db.recordDao().getById(id))
    }

    @Test
    fun searchFindsTheSavedRecord() = runBlocking {
        val at = Instant.now().minusSeconds(3600)
        db.recordDao().insert(note(7, "宝宝第一次翻身", at))
        db.recordDao().insert(note(7, "洗澡", at))
        // SimpleSearchEngine reads the same recordDao, so it finds the two rows inserted above
        // with no extra setup.
        val search = SearchRepository(db, SearchQueryBuilder(), SimpleSearchEngine(db.recordDao(), ChineseSearchOptimizer()))
        // The query matches inside the longer note and leaves the other note out.
        val found = search.searchFullText(7, "翻身")
        assertEquals(listOf("宝宝第一次翻身"), found.map { it.note })
        // Search is per baby: the same query for baby 8 finds nothing.
        assertTrue(search.searchFullText(8, "翻身").isEmpty())
    }

    @Test
    fun addressPickerListsProvincesThenTheirCities() = runBlocking {
        val lookup = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AddressDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        // Raw SQL through openHelper sets the ids, district_ids and parent links directly.
        val sql = lookup.openHelper.writableDatabase
        // parent_id 0 marks a province. The third row has parent_id 11, the first province's
        // district_id, so it is that province's only child.
        for (row in listOf(arrayOf<Any>(1, 11, 0, "浙江省", "330000"), arrayOf<Any>(2, 12, 0, "江苏省", "320000"), arrayOf<Any>(3, 1101, 11, "杭州市", "330100"))) {
            sql.execSQL("INSERT INTO districts (id, district_id, parent_id, name, code) VALUES (?, ?, ?, ?, ?)", row)
        }
        val addresses = AddressRepository(lookup.addressDao())
        // Id 1 is listed before id 2, so the order is not by ascending code, where 320000 would
        // come first.
        assertEquals(listOf("浙江省", "江苏省"), addresses.getProvinces().map { it.name })
        // getChildren takes a district_id, not a row id: 11 is the first province's district_id,
        // while its row id is 1.
        assertEquals(listOf("杭州市"), addresses.getChildren(11).map { it.name })
        lookup.close()
    }
}
