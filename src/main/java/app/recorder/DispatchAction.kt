/*
 * Bundles many Compose click handlers into one Function0, and the branch number fixed at
 * construction selects the handler that invoke runs. Four untyped fields carry each handler's
 * state holders, view models and callbacks, and each branch casts them back. The order in which a
 * caller fills the fields must therefore match the casts in that branch. Branches that start
 * background work launch it in a view model scope or a supplied scope and return at once, often
 * updating flags or firing callbacks before that work ends. Branch 0 debounces taps through the
 * AppHelper.lastTapTime timestamp shared with other actions.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.recorder

import app.diary.ui.CheckoutUiState
import app.diary.ui.DailyPageDayUiState
import app.diary.ui.DailyPageDayViewModel
import app.diary.ui.DailyPageUiState
import app.diary.ui.DailyPageViewModel
import app.diary.ui.AddressViewModel
import app.diary.ui.PrintCartViewModel
import app.diary.ui.RemoveFromCartJob
import app.archive.StoryShareStateUpdater
import app.account.screens.LoginViewModel
import app.account.screens.UpdateAccountCredentials
import app.security.info.AppHelper
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import icons.AlignmentIcons
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The primary constructor takes branch last, and the secondary constructors reorder their
 * arguments into it.
 */
class DispatchAction(
    val stateFlow: Any?,
    val valueFlow: Any?,
    val callback: Any?,
    val extra: Any?,
    val branch: Int
) : Function0<Unit> {
    /**
     * Generic entry points with branch first; this one needs both state fields to be MutableState,
     * while the next one accepts any value as valueFlow.
     */
    constructor(
        branch: Int,
        stateFlow: MutableState<*>,
        valueFlow: MutableState<*>,
        callback: Any?,
        extra: Any?
    ) : this(stateFlow, valueFlow, callback, extra, branch)

    constructor(
        branch: Int,
        stateFlow: MutableState<*>,
        valueFlow: Any?,
        callback: Any?,
        extra: Any?
    ) : this(stateFlow, valueFlow, callback, extra, branch)

    /**
     * Branch 4: pendingPage becomes stateFlow, pages valueFlow, onSelectPage callback and
     * pagerState extra.
     */
    constructor(
        pages: List<*>,
        pagerState: PagerState,
        onSelectPage: (DailyPageDetailDto, String) -> Unit,
        pendingPage: MutableState<*>
    ) : this(pendingPage, pages, onSelectPage, pagerState, 4)

    /**
     * Branch 7: showWarning becomes stateFlow, start valueFlow, onConfirm callback and end extra.
     */
    constructor(
        onConfirm: (Long, Long) -> Unit,
        start: Long?,
        end: Long?,
        showWarning: MutableState<*>
    ) : this(showWarning, start, onConfirm, end, 7)

    /**
     * Branch 12, handled by invoke's else case: email becomes stateFlow, password valueFlow, the
     * view model callback and showPassword extra.
     */
    constructor(
        loginViewModel: LoginViewModel,
        email: MutableState<*>,
        password: MutableState<*>,
        showPassword: MutableState<*>
    ) : this(email, password, loginViewModel, showPassword, 12)

    override fun invoke() {
        when (branch) {
            0 -> {
                val playerState = stateFlow as MutableState<MediaPlayer?>
                val pathState = valueFlow as MutableState<String?>
                val onSend = callback as Function2<String, Int, Unit>
                val durationState = extra as MutableIntState
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore taps that arrive within 100 ms of the previous one
                if (currentTimeMillis - AppHelper.lastTapTime > 100) {
                    // AppHelper.lastTapTime is shared with AudioRecorderAction, so a tap on
                    // either one blocks the other. With a last tap at 1000 ms, a tap at 1080 is
                    // dropped and a tap at 1101 runs.
                    AppHelper.lastTapTime = currentTimeMillis
                    // The player is released before the path is checked, so a tap with no recorded
                    // path still releases it.
                    playerState.value?.release()
                    val path = pathState.value
                    if (path != null) {
                        // The duration comes from the int state at the moment of the tap.
                        onSend.invoke(path, durationState.intValue)
                    }
                }
            }

            1 -> {
                val textState = stateFlow as MutableState<Any?>
                val editorValue = textState.value as TextFieldValue
                val onSubmit = callback as Function1<String, Unit>
                // Only the plain text of the field is submitted, without its spans or selection,
                // before the flag is cleared and onComplete runs.
                onSubmit.invoke(editorValue.annotatedString.text)
                AlignmentIcons.setFlag(valueFlow as MutableState<Boolean>, false)
                val onComplete = extra as () -> Unit
                onComplete.invoke()
            }

            2 -> {
                val showConfirm = stateFlow as MutableState<Boolean>
                // The confirmation is hidden before the null check, so it closes even when no item
                // is pending.
                showConfirm.value = false
                val item = (valueFlow as MutableState<PrintableBookEntity?>).value
                if (item != null) {
                    val id = item.id
                    val vm = callback as PrintCartViewModel
                    // launch returns immediately, so onRemoved below runs with the id before the
                    // removal job is known to have finished.
                    vm.viewModelScope.launch(block = RemoveFromCartJob(vm, id))
                    val onRemoved = extra as (Long?) -> Unit
                    onRemoved.invoke(item.id)
                }
            }

            3 -> {
                val uiState = stateFlow as MutableState<Any?>
                val province = (uiState.value as CheckoutUiState).province
                val city = (uiState.value as CheckoutUiState).city
                val district = (uiState.value as CheckoutUiState).district
                val addressVM = callback as AddressViewModel
                // The address view model is reset and focus is cleared before the dialog flag is
                // raised.
                addressVM.reset()
                (extra as FocusManager).clearFocus()
                val showDialog = valueFlow as MutableState<Boolean>
                showDialog.value = true
            }

            4 -> {
                val pages = valueFlow as List<*>
                // Nothing happens for an empty list or a pager index at or beyond the list size.
                if (pages.isNotEmpty()) {
                    val pagerState = extra as PagerState
                    if (pagerState.currentPage < pages.size) {
                        // Each entry is a Pair whose first element is the page.
                        val pair = pages[pagerState.currentPage] as Pair<*, *>
                        val page = pair.first as DailyPageDetailDto
                        var hasTextRecord = false
                        try {
                            // Null content is parsed as an empty object, and malformed JSON is
                            // caught, leaving the flag false.
                            val json = org.json.JSONObject(page.contentJson ?: "{}")
                            val trArray = json.optJSONArray("tr")
                            if (trArray != null && trArray.length() > 0) {
                                hasTextRecord = true
                            }
                        } catch (e: Exception) { }
                        var hasEvents = false
                        try {
                            // The content is parsed a second time for the events array, with the
                            // same fallback for null or malformed JSON.
                            val json = org.json.JSONObject(page.contentJson ?: "{}")
                            val eArray = json.optJSONArray("e")
                            if (eArray != null && eArray.length() > 0) {
                                hasEvents = true
                            }
                        } catch (e: Exception) { }
                        val onSelectPage = callback as (DailyPageDetailDto, String) -> Unit
                        // A page with both "tr" and "e" entries is kept for a choice instead of opening directly
                        when {
                            // The layout check wins over the arrays: "text_only" opens as "text"
                            // whatever the content holds. Content with "tr":[1] and "e":[] opens
                            // as "photo", and content with both arrays non-empty is stored in
                            // stateFlow.
                            page.layoutId == "text_only" -> onSelectPage.invoke(page, "text")
                            hasTextRecord && hasEvents -> {
                                stateFlow as MutableState<DailyPageDetailDto?>
                                stateFlow.value = page
                            }
                            else -> onSelectPage.invoke(page, "photo")
                        }
                    }
                }
            }

            5 -> {
                val dayVM = callback as DailyPageDayViewModel
                // Flags are reset first, and the layout offset and selected ids are captured from
                // the UI state before setEditing is called.
                dayVM.resetFlags()
                val uiState = stateFlow as MutableState<Any?>
                val textLayout = (uiState.value as DailyPageDayUiState).textLayout
                val lastPageVOffset = textLayout?.lastPageVOffset
                // toList copies the selected ids, so later changes to that set do not reach the
                // callback.
                val textRecordIds = (uiState.value as DailyPageDayUiState).selectedTextRecordIds.toList()
                dayVM.setEditing()
                val pagesState = valueFlow as MutableState<List<*>>
                val onDone = extra as (List<*>, Float?, List<*>) -> Unit
                onDone.invoke(pagesState.value, lastPageVOffset, textRecordIds)
            }

            6 -> {
                val item = extra as RecordEntity
                val noteState = stateFlow as MutableState<String>
                val editedNote = noteState.value
                val vm = callback as DailyPageViewModel
                // Retries until compareAndSet on the view model's StateFlow succeeds, so an update
                // made by another thread between the read and the write is not overwritten.
                while (true) {
                    val old = vm.stateFlow.value
                    old as DailyPageUiState
                    val newList = old.editingTextRecords.map { rec ->
                        if (rec.id == item.id) {
                            rec.copy(note = editedNote)
                        } else {
                            rec
                        }
                    }
                    val new = old.copy(editingTextRecords = newList)
                    if (vm.stateFlow.compareAndSet(old, new)) {
                        break
                    }
                }
                val pendingDelete = valueFlow as MutableState<Any?>
                // The pending value is cleared only after the note update has been applied.
                pendingDelete.value = null
            }

            7 -> {
                val showWarning = stateFlow as MutableState<Boolean>
                // The warning flag is raised before onConfirm receives the start and end values.
                showWarning.value = true
                val onConfirm = callback as (Long, Long) -> Unit
                onConfirm.invoke(valueFlow as Long, extra as Long)
            }

            8 -> {
                val state = stateFlow as app.diary.ui2.HomeViewModel
                // The hint is marked shown on both paths, before the VIP level is checked.
                state.markAudioHintShown()
                val homeState = valueFlow as app.diary.ui2.HomeUiState
                // A VIP level of 1 or more calls the bypass callback; a level of 0 shows the VIP
                // dialog.
                if (homeState.vipLevel > 0) {
                    val onBypass = callback as () -> Unit
                    onBypass.invoke()
                } else {
                    val onShowVipDialog = extra as () -> Unit
                    onShowVipDialog.invoke()
                }
            }

            9 -> {
                val selectedBookId = stateFlow as MutableState<String>
                // A non-blank selection wins. Otherwise extra is used only when the callback
                // string is empty. With a blank selection, an empty callback string and an extra
                // of "b1", "b1" is selected; otherwise nothing is called.
                if (!selectedBookId.value.isBlank()) {
                    val onSelectBook = valueFlow as (String) -> Unit
                    onSelectBook.invoke(selectedBookId.value)
                } else if ((callback as String).isEmpty() && (extra as String).isNotEmpty()) {
                    val onSelectBook = valueFlow as (String) -> Unit
                    onSelectBook.invoke(extra as String)
                }
            }

            10 -> {
                val datePickerState = callback as DatePickerState
                val timestamp = datePickerState.selectedDateMillis
                // With no date selected, loading is skipped, but both flags below are still
                // cleared.
                if (timestamp != null) {
                    val ms = timestamp.toLong()
                    // The picker's millis are the picked day's UTC midnight, so they are read in UTC.
                    val localDate = java.time.Instant.ofEpochMilli(ms)
                        .atZone(java.time.ZoneOffset.UTC)
                        .toLocalDate()
                    // ISO_LOCAL_DATE gives a year-month-day string, which is parsed back to read
                    // the year and month and is also passed on for path resolution.
                    val formatted = localDate.format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE)
                    val vm = extra as app.audio.BabyAudioPlayerViewModel
                    try {
                        val date = java.time.LocalDate.parse(formatted)
                        // Audio is loaded for the whole month of the picked day, without forcing a
                        // restart.
                        vm.loadAudioList(date.year, date.monthValue, forceRestart = false)
                        // Path resolution runs in the view model scope and is not awaited;
                        // exceptions thrown while building or launching it are swallowed by the
                        // catch.
                        vm.viewModelScope.launch { app.audio.ResolveCachedAudioPaths(vm, formatted) }
                    } catch (e: Exception) { }
                }
                // The dialog and generating flags are cleared on every path, whether or not a date
                // was picked or loading failed.
                val showDialog = stateFlow as MutableState<Boolean>
                showDialog.value = false
                val isGenerating = valueFlow as MutableState<Boolean>
                isGenerating.value = false
            }

            11 -> {
                val scope = valueFlow as CoroutineScope
                // The updater runs inside the supplied scope and invoke returns immediately.
                scope.launch(
                    block = { StoryShareStateUpdater(
                        callback as GraphicsLayer,
                        extra as Context,
                        stateFlow as MutableState<app.archive.ShareStatus>
                    ).update() }
                )
            }

            else -> {
                // The username and password are read when invoke runs, before the launch, so later
                // edits to the fields do not change what is sent.
                val username = (stateFlow as MutableState<String>).value
                val password = (valueFlow as MutableState<String>).value
                val loginVM = callback as LoginViewModel
                loginVM.viewModelScope.launch { UpdateAccountCredentials(loginVM, username, password).invoke() }
                val showPassword = extra as MutableState<Boolean>
                // The password is hidden right away, without waiting for the credential update to
                // finish.
                showPassword.value = false
            }
        }
    }
}
