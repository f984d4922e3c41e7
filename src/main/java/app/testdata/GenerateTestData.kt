/*
 * Seeds four test babies through the given generator, then, one baby at a time, generates its
 * record count and relations for 15% of that count, logging progress under one tag. Calls run
 * strictly in sequence. An exception is logged and rethrown, and work already done is not undone
 * here.
 */
package app.testdata

import android.util.Log
import com.lorvera.solnodor.data.local.entity.BabyEntity

/**
 * One tag so every progress line can be filtered together.
 */
private const val TAG = "TestDataGenerator"

/**
 * 生成测试数据的便捷函数
 *
 * @param dataGenerator 测试数据生成器实例
 * @return 最后一条汇总日志 [Log.i] 的返回值
 */
suspend fun generateTestData(
    dataGenerator: TestDataGenerator
): Int {
    try {
        // 创建4个测试宝宝
        val baby1 = dataGenerator.createBaby("测试宝宝小明", genderCode = 1) // 男宝宝
        val baby2 = dataGenerator.createBaby("测试宝宝小红", genderCode = 0) // 女宝宝
        val baby3 = dataGenerator.createBaby("测试宝宝小刚", genderCode = 1) // 男宝宝
        val baby4 = dataGenerator.createBaby("测试宝宝小美", genderCode = 0) // 女宝宝

        Log.i(TAG, "创建了 4 个测试宝宝:")
        Log.i(TAG, "  - ${baby1.name} (ID: ${baby1.id})")
        Log.i(TAG, "  - ${baby2.name} (ID: ${baby2.id})")
        Log.i(TAG, "  - ${baby3.name} (ID: ${baby3.id})")
        Log.i(TAG, "  - ${baby4.name} (ID: ${baby4.id})")

        // 为每个宝宝生成记录
        val babiesWithRecordCounts = listOf(
            baby1 to 2000,
            baby2 to 5000,
            baby3 to 8000,
            baby4 to 20000
        )

        for ((baby, targetRecords) in babiesWithRecordCounts) {
            Log.i(TAG, "")
            Log.i(TAG, "为 ${baby.name} 生成 $targetRecords 条记录...")
            dataGenerator.generateRecords(baby.id, targetRecords)
            Log.i(TAG, "  - ${baby.name} 的记录生成完成")

            // 生成关联关系（约15%的记录有关联）
            Log.i(TAG, "")
            Log.i(TAG, "生成 ${baby.name} 的记录关联关系...")
            val relationCount = dataGenerator.generateRelations(
                baby.id,
                (targetRecords * 0.15).toInt() // 15%的记录有关联
            )
            Log.i(TAG, "  - 生成了 $relationCount 条关联关系")
        }

        Log.i(TAG, "")
        Log.i(TAG, "测试数据生成完成！")
        // Fixed text: 2000+5000+8000+20000 records and 300+750+1200+3000 relations, so edit it if
        // the counts change.
        return Log.i(TAG, "  - 总计：35,000条记录 + ~5,250条关联")

    } catch (e: Exception) {
        Log.e(TAG, "生成测试数据时出错", e)
        // Rethrown so the caller still sees the failure.
        throw e
    }
}
