/*
 * Immutable value describing one photo or video item, with optional video, sync, source-state and
 * size fields.
 */
package com.lorvera.solnodor.ui.model

data class PhotoUiModel(
    val id: Long,
    val path: String,
    val isVideo: Boolean,
    val videoUrl: String? = null,
    val videoDuration: Int? = null,
    val isRemote: Boolean = false,
    val isSynced: Boolean = true,
    val isSourceMissing: Boolean = false,
    val width: Int? = null,
    val height: Int? = null,
    val localPath: String? = null
)
