/*
 * Uploads local files to an Alibaba Cloud OSS bucket and returns the URL of each stored object.
 * Both upload methods first get a client from getValidOssClient, which reuses a cached client
 * until its recorded expiry and otherwise fetches fresh STS credentials from the API to build a
 * new one. Each upload then derives an object key, starts an asynchronous put, and turns its
 * callback into a suspending call that resumes with a Result. The cached client and its expiry
 * time are the only state shared between calls.
 */
package com.lorvera.solnodor.data.repository

import android.content.Context
import android.util.Log
import c5.z_2
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.lorvera.solnodor.data.remote.ApiConfig
import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.remote.ApiService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import java.io.File

class UploadManager(
    @ApplicationContext private val context: Context,
    private val apiService: ApiService,
    private val apiHelper: ApiHelper,
    private val userSessionManager: UserSessionManager
) {

    private val ossEndpoint = ApiConfig.ossEndpoint("https://image.media-host.example/")
    private val bucketName = "diary-bucket"
    /**
     * Starts null and tokenExpirationTime starts at 0, so the first call to getValidOssClient
     * always fetches a token.
     */
    private var cachedOssClient: OSSClient? = null
    private var tokenExpirationTime: Long = 0

    // Cached client is reused for 50 minutes before a new STS token is fetched
    private val TOKEN_VALID_DURATION = 3000 * 1000L

    private val tag = "SolnoDorUpload"

    /**
     * Returns the cached client while the current time is before tokenExpirationTime. Otherwise it
     * requests a token, builds and caches a new client, and sets the expiry. It throws when the
     * token call fails, and both callers turn that into Result.failure.
     */
    private suspend fun getValidOssClient(): OSSClient {
        val currentTime = System.currentTimeMillis()

        cachedOssClient?.let {
            if (currentTime < tokenExpirationTime) {
                return it
            }
        }

        val response = apiService.getOssToken(emptyMap())
        // A non-2xx response or a missing body both count as failure, so the body used below is
        // never null.
        if (!response.isSuccessful || response.body() == null) {
            throw Exception("Failed to get OSS token: ${response.code()}")
        }

        val tokenData = response.body()!!

        val credentialProvider = OSSStsTokenCredentialProvider(
            tokenData.accessKeyId,
            tokenData.accessKeySecret,
            tokenData.securityToken
        )

        // Connection and socket timeouts are 15 seconds each, and failed requests are retried up
        // to 2 times.
        val config = ClientConfiguration().apply {
            connectionTimeout = 15 * 1000
            socketTimeout = 15 * 1000
            maxErrorRetry = 2
        }

        val newClient = OSSClient(context, ossEndpoint, credentialProvider, config)

        cachedOssClient = newClient
        // Expiry is counted from the time read before the token request, not from when the token
        // arrived.
        tokenExpirationTime = currentTime + TOKEN_VALID_DURATION

        return newClient
    }

    suspend fun uploadFile(file: File, mimeType: String): Result<String> = withContext(Dispatchers.IO) {
        try {
            // Only this method checks canBackup. Cover uploads skip the check. When backup is not
            // allowed, it returns a failure telling the user storage is full and a storage package
            // must be bought.
            if (!userSessionManager.canBackup) {
                return@withContext Result.failure(Exception("存储空间不足，无法继续备份。请购买存储包后重试。"))
            }

            val client = try {
                getValidOssClient()
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }

            // substringAfterLast gives the text after the last dot, or "" when there is none. For
            // example, "photo.heic" gives "heic" and "a.tar.gz" gives "gz". "clip" with mimeType
            // "video/mp4" falls back to "mp4", and any non-video type falls back to "jpg".
            val fileName = file.name.substringAfterLast('.', "")
            val extension = if (fileName.isNotEmpty()) fileName else {
                if (mimeType.contains("video")) "mp4" else "jpg"
            }

            val objectKey = "${apiHelper.uniqueMediaName(userSessionManager.userId)}.$extension"

            val put = PutObjectRequest(bucketName, objectKey, file.absolutePath)

            // Suspends until the OSS callback resumes it exactly once, with either a success or a
            // failure Result.
            return@withContext suspendCancellableCoroutine { continuation ->
                val task = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        // The URL is the endpoint string followed directly by the object key, with
                        // nothing inserted between them.
                        val url = "$ossEndpoint$objectKey"
                        continuation.resume(Result.success(url))
                    }

                    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                        // The client-side exception message wins, then the service's raw message,
                        // then a fixed fallback.
                        val errorMsg = clientException?.message ?: serviceException?.rawMessage ?: "Unknown error"
                        Log.e(tag, "Upload failed: $errorMsg")
                        continuation.resume(Result.failure(Exception("OSS Upload failed: $errorMsg")))
                    }
                })
                // Cancel the OSS request when the coroutine is cancelled
                continuation.invokeOnCancellation {
                    task.cancel()
                }
            }

        } catch (e: Exception) {

            e.printStackTrace()
            Result.failure(e)
        }
    }

    suspend fun uploadCoverImage(file: File, babyId: Long): Result<String> = withContext(Dispatchers.IO) {
        try {
            val client = try {
                getValidOssClient()
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }

            val randomSuffix = generateRandomString(12)
            // For babyId 42 this gives "bookcover/42_" plus 12 random characters plus ".jpg". The
            // suffix keeps repeated uploads for the same id from sharing a key.
            val objectKey = "bookcover/${babyId}_$randomSuffix.jpg"

            val put = PutObjectRequest(bucketName, objectKey, file.absolutePath)

            return@withContext suspendCancellableCoroutine { continuation ->
                val task = client.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest, result: PutObjectResult) {
                        val url = "$ossEndpoint$objectKey"
                        continuation.resume(Result.success(url))
                    }

                    override fun onFailure(request: PutObjectRequest, clientException: ClientException?, serviceException: ServiceException?) {
                        val errorMsg = clientException?.message ?: serviceException?.rawMessage ?: "Unknown error"
                        Log.e(tag, "Cover upload failed: $errorMsg")
                        continuation.resume(Result.failure(Exception("OSS Upload failed: $errorMsg")))
                    }
                })
                continuation.invokeOnCancellation { task.cancel() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * Each character is drawn from 36 symbols (A–Z and 0–9), so length 12 gives 36^12 possible
     * strings.
     */
    private fun generateRandomString(length: Int): String {
        val allowedChars = ('A'..'Z') + ('0'..'9')
        return (1..length).map { allowedChars.random() }.joinToString("")
    }
}
