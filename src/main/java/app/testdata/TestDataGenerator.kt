/*
 * Fills the local database with random babies, records and record links for testing, and can later
 * count or delete them. createBaby inserts one baby for the current user, generateRecords adds
 * records for a baby id in batches, and generateRelations links existing records of that baby, so
 * relations need records to exist first. Every entity takes its second constructor value from one
 * shared counter in the companion object. clearAllData wipes records and links for everyone, while
 * cleanupTestData and getTestDataStats only touch babies whose name starts with "测试宝宝". Failures
 * are logged; all but the stats call rethrow them.
 */
package app.testdata

import android.content.Context
import android.util.Log
import com.lorvera.solnodor.data.local.dao.BabyDao
import com.lorvera.solnodor.data.local.dao.RecordDao
import com.lorvera.solnodor.data.local.dao.RecordshipDao
import com.lorvera.solnodor.data.local.entity.BabyEntity
import com.lorvera.solnodor.data.local.entity.RecordEntity
import com.lorvera.solnodor.data.local.entity.RecordshipEntity
import com.lorvera.solnodor.data.repository.UserSessionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.random.Random

/**
 * 测试数据生成器
 */
class TestDataGenerator(
    context: Context,
    private val babyDao: BabyDao,
    private val recordDao: RecordDao,
    private val recordshipDao: RecordshipDao,
    private val userSessionManager: UserSessionManager,
) {
    /**
     * Companion state is shared by every instance in the process, so the counter and the word
     * lists are the same whichever generator is used.
     */
    companion object {
        /**
         * Starts at 1 on each process start and is incremented once per baby, record and relation,
         * so those values are distinct only within one run.
         */
        private var nextRecordId = 1L
        
        // 预定义的事件类型代码
        private val eventTypeCodes = listOf(
            1, 18, 15, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17,
            101, 102, 103, 104, 105,
        )
        
        // 预定义的常见内容
        private val commonNotes = listOf(
            "今天宝宝很开心",
            "睡得很香",
            "吃得很好",
            "第一次笑了",
            "学会了新技能",
            "今天有点闹腾",
            "很乖很听话",
            "长高了一点",
            "体重增加了",
            "很活泼",
            "今天天气很好",
            "和妈妈玩得很开心",
            "学会了新动作",
            "今天很安静",
            "食欲很好",
            "第一次翻身",
            "会坐了",
            "开始爬行",
            "叫妈妈了",
            "长牙了",
            "感冒了需要多喝水",
            "发烧38度",
            "咳嗽有痰",
            "拉肚子",
            "食欲不振",
            "今天很爱笑",
            "对音乐有反应",
            "喜欢这个玩具",
            "不喜欢吃胡萝卜",
            "对花粉过敏",
            "在公园里玩得很开心",
            "第一次看到小狗很兴奋",
            "喜欢听儿歌",
            "会模仿大人说话",
            "今天学会了拍手",
            "对镜子里的自己很好奇",
            "喜欢玩水",
            "不喜欢洗头发",
            "晚上睡觉前要听故事",
            "白天精神很好",
            "午睡时间到了",
            "醒来后心情不错",
        )
        
        // 预定义的里程碑内容
        private val milestoneTexts = listOf(
            "第一次笑",
            "第一次翻身",
            "第一次坐起来",
            "第一次爬行",
            "第一次站立",
            "第一次走路",
            "第一次叫妈妈",
            "第一次叫爸爸",
            "第一次长牙",
            "第一次吃辅食",
            "第一次游泳",
            "第一次剪头发",
            "第一次看电影",
            "第一次去公园",
            "第一次坐飞机",
        )
        
        // 预定义的宝宝话
        private val babyPhrases = listOf(
            "妈妈抱抱",
            "爸爸回来了",
            "我要吃饭",
            "不要睡觉",
            "好玩好玩",
            "这是什么",
            "我喜欢",
            "不要不要",
            "再来一次",
            "妈妈我爱你",
            "爸爸陪我玩",
            "我长大了",
            "好漂亮",
            "我会走路",
            "给我糖糖",
        )
        
        // 预定义的食物名称
        private val foodNames = listOf(
            "苹果泥",
            "香蕉泥",
            "胡萝卜泥",
            "南瓜泥",
            "土豆泥",
            "米粉",
            "蛋黄",
            "青菜泥",
            "肉泥",
            "鱼泥",
            "小馄饨",
            "面条",
            "粥",
            "饼干",
            "酸奶",
        )
    }

    /**
     * 创建测试宝宝
     */
    suspend fun createBaby(
        name: String,
        genderCode: Int,
    ): BabyEntity {
        val now = Instant.now()
        // The birth date is exactly two years before today's local date, so every generated baby
        // is two years old.
        val birthDate = LocalDate.now().minusYears(2) // 2岁宝宝
        val userId = userSessionManager.getUserId()
        // createdAt falls 3600 to 86399 seconds before now. modifiedAt then adds 60 to 3599
        // seconds, so it always stays before now; for example, going back 7200 and forward 600
        // gives now minus 6600 seconds.
        val entity = Random.nextLong(3600, 86400).let {
            now.minusSeconds(it)
        }.let { createdAt ->
            val modifiedAt = createdAt.plusSeconds(Random.nextLong(60, 3600))
            // Positional arguments: 0L first, then the next counter value, then the current user
            // id, and the two nulls are left unset.
            BabyEntity(
                0L,
                nextRecordId++,
                userId,
                name,
                genderCode,
                birthDate,
                null,
                null,
                modifiedAt,
                now,
                createdAt
            )
        }
        
        val id = babyDao.insert(entity)
        // The entity was built with 0L, so the copy carries the id returned by insert back to the
        // caller, who passes it to generateRecords.
        return entity.copy(id = id)
    }
    
    /**
     * 生成指定数量的记录（按个数生成）
     * 记录时间随机分布在过去两年内
     * @param babyId 宝宝ID
     * @param count 要生成的记录数量
     */
    suspend fun generateRecords(
        babyId: Long,
        count: Int,
    ) {
        // A single now is taken for the whole run, so every record gets the same value in the
        // constructor slot after created.
        val now = Instant.now()
        val eventTypes = eventTypeCodes
        
        // Example: count 1200 flushes at the 500th and 1000th record inside the loop, and the last
        // 200 are written after it.
        val batchSize = 500  // 每批插入500条记录
        val tempRecords = mutableListOf<RecordEntity>()
        
        for (i in 0 until count) {
            // Start times go back 0 to 729 days plus 0 to 23 hours and 0 to 59 minutes, so the
            // oldest is just under 730 days.
            val randomDiff = Random.nextLong(0, 730)
            val randomHoursBack = Random.nextLong(0, 24)
            val randomMinutesBack = Random.nextLong(0, 60)
            
            val randomTime = now
                .minus(randomDiff, ChronoUnit.DAYS)
                .minus(randomHoursBack, ChronoUnit.HOURS)
                .minus(randomMinutesBack, ChronoUnit.MINUTES)
            
            // All 23 codes are equally likely, so each type gets about one in 23 of the records.
            val eventType = eventTypes.random(Random)
            val modified = randomTime.plusSeconds(Random.nextLong(1, 300))
            // modified is 1 to 299 seconds after the start time, and created is another 60 to 3599
            // seconds later, so created is always the latest of the three.
            val created = modified.plusSeconds(Random.nextLong(60, 3600))
            val serverId = nextRecordId++
            
            // 结束时间（开始后5-120分钟），仅部分事件类型有
            val duration: Instant? = if (eventType == 2 || eventType == 3 || eventType == 5) {
                // Only types 2, 3 and 5 get an end time, 300 to 7199 seconds after the start; all
                // other types get null.
                randomTime.plusSeconds(Random.nextLong(300, 7200))
            } else null
            
            // Types 9, 10, 11, 12, 13 and 102 have no branch here and fall through to the numbered
            // text, for example "测试数据1" when i is 0.
            val note = when (eventType) {
                101 -> {
                    listOf("百白破", "脊灰疫苗", "乙肝疫苗", "麻疹疫苗", "流感疫苗")
                        .random(Random)
                }
                1, 18 -> {
                    "https://images.example/sample.jpg"
                }
                2 -> {
                    "${Random.nextInt(30, 200)}ml"
                }
                3 -> {
                    "${Random.nextInt(50, 300)}ml"
                }
                4 -> {
                    "${Random.nextInt(60, 240)}ml"
                }
                5 -> {
                    "${Random.nextInt(30, 720)}分钟"
                }
                6 -> {
                    listOf("尿湿", "便便", "尿湿+便便")
                        .random(Random)
                }
                // Formats one decimal digit before the unit, so a draw of 7.349 becomes "7.3kg".
                7 -> {
                    "%.1f".format(Random.nextDouble(2.5, 15.0)) + "kg"
                }
                8 -> {
                    "${Random.nextInt(45, 120)}cm"
                }
                14 -> {
                    foodNames.random(Random)
                }
                // The loop index plus a six-digit random number make the audio URLs differ from
                // record to record.
                15 -> {
                    "https://test-server.com/audios/test_audio_${i}_${Random.nextLong(100000, 999999)}.mp3"
                }
                16 -> {
                    milestoneTexts.random(Random)
                }
                17 -> {
                    babyPhrases.random(Random)
                }
                103 -> {
                    listOf("音乐", "玩具车", "积木", "画画", "唱歌", "跳舞")
                        .random(Random)
                }
                104 -> {
                    listOf("洗澡", "剪指甲", "吃药", "打针", "洗头")
                        .random(Random)
                }
                105 -> {
                    listOf("花粉", "尘螨", "牛奶", "鸡蛋", "海鲜")
                        .random(Random)
                }
                else -> {
                    "测试数据${i + 1}"
                }
            }
            
            // Only type 18 sets this value, while coverImgKey below is set for both 1 and 18.
            val cover = if (eventType == 18) {
                "https://images.example/sample.jpg"
            } else null
            
            // 根据事件类型生成其他字段
            val note2 = when (eventType) {
                102 -> {
                    listOf("产检正常", "胎动活跃", "体重增长正常", "血压正常", "心率正常")
                        .random(Random)
                }
                10 -> {
                    listOf("今天表现很好", "学会了新本领", "情绪稳定", "食欲正常", "睡眠质量好")
                        .random(Random)
                }
                11 -> {
                    listOf("感冒了", "发烧38.5度", "咳嗽有痰", "流鼻涕", "精神不太好")
                        .random(Random)
                }
                12 -> {
                    listOf("摔倒了", "磕到头了", "手指被夹了", "膝盖擦伤", "轻微碰撞")
                        .random(Random)
                }
                13 -> {
                    listOf("吃了退烧药", "贴了退热贴", "多喝温水", "物理降温", "看了医生")
                        .random(Random)
                }
                else -> {
                    // Types outside the five listed branches get a common note only half the time
                    // and null otherwise.
                    if (Random.nextBoolean()) commonNotes.random(Random) else null
                }
            }

            val coverImgKey = if (eventType == 1 || eventType == 18) {
                "https://images.example/sample.jpg"
            } else null
            
            // The outer check already limits extra to types 1, 15 and 18; each gets a JSON string
            // with size plus dimensions or duration, and every other type gets null.
            val extra = if (eventType == 1 || eventType == 18 || eventType == 15) {
                when (eventType) {
                    1 -> {
                        val width = Random.nextInt(800, 4000)
                        val height = Random.nextInt(600, 3000)
                        """{"width":$width,"height":$height,"size":${Random.nextLong(100000, 5000000)}}"""
                    }
                    15 -> {
                        """{"duration":${Random.nextInt(10, 180)},"format":"mp3","size":${Random.nextLong(50000, 5000000)}}"""
                    }
                    18 -> {
                        """{"duration":${Random.nextInt(5, 300)},"width":1920,"height":1080,"size":${Random.nextLong(1000000, 50000000)}}"""
                    }
                    else -> """{"generated":true,"test_data":true}"""
                }
            } else null
                        
            // Positional arguments follow the entity's constructor order; the leading 0L is the
            // local id, and the nulls leave those slots empty.
            val record = RecordEntity(
                0L,
                serverId,
                babyId,
                eventType,
                randomTime,
                duration,
                note,
                cover,
                note2,
                coverImgKey,
                null,
                null,
                extra,
                null,
                created,
                now,
                modified,
                null
            )
            
            // 添加到临时列表
            tempRecords.add(record)
            
            // 每500条记录插入一次
            if (tempRecords.size >= batchSize) {
                try {
                    // Clearing only after a successful insert keeps the same rows from being
                    // written twice; yield then lets other coroutines run and gives cancellation a
                    // chance between batches.
                    recordDao.insertAll(tempRecords)
                    tempRecords.clear()
                    
                    // 让出CPU时间，避免阻塞太久
                    yield()
                } catch (e: Exception) {
                    Log.e("TestDataGenerator", "插入记录时出错: $e")
                    // Batches already passed to insertAll before the failure are not undone here;
                    // the exception still reaches the caller.
                    tempRecords.clear()  // 清理数据
                    throw e
                }
            }
        }
        
        // 插入剩余的记录
        try {
            // Skipping an empty list avoids a needless insert call when count is 0 or a multiple
            // of 500.
            if (tempRecords.isNotEmpty()) {
                recordDao.insertAll(tempRecords)
            }
        } catch (e: Exception) {
            Log.e("TestDataGenerator", "插入剩余记录时出错: $e")
            throw e
        }
    }
    
    /**
     * 生成记录之间的关联关系
     * @param babyId 宝宝ID（用于获取记录列表）
     * @param relationshipCount 要生成的关联数量
     */
    suspend fun generateRelations(
        babyId: Long,
        relationshipCount: Int,
    ) {
        // Takes only the first value the flow emits, a one-time snapshot of this baby's records,
        // so records added later are not linked.
        val records = recordDao.getRecordsForBaby(babyId).first()
        // With fewer than ten records the call returns silently and inserts no relations.
        if (records.size < 10) return
        
        val batchSize = 500  // 每批插入500条关联记录
        val tempRelations = mutableListOf<RecordshipEntity>()
        
        for (i in 0 until relationshipCount) {
            // Picks host and attach uniformly, so the same pair or its reverse can be produced
            // more than once.
            val host = records.random(Random)
            // Excluding the host's id keeps a record from linking to itself; the null branch
            // covers a list that leaves no other record.
            val attach = records.filter { it.id != host.id }
                .let { filtered ->
                    if (filtered.isEmpty()) null else filtered[Random.nextInt(filtered.size)]
                }
            
            if (attach != null) {
                // Level is 1 or 2 with equal chance; the third argument is always 0L.
                val level = if (Random.nextBoolean()) 1 else 2
                val serverId = nextRecordId++
                val relation = RecordshipEntity(
                    0L,
                    serverId,
                    0L,
                    host.id,
                    attach.id,
                    level,
                    "测试关联数据",
                    null,
                    Instant.now()
                )
                
                // Only relations with a non-null attach are counted, so fewer than
                // relationshipCount may be added when attach is null.
                tempRelations.add(relation)
                
                // 每500条关联记录插入一次
                if (tempRelations.size >= batchSize) {
                    try {
                        // Batching, clearing and yield work the same way as in generateRecords.
                        recordshipDao.insertAll(tempRelations)
                        tempRelations.clear()
                        
                        // 让出CPU时间，避免阻塞太久
                        yield()
                    } catch (e: Exception) {
                        Log.e("TestDataGenerator", "插入关联记录时出错: $e")
                        tempRelations.clear()  // 清理数据
                        throw e
                    }
                }
            }
        }
        
        // 插入剩余的关联记录
        try {
            // Writes what is left after the last full batch of 500, if anything.
            if (tempRelations.isNotEmpty()) {
                recordshipDao.insertAll(tempRelations)
            }
        } catch (e: Exception) {
            Log.e("TestDataGenerator", "插入剩余关联记录时出错: $e")
            throw e
        }
    }
    
    /**
     * 清空所有测试数据
     */
    suspend fun clearAllData() {
        try {
            // 直接删除所有关联和记录
            recordshipDao.deleteAll()
            // Links are removed before records, so no link is left pointing at a deleted record.
            // Both deletes cover all users, while babies below are filtered by the current user.
            recordDao.deleteAll()
            
            // 只删除当前用户的宝宝
            val userId = userSessionManager.getUserId()
            // Each matching baby is deleted with its own delete call.
            babyDao.getAllList().filter { it.userId == userId }.forEach {
                babyDao.delete(it)
            }
        } catch (e: Exception) {
            Log.e("TestDataGenerator", "清空数据库时出错", e)
            throw e
        }
    }
    
    /**
     * 清理历史测试数据（不影响生产数据）
     * 删除所有名称以"测试宝宝"开头的宝宝及其关联的记录和关联
     */
    suspend fun cleanupTestData() {
        // Unlike clearAllData, only the current user's babies whose name starts with "测试宝宝" are
        // removed, together with their records and links.
        try {
            val userId = userSessionManager.getUserId()
            // 获取当前用户的所有宝宝
            val userBabies = babyDao.getAllList().filter { it.userId == userId }
            
            // 只删除名称以"测试宝宝"开头的宝宝
            val testBabies = userBabies.filter { it.name.startsWith("测试宝宝") }
            
            // For each test baby, the order is links first, then records, then the baby, so no
            // link or record outlives what it points to.
            testBabies.forEach { baby ->
                // 统计该宝宝的记录数和涉及其记录的关联数
                recordDao.getRecordCount(baby.id)
                recordshipDao.getAllFlow().first().count { relation ->
                    val hostRecord = recordDao.getById(relation.hostId)
                    val attachRecord = recordDao.getById(relation.attachId)
                    (hostRecord != null && hostRecord.babyId == baby.id) ||
                        (attachRecord != null && attachRecord.babyId == baby.id)
                }
                
                // Snapshot of every link in the database, filtered below by this baby's record
                // ids.
                val allRelations = recordshipDao.getAllFlow().first()
                
                // 获取该宝宝的所有记录ID
                val recordIds = recordDao.getRecordsForBaby(baby.id).first().map { it.id }.toSet()
                
                // 删除涉及这些记录的关联
                val relationsToDelete = allRelations.filter { recordIds.contains(it.hostId) || recordIds.contains(it.attachId) }
                // A link is deleted if either its host or its attach is one of the baby's records,
                // one delete call per link.
                relationsToDelete.forEach { recordshipDao.delete(it) }
                
                // 根据babyId删除该宝宝的所有记录
                recordDao.deleteRecordsByBabyId(baby.id)
                
                // 删除宝宝
                babyDao.delete(baby)
            }
        } catch (e: Exception) {
            Log.e("TestDataGenerator", "清理测试数据时出错", e)
            throw e
        }
    }
    
    /**
     * 获取当前测试数据库状态
     * @return 数据库状态信息
     */
    suspend fun getTestDataStats(): DataStatus {
        // Any exception is logged and turned into all-zero counts, so a zero result can mean an
        // error as well as an empty database.
        return try {
            val userId = userSessionManager.getUserId()
            
            // 获取所有记录
            val allRecords = recordDao.getAll()
            
            // 获取当前用户的所有宝宝
            val userBabies = babyDao.getAllList().filter { it.userId == userId }
            
            // 只统计名称以"测试宝宝"开头的宝宝
            val testBabies = userBabies.filter { it.name.startsWith("测试宝宝") }
            
            // 这些测试宝宝的ID
            val testBabyIds = testBabies.map { it.id }.toSet()
            
            // 统计属于这些测试宝宝的记录
            val testRecords = allRecords.filter { testBabyIds.contains(it.babyId) }
            
            // 统计属于这些测试记录的关联
            val allRelations = recordshipDao.getAllFlow().first()
            // A link counts as test data if either end is a test record; each link is counted once
            // even when both ends match.
            val testRecordIds = testRecords.map { it.id }.toSet()
            val testRelations = allRelations.filter { 
                testRecordIds.contains(it.hostId) || testRecordIds.contains(it.attachId) 
            }
            
            // The first number counts every record of every baby and user, the other three only
            // the test babies, their records and their links.
            DataStatus(
                allRecords.size,
                testBabies.size,
                testRecords.size,
                testRelations.size
            )
        } catch (e: Exception) {
            Log.e("TestDataGenerator", "获取状态时出错", e)
            DataStatus(0, 0, 0, 0)
        }
    }
}
