/*
 * Starts a batch import of the current selection, but only when no import is running and something
 * is selected.
 */
package app.solnodor.ui

import app.navigation.DataActionLambda
import kotlinx.coroutines.flow.update

class ImportBatchCoroutine(private val viewModel: PhotoImportViewModel, private val onComplete: DataActionLambda) {

    suspend operator fun invoke() {
        // 检查是否已经在导入中
        if (viewModel.importing) {
            // A call made during an import returns without invoking onComplete.
            return
        }
        
        // 先保存需要的选中项目
        val selectedItemsSnapshot = viewModel.uiState.value.selectedItems()
        
        if (selectedItemsSnapshot.isEmpty()) {
            // With nothing selected, onComplete still runs with an empty id list and null.
            return onComplete(emptyList<Long>(), null)
        }

        // Navigation is blocked first. importItems then gets an ArrayList copy of the snapshot
        // together with onComplete.
        viewModel.uiState.update { it.copy(isNavigationBlocked = true) }
        
        // 收集选中的图片和视频数据
        val images = selectedItemsSnapshot.filter { !it.isVideo }
        val videos = selectedItemsSnapshot.filter { it.isVideo }
        
        // 开始批量导入
        viewModel.importItems(ArrayList(selectedItemsSnapshot), onComplete)
    }
}
