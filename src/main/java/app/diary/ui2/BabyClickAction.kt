/*
 * Builds click callbacks for a baby dialog. Selecting is gated by the shared lastClickTime check,
 * and deleting runs in the view model's scope. Both callbacks clear dialogBaby.
 */
package app.diary.ui2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import clicks.lastClickTime
import com.lorvera.solnodor.data.local.entity.BabyEntity
import kotlinx.coroutines.launch

/**
 * 选择宝宝并关闭对话框；距上次点击不超过 100ms 的点击被忽略
 */
internal fun selectBabyAction(
    viewModel: HomeViewModel2,
    baby: BabyEntity,
    dialogBaby: MutableState<BabyEntity?>
): () -> Unit = {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - lastClickTime > 100L) {
        // The time is stored only for accepted clicks. With the last accepted click at 1000 ms, a
        // click at 1080 is dropped and one at 1101 passes.
        lastClickTime = currentTimeMillis
        viewModel.selectBaby(baby)
        dialogBaby.value = null
    }
}

/**
 * 在 ViewModel 作用域中处理该宝宝，并关闭对话框
 */
internal fun deleteBabyAction(
    viewModel: HomeViewModel2,
    baby: BabyEntity,
    dialogBaby: MutableState<BabyEntity?>
): () -> Unit = {
    viewModel.viewModelScope.launch {
        viewModel.deleteBaby(baby)
    }
    dialogBaby.value = null
}
