/*
 * Keeps one unsent draft text per id and calendar day in a private preferences file; every public
 * method builds its key the same way, so save, read and clear reach the same entry.
 */
package com.lorvera.solnodor.data.repository

import preferences.putPrefString
import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import javax.inject.Inject

class SummaryDraftManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs = context.getSharedPreferences("summary_drafts", Context.MODE_PRIVATE)

    private fun getDraftKey(id: Long, date: LocalDate): String {
        // Key joins the id with the date's text form, so one id holds a separate draft for each
        // day.
        return "draft_${id}_${date}"
    }

    fun getDraft(id: Long, date: LocalDate): String? {
        // Null means no draft was saved for this pair.
        return prefs.getString(getDraftKey(id, date), null)
    }

    fun saveDraft(id: Long, date: LocalDate, text: String) {
        prefs.putPrefString(getDraftKey(id, date), text)
    }

    fun clearDraft(id: Long, date: LocalDate) {
        // apply() writes to disk in the background.
        prefs.edit().remove(getDraftKey(id, date)).apply()
    }
}
