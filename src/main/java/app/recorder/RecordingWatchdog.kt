/*
 * Runs a loop that waits one second per pass while recording is active and not paused, and passes
 * elapsedSeconds its own g() value plus one. At the 300 limit it stops and releases the recorder,
 * clears it, and ends the loop.
 */
package app.recorder

import android.media.MediaRecorder
import kotlinx.coroutines.delay
import V.b0_2
import V.f0_2
import V.*
import androidx.compose.runtime.MutableState

suspend fun RecordingWatchdog(
    isRecording: MutableState<Boolean>,
    isPaused: MutableState<Boolean>,
    elapsedSeconds: f0_2,
    recorder: MutableState<MediaRecorder?>,
    elapsedSnapshot: f0_2
) {
    // The condition is checked only before each delay, so a pause or stop made during the delay
    // still lets one more pass finish.
    while (isRecording.value && !isPaused.value) {
        delay(1000)
        elapsedSeconds.h(elapsedSeconds.g() + 1)
        // Stop the recording once it reaches 300 seconds
        if (elapsedSeconds.g() >= 300) {
            try {
                recorder.value?.stop()
            } catch (_: Exception) {
            } finally {
                // Release is in finally, so it runs even when stop throws; the exception itself is
                // swallowed.
                recorder.value?.release()
            }
            recorder.value = null
            // This makes the while condition fail, so the loop exits after this pass.
            isRecording.value = false
            elapsedSnapshot.h(elapsedSeconds.g())
        }
    }
}
