/*
 * Persists app-wide UI, hint and slideshow settings in one private SharedPreferences file, with
 * each getter reading a single key and falling back to a fixed default when that key is unset.
 * Grid columns, quick mode and the combined baby id are also mirrored into StateFlows seeded from
 * storage at construction. Their setters write with apply() and then set the flow, so collectors
 * see the new value before the disk write finishes. Story selections and last slideshow dates
 * build their key by appending the date or mode to a prefix, giving one entry per argument.
 */
package com.lorvera.solnodor.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * App-level preferences manager for storing simple UI preferences
 * such as Photos grid columns.
 */
class AppPreferencesManager @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Declared before the flows below because property initializers run in order, and the flow
     * seeds call the getters that read prefs.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREF_NAME = "app_prefs"
        private const val KEY_PHOTO_GRID_COLUMNS = "photo_grid_columns"
        private const val KEY_SEEN_CREATE_BOOK_TUTORIAL = "seen_create_book_tutorial"
        private const val KEY_HAS_SHOWN_BABY_SWITCH_HINT = "has_shown_baby_switch_hint"
        private const val KEY_HAS_SHOWN_AUDIO_HINT = "has_shown_audio_hint"
        private const val KEY_HAS_SHOWN_SLIDESHOW_HINT = "has_shown_slideshow_hint"
        private const val KEY_FAB_QUICK_MODE = "fab_quick_mode"
        private const val KEY_SLIDESHOW_BGM_MODE = "slideshow_bgm_mode"
        // Joined with the date argument, so each date keeps its own list under a distinct key.
        private const val KEY_STORY_SELECTION_PREFIX = "story_selection_"
        // Slideshow settings keys
        private const val KEY_SLIDESHOW_LAST_DATE_PREFIX = "slideshow_last_date_"
        private const val KEY_SLIDESHOW_DURATION = "slideshow_duration"
        private const val KEY_SLIDESHOW_LOOPING = "slideshow_looping"
        private const val KEY_SLIDESHOW_TRANSITION = "slideshow_transition"
        private const val KEY_SLIDESHOW_USER_BGM_PATHS = "slideshow_user_bgm_paths"


        // Returned by getPhotoGridColumns until setPhotoGridColumns has stored a value.
        const val DEFAULT_COLUMNS = 3
        const val DEFAULT_FAB_QUICK_MODE = false
        // The combine choice that shows every baby together; any other stored value is one baby id.
        const val COMBINE_ALL_BABIES = "all"
        private const val KEY_COMBINE_BABY_ID = "combine_baby_id"

        // BGM Modes
        const val BGM_MODE_NONE = 0
        // getBgmMode returns this when no mode has been saved.
        const val BGM_MODE_SYSTEM = 1
        const val BGM_MODE_USER = 2
    }

    /** StateFlow that emits current columns and updates when changed. */
    private val _photoGridColumns = MutableStateFlow(getPhotoGridColumns())
    /**
     * Seeded once at construction, so only setPhotoGridColumns keeps it in step with storage.
     */
    val photoGridColumns: StateFlow<Int> = _photoGridColumns.asStateFlow()
    private val _fabQuickMode = MutableStateFlow(getFabQuickMode())
    val fabQuickMode: StateFlow<Boolean> = _fabQuickMode.asStateFlow()

    fun getPhotoGridColumns(): Int =
        prefs.getInt(KEY_PHOTO_GRID_COLUMNS, DEFAULT_COLUMNS)

    fun getFabQuickMode(): Boolean =
        prefs.getBoolean(KEY_FAB_QUICK_MODE, DEFAULT_FAB_QUICK_MODE)

    /**
     * No range check is made, so any Int is both stored and emitted.
     */
    fun setPhotoGridColumns(columns: Int) {
        prefs.edit().putInt(KEY_PHOTO_GRID_COLUMNS, columns).apply()
        _photoGridColumns.value = columns
    }

    // Slideshow Last Date
    fun getLastSlideshowDate(mode: String): String? =
        prefs.getString(KEY_SLIDESHOW_LAST_DATE_PREFIX + mode, null)

    /**
     * The date string is stored exactly as given, and each mode overwrites only its own key.
     */
    fun setLastSlideshowDate(mode: String, date: String) {
        prefs.edit().putString(KEY_SLIDESHOW_LAST_DATE_PREFIX + mode, date).apply()
    }

    // Story Selection
    fun getStorySelection(date: String): List<String>? {
        // Returns null when nothing was ever saved for this date, as opposed to an empty
        // selection.
        val str = prefs.getString(KEY_STORY_SELECTION_PREFIX + date, null) ?: return null
        // An empty list is stored as "", and splitting "" would give [""], so that case returns
        // emptyList(); "a,b" reads back as ["a","b"].
        return if (str.isEmpty()) emptyList() else str.split(",")
    }

    fun setStorySelection(date: String, photoIds: List<String>) {
        // Ids round-trip unchanged only if none of them contains a comma.
        val str = photoIds.joinToString(",")
        prefs.edit().putString(KEY_STORY_SELECTION_PREFIX + date, str).apply()
    }

    /**
     * Each hint flag reads false until its setter stores true.
     */
    fun hasSeenCreateBookTutorial(): Boolean = prefs.getBoolean(KEY_SEEN_CREATE_BOOK_TUTORIAL, false)
    fun setHasSeenCreateBookTutorial(value: Boolean) {
        prefs.edit().putBoolean(KEY_SEEN_CREATE_BOOK_TUTORIAL, value).apply()
    }

    fun hasShownBabySwitchHint(): Boolean = prefs.getBoolean(KEY_HAS_SHOWN_BABY_SWITCH_HINT, false)
    fun setHasShownBabySwitchHint(value: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SHOWN_BABY_SWITCH_HINT, value).apply()
    }

    fun hasShownAudioHint(): Boolean = prefs.getBoolean(KEY_HAS_SHOWN_AUDIO_HINT, false)
    fun setHasShownAudioHint(value: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SHOWN_AUDIO_HINT, value).apply()
    }

    fun hasShownSlideshowHint(): Boolean = prefs.getBoolean(KEY_HAS_SHOWN_SLIDESHOW_HINT, false)
    fun setHasShownSlideshowHint(value: Boolean) {
        prefs.edit().putBoolean(KEY_HAS_SHOWN_SLIDESHOW_HINT, value).apply()
    }

    fun setFabQuickMode(value: Boolean) {
        prefs.edit().putBoolean(KEY_FAB_QUICK_MODE, value).apply()
        // Updated after the write, so a fresh read from prefs already agrees with the emitted
        // value.
        _fabQuickMode.value = value
    }

    // BGM Settings
    fun getBgmMode(): Int =
        prefs.getInt(KEY_SLIDESHOW_BGM_MODE, BGM_MODE_SYSTEM)

    fun setBgmMode(mode: Int) {
        prefs.edit().putInt(KEY_SLIDESHOW_BGM_MODE, mode).apply()
    }

    /**
     * The elvis covers a null from the platform call and falls back to an empty set.
     */
    fun getUserBgmPaths(): Set<String> =
        prefs.getStringSet(KEY_SLIDESHOW_USER_BGM_PATHS, emptySet()) ?: emptySet()

    fun setUserBgmPaths(paths: Set<String>) {
        prefs.edit().putStringSet(KEY_SLIDESHOW_USER_BGM_PATHS, paths).apply()
    }

    // Slideshow
    fun getSlideshowDuration(): Int =
        prefs.getInt(KEY_SLIDESHOW_DURATION, 5000)

    fun setSlideshowDuration(durationMs: Int) {
        prefs.edit().putInt(KEY_SLIDESHOW_DURATION, durationMs).apply()
    }

    /**
     * Looping defaults to on.
     */
    fun isSlideshowLooping(): Boolean =
        prefs.getBoolean(KEY_SLIDESHOW_LOOPING, true)

    fun setSlideshowLooping(looping: Boolean) {
        prefs.edit().putBoolean(KEY_SLIDESHOW_LOOPING, looping).apply()
    }

    /**
     * "SLIDE" is returned both when the key is unset and when the stored value comes back null.
     */
    fun getSlideshowTransition(): String =
        prefs.getString(KEY_SLIDESHOW_TRANSITION, "SLIDE") ?: "SLIDE"

    fun setSlideshowTransition(type: String) {
        prefs.edit().putString(KEY_SLIDESHOW_TRANSITION, type).apply()
    }

    // Combined view of several babies (read by LoginViewModel): a baby id as text, or
    // COMBINE_ALL_BABIES; null when nothing is combined.
    private val _combineBabyId = MutableStateFlow(prefs.getString(KEY_COMBINE_BABY_ID, null))
    val combineBabyIdFlow: StateFlow<String?> = _combineBabyId.asStateFlow()

    /**
     * Passing null to putString removes the key, so a later read returns null, which matches the
     * flow.
     */
    fun setCombineBabyId(value: String?) {
        prefs.edit().putString(KEY_COMBINE_BABY_ID, value).apply()
        _combineBabyId.value = value
    }
}
