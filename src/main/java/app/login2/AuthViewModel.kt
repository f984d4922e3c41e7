/*
 * Holds the login screen's state in one StateFlow and runs email login, email registration and
 * WeChat sign-in through the injected repositories. Each public action checks a snapshot of the
 * state in a fixed order and stops at the first failure by writing one message. Only a snapshot
 * that passes every check reaches a coroutine in viewModelScope. WeChat results arrive through a
 * flow collected from construction on, and the package's action functions write back through the
 * internal flow, so outcomes appear through errorMessage and isLoading.
 */
package app.login2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.WeChatLoginResult
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AuthViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val babyRepository: BabyRepository,
    internal val weChatManager: WeChatManager,
    internal val currentBabyManager: CurrentBabyManager,
    internal val userSessionManager: UserSessionManager,
    @ApplicationContext internal val appContext: Context,
) : ViewModel() {

    /**
     * Built positionally, so the arguments must follow the order of LoginUiState's constructor.
     */
    internal val _uiState = MutableStateFlow(
        LoginUiState("", "", "", false, null, true, false, false, false, false),
    )
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    // The login actions of this package update the state under this name.
    internal val mutableState get() = _uiState
    internal val mutableUiState get() = _uiState

    init {
        // Read once at construction, so installing or removing WeChat later does not change this
        // value.
        _uiState.update { it.copy(isWeChatInstalled = weChatManager.isWeChatInstalled()) }
        // Collected for the ViewModel's lifetime. Because WeChatLoginAction suspends inside
        // collect, the next result waits until the previous sign-in call returns. The three
        // failure cases each clear isLoading.
        viewModelScope.launch {
            // WeChat's answer (WXEntryActivity -> WeChatManager) drives the sign-in; app.image.source.StateEmitter kind 10's collector
            weChatManager.loginResult.collect { result ->
                when (result) {
                    is WeChatLoginResult.Success -> WeChatLoginAction(this@AuthViewModel, result.code)
                    is WeChatLoginResult.Cancelled -> _uiState.update { it.copy(isLoading = false, errorMessage = "登录已取消") }
                    is WeChatLoginResult.Denied -> _uiState.update { it.copy(isLoading = false, errorMessage = "授权被拒绝") }
                    is WeChatLoginResult.Error -> _uiState.update { it.copy(isLoading = false, errorMessage = "微信登录失败 (${result.errorCode})") }
                }
            }
        }
    }

    /**
     * Each check returns after setting one message, in this order: terms, email present, a single
     * "@" with both sides filled, a dotted domain, the typo hint, then a password of at least 6
     * characters.
     */
    fun login() {
        val state = _uiState.value

        if (!state.agreedToTerms) {
            _uiState.update { it.copy(errorMessage = "请先勾选并同意用户协议和隐私政策") }
            return
        }

        val email = state.email
        if (email.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入邮箱") }
            return
        }

        if (!email.contains("@")) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        val parts = email.split("@")
        if (parts.size != 2 || parts[0].isBlank() || parts[1].isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        val domain = parts[1]
        // "a@qq" has no dot and "a@.com" starts with one, so both stop here.
        if (!domain.contains(".") || domain.startsWith(".") || domain.endsWith(".")) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        // 同一提示已显示过时，再次提交则不再拦截
        val suggestion = suggestEmailCorrection(email)
        if (suggestion != null && state.errorMessage != suggestion) {
            _uiState.update { it.copy(errorMessage = suggestion) }
            return
        }

        val password = state.password
        if (password.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入密码") }
            return
        }

        if (password.length < 6) {
            _uiState.update { it.copy(errorMessage = "密码至少6位") }
            return
        }

        // EmailLoginAction gets the snapshot read at the top of login, so edits made after this
        // call don't change what is submitted.
        viewModelScope.launch {
            EmailLoginAction(this@AuthViewModel, state)
        }
    }

    /**
     * 针对常见邮箱域名拼写错误给出提示。
     */
    private fun suggestEmailCorrection(email: String): String? {
        val domain = email.substringAfter("@", "").lowercase()
        if (domain.isEmpty()) return null
        val suggestions = mapOf(
            "qq.cn" to "qq.com",
            "qq.con" to "qq.com",
            "qq.cm" to "qq.com",
            "qq.co" to "qq.com",
            "q.com" to "qq.com",
            "qq.com.cn" to "qq.com",
            "gmial.com" to "gmail.com",
            "gamil.com" to "gmail.com",
            "hotmial.com" to "hotmail.com",
            "icloud.con" to "icloud.com",
        )
        // Only exact keys match, so "mail.qq.con" or any domain not in the map gives null and the
        // submission goes on.
        return suggestions[domain]?.let { suggested ->
            "您输入的是 $domain，是否是指 $suggested？"
        }
    }

    fun register() {
        val state = _uiState.value

        if (!state.agreedToTerms) {
            _uiState.update { it.copy(errorMessage = "请先勾选并同意用户协议和隐私政策") }
            return
        }

        val email = state.email
        if (email.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入邮箱") }
            return
        }

        if (!email.contains("@")) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        val parts = email.split("@")
        if (parts.size != 2 || parts[0].isBlank() || parts[1].isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        val domain = parts[1]
        if (!domain.contains(".") || domain.startsWith(".") || domain.endsWith(".")) {
            _uiState.update { it.copy(errorMessage = "请输入有效的邮箱地址") }
            return
        }

        // 同一提示已显示过时，再次提交则不再拦截
        val suggestion = suggestEmailCorrection(email)
        if (suggestion != null && state.errorMessage != suggestion) {
            _uiState.update { it.copy(errorMessage = suggestion) }
            return
        }

        val password = state.password
        if (password.isBlank()) {
            _uiState.update { it.copy(errorMessage = "请输入密码") }
            return
        }

        if (password.length < 6) {
            _uiState.update { it.copy(errorMessage = "密码至少6位") }
            return
        }

        // Beyond login's checks, registration also requires the confirmation to equal the password
        // exactly.
        if (password != state.confirmPassword) {
            _uiState.update { it.copy(errorMessage = "两次密码不一致") }
            return
        }

        viewModelScope.launch {
            // On failure the repository's message is shown, or a generic one when that message is
            // null.
            _uiState.update { it.copy(isLoading = true, errorMessage = null) }
            userRepository.signUp(state.email, state.password)
                .onSuccess { user ->
                    userSessionManager.setNewUser(true)
                    // setNewUser is called before the completion coroutine is launched.
                    onSignUpSuccess()
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(isLoading = false, errorMessage = error.message ?: "注册失败")
                    }
                }
        }
    }

    /**
     * Clearing the message also makes the typo hint in login and register block again, since that
     * hint compares against the current errorMessage.
     */
    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun showAgreementRequired() {
        _uiState.update { it.copy(errorMessage = "请先阅读并同意《用户协议》与《隐私政策》") }
    }

    /**
     * 切换登录/注册模式：重置密码、确认密码与错误信息。
     */
    fun togglePasswordVisibility() {
        // Flipping the mode also clears both passwords and any error, so a hint or mismatch
        // message does not carry into the other mode.
        _uiState.update {
            it.copy(
                password = "",
                confirmPassword = "",
                errorMessage = null,
                isLoginMode = !it.isLoginMode,
            )
        }
    }

    /**
     * Shared by email registration and by WeChat sign-ins flagged as new users. It launches its
     * own coroutine, so callers return without waiting for SignUpCompletionAction.
     */
    internal fun onSignUpSuccess() {
        viewModelScope.launch {
            SignUpCompletionAction(this@AuthViewModel)
        }
    }

}
