/*
 * Combines the baby list with the current baby ID, so a change to either source rebuilds the
 * items. collectLatest cancels unfinished handling of older items.
 */
package app.diary.ui2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * 监听宝宝列表和当前宝宝 ID 的变化，并在每次变化时更新界面状态
 */
internal suspend fun BabyListViewModel.collectBabies() {
    combine(babyRepository.getAllBabies(), babyPreferences.getCurrentBabyIdFlow()) { babies, currentBabyId ->
        buildBabyItems(babies, currentBabyId)
    }.collectLatest { items ->
        applyBabyItems(items)
    }
}
