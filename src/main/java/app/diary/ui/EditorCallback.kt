/*
 * Routes one value returned from the book-creation editor into BookCreateViewModel, with
 * callbackType choosing the target: 2 sets the start date, 0 the end date, 3 the title, 4 the
 * author, 1 applies a cover crop result, and any other value sets the preface. Date changes close
 * their picker, regenerate the preview and retry. The input must match the chosen case's type, or
 * the cast throws.
 */
package app.diary.ui

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each instance is tied to one callbackType at construction, so a screen creates one per field and
 * passes it wherever an (Any?) -> Unit is expected.
 */
class EditorCallback(private val vm: BookCreateViewModel, private val callbackType: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) { when {
            callbackType == 2 -> {
        input as LocalDate
            vm.state.update { it.copy(startDate = input, showStartDatePicker = false) }
            vm.generatePreview()
            vm.retry()
            // Layout stats reload only when bookType is 200 and no load is flagged as running, so
            // a date change made during a load launches nothing extra.
            if (vm.state.value.bookType == 200 && !vm.state.value.isLoadingLayoutStats) {
                vm.viewModelScope.launch { vm.loadLayoutStats() }
            }
            }
            callbackType == 0 -> {
        input as LocalDate
            vm.state.update { it.copy(endDate = input, showEndDatePicker = false) }
            vm.generatePreview()
            vm.retry()
            if (vm.state.value.bookType == 200 && !vm.state.value.isLoadingLayoutStats) {
                vm.viewModelScope.launch { vm.loadLayoutStats() }
            }
            }
            callbackType == 3 -> {
        input as String
            vm.state.update { it.copy(title = input) }
            }
            callbackType == 4 -> {
        input as String
            vm.state.update { it.copy(author = input) }
            vm.userSessionManager.setBookAuthorName(input)
            }
            callbackType == 1 -> {
                input as ActivityResult
            // A cancelled result, or one with no data or no output URI extra, leaves state
            // unchanged; otherwise the URI is stored before the upload is launched.
            if (input.resultCode == Activity.RESULT_OK) {
                input.data?.let { data ->
                    val localUri = data.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
                    if (localUri != null) {
                        val uriString = localUri.toString()
                        vm.state.update { it.copy(coverImageUri = uriString) }
                        val coverUri = Uri.parse(uriString)
                        vm.viewModelScope.launch { vm.uploadCover(coverUri) }
                    }
                }
            }
            }
            else -> {
        input as String
            vm.state.update { it.copy(preface = input) }
            }
        } }
}
