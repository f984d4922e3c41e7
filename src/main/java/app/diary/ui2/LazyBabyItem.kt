/*
 * Draws one baby button from a list by index. Selection state is derived from the shared
 * currentBabyId. A long press stages that baby in babyToDelete and opens the delete dialog instead
 * of the edit one.
 */
package app.diary.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.lorvera.solnodor.data.local.entity.BabyEntity

/**
 * 懒加载的宝宝项组件
 */
@Composable
internal fun LazyBabyItem(
    index: Int,
    allItems: List<BabyItem>,
    stableButtonState: MutableState<BabyListUiState>,
    viewModel: BabyStateOwner,
    onBabySelected: (BabyEntity) -> Unit,
    babyToDelete: MutableState<Any?>,
    showDeleteDialog: MutableState<Boolean?>,
    showEditDialog: MutableState<Boolean?>
) {
    // Index must lie within allItems.
    val item = allItems[index]
    val baby = item.baby
    val recordCount = item.recordCount
    
    // 根据当前选中的宝宝 ID 计算选中状态
    val isSelected = baby.id == stableButtonState.value.currentBabyId
    
    val stableOnSelect = remember(
        item,
        stableButtonState,
        viewModel,
        onBabySelected
    ) {
        {
            // The state is read when the click happens, not when the lambda was built. Tapping the
            // already selected baby skips selectBaby but still calls onBabySelected.
            if (item.baby.id != stableButtonState.value.currentBabyId) {
                viewModel.selectBaby(item.baby)
            }
            onBabySelected(item.baby)
        }
    }
    
    val stableOnLongPress = remember(
        item,
        stableButtonState
    ) {
        {
            babyToDelete.value = item.baby
            // The edit flag is cleared before the delete dialog is raised, so only one dialog is
            // requested.
            showEditDialog.value = null
            showDeleteDialog.value = true
        }
    }
    
    BabyItemButton(
        baby = baby,
        recordCount = recordCount,
        isSelected = isSelected,
        onSelect = stableOnSelect,
        onLongPress = stableOnLongPress
    )
}
