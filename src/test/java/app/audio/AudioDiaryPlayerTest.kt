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
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.ui.screen.home.audio.BabyAudioPlayerService
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.LocalDate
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
import standin.backend.LocalBackend

/**
 * The audio diary player (J26) and its background playback service (J62) in the running app: the
 * player's view model loads the baby's audio diary from the server's lists (given here) and plays it
 * through AudioPlayerManager's MediaController in BabyAudioPlayerService, bound as Android binds it.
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

    /** The player of a baby (server id 42) whose server answers every audio list with [reply]. */
    private fun player(repos: DiaryRepositories, reply: (Map<String, Any?>) -> Response<*>): BabyAudioPlayerViewModel {
        // The manager is process-wide; each test's app gets its own.
        AudioPlayerManager.instance = null
        val babyId = runBlocking { repos.db.babyDao().insert(BabyEntity(serverId = 42, userId = repos.session.getUserId(), name = "小明")) }
        repos.babies.setCurrentBabyId(babyId)
        val api = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, args ->
            check(method.name == "getBabyAudios") { method.name }
            @Suppress("UNCHECKED_CAST")
            reply(args[0] as Map<String, Any?>)
        } as ApiService
        val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()
        return BabyAudioPlayerViewModel(app, BabyAudioRepository(app, api), repos.babies, repos.session, AppPreferencesManager(app),
            offline, repos.db.babyDao(), repos.db.recordDao(), api, PaymentManager(app))
    }

    @Test
    fun theNewestDiaryDayPlaysInTheBackgroundService() {
        val service = bindService()
        val month = LocalDate.now().toString().take(7)
        val player = player(DiaryRepositories()) {
            Response.success("""{"has_audio_right":true,"audios":[
                {"id":1,"baby_id":42,"recorded_date":"$month-01","audio_url":"https://cdn.example/1.mp3"},
                {"id":2,"baby_id":42,"recorded_date":"$month-02","audio_url":"https://cdn.example/2.mp3"}]}""".toResponseBody())
        }
        idleUntil { service.sessions.singleOrNull()?.player?.mediaItemCount == 2 }

        assertEquals(listOf(1L, 2L), player.uiState.value.tracks.map { it.id })
        val session = service.sessions.single().player
        assertEquals(2, session.mediaItemCount)
        assertEquals("https://cdn.example/2.mp3", session.currentMediaItem?.localConfiguration?.uri.toString())
    }

    @Test
    fun withoutTheAudioRightThePlayerOffersVip() {
        bindService()
        val repos = DiaryRepositories()

        val player = player(repos) { Response.error<Any>(403, "{}".toResponseBody()) }
        val state = repos.awaitMain({ player.uiState.value }) { it.showVipDialog }

        assertTrue(state.showVipDialog)
        assertTrue(state.tracks.isEmpty() && !state.isLoading)
    }

    // J26's purchase: past the free trial the trial-end audio opens the pay options (PaymentMethodsContent); Alipay
    // answers "failed" here, so the order stays unpaid.
    @Test
    fun pastTheTrialThePurchaseOffersAlipayAndWeChatAndTheOrderStaysUnpaid() {
        AudioPlayerManager.instance = null
        bindService()
        logInWithABaby("audiobuy@example.com")
        LocalBackend.start().endAudioTrial("audiobuy@example.com")
        clickIcon("有声日记")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("支付宝支付 (推荐)", "微信支付 (未安装，不可用)")))
        click("立即购买")
        settle(60)
        dialog = null
        start()
        click("我的")
        click("存储空间")
        assertTrue(texts().toString(), texts().containsAll(listOf("¥68", "未支付")))
    }

    @Test
    fun homeOpensTheAudioDiaryWhichOffersVipWithoutTheAudioRight() {
        AudioPlayerManager.instance = null
        bindService()
        logInWithABaby("audio@example.com")
        start()
        clickIcon("有声日记")
        assertTrue(texts().toString(), texts().any { it.contains("升级VIP") })
    }
}
