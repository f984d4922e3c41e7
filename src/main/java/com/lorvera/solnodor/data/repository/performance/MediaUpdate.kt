/*
 * Carries optional photo path, video path, note and metadata values for the record identified by
 * recordId.
 */
package com.lorvera.solnodor.data.repository.performance

data class MediaUpdate(
    val recordId: Long,
    val photoPath: String? = null,
    val videoPath: String? = null,
    val note: String? = null,
    val metadata: String? = null
)
