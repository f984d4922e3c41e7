/*
 * Shows a full-screen, auto-advancing slideshow of day groups, with optional background music.
 * MemoryCarousel first picks and orders the groups from the config. It then maps a pager range
 * that may be very large onto those groups by modulo, so a looping show pages through repeated
 * copies. One isPlaying state drives playback: a timer loop advances pages while it is true, an
 * effect starts or pauses the MediaPlayer when it changes, and swipes, lifecycle pause and the
 * buttons set it to false. startAudioPlayback loads one track into the shared MediaPlayer and sets
 * itself as the completion listener, so tracks chain until the player is released.
 */
package app.archive

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage
import com.lorvera.solnodor.R
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.ui.model.DateGroup
import com.lorvera.solnodor.ui.model.PhotoUiModel
import app.diary.ui2.HomeUiState
import java.time.LocalDate
import kotlinx.coroutines.delay
import okhttp3.OkHttpClient
import app.media.HttpClientHolder

@Composable
fun MemoryCarousel(config: SlideshowConfig, homeUiState: HomeUiState, dateGroups: List<DateGroup>, prefsManager: AppPreferencesManager, recordRepository: RecordRepository, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // A random selection is kept once made, so it does not reshuffle on recomposition
    val _generatedListFlags = remember(config) { mutableStateOf<List<DateGroup>?>(null) }
    val generatedList = _generatedListFlags.value
    // Resolves the groups to show; in random mode the first pass stores its shuffle in
    // _generatedListFlags, and the key change then makes later passes return that stored list
    // unchanged.
    val finalGroups = remember(config, dateGroups, generatedList) {
        if (config.isRandom && generatedList != null) {
            generatedList
        } else {
            // Every mode yields groups newest first; mode 0 keeps only days on or after the date
            // 30 days before today, so a day exactly 30 days back is still included.
            var groups = when (config.mode.ordinal) {
                0 -> { // 最近
                    val cutoff = LocalDate.now().minusDays(30)
                    dateGroups.filter { !it.date.isBefore(cutoff) }.sortedByDescending { it.date }
                }
                1 -> dateGroups.filter { !it.bigDayTitle.isNullOrEmpty() || it.isBirthday }.sortedByDescending { it.date } // 大日子
                2 -> dateGroups.sortedByDescending { it.date }
                else -> throw NoWhenBranchMatchedException()
            }
            // Random mode takes at most 100 shuffled groups and then sorts them back by date, so
            // the pick is random but shown in date order; limitDays is ignored when random.
            if (config.isRandom) {
                groups = groups.shuffled().take(100).sortedByDescending { it.date }
            } else if (config.limitDays != null) {
                // The list is newest first here, so takeLast keeps the limitDays oldest entries of
                // the filtered list.
                groups = groups.takeLast(config.limitDays)
            }
            // Reversing happens after random picking or limiting, so it only flips the order of
            // the groups already chosen.
            if (config.isReversed) {
                groups = groups.reversed()
            }
            if (config.isRandom && generatedList == null) {
                _generatedListFlags.value = groups
            }
            groups
        }
    }

    // With nothing to show, the slideshow asks to close and renders nothing, which also keeps the
    // modulo arithmetic below from dividing by zero.
    if (finalGroups.isEmpty()) {
        onClose()
        return
    }

    val totalCount = finalGroups.size
    // Looping slideshows get a practically endless page range
    val pageCount = if (totalCount > 1 && config.isLoop) Int.MAX_VALUE else totalCount
    val initialPage = remember(finalGroups, config.startDate) {
        if (totalCount <= 1) {
            0
        } else {
            // The start date is matched on LocalDate's string form; an absent or unmatched date
            // falls back to the first group.
            var index = config.startDate?.let { start -> finalGroups.indexOfFirst { it.date.toString() == start } } ?: -1
            if (index == -1) {
                index = 0
            }
            if (config.isLoop) {
                // Start near the middle of the range so that paging backwards works too
                val middle = pageCount / 2
                // Shifts to a multiple of totalCount so the modulo still lands on the chosen
                // group: with 10 groups, middle is 1073741823, middle % 10 is 3, so index 2
                // becomes 1073741822, and 1073741822 % 10 is 2.
                index += middle - middle % totalCount
            }
            index
        }
    }
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount }

    // Kept as a State object, not only as a delegate, so startAudioPlayback can read the current
    // value when a track finishes.
    val isPlayingState = remember { mutableStateOf(true) }
    var isPlaying by isPlayingState
    var showControls by remember { mutableStateOf(true) }
    var selectedDate by remember { mutableStateOf<DateGroup?>(null) }
    var selectedPhoto by remember { mutableStateOf<PhotoUiModel?>(null) }
    var showTextRecords by remember { mutableStateOf(false) }
    var showHelpDialog by remember { mutableStateOf(false) }

    // One client for the lifetime of the composable, wrapped and passed to every page.
    val okHttpClient = remember { OkHttpClient() }
    val httpClient = remember { HttpClientHolder(okHttpClient) }

    var message by remember { mutableStateOf<String?>(null) }
    // Each new message restarts this effect, so the 2-second timer counts from the latest message.
    LaunchedEffect(message) {
        // Hide the message again after a moment
        if (message != null) {
            delay(2000)
            message = null
        }
    }

    val view = LocalView.current
    DisposableEffect(Unit) {
        // Immersive full-screen playback while the slideshow is open
        val window = (context as? Activity)?.window
        val insetsController = window?.let { WindowCompat.getInsetsController(it, view) }
        insetsController?.hide(WindowInsetsCompat.Type.systemBars())
        view.keepScreenOn = true
        onDispose {
            insetsController?.show(WindowInsetsCompat.Type.systemBars())
            view.keepScreenOn = false
        }
    }

    val audioMileIds = remember { listOf(R.raw.mile01, R.raw.mile02) }
    // Counts every track ever loaded and is read modulo the list size, so tracks rotate in order
    // across completions.
    val currentUserAudioIndex = remember { mutableIntStateOf(0) }
    val audioMediaPlayer = remember { MediaPlayer() }

    // Reloads music only when the music type or file list changes; start and pause are handled
    // separately by the isPlaying effect.
    LaunchedEffect(config.bgmType, config.userBgmPaths) {
        startAudioPlayback(audioMediaPlayer, config, audioMileIds, context, currentUserAudioIndex, isPlayingState)
    }
    DisposableEffect(Unit) {
        onDispose { audioMediaPlayer.release() }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Pause the slideshow when the screen goes to the background
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                // Setting this false also pauses the audio and stops the page timer through the
                // effects keyed on isPlaying.
                isPlaying = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Start or pause can throw IllegalStateException when the player holds no prepared track, for
    // example after an empty user list; that is caught and printed so composition carries on.
    LaunchedEffect(isPlaying) {
        try {
            if (isPlaying) {
                if (config.bgmType == 1 || config.bgmType == 2) {
                    audioMediaPlayer.start()
                }
            } else if (audioMediaPlayer.isPlaying) {
                audioMediaPlayer.pause()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    val progress = remember { mutableFloatStateOf(0f) }
    var isAutoScrolling by remember { mutableStateOf(false) }

    // Each 50 ms tick adds 50 / slideDurationMs to progress; with 5000 ms that is 0.01, so a page
    // turns after about 100 ticks. This loop never resets progress itself; progress is handed to
    // SlideshowDateSaver on each page change.
    LaunchedEffect(isPlaying, finalGroups.size) {
        // Advances to the next page once the current one has been shown for the configured time
        while (isPlaying) {
            val stepMs = 50L
            delay(stepMs)
            progress.floatValue += stepMs.toFloat() / config.slideDurationMs
            if (progress.floatValue >= 1f) {
                val next = pagerState.currentPage + 1
                // Without looping, pageCount equals totalCount, so reaching the last page stops
                // playback instead of wrapping.
                if (next < pageCount) {
                    // Marks the scroll as programmatic so the swipe watcher below does not mistake
                    // it for the user and pause.
                    isAutoScrolling = true
                    try {
                        pagerState.animateScrollToPage(next)
                    } finally {
                        // Cleared in finally so a cancelled animation, for example when isPlaying
                        // turns false, does not leave the flag set.
                        isAutoScrolling = false
                    }
                } else {
                    isPlaying = false
                }
            }
        }
    }

    LaunchedEffect(pagerState.currentPage) {
        // Runs once per page change, with the pager state and shared progress it needs.
        SlideshowDateSaver(finalGroups, pagerState, totalCount, prefsManager, config, progress)()
    }

    LaunchedEffect(pagerState) {
        // A swipe by the user pauses the slideshow
        snapshotFlow { pagerState.isScrollInProgress }.collect { scrolling ->
            if (scrolling && !isAutoScrolling) {
                isPlaying = false
            }
        }
    }

    // Re-keyed on both values, so the 3-second timer restarts whenever controls are shown again or
    // playback resumes.
    LaunchedEffect(showControls, isPlaying) {
        // Controls fade out by themselves while playing
        if (showControls && isPlaying) {
            delay(3000)
            showControls = false
        }
    }

    LaunchedEffect(selectedPhoto) {
        // Controls are hidden while a video is open and shown again when it closes.
        showControls = selectedPhoto == null
    }

    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // Reading currentPage here recomposes the box on every page change; the modulo maps looped
        // page numbers back into finalGroups.
        val currentGroup = finalGroups[pagerState.currentPage % totalCount]
        val firstPhoto = remember(currentGroup) { currentGroup.photos.firstOrNull() }

        // Crossfades over 1200 ms between the backdrops of successive days; a day without photos
        // leaves only the black background.
        Crossfade(targetState = firstPhoto, animationSpec = tween(1200)) { photo ->
            // Blurred backdrop of the current day's first photo
            if (photo != null) {
                AsyncImage(
                    model = photo.path,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize().blur(30.dp)
                )
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                // A tap anywhere on the pager toggles the controls, independent of the auto-hide
                // timer.
                detectTapGestures(onTap = { showControls = !showControls })
            },
            beyondViewportPageCount = 1,
            pageSpacing = 0.dp,
            userScrollEnabled = true
        ) { page ->
            val pageGroup = finalGroups[page % totalCount]
            // Neighbouring pages are composed too (beyondViewportPageCount 1), so each page is
            // told whether it is the current one and whether playback is running.
            DateGroupContent(
                group = pageGroup,
                config = config,
                isCurrentPage = pagerState.currentPage == page,
                isAutoScrolling = isAutoScrolling,
                prefsManager = prefsManager,
                scope = scope,
                httpClient = httpClient,
                recordRepository = recordRepository,
                isPlaying = isPlaying,
                onMessage = { message = it },
                onVideoClick = { selectedPhoto = it }
            )
        }

        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 24.dp)
                .height(26.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                androidx.compose.animation.AnimatedVisibility(visible = showControls, enter = fadeIn(), exit = fadeOut()) {
                    IconButton(onClick = {
                        isPlaying = false
                        showTextRecords = true
                    }) {
                        Icon(Icons.Default.Info, contentDescription = null, tint = Color.White)
                    }
                }
            }
            // Shows the position within one cycle, e.g. page 1073741822 of 10 groups reads "3 /
            // 10".
            Text(
                text = "${pagerState.currentPage % totalCount + 1} / $totalCount",
                color = Color.White.copy(alpha = 0.6f),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelMedium
            )
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                androidx.compose.animation.AnimatedVisibility(visible = showControls, enter = fadeIn(), exit = fadeOut()) {
                    IconButton(onClick = {
                        isPlaying = false
                        showHelpDialog = true
                    }) {
                        Icon(Icons.Default.Settings, contentDescription = null, tint = Color.White)
                    }
                }
            }
        }

        AnimatedVisibility(visible = showControls, enter = fadeIn(), exit = fadeOut()) {
            Row(
                modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = onClose) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
                Spacer(modifier = Modifier.weight(1f))
                val shownGroup = finalGroups[pagerState.currentPage % totalCount]
                // Opening the full day view pauses the slideshow first, like both bottom buttons
                // do.
                TextButton(onClick = {
                    isPlaying = false
                    selectedDate = shownGroup
                }) {
                    Text(text = shownGroup.date.toString(), color = Color.White)
                }
            }
        }

        if (selectedDate != null) {
            // The callback clears the selection, which removes this day view again.
            DateGroupSection(selectedDate!!, prefsManager, { selectedDate = null })
        }

        if (showTextRecords) {
            AlertDialog(
                onDismissRequest = { showTextRecords = false },
                confirmButton = {
                    TextButton(onClick = { showTextRecords = false }) { Text("OK") }
                },
                title = { Text("Records") },
                text = { Text("Tap the date at the top to see all records of that day.") },
                shape = RoundedCornerShape(24.dp)
            )
        }

        if (showHelpDialog) {
            AlertDialog(
                onDismissRequest = { showHelpDialog = false },
                confirmButton = {
                    TextButton(onClick = { showHelpDialog = false }) { Text("OK") }
                },
                title = { Text("Slideshow") },
                text = { Text("Tap the screen to show or hide the controls.") },
                shape = RoundedCornerShape(24.dp)
            )
        }

        if (selectedPhoto != null) {
            // The video overlay sits at zIndex 10, above the pager and controls; messages use 20
            // so they stay visible over it.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black).zIndex(10f)) {
                // Falls back to the photo path when no separate video URL is set; if both are
                // empty only the close button is shown.
                val videoUrl = selectedPhoto?.videoUrl ?: selectedPhoto?.path
                if (!videoUrl.isNullOrEmpty()) {
                    // One ExoPlayer per URL; it is released when the overlay leaves composition or
                    // the URL changes.
                    val exoPlayer = remember(videoUrl) {
                        ExoPlayer.Builder(context).build().apply {
                            setMediaItem(MediaItem.fromUri(videoUrl))
                            prepare()
                            playWhenReady = true
                        }
                    }
                    DisposableEffect(exoPlayer) { onDispose { exoPlayer.release() } }
                    AndroidView(
                        factory = { viewContext -> PlayerView(viewContext).apply { player = exoPlayer } },
                        modifier = Modifier.fillMaxSize()
                    )
                }
                IconButton(
                    onClick = { selectedPhoto = null },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 16.dp, end = 16.dp)
                        .background(Color.Black.copy(alpha = 0.5f), CircleShape)
                        .size(40.dp)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
                }
            }
        }

        AnimatedVisibility(
            visible = message != null,
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 60.dp).zIndex(20f),
            enter = fadeIn() + expandVertically(),
            exit = fadeOut() + shrinkVertically()
        ) {
            Text(
                text = message.orEmpty(),
                color = Color.White,
                modifier = Modifier
                    .background(Color.Black.copy(alpha = 0.6f), CircleShape)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            )
        }
    }
}

/**
 * Loads and optionally starts one track: bgmType 1 uses the bundled raw resources and bgmType 2
 * the user's paths; any other type only resets the player.
 */
fun startAudioPlayback(player: MediaPlayer, config: SlideshowConfig, audioMileIds: List<Int>, context: Context, currentUserAudioIndex: MutableIntState, isPlaying: MutableState<Boolean>) {
    try {
        player.reset()
        if (config.bgmType == 1) { // bundled tracks
            // The index is read modulo the list size, then increased, so bundled tracks alternate
            // 0, 1, 0, 1 across completions.
            val resId = audioMileIds[currentUserAudioIndex.intValue % audioMileIds.size]
            val afd = context.resources.openRawResourceFd(resId)
            player.setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
            afd.close()
            currentUserAudioIndex.intValue = currentUserAudioIndex.intValue + 1
        } else if (config.bgmType == 2) { // user-selected files
            if (config.userBgmPaths.isEmpty()) return
            var loaded = false
            // Tries each user path at most once, starting at the current index; a path that fails
            // is logged, the player is reset and the next path is tried.
            for (attempt in config.userBgmPaths.indices) {
                val path = config.userBgmPaths[currentUserAudioIndex.intValue % config.userBgmPaths.size]
                currentUserAudioIndex.intValue = currentUserAudioIndex.intValue + 1
                try {
                    player.setDataSource(path)
                    player.prepare()
                    loaded = true
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                    player.reset()
                }
            }
            // When every path failed, or the list is empty, the player stays reset with no
            // listener, so the music stops.
            if (!loaded) return
        } else return
        player.setVolume(0.4f, 0.4f)
        // User files were prepared in the loop above, so a file that fails to prepare is skipped.
        if (config.bgmType == 1) player.prepare()
        // Only starts when the slideshow is playing; otherwise the track waits for the isPlaying
        // effect to start it.
        if (isPlaying.value) player.start()
        // Re-registered for every track, so each finished track loads the next one with the same
        // config and counters.
        player.setOnCompletionListener { startAudioPlayback(player, config, audioMileIds, context, currentUserAudioIndex, isPlaying) }
    } catch (e: Exception) { e.printStackTrace() }
}
