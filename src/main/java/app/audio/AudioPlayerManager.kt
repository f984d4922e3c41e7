/*
 * Drives a media3 MediaController bound to BabyAudioPlayerService and mirrors its state into
 * StateFlows, with audio grouped by (year, month) and played one month at a time. The controller
 * connects asynchronously, and a playTracks call made before then is kept in pendingSelection and
 * replayed on connection. After that, syncPlayerState attaches the listener that polls position
 * and chains into the next month. playDayAt fetches a month's list from the repository and hands
 * it to playTracks at index 0, and days holds the month list that both directions index into. One
 * shared instance comes from getInstance.
 */
package app.audio

import android.content.ComponentName
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import com.lorvera.solnodor.data.repository.BabyAudioRepository
import com.lorvera.solnodor.ui.screen.home.audio.BabyAudioPlayerService
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AudioPlayerManager(context: Context) {
    /**
     * The application context lives as long as the process and is what syncPlayerState reads
     * preferences from.
     */
    val appContext = context.applicationContext

    // ========== 私有依赖 ==========
    internal val babyAudioRepository: BabyAudioRepository
    internal val recordDao: RecordDao
    internal val babyDao: BabyDao

    /**
     * Dependencies come from a Hilt entry point on the application, because this class is
     * constructed directly and not injected.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            AppEntryPoint::class.java
        )
        babyAudioRepository = entryPoint.babyAudioRepository()
        recordDao = entryPoint.recordDao()
        babyDao = entryPoint.babyDao()
        entryPoint.currentBabyManager()
        entryPoint.okHttpClient()
    }

    /**
     * Stays 0 until playTracks starts a track, and playDayAt loads months for whichever baby is
     * stored here.
     */
    internal var currentBabyId: Long = 0L
    /**
     * Filled by a coroutine launched in playTracks, so it is empty, and indexOf returns -1, until
     * the first load finishes.
     */
    var days: List<Pair<Int, Int>> = emptyList()

    // ========== 协程作用域 ==========
    internal val scope = CoroutineScope(Dispatchers.Main + Job())

    // ========== MediaController 相关 ==========
    var mediaController: MediaController? = null
    /**
     * Assigned in the second init block, and its listener sets mediaController once the session
     * connects.
     */
    val mediaControllerFuture: ListenableFuture<MediaController>

    // ========== 状态流 ==========
    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _currentTrack = MutableStateFlow<BabyAudioDto?>(null)
    val currentTrack: StateFlow<BabyAudioDto?> = _currentTrack.asStateFlow()

    private val _position = MutableStateFlow(0L)
    val position: StateFlow<Long> = _position.asStateFlow()

    private val _duration = MutableStateFlow(0L)
    val duration: StateFlow<Long> = _duration.asStateFlow()

    private val _playlist = MutableStateFlow<List<BabyAudioDto>>(emptyList())
    val playlist: StateFlow<List<BabyAudioDto>> = _playlist.asStateFlow()

    private val _isBuffering = MutableStateFlow(false)
    val isBuffering: StateFlow<Boolean> = _isBuffering.asStateFlow()

    private val _repeatMode = MutableStateFlow(0)
    /**
     * Exposed as the mutable flow itself, so outside code can change the mode. Its initial value
     * is the stored PlaybackRepeatMode.
     */
    val repeatMode: MutableStateFlow<Int> = _repeatMode

    // ========== 内部状态 ==========
    internal var playbackJob: Job? = null
    internal var savedPosition: Long = 0L
    /**
     * Holds the tracks and start index requested before the controller existed, and is cleared
     * after its single replay.
     */
    private var pendingSelection: Pair<List<BabyAudioDto>, Int>? = null

    init {
        // 加载播放模式
        val savedMode = context.applicationContext.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
            .getInt("PlaybackRepeatMode", 0)
        _repeatMode.value = savedMode

        // 初始化 MediaController
        val sessionToken = SessionToken(context, ComponentName(context, BabyAudioPlayerService::class.java))
        mediaControllerFuture = MediaController.Builder(context, sessionToken).buildAsync()
        // directExecutor runs this on the thread that completes the future, and get() returns at
        // once because the future is already done. The pending selection is replayed before
        // syncPlayerState so the snapshot sees the new queue.
        mediaControllerFuture.addListener({
            mediaController = mediaControllerFuture.get()
            pendingSelection?.let { (list, index) ->
                playTracks(index, list)
                pendingSelection = null
            }
            syncPlayerState()
        }, MoreExecutors.directExecutor())
    }


    // ========== 公共 API ==========
    var onPlaylistEnd: (() -> Unit)? = null
        set(value) {
            field = value
        }

    // The state flows under the names the app.audio listener and view model jobs use; the current
    // track is followed by its id. errorFlow carries the last playback error message.
    internal val mutablePlaying get() = _isPlaying
    internal val mutableCurrentTrack get() = _currentTrack
    val mutablePosition get() = _position
    internal val mutableDuration get() = _duration
    internal val mutableBuffering get() = _isBuffering
    val errorFlow = MutableStateFlow<String?>(null)
    val currentTrackFlow: Flow<Long?> get() = currentTrack.map { it?.id }
    /**
     * Emits the same values as currentTrackFlow, which is null when no track is selected.
     */
    val lastPlayedFlow: Flow<Long?> get() = currentTrackFlow

    /**
     * Sets the baby and starts reloading days from the start track. It then either rebuilds the
     * controller queue or, with no controller yet, stores the request. An out-of-range startIndex
     * skips the baby update and leaves currentTrack null.
     */
    fun playTracks(startIndex: Int, tracks: List<BabyAudioDto>) {
        // 基于 tracks 和 startIndex 反推 babyId
        val startTrack = tracks.getOrNull(startIndex)
        if (startTrack != null) {
            val babyId = startTrack.babyId
            currentBabyId = babyId
            // 同时确保 days 已加载
            scope.launch {
                days = babyAudioRepository.getAudioMonths(babyId)
            }
            try {
                val d = LocalDate.parse(startTrack.recordedDate)
                val yy = d.year
                val mm = d.monthValue
            } catch (e: Exception) {
                // ignore
            }
        }

        if (mediaController != null) {
            _playlist.value = tracks
            val item = tracks.getOrNull(startIndex)
            mediaController?.apply {
                // The queue is cleared and rebuilt in playlist order, with each track's id string
                // as its media id, so controller indices match playlist indices.
                stop()
                clearMediaItems()
                addMediaItems(tracks.map { MediaItem.Builder().setMediaId(it.id.toString()).setUri(it.audioUrl).build() })
                seekTo(startIndex, 0)
                prepare()
                play()
            }
            _currentTrack.value = item
        } else {
            pendingSelection = tracks to startIndex
            _playlist.value = tracks
            _currentTrack.value = tracks.getOrNull(startIndex)
        }
    }

    /**
     * 追加音频到播放列表末尾
     */
    fun appendTracks(tracks: List<BabyAudioDto>) {
        // With no controller the tracks are dropped rather than queued, unlike playTracks.
        val controller = mediaController ?: return
        if (tracks.isEmpty()) return

        val currentList = _playlist.value.toMutableList()
        currentList.addAll(tracks)
        _playlist.value = currentList

        val mediaItems = tracks.map { dto ->
            MediaItem.Builder()
                .setMediaId(dto.id.toString())
                .setUri(dto.audioUrl)
                .build()
        }
        controller.addMediaItems(mediaItems)
    }

    private fun syncPlayerState() {
        mediaController?.let { controller ->
            _isPlaying.value = controller.isPlaying
            // media3 reports an unknown duration as a negative constant, so values are floored at
            // 0.
            _duration.value = controller.duration.coerceAtLeast(0)
            _position.value = controller.currentPosition.coerceAtLeast(0)
            _isBuffering.value = controller.playbackState == Player.STATE_BUFFERING
            // The player's own repeat is off, so finishing the last item yields STATE_ENDED. The
            // stored mode only reaches the flow.
            controller.repeatMode = Player.REPEAT_MODE_OFF
            _repeatMode.value = appContext.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
                .getInt("PlaybackRepeatMode", 0)

            controller.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    _isPlaying.value = isPlaying
                    if (isPlaying) {
                        // Cancelling the previous job keeps a single 250 ms polling loop, which
                        // stops on its own once playback pauses.
                        playbackJob?.cancel()
                        playbackJob = scope.launch {
                            while (mediaController?.isPlaying == true) {
                                _position.value = mediaController?.currentPosition ?: 0L
                                delay(250)
                            }
                        }
                    }
                }

                override fun onPlaybackStateChanged(state: Int) {
                    _isBuffering.value = state == Player.STATE_BUFFERING
                    _duration.value = controller.duration.coerceAtLeast(0)

                    if (state == Player.STATE_ENDED) {
                        val dur = controller.duration
                        val pos = controller.currentPosition
                        // Advances only when the duration is known and playback ended within 500
                        // ms of it. For a duration of 60000, a position of 59600 passes because
                        // 59600 >= 59500.
                        if (dur > 0 && pos >= dur - 500) {
                            // 播放结束，尝试播放下一天
                            playNextDay()
                        }
                    }
                }
            })

            // A controller already playing at connection fires no isPlaying change for that, so
            // polling is started here.
            if (controller.isPlaying) {
                playbackJob?.cancel()
                playbackJob = null
                playbackJob = scope.launch {
                    while (mediaController?.isPlaying == true) {
                        _position.value = mediaController?.currentPosition ?: 0L
                        delay(250)
                    }
                }
            }
        }
    }

    fun playNextDay() {
        // The month is taken from the last playlist track, or today if its date does not parse. If
        // that month is last in days or missing (-1), onPlaylistEnd runs instead of loading a
        // month.
        val currentTrack = _playlist.value.lastOrNull() ?: return
        val currentDate = try { LocalDate.parse(currentTrack.recordedDate) } catch (e: Exception) { LocalDate.now() }
        val currentMonth = currentDate.year to currentDate.monthValue

        val currentIndex = days.indexOf(currentMonth)
        if (currentIndex != -1 && currentIndex < days.size - 1) {
            val nextDayIndex = currentIndex + 1
            playDayAt(nextDayIndex, userInitiated = false)
        } else {
            // 列表结束了
            onPlaylistEnd?.invoke()
        }
    }

    /**
     * Negative indices are ignored. Past the end, a user request is ignored while automatic
     * continuation reports the end. A month that loads empty clears the playlist without starting
     * playback.
     */
    fun playDayAt(dayIndex: Int, userInitiated: Boolean) {
        if (dayIndex < 0) return

        // 索引超出范围的处理
        if (dayIndex >= days.size) {
            if (userInitiated) return  // 手动操作：静默忽略
            onPlaylistEnd?.invoke()    // 自动续播：通知播放结束
            return
        }

        val month = days[dayIndex]

        scope.launch {
            val mapped = babyAudioRepository.ensureMonthAudioLoaded(currentBabyId, month.first, month.second)
            _playlist.value = mapped


            if (mapped.isNotEmpty()) {
                playTracks(0, mapped)
            }
        }
    }

    companion object {
        @Volatile
        var instance: AudioPlayerManager? = null

        fun getInstance(context: Context): AudioPlayerManager =
            instance ?: synchronized(this) {
                instance ?: AudioPlayerManager(context).also { instance = it }
            }
    }

}
