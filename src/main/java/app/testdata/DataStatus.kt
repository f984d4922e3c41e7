package app.testdata

/**
 * 测试数据统计: all records, then the current user's test babies, their records and relations
 * (order as TestDataGenerator.getTestDataStats builds it).
 */
data class DataStatus(
    val totalRecords: Int,
    val testBabies: Int,
    val testRecords: Int,
    val testRecordships: Int
)
