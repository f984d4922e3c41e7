/*
 * Keeps the local baby table in step with the server for the logged-in user: writes go to the
 * local DAO first, then a best-effort authenticated API call records the server id and sync time.
 * An update that is still waiting for the server is marked by a null updatedAt. A baby the server
 * has never confirmed has a serverId of zero or less. syncBabies pulls the server list through
 * fetchBabiesFromServer, which caches the list and rate-limits requests under syncMutex, and
 * merges it into the local table. findOrphanedBabies and restoreBabyToServer deal with local
 * babies whose server copy has gone. autoSyncMissingBabies uploads babies that were never
 * confirmed.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.BabyDto
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class BabyRepository(
    internal val babyDao: BabyDao,
    private val recordDao: RecordDao, // 用于重置记录的服务器 ID
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    internal val userSessionManager: UserSessionManager,
    private val syncManager: SyncManager, // 复用其同步逻辑
    private val authenticationHelper: AuthenticationHelper,
    private val currentBabyManager: CurrentBabyManager,
) {

    // 全局同步锁，确保同一时间只有一个同步请求
    internal val syncMutex = kotlinx.coroutines.sync.Mutex()
    
    // 缓存最后一次服务器数据
    internal var lastServerBabies: List<BabyDto>? = null
    /**
     * Set only when a fetch succeeds, together with lastSyncSuccessfulTime. findOrphanedBabies
     * compares it before and after a fetch to tell a successful fetch from a fallback to the
     * cache.
     */
    internal var lastServerBabiesFetchTime: Long = 0L
    /**
     * Zero means no fetch has succeeded yet. syncBabies and findOrphanedBabies then treat an empty
     * remote list as a failure rather than as "the server has no babies". The value is written
     * inside syncMutex but read outside it.
     */
    @Volatile
    internal var lastSyncSuccessfulTime: Long = 0L // 仅在服务器成功返回时更新
    /**
     * A non-forced fetch within 5 s of the last successful fetch returns lastServerBabies without
     * a network call.
     */
    private val CACHE_EXPIRY_MS = 5000L // 缓存有效期 5 秒
    /**
     * Both timestamps are set together on success, so a non-forced call between 5 s and 30 s also
     * gets the cached list. Example: success at t=0 and a call at t=12 s; 12000 ≥ 5000 misses the
     * cache check, 12000 < 30000 hits the throttle. So the network is reached only after 30 s, or
     * while no fetch has ever succeeded.
     */
    private val SYNC_THROTTLE_MS = 30000L // 同步限流时间 30 秒

    // 创建宝宝锁，防止重复创建
    private val createBabyMutex = kotlinx.coroutines.sync.Mutex()
    
    // 创建宝宝请求缓存，记录短时间内对相同宝宝的创建请求
    private val createBabyRequestCache = mutableMapOf<String, Long>() // key: userId_name_birth, value: timestamp
    /**
     * Guards createBabyRequestCache, which is a plain, non-thread-safe map shared by concurrent
     * createBaby calls.
     */
    private val createBabyRequestMutex = kotlinx.coroutines.sync.Mutex()
    /**
     * Age after which a createBaby request timestamp is replaced and other entries are pruned.
     */
    private val REQUEST_CACHE_EXPIRY_MS = 5000L // 缓存有效期 5 秒

    /**
     * Collects the login flow for as long as MainScope lives. Every emission of true runs a
     * non-forced syncBabies, so it is subject to the cache and the throttle above.
     */
    init {
        // 监听用户登录状态变化，登录后自动触发同步
        MainScope().launch {
            userSessionManager.isLoggedIn
                .collect { isLoggedIn ->
                    if (isLoggedIn) {
                        // 用户登录后，Repository 会自动同步数据
                        syncBabies()
                    }
                }
        }
    }

    // 获取当前用户的所有宝宝
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getAllBabies(): Flow<List<BabyEntity>> =
        userSessionManager.isLoggedIn
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    // flatMapLatest drops the previous DAO flow whenever the login state emits, so
                    // a logout switches the output to an empty list. The user id is read once per
                    // emission.
                    babyDao.getBabiesForUser(userSessionManager.getUserId())
                } else {
                    flowOf(emptyList<BabyEntity>())
                }
            }
    
    // 获取当前用户的所有宝宝（列表形式）
    suspend fun getAllBabiesList(): List<BabyEntity> {
        val currentUserId = userSessionManager.getUserId()
        // A user id of zero or less counts as not logged in. The filter runs in memory over the
        // whole table.
        return if (currentUserId > 0) babyDao.getAllList().filter { it.userId == currentUserId } else emptyList()
    }

    fun getBabiesForUser(userId: Long): Flow<List<BabyEntity>> =
        babyDao.getBabiesForUser(userId)

    suspend fun getBabyById(babyId: Long): BabyEntity? =
        babyDao.getById(babyId)

    /**
     * No user id is passed, so this is not limited to the current user the way getAllBabiesList
     * is.
     */
    suspend fun getDefaultBaby(): BabyEntity? = babyDao.getFirstBaby()

    // 当前选中的宝宝（未选中或本地已无该宝宝时为 null）
    suspend fun getCurrentBaby(): BabyEntity? =
        currentBabyManager.currentBabyId.takeIf { it > 0 }?.let { babyDao.getById(it) }

    // B. 手动创建宝宝并立即同步
    suspend fun createBaby(
        name: String,
        gender: Int,
        birth: LocalDate?,
        photoUrl: String? = null
    ): Long {
        // 使用锁防止重复创建
        return createBabyMutex.withLock {
            // 获取userId并在同一个Mutex锁内完成检查，避免竞态条件
            val userId = userSessionManager.getUserId()
            
            // 获取当前堆栈信息
            val stackTrace = Thread.currentThread().stackTrace
                .take(8)
                .joinToString(" -> ") { 
                    "${it.className}.${it.methodName}:${it.lineNumber}" 
                }
            
            // 在Mutex锁内检查当前用户是否已存在同名且生日相同的宝宝（防止竞态条件）
            val existingBabies = babyDao.getAllList().filter {
                // Duplicate check inside createBabyMutex, so two concurrent creates with the same
                // data cannot both insert. A null birth matches another null birth.
                it.userId == userId && it.name == name && it.birth == birth
            }
            if (existingBabies.isNotEmpty()) {
                // Returns the existing row's local id without inserting anything or contacting the
                // server.
                return@withLock existingBabies.first().id
            }
            
            // 立即插入本地数据库（本地优先，离线可用）
            val baby = BabyEntity(
                userId = userId,
                name = name,
                gender = gender,
                birth = birth,
                photoUrl = photoUrl,
                updatedAt = null,
                modifiedAt = Instant.now(),
            )
            // This local id is the method's result whether or not the server call below succeeds.
            val localId = babyDao.insert(baby)

            try {
                // 请求 API 同步（即使失败也不影响本地创建）
                val babyPayload = mapOf(
                    "name" to name,
                    "gender" to gender.toString(),
                    "birth" to birth?.toString(),
                    "modified_at" to Instant.now().toString(),
                )
                // The server expects a list under "babies", even for one baby.
                val requestData = mapOf("babies" to listOf(babyPayload))

                // 记录本次请求时间戳，并清理过期缓存
                val cacheKey = "${userId}_${name}_${birth}"
                // Only records the request time per userId_name_birth key; the request below is
                // sent either way. Example: key stamped at t=0, seen again at t=3 s, so it stays
                // unchanged. At t=6 s it is restamped, and any entry older than 5 s is removed.
                createBabyRequestMutex.withLock {
                    val now = System.currentTimeMillis()
                    val lastRequestTime = createBabyRequestCache[cacheKey]
                    if (lastRequestTime == null || now - lastRequestTime >= REQUEST_CACHE_EXPIRY_MS) {
                        // 更新缓存时间戳
                        createBabyRequestCache[cacheKey] = now
                        // 清理过期缓存
                        createBabyRequestCache.entries.removeAll { (_, timestamp) ->
                            now - timestamp > REQUEST_CACHE_EXPIRY_MS
                        }
                    }
                }

                // 构建认证的请求体
                val authRequestBody = authenticationHelper.buildAuthenticatedRequestBody(requestData)
                
                // Failures here only log, because the local row already exists. That row keeps
                // serverId unset and updatedAt null, so autoSyncMissingBabies can upload it later.
                val response = apiService.createBaby(authRequestBody)
                if (response.isSuccessful) {
                    val body = response.body() as? Map<String, Any>
                    val resultIds = body?.get("ids") as? List<*>
                    // The body is read as a map with an "ids" list. The first id becomes the
                    // server id. A missing key, an empty list or a non-number gives 0.
                    val serverId = (resultIds?.firstOrNull() as? Number)?.toLong() ?: 0L

                    // A non-null updatedAt marks the row as confirmed. An id of 0 leaves the row
                    // unsynced.
                    if (serverId > 0) {
                        // 写回服务器 ID 和同步时间
                        babyDao.update(babyDao.getById(localId)!!.copy(
                            serverId = serverId,
                            updatedAt = Instant.now(),
                        ))
                    }
                } else {
                    // 处理API错误
                    android.util.Log.e("BabyRepositoryDebug", "API请求失败，状态码: ${response.code()}")
                }
            } catch (e: Exception) {
                // 记录错误但不影响本地创建
                e.printStackTrace()
                android.util.Log.e("BabyRepositoryDebug", "API同步失败: ${e.message}")
            }

            // 重新读取本地记录
            babyDao.getById(localId)

            // Returns the local row id, not the server id.
            return@withLock localId
        }
    }

    // C. 更新宝宝信息（支持无网络编辑）
    suspend fun updateBaby(baby: BabyEntity) {
        // 标记为待同步
        val toSave = baby.copy(updatedAt = null, modifiedAt = Instant.now())
        // Saved locally first with a null updatedAt. If the server call fails, syncBabies later
        // finds this row by serverId and resends it instead of overwriting it.
        babyDao.update(toSave)

        try {
            // 只有已同步的记录（serverId > 0）才需要更新服务器
            if (baby.serverId > 0) {
                val babyPayload = mapOf(
                    "id" to baby.serverId,
                    "name" to baby.name,
                    "gender" to baby.gender.toString(),
                    "birth" to baby.birth?.toString(),
                    "photo_url" to baby.photoUrl
                )
                val requestData = mapOf("babies" to listOf(babyPayload))
                
                // 构建认证的请求体
                val authRequestBody = authenticationHelper.buildAuthenticatedRequestBody(requestData)
                
                val response = apiService.updateBaby(authRequestBody)
                if (response.isSuccessful) {
                    // Only a successful response stamps updatedAt and so clears the pending state.
                    babyDao.update(toSave.copy(
                        updatedAt = Instant.now()
                    ))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun deleteBaby(baby: BabyEntity) {
        // The local row is removed before and regardless of the server call.
        babyDao.delete(baby)

        try {
            // A baby the server never knew needs no deletion entry. Otherwise a deletion record
            // with the server id and table_id 1 is sent.
            if (baby.serverId > 0) {
                // 墓碑删除逻辑 (Table ID: 1 for Babies)
                val deletionPayload = mapOf(
                    "id_to_delete" to baby.serverId,
                    "table_id" to 1L // Baby Table ID
                )
                val requestData = mapOf("deletions" to listOf(deletionPayload))
                
                // 构建认证的请求体
                val authRequestBody = authenticationHelper.buildAuthenticatedRequestBody(requestData)
                
                apiService.createDeletions(authRequestBody)
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    // B. 恢复孤儿宝宝
    suspend fun restoreBabyToServer(baby: BabyEntity) {
        // 获取当前堆栈信息
        val stackTrace = Thread.currentThread().stackTrace
            .take(8)
            .joinToString(" -> ") { 
                "${it.className}.${it.methodName}:${it.lineNumber}" 
            }

        // 重置为新生状态
        val toSave = baby.copy(
            serverId = 0,
            updatedAt = null,
            modifiedAt = Instant.now()
        )
        // Drops the stale server id and marks the row unsynced, so the baby is uploaded again as a
        // new one. Its records' server ids are reset next for the same reason.
        babyDao.update(toSave)

        // 重置该宝宝下记录的服务器 ID
        recordDao.resetServerIdsForBaby(baby.id, Instant.now())

        // A failure leaves the row with serverId 0 and updatedAt null, which autoSyncMissingBabies
        // will retry.
        try {
            // 发送创建请求
            val babyPayload = mapOf(
                "name" to baby.name,
                "gender" to baby.gender.toString(),
                "birth" to baby.birth?.toString(),
                "modified_at" to Instant.now().toString()
            )
            val requestData = mapOf("babies" to listOf(babyPayload))
            
            // 构建认证的请求体
            val authRequestBody = authenticationHelper.buildAuthenticatedRequestBody(requestData)
            
            val response = apiService.createBaby(authRequestBody)
            if (response.isSuccessful) {
                val body = response.body() as? Map<String, Any>
                val resultIds = body?.get("ids") as? List<*>
                val newServerId = (resultIds?.firstOrNull() as? Number)?.toLong() ?: 0L

                // After the new server id is stored, syncManager.syncUp receives the local id so
                // the reset records are uploaded too.
                if (newServerId > 0) {
                    babyDao.update(toSave.copy(
                        serverId = newServerId,
                        updatedAt = Instant.now()
                    ))

                    // 复用 SyncManager 的 syncUp 上传该宝宝的关联记录
                    syncManager.syncUp(baby.id)
                }
            } else {
                // 处理API错误
                android.util.Log.e("BabyRepositoryDebug", "restoreBabyToServer: API请求失败，状态码: ${response.code()}")
            }
        } catch (e: Exception) { 
            e.printStackTrace() 
            android.util.Log.e("BabyRepositoryDebug", "restoreBabyToServer: 异常: ${e.message}")
        }
    }

    // 寻找不在服务器上的孤儿宝宝 (用于孤儿管理页面)
    suspend fun findOrphanedBabies(): List<BabyEntity> {
        val orphaned = mutableListOf<BabyEntity>()
        val currentUserId = userSessionManager.getUserId()
        // Not logged in gives an empty list, not an error.
        if (currentUserId <= 0) return orphaned

        // The server's list as it is now: a cached one (up to 30 s old) lacks a baby uploaded since, which would count as an orphan.
        val fetchedBefore = lastServerBabiesFetchTime
        val remoteBabies = fetchBabiesFromServer(forceRefresh = true, caller = "FindOrphans")
        // A failed fetch leaves the fetch time as it was and returns the cached list instead.
        if (lastServerBabiesFetchTime == fetchedBefore) return orphaned
        if (remoteBabies.isEmpty() && lastSyncSuccessfulTime == 0L) {
            // 如果从未成功同步过，且拉取为空（可能是网络问题），则不进行孤儿扫描
            return orphaned
        }

        // Only babies that were once confirmed (serverId > 0) can be orphans. Never-uploaded
        // babies are excluded. Example: remote ids {5, 7} and local serverIds 5, 9 and 0 flag only
        // the baby with serverId 9.
        val remoteIds = remoteBabies.map { it.id }.toSet()
        val localBabies = babyDao.getAllList().filter { it.userId == currentUserId }
        for (baby in localBabies) {
            if (baby.serverId > 0 && !remoteIds.contains(baby.serverId)) {
                orphaned.add(baby)
            }
        }
        return orphaned
    }

    // 拉取服务器数据 (在全局锁内完成)
    private suspend fun fetchBabiesFromServer(forceRefresh: Boolean = false, caller: String = "Unknown"): List<BabyDto> {
        // Every fetch is serialized by syncMutex, so concurrent callers wait and then usually hit
        // the cache set by the first one.
        return syncMutex.withLock {
            val now = System.currentTimeMillis()
            
            // 1. 只有 force=false 时才看 5秒 缓存
            if (!forceRefresh && lastServerBabies != null && (now - lastServerBabiesFetchTime) < CACHE_EXPIRY_MS) {
                return@withLock lastServerBabies!!
            }

            // 2. 只有非强制刷新时才受限流限制 (30秒)
            if (!forceRefresh && (now - lastSyncSuccessfulTime) < SYNC_THROTTLE_MS) {
                return@withLock lastServerBabies ?: emptyList()
            }

            try {
                // 获取用户ID以验证API请求
                val userId = userSessionManager.getUserId()
                // A successful response whose babies field is null still counts as success. It
                // updates both timestamps and caches an empty list.
                val response = apiService.getBabies(emptyMap())
                // A failed status, a null body or an exception all fall through to the cached
                // list, or an empty one, and leave the timestamps unchanged.
                if (response.isSuccessful) {
                    response.body()?.let { body ->
                        lastSyncSuccessfulTime = System.currentTimeMillis()
                        lastServerBabiesFetchTime = lastSyncSuccessfulTime
                        val babies = body.babies ?: emptyList()
                        lastServerBabies = babies
                        return@withLock babies
                    }
                }
            } catch (e: Exception) {
                // 忽略拉取错误，使用缓存
            }
            return@withLock lastServerBabies ?: emptyList()
        }
    }

    // 宝宝同步及本地宝宝自动关联逻辑
    suspend fun syncBabies(caller: String = "Unknown"): Result<Unit> {
        userSessionManager.getUserId()
        
        // 尝试拉取
        val remoteBabies = fetchBabiesFromServer(caller = caller)
        
        // 如果远程数据为空且系统从未同步过（通常是断网或刚启动），则不进行后续本地数据调整操作
        if (remoteBabies.isEmpty() && lastSyncSuccessfulTime == 0L) {
            // Stops before the merge so the local data is not changed on the strength of a list
            // that may only reflect a failed fetch.
            return Result.failure(Exception("Failed to fetch babies or list is empty"))
        }

        try {
            val processedIds = mutableSetOf<Long>()

            for (dto in remoteBabies) {
                // A server id that appears twice in one response is applied only once, from its
                // first occurrence.
                if (!processedIds.add(dto.id)) continue 
                val localBaby = babyDao.getByServerId(dto.id)
                // A local edit the server has not accepted yet (updatedAt = null) is sent again, not
                // replaced.
                if (localBaby != null && localBaby.updatedAt == null) { updateBaby(localBaby); continue }
                // Reusing the local id makes the update below overwrite the same row. Server
                // date-times are cut to dates in UTC. Example: 2024-03-01T23:30Z becomes
                // 2024-03-01, whatever the device time zone. updatedAt is taken from the server's
                // createdAt.
                val babyEntity = BabyEntity(
                    id = localBaby?.id ?: 0,
                    serverId = dto.id,
                    userId = dto.userId,
                    name = dto.name ?: "",
                    gender = dto.gender,
                    birth = dto.birth?.toInstant()?.atZone(ZoneOffset.UTC)?.toLocalDate(),
                    presetBirth = dto.presetBirth?.toInstant()?.atZone(ZoneOffset.UTC)?.toLocalDate(),
                    photoUrl = dto.photoUrl,
                    createdAt = dto.createdAt?.toInstant(),
                    updatedAt = dto.createdAt?.toInstant(), // 使用服务器的创建时间作为更新时间
                    modifiedAt = dto.modifiedAt?.toInstant() ?: Instant.now()
                )
                // A server baby with no local row is inserted as a new row.
                if (localBaby != null) babyDao.update(babyEntity)
                else babyDao.insert(babyEntity)
            }

            // 同步完成后，检查是否有宝宝数据来决定是否为新用户
            val finalCheck = babyDao.getAllList().filter { it.userId == userSessionManager.getUserId() }
            // Having any baby after the merge ends onboarding for a user still marked as new.
            if (finalCheck.isNotEmpty()) {
                if (userSessionManager.isNewUser()) {
                    userSessionManager.completeOnboarding()
                }
            }

            // Receives the current user's full local list, including babies created offline.
            currentBabyManager.selectDefaultBabyIfNone(finalCheck)
            return Result.success(Unit)
        } catch (e: Exception) {
            android.util.Log.e("BabyRepositoryDebug", "宝宝同步失败: ${e.message}", e)
            // A DAO or mapping error partway through leaves the babies merged so far in place.
            return Result.failure(e)
        }
    }
    
    // 自动同步尚未上传到服务器的宝宝
    suspend fun autoSyncMissingBabies(): Result<Unit> {
        val stackTrace = Thread.currentThread().stackTrace
            .take(8)
            .joinToString(" -> ") { 
                "${it.className}.${it.methodName}:${it.lineNumber}" 
            }

        try {
            val userId = userSessionManager.getUserId()
            // Returned as a failure, unlike syncBabies, which does not check the user id.
            if (userId <= 0) return Result.failure(Exception("User not logged in"))

            val allBabies = babyDao.getAllList()
            // Only the current user's babies that have no server id are uploaded.
            val unsyncedBabies = allBabies.filter { it.userId == userId && it.serverId <= 0 }
            
            if (unsyncedBabies.isEmpty()) {
                return Result.success(Unit)
            }

            // Each baby is uploaded on its own, so one failure does not stop the others.
            for (baby in unsyncedBabies) {
                // 检查宝宝是否是刚刚本地插入的，跳过刚创建的宝宝（10秒内）
                val babyCreationTime = baby.createdAt ?: baby.modifiedAt ?: Instant.now()
                val timeSinceCreation = System.currentTimeMillis() - babyCreationTime.toEpochMilli()
                // Skips babies stamped within the last 10 s, such as one createBaby may still be
                // uploading. Example: modifiedAt 4 s ago gives 4000 < 10000, so it is skipped; 15
                // s ago, it is sent. If both timestamps are null, now is used, so the baby is
                // skipped on this pass.
                if (timeSinceCreation < 10000) { // 10秒内认为是刚创建的宝宝
                    continue
                }

                try {
                    val babyPayload = mapOf(
                        "name" to baby.name,
                        "gender" to baby.gender.toString(),
                        "birth" to baby.birth?.toString(),
                        "modified_at" to (baby.modifiedAt ?: Instant.now()).toString()
                    )
                    
                    val requestData = mapOf("babies" to listOf(babyPayload))
                    val authRequestBody = authenticationHelper.buildAuthenticatedRequestBody(requestData)
                    
                    val response = apiService.createBaby(authRequestBody)
                    if (response.isSuccessful) {
                        val body = response.body() as? Map<String, Any>
                        val resultIds = body?.get("ids") as? List<*>
                        // An empty "ids" list makes get(0) throw; the per-baby catch below logs
                        // it.
                        val serverId = (resultIds?.get(0) as? Number)?.toLong() ?: 0L

                        if (serverId > 0) {
                            // Updates the copy read at the start of the loop, adding only the
                            // server id and sync time.
                            babyDao.update(baby.copy(serverId = serverId, updatedAt = Instant.now()))
                        }
                    } else {
                        // 处理API错误
                        android.util.Log.e("BabyRepositoryDebug", "autoSyncMissingBabies: API请求失败，状态码: ${response.code()}")
                    }
                } catch (e: Exception) {
                    // The error is only logged, and the overall result stays a success.
                    android.util.Log.e("BabySync", "Baby '${baby.name}' 同步失败", e)
                }
            }
            return Result.success(Unit)
        } catch (e: Exception) { 
            android.util.Log.e("BabySync", "自动同步失败", e) 
            android.util.Log.e("BabyRepositoryDebug", "autoSyncMissingBabies: 异常详情: ${e.message}")
            // Reached only for errors outside the per-baby loop, such as reading the table.
            return Result.failure(e)
        }
    }
}
