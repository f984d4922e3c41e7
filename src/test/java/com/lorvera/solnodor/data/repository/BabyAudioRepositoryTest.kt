/*
 * Checks BabyAudioRepository against an ApiService built with java.lang.reflect.Proxy. The proxy
 * answers every call with one given status and body, and records the call's query map in asked.
 * Each test sets or clears the player's language first. It then checks both the result and the
 * single request made.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvera.solnodor.data.remote.ApiService
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The audio diary's months and month lists as the player reads them from GET /v1/baby_audios,
 * through the repository's own request and parsing; the server's replies are given here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BabyAudioRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit makes a new instance per test method, so this starts empty in each test and single()
     * proves exactly one request went out.
     */
    private val asked = mutableListOf<Map<String, Any?>>()

    private fun repository(code: Int, body: String): BabyAudioRepository {
        // Any method other than getBabyAudios fails the check, carrying the method's name.
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            check(method.name == "getBabyAudios") { method.name }
            @Suppress("UNCHECKED_CAST")
            asked += args[0] as Map<String, Any?>
            // Retrofit's Response.error rejects codes below 400, so code must be 200 or at least
            // 400.
            if (code == 200) Response.success(body.toResponseBody()) else Response.error<Any>(code, body.toResponseBody())
        } as ApiService
        return BabyAudioRepository(context, api)
    }

    @Test
    fun monthsComeOldestFirstInThePlayingLanguage() = runBlocking {
        context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE).edit().putString("PlayingLanguage", "en").commit()
        val repo = repository(200, """[{"id":1,"recorded_date":"2024-03-15"},{"id":2,"recorded_date":"2023-12-30"},
            {"id":3,"recorded_date":"2024-03-02"},{"id":4,"recorded_date":"not a date"}]""")

        // 2024-03-15 and 2024-03-02 fold into (2024, 3), and 2023-12-30 gives (2023, 12). "not a
        // date" is dropped, and ascending order puts 2023 first.
        assertEquals(listOf(2023 to 12, 2024 to 3), repo.getAudioMonths(42L))
        assertEquals("42", asked.single()["baby_ids"])
        assertEquals("en", asked.single()["lang"])
        assertTrue("year" !in asked.single() && "month" !in asked.single())
    }

    @Test
    fun aMonthKeepsPlayableAudiosWithCleanOrCachedUrls() = runBlocking {
        // With no PlayingLanguage stored, the request carries "zh", as checked below.
        context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        // The name joins baby id, date and language, matching audio 3 of baby 7 on 2024-03-01 in
        // zh.
        val cached = File(File(context.cacheDir, "audio_diaries"), "7_2024-03-01_zh.mp3")
        val repo = repository(200, """{"has_audio_right":true,"audios":[
            {"id":1,"baby_id":7,"recorded_date":"2024-03-05","audio_url":"http://b.oss-cn-internal.aliyuncs.com/a.mp3"},
            {"id":2,"baby_id":7,"recorded_date":"2024-03-03","audio_url":""},
            {"id":3,"baby_id":7,"recorded_date":"2024-03-01","audio_url":"https://cdn.example/c.mp3"}]}""")
        cached.writeBytes(byteArrayOf(1, 2, 3))

        val month = repo.ensureMonthAudioLoaded(7L, 2024, 3)

        // Audio 2 is dropped for its empty URL. The rest go by date: 03-01 (id 3) before 03-05 (id
        // 1).
        assertEquals(listOf(3L, 1L), month.map { it.id })
        assertEquals(cached.absolutePath, month[0].audioUrl)
        // The host loses "-internal" and the scheme becomes https.
        assertEquals("https://b.oss-cn.aliyuncs.com/a.mp3", month[1].audioUrl)
        assertEquals(2024, asked.single()["year"])
        assertEquals(3, asked.single()["month"])
        assertEquals("zh", asked.single()["lang"])
    }

    @Test
    fun aMissingRightFailsTheListAndLeavesNoMonths() = runBlocking {
        val repo = repository(403, "{}")

        // The 403 fails this call with the message, while the two calls below turn it into empty
        // lists.
        assertEquals("AUDIO_RIGHT_REQUIRED", repo.getBabyAudios("7").exceptionOrNull()?.message)
        assertEquals(emptyList<Pair<Int, Int>>(), repo.getAudioMonths(7L))
        assertEquals(emptyList<Any>(), repo.ensureMonthAudioLoaded(7L, 2024, 3))
    }
}
