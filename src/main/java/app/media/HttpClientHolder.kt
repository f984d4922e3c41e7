/*
 * Carries a single OkHttpClient so ShareMediaJob can hand it to MediaDownloader.
 */
package app.media

import okhttp3.OkHttpClient

class HttpClientHolder(
  val okHttpClient: OkHttpClient
)
