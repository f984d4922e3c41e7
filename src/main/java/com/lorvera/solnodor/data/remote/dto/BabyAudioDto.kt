/*
 * Maps one audio entry from the server JSON and adds display helpers on top of it. Age text
 * compares the parsed recordedDate with a caller-supplied birth date. The photo list and the video
 * check pick each media record's path the same way, so a URL taken from getPhotos can be passed
 * back to isVideoMedia. The audio link is rewritten before use.
 */
package com.lorvera.solnodor.data.remote.dto

import com.google.gson.annotations.SerializedName

import java.time.LocalDate

/**
 * 宝宝音频网络DTO
 */
data class BabyAudioDto(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("baby_id") val babyId: Long = 0,
    @SerializedName("baby_name") val babyName: String? = null,
    @SerializedName("recorded_date") val recordedDate: String = "",
    @SerializedName("title") val title: String? = null,
    @SerializedName("audio_url") val audioUrl: String? = null,
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("story_text") val storyText: String? = null,
    @SerializedName("media_records") val mediaRecords: List<com.lorvera.solnodor.data.remote.dto.MediaRecordDto>? = null
) {
    /**
     * 获取年龄展示文本
     * 注意：传入的 birthDate 必须是 LocalDate 类型
     */
    fun getAgeDisplay(birthDate: LocalDate?): String {
        if (birthDate == null) return ""
        
        // recordedDate must be ISO yyyy-MM-dd; the empty default or any other text fails to parse
        // and yields an empty string.
        val recordDate = try {
            LocalDate.parse(recordedDate)
        } catch (e: Exception) {
            return ""
        }

        // 如果日期早于出生日期，显示出生前的天数
        if (recordDate.isBefore(birthDate)) {
            val daysRecorded = java.time.temporal.ChronoUnit.DAYS.between(recordDate, birthDate)
            return "出生前${daysRecorded}天"
        }
        
        // 如果日期等于出生日期，只显示“出生当天”
        if (recordDate.isEqual(birthDate)) {
            return "出生当天"
        }
        
        // 如果在出生后，计算年龄
        val period = java.time.Period.between(birthDate, recordDate)
        val years = period.years
        val months = period.months
        val days = period.days
        
        val sb = StringBuilder()
        // Parts that are zero are skipped: a year, two months and five days gives "1岁2个月5天", while
        // exactly three months gives "3个月".
        if (years > 0) sb.append("${years}岁")
        if (months > 0) sb.append("${months}个月")
        if (days > 0) sb.append("${days}天")
        
        if (sb.isEmpty()) sb.append("1天")
        
        return sb.toString()
    }

    /**
     * 获取摘要列表
     */
    fun getBadges(): List<String> {
        return emptyList()
    }

    /**
     * 日记内容，即故事文本
     */
    fun getDiaryContent(): String? {
        return storyText
    }

    /**
     * 获取所有媒体照片路径（优先缩略图，去重）
     */
    fun getPhotos(): List<String> {
        // Each record uses a non-empty thumbPath, otherwise its path; null or empty results are
        // dropped, and duplicates are removed while first-seen order is kept.
        return mediaRecords?.mapNotNull { it.thumbPath?.takeIf { p -> p.isNotEmpty() } ?: it.path }
            ?.filter { it.isNotEmpty() }?.distinct() ?: emptyList()
    }

    /**
     * 判断媒体是否为视频
     */
    fun isVideoMedia(url: String): Boolean {
        // The first record whose chosen path equals url decides the result; no match or no records
        // gives false.
        return mediaRecords?.find { (it.thumbPath?.takeIf { p -> p.isNotEmpty() } ?: it.path) == url }?.let {
            // Video means record type 18.
            it.recordTypeId == 18
        } ?: false
    }

    // The clean link under the property name its Kotlin callers read.
    val cleanAudioUrl: String? @JvmName("cleanAudioUrl") get() = getCleanAudioUrl()

    /**
     * 获取规范化的音频链接
     */
    fun getCleanAudioUrl(): String? {
        return audioUrl?.let {
            if (it.isEmpty()) null
            else {
                var url = it
                // Swaps the internal endpoint host suffix for the public one.
                if (url.contains("-internal.aliyuncs.com")) {
                    url = url.replace("-internal.aliyuncs.com", ".aliyuncs.com")
                }
                if (url.startsWith("http://")) {
                    url = url.replace("http://", "https://")
                }
                url
            }
        }
    }
}
