/*
 * Downloads one baby's server data in order: deletions, records, relationships, then important
 * days, after checking login, ownership and server id; each phase's counts feed one running total.
 */
package com.lorvera.solnodor.data.repository

internal suspend fun SyncManager.syncDownJob(
    babyId: Long,
    onProgressDetail: ((processed: Int, total: Int?, currentStep: String) -> Unit)?,
    onProgress: ((Int) -> Unit)?
): Result<Unit> {
    try {
        if (!userSessionManager.isUserLoggedIn()) {
            return Result.failure(IllegalStateException("Not logged in"))
        }

        val baby = babyDao.getById(babyId)
        if (baby == null) {
            return Result.failure(Exception("Baby not found"))
        }

        // A baby owned by another user fails here before any server call.
        val currentUserId = userSessionManager.getUserId()
        if (baby.userId != currentUserId) {
            return Result.failure(Exception("Baby doesn't belong to current user"))
        }

        val serverBabyId = baby.serverId
        // A server id of zero or below means no server copy exists yet.
        if (serverBabyId <= 0) {
            return Result.failure(Exception("Baby not synced to server yet"))
        }

        // Running total across all four phases, so onProgress gets cumulative counts, not
        // per-batch ones.
        var cnt = 0
        val progressTracker = SyncProgressTracker()

        onProgressDetail?.invoke(0, null, "正在同步删除记录...")
        syncServerDeletions(serverBabyId) { count ->
            cnt += count
            onProgress?.invoke(cnt)
            onProgressDetail?.invoke(cnt, null, "同步删除记录: $count 条")
        }

        onProgressDetail?.invoke(cnt, null, "正在同步记录数据...")
        // Paged first fetch and incremental fetch add counts alike; only the message differs.
        syncRecords(serverBabyId, babyId) { count, isFirstFetch, currentPage ->
            cnt += count
            onProgress?.invoke(cnt)

            val message = if (isFirstFetch) {
                "初始同步: 第 $currentPage 页 (${count} 条记录)"
            } else {
                "增量同步: $count 条新记录"
            }
            onProgressDetail?.invoke(cnt, null, message)
        }

        onProgressDetail?.invoke(cnt, null, "正在同步关联关系...")
        syncServerRecordships(serverBabyId) { count ->
            cnt += count
            onProgress?.invoke(cnt)
            onProgressDetail?.invoke(cnt, null, "同步关联关系: $count 条")
        }

        onProgressDetail?.invoke(cnt, null, "正在同步重要日子...")
        syncServerBigDays(serverBabyId, babyId) { count ->
            cnt += count
            onProgress?.invoke(cnt)
            onProgressDetail?.invoke(cnt, null, "同步重要日子: $count 条")
        }

        // The total is known only now, so processed and total are both cnt.
        onProgressDetail?.invoke(cnt, cnt, "同步完成")

        // Stamped only when every phase finished without throwing.
        lastSyncDownTime[babyId] = System.currentTimeMillis()

        return Result.success(Unit)

    } catch (error: Exception) {
        error.printStackTrace()
        return Result.failure(error)
    } finally {
        // Runs on success, failure and early return alike, so this baby's job entry is always
        // removed.
        syncDownJobs.remove(babyId)
    }
}
