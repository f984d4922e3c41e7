/*
 * Keeps the signed-in user's session in one SharedPreferences store. The store holds tokens for
 * two schemes: a single auth token, and an access and refresh pair with an expiry. It also holds
 * profile fields, per-baby sync checkpoints, device and onboarding markers, and plan quota values.
 * The store is built lazily: encrypted when key setup succeeds, and a plain private file
 * otherwise. Login state comes from isUserLoggedIn, which combines tokens and user id and caches
 * the answer for one second; updateLoginState pushes it to isLoggedIn and is called by
 * setAuthToken, setAccessToken, setUserId, both save methods, clearSession and reloadSession. The
 * VIP and storage values live in StateFlows seeded from the store, and their setters write both
 * the store and the flow.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.lorvera.solnodor.data.local.AppDatabase
import crypto.MasterKeyBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import securestorage.EncryptedPrefsFactory

class UserSessionManager(
    @ApplicationContext private val context: Context,
    private val database: AppDatabase
) {
    // Encrypted preferences, falling back to plain preferences if encryption setup fails
    private val prefs: SharedPreferences by lazy {
        // Built on first access, and that access happens during construction because the flow
        // initializers below read it. Any exception from building the key or creating the
        // encrypted store selects the plain private file user_prefs instead, and every later read
        // and write in this instance uses whichever store was chosen.
        try {
            val keyBuilder = MasterKeyBuilder(context)
            keyBuilder.applyKeyScheme()
            val masterKey = keyBuilder.build()
            EncryptedPrefsFactory.create(context, masterKey)
        } catch (e: Exception) {
            context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        }
    }

    // Cache to speed up access after first read
    private var _cachedLoginState: Boolean? = null
    /**
     * Held only in this instance, so each new manager starts at false whatever an earlier one
     * held.
     */
    private var _isNewUser: Boolean = false  // Temporary state, not persisted
    /**
     * Millisecond time of the last store read in isUserLoggedIn. A value of 0 forces the next
     * check to read the store, since now minus 0 far exceeds the one-second window.
     */
    private var _lastLoginCheckTime = 0L  // Cache timestamp

    // Reactive login state
    private val _isLoggedIn = MutableStateFlow(isUserLoggedIn())
    /**
     * Seeded by the first isUserLoggedIn call during construction, and changed afterwards only
     * through updateLoginState.
     */
    val isLoggedIn: StateFlow<Boolean> = _isLoggedIn.asStateFlow()

    // State flows for VIP info
    private val _vipLevel = MutableStateFlow(prefs.getLong(KEY_VIP_LEVEL, 0L))
    /**
     * These four flows take their starting values from the store at construction. The getters
     * below return the flow value rather than the store, so a store write that skips the setters
     * only shows after reloadSession.
     */
    val vipLevelState: StateFlow<Long> = _vipLevel.asStateFlow()

    private val _storageUsage = MutableStateFlow(prefs.getLong(KEY_STORAGE_USAGE, 0L))
    val storageUsageState: StateFlow<Long> = _storageUsage.asStateFlow()

    private val _storageTotal = MutableStateFlow(prefs.getLong(KEY_STORAGE_TOTAL, 0L))
    val storageTotalState: StateFlow<Long> = _storageTotal.asStateFlow()

    /**
     * Defaults to true when the key was never written, while the three numeric values default to
     * 0.
     */
    private val _canBackup = MutableStateFlow(prefs.getBoolean(KEY_CAN_BACKUP, true))
    val canBackupState: StateFlow<Boolean> = _canBackup.asStateFlow()

    // Outcome of the latest login (read by LoginViewModel); null until a login reports one.
    private val _loginResult = MutableStateFlow<LoginResult?>(null)
    val loginResultFlow: StateFlow<LoginResult?> = _loginResult.asStateFlow()

    /**
     * Recomputes login state and publishes it to isLoggedIn. A StateFlow ignores an assignment
     * equal to its current value, so collectors are notified only when the logged-in status
     * actually flips.
     */
    private fun updateLoginState() {
        // A write has just happened: the check reads it rather than a cached answer from the last second.
        _lastLoginCheckTime = 0L
        _isLoggedIn.value = isUserLoggedIn()
    }

    /**
     * Runs after _isLoggedIn is already seeded, so this call can only change the value if the
     * store differs from that first reading.
     */
    init {
        // Trigger initial state update
        updateLoginState()
    }

    /**
     * Declared after the flow initializers and the init block, so it is still 0 while they run.
     * The first check has no cached value, and the init check compares against a window of 0, so
     * both read the store.
     */
    private val LOGIN_CHECK_CACHE_MS = 1000L  // Cache for 1 second

    /**
     * Passing null removes the key, as SharedPreferences treats a null string that way. apply
     * updates the in-memory map at once, so the updateLoginState call that follows already sees
     * the change.
     */
    fun setAuthToken(token: String?) {
        prefs.edit().putString(KEY_AUTH_TOKEN, token).apply()
        updateLoginState()
    }

    fun getAuthToken(): String? {
        return prefs.getString(KEY_AUTH_TOKEN, null)
    }

    /**
     * Save a single-token session
     */
    fun saveSession(
        token: String,
        userId: Long,
        email: String?,
        nickname: String? = null,
        wechatOpenId: String? = null,
        wechatNickname: String? = null,
        wechatAvatarUrl: String? = null,
        lastLoginMethod: String? = null
    ) {
        // Email, nickname and login method are written only when given, so null keeps the earlier
        // value. The three linked-account fields are always written, so null clears them. Every
        // field goes through one editor and is applied together.
        prefs.edit().apply {
            putString(KEY_AUTH_TOKEN, token)
            putLong(KEY_USER_ID, userId)
            if (email != null) putString(KEY_EMAIL, email)
            if (nickname != null) putString(KEY_NICKNAME, nickname)
            putString(KEY_WECHAT_OPENID, wechatOpenId)
            putString(KEY_WECHAT_NICKNAME, wechatNickname)
            putString(KEY_WECHAT_AVATAR_URL, wechatAvatarUrl)
            if (lastLoginMethod != null) putString(KEY_LAST_LOGIN_METHOD, lastLoginMethod)
            apply()
        }
        updateLoginState()
    }

    // ==================== Dual Token API ====================

    /**
     * Get Access Token (short-lived, for API calls)
     */
    fun getAccessToken(): String? {
        return prefs.getString(KEY_ACCESS_TOKEN, null)
    }

    /**
     * Set Access Token
     */
    fun setAccessToken(token: String?) {
        // Refreshes login state because an access token alone, together with a positive user id,
        // counts as logged in.
        prefs.edit().putString(KEY_ACCESS_TOKEN, token).apply()
        updateLoginState()
    }

    /**
     * Get Refresh Token (long-lived, for refreshing access token)
     */
    fun getRefreshToken(): String? {
        return prefs.getString(KEY_REFRESH_TOKEN, null)
    }

    /**
     * Set Refresh Token
     */
    fun setRefreshToken(token: String?) {
        // Leaves login state alone, because isUserLoggedIn never looks at the refresh token.
        prefs.edit().putString(KEY_REFRESH_TOKEN, token).apply()
    }

    /**
     * Get Access Token expiration timestamp (Unix timestamp in milliseconds)
     */
    fun getTokenExpiresAt(): Long {
        return prefs.getLong(KEY_TOKEN_EXPIRES_AT, 0L)
    }

    /**
     * Set Access Token expiration timestamp
     */
    fun setTokenExpiresAt(timestamp: Long) {
        prefs.edit().putLong(KEY_TOKEN_EXPIRES_AT, timestamp).apply()
    }

    /**
     * Check if access token is expired or about to expire (within 5 minutes)
     */
    fun isTokenExpired(): Boolean {
        // Example: an expiry 4 minutes ahead is at most now plus 300,000 ms, so the result is
        // true; 10 minutes ahead gives false. An absent key reads as 0 and counts as not expired.
        val expiresAt = getTokenExpiresAt()
        if (expiresAt == 0L) return false // No expiry set
        val now = System.currentTimeMillis()
        val bufferMs = 5 * 60 * 1000L // 5 minutes buffer
        return getTokenExpiresAt() <= now + bufferMs
    }

    /**
     * Check if dual token mode is active
     */
    fun hasDualTokens(): Boolean {
        // True only when both keys hold a value. clearSession removes both, while the expiry key
        // stays.
        return getAccessToken() != null && getRefreshToken() != null
    }

    /**
     * Save dual tokens with expiration time
     */
    fun saveDualTokenSession(
        accessToken: String,
        refreshToken: String,
        userId: Long,
        email: String?,
        nickname: String? = null,
        wechatOpenId: String? = null,
        wechatNickname: String? = null,
        wechatAvatarUrl: String? = null,
        expiresInSeconds: Long = 24 * 60 * 60L, // Default 24 hours
        lastLoginMethod: String? = null
    ) {
        // Example: the default of 86,400 seconds puts the expiry 86,400,000 ms after the current
        // time.
        val expiresAt = System.currentTimeMillis() + (expiresInSeconds * 1000L)
        prefs.edit().apply {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putString(KEY_REFRESH_TOKEN, refreshToken)
            putLong(KEY_TOKEN_EXPIRES_AT, expiresAt)
            putLong(KEY_USER_ID, userId)
            if (email != null) putString(KEY_EMAIL, email)
            if (nickname != null) putString(KEY_NICKNAME, nickname)
            putString(KEY_WECHAT_OPENID, wechatOpenId)
            putString(KEY_WECHAT_NICKNAME, wechatNickname)
            putString(KEY_WECHAT_AVATAR_URL, wechatAvatarUrl)
            if (lastLoginMethod != null) putString(KEY_LAST_LOGIN_METHOD, lastLoginMethod)
            apply()
        }
        updateLoginState()
    }

    /**
     * Update tokens after refresh
     */
    fun updateTokens(
        newAccessToken: String,
        newRefreshToken: String,
        expiresInSeconds: Long = 24 * 60 * 60L
    ) {
        // Leaves user id and profile untouched and does not call updateLoginState, so isLoggedIn
        // keeps its last value until another write or reloadSession recomputes it.
        val expiresAt = System.currentTimeMillis() + (expiresInSeconds * 1000L)
        prefs.edit().apply {
            putString(KEY_ACCESS_TOKEN, newAccessToken)
            putString(KEY_REFRESH_TOKEN, newRefreshToken)
            putLong(KEY_TOKEN_EXPIRES_AT, expiresAt)
            apply()
        }
    }

    /**
     * Migrate from old auth_token to new dual tokens
     */
    fun migrateToDualTokens(
        accessToken: String,
        refreshToken: String,
        expiresInSeconds: Long = 24 * 60 * 60L
    ) {
        // Makes the same three writes as updateTokens. The old auth_token key is kept, and
        // getCurrentToken stops returning it once an access token is present.
        val expiresAt = System.currentTimeMillis() + (expiresInSeconds * 1000L)
        prefs.edit().apply {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putString(KEY_REFRESH_TOKEN, refreshToken)
            putLong(KEY_TOKEN_EXPIRES_AT, expiresAt)
            apply()
        }
    }

    /**
     * Get the current token for API calls (prefers Access Token)
     */
    fun getCurrentToken(): String? {
        // Falls back to the single-token value only when no access token is stored.
        return getAccessToken() ?: getAuthToken()
    }

    /**
     * Check if refresh is needed (has dual tokens but access token expired)
     */
    fun needsTokenRefresh(): Boolean {
        // False when only the single-token scheme is in use, and also when no expiry has been
        // stored.
        return hasDualTokens() && isTokenExpired()
    }

    fun getBigDaySyncAt(babyId: Long): String? {
        return prefs.getString("UMBigDaySyncAt_" + babyId, null)
    }

    /**
     * Keys are built by plain concatenation, giving the same underscore form as getBabyKey. A null
     * id is stored as -1, which the getters turn back into null, so a real id of -1 would also
     * read as null.
     */
    fun setBigDaySyncPoint(babyId: Long, syncAt: String, syncId: Long?) {
        prefs.edit()
            .putString("UMBigDaySyncAt_" + babyId, syncAt)
            .putLong("UMBigDaySyncId_" + babyId, syncId ?: -1L)
            .apply()
    }

    fun getBigDaySyncId(babyId: Long): Long? {
        val syncId = prefs.getLong("UMBigDaySyncId_" + babyId, -1L)
        return if (syncId == -1L) null else syncId
    }

    fun getDeletionSyncAt(babyId: Long): String? {
        return prefs.getString(getBabyKey(KEY_DELETION_SYNC_AT, babyId), null)
    }

    fun setDeletionSyncPoint(babyId: Long, syncAt: String, syncId: Long?) {
        prefs.edit()
            .putString(getBabyKey(KEY_DELETION_SYNC_AT, babyId), syncAt)
            .putLong(getBabyKey(KEY_DELETION_SYNC_ID, babyId), syncId ?: -1L)
            .apply()
    }

    fun getDeletionSyncId(babyId: Long): Long? {
        val syncId = prefs.getLong(getBabyKey(KEY_DELETION_SYNC_ID, babyId), -1L)
        return if (syncId == -1L) null else syncId
    }

    fun getRecordshipSyncAt(babyId: Long): String? {
        return prefs.getString(getBabyKey(KEY_RECORDSHIP_SYNC_AT, babyId), null)
    }

    fun setRecordshipSyncPoint(babyId: Long, syncAt: String, syncId: Long?) {
        prefs.edit()
            .putString(getBabyKey(KEY_RECORDSHIP_SYNC_AT, babyId), syncAt)
            .putLong(getBabyKey(KEY_RECORDSHIP_SYNC_ID, babyId), syncId ?: -1L)
            .apply()
    }

    fun getRecordshipSyncId(babyId: Long): Long? {
        val syncId = prefs.getLong(getBabyKey(KEY_RECORDSHIP_SYNC_ID, babyId), -1L)
        return if (syncId == -1L) null else syncId
    }

    fun getRecordSyncAt(babyId: Long): String? {
        // Example for babyId 7: reads UMRecordSyncAt_7. If that is null or empty, it reads the
        // legacy key UMRecordSyncAt and returns it when that is non-empty; otherwise it returns
        // the baby value as it was, null or empty.
        val specific = prefs.getString(getBabyKey(KEY_RECORD_SYNC_AT, babyId), null)
        // Compatibility: if no baby-specific sync time, check legacy global field
        return if (specific.isNullOrEmpty()) {
            val legacy = prefs.getString(KEY_RECORD_SYNC_AT_LEGACY, null)
            if (legacy.isNullOrEmpty()) specific else legacy
        } else specific
    }

    /**
     * Writes only the baby key. The legacy global value is never removed here, so a baby without
     * its own checkpoint keeps falling back to it.
     */
    fun setRecordSyncPoint(babyId: Long, syncAt: String, syncId: Long?) {
        prefs.edit()
            .putString(getBabyKey(KEY_RECORD_SYNC_AT, babyId), syncAt)
            .putLong(getBabyKey(KEY_RECORD_SYNC_ID, babyId), syncId ?: -1L)
            .apply()
    }

    fun getRecordSyncId(babyId: Long): Long? {
        val syncId = prefs.getLong(getBabyKey(KEY_RECORD_SYNC_ID, babyId), -1L)
        return if (syncId == -1L) null else syncId
    }

    /**
     * With both keys removed the getters return null, so the next sync for this baby starts
     * without a checkpoint.
     */
    fun resetRecordshipSyncPoint(babyId: Long) {
        prefs.edit()
            .remove(getBabyKey(KEY_RECORDSHIP_SYNC_AT, babyId))
            .remove(getBabyKey(KEY_RECORDSHIP_SYNC_ID, babyId))
            .apply()
    }

    fun resetBigDaySyncPoint(babyId: Long) {
        prefs.edit()
            .remove("UMBigDaySyncAt_" + babyId)
            .remove("UMBigDaySyncId_" + babyId)
            .apply()
    }

    fun getUserId(): Long {
        // Returns 0 when absent, and isUserLoggedIn treats any value not above 0 as no user.
        return prefs.getLong(KEY_USER_ID, 0L)
    }

    fun setUserId(userId: Long) {
        prefs.edit().putLong(KEY_USER_ID, userId).apply()
        updateLoginState()
    }

    /**
     * Check if user is logged in.
     * Uses cached value to avoid repeated SharedPreferences access
     */
    fun isUserLoggedIn(): Boolean {
        // Return the cached value if it was checked within LOGIN_CHECK_CACHE_MS
        val currentTime = System.currentTimeMillis()
        val cached = _cachedLoginState
        // Within 1000 ms of the last check, the cached result is returned even if a token or user
        // id was written since; updateLoginState, which runs after each write, skips the cache.
        if (cached != null && (currentTime - _lastLoginCheckTime < LOGIN_CHECK_CACHE_MS)) {
            return cached
        }

        // Cache miss or expired - read from prefs
        val hasToken = getAuthToken() != null
        val hasAccessToken = getAccessToken() != null
        val hasUserId = getUserId() > 0
        // Either token scheme counts, but a user id must also be set. For example, an access token
        // with user id 0 gives false.
        val loginState = (hasToken || hasAccessToken) && hasUserId

        // Update cache
        val wasLoggedIn = _cachedLoginState
        // wasLoggedIn is read before the cache is overwritten, so the log below fires on the first
        // check, where null differs from any result, and on each flip.
        _cachedLoginState = loginState
        _lastLoginCheckTime = currentTime

        // Only log if state changed OR verbose logging is enabled
        if (wasLoggedIn != loginState || android.util.Log.isLoggable("UserSession", android.util.Log.VERBOSE)) {
            android.util.Log.d(
                "UserSession",
                "Login check: hasRefreshToken=${getRefreshToken() != null}, userId=${getUserId()} -> $loginState"
            )
        }

        return loginState
    }

    fun getNickname(): String? {
        return prefs.getString(KEY_NICKNAME, null)
    }

    fun setNickname(nickname: String?) {
        prefs.edit().putString(KEY_NICKNAME, nickname).apply()
    }

    fun getEmail(): String? {
        return prefs.getString(KEY_EMAIL, null)
    }

    fun setEmail(email: String?) {
        prefs.edit().putString(KEY_EMAIL, email).apply()
    }

    fun getWechatOpenId(): String? {
        return prefs.getString(KEY_WECHAT_OPENID, null)
    }

    fun setWechatOpenId(openId: String?) {
        prefs.edit().putString(KEY_WECHAT_OPENID, openId).apply()
    }

    fun getWechatNickname(): String? {
        return prefs.getString(KEY_WECHAT_NICKNAME, null)
    }

    fun setWechatNickname(nickname: String?) {
        prefs.edit().putString(KEY_WECHAT_NICKNAME, nickname).apply()
    }

    fun getWechatAvatarUrl(): String? {
        return prefs.getString(KEY_WECHAT_AVATAR_URL, null)
    }

    fun setWechatAvatarUrl(url: String?) {
        prefs.edit().putString(KEY_WECHAT_AVATAR_URL, url).apply()
    }

    // ==================== Multiple WeChat Accounts ====================

    /**
     * Save list of bound WeChat accounts
     */
    fun saveWechatAccounts(accounts: List<com.lorvera.solnodor.data.remote.dto.BoundAccount>) {
        // Serializes the whole list with Gson and replaces the stored JSON. Any exception is
        // logged and swallowed, which leaves the previously stored list in place.
        try {
            val gson = Gson()
            val accountsJson = gson.toJson(accounts)
            prefs.edit().putString(KEY_WECHAT_ACCOUNTS, accountsJson).apply()

            // Log for debugging
            android.util.Log.d("Logic", "Saved ${accounts.size} WeChat accounts")
            accounts.forEach { account ->
                android.util.Log.d("Logic", "  Account: nickname=${account.nickname}, openid=${account.openid}, avatar=${account.avatarUrl}, avatarLength=${account.avatarUrl?.length}, deviceId=${account.deviceId}")
            }
        } catch (e: Exception) {
            android.util.Log.e("Logic", "Failed to save WeChat accounts", e)
        }
    }

    /**
     * Get list of bound WeChat accounts
     */
    fun getWechatAccounts(): List<com.lorvera.solnodor.data.remote.dto.BoundAccount> {
        // A missing key and unparsable JSON both yield an empty list, so callers receive the same
        // result for "none saved" and for a failed read.
        return try {
            val accountsJson = prefs.getString(KEY_WECHAT_ACCOUNTS, null)
            if (accountsJson != null) {
                val gson = Gson()
                // The TypeToken keeps the element type, so Gson builds BoundAccount objects rather
                // than generic maps. Gson returns null for empty input, and the elvis operator
                // turns that into an empty list.
                val type = object : com.google.gson.reflect.TypeToken<List<com.lorvera.solnodor.data.remote.dto.BoundAccount>>() {}.type
                val accounts: List<com.lorvera.solnodor.data.remote.dto.BoundAccount> = gson.fromJson(accountsJson, type) ?: emptyList()

                // Log for debugging
                android.util.Log.d("Logic", "Loaded ${accounts.size} WeChat accounts")
                accounts.forEach { account ->
                    android.util.Log.d("Logic", "  Account: nickname=${account.nickname}, openid=${account.openid}, avatar=${account.avatarUrl}, avatarLength=${account.avatarUrl?.length}, deviceId=${account.deviceId}")
                }
                accounts
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            android.util.Log.e("Logic", "Failed to load WeChat accounts", e)
            emptyList()
        }
    }

    /**
     * Clear stored WeChat open id, nickname and avatar URL
     */
    fun clearWechatInfo() {
        // Removes only the single-account fields; the saved account list stays as it was.
        prefs.edit().apply {
            remove(KEY_WECHAT_OPENID)
            remove(KEY_WECHAT_NICKNAME)
            remove(KEY_WECHAT_AVATAR_URL)
            apply()
        }
    }

    // isNewUser is a temporary in-memory state (not persisted)
    fun isNewUser(): Boolean {
        return _isNewUser
    }

    fun setNewUser(isNewUser: Boolean) {
        _isNewUser = isNewUser
    }

    fun completeOnboarding() {
        // Complete onboarding - set flag to false
        setNewUser(false)
    }

    /**
     * Check if current device is newly added.
     */
    fun isNewDevice(): Boolean {
        // Stays false until setNewDevice writes the key.
        return prefs.getBoolean(KEY_IS_NEW_DEVICE, false)
    }

    fun setNewDevice(isNewDevice: Boolean) {
        prefs.edit().putBoolean(KEY_IS_NEW_DEVICE, isNewDevice).apply()
    }

    fun getTotalDevices(): Int {
        return prefs.getInt(KEY_TOTAL_DEVICES, 0)
    }

    fun setTotalDevices(count: Int) {
        prefs.edit().putInt(KEY_TOTAL_DEVICES, count).apply()
    }

    fun getFirstLoginAt(): String? {
        return prefs.getString(KEY_FIRST_LOGIN_AT, null)
    }

    fun setFirstLoginAt(dateTime: String?) {
        prefs.edit().putString(KEY_FIRST_LOGIN_AT, dateTime).apply()
    }

    fun getLastLoginAt(): String? {
        return prefs.getString(KEY_LAST_LOGIN_AT, null)
    }

    fun setLastLoginAt(dateTime: String?) {
        prefs.edit().putString(KEY_LAST_LOGIN_AT, dateTime).apply()
    }

    fun getLastLoginMethod(): String? {
        return prefs.getString(KEY_LAST_LOGIN_METHOD, null)
    }

    fun setLastLoginMethod(method: String?) {
        prefs.edit().putString(KEY_LAST_LOGIN_METHOD, method).apply()
    }

    fun getLastSeenNotificationId(): Long {
        return prefs.getLong(KEY_LAST_SEEN_NOTIFICATION_ID, 0L)
    }

    fun setLastSeenNotificationId(id: Long) {
        prefs.edit().putLong(KEY_LAST_SEEN_NOTIFICATION_ID, id).apply()
    }

    fun isQuickAddMode(): Boolean {
        return prefs.getBoolean(KEY_QUICK_ADD_MODE, false)
    }

    fun setQuickAddMode(enabled: Boolean) {
        prefs.edit().putBoolean(KEY_QUICK_ADD_MODE, enabled).apply()
    }

    fun clearSession() {
        // Removes only the three token keys. User id, profile, expiry, sync checkpoints and plan
        // values remain, and login state turns false because no token is left.
        prefs.edit().apply {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_REFRESH_TOKEN)
            remove(KEY_AUTH_TOKEN)
            apply()
        }
        // Update reactive state
        updateLoginState()
    }

    /**
     * Clear user data from database and session (suspend function for coroutine contexts)
     */
    suspend fun clearUserData() {
        // A database failure is printed and does not stop the session from being cleared. Nothing
        // here switches threads, so the caller's context decides where clearAllTables runs.
        try {
            database.clearAllTables()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clearSession()
    }

    /**
     * Clear user data from database and session (blocking version)
     */
    fun clearUserDataBlocking() {
        // Same steps as clearUserData, run directly on the calling thread.
        try {
            database.clearAllTables()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        clearSession()
    }

    /**
     * Get email used for subscription
     */
    fun getSubscriptionEmail(): String? {
        return prefs.getString(KEY_SUB_EMAIL, null)
    }

    fun setSubscriptionEmail(email: String?) {
        prefs.edit().putString(KEY_SUB_EMAIL, email).apply()
    }

    fun getBookAuthorName(): String? {
        return prefs.getString(KEY_BOOK_AUTHOR, null)
    }

    fun setBookAuthorName(name: String?) {
        prefs.edit().putString(KEY_BOOK_AUTHOR, name).apply()
    }

    fun getUserCode(): String? {
        return prefs.getString(KEY_USER_CODE, null)
    }

    fun setUserCode(userCode: String?) {
        prefs.edit().putString(KEY_USER_CODE, userCode).apply()
    }

    // Getters and setters for VIP info
    fun getVipLevel(): Long {
        // Returns the flow's value, which was seeded at construction and is changed only by
        // setVipLevel or reloadSession.
        return _vipLevel.value
    }

    fun setVipLevel(level: Long) {
        // Writes the store first and then the flow, so a collector reacting to the new value reads
        // the same number back from the store.
        prefs.edit().putLong(KEY_VIP_LEVEL, level).apply()
        _vipLevel.value = level
    }

    fun getStorageUsage(): Long {
        return _storageUsage.value
    }

    fun setStorageUsage(usage: Long) {
        prefs.edit().putLong(KEY_STORAGE_USAGE, usage).apply()
        _storageUsage.value = usage
    }

    fun getStorageTotal(): Long {
        return _storageTotal.value
    }

    fun setStorageTotal(total: Long) {
        prefs.edit().putLong(KEY_STORAGE_TOTAL, total).apply()
        _storageTotal.value = total
    }

    fun getCanBackup(): Boolean {
        return _canBackup.value
    }

    fun setCanBackup(canBackup: Boolean) {
        prefs.edit().putBoolean(KEY_CAN_BACKUP, canBackup).apply()
        _canBackup.value = canBackup
    }

    /**
     * Re-read the login state and the cached VIP and storage values from preferences.
     */
    fun reloadSession() {
        // Recomputes login first, then the plan values. Each assignment notifies collectors only
        // when the stored value differs from the current one.
        updateLoginState()

        // 1. VIP Level
        _vipLevel.value = prefs.getLong(KEY_VIP_LEVEL, 0L)

        // 2. Storage Usage
        _storageUsage.value = prefs.getLong(KEY_STORAGE_USAGE, 0L)

        // 3. Storage Total
        _storageTotal.value = prefs.getLong(KEY_STORAGE_TOTAL, 0L)

        // 4. Can Backup
        _canBackup.value = prefs.getBoolean(KEY_CAN_BACKUP, true)
    }

    /**
     * Get user status summary string (for debugging and logging)
     */
    fun getUserStatusSummary(): String {
        // isNewUser comes from memory and the other four values from the store, so after a restart
        // the first flag reads false even if the stored markers are set.
        return buildString {
            append("UserStatus: ")
            append("isNewUser=${isNewUser()}, ")
            append("isNewDevice=${isNewDevice()}, ")
            append("totalDevices=${getTotalDevices()}, ")
            append("firstLoginAt=${getFirstLoginAt()}, ")
            append("lastLoginAt=${getLastLoginAt()}")
        }
    }

    /**
     * Holds the key names and the per-baby key helper. getCtxOk returns the same store object the
     * instance uses, so writes through it bypass the flows and the login cache until a setter or
     * reloadSession runs.
     */
    companion object {
        /** The user preferences store, as its lazy picks it (app.solnodor.ui.ActionRunner kind 10). */
        fun getCtxOk(manager: UserSessionManager): SharedPreferences = manager.prefs
        private const val KEY_USER_CODE = "user_code"
        private const val KEY_BOOK_AUTHOR = "book_author"
        private const val KEY_AUTH_TOKEN = "auth_token"
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_TOKEN_EXPIRES_AT = "token_expires_at"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_NICKNAME = "nickname"
        private const val KEY_EMAIL = "email"
        private const val KEY_SUB_EMAIL = "sub_email"
        private const val KEY_WECHAT_OPENID = "wechat_openid"
        private const val KEY_WECHAT_NICKNAME = "wechat_nickname"
        private const val KEY_WECHAT_AVATAR_URL = "wechat_avatar_url"
        private const val KEY_WECHAT_ACCOUNTS = "wechat_accounts"  // JSON array of bound accounts
        private const val KEY_IS_NEW_USER = "is_new_user"
        private const val KEY_DELETION_SYNC_AT = "UMDeletionSyncAt"
        private const val KEY_DELETION_SYNC_ID = "UMDeletionSyncId"
        private const val KEY_RECORDSHIP_SYNC_AT = "UMRecordshipSyncAt"
        private const val KEY_RECORDSHIP_SYNC_ID = "UMRecordshipSyncId"
        private const val KEY_RECORD_SYNC_AT = "UMRecordSyncAt"
        private const val KEY_RECORD_SYNC_ID = "UMRecordSyncId"
        /**
         * Same string as KEY_RECORD_SYNC_AT. Baby keys add an underscore and id, so the two never
         * collide.
         */
        private const val KEY_RECORD_SYNC_AT_LEGACY = "UMRecordSyncAt" // Legacy global key
        private const val KEY_FRIENDS_COUNT = "friends_count"
        private const val KEY_IS_NEW_DEVICE = "is_new_device"
        private const val KEY_TOTAL_DEVICES = "total_devices"
        private const val KEY_FIRST_LOGIN_AT = "first_login_at"
        private const val KEY_LAST_LOGIN_AT = "last_login_at"
        private const val KEY_LAST_LOGIN_METHOD = "last_login_method"
        private const val KEY_QUICK_ADD_MODE = "quick_add_mode"
        private const val KEY_LAST_SEEN_NOTIFICATION_ID = "last_seen_notification_id"

        private const val KEY_VIP_LEVEL = "vip_level"
        private const val KEY_STORAGE_USAGE = "storage_usage"
        private const val KEY_STORAGE_TOTAL = "storage_total"
        private const val KEY_CAN_BACKUP = "can_backup"

        /**
         * Example: UMDeletionSyncId with babyId 5 gives UMDeletionSyncId_5.
         */
        private fun getBabyKey(prefixedKey: String, babyId: Long): String {
            return "${prefixedKey}_$babyId"
        }
    }
}

/** The signed-in user's id, as repositories read it (getUserId). */
val UserSessionManager.userId: Long
    get() = getUserId()

/** Whether the account may back up media now (getCanBackup). */
val UserSessionManager.canBackup: Boolean
    get() = getCanBackup()
