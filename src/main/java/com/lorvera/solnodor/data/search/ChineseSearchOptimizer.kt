/*
 * Rewrites a free-text baby-record search into an OR-joined match expression and offers standalone
 * helpers for Chinese text. optimizeChineseQuery trims the query and expands known synonym keys
 * into parenthesised groups of quoted alternatives. It then pairs every other term with a quoted
 * form and a trailing-star prefix form, and finally passes the result through a token step that
 * returns it unchanged. The scoring, detection, keyword, suggestion and normalisation methods do
 * not depend on each other or on the query pipeline. The class keeps no state, and the synonym map
 * is rebuilt on each expansion call.
 */
package com.lorvera.solnodor.data.search

/**
 * 中文搜索优化器
 *
 * 方案：应用层分词 + 中文同义词扩展 + 模糊搜索
 *
 * 搜索策略：
 * 1. 应用层分词：中文文本预处理
 * 2. 同义词扩展：中文同义词自动扩展
 * 3. 模糊匹配：支持部分字符匹配
 * 4. 相关性评分：中文搜索结果重新排序
 */
class ChineseSearchOptimizer {

    companion object {
        private const val TAG = "ChineseSearchOptimizer"
    }

    /**
     * 优化中文搜索查询
     *
     * @param query 原始搜索查询
     * @return 优化后的搜索查询
     */
    fun optimizeChineseQuery(query: String): String {
        // The order matters: synonym groups must exist before fuzzy matching so they stay whole.
        // For example, "宝宝发烧" first becomes 宝宝("发烧" OR "发热" OR "体温高" OR "烧了") and then "宝宝" OR 宝宝*
        // OR (...), because the term pattern stops at the opening parenthesis.
        var optimizedQuery = query.trim()

        // 1. 同义词扩展
        optimizedQuery = expandSynonyms(optimizedQuery)

        // 2. 模糊匹配
        optimizedQuery = addFuzzyMatching(optimizedQuery)

        // 3. 分词处理
        optimizedQuery = handleChineseTokens(optimizedQuery)

        return optimizedQuery
    }

    /**
     * 同义词扩展
     * 将查询词替换为包含同义词的OR查询
     */
    private fun expandSynonyms(query: String): String {
        /**
         * 中文同义词映射表
         * 为常见婴幼儿词汇添加中文同义词
         */
        val chineseSynonymMap = mapOf(
            // 疾病相关
            "生病" to listOf("生病", "病了", "不舒服", "身体不适"),
            "发烧" to listOf("发烧", "发热", "体温高", "烧了"),
            "感冒" to listOf("感冒", "着凉", "伤风"),
            "咳嗽" to listOf("咳嗽", "咳", "咳痰"),
            "疫苗" to listOf("疫苗", "打针", "接种", "预防针", "疫苗接种"),
            "体检" to listOf("体检", "检查", "体格检查", "健康检查"),

            // 饮食相关
            "喂奶" to listOf("喂奶", "哺乳", "吃奶", "母乳", "喂母乳"),

            // 睡眠相关
            "睡觉" to listOf("睡觉", "睡眠", "午睡", "夜觉", "入睡"),

            // 日常生活
            "换尿布" to listOf("换尿布", "尿布", "拉屎", "尿尿", "大便", "小便"),
            "洗澡" to listOf("洗澡", "沐浴", "洗头", "清洁"),

            // 成长发育
            "第一次" to listOf("第一次", "首次", "初次", "里程碑"),
            "会坐" to listOf("会坐", "坐起来", "独坐", "坐稳"),
            "会爬" to listOf("会爬", "爬行", "爬", "匍匐"),
            "会走" to listOf("会走", "走路", "迈步", "独立行走"),
            "说话" to listOf("说话", "讲话", "开口", "叫妈妈", "叫爸爸"),

            // 饮食相关
            "辅食" to listOf("辅食", "副食品", "固体食物", "婴儿食品"),
            "米粉" to listOf("米粉", "米糊", "婴儿米粉"),
            "水果" to listOf("水果", "果泥", "苹果", "香蕉", "梨"),
            "蔬菜" to listOf("蔬菜", "菜泥", "胡萝卜", "南瓜", "土豆"),

            // 情绪表达
            "哭" to listOf("哭", "哭闹", "大哭", "哭泣"),
            "笑" to listOf("笑", "微笑", "大笑", "咯咯笑"),
            "开心" to listOf("开心", "高兴", "快乐", "愉快"),
            "不开心" to listOf("不开心", "不高兴", "闹情绪", "烦躁")
        )

        var expandedQuery = query

        // 在原始查询上一次性替换，长键优先
        val keyPattern = Regex(chineseSynonymMap.keys.sortedByDescending { it.length }.joinToString("|") { Regex.escape(it) })
        // Because the longer key wins in the alternation, "不开心" becomes its own group rather than
        // 不 followed by the 开心 group. Text inserted by a replacement is not scanned again.
        // getValue always finds its key, because the pattern is built only from map keys.
        expandedQuery = keyPattern.replace(query) { match ->
            val synonymGroup = chineseSynonymMap.getValue(match.value).joinToString(" OR ") { "\"$it\"" }
            // Keys are matched in a single pass over the original query, longer keys first.
            // Example: "咳嗽" becomes ("咳嗽" OR "咳" OR "咳痰").
            "($synonymGroup)"
        }

        return expandedQuery
    }

    /**
     * 中文分词处理
     * 目前保持查询原样
     */
    private fun handleChineseTokens(query: String): String {
        // 检查是否包含非ASCII字符
        val hasChinese = query.any { it.code > 0x7F }

        return if (hasChinese) {
            // 对于中文查询，保持连续性
            query
        } else {
            query
        }
    }

    /**
     * 添加模糊匹配支持
     * 在查询中添加通配符，支持部分匹配
     */
    private fun addFuzzyMatching(query: String): String {
        // Parenthesised synonym groups stay whole; every other term is ORed with its prefix form.
        // Example: "宝宝 洗" becomes "宝宝" OR 宝宝* OR "洗" OR 洗*.
        val terms = Regex("\\([^()]*\\)|[^\\s(]+|\\(").findAll(query).map { it.value }.toList()
        // The first alternative captures a synonym group, including its internal spaces, as one
        // term. The second alternative splits everything else on whitespace and on "(".
        return terms
            .filter { !it.isBlank() }
            .joinToString(" OR ") { term ->
                when {
                    // 同义词分组保持原样
                    term.startsWith("(") && term.endsWith(")") -> term
                    // 已加引号的词去掉引号后再加前缀匹配
                    term.startsWith("\"") && term.endsWith("\"") -> {
                        val unquoted = term.removeSurrounding("\"")
                        "\"$unquoted\" OR ${unquoted}*"
                    }
                    // Non-ASCII and ASCII terms get the identical quoted-plus-prefix form.
                    term.any { it.code > 0x7F } -> "\"$term\" OR ${term}*"
                    else -> "\"$term\" OR ${term}*"
                }
            }
    }

    /**
     * 计算中文相关性评分
     *
     * @param content 内容文本
     * @param query 搜索查询
     * @return 相关性评分
     */
    fun calculateChineseRelevanceScore(content: String, query: String): Double {
        // If either input is blank, the score is zero.
        if (content.isBlank() || query.isBlank()) return 0.0

        // Lowercasing affects only cased scripts such as Latin, so Chinese characters compare as
        // they are.
        val contentLower = content.lowercase()
        val queryLower = query.lowercase()

        var score = 0.0

        // 1. 精确匹配：完整查询词出现在内容中
        if (contentLower.contains(queryLower)) {
            score += 10.0
        }

        // 2. 部分匹配：查询词中的字符出现在内容中
        val queryChars = queryLower.toCharArray()
        // Every query character counts, including repeats and spaces. For content "宝宝发烧了" and
        // query "发烧", the score is 10 for the exact match plus 2/2 × 5, giving 15. A query at the
        // very start of the content also gets the 3-point bonus, for a maximum of 18.
        val charMatch = queryChars.count { char ->
            contentLower.contains(char)
        }
        if (queryChars.isNotEmpty()) {
            score += (charMatch.toDouble() / queryChars.size) * 5.0
        }

        // 3. 位置加权：内容以查询词开头时加分
        if (contentLower.startsWith(queryLower)) {
            score += 3.0
        }

        return score
    }

    /**
     * 检测是否包含中文
     */
    fun containsChinese(text: String): Boolean {
        // Only the basic CJK Unified Ideographs block counts, so full-width punctuation and Latin
        // text return false.
        return text.any { char ->
            char.code in 0x4E00..0x9FFF
        }
    }

    /**
     * 提取中文关键词
     * 用于辅助分析和优化
     */
    fun extractChineseKeywords(text: String): List<String> {
        // There is no real word segmentation: each run of consecutive ideographs is one keyword.
        // For example, "宝宝会爬，爬得快" yields "宝宝会爬" and "爬得快". Single-character runs are dropped, and
        // distinct keeps the order of first appearance.
        val regex = "[\\u4E00-\\u9FFF]+".toRegex()
        return regex.findAll(text)
            .map { it.value }
            .filter { it.length >= 2 } // 只保留2字及以上的中文词
            .distinct()
            .toList()
    }

    /**
     * 生成中文搜索建议
     * 根据输入的部分查询提供相关建议
     */
    fun generateChineseSuggestions(partialQuery: String): List<String> {
        val suggestions = mutableListOf<String>()

        // 常见搜索词汇
        val commonTerms = listOf(
            "生病", "发烧", "感冒", "咳嗽", "疫苗", "体检",
            "过敏", "喂奶", "睡觉", "换尿布", "洗澡", "哄睡",
            "第一次", "会坐", "会爬", "会走", "说话", "长牙",
            "辅食", "米粉", "水果", "蔬菜", "奶粉",
            "哭", "笑", "开心", "不开心", "闹觉",
            "玩耍", "游戏", "读书", "听音乐",
            "户外", "照片", "视频", "记录", "总结",
            "体重", "身高"
        )

        // Matching works in both directions: "发" suggests 发烧, and "宝宝发烧" also suggests 发烧. An
        // empty partial query is contained in every term, so the first ten list entries come back
        // in list order.
        commonTerms.forEach { term ->
            if (term.contains(partialQuery) || partialQuery.contains(term)) {
                suggestions.add(term)
            }
        }

        return suggestions.take(10) // 最多返回10个建议
    }

    /**
     * 中文文本预处理
     * 清理和标准化中文文本
     */
    fun normalizeChineseQuery(query: String): String {
        // Punctuation is replaced with spaces, not deleted, so the second collapse and trim are
        // needed. For example, "宝宝，发烧！" becomes "宝宝 发烧".
        return query
            .trim()
            // 移除多余空格
            .replace(Regex("\\s+"), " ")
            // 移除标点符号
            .replace("，", " ")
            .replace("。", " ")
            .replace("！", " ")
            .replace("？", " ")
            .replace("；", " ")
            .replace("：", " ")
            .replace("\u201C", " ")
            .replace("\u201D", " ")
            .replace("'", " ")
            .replace("'", " ")
            .replace("（", " ")
            .replace("）", " ")
            .replace("【", " ")
            .replace("】", " ")
            // 再次清理多余空格
            .replace(Regex("\\s+"), " ")
            .trim()
    }
}
