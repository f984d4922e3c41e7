/*
 * Adds a SHA-256 signature to outgoing OkHttp requests unless a sign parameter is already in the
 * URL query or form body. Query parameters and form or JSON object fields are gathered into one
 * map, and common params from ApiHelper fill any missing keys. The map is hashed with the API key.
 * JSON values are rewritten with sorted keys so the signed text does not depend on field order.
 * For form requests the common params go into the rebuilt body; for other requests they are
 * appended to the query; sign always goes on the URL.
 */
package com.lorvera.solnodor.data.remote.interceptor

import com.lorvera.solnodor.data.remote.ApiHelper
import com.lorvera.solnodor.data.repository.UserSessionManager

import java.security.MessageDigest
import java.util.TreeMap

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

import org.json.JSONArray
import org.json.JSONObject

class SignedRequestInterceptor(
    private val apiHelper: ApiHelper,
    private val userSessionManager: UserSessionManager
) : Interceptor {

    /**
     * Top-level strings, numbers and booleans use plain toString with no quotes, so 5 stays 5.
     * Objects and arrays get the canonical form, e.g. {"b":1,"a":true} becomes
     * {"a":"true","b":"1"}.
     */
    private fun toSortedJson(value: Any): String {
        return when (value) {
            is JSONObject -> buildJsonString(sortJsonObject(value))
            is JSONArray -> buildJsonArrayString(sortJsonArray(value))
            else -> value.toString()
        }
    }

    private fun sortJsonObject(obj: JSONObject): Map<String, Any?> {
        // TreeMap orders keys by natural String order, so the result does not depend on the
        // JSONObject's iteration order.
        val map = TreeMap<String, Any?>()
        for (key in obj.keys()) {
            val value = obj.get(key)
            map[key] = sortValueRecursively(value)
        }
        return map
    }

    private fun sortJsonArray(array: JSONArray): List<Any?> {
        // Array order is kept; only objects nested inside are sorted.
        return (0 until array.length()).map { i ->
            val item = array.get(i)
            sortValueRecursively(item)
        }
    }

    private fun sortValueRecursively(value: Any?): Any? {
        // Numbers and booleans become strings here, which is why the builders later quote them
        // like any other text.
        return when (value) {
            null -> null
            is JSONObject -> sortJsonObject(value)
            is JSONArray -> sortJsonArray(value)
            is Number, is Boolean -> value.toString()
            else -> value
        }
    }

    /**
     * Emits compact JSON with no spaces: a Map value is written as a nested object, a List as an
     * array, and anything else as an escaped quoted string.
     */
    private fun buildJsonString(map: Map<String, Any?>): String {
        val elements = map.map { (k, v) ->
            val valueStr = when (v) {
                null -> "null"
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    buildJsonString(v as Map<String, Any?>)
                }
                is List<*> -> buildJsonArrayString(v)
                else -> "\"${escapeJson(v.toString())}\""
            }
            "\"$k\":$valueStr"
        }
        return elements.joinToString(",", prefix = "{", postfix = "}")
    }

    private fun buildJsonArrayString(list: List<*>): String {
        val elements = list.map { item ->
            when (item) {
                null -> "null"
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    buildJsonString(item as Map<String, Any?>)
                }
                is List<*> -> buildJsonArrayString(item)
                else -> "\"${escapeJson(item.toString())}\""
            }
        }
        return elements.joinToString(",", prefix = "[", postfix = "]")
    }

    /**
     * Backslash is replaced first so the backslashes added for quotes and control characters are
     * not doubled again; other control characters pass through as they are.
     */
    private fun escapeJson(string: String): String {
        return string
            .replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
    }

    private fun calculateSign(allParams: Map<String, String>): String {
        // Keys sort in natural String order, so {b=2, a=1} gives a=1&b=2.
        val sorted = allParams.keys.sorted()
            .mapNotNull { key -> allParams[key]?.let { "$key=$it" } }
            .joinToString("&")

        // The API key is appended with no separator, so the hashed text is a=1&b=2 directly
        // followed by the key.
        val data = sorted + apiHelper.getApiKeyInternal()

        val digest = MessageDigest.getInstance("SHA-256")

        val bytes = digest.digest(data.toByteArray())

        // Each byte becomes two uppercase hex digits, giving a 64-character signature.
        return bytes.joinToString("") { "%02X".format(it) }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Skip signing if sign param already exists in URL
        if (original.url.queryParameter("sign") != null) {
            // A request already carrying sign is sent untouched, so it is never signed twice.
            return chain.proceed(original)
        }

        // Skip signing if sign param already exists in request body
        if (original.body is FormBody) {
            val formBody = original.body as FormBody
            for (i in 0 until formBody.size) {
                if (formBody.name(i) == "sign") {
                    return chain.proceed(original)
                }
            }
        }

        val requestBuilder = original.newBuilder()

        // Get common params
        val commonParams = apiHelper.getCommonParams()

        // Holds every signed value. Later sources overwrite earlier ones, so a form or JSON field
        // replaces a query parameter of the same name.
        val bodyParams = mutableMapOf<String, String>()

        // 1. Extract Query Parameters from original URL
        for (name in original.url.queryParameterNames) {
            // For a repeated query name only its first value is signed.
            original.url.queryParameter(name)?.let { bodyParams[name] = it }
        }

        // 2. Extract Body Parameters
        if (original.body is FormBody) {
            val formBody = original.body as FormBody
            for (i in 0 until formBody.size) {
                bodyParams[formBody.name(i)] = formBody.value(i)
            }
        } else if (original.body != null) {
            val requestBody = original.body
            if (requestBody?.contentType()?.toString()?.contains("json") == true) {
                try {
                    val buffer = Buffer()
                    // The body is copied into a local Buffer only to read it as text; the request
                    // keeps its original body.
                    requestBody.writeTo(buffer)
                    val jsonString = buffer.readUtf8()
                    // Only a top-level JSON object is read. Arrays or malformed text throw here
                    // and are caught, leaving just query and common params to sign.
                    val json = JSONObject(jsonString)

                    for (key in json.keys()) {
                        // Each top-level value is stored as its canonical text, so a nested object
                        // is signed as one sorted JSON string.
                        bodyParams[key] = toSortedJson(json.get(key))
                    }
                } catch (e: Exception) { }
            }
        }

        // Merge common params (if not already present)
        for ((key, value) in commonParams) {
            // Values already taken from the request take precedence over common params.
            if (!bodyParams.containsKey(key)) {
                bodyParams[key] = value
            }
        }

        val sign = calculateSign(bodyParams)
        
        // Re-apply Body & Sign
        val body = original.body
        if (body is FormBody) {
            // Re-create form body with original fields + common params
            val builder = FormBody.Builder()

            // Keep original form fields
            for (i in 0 until body.size) {
                builder.add(body.name(i), body.value(i))
            }

            // Add common params (if not already present)
            for ((key, value) in commonParams) {
                // A common param is added to the form only when no original field has that name.
                var found = false
                for (i in 0 until body.size) {
                    if (body.name(i) == key) { found = true; break }
                }
                if (!found) builder.add(key, value)
            }
            
            // The rebuilt form is sent with the original method; sign itself goes on the URL, not
            // into the body.
            requestBuilder.method(original.method, builder.build())
            
            // Sign goes into the URL query
            requestBuilder.url(original.url.newBuilder().addQueryParameter("sign", sign).build())
        } else {
            // Other requests: append missing common params and sign as query params
            val urlBuilder = original.url.newBuilder()

            for ((key, value) in commonParams) {
                // Common params already in the query keep their existing value; missing ones are
                // appended.
                if (original.url.queryParameter(key) == null) {
                    urlBuilder.addQueryParameter(key, value)
                }
            }

            // The earlier check guarantees the URL has no sign yet, so this adds exactly one.
            urlBuilder.addQueryParameter("sign", sign)
            requestBuilder.url(urlBuilder.build())
        }

        val finalRequest = requestBuilder.build()
        return chain.proceed(finalRequest)
    }
}
