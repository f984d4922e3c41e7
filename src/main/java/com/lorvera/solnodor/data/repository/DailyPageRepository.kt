/*
 * Wraps the server's daily-page endpoints for the currently selected baby, covering listing,
 * single-page fetch, delete, batch save, reorder, preview generation, stats, text layout and
 * layout recommendations. Every method first resolves the current baby id through
 * CurrentBabyManager, looks that baby up in BabyRepository and uses its serverId; a missing baby
 * or a serverId of zero or less stops the call before any request is made. Read-style calls hand a
 * plain parameter map to ApiService, while delete, batch update, text layout and reorder first
 * pass the map through ApiHelper.signParams and then buildFormBody. Outcomes are returned as
 * Result, with unsuccessful responses turned into failures that carry the response message.
 */
package com.lorvera.solnodor.data.repository

import android.util.Log
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.DailyPageDetailDto
import com.lorvera.solnodor.data.remote.dto.DailyPageRecommendationResponse
import com.lorvera.solnodor.data.remote.dto.DailyPageStatsResponse
import com.lorvera.solnodor.data.remote.dto.GeneratePreviewResponse
import com.lorvera.solnodor.data.remote.dto.TextLayoutResponse
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Holds no mutable state of its own, so its methods can be called in any order and concurrently;
 * all context comes from the injected managers and repositories on each call.
 */
class DailyPageRepository(
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    private val userSessionManager: UserSessionManager,
    private val currentBabyManager: CurrentBabyManager,
    private val authenticationHelper: AuthenticationHelper,
    private val babyRepository: BabyRepository
) {
    /**
     * Unlike every other method here, an unsynced baby yields an empty success rather than a
     * failure. The date range is sent only when both bounds are given; passing just one bound
     * sends neither, so the server gets only baby_id.
     */
    suspend fun getDailyPages(startDate: LocalDate? = null, endDate: LocalDate? = null): Result<List<DailyPageDetailDto>> {
        return try {
            val babyId = currentBabyManager.getCurrentBabyId()
            // A baby that cannot be found falls back to 0L and is treated exactly like one that
            // has not been synced.
            val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
            // A baby that is not synced yet has no pages on the server
            if (babyServerId <= 0) return Result.success(emptyList())

            // A mutable LinkedHashMap is used so the optional date keys can be appended after
            // baby_id while keeping insertion order.
            val params = linkedMapOf<String, Any>(
                "baby_id" to babyServerId
            )
            if (startDate != null && endDate != null) {
                // ISO_LOCAL_DATE renders the date as year-month-day with zero padding, the same
                // shape as the string dates taken by the other methods.
                params["start_date"] = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
                params["end_date"] = endDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            }

            val response = apiService.getDailyPages(params)
            // A successful status with an empty body still counts as a failure; the thrown
            // exception is caught below, so callers only ever see a Result.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!.pages)
            } else {
                throw Exception("Failed to list pages: ${response.message()}")
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Hits the same list endpoint as getDailyPages but filters by a single target_date string,
     * which is passed through unformatted; here an unsynced baby is a failure.
     */
    suspend fun getDailyPagesByDate(targetDate: String): Result<List<DailyPageDetailDto>> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced")

        val params = mapOf(
            "baby_id" to babyServerId,
            "target_date" to targetDate
        )
        val response = apiService.getDailyPages(params)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!.pages)
        } else {
            throw Exception("Failed to list pages: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The page id goes into the request path while baby_id travels as a parameter; only the page
     * field of the response body is returned.
     */
    suspend fun getDailyPage(pageId: String): Result<DailyPageDetailDto> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server (serverId=0)")

        val params = mapOf("baby_id" to babyServerId)
        val response = apiService.getDailyPage(pageId, params)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!.page)
        } else {
            throw Exception("Failed to get page details: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Deletion reuses the batch endpoint with a one-element delete_ids list, so deleting several
     * pages means several calls. Success depends only on the HTTP status; the body is ignored.
     */
    suspend fun deleteDailyPage(pageId: String, targetDate: String): Result<Unit> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server")

        // Deletion goes through the batch update endpoint
        val params = linkedMapOf<String, Any?>(
            "baby_id" to babyServerId,
            "target_date" to targetDate,
            "delete_ids" to listOf(pageId)
        )
        // Signing happens before form encoding so that the encoded body contains the signed map,
        // including anything signParams adds.
        val signedParams = apiHelper.signParams(params)
        val body = apiHelper.buildFormBody(signedParams)
        
        val response = apiService.batchUpdateDailyPages(body)
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            throw Exception("Failed to delete page: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Each page map is forwarded as is, null values included, to signing; the raw response body
     * map is returned without any interpretation.
     */
    suspend fun batchUpdateDailyPages(targetDate: String, pages: List<Map<String, Any?>>): Result<Map<String, Any>> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server (serverId=0)")

        val params = linkedMapOf<String, Any?>(
            "baby_id" to babyServerId,
            "target_date" to targetDate,
            "pages" to pages
        )

        val signedParams = apiHelper.signParams(params)
        val body = apiHelper.buildFormBody(signedParams)
        
        val response = apiService.batchUpdateDailyPages(body)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            throw Exception("Failed to save pages: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    suspend fun generatePreviewsByDate(targetDate: String, force: Boolean = false): Result<GeneratePreviewResponse> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server (serverId=0)")
        
        val params = linkedMapOf<String, Any?>(
            "baby_id" to babyServerId,
            "target_date" to targetDate
        )
        // The force key is added only when true, as the string "true"; with force false the key is
        // absent rather than set to "false".
        if (force) params["force"] = "true"

        val response = apiService.generateDailyPagePreviews(params)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            throw Exception("Failed to generate previews: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Requests a preview for one page, identified in the path, with baby_id as the only option.
     */
    suspend fun generatePreview(pageId: String): Result<GeneratePreviewResponse> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server (serverId=0)")
        
        val options = mapOf("baby_id" to babyServerId)

        val response = apiService.generateDailyPagePreview(pageId, options)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            throw Exception("Failed to generate preview: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Start and end dates are sent exactly as the caller formatted them, with no conversion such
     * as getDailyPages applies.
     */
    suspend fun getDailyPagesStats(startDate: String, endDate: String): Result<DailyPageStatsResponse> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced")

        val params = mapOf(
            "baby_id" to babyServerId,
            "start_date" to startDate,
            "end_date" to endDate
        )
        val response = apiService.getDailyPagesStats(params)
        if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            throw Exception("Failed to get page stats: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The baby lookup sits outside the try, so an exception thrown by CurrentBabyManager or
     * BabyRepository propagates to the caller instead of becoming a failed Result; an unsynced
     * baby still returns a failure directly.
     */
    suspend fun calculateTextLayout(recordIds: List<Long>): Result<TextLayoutResponse> {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) return Result.failure(Exception("Baby not synced to server (serverId=0)"))
        
        // The id list is placed in the map as a List and left for signParams and buildFormBody to
        // encode.
        val params = linkedMapOf<String, Any?>(
            "baby_id" to babyServerId,
            "text_record_ids" to recordIds
        )
        
        return try {
            val signedParams = apiHelper.signParams(params)
            val body = apiHelper.buildFormBody(signedParams)
            
            val response = apiService.calculateTextLayout(body)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                throw Exception("Failed to calculate text layout: ${response.message()}")
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * As in calculateTextLayout, the baby lookup is outside the try and its exceptions propagate.
     */
    suspend fun getRecommendations(recordIds: List<Long>, vOffset: Float? = null): Result<DailyPageRecommendationResponse> {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) return Result.failure(Exception("Baby not synced to server (serverId=0)"))
        
        val params = linkedMapOf<String, Any>(
            "baby_id" to babyServerId,
            "record_ids" to recordIds.joinToString(",")
        )
        // v_offset is sent only when provided, leaving the server to apply whatever it does when
        // the key is absent.
        if (vOffset != null) {
            params["v_offset"] = vOffset
        }
        
        // The parameters are logged before the request, so they appear even when the call later
        // fails.
        Log.e("PhotoEditorVM", "getRecommendations API PARAMS: $params")
        
        return try {
            val response = apiService.getDailyPageRecommendations(params)
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                throw Exception("Failed to get recommendations: ${response.message()}")
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The order of pageIds is sent as given under page_ids; like deletion, success is judged by
     * the HTTP status alone and the response body is not read.
     */
    suspend fun reorderPages(targetDate: String, pageIds: List<String>): Result<Unit> = try {
        val babyId = currentBabyManager.getCurrentBabyId()
        val babyServerId = babyRepository.getBabyById(babyId)?.serverId ?: 0L
        if (babyServerId <= 0) throw Exception("Baby not synced to server")

        val params = linkedMapOf<String, Any?>(
            "baby_id" to babyServerId,
            "target_date" to targetDate,
            "page_ids" to pageIds
        )

        val signedParams = apiHelper.signParams(params)
        val body = apiHelper.buildFormBody(signedParams)
        
        val response = apiService.reorderDailyPages(body)
        if (response.isSuccessful) {
            Result.success(Unit)
        } else {
            throw Exception("Failed to reorder: ${response.message()}")
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
