/*
 * Holds one LocalDate together with a list of MediaItem values.
 */
package com.lorvera.solnodor.data.repository

import java.time.LocalDate
import com.lorvera.solnodor.data.repository.performance.MediaItem

data class MediaDateGroup(
    val date: LocalDate,
    val items: List<MediaItem>
)
