package playback

/** The idle state StringUtils.resetState (app/audio/StringUtils.java) sets. */
object PlaybackIdle
