package app.login2

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.avatar.BabySettingsViewModel
import app.baby.BabyDetailContent
import app.diary.DiaryTest
import com.lorvera.solnodor.data.repository.UploadManager
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.find
import com.lorvera.solnodor.showContent
import com.lorvera.solnodor.texts
import java.time.LocalDate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The account jobs through their ViewModels, wired as SwitchingProvider2 wires them, over an
 * in-memory AppDatabase and the local backend stand-in: a wrong password at the email sign-in, and the
 * baby settings screen editing a saved baby.
 */
class AccountJobsTest : DiaryTest(online = true) {
    @Test
    fun aWrongPasswordIsReportedAndNoSessionIsStored() {
        // nanoTime gives a fresh address on each run, so the registration never meets an address
        // that is already taken.
        val email = "wrong${System.nanoTime()}@example.com"
        runBlocking { repos.api.emailRegister(mapOf("email" to email, "password" to "secret1", "password_confirmation" to "secret1")) }
        val viewModel = AuthViewModel(repos.users, repos.babyRepository, WeChatManager(repos.context), repos.babies, repos.session, repos.context)
        // The form fields are written straight into the state, with the terms flag set as ticking
        // it would set it.
        viewModel.mutableState.update { it.copy(email = email, password = "secret2", agreedToTerms = true) }

        viewModel.login()
        // Polls on the main thread until the failed login has set an error message.
        repos.awaitMain({ viewModel.uiState.value.errorMessage }) { it != null }

        assertTrue(viewModel.uiState.value.errorMessage != null)
        assertTrue(!viewModel.uiState.value.loginSuccess)
        // The failed login must leave no access token in the session.
        assertNull(repos.session.getAccessToken())
    }

    @Test
    fun theBabySettingsScreenLoadsTheBabyAndSavesItBack() {
        repos.signUp("screen")
        val babyId = runBlocking { repos.babyRepository.createBaby("Leo", 1, LocalDate.of(2023, 5, 2)) }
        val viewModel = BabySettingsViewModel(repos.context, repos.babyRepository, repos.babies, UploadManager(repos.context, repos.api, repos.helper, repos.session))
        var backs = 0
        // backs counts calls to the screen's back callback, which a successful save is expected to
        // make once.
        val screen = showContent { MaterialTheme { BabyDetailContent({ backs++ }, babyId, Modifier, viewModel) } }
        val root = { screen.semanticsOwner.rootSemanticsNode }
        // Waits until the name shows, that is until the view model has loaded the baby.
        repos.awaitMain({ root().texts() }) { "Leo" in it }
        assertTrue(root().texts().contains("2023-05-02"))

        // An exact text list of 保存 plus an OnClick picks the button itself.
        root().find { node -> node.texts() == listOf("保存") && node.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Waits on main for the save to finish and go back.
        repos.awaitMain({ backs }) { it == 1 }

        assertEquals(1, backs)
        // The name reads back unchanged from the repository after the save.
        assertEquals("Leo", runBlocking { repos.babyRepository.getBabyById(babyId)!!.name })
    }
}
