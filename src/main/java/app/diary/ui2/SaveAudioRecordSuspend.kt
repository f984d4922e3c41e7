package app.diary.ui2

import android.util.Log
import android.widget.Toast
import java.time.Instant
import kotlin.coroutines.cancellation.CancellationException

suspend fun HomeViewModel.saveAudioRecordSuspend(babyId: Long, filePath: String, durationSeconds: Int) {
    try {
        // The timestamp is taken when saving, not when recording started.
        mediaManager.createAudioRecord(babyId, filePath, Instant.now(), durationSeconds)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("HomeViewModel", "Failed to save audio record", e)
        // The callers launch this in viewModelScope, where a rethrow would crash the app, so
        // the user is told here.
        Toast.makeText(context, "保存录音失败", Toast.LENGTH_SHORT).show()
    }
}
