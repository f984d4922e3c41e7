package com.lorvera.solnodor.data.repository

import java.time.Instant

/**
 * 导入用：单个视频的路径、时间、缩略图、时长与备注。
 */
data class VideoImportItem(
    val videoPath: String,
    val videoDate: Instant,
    val thumbPath: String? = null,
    val durationSeconds: Int? = null,
    val note: String? = null
)
