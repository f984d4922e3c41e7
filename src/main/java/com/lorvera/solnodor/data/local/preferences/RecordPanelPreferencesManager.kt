package com.lorvera.solnodor.data.local.preferences

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Simple SharedPreferences wrapper for per-baby record-panel preferences.
 * Stores whether to show infant-centric records for a given baby.
 */
class RecordPanelPreferencesManager @Inject constructor(
    @ApplicationContext context: Context
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /** Read per-baby preference. If not set, return [defaultValue]. */
    fun shouldShowInfantRecords(babyId: Long, defaultValue: Boolean): Boolean {
        val key = KEY_SHOW_INFANT_PREFIX + babyId
        // contains() makes an unset key return the caller's defaultValue, so the getBoolean
        // fallback is never reached.
        return if (prefs.contains(key)) prefs.getBoolean(key, true) else defaultValue
    }

    /** Persist per-baby preference. Non-suspending write using apply() (async flush). */
    fun setShowInfantRecords(babyId: Long, show: Boolean) {
        // One key per baby, e.g. babyId 42 gives "show_infant_records_42".
        val key = KEY_SHOW_INFANT_PREFIX + babyId
        prefs.edit().putBoolean(key, show).apply()
    }

    /**
     * The file name and key prefix are persisted, so changing either orphans saved values.
     */
    private companion object {
        private const val PREF_NAME = "record_panel_prefs"
        private const val KEY_SHOW_INFANT_PREFIX = "show_infant_records_"
    }
}
