package app.audio

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.local.entity.isUsable
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import com.lorvera.solnodor.data.remote.dto.MediaRecordDto
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * 加载宝宝语音日记的播放列表（单次 suspend 函数）。
 * 根据当前播放状态判断是否需要重新加载：
 *  - 已有 Track 且播放列表存在且 babyId/lang 未变 → 直接恢复，跳过网络
 *  - 否则从 DB 取有记录的月份，拉取 audio API，交给播放器
 */
internal class BabyAudioLoader constructor(
    private val viewModel: BabyAudioPlayerViewModel,
    private val babyId: Long,
    private val targetDate: String?,
    private val targetYear: Int?,
    private val targetMonth: Int?,
    private val forceReload: Boolean,
    private val language: String,
    private val skipLoad: Boolean,
    private val prefetch: Boolean,
    private val jumpToLatest: Boolean,
) {
    /**
     * Rebuilds the baby's audio playlist and hands it to the player. It resolves the server id,
     * may reuse the current playlist, picks a start month, checks rights, loads the month window
     * in parallel, attaches each day's records and story text, adds the next month, starts cache
     * downloads and finally calls the player controller.
     */
    suspend fun load(scope: CoroutineScope) {
        // ── DB 查询 serverId ──────────────────────────────────────────
        val baby = viewModel.babyDao.getById(babyId)
        // When no row exists or serverId is null, the local id is used. serverBabyId keys the API
        // calls, preferences and the audio cache, while the DAO queries below keep the local
        // babyId.
        val serverBabyId = baby?.serverId ?: babyId

        // Expose birth date to UI
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(babyBirthDate = baby?.birth)

        // ── 快速路径：已有 Track 且无需重载 ──────────────────────────
        val controller = viewModel.playerController
        val currentTrack = controller.currentTrack.value
        val currentPlaylist = controller.playlist.value
        // The fast path applies only when no target date or month was given, no reload was forced,
        // and the controller already holds a track and a non-empty playlist.
        if (targetDate == null && targetYear == null && targetMonth == null && !forceReload &&
            currentTrack != null && currentPlaylist.isNotEmpty()
        ) {
            val prefs = viewModel.context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
            // Defaults to "zh" when nothing was saved. The value is written after each full load,
            // so a reused playlist is one that was built in the requested language.
            val currentLang = prefs.getString("PlayingLanguage", "zh") ?: "zh"
            // A playlist for another baby or another language fails this test and falls through to
            // a full reload.
            if (currentTrack.babyId == serverBabyId && currentLang == language) {
                // hasAudioHint mirrors whether the controller is playing right now.
                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    tracks = currentPlaylist,
                    currentTrack = currentTrack,
                    hasAudioHint = controller.isPlaying.value,
                    isLoading = false
                )
                return
            }
        }

        // ── 从 DB 取有记录的月份 ──────────────────────────────────────
        val activeMonths = viewModel.recordDao.getActiveMonths(babyId).first()
        // Each "year-month" string is split on "-", so "2024-03" becomes (2024, 3). Entries that
        // fail to parse are dropped. The list keeps the DAO's order, and later code takes its
        // first entry as the default start and index + 1 as the following month.
        val monthsWithDiary = activeMonths.mapNotNull { monthStr ->
            try {
                val parts = monthStr.split("-")
                parts[0].toInt() to parts[1].toInt()
            } catch (_: Exception) {
                null
            }
        }
        // Stored on the view model; every later month lookup in this method reads it back from
        // there.
        viewModel.babyMonths = monthsWithDiary

        // ── 确定起始月份 ──────────────────────────────────────────────
        val resumePrefs = viewModel.context.getSharedPreferences("audio_player_resume", Context.MODE_PRIVATE)
        // Resume position is stored per server baby id.
        val lastPlayedDate = resumePrefs.getString("LastPlayedDate_" + serverBabyId, null)
        var startYear = LocalDate.now().year
        var startMonth = LocalDate.now().monthValue
        // isSceneA means there is no target, no saved position and no active month, so the start
        // month must be found by probing the server.
        var isSceneA = false

        // Priority: explicit year and month, then targetDate, then the last played date, then the
        // Scene A probe, else the first active month.
        if (targetYear != null && targetMonth != null) {
            startYear = targetYear; startMonth = targetMonth
        } else if (targetDate != null) {
            // An unparseable targetDate falls back to the current month.
            try { val d = LocalDate.parse(targetDate); startYear = d.year; startMonth = d.monthValue }
            catch (_: Exception) { startYear = LocalDate.now().year; startMonth = LocalDate.now().monthValue }
        } else if (lastPlayedDate != null) {
            try { val d = LocalDate.parse(lastPlayedDate); startYear = d.year; startMonth = d.monthValue }
            catch (e: Exception) {
                // An unparseable saved date falls back to the first active month, or to the
                // current month when there are none.
                if (viewModel.babyMonths.isNotEmpty()) { startYear = viewModel.babyMonths.first().first; startMonth = viewModel.babyMonths.first().second }
                else { startYear = LocalDate.now().year; startMonth = LocalDate.now().monthValue }
            }
        } else if (viewModel.babyMonths.isEmpty()) {
            isSceneA = true
        } else {
            startYear = viewModel.babyMonths.first().first; startMonth = viewModel.babyMonths.first().second
            Log.d("BabyAudioPlayer", "Scene B: Initial load starting from baby's earliest month: $startYear-$startMonth")
        }

        // These locals collect the outcome of the rights check, the probe and the month loads; the
        // UI state is written from them after loading.
        var allAudios: List<BabyAudioDto> = emptyList()
        var hasData = false
        var rightRequired = false
        val monthsToLoad = mutableListOf<Pair<Int, Int>>()
        // Starts as true, so a failed rights check still goes on to the month-by-month load.
        var hasAudioRightDetected = true
        var trialLimitValue = 3

        // ── 检查权限 ──────────────────────────────────────────────────
        val checkRes = viewModel.babyAudioRepository.getBabyAudios(serverBabyId.toString(), null, null, language)
        if (checkRes.isSuccess) {
            val responseBody = checkRes.getOrNull()
            if (responseBody != null) {
                // API 返回的权限与当前 UI 状态中的权限合并
                val cachedHasRight = viewModel.uiStateFlow.value.hasAudioRight
                // A right already present in the UI state is kept even when this response reports
                // none.
                hasAudioRightDetected = responseBody.hasAudioRight || cachedHasRight

                trialLimitValue = responseBody.trialLimit
                val price = responseBody.price
                // diaryCount is shown when positive; otherwise audioCount is used.
                val finalCount = if (responseBody.diaryCount > 0) responseBody.diaryCount else responseBody.audioCount

                viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
                    hasAudioRight = hasAudioRightDetected,
                    trialLimit = trialLimitValue,
                    price = price,
                    audioCount = finalCount
                )
                viewModel.context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE).edit().putBoolean("HasAudioRight", hasAudioRightDetected).apply()

                // Without the right, the audios from this unfiltered response become the whole
                // list. Clearing monthsToLoad and isSceneA skips both the probe and the monthly
                // loads.
                if (!hasAudioRightDetected) {
                    // 无权限时直接使用本次返回的音频，不再按月加载
                    allAudios = responseBody.audios
                    hasData = allAudios.isNotEmpty()
                    monthsToLoad.clear()
                    isSceneA = false
                }
            }
        } else {
            // On failure the right stays assumed true and loading continues.
            Log.w("BabyAudioRightsCheck", "Initial check failed: ${checkRes.exceptionOrNull()?.message}")
        }

        if (hasAudioRightDetected) {
            if (!isSceneA) {
                val startPair = startYear to startMonth
                // Loads a window of up to 36 months starting at the start month. With 50 months
                // and the start at index 5, subList(5, 41) covers indices 5 to 40. With 10 months
                // it covers indices 5 to 9.
                val startIndex = viewModel.babyMonths.indexOf(startPair)
                if (startIndex != -1) {
                    val endIndex = kotlin.math.min(startIndex + 36, viewModel.babyMonths.size)
                    monthsToLoad.addAll(viewModel.babyMonths.subList(startIndex, endIndex))
                } else {
                    // A start month without local records, such as an explicit target month, is
                    // requested on its own.
                    monthsToLoad.add(startPair)
                }
            } else {
                // 从本月起逐月往前查找有音频的月份，最多 36 个月
                val originalYear = startYear
                val originalMonth = startMonth
                var date = LocalDate.now()
                var attempt = 1
                // Walks back one month per attempt from the current month. Attempt 36 reaches the
                // month 35 months earlier.
                while (attempt <= 36) {
                    val year = date.year
                    val month = date.monthValue
                    val monthRes = viewModel.babyAudioRepository.getBabyAudios(serverBabyId.toString(), year, month, language)
                    if (monthRes.isSuccess) {
                        val responseBody = monthRes.getOrNull()
                        if (responseBody != null) {
                            // Every successful response overwrites the right and the trial limit,
                            // so the last one answered wins.
                            hasAudioRightDetected = responseBody.hasAudioRight
                            trialLimitValue = responseBody.trialLimit
                        }
                        val audios = responseBody?.audios ?: emptyList()
                        // The first month that returns audios ends the probe and becomes the start
                        // month.
                        if (audios.isNotEmpty()) {
                            hasData = true
                            startYear = year
                            startMonth = month
                            break
                        }
                    } else {
                        val message = monthRes.exceptionOrNull()?.message
                        // Either rights error ends the probe and leads to the VIP dialog below.
                        // Other failures just move on to the previous month.
                        if (message == "AUDIO_RIGHT_REQUIRED" || message == "ENGLISH_RIGHT_REQUIRED") {
                            rightRequired = true
                            break
                        }
                    }
                    date = date.minusMonths(1)
                    attempt++
                }
                // The month found is expanded into the same 36-month window used above.
                if (hasData) {
                    val startPair = startYear to startMonth
                    val startIndex = viewModel.babyMonths.indexOf(startPair)
                    if (startIndex != -1) {
                        val endIndex = kotlin.math.min(startIndex + 36, viewModel.babyMonths.size)
                        monthsToLoad.addAll(viewModel.babyMonths.subList(startIndex, endIndex))
                    } else {
                        monthsToLoad.add(startPair)
                    }
                } else {
                    // Nothing was found, so the original start is restored and monthsToLoad stays
                    // empty. The method then ends in the empty-result path.
                    startYear = originalYear
                    startMonth = originalMonth
                }
            }
        }

        // Stops before the parallel load when the probe hit a rights error.
        if (rightRequired) {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = false, showVipDialog = true)
            return
        }
        if (monthsToLoad.isNotEmpty()) {
            // coroutineScope waits for every async call. awaitAll returns results in the order of
            // monthsToLoad, so the loaded audios follow the window's month order.
            coroutineScope {
                val results = monthsToLoad.map { (year, month) ->
                    async { viewModel.babyAudioRepository.getBabyAudios(serverBabyId.toString(), year, month, language) }
                }.awaitAll()
                val loaded = ArrayList<BabyAudioDto>()
                for (monthRes in results) {
                    if (monthRes.isSuccess) {
                        val responseBody = monthRes.getOrNull() ?: continue
                        // Later months overwrite the right and trial limit set by earlier ones.
                        hasAudioRightDetected = responseBody.hasAudioRight
                        trialLimitValue = responseBody.trialLimit
                        loaded.addAll(responseBody.audios)
                    } else {
                        val message = monthRes.exceptionOrNull()?.message
                        if (message == "AUDIO_RIGHT_REQUIRED" || message == "ENGLISH_RIGHT_REQUIRED") {
                            // A rights error does not stop the loop from collecting other months,
                            // but it is checked after the loop and wins over any data.
                            rightRequired = true
                        }
                    }
                }
                allAudios = loaded
                hasData = loaded.isNotEmpty()
            }
        }

        // Publishes the final right and trial limit before any of the exits below.
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(
            hasAudioRight = hasAudioRightDetected,
            trialLimit = trialLimitValue
        )
        if (rightRequired) {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(isLoading = false, showVipDialog = true)
            return
        }
        // The empty handler is chosen by jumpToLatest; both paths first clear the tracks and end
        // loading.
        if (!hasData || allAudios.isEmpty()) {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(tracks = emptyList(), isLoading = false)
            if (jumpToLatest) {
                viewModel.handleEmptyResultForJump()
                return
            }
            viewModel.handleEmptyResult(serverBabyId)
            return
        }

        // ── 为每条音频附加当天的记录与故事文本 ────────────────────────
        val processedAudios = ArrayList<BabyAudioDto>()
        for (audio in allAudios) {
            val cleanAudioUrl = audio.cleanAudioUrl
            // Audios with a null or blank cleanAudioUrl are dropped; the others play from the
            // clean URL.
            val processed: BabyAudioDto? = if (cleanAudioUrl != null && !cleanAudioUrl.isBlank()) {
                val withUrl = audio.copy(audioUrl = cleanAudioUrl)
                // An unparseable recordedDate is treated as today, so today's records are
                // attached.
                val date = try {
                    LocalDate.parse(withUrl.recordedDate)
                } catch (e: Exception) {
                    LocalDate.now()
                }
                // The query bounds are the start of that day and the start of the next day, in the
                // device's time zone.
                val dayStart = date.atStartOfDay(ZoneId.systemDefault()).toInstant()
                val dayEnd = date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
                // A failing query yields no records instead of aborting the load.
                val records = runCatching {
                    viewModel.recordDao.getRecordsForDateRange(babyId, dayStart, dayEnd).first()
                }.getOrDefault(emptyList())
                // The isUsable filter applies only to the media records; the story text below
                // reads all of the day's records.
                val mediaRecords = records.filter { it.isUsable() }
                    .map { MediaRecordDto(it.id, it.recordTypeId, it.value, it.sourceUri) }

                var storyText = ""
                // For any language other than "en", the story is built locally from the day's
                // records. For "en", the server's storyText is used as is.
                if (language != "en") {
                    // The first record with type id 10 supplies the lead paragraph and is excluded
                    // from the story lines by its id.
                    val summary = records.firstOrNull { it.recordTypeId == 10 }
                    val summaryText = summary?.note?.trim() ?: ""
                    val storyTypes = listOf(9, 10, 11, 12, 13, 14, 16, 17, 101, 103, 104)
                    // Only records whose type is in storyTypes and whose note is not blank become
                    // story lines.
                    val storyLines = records.filter { record ->
                        storyTypes.contains(record.recordTypeId) &&
                            record.note != null && !record.note!!.isBlank() &&
                            (summary == null || record.id != summary.id)
                    }.map { record ->
                        val prefix = when (record.recordTypeId) {
                            /**
                             * Each listed type has its own prefix. A type-10 record other than the
                             * first one still appears here with its prefix.
                             */
                            16 -> "[\u7b2c\u4e00\u6b21]"
                            17 -> "[\u5b9d\u5b9d\u8bed\u5f55]"
                            101 -> "[\u63a5\u79cd\u75ab\u82d7]"
                            103 -> "[\u559c\u6b22\u7684\u4e8b]"
                            104 -> "[\u8ba8\u538c\u7684\u4e8b]"
                            9 -> "[\u6587\u5b57\u8bb0\u5f55]"
                            10 -> "[\u65e5\u8bb0\u5c0f\u7ed3]"
                            11, 12, 13 -> "[\u751f\u75c5\u53d7\u4f24]"
                            14 -> "[\u8f85\u98df\u8bb0\u5f55]"
                            else -> ""
                        }
                        "$prefix ${record.note?.trim()}"
                    }.filter { it.isNotEmpty() }

                    // Output: the summary, a blank line, a fixed header line, then one story line
                    // per record. Either part may be missing, and trim removes the edge
                    // whitespace.
                    val builder = StringBuilder()
                    if (summaryText.isNotEmpty()) {
                        builder.append(summaryText)
                    }
                    if (storyLines.isNotEmpty()) {
                        if (builder.isNotEmpty()) {
                            builder.append("\n\n")
                        }
                        builder.append("\u4eca\u65e5\u65e5\u8bb0\u6545\u4e8b:\n")
                        builder.append(storyLines.joinToString("\n"))
                    }
                    storyText = builder.toString().trim()
                } else {
                    storyText = audio.storyText?.trim() ?: ""
                }

                // 特殊 id 的音频保持原样
                if (audio.id != 999999L && audio.id != -999L) {
                    // An empty story is replaced by a language-specific placeholder, so regular
                    // tracks never carry empty text.
                    withUrl.copy(
                        storyText = if (storyText.isEmpty()) {
                            if (language == "en") "Today's story is generating or unavailable."
                            else "\u4eca\u65e5\u6682\u65e0\u65e5\u8bb0\u6545\u4e8b\u8bb0\u5f55\u3002"
                        } else storyText,
                        mediaRecords = mediaRecords
                    )
                } else {
                    // The two special ids keep the server's story text and get no media records.
                    withUrl
                }
            } else {
                null
            }
            if (processed != null) {
                processedAudios.add(processed)
            }
        }

        // recordedDate strings are sorted as text; for the ISO dates that LocalDate.parse reads,
        // this matches date order.
        val sortedAudios = processedAudios.sortedBy { it.recordedDate }
        // Also catches the case where every audio was dropped for lacking a clean URL.
        if (sortedAudios.isEmpty()) {
            viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(tracks = emptyList(), isLoading = false)
            if (jumpToLatest) {
                viewModel.handleEmptyResultForJump()
                return
            }
            viewModel.handleEmptyResult(serverBabyId)
            return
        }

        // ── 有权限时预取下一个月 ──────────────────────────────────────
        var newAudios: List<BabyAudioDto> = sortedAudios
        // Takes the month after the start month in babyMonths, so the start month must be listed
        // and not be the last entry.
        val monthIndex = viewModel.babyMonths.indexOf(startYear to startMonth)
        if (hasAudioRightDetected && monthIndex != -1 && monthIndex < viewModel.babyMonths.size - 1) {
            val nextMonth = viewModel.babyMonths[monthIndex + 1]
            val nextRes = viewModel.babyAudioRepository.getBabyAudios(
                serverBabyId.toString(), nextMonth.first, nextMonth.second, language
            )
            if (nextRes.isSuccess) {
                // The next month's audios only get the URL cleanup; no records or story text are
                // attached.
                val nextAudios = (nextRes.getOrNull()?.audios ?: emptyList()).mapNotNull { dto ->
                    val cleanAudioUrl = dto.cleanAudioUrl
                    if (cleanAudioUrl != null && !cleanAudioUrl.isBlank()) dto.copy(audioUrl = cleanAudioUrl) else null
                }.sortedBy { it.recordedDate }
                if (nextAudios.isNotEmpty()) {
                    newAudios = sortedAudios + nextAudios
                }
            }
        }

        // A forced reload appends the new audios to the tracks already shown; otherwise they
        // replace them.
        val playlist = if (forceReload) viewModel.uiStateFlow.value.tracks + newAudios else newAudios
        for (dto in playlist) {
            val audioUrl = dto.audioUrl
            // Only http and https URLs are downloaded. Each download runs in its own coroutine on
            // the caller's scope and is not awaited.
            if (audioUrl != null && (audioUrl.startsWith("http://") || audioUrl.startsWith("https://"))) {
                scope.launch {
                    viewModel.babyAudioRepository.downloadAndCache(serverBabyId, dto.recordedDate, audioUrl, viewModel.okHttpClient, language)
                }
            }
        }
        viewModel.uiStateFlow.value = viewModel.uiStateFlow.value.copy(tracks = playlist, isLoading = false)

        // ── 确定起始播放位置 ──────────────────────────────────────────
        val startIndex: Int = if (forceReload) {
            // Points at the first appended track. With 20 existing tracks and 5 new ones, 25 - 5 =
            // 20.
            viewModel.uiStateFlow.value.tracks.size - newAudios.size
        } else if (!skipLoad) {
            // Without skipLoad, a prefetch starts at 0, and Scene A without prefetch starts at the
            // newest audio.
            if (!isSceneA || prefetch) {
                if (!prefetch) {
                    if (targetDate != null) {
                        val target = try { LocalDate.parse(targetDate) } catch (_: Exception) { LocalDate.now() }
                        // Picks the latest audio dated on or before the target. With audios on the
                        // 10th, 14th and 20th and a target of the 15th, it picks the 14th.
                        val best = sortedAudios
                            .filter { !(try { LocalDate.parse(it.recordedDate) } catch (_: Exception) { LocalDate.now() }).isAfter(target) }
                            .maxByOrNull { it.recordedDate }
                        // When no audio is on or before the target, playback starts at 0.
                        var index = if (best != null) sortedAudios.indexOf(best) else 0
                        if (index == -1) {
                            index = 0
                        }
                        index
                    } else if (lastPlayedDate != null) {
                        // Indices into sortedAudios match playlist positions here, because without
                        // forceReload the playlist starts with sortedAudios.
                        val index = sortedAudios.indexOfFirst { it.recordedDate == lastPlayedDate }
                        if (index != -1) index else 0
                    } else {
                        0
                    }
                } else {
                    0
                }
            } else {
                // Scene A starts at the newest audio of the probed month.
                sortedAudios.size - 1
            }
        } else {
            // With skipLoad set, playback starts at the newest loaded audio.
            sortedAudios.size - 1
        }

        // 优先使用本地缓存的音频文件
        val tracks = playlist.map { dto ->
            val cachedAudioFile = viewModel.babyAudioRepository.getCachedAudioFile(
                serverBabyId, dto.recordedDate, language, dto.cleanAudioUrl
            )
            if (cachedAudioFile != null) dto.copy(audioUrl = cachedAudioFile.absolutePath) else dto
        }
        // The fast-path check reads this saved language on the next load.
        viewModel.context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE).edit().putString("PlayingLanguage", language).apply()

        val playerController = viewModel.playerController
        if (forceReload) {
            // On a forced reload only the new audios go to the controller, which keeps its current
            // queue and position.
            val appended = newAudios.map { dto ->
                val file = viewModel.babyAudioRepository.getCachedAudioFile(serverBabyId, dto.recordedDate, language)
                if (file != null) dto.copy(audioUrl = file.absolutePath) else dto
            }
            playerController.appendTracks(appended)
        } else {
            // Replaces the controller's queue and starts at the chosen index.
            playerController.playTracks(startIndex, tracks)
        }
    }
}
