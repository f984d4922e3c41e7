package app.onboarding

import java.time.LocalDate

/**
 * birthDate and errorMessage may be null, and gender is a plain Int.
 */
data class OnboardingUiState(
    val currentStep: Int,
    val babyName: String,
    val gender: Int,
    val birthDate: LocalDate?,
    val isLoading: Boolean,
    val errorMessage: String?,
    val babyCreated: Boolean,
    // Photos imported after the archive was created; CreateArchiveFlow watches them.
    val importedPhotoUris: List<String> = emptyList(),
)
