/*
 * Holds the photo picker screen state in a single MutableStateFlow and links it to the import
 * coordinator. On construction, init writes the mode read from SavedStateHandle into the state. It
 * then launches two collectors in viewModelScope, one for the coordinator's progress flow and one
 * for its error flow. Each collector hands this view model to an ImportStateCollector. Both
 * collectors run until viewModelScope is cancelled.
 */
package app.solnodor.ui

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.MediaRepository
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.UserType
import com.lorvera.solnodor.data.repository.performance.ImportCoordinator
import com.lorvera.solnodor.data.repository.performance.VipChecker
import com.lorvera.solnodor.data.repository.performance.VipStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoPickerViewModel2 @Inject constructor(
    @ApplicationContext context: Context, // 未使用
    mediaRepository: MediaRepository, // 未使用
    recordRepository: RecordRepository, // 未使用
    babyRepository: BabyRepository, // 未使用
    currentBabyManager: CurrentBabyManager, // 未使用
    @Suppress("unused") userSessionManager: UserSessionManager, // 未使用
    val importCoordinator: ImportCoordinator,
    private val vipChecker: VipChecker,
    photoLimitValidator: EnhancedPhotoLimitValidator, // 未使用
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starting state: loading, nothing selected or imported, no errors or upgrade prompt, and a
     * normal-user VipStatus. The mode set here is overwritten in init.
     */
    private val _uiStateFlow = MutableStateFlow(
        OptimizedPhotoPickerUiState(
            isLoading = true,
            isImporting = false,
            importProgress = null,
            importErrors = emptyList(),
            dateGroups = emptyList(),
            selectedIds = emptySet(),
            importedPaths = emptySet(),
            babyBirthDate = null,
            error = null,
            showUpgradePrompt = false,
            limitResult = null,
            mode = "import",
            pathToRecordId = emptyMap(),
            vipStatus = VipStatus(UserType.NORMAL, 0, 9, 0, 1, 45, false, 0L),
        )
    )
    /**
     * This is the read-only view for the UI. uiStateFlow below returns the same mutable flow, so
     * any write through it also reaches uiState subscribers.
     */
    val uiState: StateFlow<OptimizedPhotoPickerUiState> = _uiStateFlow.asStateFlow()
    val uiStateFlow: MutableStateFlow<OptimizedPhotoPickerUiState> get() = _uiStateFlow

    /**
     * Falls back to "import" when the saved state has no mode. It is declared above init because
     * initializers run in source order, and init reads it.
     */
    val mode: String = savedStateHandle.get<String>("mode") ?: "import"

    // 日期格式化器
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日")

    init {
        // 更新初始状态包含模式信息
        _uiStateFlow.update { it.copy(mode = mode) }

        // 监听导入进度
        viewModelScope.launch { CollectProgressCoroutine(this@PhotoPickerViewModel2).invoke() }

        // 监听导入错误
        viewModelScope.launch { CollectErrorsCoroutine(this@PhotoPickerViewModel2).invoke() }
    }

    private val cache = LinkedHashMap<Any, Any>()
}
