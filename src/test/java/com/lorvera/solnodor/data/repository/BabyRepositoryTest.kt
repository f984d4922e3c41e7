/*
 * Runs three sync cases on a signed-up account. A baby created online gets a server id and reaches
 * a second device through syncBabies. An edit saved through a repository that cannot connect is
 * pushed by the next sync of the connected one, which shares its database. findOrphanedBabies
 * flags nothing once the backend is stopped.
 */
package com.lorvera.solnodor.data.repository

import app.diary.DiaryTest
import com.lorvera.solnodor.data.local.AppDatabase
import com.lorvera.solnodor.data.remote.ApiService
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.LocalBackend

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
        // A positive id shows createBaby uploads the baby at once while online.
        assertTrue(serverId > 0)

        val tablet = repos.anotherDevice().babyRepository
        tablet.syncBabies("Test").getOrThrow()
        val listed = tablet.getAllBabiesList().single()
        assertEquals("Mia" to serverId, listed.name to listed.serverId)
        assertEquals(LocalDate.of(2024, 3, 1), listed.birth)
    }

    @Test
    fun anEditMadeOfflineReachesTheServerOnTheNextSync() = runBlocking {
        repos.signUp("babies")
        val babies = repos.babyRepository
        val localId = babies.createBaby("Mia", 2, LocalDate.of(2024, 3, 1))
        val offline = with(repos) {
            // Nothing listens on loopback port 9, so every call fails to connect; Retrofit
            // requires the base URL to end in a slash.
            val closedPort = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl("http://127.0.0.1:9/").build()
            // It shares db, session and sync with repos, so the edit lands in the table the
            // connected repository syncs.
            BabyRepository(db.babyDao(), db.recordDao(), closedPort.create(ApiService::class.java), helper, session, sync, AuthenticationHelper(helper), this.babies)
        }
        offline.updateBaby(babies.getBabyById(localId)!!.copy(name = "Mila"))

        babies.syncBabies("Test").getOrThrow()
        assertEquals("Mila", babies.getBabyById(localId)!!.name)
        assertEquals(listOf("Mila"), repos.api.getBabies(emptyMap()).body()!!.babies!!.map { it.name })
    }

    @Test
    fun aBabyUploadedSinceTheLastSyncIsNoOrphanWhenTheServerCannotBeReached() = runBlocking {
        repos.signUp("babies")
        val babies = repos.babyRepository
        babies.createBaby("Mia", 2, LocalDate.of(2024, 3, 1))
        babies.syncBabies("Test").getOrThrow()
        babies.createBaby("Leo", 1, LocalDate.of(2025, 1, 5))

        LocalBackend.start().stop()
        // Both babies were uploaded on creation, so neither is reported although the server gives
        // no answer.
        assertEquals(emptyList<String>(), babies.findOrphanedBabies().map { it.name })
    }
}
