package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.navigation.NavActionLambda
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UserSessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Onboarding of a new user (route "onboarding"): step 0 creates the first baby's archive, step 1
 * offers a photo import; finishing marks onboarding complete and opens "main".
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val babyRepository: BabyRepository,
    private val currentBabyManager: CurrentBabyManager,
    // The session keeps the new-user flag that completeOnboarding clears.
    val repository: UserSessionManager,
) : ViewModel() {

    private val _state = MutableStateFlow(OnboardingUiState(0, "", 0, null, false, null, false))
    val state: StateFlow<OnboardingUiState> = _state.asStateFlow()

    fun updateBabyName(name: String) {
        _state.update { it.copy(babyName = name, errorMessage = null) }
    }

    fun updateGender(gender: Int) {
        _state.update { it.copy(gender = gender) }
    }

    fun updateBirthDate(date: LocalDate?) {
        _state.update { it.copy(birthDate = date) }
    }

    /** Creates the baby from the form, makes it the current baby and moves on to step 1. */
    fun createBaby() {
        val current = _state.value
        if (current.isLoading) return
        val name = current.babyName.trim()
        if (name.isEmpty()) {
            _state.update { it.copy(errorMessage = "请输入宝宝的名字") }
            return
        }
        _state.update { it.copy(isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            try {
                val babyId = babyRepository.createBaby(name, current.gender, current.birthDate)
                currentBabyManager.setCurrentBabyId(babyId)
                _state.update { it.copy(isLoading = false, babyCreated = true, currentStep = 1) }
            } catch (e: Exception) {
                _state.update { it.copy(isLoading = false, errorMessage = e.message ?: "创建失败") }
            }
        }
    }

    fun createArchive() = createBaby()

    /** Onboarding is recorded complete before "main" opens; "onboarding" leaves the back stack. */
    fun onComplete(navController: NavController) {
        repository.completeOnboarding()
        @Suppress("UNCHECKED_CAST")
        navController.navigate("main", NavActionLambda(23) as androidx.navigation.NavOptionsBuilder.() -> Unit)
    }
}
