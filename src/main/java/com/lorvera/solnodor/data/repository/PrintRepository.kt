/*
 * Keeps an in-memory list of a user's printable books in step with the server and wraps the book,
 * sample, preview, price and order calls. Each mutating call sends the baby's server id, then
 * calls syncBooks, which refetches the current baby's list, merges it into bookCache and publishes
 * the sorted result through printableBooks. syncBooks also compares books waiting on a sample
 * against the previous sync; those that finished are emitted on bookCompletedFlow. A 60-second
 * polling loop runs only while some book is still waiting. The polling state and the waiting-id
 * set are guarded by the repository's own monitor.
 */
package com.lorvera.solnodor.data.repository

import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.entity.PrintableBookEntity
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.PriceDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrintRepository(
    private val apiService: ApiService,
    private val userSessionManager: UserSessionManager,
    private val apiHelper: ApiHelper,
    private val currentBabyManager: CurrentBabyManager,
    private val babyDao: BabyDao
) {
    /**
     * The running polling loop, or null once the loop has seen no waiting books; read and written
     * only while holding the repository's monitor.
     */
    private var pollingJob: Job? = null
    /**
     * The SupervisorJob keeps one failed child, such as a polling loop or an emit, from cancelling
     * the scope and the other coroutines launched in it.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Carries the title and server-side id of a book whose sample finished between two syncs.
     */
    data class BookCompletionEvent(val title: String, val bookId: Long)

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped rather than
     * held for a later collector.
     */
    private val _bookCompletedFlow = MutableSharedFlow<BookCompletionEvent>()
    val bookCompletedFlow: SharedFlow<BookCompletionEvent> = _bookCompletedFlow

    /**
     * Ids of books that, at the last sync, had a sample id but no sampleAt; syncBooks replaces the
     * whole set with the ids from its latest response.
     */
    private val generatingBookIds = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()

    /**
     * Every book seen in any sync, keyed by id, including books of other babies and purchased
     * books; only deleteBook removes entries.
     */
    private val bookCache = java.util.concurrent.ConcurrentHashMap<Long, PrintableBookEntity>()
    /**
     * The published, sorted snapshot of bookCache; every change to the cache must reassign this
     * value for observers to see it.
     */
    private val _printableBooks = MutableStateFlow<List<PrintableBookEntity>>(emptyList())

    val printableBooks: StateFlow<List<PrintableBookEntity>> = _printableBooks.asStateFlow()

    /**
     * Pulls a readable message out of an error body and returns null when none is found, so
     * callers can fall back to their own text.
     */
    private fun parseErrorMessage(errorBody: String?): String? {
        if (errorBody.isNullOrEmpty()) return null
        return try {
            val json = org.json.JSONObject(errorBody)
            // Prefers a non-empty "error" over "message": {"error":"","message":"bad"} yields
            // "bad", and a body with neither yields null.
            json.optString("error").takeIf { it.isNotEmpty() } 
                ?: json.optString("message").takeIf { it.isNotEmpty() }
        } catch (e: Exception) {
            // A body that is not a JSON object, such as an HTML error page, lands here and gives
            // null.
            null
        }
    }

    /**
     * Synchronized on the repository, the same monitor syncBooks holds when it calls this, so two
     * callers cannot both see no active job and start two loops.
     */
    @Synchronized
    private fun startSmartPolling() {
        // An already running loop is reused; the next sync it performs picks up whatever ids were
        // just added.
        if (pollingJob?.isActive == true) return

        // The loop is launched in repositoryScope, so it outlives the caller of syncBooks that
        // started it.
        pollingJob = repositoryScope.launch {
            while (true) {
                // The empty check and the clearing of pollingJob happen under one lock. Otherwise
                // a sync could add ids and see a still-active job just before the loop exits, and
                // no new loop would start.
                if (synchronized(this@PrintRepository) { generatingBookIds.isEmpty().also { if (it) pollingJob = null } }) {
                    break // Stop polling completely if no active tasks
                }
                
                // The delay comes before each sync, so the first poll runs one minute after
                // polling starts, not immediately.
                delay(60_000L) // Check every 60 seconds
                syncBooks() // Passing null syncs the current baby
            }
        }
    }

    // ===== Cache Management =====

    private fun updateBookCache(incomingBooks: List<PrintableBookEntity>) {
        // Books already in the cache are overwritten by id. A book missing from a newer response
        // stays in the list.
        incomingBooks.forEach { book ->
            bookCache[book.id] = book
        }
        // Sort by updatedAt descending (falling back to createdAt)
        _printableBooks.value = bookCache.values.toList().sortedByDescending { it.updatedAt ?: it.createdAt }
    }

    // ===== Branch A: Draft =====

    suspend fun createEmptyDraft(
        babyId: Long,
        title: String,
        startAt: String,
        endAt: String
    ): Result<Long> {
        // Sends printableBookId 0, so no printable_book_id goes to the server, with no cover
        // fields or filter.
        return saveDraft(
            babyId = babyId,
            title = title,
            startAt = startAt,
            endAt = endAt,
            coverType = 0,
            bookType = 102
        )
    }

    /**
     * Saves a draft on the server and returns the id it reports. Fails early without a network
     * call when the local baby is unknown or has no server id.
     */
    suspend fun saveDraft(
        babyId: Long,
        title: String,
        startAt: String,
        endAt: String,
        coverType: Int,
        bookType: Int,
        preview: String = "",
        author: String = "",
        filterIds: String? = null,
        imageUrl: String? = null,
        printableBookId: Long = 0
    ): Result<Long> {
        return try {
            val baby = babyDao.getById(babyId)
            // A missing baby and an unsynced one both end up at or below zero, and both produce
            // the same failure.
            val serverBabyId = baby?.serverId ?: -1L
            if (serverBabyId <= 0) return Result.failure(Exception("Baby not synced to server"))

            val params = mutableMapOf<String, Any>(
                "baby_id" to serverBabyId,
                "title" to title,
                "start_at" to startAt,
                "end_at" to endAt,
                "cover_type" to coverType,
                "book_type" to bookType
            )
            // Only a positive id is sent; 0, the default, leaves the key out of the request.
            if (printableBookId > 0) {
                params["printable_book_id"] = printableBookId
            }
            if (filterIds != null) params["filter_ids"] = filterIds
            // The cover field is sent only when at least one of its three parts is non-empty;
            // author "A" alone gives cover {"author":"A"}.
            if (!imageUrl.isNullOrEmpty() || preview.isNotEmpty() || author.isNotEmpty()) {
                val coverJson = org.json.JSONObject()
                if (!imageUrl.isNullOrEmpty()) coverJson.put("image_url", imageUrl)
                if (preview.isNotEmpty()) coverJson.put("preview", preview)
                if (author.isNotEmpty()) coverJson.put("author", author)
                params["cover"] = coverJson.toString()
            }

            val response = apiService.saveDraft(params)
            if (!response.isSuccessful || response.body() == null) {
                // A failed response, or a success with an empty body, returns the server's message
                // when parseErrorMessage can find one.
                val raw = parseErrorMessage(response.errorBody()?.string()) ?: "Failed to save draft"
                return Result.failure(Exception(raw))
            }

            // A body without a numeric "id" still counts as success and returns 0.
            val bookId = (response.body()?.get("id") as? Number)?.toLong() ?: 0L

            // 显式触发同步
            syncBooks()

            // The list refreshed just before this is the current baby's, which is not necessarily
            // babyId.
            Result.success(bookId)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ===== Branch C: Sample Request =====

    suspend fun requestSample(
        babyId: Long,
        title: String,
        startAt: String,
        endAt: String,
        coverType: Int,
        email: String,
        author: String,
        preview: String = "",
        filterIds: String? = null,
        imageUrl: String? = null,
        printableBookId: Long = 0L
    ): Result<Unit> {
        // Follows saveDraft but posts to the sample endpoint with a fixed book type. It also
        // checks the body's success flag, so an HTTP 200 can still fail.
        return try {
            val baby = babyDao.getById(babyId)
            val serverBabyId = baby?.serverId ?: -1L
            if (serverBabyId <= 0) return Result.failure(Exception("Baby not synced to server"))

            // The author is always sent at the top level, and is also repeated inside cover when
            // non-empty.
            val params = mutableMapOf<String, Any>(
                "baby_id" to serverBabyId,
                "title" to title,
                "start_at" to startAt,
                "end_at" to endAt,
                "cover_type" to coverType,
                "email" to email,
                "author" to author,
                "book_type" to 102
            )
            if (printableBookId > 0L) {
                params["printable_book_id"] = printableBookId
            }
            if (filterIds != null) params["filter_ids"] = filterIds
            if (!imageUrl.isNullOrEmpty() || preview.isNotEmpty() || author.isNotEmpty()) {
                val coverJson = org.json.JSONObject()
                if (!imageUrl.isNullOrEmpty()) coverJson.put("image_url", imageUrl)
                if (preview.isNotEmpty()) coverJson.put("preview", preview)
                if (author.isNotEmpty()) coverJson.put("author", author)
                params["cover"] = coverJson.toString()
            }

            val response = apiService.requestSample(params)
            if (!response.isSuccessful || response.body() == null) {
                val raw = parseErrorMessage(response.errorBody()?.string())
                    ?: "Failed to request sample: ${response.code()}"
                return Result.failure(Exception(raw))
            }

            // Only a Boolean true passes; a missing flag, a string "true" or a number all count as
            // failure.
            if (response.body()?.get("success") != true) {
                return Result.failure(Exception(response.body()?.get("message") as? String ?: "Failed to request sample"))
            }

            // 显式触发同步
            syncBooks()

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    // ===== Shared Operations =====

    suspend fun syncBooks(babyId: Long? = null): Result<Unit> {
        // Refetches one baby's books, tracks which are still waiting on a sample, and updates
        // polling and the cache. Failures are returned, not thrown.
        val userId = userSessionManager.userId
        if (userId <= 0) return Result.failure(Exception("Not logged in"))

        // 未指定时使用当前宝宝
        val targetBabyId = babyId ?: currentBabyManager.currentBabyId
        // A null babyId falls back to the current baby, which is why the mutating calls that pass
        // nothing refresh the current baby's list.
        if (targetBabyId <= 0) {
            return Result.failure(Exception("No baby selected"))
        }

        val baby = babyDao.getById(targetBabyId)
        val serverBabyId = baby?.serverId ?: -1L
        if (serverBabyId <= 0) return Result.failure(Exception("Baby not synced to server yet"))

        return try {
            val params = mutableMapOf<String, Any>("baby_id" to serverBabyId)
            val response = apiService.getPrintableBooks(params)
            // The success branch reads printableBooks and purchasedBooks from the same body, and
            // runs only when the body is present.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                
                // 1. 识别仍在生成中的书籍 ID
                val nextGeneratingIds = body.printableBooks
                    .filter { it.sampleId > 0 && it.sampleAt == null }
                    .map { it.id }
                    .toSet()

                // 2. 检查之前标记为“生成中”但现在已不再生成中的书籍
                val completedInThisSync = mutableListOf<Pair<String, Long>>()
                
                // A completion is reported only for a book still present in this response. If
                // previously waiting {5, 9} and now waiting {9} with 5 listed, only 5 is emitted.
                body.printableBooks.forEach { dto ->
                    if (generatingBookIds.contains(dto.id) && !nextGeneratingIds.contains(dto.id)) {
                        // A book without a title is reported with the fallback title.
                        completedInThisSync.add((dto.title ?: "成长书") to dto.id)
                    }
                }

                // The emits run in their own coroutine, so a slow collector does not hold up this
                // sync.
                if (completedInThisSync.isNotEmpty()) {
                    repositoryScope.launch {
                        completedInThisSync.forEach { (title, id) ->
                            _bookCompletedFlow.emit(BookCompletionEvent(title, id))
                        }
                    }
                }

                // 更新跟踪列表
                synchronized(this) {
                    // Clearing and refilling happen inside the lock so the polling loop never sees
                    // a half-updated set. The set then reflects only the baby just synced.
                    generatingBookIds.clear()
                    generatingBookIds.addAll(nextGeneratingIds)

                    // 如果还有未完成的书，确保轮询在运行；否则停止它以节省资源
                    if (generatingBookIds.isNotEmpty()) {
                        // Runs while this thread already holds the monitor; startSmartPolling
                        // synchronizes on the same object, and the monitor is reentrant.
                        startSmartPolling()
                    } else {
                        // When this sync runs inside the polling coroutine itself, this cancels
                        // that loop too.
                        pollingJob?.cancel()
                        pollingJob = null
                    }
                }

                // Listed books are stored with the purchased flag false and purchased ones with
                // true; the same id in both lists keeps the purchased entry because it is merged
                // last.
                val localBooks = body.printableBooks.map {
                    PrintableBookEntity.fromDto(it, userId, false)
                }

                val cartBooks = body.purchasedBooks.map {
                    PrintableBookEntity.fromDto(it, userId, true)
                }

                // 合并到缓存并刷新列表
                updateBookCache(localBooks + cartBooks)

                Result.success(Unit)
            } else {
                // Only an HTTP failure or a missing body reaches here; exceptions such as network
                // errors go to the catch below.
                Result.failure(Exception("API Error: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Runs syncBooks for each locally stored baby that has a server id, passing the local id.
     * Results are ignored, and the waiting-id set ends up holding only the last baby's books.
     */
    suspend fun syncCartBooks() {
        val userId = userSessionManager.userId
        if (userId <= 0) return

        val allBabies = babyDao.getAllList()

        allBabies.forEach { baby ->
            if (baby.serverId > 0) {
                syncBooks(baby.id)
            }
        }
    }

    /**
     * Asks the server to build a cover preview, then refreshes the current baby's list. The
     * preview only shows once a later sync returns it.
     */
    suspend fun generateCoverPreview(babyId: Long, bookId: Long): Result<Unit> {
        return try {
            val baby = babyDao.getById(babyId)
            val serverBabyId = baby?.serverId ?: -1L
            if (serverBabyId <= 0) return Result.failure(Exception("Baby not synced"))

            // A plain map is enough here because the baby id and book id are sent unchanged.
            val params = mapOf<String, Any>("baby_id" to serverBabyId, "printable_book_id" to bookId)
            val response = apiService.generateCoverPreview(params)
            if (!response.isSuccessful || response.body() == null) {
                val errBody = response.errorBody()?.string()
                val msg = parseErrorMessage(errBody) ?: "Failed to generate preview: ${response.code()}"
                return Result.failure(Exception(msg))
            }
            // On an HTTP success, the failure text is read from the body's "error", not "message"
            // as in requestSample.
            if (response.body()?.get("success") != true) {
                return Result.failure(Exception(response.body()?.get("error") as? String ?: "Failed to generate preview"))
            }
            syncBooks()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Deletes a book on the server under the current baby, whatever baby the book belongs to.
     */
    suspend fun deleteBook(bookId: Long): Result<Unit> {
        return try {
            val baby = babyDao.getById(currentBabyManager.currentBabyId)
            // Falls back to 0 instead of -1, but the check below rejects both the same way.
            val serverBabyId = baby?.serverId ?: 0L
            if (serverBabyId <= 0) return Result.failure(Exception("Baby not synced"))

            val params = mapOf<String, Any>("baby_id" to serverBabyId, "printable_book_id" to bookId)
            val response = apiService.deletePrintableBook(params)
            if (!response.isSuccessful || response.body() == null) {
                val errBody = response.errorBody()?.string()
                val msg = parseErrorMessage(errBody) ?: "Failed to delete: ${response.code()}"
                return Result.failure(Exception(msg))
            }
            if (response.body()?.get("success") != true) {
                return Result.failure(Exception(response.body()?.get("error") as? String ?: "Failed to delete"))
            }
            
            // 从本地缓存移除
            bookCache.remove(bookId)
            // The cache and the published list drop the book before the sync below, so observers
            // lose it even if that sync fails.
            _printableBooks.value = bookCache.values.toList().sortedByDescending { it.updatedAt ?: it.createdAt }
            
            syncBooks()
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Quotes a price for the given book-count pairs and delivery address. The signed parameters
     * are sent as a query string, not a body.
     */
    suspend fun getPrice(
        pbs: List<Pair<Any, Any>>,
        provID: Int,
        cityID: Int,
        areaID: Int,
        provName: String,
        cityName: String,
        areaName: String,
        name: String,
        phone: String,
        detailAddr: String,
        deliveryType: Int
    ): Result<PriceDetails> {
        return try {
            // Each pair becomes {"id": first, "count": second}; both values are passed through
            // untyped.
            val pbsMap = pbs.map { mapOf("id" to it.first, "count" to it.second) }
            // Joined with single spaces: province "A", city "B", area "C" gives "A B C".
            val cityAddress = "$provName $cityName $areaName"
            
            val deliveryJson = org.json.JSONObject(mapOf(
                "provID" to provID,
                "cityID" to cityID,
                "areaID" to areaID,
                "name" to name,
                "phone" to phone,
                "cityAddress" to cityAddress,
                "detailAddress" to detailAddr
            )).toString()
            
            // An unknown current baby still sends baby_id 0 instead of failing early, unlike the
            // draft and sample calls.
            val currentBabyServerId = babyDao.getById(currentBabyManager.currentBabyId)?.serverId ?: 0L

            // 使用全集参数签名
            val params = linkedMapOf<String, Any>(
                "baby_id" to currentBabyServerId,
                "pbs" to pbsMap,
                "delivery_info" to deliveryJson,
                "delivery_type" to deliveryType
            )
            
            val signedParams = apiHelper.signParams(params)
            val queryString = apiHelper.buildQueryString(signedParams)
            
            val response = apiService.getPrice("v1/printable_books/get_price?$queryString")
            if (response.isSuccessful && response.body() != null) {
                val result = response.body()!!
                // A successful response with success false, or with no prices, fails with the
                // server's error text.
                if (result.success && result.prices != null) {
                    Result.success(result.prices)
                } else {
                    val errMsg = result.error ?: "API Error: ${response.message()}"
                    Result.failure(Exception(errMsg))
                }
            } else {
                val errMsg = "Failed to get price: ${response.code()}"
                Result.failure(Exception(errMsg))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Places an order with the same address and book-count encoding as getPrice, sent as a signed
     * form body. On success it returns the raw response map after refreshing the list.
     */
    suspend fun createOrder(
        pbs: List<Pair<Any, Any>>,
        name: String,
        phone: String,
        provID: Int,
        cityID: Int,
        areaID: Int,
        provName: String,
        cityName: String,
        areaName: String,
        detailAddr: String,
        mail: Int = 0,
        deliveryType: Int = 0
    ): Result<Map<String, Any>> {
        return try {
            // Only the login check fails early; a missing current baby still sends baby_id 0.
            if (userSessionManager.userId <= 0) return Result.failure(Exception("Not logged in"))
            
            val currentBaby = babyDao.getById(currentBabyManager.currentBabyId)
            val currentBabyServerId = currentBaby?.serverId ?: 0L
            val pbsList = pbs.map { mapOf("id" to it.first, "count" to it.second) }
            val cityAddress = "$provName $cityName $areaName"
            
            // 这个 JSON 只是中转一次作为字符串 passing
            val deliveryInfoJson = org.json.JSONObject(mapOf(
                "provID" to provID,
                "cityID" to cityID,
                "areaID" to areaID,
                "name" to name,
                "phone" to phone,
                "cityAddress" to cityAddress,
                "detailAddress" to detailAddr
            )).toString()
            
            // 使用全集参数签名
            val targetParams = mutableMapOf<String, Any>(
                "baby_id" to currentBabyServerId,
                "nid" to mail,
                "pbs" to pbsList,
                "delivery_info" to deliveryInfoJson,
                "delivery_type" to deliveryType
            )
            
            val signedParams = apiHelper.signParams(targetParams)
            val formBody = apiHelper.buildFormBody(signedParams)

            // 调用专属的 API
            val response = apiService.createOrder(formBody)
            // Any HTTP success with a body counts; the body's own success flag is not inspected.
            if (response.isSuccessful && response.body() != null) {
                // 下单成功后，同步书籍列表
                syncBooks()
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Create order failed: ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The three outcomes of getBookDetails. NotFound means the list synced but lacked the book;
     * Error means the sync or parsing failed.
     */
    sealed class BookDetailResult {
        data class Success(
            val title: String,
            val startDate: java.time.LocalDate,
            val endDate: java.time.LocalDate,
            val coverType: Int,
            val status: Int,
            val preface: String?,
            val authorName: String?,
            val authorEmail: String?,
            val excludedRecordIds: Set<Long>
        ) : BookDetailResult()
        object NotFound : BookDetailResult()
        data class Error(val message: String) : BookDetailResult()
    }

    /** "2024-03-01" or "2024-03-01T08:00:00" as a date; null when absent or unparsable. */
    private fun parseBookDate(value: String?): java.time.LocalDate? =
        value?.take(10)?.let { runCatching { java.time.LocalDate.parse(it) }.getOrNull() }

    /** A book of the current baby's list; synced first when asked to or when it is not cached yet. */
    private suspend fun findBook(bookId: Long, refresh: Boolean): Pair<PrintableBookEntity?, String?> {
        // A cache hit returns without any network call and with no error.
        if (!refresh) bookCache[bookId]?.let { return it to null }
        val sync = syncBooks()
        // A book cached by an earlier sync is still returned when this sync fails; the error text
        // only matters when the book is null.
        return bookCache[bookId] to sync.exceptionOrNull()?.message
    }

    /**
     * The saved form of one book, read from the printable-books list (the server has no per-book
     * endpoint). Missing dates fall back to the last year up to today; filter_ids "[3,7]" gives {3, 7}.
     */
    suspend fun getBookDetails(bookId: Long): BookDetailResult {
        return try {
            // Always resyncs, so the form reflects the server even when the book is cached; only
            // the current baby's list is fetched.
            val (book, syncError) = findBook(bookId, refresh = true)
            if (book == null) {
                return if (syncError != null) BookDetailResult.Error(syncError) else BookDetailResult.NotFound
            }
            val endDate = parseBookDate(book.endAt) ?: java.time.LocalDate.now()
            val startDate = parseBookDate(book.startAt) ?: endDate.minusYears(1)
            // "[]", null or "" all give an empty set, and parts that are not numbers are skipped:
            // "3,x" gives {3}.
            val excluded = book.filterIds.orEmpty().trim('[', ']', ' ')
                .split(',').mapNotNull { it.trim().toLongOrNull() }.toSet()
            BookDetailResult.Success(
                title = book.title ?: "",
                startDate = startDate,
                endDate = endDate,
                coverType = book.coverType,
                status = book.bookType,
                preface = book.preface,
                authorName = book.author,
                authorEmail = null,
                excludedRecordIds = excluded
            )
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine stops, instead of the cancellation
            // becoming an Error result.
            if (e is kotlinx.coroutines.CancellationException) throw e
            BookDetailResult.Error(e.message ?: "Failed to load book")
        }
    }

    /**
     * Per-date layout stats of a book's date range from the daily-page stats, dates ascending. Only
     * dates that hold pages are listed; their photos are the photos laid out on them.
     */
    suspend fun getDateLayoutStats(bookId: Long): Result<List<app.diary.ui.DateLayoutStat>> {
        // A book not saved yet (id 0, as BookCreateViewModel passes it) has no stats of its own.
        if (bookId <= 0) return Result.success(emptyList())
        return try {
            // Uses the cached book when present and syncs only on a miss, so repeated calls do not
            // refetch the list.
            val (book, syncError) = findBook(bookId, refresh = false)
            if (book == null) return Result.failure(Exception(syncError ?: "Book not found"))
            val params = mutableMapOf<String, Any>("baby_id" to book.babyId)
            // Each bound is sent only when it parses; a book with no dates asks for the baby's
            // stats without range limits.
            parseBookDate(book.startAt)?.let { params["start_date"] = it.toString() }
            parseBookDate(book.endAt)?.let { params["end_date"] = it.toString() }
            val response = apiService.getDailyPagesStats(params)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                val msg = parseErrorMessage(response.errorBody()?.string()) ?: "Failed to get page stats: ${response.code()}"
                return Result.failure(Exception(msg))
            }
            val stats = (body.stats ?: emptyMap()).mapNotNull { (day, stat) ->
                val date = parseBookDate(day) ?: return@mapNotNull null
                app.diary.ui.DateLayoutStat(
                    date = date,
                    totalPhotos = stat.photoCount,
                    usedPhotos = stat.photoCount,
                    pageCount = stat.pageCount,
                    photoCount = stat.photoCount,
                    textCount = stat.textCount ?: 0,
                    hasPreview = stat.hasPreview
                )
            }.sortedBy { it.date }
            // Sorted by date, because the server's map gives no order.
            Result.success(stats)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Result.failure(e)
        }
    }

    /**
     * 本地判定书籍是否处于锁定状态
     */
    fun isBookLocked(bookId: Long): Boolean {
        // Reads the published list, not bookCache, without any network call; an unknown id counts
        // as unlocked.
        val book = _printableBooks.value.find { it.id == bookId }
        return book?.isLocked ?: false
    }
}
