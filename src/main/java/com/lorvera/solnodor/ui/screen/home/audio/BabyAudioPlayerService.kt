package com.lorvera.solnodor.ui.screen.home.audio

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import app.audio.PlaybackResumptionCallback

/**
 * The media session that AudioPlayerManager's MediaController connects to: one ExoPlayer for the
 * baby audio queue, kept while the service runs. A resumption request restores nothing
 * (PlaybackResumptionCallback).
 */
class BabyAudioPlayerService : MediaSessionService() {
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        val player = ExoPlayer.Builder(this).build()
        mediaSession = MediaSession.Builder(this, player)
            .setCallback(PlaybackResumptionCallback())
            .build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    override fun onDestroy() {
        mediaSession?.run {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }
}
