package app.audio

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.diary.DiaryRepositories
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.ui.screen.home.audio.BabyAudioPlayerService
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.Response

/**
 * The audio diary player (J26) and its background playback service (J62) in the running app: the
 * service is bound as Android binds it for AudioPlayerManager's MediaController.
 */
@RunWith(RobolectricTestRunner::class)
class AudioDiaryPlayerTest : AppDriver() {
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    private val service = Robolectric.buildService(BabyAudioPlayerService::class.java)

    // The session's id is process-wide: the service ends with each test.
    @After
    fun endService() {
        service.destroy()
    }

    private fun bindService(): BabyAudioPlayerService {
        val service = service.create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BabyAudioPlayerService::class.java), service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE)))
        return service
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    @Test
    fun theChosenDayPlaysInTheBackgroundService() {
        val service = bindService()
        val manager = AudioPlayerManager(app)
        idleUntil { manager.mediaController != null }
        val days = listOf("2025-03-01", "2025-03-02").mapIndexed { i, day ->
            BabyAudioDto(id = i + 1L, babyId = 42, recordedDate = day, audioUrl = "file:///audio_$day.mp3")
        }

        manager.playTracks(1, days)
        idleUntil { service.sessions.singleOrNull()?.player?.mediaItemCount == 2 }

        val player = service.sessions.single().player
        assertEquals(2, player.mediaItemCount)
        assertEquals("2", player.currentMediaItem?.mediaId)
        assertEquals(2L, manager.currentTrack.value?.id)
    }

    @Test
    fun withoutTheAudioRightThePlayerOffersVip() {
        bindService()
        val repos = DiaryRepositories()
        val babyId = runBlocking { repos.db.babyDao().insert(BabyEntity(serverId = 42, userId = repos.session.getUserId(), name = "小明")) }
        repos.babies.setCurrentBabyId(babyId)
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
            check(method.name == "getBabyAudios") { method.name }
            Response.error<Any>(403, "{}".toResponseBody())
        } as ApiService

        val player = BabyAudioPlayerViewModel(app, BabyAudioRepository(app, api), repos.babies, repos.session, AppPreferencesManager(app),
            OkHttpClient(), repos.db.babyDao(), repos.db.recordDao(), api, PaymentManager(app))
        val state = repos.awaitMain({ player.uiState.value }) { it.showVipDialog }

        assertTrue(state.showVipDialog)
        assertTrue(state.tracks.isEmpty() && !state.isLoading)
    }
}
