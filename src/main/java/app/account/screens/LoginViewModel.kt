/*
 * Holds the account screen's state as a single MeUiState in a StateFlow and keeps it in step with
 * the session, stored preferences, the baby list and WeChat login results. Collectors started in
 * `init` feed each source into the state. Most session-related changes end in `refreshUiState`,
 * which rebuilds the login, identity and bound-account fields from UserSessionManager and the
 * machine id. `startWeChatLogin` marks the state as loading, launches the external login, waits
 * for an auth code and passes it to UserRepository. `reload` then clears loading and error after a
 * fixed delay.
 */
package app.account.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvera.solnodor.data.local.preferences.AppPreferencesManager
import com.lorvera.solnodor.data.remote.dto.BoundAccount
import com.lorvera.solnodor.data.repository.BabyRepository
import com.lorvera.solnodor.data.repository.CurrentBabyManager
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import com.lorvera.solnodor.data.repository.RecordRepository
import com.lorvera.solnodor.data.repository.SyncManager
import com.lorvera.solnodor.data.repository.UserRepository
import com.lorvera.solnodor.data.repository.UserSessionManager
import com.lorvera.solnodor.data.repository.VipRepository
import com.lorvera.solnodor.data.repository.WeChatManager
import com.lorvera.solnodor.data.repository.WeChatLoginResult
import com.lorvera.solnodor.data.repository.LoginResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.media.RequestDeduplicator

@HiltViewModel
class LoginViewModel @Inject constructor(
    val userRepository: UserRepository,
    val vipRepository: VipRepository,
    val userSessionManager: UserSessionManager,
    recordRepository: RecordRepository,
    syncManager: SyncManager,
    val appPreferencesManager: AppPreferencesManager,
    val weChatManager: WeChatManager,
    val requestDeduplicator: RequestDeduplicator,
    val machineIdGenerator: MachineIdGenerator,
    val babyRepository: BabyRepository,
    val currentBabyManager: CurrentBabyManager,
) : ViewModel() {

    /**
     * The initial state is logged out, with empty lists and 3 grid columns; `init` overwrites the
     * session fields at once and the other fields as their flows emit.
     */
    private val _uiState = MutableStateFlow(
        MeUiState(
            isLoggedIn = false,
            userName = "",
            userDisplayId = "",
            isVip = false,
            isLoading = false,
            userEmail = "",
            avatarUrl = null,
            errorMessage = null,
            successMessage = null,
            photoGridColumns = 3,
            fabQuickMode = false,
            isWechatUser = false,
            isEmailUser = false,
            hasJointLogin = false,
            hasWechatBound = false,
            hasEmailPassword = false,
            boundAccounts = emptyList(),
            currentWechatOpenId = null,
            currentMachineId = null,
            lastLoginMethod = null,
            babies = emptyList(),
            combineBabyId = null
        )
    )
    val uiState: StateFlow<MeUiState> = _uiState.asStateFlow()
    /**
     * Gives code in the same module write access to the same flow that `uiState` exposes
     * read-only.
     */
    internal val mutableUiState: MutableStateFlow<MeUiState> get() = _uiState

    init {
        // Runs synchronously, so the first state already reflects the stored session before any
        // coroutine starts.
        refreshUiState(null)
        if (userRepository.isLoggedIn()) {
            viewModelScope.launch {
                // Bound accounts are fetched only when logged in, and a null account list becomes
                // empty. The list is saved before the refresh, so later `refreshUiState(null)`
                // calls read the same list from the session cache.
                userRepository.getBoundAccounts().map { it.accounts ?: emptyList() }
                    .onSuccess { list ->
                        userSessionManager.saveWechatAccounts(list)
                        refreshUiState(list)
                    }
                    .onFailure { throwable ->
                        AppLogger.e(AppLogger.TAG_ACCOUNT, "Refresh wechat accounts failed", throwable)
                        // On failure the refresh falls back to whatever account list is already
                        // cached.
                        refreshUiState(null)
                    }
            }
        }
        viewModelScope.launch {
            // With collectLatest, a newer value cancels unfinished handling of the previous one.
            // The column count is written into the state first, and then the session fields are
            // rebuilt.
            appPreferencesManager.photoGridColumns.collectLatest { columns ->
                _uiState.update { it.copy(photoGridColumns = columns) }
                refreshUiState(null)
            }
        }
        viewModelScope.launch {
            appPreferencesManager.fabQuickMode.collectLatest { quickMode ->
                _uiState.update { it.copy(fabQuickMode = quickMode) }
                refreshUiState(null)
            }
        }
        viewModelScope.launch {
            // `currentBaby` becomes the baby whose id equals the current id, or null when none
            // matches, including when the list is empty.
            combine(babyRepository.getAllBabies(), currentBabyManager.currentBabyIdFlow) { babies, id -> babies to id }.collectLatest { (babies, id) ->
                _uiState.update { it.copy(babies = babies, currentBaby = babies.find { baby -> baby.id == id }) }
            }
        }
        viewModelScope.launch {
            combine(
                appPreferencesManager.combineBabyIdFlow,
                babyRepository.getAllBabies(),
                currentBabyManager.currentBabyIdFlow,
            ) { combineStored, babies, currentBabyId ->
                val normalizedCombine = combineStored?.takeIf { sentinel ->
                    if (sentinel == AppPreferencesManager.COMBINE_ALL_BABIES) {
                        return@takeIf true
                    }
                    val targetBabyId = sentinel.toLong()
                    babies.any { baby -> baby.id == targetBabyId }
                }
                val needsCleanup = combineStored != null && normalizedCombine == null
                normalizedCombine to needsCleanup
            }.collectLatest { (normalizedCombine, needsCleanup) ->
                if (needsCleanup) {
                    appPreferencesManager.setCombineBabyId(null)
                }
                _uiState.update { it.copy(combineBabyId = normalizedCombine) }
            }
        }
        viewModelScope.launch {
            userSessionManager.isLoggedIn.collectLatest {
                refreshUiState(null)
            }
        }
        viewModelScope.launch {
            // Uses collect rather than collectLatest, so every result is handled in full and in
            // order, and null results are ignored. An error shows its message and stops loading;
            // both outcomes then call `reload(false)`.
            userSessionManager.loginResultFlow.collect { result ->
                when (result) {
                    null -> Unit
                    is LoginResult.Error -> {
                        _uiState.update { it.copy(errorMessage = result.message, isLoading = false) }
                        reload(false)
                    }

                    LoginResult.Success -> {
                        reload(false)
                    }
                }
            }
        }
    }

    /**
     * Reads every session value synchronously and applies them in a single update, leaving
     * messages, loading, grid and baby fields as they were. A non-null `updatedAccounts` replaces
     * the cached list as the source. Otherwise the cached list is used when logged in and an empty
     * list when not. `isVip` is true for any VIP level above 0.
     */
    fun refreshUiState(updatedAccounts: List<BoundAccount>?) {
        val isUserLoggedIn = userRepository.isLoggedIn()
        val currentEmail = userSessionManager.getEmail()
        val currentWechatOpenId = userSessionManager.getWechatOpenId()
        val lastLoginMethod = userSessionManager.getLastLoginMethod()
        val accountsSource =
            updatedAccounts ?: if (isUserLoggedIn) userSessionManager.getWechatAccounts() else emptyList()
        val currentMachineId = machineIdGenerator.getMachineId()
        val boundAccountForCurrent = accountsSource.find { account ->
            account.openid == currentWechatOpenId &&
                    account.deviceId != null &&
                    account.deviceId == currentMachineId
        }
        // A match requires an equal openid, so `resolvedOpenId` equals `currentWechatOpenId`
        // whether or not a bound account matched.
        val resolvedOpenId = boundAccountForCurrent?.openid ?: currentWechatOpenId
        val hasWeChatInfo = resolvedOpenId != null
        val isEmailEmpty = currentEmail.isNullOrEmpty()
        val isEmailBound = !isEmailEmpty
        // For example, take an openid and an email both present with `lastLoginMethod` "email".
        // WeChat info is hidden because the method is not "wechat" and the email is set, email
        // info is shown, and the account counts as unified.
        val shouldShowWeChatInfo = hasWeChatInfo && (lastLoginMethod == "wechat" || isEmailEmpty)
        val shouldShowEmailInfo =
            !isEmailEmpty && (lastLoginMethod == "email" || !hasWeChatInfo)
        val isUnifiedAccount = hasWeChatInfo && !isEmailEmpty
        // True when any bound account exists or when an openid is known, even with an empty list.
        val hasBoundWeChat = accountsSource.isNotEmpty() || hasWeChatInfo

        // The display name is chosen in priority order: WeChat nickname, stored nickname, email,
        // then a fixed prefix plus the user id. A logged-out user gets a fixed label instead.
        val nickname = if (isUserLoggedIn) {
            val wechatNickname = userSessionManager.getWechatNickname()
            val storedNickname = userSessionManager.getNickname()
            when {
                !wechatNickname.isNullOrEmpty() -> wechatNickname
                !storedNickname.isNullOrEmpty() -> storedNickname
                !currentEmail.isNullOrEmpty() -> currentEmail
                else -> "用户${userSessionManager.getUserId()}"
            }
        } else {
            "未登录"
        }
        val currentAvatarUrl = userSessionManager.getWechatAvatarUrl()

        // Logged in through WeChat only, but the server list is empty: show the current account as a placeholder
        val accountsToShow = if (
            isUserLoggedIn &&
            shouldShowWeChatInfo &&
            !isUnifiedAccount &&
            accountsSource.isEmpty() &&
            resolvedOpenId != null
        ) {
            val deviceId = machineIdGenerator.getMachineId()
            // The placeholder has id -1, this device's machine id and the time of this refresh as
            // its last login.
            listOf(
                BoundAccount(
                    id = -1,
                    openid = resolvedOpenId,
                    nickname = userSessionManager.getWechatNickname() ?: "微信用户",
                    avatarUrl = userSessionManager.getWechatAvatarUrl() ?: "",
                    deviceId = deviceId,
                    lastLoginAt = System.currentTimeMillis().toString()
                )
            )
        } else {
            accountsSource
        }

        _uiState.update {
            it.copy(
                isLoggedIn = isUserLoggedIn,
                userName = nickname,
                userDisplayId = userSessionManager.getUserCode().orEmpty(),
                isVip = userSessionManager.getVipLevel() > 0,
                userEmail = currentEmail.orEmpty(),
                avatarUrl = currentAvatarUrl,
                isWechatUser = shouldShowWeChatInfo,
                isEmailUser = shouldShowEmailInfo,
                hasJointLogin = isUnifiedAccount,
                hasWechatBound = hasBoundWeChat,
                hasEmailPassword = isEmailBound,
                boundAccounts = accountsToShow,
                currentWechatOpenId = resolvedOpenId,
                currentMachineId = currentMachineId,
                lastLoginMethod = lastLoginMethod
            )
        }
    }

    /**
     * Clears both messages but leaves `isLoading` as it is.
     */
    fun resetUiState() {
        _uiState.update {
            it.copy(errorMessage = null, successMessage = null)
        }
    }

    fun clearSuccess() {
        _uiState.update { it.copy(successMessage = null) }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    /**
     * Fetches the bound accounts again; a forced refresh shows loading and a refreshed notice.
     */
    fun refreshBoundAccounts(force: Boolean = false) {
        viewModelScope.launch { BoundAccountsRefresher(force, this@LoginViewModel)() }
    }

    /**
     * Passing true skips the immediate refresh. In every case, a separate coroutine clears the
     * error and loading after 2000 ms, so an error set just before `reload` stays visible for
     * about two seconds. Each call schedules its own clear.
     */
    fun reload(isLogout: Boolean) {
        if (!isLogout) {
            refreshUiState(null)
        }
        viewModelScope.launch {
            delay(2000)
            _uiState.update { it.copy(errorMessage = null, isLoading = false) }
        }
    }

    fun startWeChatLogin() {
        // A login already in progress makes repeated taps do nothing.
        if (_uiState.value.isLoading) return

        if (!weChatManager.isWeChatInstalled()) {
            // WeChat missing only sets an error; loading is never turned on, so no later reset is
            // needed.
            _uiState.update { it.copy(errorMessage = "请先安装微信应用") }
            return
        }

        // Old messages are cleared before the new attempt so they can't be mistaken for its
        // outcome.
        _uiState.update { it.copy(isLoading = true, errorMessage = null, successMessage = null) }

        // The external login starts before the coroutine below begins waiting for its result.
        weChatManager.launchLogin()

        viewModelScope.launch {
            try {
                // The block waits for the first emission of `loginResult` and throws unless it is
                // a Success carrying a code. The wait goes through `executeOnce` under a fixed
                // key. A failed result only stops loading and shows no message.
                val codeResult = requestDeduplicator.executeOnce("wechat_auth_code") { (weChatManager.loginResult.first() as? WeChatLoginResult.Success)?.code ?: throw IllegalStateException("WeChat authorisation not granted") }

                if (codeResult.isSuccess) {
                    val code = codeResult.getOrThrow()
                    userRepository.loginWithWeChat(code)
                        .onSuccess { resultPayload ->
                            if (resultPayload.shouldBind && resultPayload.bindToken != null) {
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        isWechatUser = true
                                    )
                                }
                            } else if (resultPayload.loginResponse != null) {
                                // `reload` refreshes the session fields at once and clears loading
                                // two seconds later.
                                reload(false)
                            } else {
                                // Neither a bind nor a login response leaves the server message on
                                // screen, or a fixed fallback text if the message is null.
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        errorMessage = resultPayload.message ?: "没有可用的登录/绑定信息"
                                    )
                                }
                            }
                        }
                        .onFailure { throwable ->
                            _uiState.update { it.copy(errorMessage = throwable.message, isLoading = false) }
                            reload(false)
                        }
                } else {
                    _uiState.update { it.copy(isLoading = false) }
                }
            } catch (throwable: Throwable) {
                // This catches anything thrown while waiting for or exchanging the code, so
                // loading never stays stuck on.
                _uiState.update { it.copy(errorMessage = throwable.message, isLoading = false) }
                reload(false)
            }
        }
    }
}
