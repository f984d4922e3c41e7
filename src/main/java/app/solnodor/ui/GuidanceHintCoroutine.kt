/*
 * Shows a guidance hint for 3.5 seconds after a one-second wait, unless an item is already
 * selected. A counter in shared preferences limits it to three appearances.
 */
package app.solnodor.ui

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun guidanceHintCoroutine(
    context: android.content.Context,
    selectionState: MutableState<MediaItemUi?>,
    hintVisible: MutableState<Boolean>
) {
    val prefs = context.getSharedPreferences("photo_picker_prefs", android.content.Context.MODE_PRIVATE)
    val hintCount = prefs.getInt("guidance_hint_count", 0)

    // The hint is shown at most three times
    if (hintCount >= 3) {
        Log.d("PhotoPicker", "Guidance hint limit reached (3/3), not showing")
        return
    }

    delay(1000)
    // The counter only rises when the hint was actually shown, so a quick selection does not use
    // up an appearance.
    if (selectionState.value == null) {
        hintVisible.value = true
        delay(3500)
        hintVisible.value = false
        prefs.edit().putInt("guidance_hint_count", hintCount + 1).apply()
    }
}
