package app.audio

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import app.diary.DiaryRepositories
import com.lorvera.solnodor.AppDriver
import com.lorvera.solnodor.SingletonCImpl
import com.lorvera.solnodor.SolnoDorApp
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.getCurrentBabyId
import com.lorvera.solnodor.ui.screen.home.audio.BabyAudioPlayerService
import java.io.IOException
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.ZoneId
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
 * The audio diary player and its background playback service in the running app: the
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

    // The audio diary against the stand-in: 生成我的有声日记 (PlaybackAction 2) has the server make both diary days' audio;
    // 从最早记录开始 (kind 1) lists them from the baby's months and plays the earliest from the stand-in's file in
    // BabyAudioPlayerService; 重制今日音频 (kind 3) shows 正在重制音频... while the server makes that day's file again.
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theSheetGeneratesPlaysAndRegeneratesTheDiaryDaysFromTheStandIn() {
        AudioPlayerManager.instance = null
        val service = bindService()
        logInWithABaby("audiolist@example.com")
        val graph = ApplicationProvider.getApplicationContext<SolnoDorApp>().generatedComponent() as SingletonCImpl
        val days = listOf(LocalDate.now().minusDays(40), LocalDate.now())
        val serverId = runBlocking {
            val babyId = (graph.currentBabyManagerProvider.get() as CurrentBabyManager).getCurrentBabyId()
            for (day in days) {
                val at = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
                SingletonCImpl.recordRepositoryProvider(graph).get().run {
                    insertRecord(RecordEntity(babyId = babyId, recordTypeId = 9, startAt = at, note = "日记 $day"))
                    insertRecord(RecordEntity(babyId = babyId, recordTypeId = 1, startAt = at, value = "https://images.example/$day.jpg"))
                }
            }
            graph.babyDao().getById(babyId)!!.serverId
        }
        start()
        LocalBackend.start().giveAudioRight("audiolist@example.com")
        clickIcon("有声日记")
        dialog = latestDialog()
        click("开始收听")
        fun sheet(row: String) {
            dialog = null
            clickIcon("设置")
            dialog = latestDialog()
            click(row)
            dialog = null
            settle()
        }
        sheet("生成我的有声日记")
        assertTrue(texts().toString(), "AI 正在全力为您制作成长日记音频，请稍后刷新列表查看" in texts())

        sheet("从最早记录开始")
        idleUntil { service.sessions.singleOrNull()?.player?.currentMediaItem != null }
        val key = "audio/$serverId/${days[0]}_zh.wav"
        assertEquals(days.map { it.toString() }, AudioPlayerManager.instance!!.playlist.value.map { it.recordedDate }.distinct())
        val url = System.getProperty(LocalBackend.BASE_URL_SETTING).replace("http://", "https://") + key
        assertEquals(url, service.sessions.single().player.currentMediaItem?.localConfiguration?.uri.toString())

        val file = LocalBackend.start().ossObject(key)
        dialog = null
        clickIcon("设置")
        dialog = latestDialog()
        assertTrue(texts().toString(), texts().containsAll(listOf("从最早记录开始", "从指定日期开始播放...", "播放模式切换", "生成我的有声日记",
            "扫描新发布的日记，生成有声版", "重制今日音频", "重新合成当前播放日子的日记音频")))
        action("重制今日音频", SemanticsActions.OnClick)()
        dialog = null
        // The main looper runs the countdown's delays at once: its tasks are taken one by one to see the overlay.
        val overlay = (1..100).any {
            shadowOf(Looper.getMainLooper()).runOneTask()
            root.measureAndLayoutForTest()
            "正在重制音频..." in texts()
        }
        assertTrue(texts().toString(), overlay)
        settle()
        assertTrue(texts().toString(), "正在重制音频..." !in texts())
        assertTrue(!LocalBackend.start().ossObject(key).contentEquals(file))
        assertEquals(url, service.sessions.single().player.currentMediaItem?.localConfiguration?.uri.toString())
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

    // The audio diary's purchase: past the free trial the trial-end audio opens the pay options (PaymentMethodsContent); Alipay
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
