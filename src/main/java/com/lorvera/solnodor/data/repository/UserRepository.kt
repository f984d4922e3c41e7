/*
 * Wraps the account endpoints of ApiService (email and WeChat sign-in, sign-up, sign-out,
 * credential changes, WeChat binding, profile, VIP, storage, notifications, payments and deletion)
 * into suspend calls that return Result instead of throwing. Most methods check the HTTP status
 * first, then the parsed body, and turn non-2xx codes, empty bodies, error fields and thrown
 * exceptions into Result.failure. Successful logins hand the response, a machine id and a provider
 * label to DualTokenAuthManager. Profile, VIP, storage and email results are written into
 * UserSessionManager, which the repository also reads for the current token. On construction a
 * coroutine watches the session's login flow and pulls profile, VIP and storage data when it turns
 * logged in. Profile, notification and launch calls are each serialized by their own mutex and
 * throttled by a timestamp field.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log
import retrofit2.Response
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.BoundAccountsResponse
import com.lorvera.solnodor.data.remote.dto.StorageResponse
import com.lorvera.solnodor.data.remote.dto.UserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 用户认证与账号体系仓库（Email 设置、微信解绑、账号邮箱修改）
 */
class UserRepository(
    internal val apiService: ApiService,
    private val apiHelper: ApiHelper,
    internal val userSessionManager: UserSessionManager,
    private val dualTokenAuthManager: DualTokenAuthManager,
    private val machineIdGenerator: MachineIdGenerator
) {

    /**
     * 设置 Email 与密码，成功后把邮箱保存到本地会话。
     */
    suspend fun setEmailPassword(email: String, password: String): Result<Unit> {
        // Three outcomes become failures: a non-2xx status, a 2xx body whose "success" entry is
        // not exactly Boolean true, and any thrown exception; only the fully successful path
        // touches local state.
        return try {
            val payload = mapOf("email" to email, "password" to password)
            val response = apiService.updateAuthentication(payload)
            if (response.isSuccessful) {
                val body = response.body()
                // Comparing to true means a null body, a missing key or a non-Boolean value such
                // as the string "true" all fall to the failure branch.
                if (body?.get("success") == true) {
                    // The session email changes only after the server confirms, so a failed call
                    // leaves the previously stored email in place.
                    userSessionManager.setEmail(email)
                    Result.success(Unit)
                } else {
                    // The server's "error" entry is used only when it is a String; any other type
                    // or its absence falls back to the default message.
                    val msg = body?.get("error") as? String ?: "设置失败"
                    Log.e("Logic", "Email/Password setting failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                // The status code goes into the exception text, so a 401 response yields the
                // message "设置失败: 401".
                Log.e("Logic", "Email/Password setting failed: ${response.code()}")
                Result.failure(Exception("设置失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Email/Password setting error", e)
            Result.failure(e)
        }
    }

    /**
     * 按 id 解绑微信。
     */
    suspend fun unbindWechatById(accountId: Int): Result<Unit> {
        return try {
            val payload = mapOf("id" to accountId)
            val response = apiService.unbindWechat(payload)
            if (response.isSuccessful) {
                val body = response.body()
                // Success changes no local session state; an up-to-date list of bound accounts
                // comes from getBoundAccounts.
                if (body?.get("success") == true) {
                    Result.success(Unit)
                } else {
                    // Unlike the credential methods, this endpoint's failure text is read from the
                    // "message" entry rather than "error".
                    val msg = body?.get("message") as? String ?: "解绑失败"
                    Log.e("Logic", "WeChat unbinding failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                Log.e("Logic", "WeChat unbinding failed: ${response.code()}")
                Result.failure(Exception("解绑失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "WeChat unbinding error", e)
            Result.failure(e)
        }
    }

    /**
     * 仅更新账号邮箱，成功后同步本地会话中的邮箱。
     */
    suspend fun updateAccount(email: String): Result<Unit> {
        return try {
            val payload = mapOf("email" to email)
            val response = apiService.updateAccount(payload)
            // Only the HTTP status is checked here; the body is never read, so any 2xx response
            // counts as success and syncs the session email.
            if (response.isSuccessful) {
                userSessionManager.setEmail(email)
                Result.success(Unit)
            } else {
                Log.e("Logic", "Account Email update failed: ${response.code()}")
                Result.failure(Exception("修改失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Account Email update error", e)
            Result.failure(e)
        }
    }

    /**
     * 同时更新邮箱与密码，成功后同步本地会话中的邮箱。
     */
    suspend fun updateAccountCredentials(email: String, password: String): Result<Unit> {
        return try {
            val payload = mapOf("email" to email, "password" to password)
            val response = apiService.updateAccountCredentials(payload)
            if (response.isSuccessful) {
                val body = response.body()
                // Same success rule as setEmailPassword: the body must hold Boolean true under
                // "success" before the email is stored locally.
                if (body?.get("success") == true) {
                    userSessionManager.setEmail(email)
                    Result.success(Unit)
                } else {
                    val msg = body?.get("error") as? String ?: "更新失败"
                    Log.e("Logic", "Account credentials update failed: $msg")
                    Result.failure(Exception(msg))
                }
            } else {
                Log.e("Logic", "Account credentials update failed: ${response.code()}")
                Result.failure(Exception("更新失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Account credentials update error", e)
            Result.failure(e)
        }
    }

    // Members moved in from the split piece UserRepository.2.kt.
    
    // Minimum interval between profile / notification fetches
    // Minimum interval between launch_inc calls
    internal val FETCH_THROTTLE_MS = 30_000L
    /**
     * One hour, 3600 × 1000 ms; the profile and notification interval above is 30 seconds.
     */
    internal val LAUNCH_INC_THROTTLE_MS = 3600_000L

    /**
     * Each throttled operation has its own lock, so a profile fetch never waits on a notification
     * fetch, while two concurrent profile fetches run one after the other and the second sees the
     * first's timestamp.
     */
    private val profileMutex = kotlinx.coroutines.sync.Mutex()
    private val notificationMutex = kotlinx.coroutines.sync.Mutex()
    private val launchMutex = kotlinx.coroutines.sync.Mutex()

    /**
     * Starting at zero lets the first call pass its throttle check, because the current epoch time
     * is far above either interval; in this class each is read and written while its matching
     * mutex is held.
     */
    internal var lastProfileFetchTime = 0L
    internal var lastNotificationFetchTime = 0L
    internal var lastLaunchIncTime = 0L

    /**
     * The collector runs as long as MainScope lives; each emission of true with a stored userId
     * runs the three fetches in sequence, while an emission before the user id is stored triggers
     * nothing.
     */
    init {
        // Monitor login state and fetch profile automatically
        kotlinx.coroutines.MainScope().launch {
            userSessionManager.isLoggedIn.collect { isLoggedIn ->
                if (isLoggedIn && userSessionManager.userId != null) {
                    // The three results are discarded; only their writes into the session matter,
                    // and fetchProfile may return a throttled failure if it ran within the last 30
                    // seconds.
                    fetchProfile()
                    fetchVipStatus()
                    fetchStorageStatus()
                }
            }
        }
    }




    // Email Login/Signup
    // MARK: - Email Auth

    suspend fun signIn(email: String, password: String): Result<UserDto> = withContext(Dispatchers.IO) {
        try {
            // The machine id is read before the request and later passed to handleLoginResponse
            // together with the provider label "email".
            val machineId = machineIdGenerator.getMachineId()
            val body = mapOf(
                "email" to email,
                "password" to password
            )
            val response = apiService.emailLogin(body)
            if (response.isSuccessful) {
                val result = response.body()
                val user = result?.user
                // An error field takes precedence: a body carrying both an error and a user is
                // still a failure with the server's error text.
                if (result?.error != null) {
                    Result.failure(Exception(result.error))
                } else if (result != null && user != null) {
                    // 记录用户状态
                    result.userStatus?.let { status ->
                        Log.d("Logic", "EmailLogin UserStatus: firstLoginAt=${status.firstLoginAt}, lastLoginAt=${status.lastLoginAt}")
                    }
                    
                    // Token storage is delegated to DualTokenAuthManager; this method only returns
                    // the user to its caller.
                    dualTokenAuthManager.handleLoginResponse(result, machineId, "email")
                    Result.success(user)
                } else {
                    // Reached for a null body, or a body that has neither an error nor a user.
                    Result.failure(Exception("Unknown error"))
                }
            } else {
                Result.failure(Exception("登录失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            // The message, exception class, cause and full stack trace are logged before the
            // exception is returned as a failure.
            android.util.Log.e("UserRepository", "signIn exception: ${e.message}", e)
            android.util.Log.e("UserRepository", "Exception type: ${e.javaClass.simpleName}")
            android.util.Log.e("UserRepository", "Exception full class: ${e.javaClass.name}")
            if (e.cause != null) {
                android.util.Log.e("UserRepository", "Caused by: ${e.cause?.message}", e.cause)
                android.util.Log.e("UserRepository", "Cause type: ${e.cause?.javaClass?.simpleName}")
            }
            // 打印完整的堆栈信息
            android.util.Log.e("UserRepository", "Stack trace: ${e.stackTraceToString()}")
            Result.failure(e)
        }
    }

    suspend fun signUp(email: String, password: String): Result<UserDto> = withContext(Dispatchers.IO) {
        try {
            val machineId = machineIdGenerator.getMachineId()
            // The same password is also sent as password_confirmation, so any check that the user
            // typed it twice happens outside this method.
            val body = mapOf(
                "email" to email,
                "password" to password,
                "password_confirmation" to password
            )
            val response = apiService.emailRegister(body)
            if (response.isSuccessful) {
                val result = response.body()
                val user = result?.user
                if (result?.error != null) {
                    Result.failure(Exception(result.error))
                }
                else if (result != null && user != null) {
                    // 记录用户状态
                    result.userStatus?.let { status ->
                        Log.d("Logic", "EmailRegister UserStatus: firstLoginAt=${status.firstLoginAt}, lastLoginAt=${status.lastLoginAt}")
                    }
                    
                    // A successful registration signs the user in directly, through the same token
                    // handling as signIn.
                    dualTokenAuthManager.handleLoginResponse(result, machineId, "email")
                    Result.success(user)
                } else {
                    Result.failure(Exception("Unknown error"))
                }
            } else {
                Result.failure(Exception("注册失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Unlike signIn and wxLogin, exceptions here are returned without logging.
            Result.failure(e)
        }
    }

    // WeChat Login
    // MARK: - WeChat Auth

    suspend fun wxLogin(code: String): Result<UserDto> = withContext(Dispatchers.IO) {
        try {
            // 生成机器码，标识当前设备
            val machineId = machineIdGenerator.getMachineId()
            
            // 构造请求体，包含授权码和提供商标识
            val body = mapOf(
                "code" to code,           // 微信授权码
                "provider" to "wechat"    // 提供商标识
            )
            // 使用安全的方式过滤null值，避免NPE
            val safeBody = body.mapNotNull { (key, value) ->
                value?.let { key to it }
            }.toMap()
            val response = apiService.wxLogin(safeBody)
            if (response.isSuccessful) {
                val result = response.body()
                val user = result?.user
                // Same precedence as signIn: a server error wins over any user in the body.
                if (result?.error != null) {
                    Log.e("Logic", "WXLogin API returned error: ${result.error}")
                    Result.failure(Exception(result.error))
                } else if (result != null && user != null) {
                    val userStatus = result.userStatus
                    
                    // 记录用户状态
                    userStatus?.let { status ->
                        Log.d("Logic", "WXLogin UserStatus: firstLoginAt=${status.firstLoginAt}, lastLoginAt=${status.lastLoginAt}")
                    }
                    
                    // Passes "wechat" as the provider label where the email flows pass "email".
                    dualTokenAuthManager.handleLoginResponse(result, machineId, "wechat")
                    Result.success(user)
                } else {
                    Result.failure(Exception("Unknown error"))
                }
            } else {
                Result.failure(Exception("微信登录失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            android.util.Log.e("UserRepository", "wxLogin exception: ${e.message}", e)
            android.util.Log.e("UserRepository", "Exception type: ${e.javaClass.simpleName}")
            android.util.Log.e("UserRepository", "Exception full class: ${e.javaClass.name}")
            if (e.cause != null) {
                android.util.Log.e("UserRepository", "Caused by: ${e.cause?.message}", e.cause)
                android.util.Log.e("UserRepository", "Cause type: ${e.cause?.javaClass?.simpleName}")
            }
            // 打印完整的堆栈信息
            android.util.Log.e("UserRepository", "Stack trace: ${e.stackTraceToString()}")
            Result.failure(e)
        }
    }




    /**
     * signOut never returns a failure: the server response is not inspected, and the local session
     * is cleared on both the normal and the exception path.
     */
    suspend fun signOut(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // 尝试调用服务端登出API，无论结果如何都清理本地session并返回成功
            if (userSessionManager.getCurrentToken() != null) {
                apiService.signOut(emptyMap())
            }
            userSessionManager.clearSession()
            Result.success(Unit)
        } catch (e: Exception) {
             // 即使API调用抛出异常(可能是网络原因或token已失效)，我们必须确保本地会话被清理
            userSessionManager.clearSession()
            Result.success(Unit)
        }
    }

    /**
     * The lock is taken before switching to the IO dispatcher and held for the whole request, so
     * the throttle check and timestamp update cannot interleave with another fetchProfile call.
     */
    suspend fun fetchProfile(): Result<UserDto> = profileMutex.withLock {
        kotlinx.coroutines.withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        // Example: a fetch at 100_000 ms records that time; a call at 120_000 ms sees 20_000 <
        // 30_000 and is throttled; one at 130_000 ms sees exactly 30_000 and proceeds.
        if (now - lastProfileFetchTime < FETCH_THROTTLE_MS) {
            return@withContext Result.failure(Exception("Profile fetch throttled"))
        }
        // The timestamp is recorded before the token check and the request, so a not-logged-in or
        // failed attempt also starts a new 30-second window.
        lastProfileFetchTime = now

        if (userSessionManager.getCurrentToken() == null) return@withContext Result.failure(Exception("Not logged in"))
        
        return@withContext try {
            val response = apiService.getProfile(emptyMap())
            if (response.isSuccessful) {
                val user = response.body()?.profile
                if (user != null) {
                    // The numeric id is stored both as user id and, as a string, as user code; a
                    // null nickname leaves the stored nickname unchanged.
                    userSessionManager.setUserId(user.id)
                    userSessionManager.setUserCode(user.id.toString())
                    user.nickname?.let { userSessionManager.setNickname(it) }
                    // The returned UserDto is built from just the profile's id and nickname.
                    Result.success(UserDto(id = user.id, nickname = user.nickname))
                } else {
                    Result.failure(Exception("Empty body"))
                }
            } else {
                Result.failure(Exception("Fetch Profile failed: ${response.code()}"))     
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
        }
    }

    /**
     * Unlike fetchProfile, this call has no lock, throttle or token check, so each call reaches
     * the network.
     */
    suspend fun fetchStorageStatus(): Result<com.lorvera.solnodor.data.remote.dto.StorageResponse> = kotlinx.coroutines.withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.getCanBackup(emptyMap())
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    val totalMb = result.total
                    val usageMb = result.usage
                    val success = result.success
                    // Sizes are written only when both total and usage are present; each passes
                    // through Double to Long, so a value such as 512.7 is stored as 512.
                    if (totalMb != null && usageMb != null) {
                        userSessionManager.setStorageTotal(totalMb.toDouble().toLong())
                        userSessionManager.setStorageUsage(usageMb.toDouble().toLong())
                    }
                    // The backup flag is updated from success even when the size figures were
                    // missing.
                    userSessionManager.setCanBackup(success)
                    Result.success(result)
                } else Result.failure(Exception("Empty body"))
            } else Result.failure(Exception("Fetch Storage failed: ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * No lock, throttle or token check; a non-null body always overwrites the session's VIP level.
     */
    suspend fun fetchVipStatus(): Result<com.lorvera.solnodor.data.remote.dto.VipStatusResponse> = kotlinx.coroutines.withContext(Dispatchers.IO) {
        return@withContext try {
            val response = apiService.getVipStatus(emptyMap())
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    userSessionManager.setVipLevel(result.level)
                    Result.success(result)
                } else Result.failure(Exception("Empty body"))
            } else Result.failure(Exception("Fetch VIP failed: ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Returns early when there is no token or less than an hour has passed, otherwise records the
     * current time; the token check comes first, so a call while logged out does not use up the
     * hourly window.
     */
    suspend fun launchInc() = launchMutex.withLock {
        kotlinx.coroutines.withContext(Dispatchers.IO) {
        if (userSessionManager.getCurrentToken() == null) return@withContext
        
        // Throttle launch_inc to LAUNCH_INC_THROTTLE_MS
        val now = System.currentTimeMillis()
        // Example: after a recorded call at time T, a call 59 minutes later sees 3_540_000 <
        // 3_600_000 and returns, while one at exactly 60 minutes proceeds.
        if (now - lastLaunchIncTime < LAUNCH_INC_THROTTLE_MS) {
            return@withContext
        }
        lastLaunchIncTime = now
        }
    }
    
    // Notifications
    suspend fun fetchNotifications(): Result<com.lorvera.solnodor.data.remote.dto.NotificationDto?> = notificationMutex.withLock {
        // Same lock-then-throttle pattern as fetchProfile with its own timestamp, so the two
        // 30-second windows are independent.
        kotlinx.coroutines.withContext(Dispatchers.IO) {
        val now = System.currentTimeMillis()
        if (now - lastNotificationFetchTime < FETCH_THROTTLE_MS) {
             return@withContext Result.failure(Exception("Notification throttled"))
        }
        // As in fetchProfile, the window starts before the token check, so throttled, logged-out
        // and failed calls all reset it.
        lastNotificationFetchTime = now

        if (userSessionManager.getCurrentToken() == null) return@withContext Result.failure(Exception("Not logged in"))
        return@withContext try {
            val response = apiService.getNotifications(emptyMap())
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    // A success may carry null when the body has no notification, so callers need
                    // to tell "nothing to show" apart from a failure.
                    Result.success(result.notification)
                } else Result.failure(Exception("Empty body"))
            } else Result.failure(Exception("Fetch Notifications failed: ${response.code()}"))     
        } catch (e: Exception) {
            Result.failure(e)
        }
        }
    }

        
    /**
     * Synchronous check against the session manager; no server call is made.
     */
    fun isLoggedIn(): Boolean {
        return userSessionManager.isUserLoggedIn()
    }
    
    


    
    /**
     * No token check is made and the body is ignored; any 2xx status counts as success.
     */
    suspend fun requestPasswordReset(email: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val body = mapOf("email" to email)
            val response = apiService.requestPasswordReset(body)
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Result.failure(Exception("请求失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    // Payment History
    suspend fun getPaymentHistory(): Result<List<com.lorvera.solnodor.data.remote.dto.OrderDto>> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.getPaymentsHistory(emptyMap())
            if (response.isSuccessful) {
                val body = response.body()
                val orders = body?.orders
                // Requires a body, a true success flag and a non-null orders list; an empty list
                // still counts as success.
                if (body != null && body.success && orders != null) {
                    Result.success(orders)
                } else {
                    Result.failure(Exception("获取购买记录失败"))
                }
            } else {
                Result.failure(Exception("获取购买记录失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // Storage Usage
    suspend fun getStorageUsage(): Result<StorageResponse> = withContext(Dispatchers.IO) {
        // Calls the same getCanBackup endpoint as fetchStorageStatus but returns the body without
        // writing anything into the session.
        try {
            val response = apiService.getCanBackup(emptyMap())
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    Result.success(result)
                } else {
                    Result.failure(Exception("Empty response"))
                }
            } else {
                Result.failure(Exception("获取存储信息失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    // WeChat Bind
    suspend fun bindWechat(code: String): Result<BoundAccountsResponse> = withContext(Dispatchers.IO) {
        try {
            // Without a token the request is never sent.
            if (userSessionManager.getCurrentToken() == null) {
                return@withContext Result.failure(Exception("Not logged in"))
            }
            
            val body = mapOf("code" to code)
            val response = apiService.bindWechat(body)
            Log.d("UserRepository", "bindWechat: response code=${response.code()}, success=${response.isSuccessful}")
            if (response.isSuccessful) {
                val result = response.body()
                
                if (result != null) {
                    // Success rests on the HTTP status and a non-null body; no success flag inside
                    // the body is checked here.
                    Result.success(result)
                } else {
                    Result.failure(Exception("Empty response"))
                }
            } else {
                Log.e("UserRepository", "bindWechat: failed with code=${response.code()}")
                Result.failure(Exception("微信绑定失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("UserRepository", "bindWechat: exception", e)
            Result.failure(e)
        }
    }
    
    // Get Bound Accounts
    suspend fun getBoundAccounts(): Result<BoundAccountsResponse> = withContext(Dispatchers.IO) {
        try {
            // No token check here; success again rests on status and a non-null body.
            val response = apiService.getBoundAccounts(emptyMap())
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    Result.success(result)
                } else {
                    Result.failure(Exception("Empty response"))
                }
            } else {
                Log.e("Logic", "Get bound accounts failed: ${response.code()}")
                Result.failure(Exception("获取绑定列表失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Get bound accounts error", e)
            Result.failure(e)
        }
    }
    
    
    // Delete Account
    suspend fun deleteAccount(password: String = ""): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Without a token the request is never sent and the session is left as is.
            if (userSessionManager.getCurrentToken() == null) {
                return@withContext Result.failure(Exception("Not logged in"))
            }
            
            val body = mapOf("password" to password)
            val response = apiService.deleteAccount(body)
            if (response.isSuccessful) {
                // The local session is cleared only after the server accepts the deletion; a
                // failed status or exception keeps the user signed in.
                userSessionManager.clearSession()
                Result.success(Unit)
            } else {
                Result.failure(Exception("账号注销失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    
    // Cancel Subscription
    suspend fun cancelSubscription(): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            // Success changes no local state; the session's VIP level stays as last fetched until
            // fetchVipStatus runs again.
            val response = apiService.cancelSubscription(emptyMap())
            if (response.isSuccessful) {
                Result.success(Unit)
            } else {
                Log.e("Logic", "Subscription cancellation failed: ${response.code()}")
                Result.failure(Exception("取消失败: ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.e("Logic", "Subscription cancellation error", e)
            Result.failure(e)
        }
    }
}
