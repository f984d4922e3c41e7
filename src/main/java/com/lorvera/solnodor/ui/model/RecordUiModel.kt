package com.lorvera.solnodor.ui.model

/**
 * One record as the day's list shows it. value is already formatted for its type; time is
 * "HH:mm". awarenessRecordId links a treatment (13) to its host; audioUrl and audioDuration are
 * set for audio (15) only.
 */
data class RecordUiModel(
    val id: Long,
    val type: Int,
    val emoji: String,
    val typeName: String,
    val value: String,
    val note: String,
    val time: String,
    val photos: List<PhotoUiModel>,
    val audios: List<AudioAttachmentUiModel>,
    val awarenessRecordId: Long?,
    val audioUrl: String?,
    val audioDuration: Int
)
