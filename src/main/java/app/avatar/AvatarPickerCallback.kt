/*
 * Handles two kinds of result for the baby settings view model. Kind 0 takes the picker's
 * ActivityResult and starts an upload of the cropped image; other kinds take a name string and
 * store it in the UI state.
 */
package app.avatar

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AvatarPickerCallback(
    val viewModel: BabySettingsViewModel,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast assumes that kind matches the argument's type; a mismatch throws
                // ClassCastException.
                val result = p1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // Output of the crop screen.
                        val uri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                        if (uri != null) {
                            // The upload runs in viewModelScope, so it is cancelled when the view
                            // model is cleared.
                            viewModel.viewModelScope.launch {
                                UploadAvatarJob(viewModel, uri).invoke()
                            }
                        }
                    }
                }
            }
            else -> {
                val name = p1 as String
                // Longer names are dropped, not cut: a 21-character input leaves the stored name
                // unchanged.
                if (name.length <= 20) {
                    viewModel.mutableUiState.update { it.copy(name = name) }
                }
            }
        }
    }
}
