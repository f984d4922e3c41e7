package app.diary.ui2

import android.util.Log
import java.time.Instant

suspend fun HomeViewModel.saveAudioRecordSuspend(babyId: Long, filePath: String, durationSeconds: Int) {
    try {
        // The timestamp is taken when saving, not when recording started.
        mediaManager.createAudioRecord(babyId, filePath, Instant.now(), durationSeconds)
    } catch (e: Exception) {
        Log.e("HomeViewModel", "Failed to save audio record", e)
    }
}
