package com.lorvera.solnodor.data.search

import com.lorvera.solnodor.data.local.entity.RecordEntity

/**
 * 记录类型扩展函数
 */
object RecordTypeExtensions {

    /**
     * 获取记录类型的显示名称
     */
    fun getDisplayName(recordType: Int): String {
        // The first search keyword doubles as the display name. Unknown codes have no keywords and
        // fall back to "记录", the same text NOTE (9) shows.
        return getSearchKeywords(recordType).firstOrNull() ?: "记录"
    }

    /**
     * 判断是否为空记录或生日记录
     */
    fun isEmptyOrBirthdayRecord(record: RecordEntity): Boolean {
        // Only note and value are checked for "生日"; valueEn is not.
        val isBirthday =
            record.note?.contains("生日") == true ||
                record.value?.contains("生日") == true

        // A null field counts as blank. A record is empty only when note, value and valueEn are
        // all null or blank.
        val isEmpty = (record.note?.isBlank() ?: true) &&
            (record.value?.isBlank() ?: true) &&
            (record.valueEn?.isBlank() ?: true)

        return isBirthday || isEmpty
    }

    /**
     * 获取记录类型的搜索关键词
     */
    fun getSearchKeywords(recordType: Int): List<String> {
        // Unlisted codes yield an empty list, which getDisplayName depends on for its fallback.
        return when (recordType) {
            1 -> listOf("照片", "图片", "拍照") // PHOTO
            2 -> listOf("喂奶", "母乳", "哺乳", "吃奶") // FEED
            3 -> listOf("吸奶", "挤奶") // PUMPING
            4 -> listOf("配方奶", "奶粉", "冲奶") // BOTTLE
            5 -> listOf("睡觉", "睡眠", "午睡", "夜觉") // SLEEP
            6 -> listOf("尿布", "换尿布", "拉屎", "尿尿") // DIAPER
            7 -> listOf("体重", "称重", "重量") // WEIGHT
            8 -> listOf("身高", "长高", "测量") // HEIGHT
            9 -> listOf("记录", "笔记", "备注") // NOTE
            10 -> listOf("总结", "小结") // SUMMARY
            11 -> listOf("生病", "病", "感冒", "发烧", "咳嗽") // SICKNESS
            12 -> listOf("受伤", "伤", "摔伤", "碰伤") // INJURY
            13 -> listOf("治疗", "病程", "药", "吃药", "用药") // ILLNESS_TREATMENT
            14 -> listOf("辅食", "食物", "吃饭", "喂饭") // SOLID_FOOD
            15 -> listOf("音频", "录音", "声音") // AUDIO
            16 -> listOf("第一次", "里程碑", "首次") // MILESTONE
            17 -> listOf("童言童语", "语录", "童言", "说话", "讲话", "话语") // BABY_TALK
            18 -> listOf("视频", "录像", "拍视频") // VIDEO
            101 -> listOf("疫苗", "打针", "接种", "预防针") // VACCINATION
            102 -> listOf("体检", "检查", "产检") // ROUTINE_CHECKUP
            103 -> listOf("喜欢", "爱") // LIKE
            104 -> listOf("不喜欢", "讨厌") // DISLIKE
            105 -> listOf("过敏", "过敏反应") // ALLERGY
            else -> emptyList()
        }
    }

    /**
     * 获取常用记录类型列表
     */
    fun getCareRecordTypes(): List<Int> = listOf(
        2, 4, 3, 5, 6, 14 // FEED, BOTTLE, PUMPING, SLEEP, DIAPER, SOLID_FOOD
    )

    /**
     * No code appears in more than one group. With the care list, these groups leave NOTE,
     * SUMMARY, LIKE and DISLIKE ungrouped.
     */
    fun getGrowthRecordTypes(): List<Int> = listOf(
        7, 8, 16, 17 // WEIGHT, HEIGHT, MILESTONE, BABY_TALK
    )

    fun getHealthRecordTypes(): List<Int> = listOf(
        11, 101, 102, 12, 13, 105 // SICKNESS, VACCINATION, ROUTINE_CHECKUP, INJURY, ILLNESS_TREATMENT, ALLERGY
    )

    fun getMediaRecordTypes(): List<Int> = listOf(
        1, 18, 15 // PHOTO, VIDEO, AUDIO
    )

    /**
     * 匹配记录类型
     */
    fun matchRecordTypes(keyword: String): List<Int> {
        val lowerKeyword = keyword.lowercase()

        // The first matching branch wins and at most one type is returned, so branch order settles
        // overlaps: a keyword containing "病程" resolves to ILLNESS_TREATMENT (13); otherwise a
        // keyword containing both "病" and "药" resolves to SICKNESS (11). A single broad character
        // such as "伤" or "病" claims any other keyword that contains it.
        return when {
            // === 高特异度关键词 (直接返回具体类型) ===
            lowerKeyword.contains("病程") -> listOf(13) // ILLNESS_TREATMENT
            lowerKeyword.contains("生病") || lowerKeyword.contains("病") -> listOf(11) // SICKNESS
            lowerKeyword.contains("疫苗") || lowerKeyword.contains("打针") || lowerKeyword.contains("接种") -> listOf(101) // VACCINATION
            lowerKeyword.contains("体检") || lowerKeyword.contains("检查") -> listOf(102) // ROUTINE_CHECKUP
            lowerKeyword.contains("受伤") || lowerKeyword.contains("伤") -> listOf(12) // INJURY
            lowerKeyword.contains("治疗") || lowerKeyword.contains("病程") || lowerKeyword.contains("药") -> listOf(13) // ILLNESS_TREATMENT
            lowerKeyword.contains("过敏") -> listOf(105) // ALLERGY

            // === 生理记录组 ===
            lowerKeyword.contains("喂奶") || lowerKeyword.contains("母乳") || lowerKeyword.contains("哺乳") -> listOf(2) // FEED
            lowerKeyword.contains("配方奶") || lowerKeyword.contains("奶粉") -> listOf(4) // BOTTLE
            lowerKeyword.contains("吸奶") -> listOf(3) // PUMPING
            lowerKeyword.contains("睡觉") || lowerKeyword.contains("睡眠") -> listOf(5) // SLEEP
            lowerKeyword.contains("尿布") || lowerKeyword.contains("换尿布") -> listOf(6) // DIAPER
            lowerKeyword.contains("辅食") || lowerKeyword.contains("食物") -> listOf(14) // SOLID_FOOD

            // === 成长记录组 ===
            lowerKeyword.contains("体重") -> listOf(7) // WEIGHT
            lowerKeyword.contains("身高") -> listOf(8) // HEIGHT
            lowerKeyword.contains("第一次") || lowerKeyword.contains("里程碑") -> listOf(16) // MILESTONE
            lowerKeyword.contains("语录") || lowerKeyword.contains("童言") || lowerKeyword.contains("说话") -> listOf(17) // BABY_TALK

            // === 媒体记录组 ===
            lowerKeyword.contains("照片") || lowerKeyword.contains("图片") -> listOf(1) // PHOTO
            lowerKeyword.contains("视频") -> listOf(18) // VIDEO
            lowerKeyword.contains("音频") || lowerKeyword.contains("录音") -> listOf(15) // AUDIO

            // === 文本记录组 ===
            lowerKeyword.contains("记录") || lowerKeyword.contains("笔记") -> listOf(9) // NOTE
            // SUMMARY is checked after NOTE, so a keyword containing both "记录" and "总结" resolves
            // to NOTE (9).
            lowerKeyword.contains("总结") -> listOf(10) // SUMMARY
            // "不喜欢" 含 "喜欢"，需先判断
            lowerKeyword.contains("不喜欢") -> listOf(104) // DISLIKE
            lowerKeyword.contains("喜欢") -> listOf(103) // LIKE

            else -> emptyList() // 无法匹配的查询返回空列表
        }
    }
}
