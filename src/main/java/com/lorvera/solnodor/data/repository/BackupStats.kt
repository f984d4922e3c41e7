/*
 * Total and synced counts for records, photos and videos.
 */
package com.lorvera.solnodor.data.repository

data class BackupStats(
    val totalRecords: Int,
    val syncedRecords: Int,
    val totalPhotos: Int,
    val syncedPhotos: Int,
    val totalVideos: Int,
    val syncedVideos: Int
)
