/*
 * Turns a numeric action id into one operation on the player view model, so a single callable type
 * can stand for any button or dialog choice. Ids 0 to 4 work directly on the UI state, stored
 * preferences and the shared manager's media controller. The remaining listed ids forward to view
 * model methods, and any id not listed falls into the trial-dialog branch.
 */
package app.audio

import android.content.Context
import androidx.media3.common.Player
import app.vip.PayMethod
import java.time.LocalDate

class AudioPlayerAction(
    val viewModel: BabyAudioPlayerViewModel,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.apply {
            when (id) {
                0 -> {
                    // Flips between "zh" and "en", and any other stored value also becomes "zh".
                    // State is updated and persisted before loadAudioList is called, so the reload
                    // starts only after the new value is in both places.
                    val newLang =
                        if (uiState.value.lang == "zh") "en" else "zh"
                    _uiState.value = _uiState.value.copy(lang = newLang)
                    context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putString("PlaybackLanguage", newLang)
                        .apply()
                    loadAudioList()
                }

                1 -> {
                    // The stored flag survives restarts, and the welcome guide is hidden in the
                    // current state as well.
                    context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("HasEnteredAudioPlayer", true)
                        .apply()
                    _uiState.value = _uiState.value.copy(showWelcomeGuide = false)
                }

                2 -> {
                    val mgr = babyAudioPlayerManager
                    val controller = mgr.mediaController
                    if (controller != null) {
                        // Seeks within the current queue first, and only at its first item steps
                        // back a month.
                        if (controller.hasPreviousMediaItem()) {
                            controller.seekToPreviousMediaItem()
                        } else {
                            // The month comes from the first queued track's recordedDate, or today
                            // if that does not parse, and is looked up in the manager's (year,
                            // month) list. For example, if that month sits at index 2, the month
                            // at index 1 is loaded. At index 0, or when it is absent (-1), nothing
                            // happens.
                            val current = mgr.playlist.value.firstOrNull()
                            if (current != null) {
                                val date = try {
                                    LocalDate.parse(current.recordedDate)
                                } catch (e: Exception) {
                                    LocalDate.now()
                                }
                                val currIdx =
                                    mgr.days.indexOf(date.year to date.monthValue)
                                if (currIdx > 0) {
                                    mgr.playDayAt(currIdx - 1, userInitiated = false)
                                }
                            }
                        }
                    }
                }

                3 -> {
                    val currentUiState = uiState.value
                    val currentIndex = currentUiState.tracks.indexOfFirst {
                        it.id == currentUiState.currentTrack?.id
                    }
                    // Playback toggles once isTrialEnded is set or while the current index is
                    // below trialLimit, and otherwise the purchase dialog opens. With trialLimit
                    // 3, index 2 toggles and index 3 opens the dialog. A track missing from tracks
                    // gives index -1, which passes for any trialLimit of 0 or more.
                    if (currentUiState.isTrialEnded || currentIndex < currentUiState.trialLimit) {
                        val controller = babyAudioPlayerManager.mediaController
                        if (controller != null) {
                            if (controller.isPlaying) controller.pause() else {
                                // An idle media3 player must be prepared before play() produces
                                // sound.
                                if (controller.playbackState == Player.STATE_IDLE) {
                                    controller.prepare()
                                }
                                controller.play()
                            }
                        }
                    } else {
                        _uiState.value = _uiState.value.copy(
                            showEnglishPurchaseDialog = true,
                            isTrialEnded = true
                        )
                    }
                }

                4 -> { // 下一首
                    val currentUiState = uiState.value
                    val currentIndex = currentUiState.tracks.indexOfFirst {
                        it.id == currentUiState.currentTrack?.id
                    }

                    // Checks the index being moved to. With trialLimit 3, index 1 may advance to
                    // 2, but index 2 would reach 3 and opens the dialog instead.
                    if (currentUiState.isTrialEnded || currentIndex + 1 < currentUiState.trialLimit) {
                        val controller = babyAudioPlayerManager.mediaController
                        if (controller != null) {
                            if (controller.hasNextMediaItem()) {
                                controller.seekToNextMediaItem()
                            } else {
                                babyAudioPlayerManager.playNextDay()
                            }
                        }
                    } else {
                        _uiState.value = _uiState.value.copy(
                            showEnglishPurchaseDialog = true,
                            isTrialEnded = true
                        )
                    }
                }

                5 -> playNext()

                6 -> setVipPrompt(false)
                7 -> dismissNotice()
                8 -> setPaymentType(PayMethod.ALIPAY)
                9 -> setPaymentType(PayMethod.WECHAT)
                10 -> setPaymentType(PayMethod.ALIPAY)
                11 -> setPaymentType(PayMethod.WECHAT)
                12 -> dismissNotice()
                13 -> loadAudioList()
                14 -> {
                    playNext()
                    setVipPrompt(true)
                }

                15 -> playNext()
                16 -> setVipPrompt(false)
                17 -> toggleRepeatMode()

                else -> {
                    // When the trial is marked ended this calls dismissDialog. Otherwise it opens
                    // the purchase dialog and marks the trial ended, so a second call of the same
                    // action takes the dismiss path.
                    if (uiState.value.isTrialEnded)
                        dismissDialog()
                    else _uiState.value = _uiState.value.copy(
                        showEnglishPurchaseDialog = true,
                        isTrialEnded = true
                    )
                }
            }
        }
    }
}
