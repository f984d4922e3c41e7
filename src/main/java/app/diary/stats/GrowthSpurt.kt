package app.diary.stats

/** 成长爆发期数据模型 */
data class GrowthSpurt(
    val stage: String,
    val period: String,
    val value: String,
    val rate: Float
)
