/*
 * Holds the daily-page dashboard state in a MutableStateFlow and exposes it read-only as uiState,
 * with its page list alone as pages. It also launches a LoadDailyPagesCoroutine on viewModelScope
 * as soon as the view model is constructed.
 */
package app.diary.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.DailyPageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
public class DailyPageViewModel2 @Inject constructor(
    public val dailyPageRepository: DailyPageRepository,
) : ViewModel() {
    /**
     * Starts with no pages, false and null, and collectors see exactly this until something
     * replaces the value.
     */
    public val _uiState: MutableStateFlow<DailyPageDashboardUiState> = MutableStateFlow(
        DailyPageDashboardUiState(
            emptyList(),
            false,
            null
        )
    )

    public val uiState: StateFlow<DailyPageDashboardUiState>

    /**
     * Both accessors return the same objects as _uiState and dailyPageRepository, not copies.
     */
    internal val mutableUiState: MutableStateFlow<DailyPageDashboardUiState> get() = _uiState
    internal val repository: DailyPageRepository get() = dailyPageRepository

    /** The dashboard's pages alone, as its page list (PageListScreen in app/chart/ui/PageScreen.kt) reads them. */
    val pages: StateFlow<List<DailyPageDetailDto>> =
        _uiState.map { it.pages }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Property initializers run in declaration order before this block. So pages is already
     * collecting eagerly when loading is launched and sees its first update.
     */
    init {
        this.uiState = _uiState.asStateFlow()
        viewModelScope.launch { LoadDailyPagesCoroutine(this@DailyPageViewModel2).run() }
    }
}
