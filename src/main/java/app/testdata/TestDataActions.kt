/*
 * Models the test-data screen's button actions as a sealed set and turns each into a view-model
 * call through a handler object that serves as a plain click callback. Seeding and clearing run in
 * new coroutines on the view model's scope, while refresh and range changes are called directly.
 */
package app.testdata

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

sealed interface TestDataAction {
    data object SeedBabies : TestDataAction
    data object ClearTestData : TestDataAction
    data object ClearAllData : TestDataAction
    data object Refresh : TestDataAction
    data class SetRange(val range: Long) : TestDataAction
}

/**
 * 测试数据页面按钮的点击回调，按 [action] 分派到视图模型。
 */
class TestDataActionHandler(
    private val viewModel: TestDataViewModel,
    private val action: TestDataAction
) : () -> Unit {
    override fun invoke() {
        when (action) {
            TestDataAction.SeedBabies ->
                viewModel.viewModelScope.launch { viewModel.seedBabies() }
            TestDataAction.ClearTestData ->
                viewModel.viewModelScope.launch { viewModel.clearTestData() }
            TestDataAction.ClearAllData ->
                viewModel.viewModelScope.launch { viewModel.clearAllData() }
            TestDataAction.Refresh -> viewModel.refresh()
            is TestDataAction.SetRange -> viewModel.setRange(action.range)
        }
    }
}
