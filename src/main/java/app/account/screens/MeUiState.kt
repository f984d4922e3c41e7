package app.account.screens

import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.dto.BoundAccount

/**
 * 我的页面 UI 状态。
 */
data class MeUiState(
    val isLoggedIn: Boolean,
    val userName: String,
    val userDisplayId: String,
    val isVip: Boolean,
    val isLoading: Boolean,
    val userEmail: String,
    val avatarUrl: String?,
    val errorMessage: String?,
    val successMessage: String?,
    val photoGridColumns: Int,
    val fabQuickMode: Boolean,
    val isWechatUser: Boolean,
    val isEmailUser: Boolean,
    val hasJointLogin: Boolean,
    val hasWechatBound: Boolean,
    val hasEmailPassword: Boolean,
    val boundAccounts: List<BoundAccount>,
    val currentWechatOpenId: String?,
    val currentMachineId: String?,
    val lastLoginMethod: String?,
    val babies: List<BabyEntity>,
    val currentBaby: BabyEntity? = null,
    // The stored combine choice (a baby id, or AppPreferencesManager.COMBINE_ALL_BABIES); LoginViewModel keeps it checked.
    val combineBabyId: String? = null,
)
