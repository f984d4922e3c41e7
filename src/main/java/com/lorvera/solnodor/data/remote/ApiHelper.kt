/*
 * Prepares request parameters for the remote API. getCommonParams supplies device, network, time
 * and request-id fields. signParams merges those fields into the caller's parameters and appends a
 * SHA-256 signature, computed over a key-sorted serialization followed by a key read from a native
 * library. flattenParams, buildQueryString and buildFormBody turn nested maps and lists into
 * bracketed key/value pairs for URLs or form bodies. The native library is loaded when the class
 * is first initialized; if loading fails, key lookup returns an empty string.
 */
package com.lorvera.solnodor.data.remote

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.lorvera.solnodor.data.repository.MachineIdGenerator
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import okhttp3.FormBody
import okhttp3.RequestBody

/**
 * API 通用功能处理器
 *
 * 提供 API 调用过程中的通用功能，包括：
 * 1. 获取 Machine ID
 * 2. 网络连接状态检查（例如是否连接到 Wi-Fi）
 * 3. 获取和管理 API 密钥（通过原生代码）
 * 4. 参数签名功能 (signParams)
 * 5. 动态获取 Android 系统版本 (sv)
 * 6. 请求ID生成 (generateRequestId)
 */
class ApiHelper(
    @ApplicationContext private val context: Context,
    private val machineIdGenerator: MachineIdGenerator
) {

    /**
     * Runs once when ApiHelper is first initialized, so getApiKeyNative can be bound before any
     * instance calls it.
     */
    companion object {
        init {
            try {
                System.loadLibrary("solnodor-native")
            } catch (e: UnsatisfiedLinkError) {
                // A load failure is only logged; getApiKey later catches the resulting
                // UnsatisfiedLinkError instead of the app crashing here.
                Log.e("ApiHelper", "Failed to load native library", e)
            }
        }
    }

    /**
     * Joins epoch milliseconds and a four-digit random suffix, e.g. 1700000000123_4821, so two ids
     * from the same millisecond match only if the suffix repeats.
     */
    private fun generateRequestId(): String {
        val timestamp = System.currentTimeMillis()
        val random = (1000..9999).random()
        return "${timestamp}_$random"
    }

    /**
     * Returns an empty string when the native method is unbound, so signing still runs rather than
     * throwing.
     */
    private fun getApiKey(): String = try {
        getApiKeyNative()
    } catch (e: UnsatisfiedLinkError) {
        Log.e("ApiHelper", "Native library not loaded", e)
        ""
    }

    private external fun getApiKeyNative(): String

    /**
     * Each character is drawn from 36 lowercase letters and digits, so length 6 yields something
     * like a3k9zq.
     */
    private fun getRandomString(length: Int): String {
        val random = Random()
        return (1..length)
            .map { "0123456789qwertyuiopasdfghjklzxcvbnm"[random.nextInt(36)] }
            .joinToString("")
    }

    /**
     * Built anew on every call, so ts (epoch seconds) and req_id change per request; network is 2
     * on Wi-Fi and 1 otherwise, including when no network is active.
     */
    fun getCommonParams(): Map<String, String> = mapOf(
        "sv" to Build.VERSION.SDK_INT.toString(),
        "p" to "a",
        "av" to "8.4.1",
        "machine" to machineIdGenerator.getMachineId(),
        "network" to if (isWifiConnected()) "2" else "1",
        "ts" to "${System.currentTimeMillis() / 1000}",
        "req_id" to generateRequestId()
    )

    /**
     * Returns false when there is no active network or its capabilities are unavailable; only the
     * Wi-Fi transport counts, so Ethernet or cellular give false.
     */
    private fun isWifiConnected(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nw = cm.activeNetwork ?: return false
        val actNw = cm.getNetworkCapabilities(nw) ?: return false
        return actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }

    /**
     * Lowercase two-digit hex per byte for md5; %02x formats a Byte as unsigned, so -1 becomes ff.
     */
    private fun md5HexByte(byte: Byte): String = "%02x".format(byte)

    /**
     * Uppercase counterpart used for the signature, so sign is 64 uppercase hex characters.
     */
    private fun signParamsHexByte(byte: Byte): String = "%02X".format(byte)

    /**
     * Keys are compared and stored by their string form, so keys 1 and "1" collapse into one
     * entry, with the later one in sorted order kept.
     */
    private fun sortMapRecursively(map: Map<*, *>): Map<String, Any?> = map.entries
        .sortedBy { it.key.toString() }
        .associate { it.key.toString() to sortValueRecursively(it.value) }

    /**
     * Numbers and booleans become strings here, so they are later written as quoted JSON strings
     * (true becomes "true"); other scalars pass through unchanged.
     */
    private fun sortValueRecursively(value: Any?): Any? = when (value) {
        is Map<*, *> -> sortMapRecursively(value)
        is List<*> -> value.map { sortValueRecursively(it) }
        is Number, is Boolean -> value.toString()
        else -> value
    }

    /**
     * Only maps and lists get JSON form; a top-level scalar, including a string, is written with
     * toString and no quotes, e.g. name=Bob, while a list [1,2] becomes ["1","2"].
     */
    private fun toSortedJson(value: Any?): String = when (value) {
        is Map<*, *> -> {
            val sorted = sortMapRecursively(value)
            buildJsonString(sorted)
        }

        is List<*> -> {
            val sorted = value.map { sortValueRecursively(it) }
            buildJsonArrayString(sorted)
        }

        else -> value.toString()
    }

    /**
     * Entries with null values are dropped, so x:null disappears; every other non-container value
     * is quoted and escaped, and nested maps and lists recurse.
     */
    private fun buildJsonString(map: Map<String, Any?>): String {
        val jsonMap = map
            .filterValues { it != null }
            .toSortedMap()
            .map { (k, v) ->
                val vs = when (v) {
                    is Map<*, *> -> buildJsonString(v as Map<String, Any?>)
                    is List<*> -> buildJsonArrayString(v)
                    null -> "null"
                    else -> "\"${escapeJson(v.toString())}\""
                }
                "\"$k\":$vs"
            }
        return "{${jsonMap.joinToString(",")}}"
    }

    /**
     * Unlike map entries, null list items are kept and written as bare null, so [1,null]
     * serializes to ["1",null].
     */
    private fun buildJsonArrayString(list: List<*>): String {
        val arr = list.map { v ->
            when (v) {
                is Map<*, *> -> buildJsonString(v as Map<String, Any?>)
                is List<*> -> buildJsonArrayString(v)
                null -> "null"
                else -> "\"${escapeJson(v.toString())}\""
            }
        }
        return "[${arr.joinToString(",")}]"
    }

    /**
     * Backslashes are escaped first so the backslashes added for quotes and control characters are
     * not doubled again; other control characters are left as they are.
     */
    private fun escapeJson(s: String): String = s
        .replace("\\", "\\\\")
        .replace("\"", "\\\"")
        .replace("\n", "\\n")
        .replace("\r", "\\r")
        .replace("\t", "\\t")


    /**
     * 展开复杂参数为扁平化的 Map
     */
    fun flattenParams(params: Map<String, Any?>): Map<String, String> {
        val result = mutableMapOf<String, String>()

        // Walks values depth-first, appending [index] for list items and [key] for map entries,
        // e.g. tags=[a,b] gives tags[0]=a and tags[1]=b; nulls at any depth are omitted.
        fun flattenInto(prefix: String, v: Any?) {
            when (v) {
                null -> return
                is List<*> -> v.forEachIndexed { i, item -> flattenInto("$prefix[$i]", item) }
                is Map<*, *> -> v.forEach { (k, value) -> flattenInto("$prefix[$k]", value) }
                else -> result[prefix] = v.toString()
            }
        }

        // mutableMapOf keeps insertion order, so the output follows the caller's key order.
        params.forEach { (k, v) -> flattenInto(k, v) }
        return result
    }

    /**
     * Returns the same key used in signing, including the empty-string fallback.
     */
    fun getApiKeyInternal(): String = getApiKey()

    /**
     * 参数签名功能
     * @param params 必须为可变Map，否则无法添加公共参数
     * @return 过滤null后的参数Map（包含所有原始参数和公共参数，以及新增的sign参数）
     */
    /**
     * Callers holding a read-only view of their parameters; they are signed from a mutable copy.
     */
    @JvmName("signParamsOf")
    fun signParams(params: Map<String, Any?>): Map<String, Any?> = signParams(params.toMutableMap())

    /**
     * Adds common params to the caller's map only for keys it lacks, so caller-supplied values
     * such as ts take precedence; the read-only overload above passes a copy, leaving its caller's
     * map unchanged.
     */
    fun signParams(params: MutableMap<String, Any?>): Map<String, Any?> {
        val commonParams = getCommonParams()
        commonParams.forEach { (k, v) ->
            if (!params.containsKey(k)) {
                params[k] = v
            }
        }

        // 自动过滤null
        val filtered = params.filterValues { it != null }
        // 按key排序，使用toSortedJson序列化
        val sorted = filtered.toSortedMap()
        // Pairs are joined with & without URL encoding, e.g. a=hi&b=["1",{"y":"true"}].
        val queryParts = sorted.map { (k, v) ->
            val jsonValue = toSortedJson(v)
            "$k=$jsonValue"
        }.joinToString("&")
        // The query string is hashed with the API key appended directly after it, using the
        // platform default charset for the bytes.
        val sign = MessageDigest.getInstance("SHA-256")
            .digest((queryParts + getApiKey()).toByteArray())
            .joinToString("") { signParamsHexByte(it) }


        // 返回新的Map，包含sign但排除null值
        val result = filtered.toMutableMap()
        // Set after hashing, so any incoming sign entry is hashed as an ordinary parameter and
        // then replaced.
        result["sign"] = sign
        return result
    }

    /**
     * 构建 URL 编码的查询参数字符串
     */
    fun buildQueryString(params: Map<String, Any?>): String {
        // Produces bracket keys: list items use prefix[], a map inside a list expands each entry
        // as prefix[][key] (items=[{id:1}] gives items[][id]=1), and nested maps use prefix[key].
        fun flatten(prefix: String, value: Any?): List<Pair<String, String>> {
            return when (value) {
                null -> emptyList()
                is List<*> -> {
                    value.flatMap { item ->
                        when (item) {
                            is Map<*, *> -> item.mapNotNull { (k, v) ->
                                if (v != null) flatten("$prefix[][${k}]", v) else null
                            }.flatten()

                            is List<*> -> flatten("$prefix[]", item)
                            null -> emptyList()
                            else -> listOf("$prefix[]" to item.toString())
                        }
                    }
                }

                is Map<*, *> -> value.flatMap { (k, v) -> flatten("$prefix[$k]", v) }
                else -> listOf(prefix to value.toString())
            }
        }

        // Keys and values are URL-encoded after flattening, so brackets appear as %5B and %5D;
        // pairs keep the caller's map order.
        return params.flatMap { (k, v) -> flatten(k, v) }
            .joinToString("&") { (k, v) ->
                "${URLEncoder.encode(k, "UTF-8")}=${URLEncoder.encode(v, "UTF-8")}"
            }
    }

    /**
     * 仅保留非 null 且不是 List / Map 的参数，并转换为字符串
     */
    fun expandForQueryParams(params: Map<String, Any?>): Map<String, String> {
        // Nested values are omitted rather than flattened; only non-null scalars remain, as
        // strings.
        return params.filterValues { it != null && it !is List<*> && it !is Map<*, *> }
            .mapValues { it.value.toString() }
    }

    /**
     * 构建 x-www-form-urlencoded 请求体，支持多层级参数
     * 用于 application/x-www-form-urlencoded 请求
     */
    fun buildFormBody(params: Map<String, Any?>): RequestBody {
        val formBuilder = FormBody.Builder()

        // Uses the same bracket keys as buildQueryString, but only one level deep: map values and
        // the entries of maps inside lists are added with toString, and a list inside a list is
        // added as its string form under prefix[].
        fun addFormParam(prefix: String, value: Any?) {
            when (value) {
                null -> return
                is List<*> -> {
                    value.forEach { item ->
                        when (item) {
                            is Map<*, *> -> item.forEach { (k, v) ->
                                if (v != null) formBuilder.add("$prefix[][${k}]", v.toString())
                            }

                            null -> Unit
                            else -> formBuilder.add("$prefix[]", item.toString())
                        }
                    }
                }

                is Map<*, *> -> value.forEach { (k, v) ->
                    if (v != null) formBuilder.add("$prefix[$k]", v.toString())
                }

                else -> formBuilder.add(prefix, value.toString())
            }
        }

        // FormBody.Builder URL-encodes each name and value itself, so raw keys are passed here.
        params.forEach { (key, value) -> addFormParam(key, value) }

        return formBuilder.build()
    }

    /**
     * 生成媒体文件的唯一名称
     */
    fun uniqueMediaName(uid: Long): String {
        // Joins uid, the device clock from day-of-month to milliseconds, and six random
        // characters, e.g. uid 42 on day 05 at 12:30:45.678 gives 4205123045678 plus a random
        // suffix.
        val rand = getRandomString(6)
        // The pattern omits month and year, so uniqueness rests on the time within a month plus
        // the random suffix.
        val sdf = SimpleDateFormat("ddHHmmssSSS", Locale.getDefault())
        return "${uid}${sdf.format(Date())}$rand"
    }

    /**
     * 计算字符串的MD5哈希值
     * @param input 要计算MD5的字符串内容
     * @return MD5哈希值的十六进制字符串，小写格式
     */
    fun md5(input: String): String {
        // Empty input returns an empty string rather than the MD5 of no bytes, and any failure
        // also yields an empty string.
        if (input.isEmpty()) return ""

        return try {
            MessageDigest.getInstance("MD5")
                .digest(input.toByteArray())
                .joinToString("") { md5HexByte(it) }
        } catch (e: Exception) {
            ""
        }
    }
}
