package com.lorvera.solnodor.data.repository

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.AppDatabase
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * BabyRepository, wired as SwitchingProvider wires it, over an in-memory AppDatabase per device and
 * the local backend stand-in.
 */
class BabyRepositoryTest : DiaryTest(online = true) {
    @Test
    fun aBabyCreatedOnOneDeviceIsListedOnAnother() = runBlocking {
        repos.signUp("babies")
        val babies = repos.babyRepository
        val localId = babies.createBaby("Mia", 2, LocalDate.of(2024, 3, 1))
        assertEquals(listOf("Mia"), babies.getAllBabiesList().map { it.name })
        val serverId = babies.getBabyById(localId)!!.serverId
        assertTrue(serverId > 0)

        val tablet = repos.anotherDevice().babyRepository
        tablet.syncBabies("Test").getOrThrow()
        val listed = tablet.getAllBabiesList().single()
        assertEquals("Mia" to serverId, listed.name to listed.serverId)
        assertEquals(LocalDate.of(2024, 3, 1), listed.birth)
    }
}
