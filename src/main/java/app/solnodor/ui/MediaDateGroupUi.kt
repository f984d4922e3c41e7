/*
 * Groups one day's media items with display date, weekday and age text.
 */
package app.solnodor.ui

import java.time.LocalDate

data class MediaDateGroupUi(
    val date: LocalDate,
    val formattedDate: String,
    val dayOfWeek: String,
    val babyAge: String,
    val items: ArrayList<MediaItemUi>
)
