/*
 * Fetches a baby's audio diaries from the server, asks the server to generate or regenerate them,
 * and keeps downloaded MP3s in an "audio_diaries" folder under the app cache. Network methods run
 * on Dispatchers.IO and report their outcome as a Result instead of throwing. Cached files are
 * named from baby id, recorded date and language, except system trial-end audio, which shares one
 * fixed name. getCachedAudioFile, downloadAndCache and regenerateBabyAudio each build that name
 * themselves, so a file is found or deleted only when they pick the same name. The month helpers
 * read the player's language from shared preferences and pass it to getBabyAudios, so list, cache
 * lookup and playback use one language.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorvera.solnodor.data.remote.ApiService
import com.lorvera.solnodor.data.remote.dto.AudioGenerateResponse
import com.lorvera.solnodor.data.remote.dto.AudioRegenerateResponse
import com.lorvera.solnodor.data.remote.dto.BabyAudioDto
import com.lorvera.solnodor.data.remote.dto.BabyAudioListResponse
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class BabyAudioRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService
) {
    /**
     * Created once at construction and shared by every cache method; mkdirs runs only if the
     * folder is missing.
     */
    private val cacheDir: File = File(context.cacheDir, "audio_diaries").apply {
        if (!exists()) mkdirs()
    }

    private val gson = Gson()

    /**
     * Only the filters that are given are sent; with year and month both null the server is asked
     * for the full list.
     */
    suspend fun getBabyAudios(babyIds: String, year: Int? = null, month: Int? = null, lang: String = "zh"): Result<BabyAudioListResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["baby_ids"] = babyIds
            params["lang"] = lang
            if (year != null) params["year"] = year
            if (month != null) params["month"] = month

            val response = apiService.getBabyAudios(params)
            if (response.isSuccessful && response.body() != null) {
                // The raw string is read once and parsed by hand, so both a bare list and a
                // wrapped object can be handled.
                val bodyString = response.body()!!.string()
                val body = try {
                    // The server may answer with a bare list instead of a wrapped response
                    if (bodyString.trim().startsWith("[")) {
                        val type = object : TypeToken<List<BabyAudioDto>>() {}.type
                        val list = gson.fromJson<List<BabyAudioDto>>(bodyString, type)
                        // A bare list carries no trialLimit, so the value 3 is set here.
                        BabyAudioListResponse(audios = list, trialLimit = 3)
                    } else {
                        gson.fromJson(bodyString, BabyAudioListResponse::class.java)
                    }
                } catch (e: Exception) {
                    Log.e("BabyAudioRightsCheck", "JSON parse error: ${e.message}", e)
                    BabyAudioListResponse()
                }
                Log.d("BabyAudioRightsCheck", "BabyAudioListResponse: $body")
                Result.success(body)
            } else if (response.code() == 403) {
                Result.failure(Exception("AUDIO_RIGHT_REQUIRED"))
            } else {
                Result.failure(Exception("Failed to fetch baby audios: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Network or IO exceptions become a failure rather than escaping the coroutine.
            Result.failure(e)
        }
    }

    suspend fun generateBabyAudio(babyId: Long, lang: String = "zh"): Result<AudioGenerateResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["baby_id"] = babyId
            params["lang"] = lang
            val response = apiService.generateBabyAudio(params)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                // A 2xx reply can still refuse the request; success=false becomes a failure
                // carrying the server's message or a fixed fallback.
                if (body.success) {
                    Result.success(body)
                } else {
                    Result.failure(Exception(body.message ?: "Generation request failed"))
                }
            } else {
                Result.failure(Exception("Failed to request generation: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun regenerateBabyAudio(babyId: Long, recordedDate: String, lang: String = "zh"): Result<AudioRegenerateResponse> = withContext(Dispatchers.IO) {
        try {
            val params = mutableMapOf<String, Any>()
            params["baby_id"] = babyId
            params["recorded_date"] = recordedDate
            params["lang"] = lang
            val response = apiService.regenerateBabyAudio(params)
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()!!
                if (body.success) {
                    // Clear local cache for this date to force re-download
                    val cachedFile = getCachedAudioFile(babyId, recordedDate, lang)
                    // No URL is passed in the lookup above, so only the per-baby file is removed,
                    // never the shared system file; a missing or empty file gives null and nothing
                    // is deleted.
                    cachedFile?.delete()
                    Result.success(body)
                } else {
                    Result.failure(Exception(body.message ?: "Regeneration request failed"))
                }
            } else {
                Result.failure(Exception("Failed to request regeneration: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * For example, babyId 7, lang "en" and recordedDate R give "7_R_en.mp3".
     */
    fun getCachedAudioFile(babyId: Long, recordedDate: String, lang: String = "zh", url: String? = null): File? {
        val isSystem = url != null && url.contains("/system/")
        val isTrialEnd = recordedDate == "2026-07-24"
        // A "/system/" URL maps to the shared name on any date, but a "trial_end" URL only does so
        // on the one recordedDate compared above.
        val fileName = if (isSystem || (isTrialEnd && url?.contains("trial_end") == true)) {
            "system_trial_end_bilingual.mp3"
        } else {
            "${babyId}_$recordedDate" + "_$lang.mp3"
        }
        val file = File(cacheDir, fileName)
        // A zero-length file counts as missing, so the caller downloads it again.
        return if (file.exists() && file.length() > 0) file else null
    }

    /**
     * Returns the per-baby path whether or not the file exists and ignores the system naming.
     */
    fun getCachedAudioFilePath(babyId: Long, recordedDate: String, lang: String = "zh"): String {
        val file = File(cacheDir, "${babyId}_$recordedDate" + "_$lang.mp3")
        return file.absolutePath
    }

    suspend fun downloadAndCache(babyId: Long, recordedDate: String, url: String, okHttpClient: OkHttpClient, lang: String = "zh"): File? = withContext(Dispatchers.IO) {
        // Unlike getCachedAudioFile, a "trial_end" URL maps to the shared name here on any date.
        val isSystem = url.contains("/system/") || url.contains("trial_end")
        val fileName = if (isSystem) {
            "system_trial_end_bilingual.mp3"
        } else {
            "${babyId}_$recordedDate" + "_$lang.mp3"
        }
        val file = File(cacheDir, fileName)
        // A non-empty cached file is returned without touching the network.
        if (file.exists() && file.length() > 0) {
            return@withContext file
        }

        try {
            val request = okhttp3.Request.Builder()
                .url(url)
                .build()
            val response = okHttpClient.newCall(request).execute()
            if (response.isSuccessful && response.body != null) {
                val responseBody = response.body!!
                val fos = file.outputStream()
                // The use blocks close both the file stream and the response stream, even if the
                // copy throws.
                fos.use { output ->
                    responseBody.byteStream().use { input ->
                        input.copyTo(output)
                    }
                }
                file
            } else {
                // On an unsuccessful response the file is never opened, so nothing is written.
                response.close()
                null
            }
        } catch (e: Exception) {
            android.util.Log.e("BabyAudioRepo", "Failed to download/cache audio: ${e.message}", e)
            // Removes a partly written file so it is not later served as a valid cached copy.
            if (file.exists()) {
                file.delete()
            }
            null
        }
    }

    /**
     * The (year, month) pairs the baby has audio in, oldest first, taken from the unfiltered audio
     * list in the language last played. A failed request gives no months.
     */
    suspend fun getAudioMonths(babyId: Long): List<Pair<Int, Int>> {
        val audios = getBabyAudios(babyId.toString(), null, null, playingLanguage()).getOrNull()?.audios ?: emptyList()
        return audios.mapNotNull { audio ->
            try {
                // Unparsable dates are skipped; for example, audios in (2024,3), (2023,11) and
                // (2024,3) give [(2023,11), (2024,3)].
                LocalDate.parse(audio.recordedDate).let { it.year to it.monthValue }
            } catch (e: Exception) {
                null
            }
        }.distinct().sortedWith(compareBy({ it.first }, { it.second }))
    }

    /**
     * One month's playable audios in the language last played, oldest first. Audios without a
     * clean URL are dropped; a cached file replaces the remote URL. A failed request gives an
     * empty list.
     */
    suspend fun ensureMonthAudioLoaded(babyId: Long, year: Int, month: Int): List<BabyAudioDto> {
        val lang = playingLanguage()
        val audios = getBabyAudios(babyId.toString(), year, month, lang).getOrNull()?.audios ?: emptyList()
        return audios.mapNotNull { audio ->
            val url = audio.cleanAudioUrl
            if (url.isNullOrBlank()) {
                null
            } else {
                // The URL is passed so system audio resolves to the shared cached file.
                val cached = getCachedAudioFile(babyId, audio.recordedDate, lang, url)
                // The copy leaves the fetched DTO unchanged; audioUrl becomes a local path only
                // when a non-empty cached file exists.
                audio.copy(audioUrl = cached?.absolutePath ?: url)
            }
        }.sortedBy { it.recordedDate }
    }

    // The player stores the language of the list it plays under "PlayingLanguage".
    private fun playingLanguage(): String =
        context.getSharedPreferences("audio_player_prefs", Context.MODE_PRIVATE).getString("PlayingLanguage", "zh") ?: "zh"
}
