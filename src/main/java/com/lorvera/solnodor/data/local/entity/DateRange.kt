package com.lorvera.solnodor.data.local.entity

import java.time.Instant

/**
 * 日期范围数据类
 */
data class DateRange(
    val start: Instant,
    val end: Instant
)
