package com.lorvera.solnodor.data.repository

import app.diary.DiaryRepositories
import com.lorvera.solnodor.data.local.AppDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * BabyRepository, wired as SwitchingProvider wires it, over an in-memory AppDatabase per device and
 * the local backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BabyRepositoryTest {
    @get:Rule
    val phone = DiaryRepositories(online = true)

    @Test
    fun aBabyCreatedOnOneDeviceIsListedOnAnother() = runBlocking {
        phone.signUp("babies")
        val babies = phone.babyRepository
        val localId = babies.createBaby("Mia", 2, LocalDate.of(2024, 3, 1))
        assertEquals(listOf("Mia"), babies.getAllBabiesList().map { it.name })
        val serverId = babies.getBabyById(localId)!!.serverId
        assertTrue(serverId > 0)

        val tablet = phone.anotherDevice().babyRepository
        tablet.syncBabies("Test").getOrThrow()
        val listed = tablet.getAllBabiesList().single()
        assertEquals("Mia" to serverId, listed.name to listed.serverId)
        assertEquals(LocalDate.of(2024, 3, 1), listed.birth)
    }
}
