package app.media

/**
 * Guards the daily-page reloads of DailyPageDayViewModel (written from its callers there,
 * RefreshDailyPageJob and ToggleLockCoroutine): one request at a time; an unforced refresh is
 * refused while one is pending or within [MIN_INTERVAL_MS] of the last finished one.
 */
class RequestLock {
    private var pending = false
    private var lastFinished = 0L

    @Synchronized
    fun request(force: Boolean): Boolean {
        if (pending && !force) return false
        pending = true
        return true
    }

    @Synchronized
    fun release() {
        pending = false
        lastFinished = System.currentTimeMillis()
    }

    @Synchronized
    fun requestRefresh(force: Boolean): Boolean {
        if (!force && (pending || System.currentTimeMillis() - lastFinished < MIN_INTERVAL_MS)) return false
        pending = true
        return true
    }

    fun finishRefresh() = release()

    companion object {
        const val MIN_INTERVAL_MS = 2000L
    }
}
