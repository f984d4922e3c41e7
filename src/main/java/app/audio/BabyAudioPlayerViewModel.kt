/*
 * Holds the audio diary player's screen state in one MutableStateFlow and drives one
 * AudioPlayerManager that every instance of this ViewModel shares. On creation it records whether
 * WeChat is installed and launches six coroutines: four Collect jobs, a resume-position restore
 * and a language observer. It then restores saved flags from the audio_player_prefs preferences
 * and loads the current baby's audio list through BabyAudioLoader, which reaches back through the
 * internal aliases. When the player reports the end of the playlist, playLastInPlaylist reloads
 * the playlist's last month. The companion's showError and handleMissingAudio turn failures into
 * the notice kept in error.
 */
package app.audio

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import app.vip.PayMethod
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.payment.PaymentManager
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * Hilt injects every dependency; appPreferencesManager is taken but not kept as a property.
 */
@HiltViewModel
class BabyAudioPlayerViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val audioRepository: BabyAudioRepository,
    val currentBabyManager: CurrentBabyManager,
    val userSessionManager: UserSessionManager,
    @Suppress("UNUSED_PARAMETER") appPreferencesManager: AppPreferencesManager,
    val okHttpClient: OkHttpClient,
    val babyDao: BabyDao,
    val recordDao: RecordDao,
    val apiService: ApiService,
    val paymentManager: PaymentManager
) : ViewModel() {

    /**
     * Double-checked creation of the shared manager: the unlocked read is the fast path, and the
     * second read under the lock on AudioPlayerManager stops two ViewModels created at once from
     * building two managers. It is built with the application context, so it does not hold an
     * Activity.
     */
    val playerController: AudioPlayerManager = AudioPlayerManager.instance
        ?: synchronized(AudioPlayerManager) {
            AudioPlayerManager.instance
                ?: AudioPlayerManager(context.applicationContext).also { AudioPlayerManager.instance = it }
        }

    /**
     * Positional initial state, starting with lang "zh" and ALIPAY as the payment method; init
     * then overwrites isWeChatInstalled, showWelcomeGuide, lang and hasAudioRight.
     */
    val uiState = MutableStateFlow(
        AudioPlayerUiState(
            emptyList(), null, false, 0L, 0L, false, false, false, false, false, false, PayMethod.ALIPAY,
            null, false, 0, 0, null, null, "zh", false, true, 3, 68.0, 0, false
        )
    )
    val uiStateFlow get() = uiState
    // The state flow, the player, the repository and the months under the names the app.audio
    // helpers use.
    internal val _uiState get() = uiState
    internal val babyAudioPlayerManager get() = playerController
    internal val babyAudioRepository get() = audioRepository

    /**
     * Each entry is a (year, month) pair; playLastInPlaylist reloads the last one, and
     * handleMissingAudio chooses its case by whether the list is empty.
     */
    var playlist: List<Pair<Int, Int>> = emptyList()
    /**
     * Delegates to playlist, so reads and writes through either name use the same list.
     */
    internal var babyMonths by this::playlist
    // The names PlaybackAction (the dialogs' confirm actions) reads them under.
    internal val availableMonths get() = babyMonths
    internal val babyRepository get() = currentBabyManager
    internal val appContext get() = context
    internal fun loadMonth(year: Int, month: Int, forceRestart: Boolean, forceRestartIfSameWeek: Boolean) =
        loadAudioList(year, month, forceRestart, forceRestartIfSameWeek)

    /**
     * Kept in a field so that onCleared can compare by identity and leave alone a callback that a
     * newer ViewModel has installed.
     */
    private val playlistEndCallback: () -> Unit = { playLastInPlaylist() }

    init {
        val weChatInstalled = paymentManager.isWeChatInstalled()
        uiState.value = uiState.value.copy(isWeChatInstalled = weChatInstalled)

        // These launches only start the jobs; they run concurrently, and nothing here waits for
        // any of them.
        viewModelScope.launch(block = CollectPlaybackStateJob(this@BabyAudioPlayerViewModel))
        viewModelScope.launch(block = RestoreResumePositionJob(this@BabyAudioPlayerViewModel))
        viewModelScope.launch(block = CollectProgressJob(this@BabyAudioPlayerViewModel))
        viewModelScope.launch(block = CollectErrorJob(this@BabyAudioPlayerViewModel))
        viewModelScope.launch(block = CollectTrackChangeJob(this@BabyAudioPlayerViewModel))
        viewModelScope.launch { observeLanguageCoroutine(this@BabyAudioPlayerViewModel) }

        // The manager is shared, so the most recently created ViewModel's callback is the one that
        // fires.
        playerController.onPlaylistEnd = playlistEndCallback

        // Defaults: the welcome guide shows until HasEnteredAudioPlayer is saved, the language is
        // "zh", and audio rights are off. This copy has to come before loadAudioList, because that
        // call reads lang from uiState.
        val prefs = context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
        val hasEnteredPlayer = prefs.getBoolean("HasEnteredAudioPlayer", false)
        val currentLang = prefs.getString("PlaybackLanguage", "zh") ?: "zh"
        val isVip = prefs.getBoolean("HasAudioRight", false)
        uiState.value = uiState.value.copy(
            showWelcomeGuide = !hasEnteredPlayer,
            lang = currentLang,
            hasAudioRight = isVip
        )

        loadAudioList()

        val currentYear = LocalDate.now().year
        val currentMonth = LocalDate.now().monthValue
        playlist = emptyList()
    }

    /**
     * Null year and month are passed through to the loader. A current baby id of 0 or below only
     * logs, so isLoading is never set. Otherwise isLoading is set and the error cleared at once,
     * and the loader runs with the language captured before the launch, so a later language change
     * does not reach this load.
     */
    fun loadAudioList(
        year: Int? = null,
        month: Int? = null,
        forceRestart: Boolean = false,
        forceRestartIfSameWeek: Boolean = false
    ) {
        val currentBabyId = currentBabyManager.currentBabyId
        if (currentBabyId <= 0L) {
            Log.e("BabyAudioPlayer", "loadAudioList aborted: localBabyId is $currentBabyId")
        } else {
            val lang = uiState.value.lang
            uiState.value = uiState.value.copy(isLoading = true, error = null)
            viewModelScope.launch {
                // load receives the launched coroutine's scope, so its work ends when
                // viewModelScope is cancelled.
                BabyAudioLoader(
                    this@BabyAudioPlayerViewModel,
                    currentBabyId,
                    null,
                    year,
                    month,
                    false,
                    lang,
                    false,
                    forceRestart,
                    forceRestartIfSameWeek
                ).load(this)
            }
        }
    }

    fun dismissFinishedPopup() {
        uiState.value = uiState.value.copy(showFinishedPopup = false)
    }

    fun dismissDownloadPopup() {
        uiState.value = uiState.value.copy(showDownloadPopup = false)
    }

    // The notice is the message in error; closing it clears the message.
    fun dismissNotice() {
        uiState.value = uiState.value.copy(error = null)
    }

    // No playable audio was found for the baby: generation is requested or the reason shown.
    internal fun handleEmptyResult(babyId: Long) = handleMissingAudio(this, babyId)

    // A reload at the end of the playlist found nothing more: the finished popup is shown.
    internal fun handleEmptyResultForJump() {
        uiState.value = uiState.value.copy(showFinishedPopup = true)
    }

    /**
     * Returns without effect on an empty playlist. Otherwise it always passes
     * forceRestartIfSameWeek = true, and forceRestart is true only when the saved repeat mode is
     * 1. For example, with mode 1 and a playlist ending in (y, m), the call is loadAudioList(y, m,
     * true, true).
     */
    fun playLastInPlaylist() {
        if (playlist.isEmpty()) return
        val last = playlist.last()
        val prefs = context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
        // The mode is read from the preferences, not from uiState; toggleRepeatMode writes it
        // there.
        val isRepeatAll = prefs.getInt("PlaybackRepeatMode", 0) == 1

        val oldRepeatMode = uiState.value.repeatMode

        if (isRepeatAll) {
            loadAudioList(last.first, last.second, forceRestart = true, forceRestartIfSameWeek = true)
        } else {
            loadAudioList(last.first, last.second, forceRestart = false, forceRestartIfSameWeek = true)
        }
    }

    /**
     * Null is accepted and clears the choice; setPaymentType and selectPayMethod are aliases for
     * this method.
     */
    fun selectPaymentMethod(ms: PayMethod?) {
        uiState.value = uiState.value.copy(selectedPaymentMethod = ms)
    }

    fun setPaymentType(method: PayMethod) = selectPaymentMethod(method)

    // The WeChat pay row's name for it (app/recorder/WeChatBindingContent).
    fun selectPayMethod(method: PayMethod) = selectPaymentMethod(method)

    fun setVipPrompt(show: Boolean) {
        uiState.value = uiState.value.copy(showVipDialog = show)
    }

    // Closes the purchase dialog.
    fun dismissDialog() {
        uiState.value = uiState.value.copy(showEnglishPurchaseDialog = false)
    }

    // The next item of the queue, or the next month once the queue is done; nothing without a
    // connected controller.
    fun playNext() {
        val controller = playerController.mediaController ?: return
        if (controller.hasNextMediaItem()) controller.seekToNextMediaItem() else playerController.playNextDay()
    }

    fun showError(msg: String) = showError(this, msg)

    fun setShowPaymentSelector(show: Boolean) {
        uiState.value = uiState.value.copy(showPaymentSelector = show)
    }

    // The saved mode (1 = repeat) is read by playLastInPlaylist; the controller itself never repeats.
    fun toggleRepeatMode() {
        // Without a connected controller the toggle does nothing, and the saved mode stays as it
        // was.
        val player = playerController.mediaController ?: return
        val currentMode = playerController.repeatMode.value
        // Any value other than 1 becomes 1, so an unexpected value switches repeat on.
        val newMode = if (currentMode == 1) 0 else 1
        playerController.repeatMode.value = newMode

        // Forced off on every toggle, so repeating depends only on the saved mode read at the
        // playlist end.
        player.repeatMode = Player.REPEAT_MODE_OFF
        val prefs = playerController.appContext.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
        // commit writes to disk synchronously on the calling thread before returning.
        prefs.edit().putInt("PlaybackRepeatMode", newMode).commit()
    }

    /**
     * The callback is replaced with a no-op only if it is still this instance's; a newer
     * ViewModel's callback is left in place.
     */
    override fun onCleared() {
        if (playerController.onPlaylistEnd === playlistEndCallback) {
            playerController.onPlaylistEnd = {}
        }
    }

    companion object {
        /**
         * Always clears isLoading and puts the message in error. A message that contains the
         * English or Chinese "WeChat not installed" phrase (case-insensitive) is replaced by a
         * notice that payment switched to Alipay; the method is set to ALIPAY and the payment
         * selector is reopened. Any other message keeps the current method and the selector's
         * visibility.
         */
        fun showError(viewModel: BabyAudioPlayerViewModel, msg: String) {
            var defaultPayMethod = viewModel.uiState.value.selectedPaymentMethod
            var finalMsg = msg
            
            if (msg.contains("WeChat is not installed", ignoreCase = true) || msg.contains("微信未安装", ignoreCase = true)) {
                finalMsg = "检测到您的手机未安装微信，已为您自动切换至支付宝支付，请重试。"
                defaultPayMethod = PayMethod.ALIPAY
            }

            viewModel.uiState.value = viewModel.uiState.value.copy(
                isLoading = false,
                error = finalMsg,
                showPaymentSelector = if (msg.contains("WeChat is not installed", ignoreCase = true) || msg.contains("微信未安装", ignoreCase = true)) true else viewModel.uiState.value.showPaymentSelector,
                selectedPaymentMethod = defaultPayMethod
            )
        }

        /**
         * VIP means getVipLevel() > 0. With VIP and a non-empty playlist, generation is launched
         * and a please-wait notice is shown, worded for English audio when lang is "en". With VIP
         * and an empty playlist, the notice asks for text records first. Without VIP, it suggests
         * upgrading. None of the three cases clears isLoading.
         */
        fun handleMissingAudio(viewModel: BabyAudioPlayerViewModel, babyId: Long) {
            val isVip = viewModel.userSessionManager.getVipLevel() > 0L
            val isEnglish = viewModel.uiState.value.lang == "en"
            if (isVip && viewModel.playlist.isNotEmpty()) {
                // Runs in viewModelScope, and the notice below is set at once without waiting for
                // it.
                viewModel.viewModelScope.launch { GenerateAudioTask(viewModel, babyId) }
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    error = if (isEnglish) {
                        "服务器正在为您合成英文有声日记音频，制作大约需要1~2分钟，请稍候再试。"
                    } else {
                        "服务器正在为您合成有声日记音频，制作大约需要1~2分钟，请稍候再试。"
                    }
                )
            } else if (isVip && viewModel.playlist.isEmpty()) {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    error = "暂无可转为语音的日记记录。请先添加妈妈总结等文字记录，才能生成有声日记哦。"
                )
            } else {
                viewModel.uiState.value = viewModel.uiState.value.copy(
                    error = "暂无有声日记音频。升级VIP可为您自动合成播报音频。"
                )
            }
        }
    }
}
