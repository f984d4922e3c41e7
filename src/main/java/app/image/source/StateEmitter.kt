/*
 * A single flow collector serves many screens, and an integer variant picks the handler for each
 * emitted value. Each variant casts both value and target to the types it expects, so a mismatched
 * pairing fails with ClassCastException at emit time. Most variants write the value into
 * view-model state. Those using update do an atomic read-modify-write on a MutableStateFlow.
 * Others call into the target or launch work in its scope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.image.source

import G0.D0_2
import G0.*
import J5.h_2
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.material3.SnackbarHostState
import S.*
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.diary.stats.GrowthRecordsViewModel
import app.diary.stats.HealthRecordDetail
import app.diary.stats.HealthRecordsViewModel
import app.diary.stats.StartAtComparator
import app.diary.ui2.HomeViewModel2
import app.editor.RecordEditorViewModel
import app.login2.AuthViewModel
import app.login2.WeChatLoginAction
import app.mediaviewer.RecordViewModel
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.migration.ProgressState
import com.lorvera.solnodor.data.repository.WeChatLoginResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import migration.ui.MigrationViewModel

/**
 * Collector whose behaviour for each emitted value is chosen by [variant] and applied to [target].
 */
class StateEmitter(val variant: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Every emission reruns this dispatch; variant never changes after construction.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0 -> {
                val collected = value as z5.e_2
                (target as PlaybackHolder).latestValue.value = collected
            }
            // Any numeric type is accepted and converted, so an Int 3 arrives as 3.0f.
            1 -> (target as D0_2).a.h((value as Number).toFloat())
            2 -> {
                val list = value as List<RecordEntity>
                val growthRecordsViewModel = target as GrowthRecordsViewModel
                growthRecordsViewModel.state.update {
                    // The list is sorted with StartAtComparator(0) before it replaces the state's
                    // list, and false is passed as the first copy parameter.
                    it.copy(false, list.sortedWith(StartAtComparator(0)))
                }
            }
            3 -> loadRecordDetails(value as List<RecordEntity>)
            4 -> {
                val id = (value as Number).toLong()
                val recordViewModel = target as RecordViewModel
                val selectedId = recordViewModel.selectedId
                // Tracked state is reset only when a different id was already selected. For
                // example, with selectedId 5, emitting 7 clears the items, sets currentIndex to 0
                // and loading to true, and sets recordId to -1, then stores 7. Emitting 5 again,
                // or a first emission while selectedId is null, only stores the id.
                if (selectedId != null && selectedId != id) {
                    recordViewModel.mutableState.update {
                        it.copy(items = emptyList(), currentIndex = 0, isLoading = true, text = "")
                    }
                    recordViewModel.recordId = -1L
                }
                recordViewModel.selectedId = id
            }
            5 -> {
                val holder = target as h_2
                // The emitted value is ignored; the flag read at emit time alone decides whether
                // holder.c.b() runs.
                if (holder.a.value) {
                    holder.c.b()
                }
            }
            6 -> {
                val holder = target as InputMethodManagerImpl
                // The emitted value is ignored; below API level 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    holder.startStylusHandwriting()
                }
            }
            7 -> {
                val progressState = value as ProgressState
                val migrationViewModel = target as MigrationViewModel
                migrationViewModel.progressState.value = progressState
                migrationViewModel.statusState.value = progressState.status
            }
            // showSnackbar suspends until the snackbar is dismissed, so the next value is not
            // collected until then.
            8 -> (target as SnackbarHostState).showSnackbar(value as String)
            9 -> {
                val babyId = (value as Number).toLong()
                (target as HomeViewModel2).mutableCurrentBabyId.value = babyId
            }
            10 -> {
                val weChatLoginResult = value as WeChatLoginResult
                val authViewModel = target as AuthViewModel
                when (weChatLoginResult) {
                    is WeChatLoginResult.Success -> {
                        val code = weChatLoginResult.code
                        // The login action is launched in viewModelScope and not awaited, so emit
                        // returns at once. The other outcomes stop loading and set an error
                        // message instead.
                        authViewModel.viewModelScope.launch(block = WeChatLoginAction(authViewModel, code, null))
                    }
                    is WeChatLoginResult.Cancelled -> authViewModel.mutableUiState.update {
                        it.copy(isLoading = false, errorMessage = "登录已取消")
                    }
                    is WeChatLoginResult.Denied -> authViewModel.mutableUiState.update {
                        it.copy(isLoading = false, errorMessage = "授权被拒绝")
                    }
                    is WeChatLoginResult.Error -> authViewModel.mutableUiState.update {
                        // The error code is appended in parentheses, so an errorCode of -1 ends
                        // the message with "(-1)".
                        it.copy(isLoading = false, errorMessage = "微信登录失败 (${weChatLoginResult.errorCode})")
                    }
                }
            }
            else -> {
                // The else branch catches every variant outside 0 to 10, including negative ones.
                val list = value as List<Nothing>
                val recordEditorViewModel = target as RecordEditorViewModel
                recordEditorViewModel.mutableState.update { state ->
                    if (!state.isListEdited) {
                        state.copy(selectedItems = list, availableItems = list)
                    } else {
                        state.copy(availableItems = list)
                    }
                }
            }
        }
    }

    /**
     * Records are sorted with StartAtComparator(2), and then each one needs two repository calls
     * made in turn, so n records cost 2n calls. State is updated once at the end with false and
     * the full detail list.
     */
    suspend fun loadRecordDetails(list: List<RecordEntity>) {
        val healthRecordsViewModel = target as HealthRecordsViewModel
        val details = list.sortedWith(StartAtComparator(2)).map { recordEntity ->
            val attachments = healthRecordsViewModel.recordRepository.getAttachmentsForRecordSync(recordEntity.id)
            val treatments = healthRecordsViewModel.recordRepository.getTreatmentsForRecordSync(recordEntity.id)
            HealthRecordDetail(recordEntity, attachments, treatments)
        }
        healthRecordsViewModel.state.update { it.copy(false, details) }
    }
}
