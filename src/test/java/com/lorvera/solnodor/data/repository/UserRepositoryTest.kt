package com.lorvera.solnodor.data.repository

import app.diary.DiaryTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * UserRepository (and the VIP limits that read its session) against the local backend stand-in,
 * over the network stack SwitchingProvider wires.
 */
class UserRepositoryTest : DiaryTest(online = true) {
    private val users = repos.users
    private val session = repos.session

    @Test
    fun signUpThenSignInByEmail() = runBlocking {
        val email = "user${System.nanoTime()}@example.com"
        val registered = users.signUp(email, "secret1").getOrThrow()
        users.signOut().getOrThrow()
        assertNull(session.getAccessToken())

        val signedIn = users.signIn(email, "secret1").getOrThrow()
        assertEquals(registered.id, signedIn.id)
        // isLoggedIn caches its answer for a second, so the session's own fields are read here.
        assertNotNull(session.getAccessToken())
        assertEquals(signedIn.id, session.getUserId())
        assertEquals(email, session.getEmail())
        assertEquals(signedIn.id, users.fetchProfile().getOrThrow().id)
    }

    @Test
    fun anUnpaidAccountKeepsTheDailyPhotoLimit() = runBlocking {
        repos.signUp("free")
        users.fetchVipStatus().getOrThrow()
        val limits = repos.vip

        assertEquals(UserType.NORMAL, limits.getUserType())
        assertEquals(ImportLimitResult.Allowed, limits.checkPhotoImportLimit(VipLimitManager.NORMAL_DAILY_PHOTO_LIMIT))
        assertTrue(limits.checkPhotoImportLimit(VipLimitManager.NORMAL_DAILY_PHOTO_LIMIT + 1) is ImportLimitResult.PhotoLimitExceeded)
    }
}
