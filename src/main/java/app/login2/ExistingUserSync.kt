/*
 * Finishes a login for a user the backend calls existing: it syncs baby records, reloads them for
 * the current user, and then sets loginSuccess, with isNewUser decided by whether any babies
 * exist. The sync and reload must run before the list is read, or the count could describe stale
 * or another user's data.
 */
package app.login2

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 处理现有用户登录
 * 同步数据并确认用户状态
 */
fun AuthViewModel.onExistingUserLogin() {
    viewModelScope.launch {
        try {
            val syncManager = userSessionManager

            // 获取用户信息
            val userId = syncManager.getUserId()
            val email = syncManager.getEmail()
            val wechatOpenId = syncManager.getWechatOpenId()

            // 确认用户是现有用户后，同步数据
            babyRepository.syncBabies("ExistingUserLogin")

            // 重新加载宝贝数据(确保加载当前用户的数据)
            currentBabyManager.reloadForCurrentUser()
            val allBabies = babyRepository.getAllBabiesList()
            val remoteBabiesCount = allBabies.size

            // 检查同步后是否有宝贝数据
            if (allBabies.isEmpty()) {
            } else {
                allBabies.forEachIndexed { index, baby ->
                }
            }
            // Even on this existing-user path, the flag follows the data: zero babies after the
            // sync gives isNewUser = true, and one or more gives false.
            val isNewUser = allBabies.isEmpty()
            mutableState.update {
                it.copy(
                    isLoading = false,
                    loginSuccess = true,
                    isNewUser = isNewUser
                )
            }
        } catch (e: Exception) {
            // loginSuccess is still set to true after any exception from the sync, reload or
            // lookup, so a failure only changes the isNewUser routing and is only logged.
            Log.e("ExistingUserDebug", "检查现有用户状态时出错: " + e.message, e)
            // 检查失败时按新用户处理
            mutableState.update {
                it.copy(
                    isLoading = false,
                    loginSuccess = true,
                    isNewUser = true
                )
            }
        }
    }
}
