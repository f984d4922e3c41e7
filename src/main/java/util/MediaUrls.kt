package util

/**
 * A media link as it is loaded: the public host for an internal OSS endpoint and https for http
 * (as BabyAudioDto cleans its audio link); null for an empty link.
 */
fun resolveMediaUrl(url: String?): String? {
    if (url.isNullOrEmpty()) return null
    var result: String = url
    if (result.contains("-internal.aliyuncs.com")) {
        result = result.replace("-internal.aliyuncs.com", ".aliyuncs.com")
    }
    if (result.startsWith("http://")) {
        result = result.replace("http://", "https://")
    }
    return result
}
