/*
 * Wraps the two onboarding forms so that a caller holding a raw Composer can show them. Each step
 * builds a composable lambda around its form. It casts that lambda to its (Composer, Int) function
 * form and calls it at once with the given composer and the changed flags with the lowest bit set.
 * BabyInfoStep passes the name, gender, birth date, loading flag and their callbacks straight
 * through, and FollowUpStep passes only its two callbacks.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.archive.ArchiveCreatedContent
import app.archive.ArchiveSetupContent
import java.time.LocalDate

/**
 * The two onboarding steps app/onboarding/OnboardingStepContent.kt shows, called with the composer it is given:
 * step 0 is the archive setup form (ArchiveSetupContent), step 1 the created page (ArchiveCreatedContent).
 */
@Suppress("UNCHECKED_CAST")
object OnboardingSteps {
    @JvmStatic
    fun BabyInfoStep(
        babyName: String,
        onBabyNameChange: (String) -> Unit,
        gender: Int,
        onGenderChange: (Int) -> Unit,
        birthDate: LocalDate?,
        onBirthDateChange: (LocalDate) -> Unit,
        isLoading: Boolean,
        onCreate: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // onBirthDateChange is cast to the nullable-date callback type the setup form takes, then
        // handed on unchanged.
        val content: @Composable () -> Unit = {
            ArchiveSetupContent(
                babyName, onBabyNameChange, gender, onGenderChange, birthDate,
                onBirthDateChange as (LocalDate?) -> Unit, isLoading, onCreate,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }

    @JvmStatic
    fun FollowUpStep(onImportPhotos: () -> Unit, onSkip: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ArchiveCreatedContent(onImportPhotos, onSkip) }
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
