/*
 * Holds the test data page's state in a public MutableStateFlow that both this class and the clear
 * actions write. The counts come from the generator through refreshStats, which init starts in
 * viewModelScope. seedBabies brackets generation with isLoading and status text, and setRange
 * writes the VIP level to the session and to the state together.
 */
package app.testdata

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * 测试数据管理: the actions (ClearTestDataAction, ClearDatabaseAction) write uiState directly.
 */
@HiltViewModel
class TestDataViewModel @Inject constructor(
    val generator: TestDataGenerator,
    private val userSessionManager: UserSessionManager
) : ViewModel() {

    val uiState = MutableStateFlow(
        TestDataManagerUiState(0, 0, 0, 0, userSessionManager.getVipLevel(), false, "", null)
    )

    init {
        // The counts arrive asynchronously, so the page first shows the initial values.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { refreshStats() }
    }

    suspend fun refreshStats() {
        val stats = generator.getTestDataStats()
        // The VIP level is read again as well, so the display follows the level stored in the
        // session.
        uiState.value = uiState.value.copy(
            totalRecords = stats.totalRecords,
            testBabies = stats.testBabies,
            testRecords = stats.testRecords,
            testRecordships = stats.testRecordships,
            currentVipLevel = userSessionManager.getVipLevel()
        )
    }

    suspend fun seedBabies() {
        try {
            // Any earlier error is cleared before generating.
            uiState.value = uiState.value.copy(isLoading = true, statusMessage = "正在生成测试数据...", errorMessage = null)
            generateTestData(generator)
            uiState.value = uiState.value.copy(isLoading = false, statusMessage = "测试数据生成完成")
            // The refresh runs inside the try, so a failure there also ends up in errorMessage.
            refreshStats()
        } catch (e: Exception) {
            Log.e("TestDataManager", "生成测试数据失败", e)
            uiState.value = uiState.value.copy(isLoading = false, errorMessage = e.message ?: "生成测试数据失败")
        }
    }

    suspend fun clearTestData() = ClearTestDataAction(this).clear()

    suspend fun clearAllData() = ClearDatabaseAction(this).clear()

    // The VIP level buttons (0, 1, 5, 6) set the locally stored level only.
    fun setRange(range: Long) {
        userSessionManager.setVipLevel(range)
        uiState.value = uiState.value.copy(currentVipLevel = range)
    }
}
