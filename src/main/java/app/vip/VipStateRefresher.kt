/*
 * Resets the result dialog, starts VipLoadSubscriber without waiting for it, then after two
 * seconds refreshes storage status and syncs babies.
 */
package app.vip

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * VIP 状态刷新器
 */
public class VipStateRefresher(private val viewModel: VipViewModel) {
    public suspend fun refresh() {
        // 重置结果对话框状态
        viewModel.mutableState.update { 
            it.copy(resultDialogState = DownloadToFileTask())
        }
        
        // launch returns at once, so the delay starts without waiting for the load.
        viewModel.viewModelScope.launch { VipLoadSubscriber(viewModel)() }
        
        // 等待 2 秒后再刷新关联数据
        delay(2000)
        viewModel.refreshStorageStatus()
        viewModel.syncBabiesAfterUpgrade()
    }
}
