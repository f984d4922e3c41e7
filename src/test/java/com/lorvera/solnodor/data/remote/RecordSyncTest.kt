/*
 * Checks RecordRepository from local save to the server and back. Rows are created and edited
 * locally, uploaded through syncUp, and pulled by a second device from repos.anotherDevice through
 * syncRecords. Each test signs up a fresh account first. Uploading tests need a baby known to both
 * the database and the server, which repos.serverBaby provides. The photo and voice tests write a
 * real file, or name a missing one, under the context's files directory to drive the media part of
 * the upload.
 */
package com.lorvera.solnodor.data.remote

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import java.awt.image.BufferedImage
import java.io.File
import java.time.Instant
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * RecordRepository and SyncManager, wired as SwitchingProvider wires them, over an in-memory
 * AppDatabase and the local backend stand-in.
 */
class RecordSyncTest : DiaryTest(online = true) {
    @Before
    fun signUp() = repos.signUp("sync")

    @Test
    fun aRecordIsSavedReadBackAndAnEditWaitsForUpload() = runBlocking {
        val db = repos.db
        val records = repos.records
        val at = Instant.parse("2024-05-01T08:30:00Z")
        // createRecord returns the new row's local id, which is used below to find it in the sync
        // sets.
        val id = records.createRecord(babyId = 7, type = 9, startAt = at, note = "第一次翻身")
        assertEquals(listOf("第一次翻身"), records.getRecordsForBaby(7).first().map { it.note })

        // A voice note keeps its duration where the timeline reads it.
        val voice = records.insertRecord(RecordEntity(babyId = 7, recordTypeId = 15, startAt = at, processedPath = "/a.m4a", metadata = """{"duration":42}"""))
        // The metadata JSON is stored and returned as the exact same string.
        assertEquals("""{"duration":42}""", records.getRecordById(voice)!!.metadata)

        // Once on the server, an edit puts the record back into the upload set.
        db.recordDao().markCreatedAsSynced(id, 901, at)
        // A record just marked as synced has no pending update.
        assertTrue(db.recordDao().getUnsyncedUpdates().isEmpty())
        records.updateRecord(records.getRecordById(id)!!.copy(note = "翻身了"))
        // updateRecord flags the edit, so the row reappears among the unsynced updates.
        assertEquals(listOf(id), db.recordDao().getUnsyncedUpdates().map { it.id })
    }

    @Test
    fun aRecordSyncedUpComesDownOnAnotherDevice() = runBlocking {
        val (phoneBaby, serverBabyId) = repos.serverBaby()
        val onPhone = repos.records
        val id = onPhone.createRecord(babyId = phoneBaby, type = 9, startAt = Instant.parse("2024-05-01T08:30:00Z"), note = "first steps")
        // The first syncUp creates the record on the server and stores the returned serverId
        // locally.
        onPhone.syncUp(phoneBaby).getOrThrow()
        val serverId = onPhone.getRecordById(id)!!.serverId
        assertTrue(serverId > 0)

        onPhone.updateRecord(onPhone.getRecordById(id)!!.copy(note = "first steps, alone"))
        onPhone.syncUp(phoneBaby).getOrThrow()
        // The second syncUp sends the edit as an update and leaves no pending updates.
        assertTrue(repos.db.recordDao().getUnsyncedUpdates().isEmpty())

        // anotherDevice has its own database, so the only data that reaches it comes from the
        // server.
        val tablet = repos.anotherDevice()
        // The tablet links its own baby row to the server baby through serverId, and syncRecords
        // fetches records for that baby.
        val tabletBaby = tablet.db.babyDao().insert(BabyEntity(userId = tablet.session.getUserId(), name = "Noa", serverId = serverBabyId))
        val onTablet = tablet.records
        onTablet.syncRecords(tabletBaby).getOrThrow()
        val back = onTablet.getRecordsForBaby(tabletBaby).first().single()
        assertEquals(serverId, back.serverId)
        // The downloaded note is the edited one, so the update reached the server.
        assertEquals("first steps, alone", back.note)
        // startAt survives the round trip unchanged.
        assertEquals(Instant.parse("2024-05-01T08:30:00Z"), back.startAt)
    }

    @Test
    fun anImportedPhotoIsBackedUpAndTheServerGetsItsAddress() = runBlocking {
        val (baby, serverBabyId) = repos.serverBaby()
        val photo = File(repos.context.filesDir, "IMG_0001.jpg")
        // A real 64 by 48 JPEG is written so the upload has an actual image file to send.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        val records = repos.records
        val id = records.createPhotoRecord(baby, photo.absolutePath, Instant.parse("2024-05-02T10:00:00Z"))
        // The imported photo is known by its source path.
        assertEquals(setOf(photo.absolutePath), records.getImportedMediaPaths(baby))

        records.syncUp(baby).getOrThrow()
        // After backup, the record's value is an http URL, and the server stores the same URL for
        // it.
        val url = records.getRecordById(id)!!.value!!
        assertTrue(url.startsWith("http"))
        val onServer = repos.api.getRecords(mapOf("baby_id" to serverBabyId)).body()!!.records.single()
        assertEquals(url, onServer.value)
        // The backup stats count one synced photo.
        assertEquals(1, records.getBackupStats(baby).syncedPhotos)
    }

    @Test
    fun aVoiceNoteWhoseFileIsGoneDoesNotStallTheNextBackup() = runBlocking {
        val (baby, _) = repos.serverBaby()
        val records = repos.records
        val gone = File(repos.context.filesDir, "voice_gone.m4a").absolutePath
        // processedPath names a file that was never created.
        records.insertRecord(RecordEntity(babyId = baby, recordTypeId = 15, startAt = Instant.parse("2024-05-03T09:00:00Z"), processedPath = gone))
        // The first backup must still succeed with the file missing.
        records.syncUp(baby).getOrThrow()
        // The next backup meets the same voice note again and must not wait on the first one's upload.
        withTimeout(10_000) { records.syncUp(baby).getOrThrow() }
    }
}
