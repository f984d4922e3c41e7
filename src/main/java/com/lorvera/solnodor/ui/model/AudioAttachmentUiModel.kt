/*
 * Immutable data holder for one audio attachment: an id, a URL and an integer duration.
 */
package com.lorvera.solnodor.ui.model

data class AudioAttachmentUiModel(
    val id: Long,
    val url: String,
    val duration: Int,
)
