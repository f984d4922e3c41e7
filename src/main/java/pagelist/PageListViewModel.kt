package pagelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.repository.DailyPageRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Daily pages of the current baby for PageListScreen; a failed load leaves the list empty. */
@HiltViewModel
class PageListViewModel @Inject constructor(
    private val repository: DailyPageRepository
) : ViewModel() {
    private val _pages = MutableStateFlow<List<DailyPageDetailDto>>(emptyList())
    val pages: StateFlow<List<DailyPageDetailDto>> = _pages.asStateFlow()

    init {
        viewModelScope.launch {
            repository.getDailyPages().onSuccess { _pages.value = it }
        }
    }
}
