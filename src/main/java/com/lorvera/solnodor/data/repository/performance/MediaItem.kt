/*
 * Describes a media file queued for processing; unless given, its memory requirement is estimated
 * from size as size/100 for videos and size*3 otherwise.
 */
package com.lorvera.solnodor.data.repository.performance

data class MediaItem(
    val id: Long,
    val uri: String,
    val path: String,
    val isVideo: Boolean,
    val size: Long,
    val processingPriority: ProcessingPriority = ProcessingPriority.NORMAL,
    val memoryRequirement: Long = estimateMemoryRequirement(isVideo, size)
) {
    companion object {
        private fun estimateMemoryRequirement(isVideo: Boolean, size: Long): Long {
            // For size 1000, a video gives 10 and a non-video gives 3000.
            return if (isVideo) size / 100 else size * 3 // 估算內存需求
        }
    }
}
