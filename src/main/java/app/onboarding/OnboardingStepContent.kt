/*
 * Returns the AnimatedContent body that picks what to show from the step index. Step 0 reads the
 * current OnboardingUiState and wires its fields to OnboardingSteps.BabyInfoStep, together with
 * bound references to four OnboardingViewModel methods. Step 1 passes the two caller lambdas to
 * OnboardingSteps.FollowUpStep, and any other step emits only an empty group. The lambda's own
 * changed argument is ignored, and 0 is passed down instead.
 */
package app.onboarding

import V.b0_2
import V.q_2
import V.*
import app.components.OnboardingSteps
import java.time.LocalDate
import androidx.compose.runtime.MutableState
import androidx.compose.animation.AnimatedContentScope

/**
 * 引导页各步骤的内容：第 0 步填写宝宝信息，第 1 步为后续步骤，其余为空
 */
fun OnboardingStepContent(
    onboardingState: OnboardingViewModel,
    pickerContent: () -> Unit,
    confirmContent: () -> Unit,
    uiStateState: MutableState<OnboardingUiState>,
): AnimatedContentScope.(Int, q_2, Int) -> Unit = { step, composer, _ ->
    when (step) {
        0 -> {
            composer.U(669883196)
            // Reading uiStateState.value during composition ties this branch to that state, so a
            // new OnboardingUiState brings fresh field values into BabyInfoStep.
            val uiState = uiStateState.value
            val babyName = uiState.babyName
            composer.U(669886043)
            val nameChanged = composer.h(onboardingState)
            var cachedName = composer.K()
            val empty = V.l_2.a
            // A fresh onboardingState::updateBabyName is stored when composer.h(onboardingState)
            // is true or the slot holds V.l_2.a; otherwise the stored reference is used, and the
            // same rule applies to the gender, birth date and create references below.
            if (nameChanged || cachedName == empty) {
                val reference = onboardingState::updateBabyName
                composer.e0(reference)
                cachedName = reference
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val updateBabyNameAdapter = cachedName as (String) -> Unit
            val gender = uiState.gender
            composer.U(669889785)
            val genderChanged = composer.h(onboardingState)
            var cachedGender = composer.K()
            if (genderChanged || cachedGender == empty) {
                val reference = onboardingState::updateGender
                composer.e0(reference)
                cachedGender = reference
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val updateGenderAdapter = cachedGender as (Int) -> Unit
            val birthDate = uiState.birthDate
            composer.U(669893756)
            val birthDateChanged = composer.h(onboardingState)
            var cachedBirthDate = composer.K()
            if (birthDateChanged || cachedBirthDate == empty) {
                val reference = onboardingState::updateBirthDate
                composer.e0(reference)
                cachedBirthDate = reference
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val updateBirthDateAdapter = cachedBirthDate as (LocalDate) -> Unit
            val isLoading = uiState.isLoading
            composer.U(669897527)
            val createChanged = composer.h(onboardingState)
            var cachedCreate = composer.K()
            if (createChanged || cachedCreate == empty) {
                val reference = onboardingState::createBaby
                composer.e0(reference)
                cachedCreate = reference
            }
            composer.p(false)
            @Suppress("UNCHECKED_CAST")
            val createBabyAdapter = cachedCreate as () -> Unit
            // Arguments go in pairs of current value and its updater, then isLoading and the
            // create action, matching the order BabyInfoStep declares.
            OnboardingSteps.BabyInfoStep(
                babyName,
                updateBabyNameAdapter,
                gender,
                updateGenderAdapter,
                birthDate,
                updateBirthDateAdapter,
                isLoading,
                createBabyAdapter,
                composer,
                0
            )
            composer.p(false)
        }
        1 -> {
            composer.U(669899857)
            OnboardingSteps.FollowUpStep(pickerContent, confirmContent, composer, 0)
            composer.p(false)
        }
        else -> {
            // Steps other than 0 and 1, such as 2 or -1, still open and close a group with their
            // own key but add no content.
            composer.U(-707785632)
            composer.p(false)
        }
    }
}
