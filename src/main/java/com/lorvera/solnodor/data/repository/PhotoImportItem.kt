package com.lorvera.solnodor.data.repository

import java.time.Instant

/**
 * 相册导入项
 */
data class PhotoImportItem(
    val photoPath: String,      // 照片路径
    val photoDate: Instant,     // 照片日期
    val note: String? = null    // 导入时的备注
)
