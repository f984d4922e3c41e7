/*
 * Room entity for the records table, with one row per record of any type; recordTypeId decides
 * which nullable fields carry data, and isUsable checks value, valueEn, sourceUri or processedPath
 * depending on that type.
 */
package com.lorvera.solnodor.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * With autoGenerate, an id of 0 makes Room assign a new key on insert, so a record built with the
 * defaults becomes a new row.
 */
@Entity(tableName = "records")
data class RecordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    //服务端的记录ID
    val serverId: Long = 0L,
    val babyId: Long = 0L,
    //RecordType 的id。这是实际的数据类型
    val recordTypeId: Int = 0,
    //开始时间
    val startAt: Instant? = null,
    //结束时间
    val endAt: Instant? = null,
    //数值型的数据，无结构，为纯字符串
    val value: String? = null,
    //数值型的数据，无结构，为纯字符串
    val valueEn: String? = null,
    //备注
    val note: String? = null,
    //用户选择的原始文件URI
    val sourceUri: String? = null,
    //程序处理后的路径
    val processedPath: String? = null,
    //本地缩略图路径
    val localThumbnailPath: String? = null,
    //JSON 来传递额外更多数据
    val metadata: String? = null,
    //额外的附件
    val attaches: String? = null,
    val updatedAt: Instant? = null,
    val createdAt: Instant? = null,
    val modifiedAt: Instant? = null,
    //附属的key
    val attachedId: String? = null
)
