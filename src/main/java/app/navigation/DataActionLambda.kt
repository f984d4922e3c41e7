/*
 * Runs one of three callbacks, chosen by kind. Each takes two untyped arguments and casts the
 * captured viewModel, extra and target to what that kind needs. Kind 0 finishes a batch import: it
 * clears the importing flag, reschedules a search, then hands the imported ids back through a
 * saved state handle and leaves the screen. Kind 1 hides the audio recorder, uploads the recorded
 * file and shows a toast. Any other kind opens the media viewer for an editor attachment. A wrong
 * argument type fails with a ClassCastException at its cast.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.diary.ui2.HomeViewModel as EditorViewModel
import app.diary.ui2.SearchViewModel as HomeViewModel
import app.diary.ui2.MediaViewerState as MediaViewerViewModel
import app.editor.EditorUiState
import com.lorvera.solnodor.data.local.entity.RecordEntity
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
class DataActionLambda(
    private val viewModel: Any,
    private val extra: Any?,
    private val target: Any,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
        val entries = first as List<Long>
        val anchorId = second as Long?
        val homeViewModel = viewModel as HomeViewModel
        val navController = target as NavController

        // 确保加载状态被重置
        homeViewModel._state.update { it.copy(isBatchImporting = false) }
        
        // This runs before either branch below navigates away.
        homeViewModel.scheduleSearch(homeViewModel.currentBabyManager.currentBabyId)
        
        // Here extra must be a String, and only the exact value attach takes the return-to-caller
        // path.
        val isAttaching = extra as String == "attach"
        
        if (isAttaching) {
            // 先通过 navController 获取上一个的 SavedStateHandle 并设置数据
            val previousEntry = navController.previousBackStackEntry
            // Only the ids go to the entry directly below. No anchor id is sent, unlike the
            // main-screen path.
            previousEntry?.savedStateHandle?.set("new_import_ids", entries)
            
            // 然后执行返回
            navController.navigateUp()
        } else {
            // Selection changes only when there is at least one id and an anchor. For example,
            // entries [3, 7] with anchor 7 update it, while [] does not.
            if (entries.isNotEmpty() && anchorId != null) {
                homeViewModel.updateSelection(anchorId, entries, true)
            }
            
            val previousRoute = navController.previousBackStackEntry?.destination?.route
            // When returning to onboarding, only a completion flag is set and the ids are not
            // passed.
            if (previousRoute == "onboarding") {
                navController.previousBackStackEntry?.savedStateHandle?.set("photo_import_completed", true)
                navController.navigateUp()
            } else {
                try {
                    // getBackStackEntry throws when no entry with route main is on the stack. The
                    // catch then writes the same two keys to the previous entry instead.
                    val mainSavedStateHandle = navController.getBackStackEntry("main").savedStateHandle
                    mainSavedStateHandle.set("new_import_ids", entries)
                    mainSavedStateHandle.set("new_import_anchor_id", anchorId)
                } catch (e: Exception) {
                    val previousSavedStateHandle = navController.previousBackStackEntry?.savedStateHandle
                    previousSavedStateHandle?.set("new_import_ids", entries)
                    previousSavedStateHandle?.set("new_import_anchor_id", anchorId)
                }
                // Pops back to main but keeps it. If main is absent, popBackStack returns false
                // and nothing is popped.
                navController.popBackStack("main", inclusive = false)
            }
        }
    }
            1 -> {
        val filePath = first as String
        val mediaType = second as Int
        val showAudioRecorder = target as MutableState<Boolean>
        // The second argument to this callback is always null, and its result is ignored.
        val onShowToast = extra as (String, Any?) -> Any?
        showAudioRecorder.value = false
        (viewModel as EditorViewModel).uploadMedia(mediaType, filePath)
        onShowToast("录音已保存", null)
    }
            else -> {
        val record = first as RecordEntity
        // 类型 15 的记录不进入媒体查看器
        if (record.recordTypeId != 15) {
            // Takes the editor's current attachments from the state held in target and drops the
            // type 15 ones. This keeps the viewer's item list under the same rule as the tapped
            // record.
            val allEditorAttachments = ((target as MutableState<*>).value as EditorUiState).attachments
            val items = allEditorAttachments.filter { it.recordTypeId != 15 }
            (viewModel as MediaViewerViewModel).showMediaViewer(record.id, extra as Long?, "editor", items)
        } }
        }
    }
}
